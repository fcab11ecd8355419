/*
 * Sends the message-related API requests for an IMessageView screen and turns each response into a
 * call on that view. Every method hands an apiServer request and an anonymous BaseObserver to
 * addDisposable; the observer's onSuccess picks the view callback and its onError passes the
 * failure text to showArticleError. Several writes (acceptance, reject, revoke/ignore, type
 * update) share showMessageAcceptance as their success signal, so the view cannot tell them apart
 * by callback alone. The presenter declares no fields, so the calls share nothing beyond what
 * BasePresenter provides.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.bean.SetBean;
import com.peldevia.zheng.bean.TypeBean;

import okhttp3.RequestBody;

public class MessagePresenter extends BasePresenter<IMessageView> {

    /**
     * The view goes to BasePresenter, which supplies the baseView field every callback below calls
     * into.
     */
    public MessagePresenter(IMessageView baseView) {
        super(baseView);
    }

    /**
     * Passes the whole BaseBean wrapper, not just its data, to setArticleData; the flag true given
     * to BaseObserver here is also given by the acceptance, reject, revoke and open-state calls,
     * while the other requests pass false.
     */
    public void getMessageDetail(RequestBody requestBody) {
        addDisposable(apiServer.getMessageDetail(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.setArticleData(baseBean);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Prefixing with an empty string turns a null message into the text "null", so
                // showArticleError always receives a non-null String.
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same handling as getMessageDetail but against another endpoint; both end in setArticleData,
     * so the view renders either response the same way.
     */
    public void getMyMessageDetail(RequestBody requestBody) {
        addDisposable(apiServer.getMyMessageDetail(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.setArticleData(baseBean);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Unlike its neighbours this takes a String rather than a RequestBody and passes it straight
     * to the API; the response body is ignored and only showMessageAcceptance is called.
     */
    public void messageAcceptance(String requestBody) {
        addDisposable(apiServer.messageAcceptance(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showMessageAcceptance();
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * On success the response is discarded and the view gets the same showMessageAcceptance
     * callback as an acceptance.
     */
    public void AuditReject(RequestBody requestBody) {
        addDisposable(apiServer.AuditReject(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showMessageAcceptance();
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Also reports success through showMessageAcceptance, so the view's reaction must suit
     * acceptance, rejection and this call alike.
     */
    public void setRevokeIgnore(RequestBody requestBody) {
        addDisposable(apiServer.setRevokeIgnore(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showMessageAcceptance();
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Unlike getMessageDetail, this unwraps the response and passes only bean.data to
     * setMessageDetail.
     */
    public void getMessageInfo(RequestBody requestBody) {
        addDisposable(apiServer.getMessageInfo(requestBody), new BaseObserver<BaseBean<MessageDetai>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetai> bean) {
                baseView.setMessageDetail(bean.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same unwrapping as getMessageInfo against a different endpoint; both feed setMessageDetail.
     */
    public void getApplyMessageInfo(RequestBody requestBody) {
        addDisposable(apiServer.getApplyMessageInfo(requestBody), new BaseObserver<BaseBean<MessageDetai>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetai> bean) {
                baseView.setMessageDetail(bean.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Success goes to showMessageAcceptance2, keeping this toggle's refresh separate from the
     * acceptance path.
     */
    public void setMessageIsOpen(RequestBody requestBody) {
        addDisposable(apiServer.setMessageIsOpen(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showMessageAcceptance2();
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Takes no request body; the whole list wrapper goes to setTpyeData.
     */
    public void getMessageTypeList() {
        addDisposable(apiServer.getMessageTypeList(), new BaseObserver<BaseListBean<TypeBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseListBean<TypeBean> baseBean) {
                baseView.setTpyeData(baseBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * The response is typed as SetBean, but only the success signal is used, through
     * showMessageAcceptance.
     */
    public void updateMessageType(RequestBody requestBody) {
        addDisposable(apiServer.updateMessageType(requestBody), new BaseObserver<BaseBean<SetBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<SetBean> baseBean) {
                baseView.showMessageAcceptance();
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * On success the view's getEditLock is called with an empty string; the response content is
     * not read.
     */
    public void getEditLock(RequestBody requestBody) {
        addDisposable(apiServer.getEdit_Lock(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.getEditLock("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Both outcomes only print to standard output, so the view is never told whether unlocking
     * succeeded or failed.
     */
    public void getEditUnlock(RequestBody requestBody) {
        addDisposable(apiServer.getEdit_Unlock(requestBody), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> baseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
            }
        });
    }

    /**
     * Success calls isOpen on the view with no data; failures go to showArticleError like the
     * rest.
     */
    public void setMessagePhoneIsOpen(RequestBody requestBody) {
        addDisposable(apiServer.setMessagePhoneIsOpen(requestBody), new BaseObserver<BaseBean<MessageDetai>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetai> bean) {
                baseView.isOpen();
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

}
