/*
 * View contract driven by HeForwardPresenter: getTypes receives the transfer mode list, and
 * showSuccess or showError report the submit result.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.TypeBean;

import java.util.List;

public interface IHeForwardView extends BaseView {

    void showSuccess(String s);

    void showError(String msg);

    void getTypes(List<TypeBean> list);
}
