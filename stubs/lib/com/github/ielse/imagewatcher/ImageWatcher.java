// Stand-in for ImageWatcher (com.github.ielse.imagewatcher), not served: the loader contract.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Only the loader contract exists here; in the library ImageWatcher is also the viewer view
 * itself.
 */
public class ImageWatcher {

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }
}
