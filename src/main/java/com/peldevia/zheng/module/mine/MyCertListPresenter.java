/*
 * Fetches one page of Notice records through apiServer.getMyNoticeList. It routes the result to
 * the view: the list goes to setArticleData and a failure message goes to showArticleError.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Notice;

public class MyCertListPresenter extends BasePresenter<IMyCertListView> {

    public MyCertListPresenter(IMyCertListView baseView) {
        super(baseView);
    }


    public void getArticleList(int page, int page_size) {

        // The subscription is registered through addDisposable, and page and page_size are passed
        // through unchanged.
        addDisposable(apiServer.getMyNoticeList(page, page_size), new BaseObserver<BaseListBean<Notice>>(baseView, true) {

            @Override
            public void onSuccess(BaseListBean<Notice> BaseListBean) {

                baseView.setArticleData(BaseListBean);

            }

            @Override
            public void onError(String errorMsg) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null on.
                baseView.showArticleError("" + errorMsg);
            }

        });
    }

}
