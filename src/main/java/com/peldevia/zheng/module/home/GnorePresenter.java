/*
 * Loads reason lists and sends ignore and reject actions for a message, reporting each result to
 * IGnoreView. The two fetches take no body and pass the list data to setReason or setTurnReason.
 * The two actions take a RequestBody that is already built and signal showSuccess with an empty
 * string. Each failure goes to showError, and each call is registered through addDisposable.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.Reason;
import com.peldevia.zheng.bean.TurnReason;

import okhttp3.RequestBody;

public class GnorePresenter extends BasePresenter<IGnoreView> {
    public GnorePresenter(IGnoreView baseView) {
        super(baseView);
    }

    /**
     * Fetches the ignore reasons; the view receives only the list part of the wrapper.
     */
    public void getIgnoreReason() {
        addDisposable(apiServer.getIgnoreReason(), new BaseObserver<BaseListBean<Reason>>(baseView, true) {
            @Override
            public void onSuccess(BaseListBean<Reason> reasonBaseListBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.setReason(reasonBaseListBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Appending an empty string hands the view a String even when msg is null.
                baseView.showError(msg + "");
            }
        });
    }

    /**
     * The Article payload of the reply is not read; only success or failure reaches the view.
     */
    public void ignoreMessage(RequestBody body) {
        addDisposable(apiServer.ignoreMessage(body), new BaseObserver<BaseBean<Article>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<Article> reasonBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showError(msg + "");
            }
        });
    }

    /**
     * Same flow as ignoreMessage but against the reject endpoint, so the view cannot tell from the
     * callback alone which action succeeded.
     */
    public void auditOverReject(RequestBody body) {
        addDisposable(apiServer.auditOverReject(body), new BaseObserver<BaseBean<Article>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<Article> reasonBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showError(msg + "");
            }
        });
    }

    /**
     * Reject reasons arrive as TurnReason items and go to setTurnReason, kept apart from the
     * ignore reasons.
     */
    public void getRejectReason() {
        addDisposable(apiServer.getRejectReason(), new BaseObserver<BaseListBean<TurnReason>>(baseView, true) {
            @Override
            public void onSuccess(BaseListBean<TurnReason> reasonBaseListBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.setTurnReason(reasonBaseListBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showError(msg + "");
            }
        });
    }
}
