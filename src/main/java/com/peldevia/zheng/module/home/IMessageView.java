/*
 * View contract that receives a MessageDetailBean wrapped in BaseBean, a plain MessageDetai, and a
 * BaseListBean of TypeBean. Errors arrive through showArticleError. It also takes a string lock
 * result and several callbacks with no arguments.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.bean.TypeBean;

public interface IMessageView extends BaseView {

    void setArticleData(BaseBean<MessageDetailBean> bean);

    void showArticleError(String error);

    void setMessageDetail(MessageDetai detail);

    void setTpyeData(BaseListBean<TypeBean> bean);

    void getEditLock(String result);//获取锁的结果

    void showMessageAcceptance();

    void showMessageAcceptance2();

    void isOpen();//是否分发过
}
