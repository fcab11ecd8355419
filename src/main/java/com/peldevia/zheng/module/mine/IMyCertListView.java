/*
 * Callbacks for delivering a list of Notice items, or an error message, from a presenter to the
 * screen.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.Notice;

public interface IMyCertListView extends BaseView {

    void showArticleError(String error);

    void setArticleData(BaseListBean<Notice> data);
}
