/*
 * Signs in with a user name and password sent as JSON through LoginPresenter. initView can refill
 * the fields from SpUtil. After a successful sign-in, showLoginSuccess saves whether to remember
 * the fields and what they held. onResume checks the stored "isLogin" flag every time the screen
 * comes to the front and goes to MainFragmentActivity if it is set. onViewClicked sends the
 * sign-in request and toggles password visibility. It also opens the code-login and
 * forgot-password screens.
 */
package com.peldevia.zheng.module.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.module.home.MainFragmentActivity;
import com.peldevia.zheng.util.ToastUtils;
import com.yechaoa.yutils.SpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sign-in with user name and password; the launcher screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    EditText mEtUsername;
    EditText mEtPassword;
    Button mBtnLogin;
    Button mBtnRegister;
    ImageView passSee;
    RelativeLayout topLl;
    ImageView delAll;
    EditText etCode;
    TextView getCode;
    LinearLayout btnLoginRl;
    TextView toForgetPass;
    CheckBox checkBox;
    TextView toForget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // 记住密码时填入上次的用户名和密码
        if (SpUtil.getBoolean("remember")) {
            mEtUsername.setText(SpUtil.getString("rememberName"));
            mEtPassword.setText(SpUtil.getString("rememberPassword"));
            checkBox.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 已登录时直接进入首页，验证码登录后回到此页也是如此
        if (SpUtil.getBoolean("isLogin")) {
            // This runs on every resume while the flag is set, not only the first one.
            doSuccess();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Branches on the view id. An id with no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // 用户名和密码作为JSON提交
                Map<String, String> map = new HashMap<>();
                // Neither field is checked here, so empty text is sent as "".
                map.put("username", mEtUsername.getText().toString());
                map.put("password", mEtPassword.getText().toString());
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                presenter.login(requestBody);
                break;
            case R.id.pass_see:
                // 显示或隐藏密码
                if (mEtPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    // HideReturnsTransformationMethod shows the password characters as typed.
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation can move the cursor, so it is put back at the end of
                // the text.
                mEtPassword.setSelection(mEtPassword.getText().length());
                break;
            case R.id.btn_login_rl:
                startActivity(new Intent(mContext, LoginCodeActivity.class));
                break;
            case R.id.to_forget_pass:
                startActivity(new Intent(mContext, ForgetPwdActivity2.class));
                break;
        }
    }

    @Override
    public void showLoginSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        // These values are written only after a successful sign-in, so a failed attempt leaves the
        // stored ones unchanged.
        SpUtil.setBoolean("remember", checkBox.isChecked());
        // Unchecking clears the saved name and password to "". initView fills the fields only when
        // "remember" is true, so these empty values are never shown.
        SpUtil.setString("rememberName", checkBox.isChecked() ? mEtUsername.getText().toString() : "");
        SpUtil.setString("rememberPassword", checkBox.isChecked() ? mEtPassword.getText().toString() : "");
    }

    @Override
    public void showLoginFailed(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void doSuccess() {
        // Goes to the home screen through BaseActivity's startActivity(Class, boolean).
        startActivity(MainFragmentActivity.class, true);
    }
}
