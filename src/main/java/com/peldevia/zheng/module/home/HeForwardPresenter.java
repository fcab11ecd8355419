/*
 * Fetches transfer modes and submits a transfer message for an IHeForwardView, using the inherited
 * apiServer and addDisposable. Each request is paired with a BaseObserver built from baseView and
 * true. On success the result goes to the view; on failure the message goes to showError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.TypeBean;

import okhttp3.RequestBody;

public class HeForwardPresenter extends BasePresenter<IHeForwardView> {

    public HeForwardPresenter(IHeForwardView baseView) {
        super(baseView);
    }

    /**
     * Forwards bean.data unchanged to the view's getTypes.
     */
    public void getTransferMode() {
        addDisposable(apiServer.getTransferMode(), new BaseObserver<BaseListBean<TypeBean>>(baseView,true) {
            @Override
            public void onSuccess(BaseListBean<TypeBean> bean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.getTypes(bean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Concatenating with "" turns a null msg into the text "null" instead of passing
                // null to the view.
                baseView.showError("" + msg);
            }
        });
    }

    /**
     * The body is sent as given. The response content is ignored on success, and showSuccess
     * receives an empty string.
     */
    public void nuclearTransferMessage(RequestBody body) {
        addDisposable(apiServer.nuclearTransferMessage(body),
                new BaseObserver<BaseListBean<TypeBean>>(baseView,true) {
            @Override
            public void onSuccess(BaseListBean<TypeBean> bean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showError("" + msg);
            }
        });
    }
}
