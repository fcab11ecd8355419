package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.PicBean;

import java.util.List;

/**
 * Thumbnails of a message row: pictures, and video thumbnails (type 2) with a play mark.
 */
public class HomeGridviewAdapter extends BaseAdapter {
    private Context context;
    private List<PicBean> data;

    public HomeGridviewAdapter(Context context, List<PicBean> data) {
        this.context = context;
        this.data = data;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
        }
        ImageView pic = convertView.findViewById(R.id.pic);
        Glide.with(context).load(data.get(position).getPic_url()).centerCrop().into(pic);
        convertView.findViewById(R.id.play_iv).setVisibility(data.get(position).getType() == 2 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
