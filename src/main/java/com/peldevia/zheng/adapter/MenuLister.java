package com.peldevia.zheng.adapter;

import android.widget.TextView;

/**
 * Told when a tab of a DropDownMenu opens its list and when the list closes.
 */
public interface MenuLister {
    /**
     * The tab's own TextView is passed, so the listener can change the tab's text directly.
     */
    void onMenuClick(int position, String key, TextView title);

    void onMenuClose();
}
