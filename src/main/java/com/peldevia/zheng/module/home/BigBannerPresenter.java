/*
 * Sends the visibility toggle request built by BigBannerActivity and reports the result to
 * IBigBannerView: showSuccess on success, otherwise showError with the message.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.MessageDetailBean;

import okhttp3.RequestBody;

public class BigBannerPresenter extends BasePresenter<IBigBannerView> {
        public BigBannerPresenter(IBigBannerView baseView) {
                super(baseView);
        }

        public void setHidePictureAndVideo(RequestBody jsonObject) {
        // The MessageDetailBean payload in the response is not read; a successful response alone
        // triggers the view update.
        addDisposable(apiServer.setHidePictureAndVideo(jsonObject), new BaseObserver<BaseBean<MessageDetailBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseBean<MessageDetailBean> bean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess( );
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // "" + msg turns a null message into the text "null" instead of passing null on.
                baseView.showError("" + msg);
            }
        });
    }
}
