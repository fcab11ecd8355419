/*
 * Callbacks a presenter uses to deliver a loaded User, a NoticeStatus, or a message to the screen;
 * MinePresenter sends all of its errors through showLoginFailed.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.NoticeStatus;
import com.peldevia.zheng.bean.User;

public interface IMineView extends BaseView {
    void showLoginFailed(String error);

    void showLoginSuccess(String error);

    void doSuccess(User user);

    void doStatus(NoticeStatus status);

}
