package com.peldevia.zheng.base;

import com.yechaoa.yutils.ActivityUtil;
import com.yechaoa.yutils.YUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request: a result goes to onSuccess, any failure (the server's refusal from
 * BaseConverterFactory or a network error) to onError with its message.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private final BaseView view;
    private final boolean isShowDialog;

    public BaseObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        // With no current activity, no loading dialog is shown, though dismissLoading still runs
        // later.
        if (isShowDialog && ActivityUtil.getCurrentActivity() != null) {
            YUtils.showLoading(ActivityUtil.getCurrentActivity(), "加载中...");
        }
    }

    @Override
    public void onNext(T o) {
        // Each item goes to onSuccess. The loading dialog stays until onComplete.
        onSuccess(o);
    }

    /**
     * After an error, onComplete never runs, so the dialog must be dismissed here as well.
     */
    @Override
    public void onError(Throwable e) {
        if (isShowDialog) {
            YUtils.dismissLoading();
        }
        // Only the message is passed on, and getMessage may be null for some exceptions.
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        if (isShowDialog) {
            YUtils.dismissLoading();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
