package com.peldevia.zheng.util;

import android.net.Uri;

import java.io.File;

/**
 * Picture helpers.
 */
public class ImageUtils {

    public static Uri getUriFromPath(String path) {
        // Both http and https paths are parsed as urls; anything else is treated as a file path.
        return path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }
}
