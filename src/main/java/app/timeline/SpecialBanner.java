package app.timeline;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.common.util.ViewExtensionsKt;
import app.databinding.TeacherBannerBinding;
import app.viewbinding.EpoxyViewBindingModel;

import coil.target.ImageViewTarget;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;
import com.privivio.privivio.data.userbanner.UserBannerDetailsBackground;
import com.privivio.privivio.data.userbanner.UserBannerDetailsButton;
import com.privivio.privivio.data.userbanner.UserBannerDetailsContent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy model for one banner in the top carousel. Equality and hashing cover all four fields, so
 * any change to content, button, background or url counts as a different model.
 */
public final class SpecialBanner extends EpoxyViewBindingModel {
    public final UserBannerDetailsContent content;
    public final UserBannerDetailsButton button;
    public final UserBannerDetailsBackground background;
    public final String url;

    /**
     * content, background and url must be non-null. button may be null, and then the button view
     * is hidden.
     */
    public SpecialBanner(UserBannerDetailsContent content, UserBannerDetailsButton button, UserBannerDetailsBackground background, String url) {
        super(R.layout.banner_teacher_day);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(background, "background");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.content = content;
        this.button = button;
        this.background = background;
        this.url = url;
    }

    @Override
    public void bind(ViewBinding viewBinding) {
        TeacherBannerBinding bannerBinding = (TeacherBannerBinding) viewBinding;
        // The background colour is a colour string parsed by Color.parseColor.
        bannerBinding.layoutBanner.setBackgroundColor(Color.parseColor(background == null ? null : background.getColor()));
        bannerBinding.tvBannerTitle.setText(content.getTitle());
        TextView textView = bannerBinding.tvBannerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvBannerText");
        Context context = bannerBinding.tvBannerText.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "tvBannerText.context");
        ViewExtensionsKt.setMarkdownText(textView, context, content.getDescription());
        // The scrolling movement method lets a long description scroll inside the text view
        // itself.
        bannerBinding.tvBannerText.setMovementMethod(new ScrollingMovementMethod());
        bannerBinding.tvBannerText.setOnTouchListener(NestedScrollTouchListener.INSTANCE);
        // GONE rather than INVISIBLE, so a banner with no button leaves no empty space.
        if (button == null) {
            bannerBinding.btnBanner.setVisibility(View.GONE);
        } else {
            MaterialButton button = bannerBinding.btnBanner;
            button.setText(this.button.getTitle());
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.button == null ? null : this.button.getBg_color())));
            button.setTextColor(Color.parseColor(this.button == null ? null : this.button.getColor()));
            // The listener receives the whole model, so it can read this model's fields, including
            // url.
            button.setOnClickListener(new DealWebViewClickListener(this));
        }
        ImageView imageView = bannerBinding.ivTeacherBanner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivTeacherBanner");
        String url = background.getImage();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Builds an image loader that can decode SVG and loads the banner image with it
        Context context1 = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "this.context");
        // A new loader is built on every bind. Its registry holds only the SVG decoder added here.
        i.e.a loaderBuilder = new i.e.a(context1);
        ArrayList interceptors = new ArrayList();
        ArrayList mappers = new ArrayList();
        ArrayList fetchers = new ArrayList();
        ArrayList decoders = new ArrayList();
        Object decoderConstant = i.j.k_2.a_4;
        Context context2 = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "this@loadUrlSvg.context");
        i.j.k_2 svgDecoder = new i.j.k_2(context2, false, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(svgDecoder, "decoder");
        decoders.add(svgDecoder);
        i.a registry = new i.a(CollectionsKt.toList(interceptors), CollectionsKt.toList(mappers), CollectionsKt.toList(fetchers), CollectionsKt.toList(decoders), null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "registry");
        loaderBuilder.c_3 = registry;
        Context context3 = loaderBuilder.a_4;
        double memoryPercent = loaderBuilder.e;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
        // Memory class in MB. 256 is the fallback if the ActivityManager lookup throws, because
        // the catch below swallows any exception.
        int memoryClass = 256;
        try {
            Object service = ContextCompat.getSystemService(context3, ActivityManager.class);
            if (service != null) {
                ActivityManager activityManager = (ActivityManager) service;
                // When that application flag bit is set, the large memory class is used instead of
                // the normal one.
                memoryClass = ((context3.getApplicationInfo().flags & 1048576) != 0 ? 1 : 0) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
            } else {
                String message = ("System service of type " + ActivityManager.class + " was not found.").toString();
                throw new IllegalStateException(message);
            }
        } catch (Exception ignored) {
        }
        // Total budget in bytes. For example, a fraction of 0.25 with a 256 MB class gives 0.25 *
        // 256 * 1024 * 1024 = 67,108,864.
        long maxBytes = (long) (memoryPercent * memoryClass * 1024 * 1024);
        double poolPercent = loaderBuilder.g ? loaderBuilder.f : 0.0d;
        // With pooling off, the pool share is 0 and the whole budget goes to the cache. With a
        // share of 0.5 of 67,108,864, pool and cache each get 33,554,432.
        int poolBytes = (int) (poolPercent * maxBytes);
        int cacheBytes = (int) (maxBytes - poolBytes);
        // A zero pool size selects a different pool class than a sized one.
        i.h.a bitmapPool = poolBytes == 0 ? new i.h.d() : new i.h.f(poolBytes, null, null, null, 6);
        i.o.v_2 weakMemoryCache = loaderBuilder.h_4 ? new i.o.q_2(null) : i.o.d.a;
        i.h.c referenceCounter = loaderBuilder.g ? new i.h.g_2(weakMemoryCache, bitmapPool, null) : i.h.e.a;
        int memoryCacheConstant = i.o.s_2.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weakMemoryCache, "weakMemoryCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referenceCounter, "referenceCounter");
        // A positive cache budget gets a sized strong cache. Otherwise it wraps the weak cache, or
        // uses a fixed instance.
        i.o.s_2 strongMemoryCache = cacheBytes > 0 ? new i.o.p_2(weakMemoryCache, referenceCounter, cacheBytes, null) : weakMemoryCache instanceof i.o.q_2 ? new i.o.e(weakMemoryCache) : i.o.b_2.b;
        i.o.o_2 memoryCache = new i.o.o_2(strongMemoryCache, weakMemoryCache, referenceCounter, bitmapPool);
        Context context4 = loaderBuilder.a_4;
        i.q.c requestDefaults = loaderBuilder.b;
        i.h.a cachePool = memoryCache.d;
        i.d initializer = new i.d(loaderBuilder);
        u.y_2 clientConstant = i.v.a.a_4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        kotlin.Lazy lazyCallFactory = m.h.c0.a.b0(initializer);
        i.v.b_2 callFactory = new i.v.b_2(lazyCallFactory);
        i.b_2.b_3 eventListenerFactory = i.b_2.b_3.a;
        i.a builderRegistry = loaderBuilder.c_3;
        i.a componentRegistry = builderRegistry == null ? new i.a() : builderRegistry;
        i.v.e loaderOptions = loaderBuilder.d;
        i.f imageLoader = new i.f(context4, requestDefaults, cachePool, memoryCache, callFactory, eventListenerFactory, componentRegistry, loaderOptions, null);
        Context context5 = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "this.context");
        i.q.h_2.a requestBuilder = new i.q.h_2.a(context5);
        requestBuilder.b(100);
        requestBuilder.b(500);
        // Placeholder drawable shown until the image arrives.
        requestBuilder.A = R.drawable.ic_image_placeholder;
        requestBuilder.B = null;
        requestBuilder.c_3 = url;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The decoded image is delivered straight into ivTeacherBanner.
        requestBuilder.d = new ImageViewTarget(imageView);
        requestBuilder.G = null;
        requestBuilder.H = null;
        requestBuilder.I = null;
        imageLoader.a(requestBuilder.a());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecialBanner)) return false;

        SpecialBanner that = (SpecialBanner) other;
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(button, that.button)) return false;
        if (!Intrinsics.areEqual(background, that.background)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null button hashes as 0, consistent with equals treating two null buttons as equal.
        int result = content.hashCode();
        result = 31 * result + (button == null ? 0 : button.hashCode());
        result = 31 * result + background.hashCode();
        result = 31 * result + url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SpecialBanner(content=" + content + ", button=" + button + ", background=" + background + ", url=" + url + ')';
    }
}
