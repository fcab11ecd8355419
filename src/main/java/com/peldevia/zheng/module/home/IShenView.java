/*
 * View contract that receives a ScoreBean, ScoreDeptBean values through setAdmin and getData, and
 * error or success text.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.ScoreBean;
import com.peldevia.zheng.bean.ScoreDeptBean;

/**
 * 接口层
 */
public interface IShenView extends BaseView {

    void setArticleData(ScoreBean data);

    void setAdmin(ScoreDeptBean dept);

    void getData(ScoreDeptBean data);

    void showArticleError(String error);

    void showSuccess(String data);
}
