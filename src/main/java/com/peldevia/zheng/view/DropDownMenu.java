/*
 * A row of tabs over a container that stacks a content view and one hidden list per tab.
 * setDropDownMenu builds the tabs and lists and must be called before any other method. A tap
 * shows that tab's list and hides the others, a second tap on the open tab closes it, and the
 * MenuLister hears each open and close. current holds the open tab's index, and isShowing,
 * setTabText and closeMenu all read it.
 */
package com.peldevia.zheng.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevia.zheng.adapter.MenuLister;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a content view; tapping a tab opens its list below the row, tapping it again
 * or choosing closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final List<TextView> tabs = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    private MenuLister lister;
    /**
     * A value of -1 means no list is open.
     */
    private int current = -1;
    private String citycode;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDropDownMenu(List<String> headers, List<View> popupViews, View contentView, MenuLister lister) {
        this.popupViews = popupViews;
        this.lister = lister;
        // the content view only anchors the lists; it takes no height, so the screen's own lists below keep their place
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // headers and popupViews are paired by index, so popupViews must have at least as many
        // entries as headers, or get throws.
        for (int i = 0; i < headers.size(); i++) {
            // The loop index is copied into a final local so that each listener keeps its own tab
            // position.
            final int position = i;
            final TextView tab = new TextView(getContext());
            tab.setText(headers.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == position) {
                        closeMenu();
                    } else {
                        open(position, tab);
                    }
                }
            });
            tabs.add(tab);
            // Zero width with weight 1 shares the row equally, so three headers each get a third
            // of it.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            popup.setBackgroundColor(Color.WHITE);
            container.addView(popup);
        }
    }

    private void open(int position, TextView tab) {
        // Every list is hidden first, so at most one shows. Switching straight to another tab
        // calls onMenuClick for the new tab without calling onMenuClose for the old one.
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
        }
        popupViews.get(position).setVisibility(VISIBLE);
        current = position;
        lister.onMenuClick(position, tab.getText().toString(), tab);
    }

    /**
     * Renames the open tab, for example to show the value just chosen. With no tab open it does
     * nothing.
     */
    public void setTabText(String text) {
        if (current >= 0) {
            tabs.get(current).setText(text);
        }
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public boolean isShowing() {
        return current >= 0;
    }

    /**
     * With nothing open it does nothing, so onMenuClose is heard only once for each open list.
     */
    public void closeMenu() {
        if (current >= 0) {
            popupViews.get(current).setVisibility(GONE);
            current = -1;
            lister.onMenuClose();
        }
    }
}
