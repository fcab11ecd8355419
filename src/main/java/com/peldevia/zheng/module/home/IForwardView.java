/*
 * View contract with one success and one error callback, each taking a string.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;

public interface IForwardView extends BaseView {

    void showSuccess(String s);

    void showError(String msg);
}
