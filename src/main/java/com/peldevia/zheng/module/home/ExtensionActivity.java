/*
 * Collects a number of days and a reason for an extension request and posts them, with the id from
 * the intent, through ExtensionPresenter. Both fields must be non-empty before anything is sent.
 * On success the screen shows the text the presenter passes, returns RESULT_OK to its caller and
 * closes. On failure it only shows the error.
 */
package com.peldevia.zheng.module.home;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请延期：部门填写延期天数和原因
 */
public class ExtensionActivity extends BaseActivity<ExtensionPresenter> implements IExtensionView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.day_tv)
    EditText dayTv;
    @BindView(R.id.content_tv)
    EditText contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.extension_activity;
    }

    @Override
    protected ExtensionPresenter createPresenter() {
        return new ExtensionPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "申请延期", true);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.right_tv)
    public void onClick() {
        // Only literally empty text is rejected. Whether the day count is a number is not checked
        // here.
        if ("".equals(dayTv.getText().toString())) {
            ToastUtils.show(mContext, "请填写延期天数");
        } else if ("".equals(contentTv.getText().toString())) {
            ToastUtils.show(mContext, "请填写延期原因");
        } else {
            Map<String, Object> map = new HashMap<>();
            // The id is read from the intent on every click rather than stored in a field, and it
            // is sent under the key "mhId".
            map.put("mhId", getIntent().getStringExtra("id"));
            // The day count goes out as the raw string, for example "3", not as a JSON number.
            map.put("applyDays", dayTv.getText().toString());
            map.put("reason", contentTv.getText().toString());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            presenter.setApplyApplication(body);
        }
    }

    @Override
    public void showArticleError(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void showSuccess(String data) {
        ToastUtils.show(mContext, data);
        // RESULT_OK lets the screen that started this one for a result tell that a request was
        // submitted.
        setResult(RESULT_OK);
        finish();
    }
}
