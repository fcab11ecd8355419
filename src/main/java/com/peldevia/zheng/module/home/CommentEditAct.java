/*
 * Lets the user change the text of one comment. initView copies the comment of the CommentBean
 * passed as "bean" into the input, and tapping right_tv sends that bean's commentId with the new
 * text to the presenter's update call. A success message is shown and then closes the screen. An
 * error message is only shown, leaving the edit open for another try. setComment is required by
 * ICommentView and does nothing here.
 */
package com.peldevia.zheng.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 评论修改
 */

public class CommentEditAct extends BaseActivity<CommentPresenter> implements ICommentView {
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
    /**
     * The comment being edited, taken from the Intent. If the extra is missing it is null and the
     * input stays empty.
     */
    CommentBean bean;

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
        defaultInit(this, "修改评论", true);
        bean = (CommentBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            contentEt.setText(bean.getComment());
        }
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
        // When opened from CommentActivity, finishing returns to it, and its onResume requests
        // page 1 again.
        finish();
    }

    @Override
    public void showCollectError(String errorInfo) {
        ToastUtils.show(mContext, errorInfo);
    }
    /**
     * Binds the views and the right_tv handler after the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Only exactly empty text is refused. Otherwise the body carries commentId and comment. bean
     * must be non-null by this point, because its commentId is read directly.
     */
    @OnClick(R.id.right_tv)
    public void onClick() {

        String content = contentEt.getText().toString();
        if ("".equals(content)) {
            ToastUtils.show(mContext, "评论不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("commentId", bean.getCommentID());
            map.put("comment", content);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            presenter.updateMessageComment(body);
        }


    }

}
