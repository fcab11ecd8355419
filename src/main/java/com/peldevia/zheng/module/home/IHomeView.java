/*
 * View contract for the home screen. HomePresenter feeds it the project list, the news list and
 * the counts, and sends every failure as text through showArticleError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CountBean;
import com.peldevia.zheng.bean.News;
import com.peldevia.zheng.bean.Voided;

/**
 * 接口层
 */
public interface IHomeView extends BaseView {


    void setArticleData(BaseListBean<Article> bean);

    void setNewsData(BaseListBean<News> data);

    void showArticleError(String error);

    /**
     * MainActivity handles both success callbacks of these pairs by showing the text and
     * refreshing its adapter, and both error callbacks by showing the text.
     */
    void showCollectSuccess(String data);
    void showCollectError(String error);
    void showUncollectSuccess(String data);
    void showUncollectError(String error);

    void setCount(CountBean countBean);


    void start(Voided voided);
}
