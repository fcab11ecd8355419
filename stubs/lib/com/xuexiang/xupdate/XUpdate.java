// Stand-in for XUpdate (com.xuexiang.xupdate), not served: downloads a file into the cache
// directory on a worker thread and reports start, progress and the end on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class XUpdate {
    private String apkCacheDir;

    public static XUpdate newBuild(Context context) {
        return new XUpdate();
    }

    public XUpdate apkCacheDir(String dir) {
        this.apkCacheDir = dir;
        return this;
    }

    public XUpdate build() {
        return this;
    }

    public void download(final String url, final OnFileDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                final long total = connection.getContentLength();
                final File file = new File(apkCacheDir, url.substring(url.lastIndexOf('/') + 1));
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final float progress = total > 0 ? (float) done / total : 0;
                        main.post(() -> listener.onProgress(progress, total));
                    }
                }
                // The boolean that onCompleted returns is ignored in this stub, whereas XUpdate
                // installs the downloaded package when it is true.
                main.post(() -> listener.onCompleted(file));
            } catch (final Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }
}
