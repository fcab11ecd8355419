/*
 * BaseQuickAdapter that shows each TypeBean's display name and registers taps on the row layout as
 * child clicks, so the owner picks a type through the adapter's item-child click listener.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.TypeBean;

import java.util.List;

public class SelTypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {


    private Context context;
    private boolean mTypeIsCollect = false;


    public SelTypeAdapter(int page, List data, Context context) {
        super(page, data);
        this.context = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.text, item.getShowName());
        // Registering root_layout makes a tap anywhere on the row a child click.
        helper.addOnClickListener(R.id.root_layout);
    }

}
