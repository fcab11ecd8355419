/*
 * Posts an extension request through apiServer and reports the outcome to IExtensionView. Success
 * sends a fixed text to showSuccess, and failure sends the error message to showArticleError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.NewsDetail;

import okhttp3.RequestBody;

/**
 * Sends a department's request to extend the time limit of a message.
 */
public class ExtensionPresenter extends BasePresenter<IExtensionView> {

    public ExtensionPresenter(IExtensionView baseView) {
        super(baseView);
    }

    public void setApplyApplication(RequestBody body) {
        addDisposable(apiServer.setApplyApplication(body), new BaseObserver<BaseBean<NewsDetail>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<NewsDetail> o) {
                // The NewsDetail payload in the reply is not read. The view only gets the fixed
                // text "申请成功".
                baseView.showSuccess("申请成功");
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" makes a null message arrive as the text "null" instead of
                // null.
                baseView.showArticleError("" + msg);
            }
        });
    }
}
