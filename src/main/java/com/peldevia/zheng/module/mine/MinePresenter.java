/*
 * Presenter for IMineView that makes three API calls, handing each one and a BaseObserver to
 * BasePresenter.addDisposable. Each observer forwards its payload to the view. getMyInfo and
 * gerSysUserInfo both deliver a User through doSuccess, so the view can't tell which call produced
 * it. getMyNoticeStatus delivers through doStatus, and errors from all three calls go to
 * showLoginFailed.
 */
package com.peldevia.zheng.module.mine;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.NoticeStatus;
import com.peldevia.zheng.bean.User;

public class MinePresenter extends BasePresenter<IMineView> {

    public MinePresenter(IMineView baseView) {
        super(baseView);
    }

    public void  getMyInfo(String authToken) {
        addDisposable(apiServer.getMyInfo(authToken), new BaseObserver<BaseBean<User>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<User> data) {
                // data.data is passed on as is, so a null payload reaches doSuccess unchanged.
                MinePresenter.this.baseView.doSuccess(data.data);
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null message into the text "null" rather than
                // passing null to the view.
                MinePresenter.this.baseView.showLoginFailed("" + msg);
            }
        });
    }

    /**
     * Same pattern as getMyInfo, but it takes no token and delivers a NoticeStatus through
     * doStatus.
     */
    public void  getMyNoticeStatus() {
        addDisposable(apiServer.getMyNoticeStatus(), new BaseObserver<BaseBean<NoticeStatus>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<NoticeStatus> data) {
                MinePresenter.this.baseView.doStatus(data.data);
            }

            @Override
            public void onError(String msg) {
                MinePresenter.this.baseView.showLoginFailed("" + msg);
            }
        });
    }
    /**
     * Reports through the same doSuccess and showLoginFailed callbacks as getMyInfo.
     */
    public void  gerSysUserInfo() {
        addDisposable(apiServer.gerSysUserInfo(), new BaseObserver<BaseBean<User>>(baseView,false) {
            @Override
            public void onSuccess(BaseBean<User> data) {
                MinePresenter.this.baseView.doSuccess(data.data);
            }

            @Override
            public void onError(String msg) {
                MinePresenter.this.baseView.showLoginFailed("" + msg);
            }
        });
    }
}
