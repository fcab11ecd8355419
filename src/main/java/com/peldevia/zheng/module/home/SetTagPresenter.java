/*
 * Runs the two requests of the tag screen through apiServer. getTagList hands the list of tag
 * groups to setTags. addMessageTag reports a fixed success text through showSuccess. Errors from
 * either request go to showError as text.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.TagDataBean;

import okhttp3.RequestBody;

/**
 * Loads the tag groups and saves the tags chosen for a message.
 */
public class SetTagPresenter extends BasePresenter<ISetTagView> {

    public SetTagPresenter(ISetTagView baseView) {
        super(baseView);
    }

    public void getTagList(RequestBody body) {
        addDisposable(apiServer.getTagList(body), new BaseObserver<BaseListBean<TagDataBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseListBean<TagDataBean> o) {
                // o.data is passed as is, and setTags copies its entries into the activity's own
                // list.
                baseView.setTags(o.data);
            }

            @Override
            public void onError(String msg) {
                // Prefixing "" makes a null message reach the view as "null" rather than null.
                baseView.showError("" + msg);
            }
        });
    }

    public void addMessageTag(RequestBody body) {
        addDisposable(apiServer.addMessageTag(body), new BaseObserver<BaseListBean<Article>>(baseView, true) {
            @Override
            public void onSuccess(BaseListBean<Article> o) {
                // The Article list in the reply is not read. The view only gets the fixed text
                // "设置成功".
                baseView.showSuccess("设置成功");
            }

            @Override
            public void onError(String msg) {
                // The error path is the same as in getTagList.
                baseView.showError("" + msg);
            }
        });
    }
}
