/*
 * Grid adapter that shows each PicBean as a center-cropped image loaded by Glide, with a play icon
 * for entries whose flag is 1. Views are recycled through a ViewHolder stored as the row's tag.
 * Tapping the play icon removes that entry from the list passed to the constructor and refreshes
 * the grid, so the caller's list shrinks as well.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.PicBean;

import java.util.List;

public class PublishFileAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so removals made in getView change the caller's list too.
     */
    private List<PicBean> data;

    public PublishFileAdapter(Context context, List<PicBean> data) {
        this.context = context ;
        this.data = data ;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PicBean getItem(int position) {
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
            // Inflated with no parent, so the root layout params from the item XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
            holder = new ViewHolder();
            holder.relativeLayout = convertView.findViewById(R.id.root_layout);
            holder.showpic = convertView.findViewById(R.id.pic);
            holder.play_iv = convertView.findViewById(R.id.play_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageView showpic = holder.showpic;
        // An empty URL loads nothing and clears what a recycled view last showed.
        if (!"".equals(data.get(position).getPic_url())) {
            Glide.with(context).load(data.get(position).getPic_url())
                    .centerCrop()
                    .into(showpic);
        } else {
            Glide.with(context).clear(showpic);
        }
        // Flag 1 shows the play icon; any other value hides it, which also resets a recycled view.
        if(data.get(position).getFlag() == 1){
            holder.play_iv.setVisibility(View.VISIBLE);
        }else{
            holder.play_iv.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so it captures this row's position; a click removes
        // that entry and rebinds the whole grid.
        holder.play_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Child views found once per inflated cell and reused through the cell's tag.
     */
    class ViewHolder{
        ImageView showpic ;
        ImageView play_iv;
        RelativeLayout relativeLayout ;
    }
}
