/*
 * Drives the comment screens through apiServer. The two list requests go through loadComments,
 * which hands the list to setComment. The five change requests use ChangeObserver, which ignores
 * the answer's body and reports a fixed success text through showCollectSuccess. Both routes
 * report failures through showCollectError.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseObserver;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.bean.MessageDetai;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Loads comments for the comment screens and sends the changes made to comments and department
 * replies; each change reports through showCollectSuccess or showCollectError.
 */
public class CommentPresenter extends BasePresenter<ICommentView> {

    public CommentPresenter(ICommentView baseView) {
        super(baseView);
    }

    public void getAdminMessageCommentList(RequestBody body) {
        // A body-posted admin query and a paged query by message id share the same list handling.
        loadComments(apiServer.getAdminMessageCommentList(body));
    }

    public void getAllCommentList(int pageNum, int pageSize, String msgId) {
        loadComments(apiServer.getAllCommentList(pageNum, pageSize, msgId));
    }

    public void publishMessageComment(RequestBody body) {
        // The answer types differ per endpoint, but ChangeObserver handles them all alike.
        addDisposable(apiServer.publishMessageComment(body), new ChangeObserver<BaseListBean<Article>>());
    }

    public void updateMessageComment(RequestBody body) {
        addDisposable(apiServer.updateMessageComment(body), new ChangeObserver<BaseListBean<Article>>());
    }

    public void updateMessageCommentStatus(RequestBody body) {
        addDisposable(apiServer.updateMessageCommentStatus(body), new ChangeObserver<BaseBean<MessageDetai>>());
    }

    public void updateMessageReplyContent(RequestBody body) {
        addDisposable(apiServer.updateMessageReplyContent(body), new ChangeObserver<BaseBean<MessageDetai>>());
    }

    public void setMessageReplyApproveState(RequestBody body) {
        addDisposable(apiServer.setMessageReplyApproveState(body), new ChangeObserver<BaseBean<MessageDetai>>());
    }

    private void loadComments(Observable<BaseListBean<CommentBean>> observable) {
        addDisposable(observable, new BaseObserver<BaseListBean<CommentBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseListBean<CommentBean> bean) {
                // bean.data goes to the view unchanged.
                baseView.setComment(bean.data);
            }

            @Override
            public void onError(String msg) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null on.
                baseView.showCollectError("" + msg);
            }
        });
    }

    /**
     * An inner, non-static class, so it can reach the presenter's baseView; each change request
     * creates its own instance.
     */
    private class ChangeObserver<T> extends BaseObserver<T> {
        ChangeObserver() {
            super(baseView, true);
        }

        @Override
        public void onSuccess(T o) {
            // The answer itself is discarded, so screens learn of the change only through this
            // callback; CommentShenAct, for example, then closes with RESULT_OK.
            baseView.showCollectSuccess("操作成功");
        }

        @Override
        public void onError(String msg) {
            baseView.showCollectError("" + msg);
        }
    }
}
