package com.peldevia.zheng.util;

import android.app.ProgressDialog;

/**
 * Holds the horizontal progress dialog of a download so that it can be closed from anywhere.
 */
public class HProgressDialogUtils {
    static ProgressDialog dialog;

    /**
     * A second call, or one with nothing shown, does nothing.
     */
    public static void cancel() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
