/*
 * Drives a grid of work entries, each with a label and an icon taken from two parallel lists at
 * the same position, plus an optional count badge. Badge counts are held in fields set by upDept
 * or upAdmin, and each of these redraws the grid. On every getView the stored role code decides
 * which positions show which count. The Admin role uses four counts on four fixed cells, while any
 * other role uses two counts on two cells. A badge appears only when its count is above zero.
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
import com.yechaoa.yutils.SpUtil;

import java.util.List;

/**
 * GridView Adapter
 */
public class WorkGridviewAdapter extends BaseAdapter {

    private Context context = null;
    private List<String> data = null;
    /**
     * Must have at least as many entries as data, since getView reads the icon at each label's
     * position.
     */
    private List<Integer> imgId = null;

    private int dept_num = 0;
    private int dai_num = 0;
    private int shen_num = 0;
    private int wei_num = 0;
    /**
     * wei_num is written by both upDept and upAdmin, so whichever ran last supplies its value.
     */
    private int yan_num = 0;

    public WorkGridviewAdapter(Context context, List<String> data, List<Integer> imgId) {
        this.context = context;
        this.data = data;
        this.imgId = imgId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than an entry of data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.work_gridview_item,null);
            holder = new Holder();
            holder.item_img = convertView.findViewById(R.id.item_img);
            holder.item_tex = convertView.findViewById(R.id.item_text);
            holder.num_tv = convertView.findViewById(R.id.num_tv);

            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        holder.item_tex.setText(data.get(position));
        holder.item_img.setImageResource(imgId.get(position));
        // The role is read from stored preferences on each call, so a role change shows up at the
        // next redraw.
        if ("Admin".equals(SpUtil.getString("roleCode"))){
            // Admin layout: cell 0 shows dai_num, cell 4 shen_num, cell 6 wei_num and cell 7
            // yan_num. Any other cell, or a count of zero or less, hides the badge.
            if (position == 0 && dai_num>0){
                holder.num_tv.setText(""+dai_num);
                holder.num_tv.setVisibility(View.VISIBLE);
            }else if (position == 4 && shen_num>0){
                holder.num_tv.setText(""+shen_num);
                holder.num_tv.setVisibility(View.VISIBLE);
            }else if (position == 6 && wei_num>0){
                holder.num_tv.setText(""+wei_num);
                holder.num_tv.setVisibility(View.VISIBLE);
            }else if (position == 7 && yan_num>0){
                holder.num_tv.setText(""+yan_num);
                holder.num_tv.setVisibility(View.VISIBLE);
            }else {
                holder.num_tv.setVisibility(View.GONE);
            }
        }else {
            // Other roles: cell 0 shows dept_num and cell 4 shows wei_num. For example, after
            // upDept(3, 0), cell 0 reads 3 and cell 4 has no badge.
            if (position == 0 && dept_num > 0){
                holder.num_tv.setText(""+dept_num);
                holder.num_tv.setVisibility(View.VISIBLE);
            }else if (position == 4 && wei_num > 0){
                holder.num_tv.setText(""+wei_num);
                holder.num_tv.setVisibility(View.VISIBLE);
            }else {
                holder.num_tv.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Sets the counts used for non-Admin roles and redraws the grid.
     */
    public void upDept(int dept,int wei){
        dept_num = dept;
        wei_num = wei;
        notifyDataSetChanged();
    }

    /**
     * Sets the four counts used for the Admin role and redraws the grid.
     */
    public void upAdmin(int dai,int shen,int wei,int yan){
        dai_num = dai;
        shen_num = shen;
        wei_num = wei;
        yan_num = yan;
        notifyDataSetChanged();
    }

    /**
     * Per-cell view cache stored in the view tag. getView reads and writes its fields directly.
     */
    private class Holder{
        ImageView item_img;
        TextView item_tex;
        TextView num_tv;

        public TextView getNum_tv() {
            return num_tv;
        }

        public void setNum_tv(TextView num_tv) {
            this.num_tv = num_tv;
        }

        public ImageView getItem_img() {
            return item_img;
        }

        public void setItem_img(ImageView item_img) {
            this.item_img = item_img;
        }

        public TextView getItem_tex() {
            return item_tex;
        }

        public void setItem_tex(TextView item_tex) {
            this.item_tex = item_tex;
        }
    }
}
