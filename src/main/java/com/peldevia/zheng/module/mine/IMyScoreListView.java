/*
 * Callbacks for delivering a list of MyComment items, or an error message, from a presenter to its
 * screen.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.MyComment;

public interface IMyScoreListView extends BaseView {

    void showArticleError(String error);


    void setArticleData(BaseListBean<MyComment> data);
}
