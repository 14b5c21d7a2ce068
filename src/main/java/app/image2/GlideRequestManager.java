/*
 * Glide RequestManager that hands out GlideRequest builders instead of plain RequestBuilders, so
 * callers get the typed builder from every load entry point. The as() override creates each
 * builder, and Glide's asBitmap, asDrawable and load go through as(), which is why their casts
 * hold. setRequestOptions makes sure the stored default options are always an ImageRequestOptions.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.privivio.common.di.GlideRequest;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // Adds the listener and returns this for chaining.
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder starts here; if this returned a plain RequestBuilder, the casts in
        // asBitmap, asDrawable and the load overloads would fail at run time.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(String url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    // Wraps foreign options so that only ImageRequestOptions are applied.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options already of the app subtype are stored as they are. Any other RequestOptions is
        // merged into a fresh ImageRequestOptions, so later chained calls keep the subtype.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ImageRequestOptions().applyOptions(options));
        }
    }

    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        // Same result as load(Integer): a drawable builder with the resource id as its model.
        return (GlideRequest) asDrawable().load(resourceId);
    }

    /**
     * Does the same as load(String): sets the URL on a new builder from asDrawable().
     */
    public GlideRequest<Drawable> loadUrl(String url) {
        GlideRequest<Drawable> builder = asDrawable();
        builder.load(url);
        return builder;
    }
}
