/*
 * Callbacks a screen implements so CurriPresenter can hand it message lists, statuses, types,
 * cities and message details, plus one error channel; CurriPresenter routes every failure to
 * showArticleError.
 */
package com.peldevia.zheng.module.curri;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.StatusBean;
import com.peldevia.zheng.bean.TypeBean;

import java.util.List;

public interface ICurriView extends BaseView {

    void setArticleData(BaseListBean<Article> datas);

    /**
     * Receives the already unwrapped status list, not the BaseListBean wrapper the other list
     * setters get.
     */
    void setStatusData(List<StatusBean> datas);

    void setTpyeData(BaseListBean<TypeBean> datas);

    void setCityData(BaseListBean<CityBean> datas);

    void setMessageDetail(MessageDetai messageDetai);

    void showArticleError(String msg);

    void showCollectSuccess(String successMsg);

    void showCollectError(String msg);

    void showUncollectSuccess(String successMsg);

    void showUncollectError(String msg);


}
