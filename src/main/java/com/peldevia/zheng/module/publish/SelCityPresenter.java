/*
 * Fetches region lists for the city picker through the base presenter's API service and
 * subscription tracking. Both requests hand their result to the same setCityData, so the view has
 * to know from its own state whether cities or counties came back.
 */
package com.peldevia.zheng.module.publish;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.CityBean;

public class SelCityPresenter extends BasePresenter<ICitySelView> {

    public SelCityPresenter(ICitySelView baseView) {
        super(baseView);
    }

    /**
     * Loads the top-level list of cities; the picker calls this first and again on refresh while
     * no city is chosen.
     */
    public void getAllCityList() {
        addDisposable(apiServer.getAllCityList(), new BaseObserver<BaseListBean<CityBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<CityBean> data) {
                baseView.setCityData(data);
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null message into the text "null", so the toast
                // always receives a string.
                baseView.showArticleError(msg + "");
            }
        });
    }

    /**
     * Asks for the counties under the given city code; the reply replaces the list on screen.
     */
    public void getCountyListByCity(String cityCode) {
        addDisposable(apiServer.getCountyListByCity(cityCode), new BaseObserver<BaseListBean<CityBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<CityBean> data) {
                baseView.setCityData(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError(msg + "");
            }
        });
    }
}
