/*
 * Click handler that navigates from the row's ElnoLorView to the elnoLorFragment destination with
 * no arguments and no navigation options.
 */
package app.compose.handlers;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privivio.privivio.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToElnoLorListener implements View.OnClickListener {
    public final ComposeAdapter.ElnoLorView fragment;

    public NavigateToElnoLorListener(ComposeAdapter.ElnoLorView elnoLorView) {
        this.fragment = elnoLorView;
    }

    @Override
    public final void onClick(View view) {
        ComposeAdapter.ElnoLorView view2 = this.fragment;
        Intrinsics.checkNotNullParameter(view2, "this$0");
        Intrinsics.checkParameterIsNotNull(view2, "$this$findNavController");
        // Navigation.findNavController searches this view and its parents for a NavController and
        // throws IllegalStateException if the view is not inside a navigation host.
        NavController controller = Navigation.findNavController(view2);
        Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavController(this)");
        controller.navigate(R.id.elnoLorFragment, null, null);
    }
}
