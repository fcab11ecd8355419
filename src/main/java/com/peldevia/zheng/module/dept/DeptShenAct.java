/*
 * Reviews a department reply on the comment review screen. initView shows the reply's department
 * and text, and the overridden onViewClicked sends the reply id and approval state through
 * setMessageReplyApproveState. Success and error handling are inherited.
 */
package com.peldevia.zheng.module.dept;

import android.view.View;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.MessageDetailBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 部门回复审核：the comment review, on a department's reply.
 */
public class DeptShenAct extends CommentShenAct {
    MessageDetailBean.DeptReplyListBean reply;

    @Override
    protected void initView() {
        defaultInit(this, "审核回复", true);
        // The parent's initView is not run, so its bean field stays unset; only reply is used.
        reply = (MessageDetailBean.DeptReplyListBean) getIntent().getSerializableExtra("bean");
        contentTv.setText(reply.getDepName() + "：" + reply.getReplyContent());
    }

    @Override
    public void onViewClicked(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("replyId", reply.getReplyId());
        // 1 通过，2 不通过
        map.put("approveState", view.getId() == R.id.pass_tv ? 1 : 2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        presenter.setMessageReplyApproveState(body);
    }
}
