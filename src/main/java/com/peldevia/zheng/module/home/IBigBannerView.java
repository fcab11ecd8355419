/*
 * View contract with a success callback that takes no message and an error callback that takes
 * one.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;

public interface IBigBannerView extends BaseView {

    void showSuccess();

    void showError(String error);

}
