/*
 * Fetches the message type list for the type picker and passes it to setTpyeData, or passes the
 * error text to showArticleError.
 */
package com.peldevia.zheng.module.publish;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.TypeBean;

public class SelTypePresenter extends BasePresenter<ITypeSelView> {

    public SelTypePresenter(ITypeSelView baseView) {
        super(baseView);
    }

    /**
     * Called both on first load and on pull-to-refresh; each reply replaces the whole list.
     */
    public void getMessageTypeList() {
        addDisposable(apiServer.getMessageTypeList(), new BaseObserver<BaseListBean<TypeBean>>(baseView,false) {
            @Override
            public void onSuccess(BaseListBean<TypeBean> data) {
                baseView.setTpyeData(data);
            }

            @Override
            public void onError(String msg) {
                // Adding "" turns a null message into "null", so the view gets a non-null string.
                baseView.showArticleError(msg + "");
            }
        });
    }
}
