/*
 * Returns the absolute path of the public Downloads directory on shared external storage.
 */
package com.peldevia.zheng.util;

import android.os.Environment;

/**
 * Where downloaded files go.
 */
public class PathUtils {

    public static String getExtDownloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
