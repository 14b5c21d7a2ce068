package app.image;

import android.content.Context;

import app.image2.GlideRequestManager;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API: the request manager for a context, always a
 * GlideRequestManager.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
