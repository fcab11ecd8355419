/*
 * Loads a user's project page, a news list and list counts through apiServer for an IHomeView.
 * Each request is registered with addDisposable and handled by a BaseObserver. Only the project
 * request passes true to its observer; the news and count requests pass false. Each success goes
 * to the matching view setter, and all three failures go to showArticleError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CountBean;
import com.peldevia.zheng.bean.News;

public class HomePresenter extends BasePresenter<IHomeView> {

    public HomePresenter(IHomeView baseView) {
        super(baseView);
    }

    /**
     * userId, roleId and page go to myProjects in that order. The whole BaseListBean, not just its
     * data, is handed to setArticleData.
     */
    public void getArticleList(int userId,int roleId,int page) {
        addDisposable(apiServer.myProjects(userId,roleId,page),
                new BaseObserver<BaseListBean<Article>>(baseView,true) {
            @Override
            public void onSuccess(BaseListBean<Article> bean) {
                baseView.setArticleData(bean);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    public void getNewsList() {
        addDisposable(apiServer.getNewsList(),
                new BaseObserver<BaseListBean<News>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<News> bean) {
                baseView.setNewsData(bean);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Unlike the two list requests, this one unwraps a single-object BaseBean and passes only
     * bean.data to setCount.
     */
    public void getListQuantity() {
        addDisposable(apiServer.getListQuantity(),
                new BaseObserver<BaseBean<CountBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<CountBean> bean) {
                baseView.setCount(bean.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

}
