package com.peldevia.zheng.module.dept;

import android.view.View;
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
 * 部门回复审核：通过或不通过
 */
public class DeptShenAct extends BaseActivity<CommentPresenter> implements ICommentView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.pass_tv)
    TextView passTv;
    @BindView(R.id.nopass_tv)
    TextView nopassTv;
    MessageDetailBean.DeptReplyListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.shen_activity;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "审核回复", true);
        bean = (MessageDetailBean.DeptReplyListBean) getIntent().getSerializableExtra("bean");
        contentTv.setText(bean.getDepName() + "：" + bean.getReplyContent());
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

    @OnClick({R.id.pass_tv, R.id.nopass_tv})
    public void onViewClicked(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("replyId", bean.getReplyId());
        // 1 通过，2 不通过
        map.put("approveState", view.getId() == R.id.pass_tv ? 1 : 2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        presenter.setMessageReplyApproveState(body);
    }
}
