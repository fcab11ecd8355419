/*
 * Sends a login request through the API service and, on success, saves the returned account
 * details and token to shared preferences before telling the view to proceed. On error it passes
 * the message to the view. It also holds a length check for a user name and password.
 */
package com.peldevia.zheng.module.login;

import android.text.TextUtils;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Token;
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.YUtils;

import okhttp3.RequestBody;

class LoginPresenter extends BasePresenter<ILoginView> {
    LoginPresenter(ILoginView baseView) {
        super(baseView);
    }

    void login(RequestBody body) {
        YUtils.closeSoftKeyboard();

        addDisposable(apiServer.login(body), new BaseObserver<BaseBean<Token>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<Token> o) {
                LoginPresenter.this.baseView.showLoginSuccess("登录成功");
                // These values are stored before doSuccess, so whatever runs next can read the
                // login state and token.
                SpUtil.setBoolean("isLogin", true);
                SpUtil.setString("userid", o.data.getUserId());
                // String concatenation turns a null department id or name into the text "null"
                // instead of failing.
                SpUtil.setString("deptid",""+o.data.getDepId());
                SpUtil.setString("deptname",""+o.data.getDepName());
                SpUtil.setString("username",o.data.getRoleName());
                SpUtil.setString("loginname", o.data.getUserName());
                SpUtil.setString("roleCode",o.data.getRoleCode());
                SpUtil.setString("token", o.data.getAccessToken());

                LoginPresenter.this.baseView.doSuccess();
            }

            @Override
            public void onError(String msg) {
                LoginPresenter.this.baseView.showLoginFailed("" + msg);
            }
        });

    }

    /**
     * 判断输入是否合法
     *
     * @param userName 用户名
     * @param psd      密码
     */
    private boolean isValid(String userName, String psd, int nameMax, int psdMax) {
        boolean isValid = false;

        //验证用户名是否合法
        boolean isValidName = check(userName, nameMax);

        //验证密码是否合法
        boolean isValidPsd = check(psd, psdMax);

        if (isValidName && isValidPsd) {
            isValid = true;
        }

        return isValid;
    }

    private boolean check(String str, int max) {
        // Accepts lengths from max/2 (rounded down) up to max; with max 11, lengths 5 to 11 pass,
        // and an empty or null string fails.
        return !TextUtils.isEmpty(str) && str.length() <= max && max / 2 <= str.length();
    }
}
