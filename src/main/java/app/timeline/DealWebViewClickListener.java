/*
 * Click handler that opens dealWebViewFragment and passes the banner's url in the argument bundle
 * under the key "url".
 */
package app.timeline;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privivio.privivio.R;

import kotlin.Pair;
import q.v.c.Intrinsics;

public final class DealWebViewClickListener implements View.OnClickListener {
    public final SpecialBanner fragment;

    @Override
    public final void onClick(View view) {
        SpecialBanner specialBanner = this.fragment;
        Intrinsics.e(specialBanner, "this$0");
        Intrinsics.d(view, "it");
        Intrinsics.f(view, "$this$findNavController");
        // The controller is found by walking up from the clicked view, so the view must sit inside
        // a navigation host.
        NavController controller = Navigation.findNavController(view);
        Intrinsics.b(controller, "Navigation.findNavController(this)");
        Pair[] pairs = new Pair[1];
        String str = specialBanner.url;
        // A null url is still stored under "url", as a null value.
        pairs[0] = new Pair<>("url", str);
        // The null third argument means no NavOptions, so the graph's default transition is used.
        controller.navigate(R.id.dealWebViewFragment, BundleKt.bundleOf(pairs), null);
    }

    public DealWebViewClickListener(SpecialBanner specialBanner) {
        this.fragment = specialBanner;
    }
}
