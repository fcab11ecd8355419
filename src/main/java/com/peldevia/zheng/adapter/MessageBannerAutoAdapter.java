/*
 * Binds each PicBean to the banner by loading its pic_url with Glide; vedio_url, type and flag are
 * not read here.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.peldevia.zheng.bean.PicBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Pictures and video thumbnails of a message, full screen in the banner.
 */
public class MessageBannerAutoAdapter extends BannerImageAdapter<PicBean> {
    private Context context;

    public MessageBannerAutoAdapter(ArrayList<PicBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, PicBean data, int position, int size) {
        // Each bind starts a new asynchronous load into the holder's view, replacing any request
        // still pending for it.
        Glide.with(context).load(data.getPic_url()).into(holder.imageView);
    }
}
