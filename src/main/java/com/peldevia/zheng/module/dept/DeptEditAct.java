/*
 * Reuses the comment editor to change a department reply. initView loads the reply passed under
 * "bean" into the text box. onClick, reached through the editor's send-button binding, sends the
 * reply id with the new text through updateMessageReplyContent.
 */
package com.peldevia.zheng.module.dept;

import android.widget.EditText;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.module.home.CommentEditAct;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 部门回复修改：the comment editor, on a department's reply.
 */
public class DeptEditAct extends CommentEditAct {
    MessageDetailBean.DeptReplyListBean reply;
    EditText replyEt;

    @Override
    protected void initView() {
        defaultInit(this, "修改回复", true);
        reply = (MessageDetailBean.DeptReplyListBean) getIntent().getSerializableExtra("bean");
        // This is the same view the binding stores in contentEt, looked up here again.
        replyEt = findViewById(R.id.content_et);
        replyEt.setText(reply.getReplyContent());
    }

    @Override
    public void onClick() {
        String content = replyEt.getText().toString();
        // Only an exactly empty text is refused; text made only of spaces is sent.
        if ("".equals(content)) {
            ToastUtils.show(mContext, "回复内容不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("replyId", reply.getReplyId());
            map.put("replyContent", content);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            presenter.updateMessageReplyContent(body);
        }
    }
}
