/*
 * Presenter for ReplyActivity that posts the reply body through apiServer.setMessageReply and
 * reports the outcome to IReplyView.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.NewsDetail;

import okhttp3.RequestBody;

public class ReplyPresenter extends BasePresenter<IReplyView> {

    public ReplyPresenter(IReplyView baseView) {
        super(baseView);
    }

    public void setMessageReply(RequestBody info) {
        addDisposable(apiServer.setMessageReply(info), new BaseObserver<BaseBean<NewsDetail>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<NewsDetail> channelBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // The literal "bean" is passed, not the response data; ReplyActivity ignores this
                // argument.
                baseView.showSuccess("bean");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Appending "" turns a null message into the text "null".
                baseView.showArticleError(msg+"");
            }
        });
    }

}
