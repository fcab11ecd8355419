/*
 * Callback interface that reports a department list item together with a selected flag.
 */
package com.peldevia.zheng.adapter;

import com.peldevia.zheng.bean.ToDeptBean;

public interface OnboxClickListener {
    void onItemClick(ToDeptBean.DepmentListBean item, boolean isSelected);
}
