/*
 * Password-change screen, where a code sent to the phone confirms the new password. onViewClicked
 * checks the phone first. It then either asks for a type 3 code or, for any other view, checks the
 * code and new password and passes them to submit, which calls RegPresenter.changePassword. The
 * presenter's results show as toasts, and a confirmed change closes the screen.
 */
package com.peldevia.zheng.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.util.ToastUtils;

/**
 * 修改密码：手机号收到的验证码确认后设置新密码
 */
public class RegisterActivity extends BaseActivity<RegPresenter> implements IRegView {
    EditText mEtUsername;
    TextInputLayout mTilUsername;
    EditText mEtPassword;
    TextInputLayout mTilPassword;
    EditText mEtRepassword;
    TextInputLayout mTilRepassword;
    Button mBtnRegister;
    ImageView ivAdv;
    RelativeLayout backRl;
    TextView title;
    ImageView icon3;
    TextView show1;
    TextView buildPhone;
    ImageView arrow;
    RelativeLayout mineUpdate;
    TextView show2;
    EditText etCode;
    TextView getCode;
    TextView show3;
    EditText etPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegPresenter createPresenter() {
        return new RegPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "修改密码", true);
    }

    @Override
    protected void initData() {

    }

    /**
     * Any view other than get_code counts as the submit tap. The phone is checked for both taps,
     * while the code and password are checked only on submit.
     */
    public void onViewClicked(View view) {
        String phone = mEtUsername.getText().toString();
        if ("".equals(phone)) {
            ToastUtils.show(mContext, "手机号不能为空");
        } else if (view.getId() == R.id.get_code) {
            presenter.sendSMS(phone, 3);
        } else if ("".equals(etCode.getText().toString())) {
            ToastUtils.show(mContext, "请填写验证码");
        } else if ("".equals(etPwd.getText().toString())) {
            ToastUtils.show(mContext, "请填写新密码");
        } else {
            submit(phone, etCode.getText().toString(), etPwd.getText().toString());
        }
    }

    /**
     * A subclass can override this to send the same three checked fields to another presenter
     * call. Here they go to changePassword.
     */
    protected void submit(String phone, String code, String password) {
        presenter.changePassword(phone, code, password);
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
        // A confirmed change closes the screen and returns to the one below it. A sent code never
        // reaches here, because sendSMS does not call loginsuccess.
        finish();
    }
}
