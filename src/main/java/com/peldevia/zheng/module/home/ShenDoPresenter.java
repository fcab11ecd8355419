/*
 * Makes five network calls through apiServer for the IShenView screen and routes each result to a
 * view callback. Each call pairs an API stream with a BaseObserver and hands both to
 * addDisposable. The first call loads ScoreBean data, the two tag calls load ScoreDeptBean data,
 * and the last two post a request body and report only success. Every failure is passed to
 * showArticleError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.ScoreBean;
import com.peldevia.zheng.bean.ScoreDeptBean;

import okhttp3.RequestBody;

public class ShenDoPresenter extends BasePresenter<IShenView> {
    public ShenDoPresenter(IShenView view) {
        super(view);
    }

    public void getScoreTypeList() {
        // Passes true as the observer's second argument, as the two posting calls do; the two tag
        // calls pass false.
        addDisposable(apiServer.getScoreTypeList(), new BaseObserver<BaseBean<ScoreBean>>(baseView,true) {
            @Override
            public void onSuccess(BaseBean<ScoreBean> scoreBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Only the data payload of the BaseBean wrapper reaches the view.
                baseView.setArticleData(scoreBeanBaseBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // msg + "" turns a null message into the text "null" instead of passing null to
                // the view.
                baseView.showArticleError(msg + "");
            }
        });
    }

    /**
     * The caller builds and serializes the request body; the presenter forwards it unchanged.
     */
    public void getAdminScoreTag(RequestBody body) {
        addDisposable(apiServer.getAdminScoreTag(body), new BaseObserver<BaseBean<ScoreDeptBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<ScoreDeptBean> scoreBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Delivers to setAdmin. getDepScoreTag follows the same flow but delivers to
                // getData, which lets the view tell the two tag sources apart.
                baseView.setAdmin(scoreBeanBaseBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError(msg + "");
            }
        });
    }

    public void getDepScoreTag(RequestBody body) {
        addDisposable(apiServer.getDepScoreTag(body), new BaseObserver<BaseBean<ScoreDeptBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<ScoreDeptBean> scoreBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // The department tag result arrives through getData rather than setAdmin.
                baseView.getData(scoreBeanBaseBean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError(msg + "");
            }
        });
    }

    /**
     * The response payload is ignored; the view only hears that the call succeeded, with an empty
     * string.
     */
    public void setMessageClose(RequestBody body) {
        addDisposable(apiServer.setMessageClose(body), new BaseObserver<BaseBean<ScoreBean>>(baseView,true) {
            @Override
            public void onSuccess(BaseBean<ScoreBean> scoreBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError(msg + "");
            }
        });
    }

    /**
     * Same flow as setMessageClose, against a different endpoint.
     */
    public void setConcludeMessageAdmin(RequestBody body) {
        addDisposable(apiServer.setConcludeMessageAdmin(body), new BaseObserver<BaseBean<ScoreBean>>(baseView,true) {
            @Override
            public void onSuccess(BaseBean<ScoreBean> scoreBeanBaseBean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                baseView.showSuccess("");
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                baseView.showArticleError(msg + "");
            }
        });
    }

}
