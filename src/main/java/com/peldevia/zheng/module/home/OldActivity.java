/*
 * Shows the title and content that getOriginalMessage returns for the id in the launching intent.
 * initData sends the request as JSON through OldPresenter, and showSuccess fills the two text
 * views from the reply. Errors are shown as a toast. The IOldView callbacks meant for the edit
 * screen are left empty here.
 */
package com.peldevia.zheng.module.home;

import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 原始留言：the message as the citizen first wrote it, before any edit.
 */
public class OldActivity extends BaseActivity<OldPresenter> implements IOldView {
    RelativeLayout backRl;
    TextView title;
    TextView titleTv;
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.old_activity;
    }

    @Override
    protected OldPresenter createPresenter() {
        return new OldPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "原始留言", true);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // The id comes from the intent extra "id" and is sent under the key "msgId".
        map.put("msgId", getIntent().getStringExtra("id"));
        presenter.getOriginalMessage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
    }

    @Override
    public void showSuccess(MessageDetailBean data) {
        titleTv.setText(data.getMsgTitle());
        // The Spanned from Html.fromHtml is set directly, so bold text, line breaks and other
        // markup show as formatting instead of as tags.
        contentTv.setText(Html.fromHtml(data.getMsgContent()));
    }

    /**
     * Part of the IOldView contract that is shared with the edit screen. It is not used here.
     */
    @Override
    public void setMessageDetail(MessageDetai detail) {

    }

    @Override
    public void showSuccessMsg(String data) {

    }

    @Override
    public void showError(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void showEditUnlock() {

    }
}
