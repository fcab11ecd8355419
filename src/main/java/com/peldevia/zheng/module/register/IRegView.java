package com.peldevia.zheng.module.register;

import com.peldevia.zheng.base.BaseView;

/**
 * What RegPresenter reports to the code sign-in, registration and password screens.
 */
public interface IRegView extends BaseView {
    void showRegisterSuccess(String msg);

    void showRegisterFailed(String msg);

    /**
     * Called once a request is confirmed; each screen chooses where to go next.
     */
    void loginsuccess();
}
