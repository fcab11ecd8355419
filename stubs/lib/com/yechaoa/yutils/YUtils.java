// Stand-in for YUtils (com.yechaoa.yutils), which no registry serves: the members the app calls.
package com.yechaoa.yutils;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class YUtils {
    private static Application application;
    private static ProgressDialog loading;

    public static void init(Application app) {
        application = app;
        ActivityUtil.register(app);
    }

    public static Application getApplication() {
        return application;
    }

    public static void showLoading(Activity activity, String msg) {
        dismissLoading();
        loading = ProgressDialog.show(activity, null, msg, true, true);
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public static void closeSoftKeyboard() {
        Activity activity = ActivityUtil.getCurrentActivity();
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
