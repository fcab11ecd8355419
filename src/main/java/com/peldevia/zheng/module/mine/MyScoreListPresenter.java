/*
 * Fetches one page of MyComment records through apiServer.getMyCommentList. On success it passes
 * the list to the view's setArticleData, and on failure it passes the message to showArticleError.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.MyComment;

public class MyScoreListPresenter extends BasePresenter<IMyScoreListView> {

    public MyScoreListPresenter(IMyScoreListView baseView) {
        super(baseView);
    }


    public void getMyCommentList(int page, int page_size) {

        // The subscription is registered through addDisposable, and page and page_size go to the
        // API unchanged.
        addDisposable(apiServer.getMyCommentList(page, page_size), new BaseObserver<BaseListBean<MyComment>>(baseView, true) {

            @Override
            public void onSuccess(BaseListBean<MyComment> BaseListBean) {

                baseView.setArticleData(BaseListBean);

            }

            @Override
            public void onError(String errorMsg) {
                // Concatenating with "" means a null errorMsg arrives as the text "null".
                baseView.showArticleError("" + errorMsg);
            }

        });
    }

}
