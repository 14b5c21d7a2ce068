/*
 * Lets Markwon load Markdown images through Glide: load turns an AsyncDrawable's destination into
 * a centre-cropped Glide request, and cancel clears a target that such a request drew into. Both
 * calls go through Glide.with on the single Context given at construction.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import com.privivio.privivio.R;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import q.v.c.Intrinsics;

public final class GlideImageLoader implements GlideImagesPlugin.GlideStore {

    public final Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }


    @Override
    public void cancel(Target<?> target) {
        Intrinsics.e(target, "target");
        // Clearing stops any pending load for this target and releases the resource it holds.
        Glide.with(context).clear(target);
    }

    @Override
    public RequestBuilder<Drawable> load(AsyncDrawable drawable) {
        Intrinsics.e(drawable, "drawable");

        // Every request gets the thumbnail placeholder drawable, whatever the destination holds.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(drawable.getDestination())
                .placeholder(R.drawable.thumbnail_placeholder_image)
                .centerCrop();

        Intrinsics.d(requestBuilder, "with(context)\n          \u2026            .centerCrop()");

        return requestBuilder;
    }
}
