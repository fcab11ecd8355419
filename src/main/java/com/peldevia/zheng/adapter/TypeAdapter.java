/*
 * Single-choice grid adapter for type items that shows each item's display name. clickTemp holds
 * the highlighted position and setSeclection changes it. getView draws that cell with the orange
 * background, red text and a visible check icon, and gives every other cell the gray style. Cells
 * are recycled through a ViewHolder kept in the view tag.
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
import com.peldevia.zheng.bean.TypeBean;

import java.util.List;

/**
 * GridView Adapter
 */
public class TypeAdapter extends BaseAdapter {

    private Context context;
    private List<TypeBean> data;

    /**
     * Starts at 0, so the first item is highlighted until another position is chosen.
     */
    private int clickTemp = 0;

    public TypeAdapter(Context context, List<TypeBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only records the position. The caller has to call notifyDataSetChanged for the grid to
     * redraw.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TypeBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.typeorcity_gridview_item, null);
            viewHolder = new ViewHolder();

            viewHolder.relativeLayout = convertView.findViewById(R.id.root_layout);
            viewHolder.textView = convertView.findViewById(R.id.text);
            viewHolder.sel = convertView.findViewById(R.id.sel_tv);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set every style property because a recycled cell may arrive styled for the
        // other state. For example, with clickTemp at 2, only cell 2 shows the check icon.
        if (clickTemp == position) {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_red));
            viewHolder.sel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.alivc_player_theme_gray));
            viewHolder.sel.setVisibility(View.GONE);
        }

        viewHolder.textView.setText(data.get(position).getShowName());

        return convertView;
    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView textView;
        ImageView sel;
    }
}
