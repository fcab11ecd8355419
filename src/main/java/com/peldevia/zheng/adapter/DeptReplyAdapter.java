package com.peldevia.zheng.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.peldevia.zheng.bean.MessageDetailBean;

import java.util.List;

/**
 * Department replies on a message's detail, in the reply rows of CommentAdapter.
 */
public class DeptReplyAdapter extends CommentAdapter {

    public DeptReplyAdapter(List<MessageDetailBean.DeptReplyListBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        MessageDetailBean.DeptReplyListBean reply = getItem(position);
        holder.auther_tv.setText(reply.getDepName());
        holder.time_tv.setText(reply.getInDate());
        holder.content.setText(Html.fromHtml(reply.getReplyContent() == null ? "" : reply.getReplyContent()));
        return convertView;
    }
}
