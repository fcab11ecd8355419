package com.peldevia.zheng.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.module.register.IRegView;
import com.peldevia.zheng.module.register.RegPresenter;
import com.peldevia.zheng.util.ToastUtils;

/**
 * 忘记密码：手机号和验证码确认后设置新密码
 */
public class ForgetPwdActivity2 extends BaseActivity<RegPresenter> implements IRegView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected RegPresenter createPresenter() {
        return new RegPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "忘记密码", true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showRegisterSuccess(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showRegisterFailed(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void loginsuccess() {
        finish();
    }

    @OnClick({R.id.get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        String phone = etUsername.getText().toString();
        if ("".equals(phone)) {
            ToastUtils.show(mContext, "手机号不能为空");
        } else if (view.getId() == R.id.get_code) {
            presenter.sendSMS(phone, 3);
        } else if ("".equals(etCode.getText().toString())) {
            ToastUtils.show(mContext, "请填写验证码");
        } else if ("".equals(etPassword.getText().toString())) {
            ToastUtils.show(mContext, "请填写新密码");
        } else {
            presenter.forgetPassword(phone, etCode.getText().toString(), etPassword.getText().toString());
        }
    }
}
