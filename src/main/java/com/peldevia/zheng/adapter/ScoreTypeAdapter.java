/*
 * Grid adapter for single-choice score type tags. setSeclection stores one chosen position, and
 * getView styles that cell with an orange background, red text and a visible check icon, while
 * every other cell is gray with the check hidden. When showScore is true, each label also shows
 * its score, truncated to an int, in parentheses. setSeclection does not refresh by itself, so the
 * caller must notify the adapter afterward for the new choice to appear.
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
import com.peldevia.zheng.bean.ScoreBean;

import java.util.List;

public class ScoreTypeAdapter extends BaseAdapter {


    private Context context ;
    private List<ScoreBean.TypeAcoreBean> data;
    /**
     * -1 matches no position, so nothing is selected until setSeclection is called.
     */
    private int clickTemp = -1;
    private boolean showScore = false ;

    public ScoreTypeAdapter(Context context, List<ScoreBean.TypeAcoreBean> data , boolean showScore) {
        this.context = context ;
        this.data = data ;
        this.showScore = showScore ;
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
    public ScoreBean.TypeAcoreBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.typeorcity_gridview_item, null);
            holder = new ViewHolder();
            holder.relativeLayout = convertView.findViewById(R.id.root_layout);
            holder.textView = convertView.findViewById(R.id.text);
            holder.sel = convertView.findViewById(R.id.sel_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set every styled property, so a recycled cell never keeps the previous
        // row's look.
        if (clickTemp == position) {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_red));
            holder.sel.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray_tag));
            holder.textView.setTextColor(context.getResources().getColor(R.color.six));
            holder.sel.setVisibility(View.GONE);
        }
        // The int cast drops any fraction: a score of 4.7 would show as 4.
        int s = (int) data.get(position).getScore();
        // Example: name Math with score 4 gives "Math(4)" when showScore is true, and just "Math"
        // when it is false.
        holder.textView.setText(data.get(position).getStname() + (showScore == true ? "("+ s +")" : ""));
        return convertView;
    }

    class ViewHolder{
        RelativeLayout relativeLayout;
        TextView textView ;
        ImageView sel ;
    }

}
