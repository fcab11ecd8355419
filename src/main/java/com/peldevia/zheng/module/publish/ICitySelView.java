/*
 * Callbacks a city picker screen implements to receive a list of cities or an error message.
 */
package com.peldevia.zheng.module.publish;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.CityBean;

public interface ICitySelView extends BaseView {

    void setCityData(BaseListBean<CityBean> mAddressData);

    void showArticleError(String message);
}
