/*
 * Callbacks that ExtensionStatePresenter invokes on its screen: error text, success of the audit,
 * and the fetched reason data.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.ResonBean;

public interface ExtensionStateView extends BaseView {
    void showError(String msg);

    void showSuccess();

    void getReson(ResonBean data);
}
