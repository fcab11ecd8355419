/*
 * Callbacks a presenter uses to push results to a screen: error or success text, a SetBean, a
 * User, a VersionBean, and a bare completion signal with no payload.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.SetBean;
import com.peldevia.zheng.bean.User;
import com.peldevia.zheng.bean.VersionBean;

public interface IMineSetView extends BaseView {
    void showLoginFailed(String error);

    void showLoginSuccess(String error);

    void getSet(SetBean info);

    void doSuccess();

    void doInfoSuccess(User user);

    void doVersionSuccess(VersionBean bean);
}
