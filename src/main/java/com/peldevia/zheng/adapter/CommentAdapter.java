/*
 * Supplies rows for a list of reply entries through BaseAdapter, inflating item_comment_list once
 * per new row and caching its avatar, content, time and author views in a ViewHolder kept as the
 * view's tag.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.MessageDetailBean;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to this list show after the host refreshes
     * the list view.
     */
    List<MessageDetailBean.DeptReplyListBean> datas ;
    Context context;
    public CommentAdapter(List<MessageDetailBean.DeptReplyListBean> data, Context mContext){
        this.datas = data;
        this.context= mContext;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public MessageDetailBean.DeptReplyListBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_comment_list, null);
            holder.content = convertView.findViewById(R.id.content);
            holder.avatar = convertView
                    .findViewById(R.id.profile_image);
            holder.time_tv = convertView.findViewById(R.id.time_tv);
            holder.auther_tv = convertView.findViewById(R.id.auther);

            convertView.setTag(holder);
        } else {
            // A recycled view carries its holder as the tag, so the view lookups run once per
            // inflated row.
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }
    public final class ViewHolder {
        public ImageView avatar;
        public TextView content;
        public TextView time_tv;
        public TextView auther_tv;

    }
}
