/*
 * Shows a server-chosen page: initData asks CloundPresenter for getHideAndShow, setData loads the
 * returned url into the WebView, and errors appear as a toast.
 */
package com.peldevia.zheng.module.fragment;

import android.webkit.WebView;

import butterknife.BindView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseFragment;
import com.peldevia.zheng.bean.WebBean;
import com.peldevia.zheng.module.home.CloundPresenter;
import com.peldevia.zheng.util.ToastUtils;

/**
 * 云数据：shows the page that getHideAndShow names.
 */
public class CloudFragment extends BaseFragment<CloundPresenter> implements ICloundView {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud;
    }

    @Override
    protected CloundPresenter createPresenter() {
        return new CloundPresenter(this);
    }

    @Override
    protected void initView() {
        // JavaScript is turned on in initView, before any page loads, so the page's scripts can
        // run.
        webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        presenter.getHideAndShow();
    }

    @Override
    public void setData(WebBean data) {
        webview.loadUrl(data.getUrl());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
