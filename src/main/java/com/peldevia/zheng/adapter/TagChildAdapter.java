/*
 * Grid adapter for tag chips with multiple selection. The selected look in getView comes from the
 * value list passed to the constructor: a tag that this list contains is styled orange with a
 * visible check icon, and any other tag is gray. choiceState flips a per-position flag in a
 * separate isCheck list and refreshes the grid, while the visible selection follows the value
 * list, so the caller adds or removes tags there.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.TagDataBean;

import java.util.ArrayList;
import java.util.List;

public class TagChildAdapter extends BaseAdapter {

    //上下文对象
    private Context context = null;

    //存储子类数据
    private List<TagDataBean.TagBean> data = null;

    //临时存储选择的子类
    private List<TagDataBean.TagBean> result = null;
    //存储是否被选择数据
    private List<Boolean> isCheck = null;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param data    子类数据
     * @param value   标记选择的子类
     */
    public TagChildAdapter(Context context, List<TagDataBean.TagBean> data, List<TagDataBean.TagBean> value) {
        this.context = context;
        this.data = data;
        // One false flag per tag, in list order; with null data the flag list is not created.
        if (data != null) {
            isCheck = new ArrayList<Boolean>();
            for (int i = 0; i < data.size(); i++) {
                isCheck.add(false);
            }
        }
        // Kept by reference, so the caller's later edits show on the next refresh.
        this.result = value;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TagDataBean.TagBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Prints the data list and the chosen list to standard output on every bind.
        System.out.println(data + ">>> data size >>>>" + result);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.typeorcity_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.relativeLayout = convertView.findViewById(R.id.root_layout);
            viewHolder.textView = convertView.findViewById(R.id.text);
            viewHolder.sel = convertView.findViewById(R.id.sel_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // contains uses TagBean's equals, which compares identity unless TagBean overrides it.
        if (result.contains(data.get(position))) {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_red));
            viewHolder.sel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray_tag));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.six));
            viewHolder.sel.setVisibility(View.GONE);
        }
        // The label is the tag name alone, with no score appended.
        viewHolder.textView.setText(data.get(position).getTagName());
        return convertView;
    }


    /**
     * Flips one flag, for example position 2 from false to true, then refreshes all cells; the
     * printouts log the flags before and after.
     */
    public void choiceState(int position) {
        System.out.println(">>>> start >>>>" + isCheck.get(position) + ">>>>>" + position);
        if (isCheck.get(position)) {
            isCheck.set(position, false);
        } else {
            isCheck.set(position, true);
        }
        System.out.println(">>>> end >>>>" + isCheck.toString() + ">>>>>");
        // Rebinds every cell so each restyles from the value list.
        notifyDataSetChanged();
        System.out.println(">>>> endddddd >>>>" + isCheck.toString() + ">>>>>");
    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView textView;
        ImageView sel;
    }

}
