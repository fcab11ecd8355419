/*
 * Fetches message lists, filter results, approval statuses, message types, city and county lists
 * and message details from the server, and pushes each result to an ICurriView. Every public
 * method picks an apiServer call, wraps the view in an anonymous BaseObserver and hands both to
 * addDisposable; all three come from BasePresenter. On success the observer passes the response,
 * or for statuses and details only its data field, to the matching setter; on failure every method
 * reports through showArticleError. Most list endpoints share setArticleData, so that callback
 * alone does not tell the view which request produced a list.
 */
package com.peldevia.zheng.module.curri;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.StatusBean;
import com.peldevia.zheng.bean.TypeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class CurriPresenter extends BasePresenter<ICurriView> {

    public CurriPresenter(ICurriView getView) {
        super(getView);
    }

    /**
     * Loads the full message list for the given request body and renders it with setArticleData;
     * the body is passed to the server unchanged.
     */
    public void getArticleList(RequestBody requestBody) {
        // Passes false as the BaseObserver's second argument, as every method in this class does
        // except getDepMessageQuery.
        addDisposable(apiServer.getAllMessageList(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null msg into the text "null", so the view always
                // receives a non-null string.
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same flow as getArticleList, but asks the pending-message endpoint; its result replaces
     * whatever list the view showed through setArticleData.
     */
    public void getPendingMessage(RequestBody requestBody) {
        addDisposable(apiServer.getPendingMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same flow as getArticleList, using the reply-message endpoint.
     */
    public void getReplyMessage(RequestBody requestBody) {
        addDisposable(apiServer.getReplyMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same flow as getArticleList, using the apply-close endpoint.
     */
    public void getApplyCloseMessage(RequestBody requestBody) {
        addDisposable(apiServer.getApplyCloseMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same flow as getArticleList, using the unfinished-message endpoint.
     */
    public void getUnfinishedMessage(RequestBody requestBody) {
        addDisposable(apiServer.getUnfinishedMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same flow as getArticleList, using the finished-message endpoint.
     */
    public void getFinishedMessage(RequestBody requestBody) {
        addDisposable(apiServer.getFinishedMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same flow as getArticleList, using the apply-extension endpoint.
     */
    public void getApplyExtensionMessage(RequestBody requestBody) {
        addDisposable(apiServer.getApplyExtensionMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Department message query; same callbacks as the other list methods.
     */
    public void getDepMessageQuery(RequestBody requestBody) {
        // The only call in this class that builds its BaseObserver with true as the second
        // argument, so changing that flag here changes behaviour for this query alone.
        addDisposable(apiServer.getDepMessageQuery(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,true) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    //获取审批状态
    public void getApprovalStatus() {
        // Unlike the list methods, this unwraps the response and gives the view only its data
        // list, so setStatusData never sees the BaseListBean wrapper.
        addDisposable(apiServer.getApprovalStatus(), new BaseObserver<BaseListBean<StatusBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<StatusBean> statusBeanBaseListBean) {
                baseView.setStatusData(statusBeanBaseListBean.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    public void getMessageTypeList() {
        // Takes no request body; the whole BaseListBean of types goes to setTpyeData.
        addDisposable(apiServer.getMessageTypeList(), new BaseObserver<BaseListBean<TypeBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<TypeBean> typeBeanABaseListBean) {
                baseView.setTpyeData(typeBeanABaseListBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    public void getAllCityList() {
        // Prints a trace line to standard output before the request is made.
        System.out.println(">>>>>getAllCityList>>>>>");
        // Delivers through setCityData, the same setter getCountyListByCity uses, so city and
        // county lists arrive at the view through one callback.
        addDisposable(apiServer.getAllCityList(), new BaseObserver<BaseListBean<CityBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<CityBean> cityBeanABaseListBean) {
                baseView.setCityData(cityBeanABaseListBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Loads one message's details; only the data field of the BaseBean reaches setMessageDetail,
     * so a response without data gives the view null.
     */
    public void getMessageInfo(RequestBody requestBody) {
        addDisposable(apiServer.getMessageInfo(requestBody), new BaseObserver<BaseBean<MessageDetai>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<MessageDetai> messageDetai) {
                baseView.setMessageDetail(messageDetai.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Same as getMessageInfo but for the apply-message endpoint; both results land in
     * setMessageDetail.
     */
    public void getApplyMessageInfo(RequestBody requestBody) {
        addDisposable(apiServer.getApplyMessageInfo(requestBody), new BaseObserver<BaseBean<MessageDetai>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<MessageDetai> messageDetai) {
                baseView.setMessageDetail(messageDetai.data);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * The pId string is passed to the server as given; the county list replaces the city list
     * through setCityData.
     */
    public void getCountyListByCity(String pId) {
        addDisposable(apiServer.getCountyListByCity(pId), new BaseObserver<BaseListBean<CityBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<CityBean> cityBeanABaseListBean) {
                baseView.setCityData(cityBeanABaseListBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    //筛选
    public void filterMessager(RequestBody requestBody) {
        // Filter results come back as an article list and replace the current list through
        // setArticleData.
        addDisposable(apiServer.filterMessager(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    //管理员主界面--筛选
    public void getfilterAdminAfterMessage(RequestBody requestBody) {
        // Filter variant for the admin endpoint; delivers like the other list methods.
        addDisposable(apiServer.getfilterAdminAfterMessage(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    //筛选申请
    public void applyFilterMessager(RequestBody requestBody) {
        // Filter variant for apply messages; same callbacks as the other list methods.
        addDisposable(apiServer.applyFilterMessager(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    public void getFilterDepMessageQuery(RequestBody requestBody) {
        // Filtered form of getDepMessageQuery, but built with false as the observer flag, unlike
        // the unfiltered call.
        addDisposable(apiServer.getFilterDepMessageQuery(requestBody), new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * Runs a filter query on one of three endpoints chosen by versionType; all three results go to
     * setArticleData.
     */
    public void filterPendingMessager(RequestBody requestBody,int versionType) {
        Observable<BaseListBean<Article>> otherMessageList = null;
        // For example versionType 11 uses filterOriginalMessager, 12 uses filterClassIcMessage,
        // and any other value, such as 0 or 5, uses filterPendingMessager.
        switch (versionType) {
            case 11:
                otherMessageList = apiServer.filterOriginalMessager(requestBody);
                break;
            case 12:
                otherMessageList = apiServer.filterClassIcMessage(requestBody);
                break;
            default:
                otherMessageList = apiServer.filterPendingMessager(requestBody);
                break;
        }
        addDisposable(otherMessageList, new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                baseView.showArticleError("" + msg);
            }
        });
    }

    /**
     * 获取分类消息列表
     * @param requestBody
     * @param versionType
     */
    public void getAdminPendingMessage(RequestBody requestBody,int versionType) {
        // Starts as null, but every branch of the switch below, default included, assigns it, so
        // addDisposable never receives null.
        Observable<BaseListBean<Article>>  otherMessageList = null;

        // Trace output only; it prints the request body's toString and the versionType to standard
        // output.
        System.out.println(">>>>>>> getAdminPendingMessage2 >>>>>>" + requestBody.toString() + ">>>>>>" + versionType);
        // Maps each versionType from 0 to 12 to one admin endpoint; 0 and any value outside that
        // range, say 13 or -1, both fall back to getAdminPendingMessage, so default differs from
        // case 0 only in the trace line it prints.
        switch (versionType) {
            case 0:
                System.out.println(">>>>>>> getAdminPendingMessage4 >>>>>>" + requestBody.toString() + ">>>>>>" + versionType);
                otherMessageList = apiServer.getAdminPendingMessage(requestBody);
                break;
            case 1:
                otherMessageList = apiServer.getAdminApprovedMessage(requestBody);

                break;

            case 2://已接手
                otherMessageList = apiServer.getAdminAcceptMessage(requestBody);
                break;

            case 3:
                otherMessageList = apiServer.getAdminReplyMessage(requestBody);
                break;

            case 4:
                otherMessageList = apiServer.getAdminConcludeMessage(requestBody);
                break;

            case 5:
                otherMessageList = apiServer.getAdminFinishedMessage(requestBody);
                break;

            case 6:
                otherMessageList = apiServer.getAdminUnfinishedMessage(requestBody);
                break;

            case 7:
                otherMessageList = apiServer.getAdminApplyMessage(requestBody);
                break;

            case 8:
                otherMessageList = apiServer.getAdminRevokedMessage(requestBody);
                break;

            case 9:
                otherMessageList = apiServer.getAdminIgnoredMessage(requestBody);
                break;

            case 10:
                otherMessageList = apiServer.getAdminAfterMessage(requestBody);
                break;

            case 11:
                otherMessageList = apiServer.getAdminOriginalMessage(requestBody);
                break;

            case 12:
                otherMessageList = apiServer.getAdminClassIcMessage(requestBody);
                break;

            default:
                System.out.println(">>>>>>> getAdminPendingMessage3 >>>>>>" + requestBody.toString() + ">>>>>>" + versionType);
                otherMessageList = apiServer.getAdminPendingMessage(requestBody);
                break;
        }

        // Same observer as the other list methods, apart from the trace lines printed on success
        // and on error.
        addDisposable(otherMessageList, new BaseObserver<BaseListBean<Article>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<Article> articleDatas) {
                System.out.println(">>>> onSuccess >>>>>");
                    baseView.setArticleData(articleDatas);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>> onError >>>>>");
                baseView.showArticleError("" + msg);
            }
        });
    }

}
