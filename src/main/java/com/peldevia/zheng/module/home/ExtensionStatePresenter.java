/*
 * Sends the extension-state screen's two requests and routes each outcome to ExtensionStateView.
 * Both methods take a JSON RequestBody that is already built and hand the API call and an observer
 * to addDisposable. On reply they call showSuccess, getReson or showError on the view held by
 * BasePresenter.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.bean.ResonBean;

import okhttp3.RequestBody;

public class ExtensionStatePresenter extends BasePresenter<ExtensionStateView>{

    public ExtensionStatePresenter(ExtensionStateView baseView) {
        super(baseView);
    }

    /**
     * Submits the audit; the response payload is not read, and success only triggers showSuccess.
     */
    public void auditApplyAppDate(RequestBody body) {
        addDisposable(apiServer.auditApplyAppDate(body), new BaseObserver<BaseBean<MessageDetailBean>>(baseView,true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> messageDetailBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess();
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Appending an empty string always passes a String, so a null msg arrives as the
                // text "null".
                baseView.showError(msg+"");
            }
        });
    }

    public void getApplyDateAndReason(RequestBody body) {
        // Unlike the audit request, this observer is built with false as its second argument.
        addDisposable(apiServer.getApplyDateAndReason(body), new BaseObserver<BaseBean<ResonBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<ResonBean> messageDetailBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Only the data part of the response wrapper reaches the view.
                baseView.getReson(messageDetailBeanBaseBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showError(msg+"");
            }
        });
    }
}
