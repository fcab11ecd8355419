/*
 * Posts a forward request and reports the outcome to IForwardView: showSuccess on a successful
 * reply, showError with the message otherwise.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.NewsDetail;

import okhttp3.RequestBody;

public class ForwardPresenter extends BasePresenter<IForwardView> {
    public ForwardPresenter(IForwardView baseView) {
        super(baseView);
    }

    public void setMessageForwarding(RequestBody body) {
        addDisposable(apiServer.setMessageForwarding(body), new BaseObserver<BaseBean<NewsDetail>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<NewsDetail> newsDetailBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // The reply's NewsDetail content is not read; the view only gets a fixed string.
                baseView.showSuccess("bean");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // A null msg becomes the text "null" through string concatenation.
                baseView.showError(msg + "");
            }
        });
    }
}
