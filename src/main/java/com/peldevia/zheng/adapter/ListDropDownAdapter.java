/*
 * Shows strings as item_sel_type rows and colours the row whose position was last passed to
 * setCheckItem.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldevia.zheng.R;

import java.util.List;

/**
 * The list of one DropDownMenu tab; the checked entry is marked.
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * -1 matches no position, so nothing is marked until setCheckItem is called.
     */
    private int checkItemPosition = -1;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Redraws the visible rows, so the old mark is cleared and the new one is painted.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sel_type, null);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        // Colour is set on every bind, not only for the checked row, so a recycled row never keeps
        // the red from an earlier position.
        text.setTextColor(context.getResources().getColor(position == checkItemPosition ? R.color.app_red : R.color.bk_text));
        return convertView;
    }
}
