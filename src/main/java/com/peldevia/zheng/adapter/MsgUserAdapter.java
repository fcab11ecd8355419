/*
 * Lists UserInfoBean entries in the order given, reusing the item_message_log row. The name goes
 * where a log row has its operation, and the phone goes where it has its date.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.MessageDetailBean;

import java.util.List;

/**
 * The citizens of a message with their phone numbers.
 */
public class MsgUserAdapter extends BaseAdapter {
    private List<MessageDetailBean.UserInfoBean> data;
    private Context context;

    public MsgUserAdapter(List<MessageDetailBean.UserInfoBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MessageDetailBean.UserInfoBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Same layout as MessageLogAdapter, inflated only when no recycled row is offered.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_log, null);
        }
        ((TextView) convertView.findViewById(R.id.content)).setText(data.get(position).getUserName());
        ((TextView) convertView.findViewById(R.id.time_tv)).setText(data.get(position).getMobilePhone());
        // Both texts are reset on every bind, so a reused row never keeps an earlier user's name
        // or phone.
        return convertView;
    }
}
