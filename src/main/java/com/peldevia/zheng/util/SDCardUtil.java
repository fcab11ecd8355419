/*
 * Deletes a path only when it is a regular file. It returns false for directories, missing paths
 * or a failed delete.
 */
package com.peldevia.zheng.util;

import java.io.File;

/**
 * File helpers for local pictures.
 */
public class SDCardUtil {

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }
}
