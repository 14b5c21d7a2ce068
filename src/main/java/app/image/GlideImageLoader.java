package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b.m.a.Glide;
import b.m.a.RequestBuilder;
import b.m.a.r.i.Target;

import com.privivio.privivio.R;

import q.v.c.Intrinsics;

/**
 * Image loader tied to one Context; every load and clear goes through Glide for that same context.
 */
public final class GlideImageLoader implements m.f.a.x.n.a.b_2 {

    public final Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }


    @Override
    public void a(Target<?> target) {
        Intrinsics.e(target, "target");
        Glide.e(context).clear(target);
    }

    @Override
    public RequestBuilder<Drawable> b(m.f.a.x.a drawable) {
        Intrinsics.e(drawable, "drawable");

        // Every request gets the thumbnail placeholder drawable, whatever drawable.a_4 holds.
        RequestBuilder<Drawable> requestBuilder = Glide.e(context).g(drawable.a_4)
                .p(R.drawable.thumbnail_placeholder_image)
                .c();

        Intrinsics.d(requestBuilder, "with(context)\n          \u2026            .centerCrop()");

        return requestBuilder;
    }
}
