/*
 * Epoxy view-binding model for one promotional banner: it holds the banner's content, optional
 * button, background and a url, and bindView pushes them into the banner layout. Binding sets the
 * background colour, the title and the markdown description, then either hides or styles the
 * action button. Last, it loads the background image through a Coil loader that can decode SVG.
 * equals, hashCode and toString cover all four fields, so two banners built from the same data
 * compare equal.
 */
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

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;
import com.privivio.privivio.data.userbanner.UserBannerDetailsBackground;
import com.privivio.privivio.data.userbanner.UserBannerDetailsButton;
import com.privivio.privivio.data.userbanner.UserBannerDetailsContent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialBanner extends EpoxyViewBindingModel<TeacherBannerBinding> {
    public final UserBannerDetailsContent content;
    /**
     * Optional; when null the action button is hidden instead of styled.
     */
    public final UserBannerDetailsButton button;
    /**
     * Required; it supplies both the container colour and the image url loaded in bindView.
     */
    public final UserBannerDetailsBackground background;
    /**
     * Required and part of equality, but bindView loads the image from background, not from this
     * field; the local url inside bindView shadows it.
     */
    public final String url;

    /**
     * Button may be null; the other three arguments are checked and rejected with an exception if
     * null.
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
    public void bindView(TeacherBannerBinding viewBinding) {
        TeacherBannerBinding bannerBinding = (TeacherBannerBinding) viewBinding;
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException for
        // text it cannot parse, so a malformed colour in the banner data fails the whole bind.
        bannerBinding.container.setBackgroundColor(Color.parseColor(background == null ? null : background.getColor()));
        bannerBinding.tvBannerTitle.setText(content.getTitle());
        TextView textView = bannerBinding.tvBannerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvBannerText");
        Context context = bannerBinding.tvBannerText.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "tvBannerText.context");
        // Renders the description as markdown into the text view, using that view's own context.
        ViewExtensionsKt.setMarkdownText(textView, context, content.getDescription());
        // A scrolling movement method lets a long description scroll inside the fixed-size text
        // view.
        bannerBinding.tvBannerText.setMovementMethod(new ScrollingMovementMethod());
        bannerBinding.tvBannerText.setOnTouchListener(NestedScrollTouchListener.INSTANCE);
        // Without button data the button is set to GONE, so it takes no space in the layout.
        if (button == null) {
            bannerBinding.btnSendMsg.setVisibility(View.GONE);
        } else {
            // This local name shadows the field, so the button data is reached through this.button
            // below; the title, tint and text colour all come from it.
            MaterialButton button = bannerBinding.btnSendMsg;
            button.setText(this.button.getTitle());
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.button == null ? null : this.button.getBg_color())));
            button.setTextColor(Color.parseColor(this.button == null ? null : this.button.getColor()));
            // The listener receives this model, so it has the model's fields available when the
            // button is clicked.
            button.setOnClickListener(new DealWebViewClickListener(this));
        }
        ImageView imageView = bannerBinding.ivTeacherBanner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivTeacherBanner");
        // The image url comes from the background object; this local shadows the url field.
        String url = background.getImage();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Builds an image loader that can decode SVG and loads the banner image with it
        Context context1 = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "this.context");
        // Nothing caches the loader, so every bind builds a new ImageLoader and component
        // registry.
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context1);
        Context context2 = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "this@loadUrlSvg.context");
        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        registry.add(new SvgDecoder(context2));
        loaderBuilder.componentRegistry(registry.build());
        ImageLoader imageLoader = loaderBuilder.build();
        Context context5 = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "this.context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context5);
        // crossfade(true) turns the fade on, and crossfade(500) then sets its duration to 500 ms.
        requestBuilder.crossfade(true);
        requestBuilder.crossfade(500);
        // The placeholder drawable shows until the request completes.
        requestBuilder.placeholder(R.drawable.ic_image_placeholder);
        requestBuilder.data(url);
        requestBuilder.target(new ImageViewTarget(imageView));
        // enqueue runs the request asynchronously and returns at once; the result is delivered
        // into the ImageViewTarget that wraps the banner image view.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecialBanner)) return false;

        SpecialBanner that = (SpecialBanner) other;
        // Intrinsics.areEqual is null-aware, so a null button equals only another null button.
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(button, that.button)) return false;
        if (!Intrinsics.areEqual(background, that.background)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same four fields that equals compares;
        // only button can be null, and a null button contributes 0.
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
