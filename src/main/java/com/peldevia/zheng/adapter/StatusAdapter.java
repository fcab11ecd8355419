/*
 * Grid adapter for single-choice status cells. setSeclection records one position, and getView
 * styles that cell orange with red text and a visible check icon, while the rest are gray. Each
 * label is the item's status name. The first cell shows as selected until setSeclection changes
 * it, and a refresh is needed afterward for the change to appear.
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
import com.peldevia.zheng.bean.StatusBean;

import java.util.List;

public class StatusAdapter extends BaseAdapter {


    private Context context ;
    private List<StatusBean> data;
    /**
     * Starts at 0, so position 0 shows as selected before any choice; an empty list has no cell to
     * mark.
     */
    private int clickTemp = 0;

    public StatusAdapter(Context context, List<StatusBean> data) {
        this.context = context ;
        this.data = data ;
    }

    //设置选中
    public void setSeclection(int position){
        clickTemp = position ;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StatusBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null ;
        if (convertView == null) {
            // Inflated without a parent, so the cell's root layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.typeorcity_gridview_item, null);
            holder = new ViewHolder();
            holder.relativeLayout = convertView.findViewById(R.id.root_layout);
            holder.textView = convertView.findViewById(R.id.text);
            holder.sel = convertView.findViewById(R.id.sel_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set every styled property, so a recycled cell drops the previous row's
        // look.
        if (clickTemp == position) {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_red));
            holder.sel.setVisibility(View.VISIBLE);
        } else {
            // Unselected cells here use the plain gray background and the player theme gray text,
            // unlike the score grids.
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray));
            holder.textView.setTextColor(context.getResources().getColor(R.color.alivc_player_theme_gray));
            holder.sel.setVisibility(View.GONE);
        }
        holder.textView.setText(data.get(position).getStatusName());
        return convertView;
    }

    /**
     * Child views found once per inflated cell and reused through the cell's tag.
     */
    class ViewHolder{
        RelativeLayout relativeLayout;
        TextView textView ;
        ImageView sel ;
    }

}
