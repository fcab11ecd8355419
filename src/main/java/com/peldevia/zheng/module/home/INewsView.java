/*
 * View contract that receives a NewsDetail still wrapped in BaseBean, or an error message.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.NewsDetail;

public interface INewsView extends BaseView {

   void setArticleData(BaseBean<NewsDetail> bean);

    void showArticleError(String error);

}
