package com.peldevia.zheng.module.login;

import com.peldevia.zheng.module.register.RegisterActivity;

/**
 * 忘记密码：the password form with a code, setting the new password through forgetPassword.
 */
public class ForgetPwdActivity2 extends RegisterActivity {

    @Override
    protected void initView() {
        // Does not call super, so RegisterActivity's own initView is skipped; only the title bar
        // is set.
        defaultInit(this, "忘记密码", true);
    }

    @Override
    protected void submit(String phone, String code, String password) {
        // Same form fields as registration, sent to forgetPassword instead.
        presenter.forgetPassword(phone, code, password);
    }
}
