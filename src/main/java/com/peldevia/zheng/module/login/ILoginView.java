package com.peldevia.zheng.module.login;

import com.peldevia.zheng.base.BaseView;

/**
 * What LoginPresenter reports to the sign-in screen.
 */
public interface ILoginView extends BaseView {
    void showLoginSuccess(String msg);

    void showLoginFailed(String msg);

    /**
     * Called to leave for the home screen once signed in.
     */
    void doSuccess();
}
