package com.peldevia.zheng.adapter;

import android.content.Context;

import com.peldevia.zheng.bean.TypeBean;

import java.util.List;

/**
 * Transfer modes in a single-choice grid, drawn like the type grid.
 */
public class ModeAdapter extends TypeAdapter {

    /**
     * Nothing is overridden; only the data differs from TypeAdapter.
     */
    public ModeAdapter(Context context, List<TypeBean> data) {
        super(context, data);
    }
}
