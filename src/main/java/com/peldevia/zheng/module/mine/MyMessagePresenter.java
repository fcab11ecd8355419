/*
 * Fetches one page of Article records through apiServer.getMyMessageList. A successful reply is
 * forwarded to the view's setArticleData, and a failure message is forwarded to showArticleError.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Article;

public class MyMessagePresenter extends BasePresenter<IMessageView> {

    public MyMessagePresenter(IMessageView baseView) {
        super(baseView);
    }


    public void getMyMessageList(int page, int page_size) {

        // The subscription is registered with addDisposable, and page and page_size are passed on
        // unchanged.
        addDisposable(apiServer.getMyMessageList(page, page_size), new BaseObserver<BaseListBean<Article>>(baseView, true) {

            @Override
            public void onSuccess(BaseListBean<Article> BaseListBean) {

                baseView.setArticleData(BaseListBean);

            }

            @Override
            public void onError(String errorMsg) {
                // Concatenating with "" sends the text "null" when errorMsg is null.
                baseView.showArticleError("" + errorMsg);
            }

        });
    }

}
