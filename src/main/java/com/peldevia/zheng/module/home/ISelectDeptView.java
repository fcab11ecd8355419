/*
 * View contract that receives DeptBean, ToDeptBean, TypeBean and CityBean lists through four
 * separate setters, and error text through showArticleError. Each list arrives as a plain List,
 * not wrapped in a BaseListBean.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.DeptBean;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.bean.TypeBean;

import java.util.List;

/**
 * 接口层
 */
public interface ISelectDeptView extends BaseView {
    void setArticleData(List<DeptBean> bean);

    void setTypeData(List<TypeBean> types);

    void setToDetpData(List<ToDeptBean> bean);

    void setCityData(List<CityBean> types);


    void showArticleError(String error);

}
