package com.peldevia.zheng.module.dept;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.module.home.CommentPresenter;
import com.peldevia.zheng.module.home.ICommentView;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 部门回复修改
 */
public class DeptEditAct extends BaseActivity<CommentPresenter> implements ICommentView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.feng)
    View feng;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.right_tv)
    TextView rightTv;
    MessageDetailBean.DeptReplyListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.comment_edit_activity;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "修改回复", true);
        bean = (MessageDetailBean.DeptReplyListBean) getIntent().getSerializableExtra("bean");
        contentEt.setText(bean.getReplyContent());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setComment(List<CommentBean> list) {

    }

    @Override
    public void showCollectSuccess(String successInfo) {
        ToastUtils.show(mContext, successInfo);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCollectError(String errorInfo) {
        ToastUtils.show(mContext, errorInfo);
    }

    @OnClick(R.id.right_tv)
    public void onClick() {
        String content = contentEt.getText().toString();
        if ("".equals(content)) {
            ToastUtils.show(mContext, "回复内容不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("replyId", bean.getReplyId());
            map.put("replyContent", content);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            presenter.updateMessageReplyContent(body);
        }
    }
}
