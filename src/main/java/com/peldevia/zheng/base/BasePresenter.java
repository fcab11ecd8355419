package com.peldevia.zheng.base;

import com.peldevia.zheng.http.API;
import com.peldevia.zheng.http.RetrofitService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the screen a presenter reports to and the API; runs each request on the io thread and
 * delivers its result on the main thread.
 */
public class BasePresenter<V extends BaseView> {
    public V baseView;
    /**
     * Each presenter takes the API from the RetrofitService singleton when it is constructed.
     */
    protected API.WAZApi apiServer = RetrofitService.getInstance().getApiService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * Raw on purpose: some callers pair an answer with an observer of another payload type.
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, BaseObserver observer) {
        // The request runs on the io thread, and callbacks arrive on the main thread so they can
        // touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
