/*
 * Binds each address string to the banner's image view through Glide.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Pictures given by their addresses, full screen in the banner.
 */
public class ImageBannerAdapter extends BannerImageAdapter<String> {
    private Context context;

    public ImageBannerAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Each bind starts an asynchronous load and replaces any request still pending on that
        // view, so a recycled holder shows the newer picture.
        Glide.with(context).load(data).into(holder.imageView);
    }
}
