/*
 * Presenter for the settings screen: each request method subscribes an API call through
 * addDisposable with a BaseObserver built on the view, then forwards the result to an IMineSetView
 * callback. The user id for the settings load is read from SpUtil. A failure in any of the five
 * requests goes to showLoginFailed, which in MineSetActivity clears the stored session.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.SetBean;
import com.peldevia.zheng.bean.User;
import com.yechaoa.yutils.SpUtil;

import okhttp3.RequestBody;

public class MineSetPresenter extends BasePresenter<IMineSetView> {

    public MineSetPresenter(IMineSetView baseView) {
        super(baseView);
    }

    public void getUserSet() {
        // Fetches settings for the id stored under "userid"; bean.data is passed to getSet as is.
        addDisposable(apiServer.getUserSet(SpUtil.getString("userid")), new BaseObserver<BaseBean<SetBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseBean<SetBean> bean) {
                baseView.getSet(bean.data);
            }

            @Override
            public void onError(String msg) {
                // Prefixing an empty string turns a null message into the text "null" instead of
                // passing null on.
                baseView.showLoginFailed("" + msg);
            }
        });

    }

    public void logout() {
        addDisposable(apiServer.loginOut(),
                new BaseObserver<BaseBean<SetBean>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<SetBean> baseBean) {
                        // The server's message becomes the toast the activity shows before
                        // returning to login.
                        baseView.showLoginSuccess(baseBean.message);
                    }

                    @Override
                    public void onError( String msg) {
                        baseView.showLoginFailed("" + msg);
                    }
                });
    }

    /**
     * getMyInfo and gerSysUserInfo both report to doInfoSuccess, which has an empty body in
     * MineSetActivity.
     */
    public void getMyInfo(String id) {
        addDisposable(apiServer.getMyInfo(id),
                new BaseObserver<BaseBean<User>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<User> baseBean) {
                        baseView.doInfoSuccess(baseBean.data);
                    }

                    @Override
                    public void onError( String msg) {
                        baseView.showLoginFailed("" + msg);
                    }
                });
    }

    public void gerSysUserInfo() {
        addDisposable(apiServer.gerSysUserInfo(),
                new BaseObserver<BaseBean<User>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<User> baseBean) {
                        baseView.doInfoSuccess(baseBean.data);
                    }

                    @Override
                    public void onError( String msg) {
                        baseView.showLoginFailed("" + msg);
                    }
                });
    }

    /**
     * A successful update calls doSuccess, which clears the login flag and token; the response
     * body is not read.
     */
    public void upUser(RequestBody body) {
        addDisposable(apiServer.updateSysUserInfo(body),
                new BaseObserver<BaseBean<SetBean>>(baseView, false) {
                    @Override
                    public void onSuccess(BaseBean<SetBean> baseBean) {
                        baseView.doSuccess();
                    }

                    @Override
                    public void onError( String msg) {
                        baseView.showLoginFailed("" + msg);
                    }
                });
    }


     void getVersion() {
    }


}
