// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), not served: a popup that inflates its
// layout once on first show and drops down below the view it was built at.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    private View atView;
    private SimpleCallback callback;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setUp(View atView, SimpleCallback callback) {
        this.atView = atView;
        this.callback = callback;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            // A plain PopupWindow with a white background takes the place of the library's
            // overlay, so there are no show or dismiss animations and no shadow.
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BasePopupView.this.onDismiss();
                    if (callback != null) {
                        callback.onDismiss(BasePopupView.this);
                    }
                }
            });
        }
        window.showAsDropDown(atView);
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
