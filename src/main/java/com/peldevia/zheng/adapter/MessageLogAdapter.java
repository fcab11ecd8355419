/*
 * Lists MessageLogListBean rows in the order of the given list, each as an item_message_log row
 * with the operation in content and its date in time_tv.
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
 * The handling steps of a message, oldest first.
 */
public class MessageLogAdapter extends BaseAdapter {
    /**
     * Held as passed, not copied, so later changes show only after notifyDataSetChanged.
     */
    private List<MessageDetailBean.MessageLogListBean> data;
    private Context context;

    public MessageLogAdapter(List<MessageDetailBean.MessageLogListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MessageDetailBean.MessageLogListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is offered. Both texts are set on every bind, so
            // a reused row shows no stale step.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_log, null);
        }
        ((TextView) convertView.findViewById(R.id.content)).setText(data.get(position).getOperation());
        ((TextView) convertView.findViewById(R.id.time_tv)).setText(data.get(position).getInDate());
        return convertView;
    }
}
