package com.peldevia.zheng.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a file to another app through the app's FileProvider, as Android 7 and later require.
 */
public class FileProvider7 {
    /**
     * Must equal a provider authority in the manifest. getUriForFile throws
     * IllegalArgumentException otherwise, or for a file outside its paths.
     */
    private static final String AUTHORITY = "com.superviseoa.zheng.fileprovideroa";

    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        intent.setDataAndType(uri, type);
        // The grants go to whichever app receives this intent, for this uri only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
