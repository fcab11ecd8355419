/*
 * Feeds the ImageWatcher viewer through Glide. Each request loads into a CustomTarget that passes
 * its start, ready and failure callbacks straight to the viewer's LoadCallback.
 */
package com.peldevia.zheng.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the pictures of the large-image viewer through Glide.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // Glide gives the result to this target instead of a view, so the viewer places the
        // drawable itself.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            // Nothing is passed on when Glide clears the request, so the viewer keeps the last
            // drawable it was given.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
