/*
 * Registration screen: it checks that the phone, code and password fields are filled and hands
 * them to RegPresenter, which reports back through IRegView. Either result shows as a toast. A
 * confirmed registration opens the sign-in screen and closes this one.
 */
package com.peldevia.zheng.module.register;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.module.login.LoginActivity;
import com.peldevia.zheng.util.ToastUtils;

/**
 * 注册：手机号、验证码和密码，在验证码登录的布局上
 */
public class RegActivity extends BaseActivity<RegPresenter> implements IRegView {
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
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    protected RegPresenter createPresenter() {
        return new RegPresenter(this);
    }

    /**
     * The layout carries both buttons. Hiding btnLogin leaves btnRegister as the only submit
     * button, so a submit tap always reaches the btn_register case.
     */
    @Override
    protected void initView() {
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.get_code, R.id.btn_register, R.id.exit_iv, R.id.to_login_ll})
    public void onViewClicked(View view) {
        // The phone is read on every click, including exit and back-to-sign-in, which ignore it.
        String phone = etUsername.getText().toString();
        switch (view.getId()) {
            case R.id.exit_iv:
                finish();
                break;
            case R.id.to_login_ll:
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case R.id.get_code:
                // Only the exact empty string is refused here, so a phone made of spaces still
                // goes on to the request.
                if ("".equals(phone)) {
                    ToastUtils.show(mContext, "手机号不能为空");
                } else {
                    // This screen asks for type 1 and the password screen asks for 3. A sent code
                    // only shows a toast through showRegisterSuccess, and the screen stays open.
                    presenter.sendSMS(phone, 1);
                }
                break;
            case R.id.btn_register:
                // The fields are checked in the order phone, code, password, so only the first
                // empty one is reported and nothing is sent.
                if ("".equals(phone)) {
                    ToastUtils.show(mContext, "手机号不能为空");
                } else if ("".equals(etCode.getText().toString())) {
                    ToastUtils.show(mContext, "请填写验证码");
                } else if ("".equals(etPassword.getText().toString())) {
                    ToastUtils.show(mContext, "请填写密码");
                } else {
                    presenter.registUser(phone, etCode.getText().toString(), etPassword.getText().toString());
                }
                break;
        }
    }

    @Override
    public void showRegisterSuccess(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showRegisterFailed(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * The presenter calls this after a confirmed registration. The sign-in screen is started
     * before finish, so the user lands there.
     */
    @Override
    public void loginsuccess() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }
}
