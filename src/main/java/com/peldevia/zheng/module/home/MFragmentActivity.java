/*
 * Activity that only shows the main_fragment layout. It has no presenter, since createPresenter
 * returns null, and its initView and initData do nothing.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BasePresenter;

public class MFragmentActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
