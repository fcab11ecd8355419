/*
 * Sends department, city and category requests from the view to apiServer and routes each response
 * back to one ISelectDeptView callback. Each method wraps its call in a BaseObserver and registers
 * the subscription through addDisposable, then hands list.data from the response to the view.
 * Department lists, whether plain or filtered by keyword, go to setArticleData. Department-id
 * lookups go to setToDetpData, city lists to setCityData and categories to setTypeData. Every
 * failure goes to showArticleError, whatever was requested.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.DeptBean;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.bean.TypeBean;

import okhttp3.RequestBody;

public class SelectDeptPresenter extends BasePresenter<ISelectDeptView> {

    public SelectDeptPresenter(ISelectDeptView baseView) {
        super(baseView);
    }


    public void getDepartmentList(RequestBody body) {
        // The result reaches the view only through setArticleData, so a screen using this call
        // must implement that callback to see any data.
        addDisposable(apiServer.getDepartmentList(body), new BaseObserver<BaseListBean<DeptBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseListBean<DeptBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // list.data is passed on as received; the view decides whether to append it or
                // replace its list with it.
                baseView.setArticleData(list.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // Concatenating with "" turns a null message into the text "null", so the view
                // always receives a String object.
                baseView.showArticleError("" + msg);
            }
        });

    }

    public void getAllCityList() {
        addDisposable(apiServer.getAllCityList(), new BaseObserver<BaseListBean<CityBean>>(baseView,false) {

            @Override
            public void onSuccess(BaseListBean<CityBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Takes no request body, unlike the department queries, so the full city list is
                // always requested.
                baseView.setCityData(list.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });

    }

    public void getDepartmentCategory() {
        addDisposable(apiServer.getDepartmentCategory(), new BaseObserver<BaseListBean<TypeBean>>(baseView,false) {

            @Override
            public void onSuccess(BaseListBean<TypeBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Category data arrives as TypeBean and is routed to setTypeData rather than to
                // the department list.
                baseView.setTypeData(list.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });

    }


    public void getDepartmentDepId(RequestBody body) {
        addDisposable(apiServer.getDepartmentDepId(body), new BaseObserver<BaseListBean<ToDeptBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseListBean<ToDeptBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Both department-id lookups deliver ToDeptBean lists to the same setToDetpData
                // callback, so the view cannot tell from the callback which of the two answered.
                baseView.setToDetpData(list.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });

    }


    public void getAdminDepartmentDepId(RequestBody body) {
        addDisposable(apiServer.getAdminDepartmentDepId(body), new BaseObserver<BaseListBean<ToDeptBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseListBean<ToDeptBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.setToDetpData(list.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError("" + msg);
            }
        });

    }


    public void getAdminDepartmentDepIdForKeyWord(RequestBody body) {
        addDisposable(apiServer.getAdminDepartmentDepIdForKeyWord(body), new BaseObserver<BaseListBean<DeptBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseListBean<DeptBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Keyword searches return DeptBean like the plain list and share setArticleData,
                // so their results replace or extend the same list the view shows.
                baseView.setArticleData(list.data);
            }

            @Override
            public void onError(String msg) {
                // Unlike the earlier methods, the failure message is also printed here before it
                // is passed on.
                System.out.println(">>>>> on error >>>>>>"+msg);
                baseView.showArticleError("" + msg);
            }
        });

    }



    public void getDepartmentListForKey(RequestBody body) {
        addDisposable(apiServer.getDepartmentListForKey(body), new BaseObserver<BaseListBean<DeptBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseListBean<DeptBean> list) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.setArticleData(list.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>"+msg);
                baseView.showArticleError("" + msg);
            }
        });

    }



}
