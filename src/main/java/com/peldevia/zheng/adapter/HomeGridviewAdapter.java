package com.peldevia.zheng.adapter;

import android.content.Context;

import com.peldevia.zheng.bean.PicBean;

import java.util.List;

/**
 * Thumbnails of a message row, drawn as the publish grid draws its pictures.
 */
public class HomeGridviewAdapter extends PublishFileAdapter {

    /**
     * Adds nothing to PublishFileAdapter, so message rows and the publish grid draw pictures
     * identically.
     */
    public HomeGridviewAdapter(Context context, List<PicBean> data) {
        super(context, data);
    }
}
