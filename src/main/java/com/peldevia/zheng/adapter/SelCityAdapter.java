/*
 * BaseQuickAdapter that shows each CityBean's region name and registers taps on the row layout as
 * child clicks, so the owner picks a city through the adapter's item-child click listener.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.CityBean;

import java.util.List;

public class SelCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {


    private Context context;
    private boolean mTypeIsCollect = false;


    public SelCityAdapter(int page, List data, Context context) {
        super(page, data);
        this.context = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.text, item.getRegionName());
        // Registering root_layout makes a tap anywhere on the row a child click.
        helper.addOnClickListener(R.id.root_layout);
    }

}
