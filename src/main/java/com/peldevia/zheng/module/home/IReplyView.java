/*
 * View contract with one failure callback and one success callback, each passing a string.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;

/**
 * 接口层
 */
public interface IReplyView extends BaseView {

    void showArticleError(String error);

    void showSuccess(String data);
}
