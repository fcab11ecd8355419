package com.peldevia.zheng.module.fragment;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseFragment;
import com.peldevia.zheng.base.BasePresenter;

/**
 * 管理 tab: a page of its own with nothing to load.
 */
public class ExamFragment extends BaseFragment<BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this tab has no presenter and loads nothing.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
