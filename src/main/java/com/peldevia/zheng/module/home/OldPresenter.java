/*
 * Presenter for the old-message screen. Each method sends the given request body to the matching
 * apiServer call and registers an observer through addDisposable, which routes the outcome to
 * IOldView. Results from getOriginalMessage go to showSuccess, data from getMessageInfo goes to
 * setMessageDetail, and a successful edit only calls showSuccessMsg with an empty string. Errors
 * from those three reach showError; getEditUnlock only logs either outcome and never calls the
 * view.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;

import okhttp3.RequestBody;

public class OldPresenter extends BasePresenter<IOldView> {

    public OldPresenter(IOldView baseView) {
        super(baseView);
    }

    public void getOriginalMessage(RequestBody info) {
        // Only the data field of the response envelope is handed to the view.
        addDisposable(apiServer.getOriginalMessage(info), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> channelBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess(channelBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Appending "" turns a null message into the text "null" instead of passing null
                // to the view.
                baseView.showError(msg+"");
            }
        });
    }

    public void getMessageInfo(RequestBody info) {
        // The observer's second argument is false here, while getOriginalMessage and
        // editModifyMsgContent pass true.
        addDisposable(apiServer.getMessageInfo(info), new BaseObserver<BaseBean<MessageDetai>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetai> channelBean) {
                baseView.setMessageDetail(channelBean.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg+"");
            }
        });
    }

    public void editModifyMsgContent(RequestBody info) {
        addDisposable(apiServer.editModifyMsgContent(info), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> channelBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // The response data is not used; the view only learns that the edit succeeded.
                baseView.showSuccessMsg("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showError(msg+"");
            }
        });
    }

    public void getEditUnlock(RequestBody info) {
        // Neither success nor failure of the unlock reaches the view, so callers get no feedback
        // from it.
        addDisposable(apiServer.getEdit_Unlock(info), new BaseObserver<BaseBean<MessageDetailBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<MessageDetailBean> channelBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
            }
        });
    }

}
