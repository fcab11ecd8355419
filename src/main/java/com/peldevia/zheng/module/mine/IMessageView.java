/*
 * Callbacks a presenter uses to hand a list of Article items, or an error message, back to the
 * screen.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.Article;

public interface IMessageView extends BaseView {

    void showArticleError(String error);


    void setArticleData(BaseListBean<Article> data);
}
