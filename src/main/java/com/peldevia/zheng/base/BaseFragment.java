package com.peldevia.zheng.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the home pages: inflates the layout, binds its views, makes the presenter, then calls
 * initView and initData in that order.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the view itself; adding it twice would
        // throw.
        View view = inflater.inflate(getLayoutId(), container, false);
        // This is the host activity, and it is null if the fragment is not attached.
        mContext = getActivity();
        // The view is passed explicitly, since getView returns null until this method returns.
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
