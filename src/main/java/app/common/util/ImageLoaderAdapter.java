/*
 * Image-loading hooks for the b.l0.a library. a sends avatar images to this package's
 * loadAvatarImage, and b loads a string source through loadImage in app.ui.extensions.
 */
package app.common.util;

import android.widget.ImageView;

import b.l0.a.e;

import q.v.c.Intrinsics;

public final class ImageLoaderAdapter implements e {
    @Override
    public void a(ImageView imageView, b.l0.a.c image) {
        Intrinsics.e(imageView, "imageView");
        ViewExtensionsKt.loadAvatarImage(imageView, image);
    }

    @Override
    public void b(ImageView imageView, String str) {
        Intrinsics.e(imageView, "imageView");
        app.ui.extensions.ViewExtensionsKt.loadImage(imageView, str);
    }
}
