/*
 * Wraps a horizontal progress dialog for an update download that the user cannot dismiss by
 * cancelling.
 */
package com.peldevia.zheng.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The download progress of an app update, 0 to 100.
 */
public class UpdateDialog {
    private final ProgressDialog dialog;

    public UpdateDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setTitle("正在下载更新");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // setProgress works on this scale, so a value of 50 fills half the bar.
        dialog.setMax(100);
        dialog.setCancelable(false);
    }

    public void showHorizontal() {
        // Publishing the dialog in HProgressDialogUtils lets dismissDialog, or any other caller of
        // cancel, close it. A dialog that was never shown through here is not closed by those
        // calls.
        HProgressDialogUtils.dialog = dialog;
        dialog.show();
    }

    public void setProgress(int progress) {
        dialog.setProgress(progress);
    }

    public void dismissDialog() {
        HProgressDialogUtils.cancel();
    }
}
