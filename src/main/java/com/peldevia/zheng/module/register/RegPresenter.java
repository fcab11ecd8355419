/*
 * Turns the register screens' actions into apiServer requests and reports each outcome to the
 * IRegView it was built with. Every request goes through addDisposable with a BaseObserver. Errors
 * go to showRegisterFailed and successes to showRegisterSuccess; requests that confirm an account
 * action also call loginsuccess. Registration and both password changes share confirm, which
 * differs only in its success text, while the code sign-in also stores the returned user as the
 * session.
 */
package com.peldevia.zheng.module.register;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.User;
import com.yechaoa.yutils.SpUtil;

import io.reactivex.Observable;

/**
 * Sends SMS codes and the requests that a code confirms: code sign-in, registration and the two
 * password changes.
 */
public class RegPresenter extends BasePresenter<IRegView> {

    public RegPresenter(IRegView baseView) {
        super(baseView);
    }

    public void sendSMS(String mobilePhone, int smsType) {
        // A sent code only reports success and never calls loginsuccess, so the calling screen
        // stays open for the code to be typed.
        addDisposable(apiServer.getcode(mobilePhone, smsType), new BaseObserver<BaseBean<User>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<User> o) {
                baseView.showRegisterSuccess("验证码已发送");
            }

            @Override
            public void onError(String msg) {
                // Adding the message to "" turns a null message into the text "null" instead of
                // passing null to the view.
                baseView.showRegisterFailed("" + msg);
            }
        });
    }

    public void quickLoginByPhone(String mobilePhone, String verifyCode) {
        addDisposable(apiServer.quickLoginByPhone(mobilePhone, verifyCode), new BaseObserver<BaseBean<User>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<User> o) {
                baseView.showRegisterSuccess("登录成功");
                // 与密码登录保存相同的会话信息
                SpUtil.setBoolean("isLogin", true);
                // Each value is turned to text by adding it to "", so a null field is stored as
                // the text "null".
                SpUtil.setString("userid", "" + o.data.getId());
                SpUtil.setString("deptid", "" + o.data.getDepId());
                SpUtil.setString("deptname", "" + o.data.getDepName());
                SpUtil.setString("username", o.data.getRoleName());
                SpUtil.setString("loginname", o.data.getUserName());
                SpUtil.setString("roleCode", o.data.getRoleCode());
                SpUtil.setString("token", o.data.getAccessToken());
                // loginsuccess comes after every key is written, so whatever it opens finds the
                // session already in place.
                baseView.loginsuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showRegisterFailed("" + msg);
            }
        });
    }

    public void registUser(String mobilePhone, String verifyCode, String password) {
        confirm(apiServer.registUser(mobilePhone, verifyCode, password), "注册成功");
    }

    public void changePassword(String mobilePhone, String verifyCode, String password) {
        confirm(apiServer.changePassword(mobilePhone, verifyCode, password), "修改成功");
    }

    public void forgetPassword(String mobilePhone, String verifyCode, String password) {
        confirm(apiServer.forgetPassword(mobilePhone, verifyCode, password), "密码已重置");
    }

    /**
     * Shared by registUser, changePassword and forgetPassword. Only the request and the success
     * text differ, and each success shows its text before loginsuccess is called.
     */
    private void confirm(Observable<BaseBean<User>> observable, final String success) {
        addDisposable(observable, new BaseObserver<BaseBean<User>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<User> o) {
                baseView.showRegisterSuccess(success);
                baseView.loginsuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showRegisterFailed("" + msg);
            }
        });
    }
}
