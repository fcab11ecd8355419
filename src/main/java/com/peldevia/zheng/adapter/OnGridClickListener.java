package com.peldevia.zheng.adapter;

import com.peldevia.zheng.bean.TagDataBean;

/**
 * Told when a tag in TagsAdapter is tapped; isSelected is its state before the tap.
 */
public interface OnGridClickListener {
    /**
     * isSelected is the old state, so false means this tap selects the tag.
     */
    void onItemClick(TagDataBean.TagBean item, boolean isSelected);
}
