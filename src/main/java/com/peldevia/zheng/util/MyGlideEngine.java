/*
 * Image loader for the Matisse picker. It loads each URI through Glide at high priority.
 */
package com.peldevia.zheng.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's picture loader, through Glide.
 */
public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override decodes the image at resizeX by resizeY, and fitCenter keeps its aspect ratio
        // inside that box.
        Glide.with(context).load(uri).override(resizeX, resizeY).priority(Priority.HIGH).fitCenter().into(imageView);
    }
}
