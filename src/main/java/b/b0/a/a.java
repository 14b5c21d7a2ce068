package b.b0.a;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.image2.GlideRequestManager;
import app.ui.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's view extensions (app.ui.extensions.ViewExtensionsKt) under the short names these
 * callers use: a = combineLatest, d = launchWithHandling, e = ImageView.loadImage,
 * i / j = the Glide request manager for a context / a view.
 */
public final class a {

    private a() {
    }

    public static <T, K, R> LiveData<R> a(LiveData<T> first, LiveData<K> second, Function2<? super T, ? super K, ? extends R> block) {
        return ViewExtensionsKt.combineLatest((LiveData) first, (LiveData) second, (Function2) block);
    }

    public static Unit d(ViewModel model, Function2 execute, kotlin.jvm.functions.Function3 onError, Function2 onFinally, int mask) {
        ViewExtensionsKt.launchWithHandlingDefault(model, execute, onError, onFinally, mask);
        return Unit.INSTANCE;
    }

    public static void e(ImageView imageView, String url) {
        ViewExtensionsKt.loadImage(imageView, url);
    }

    public static GlideRequestManager i(Context context) {
        return ViewExtensionsKt.getRequestManager(context);
    }

    public static GlideRequestManager j(View view) {
        return ViewExtensionsKt.getRequestManagerForView(view);
    }
}
