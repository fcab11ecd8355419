/*
 * Pages through a fixed list of ready-made views: when a page is created, the view itself is added
 * to the pager and also returned as the page key.
 */
package com.peldevia.zheng.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TestVievPagerAdapter<T extends View> extends PagerAdapter {
    private List<T> mList;
    /**
     * 有参构造
     * @param mList 传递过来的viewPager集合
     */
    public TestVievPagerAdapter(List<T> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Takes the list's view for that position out of the container, so it has no parent when
        // its page is created again.
        container.removeView(mList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the view itself, so identity comparison is enough.
        return object == view;
    }
}
