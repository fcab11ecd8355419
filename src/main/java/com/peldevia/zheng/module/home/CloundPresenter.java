/*
 * Fetches the hide-and-show settings and passes the response's WebBean to ICloundView.setData, or
 * passes the error message to showError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.WebBean;
import com.peldevia.zheng.module.fragment.ICloundView;

public class CloundPresenter extends BasePresenter<ICloundView> {
    public CloundPresenter(ICloundView baseView) {
        super(baseView);
    }

    public void getHideAndShow() {
        addDisposable(apiServer.getHideAndShow(), new BaseObserver<BaseBean<WebBean>>(baseView,true) {

            @Override
            public void onSuccess(BaseBean<WebBean> bean) {
                System.out.println(">>>>>onSuccess>>>>>>");
                // Only bean.data is passed on; the rest of the response wrapper is not used here.
                baseView.setData(bean.data);
            }

            @Override
            public void onError(String msg) {
                System.out.println(">>>>> on error >>>>>>");
                // "" + msg sends the text "null" when the message is null.
                baseView.showError("" + msg);
            }
        });
    }
}
