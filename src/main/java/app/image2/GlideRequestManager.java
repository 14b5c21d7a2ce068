package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.m.a.c;
import b.m.a.i_2;
import b.m.a.j_2;
import b.m.a.o.h_2;
import b.m.a.o.m_2;
import b.m.a.r.d;
import b.m.a.r.e;

import com.privivio.common.di.GlideRequest;

public class GlideRequestManager extends j_2 {
    public GlideRequestManager(c glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public j_2 a(d listener) {
        // Adds the listener to k and returns this for chaining.
        k.add(listener);
        return this;
    }

    @Override
    public i_2 b(Class resourceClass) {
        // Every request is built as a GlideRequest, so the GlideRequest casts in the other methods
        // hold.
        return new GlideRequest<>(b_4, this, resourceClass, c);
    }

    @Override
    public i_2 c() {
        return (GlideRequest) b(Bitmap.class).B_2(j_2.a_4);
    }

    @Override
    public i_2 d() {
        return (GlideRequest) super.d();
    }

    @Override
    public i_2 f(Object model) {
        i_2 builder = d();
        // Sets F and J directly on the builder from d() rather than through a setter.
        builder.F = model;
        builder.J = true;
        return (GlideRequest) builder;
    }

    @Override
    public i_2 g(String url) {
        i_2 builder = d();
        builder.L(url);
        return (GlideRequest) builder;
    }

    // Wraps foreign options so that only ImageRequestOptions are applied.
    @Override
    public void j(e options) {
        // Options already of this type are passed through unchanged.
        if (options instanceof ImageRequestOptions) {
            super.j(options);
        } else {
            super.j(new ImageRequestOptions().applyOptions(options));
        }
    }

    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequest) d().J(resourceId);
    }

    /**
     * Does the same as g(): sets the URL on a new builder from d().
     */
    public GlideRequest<Drawable> loadUrl(String url) {
        i_2 builder = d();
        builder.L(url);
        return (GlideRequest) builder;
    }
}
