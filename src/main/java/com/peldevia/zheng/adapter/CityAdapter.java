/*
 * Feeds a grid or list of CityBean region names through the BaseAdapter pattern, reusing row views
 * with a ViewHolder kept as the view's tag. One position, set by setSeclection and 0 by default,
 * is drawn with the orange background and text colour, and every other position with gray.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseAdapter {

    private Context context;
    private List<CityBean> data;
    /**
     * Starts at 0, so the first city is highlighted until setSeclection is called; setSeclection
     * does not refresh, so the caller must trigger a redraw for a change to show.
     */
    private int clickTemp = 0;

    public CityAdapter(Context context, List<CityBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CityBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        System.out.println(">>>>>> getView >>>>>>");
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent ignores the layout root's layout params; the holder is
            // stored as the tag so recycled views skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.typeorcity_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.relativeLayout =  convertView .findViewById(R.id.root_layout);
            viewHolder.textView =  convertView .findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Both branches set background and colour, so a recycled view that was highlighted is
        // reset to gray.
        if (clickTemp == position) {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.alivc_player_theme_orange));
        } else {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.alivc_player_theme_gray));
        }
        viewHolder.textView.setText(data.get(position).getRegionName());
        return convertView;
    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView textView;
    }

}
