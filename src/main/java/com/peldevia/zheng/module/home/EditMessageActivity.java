/*
 * Lets the user change a message's title and content and send them to the server as JSON through
 * OldPresenter. initView reads the message id and a MessageDetailBean from the launching intent
 * and fills both fields, with the HTML content turned into plain text. onClick checks that neither
 * field is empty before sending. A successful save shows a toast and closes the screen. Whenever
 * the screen is destroyed, onDestroy sends an unlock request for the same id, and this includes
 * the close after a save.
 */
package com.peldevia.zheng.module.home;

import android.text.Html;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑留言：edits title and content while the detail screen holds the edit lock; leaving the
 * screen releases the lock.
 */
public class EditMessageActivity extends BaseActivity<OldPresenter> implements IOldView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.content_tv)
    EditText contentTv;
    /**
     * Taken from the intent extra "id" and sent with both the edit request and the unlock request.
     */
    private String msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_message_activity;
    }

    @Override
    protected OldPresenter createPresenter() {
        return new OldPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "编辑留言", true);
        msgId = getIntent().getStringExtra("id");
        MessageDetailBean bean = (MessageDetailBean) getIntent().getSerializableExtra("bean");
        nameTv.setText(bean.getMsgTitle());
        // toString() drops the markup that Html.fromHtml parsed, so "<b>hi</b>" shows as plain
        // "hi". The content is therefore sent back as plain text, not HTML.
        contentTv.setText(Html.fromHtml(bean.getMsgContent()).toString());
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.right_tv)
    public void onClick() {
        // Only an exactly empty string is rejected, so a title made only of spaces passes this
        // check.
        if ("".equals(nameTv.getText().toString())) {
            ToastUtils.show(mContext, "请填写留言标题");
        } else if ("".equals(contentTv.getText().toString())) {
            ToastUtils.show(mContext, "请填写留言详情");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("msgId", msgId);
            map.put("msgTitle", nameTv.getText().toString());
            map.put("msgContent", contentTv.getText().toString());
            // Gson turns the map into one JSON object, for example
            // {"msgId":"12","msgTitle":"t","msgContent":"c"}, though HashMap does not fix the key
            // order.
            presenter.editModifyMsgContent(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
        }
    }

    @Override
    protected void onDestroy() {
        // 离开编辑页面时解除编辑锁
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        // The unlock reuses msgId. showEditUnlock is empty here, so nothing on this screen reacts
        // to the reply.
        presenter.getEditUnlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
        super.onDestroy();
    }

    @Override
    public void showSuccessMsg(String data) {
        ToastUtils.show(mContext, "修改成功");
        // finish() leads to onDestroy, which then sends the unlock request for this message.
        finish();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(mContext, error);
    }

    /**
     * These IOldView callbacks are shared with OldActivity. This screen has no use for them and
     * leaves them empty.
     */
    @Override
    public void setMessageDetail(MessageDetai detail) {

    }

    @Override
    public void showSuccess(MessageDetailBean data) {

    }

    @Override
    public void showEditUnlock() {

    }
}
