/*
 * View contract that receives message details, a success result either as a MessageDetailBean or
 * as text, and an error message.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;

public interface IOldView extends BaseView {

    void setMessageDetail(MessageDetai detail);
    void showSuccess(MessageDetailBean data);
    void showSuccessMsg(String data);
    void showError(String error);
    void showEditUnlock();//解除锁定
}
