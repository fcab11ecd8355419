// Stand-in for ImageWatcher's ImageWatcherHelper (com.github.ielse.imagewatcher), not served:
// shows one picture of a list full screen, loaded through the app's Loader.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> urls, int initPos) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView image = new ImageView(activity);
        dialog.setContentView(image);
        image.setOnClickListener(v -> dialog.dismiss());
        // Only the picture at initPos is loaded, and a negative index is read as 0, whereas the
        // library pages through the whole list.
        loader.load(activity, urls.get(Math.max(initPos, 0)), new ImageWatcher.LoadCallback() {
            public void onResourceReady(Drawable resource) {
                image.setImageDrawable(resource);
            }

            public void onLoadStarted(Drawable placeholder) {
                image.setImageDrawable(placeholder);
            }

            public void onLoadFailed(Drawable errorDrawable) {
                image.setImageDrawable(errorDrawable);
            }
        });
        dialog.show();
    }
}
