/*
 * View contract reporting either an error message or a success string.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;

/**
 * 接口层
 */
public interface IExtensionView extends BaseView {

    void showArticleError(String error);

    void showSuccess(String data);
}
