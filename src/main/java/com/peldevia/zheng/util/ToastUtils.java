package com.peldevia.zheng.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short toast; a call from another thread (an OkHttp callback) is posted to the main
 * thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final Context context, final String msg) {
        // Posted even from the main thread, so the toast appears on the next loop pass rather than
        // during the call.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The application context lets the toast outlive the calling screen.
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
