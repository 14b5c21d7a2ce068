/*
 * LiveData observer that turns an upload Resource into screen state on the compose fragment,
 * branching on the ordinal of the resource's status. Ordinal 0 shows the progressBar and
 * viewShadow overlays. Ordinal 2 hides them and shows the resource message. Ordinal 1 hides them
 * and inspects the NewMediaResponse data. A response that reports success sets a static refresh
 * flag on either the timeline or the albums screen, depending on
 * JourneyFragment.isTimelineVisible, and pops the back stack to journeyFragment. Any other
 * response shows an error toast. Any other ordinal does nothing.
 */
package app.compose.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.data.newmedia.NewMediaResponse;
import com.privivio.privivio.ui.albums.AlbumsFragment;
import com.privivio.privivio.ui.compose.ComposeFragment;
import com.privivio.privivio.ui.journey.JourneyFragment;
import com.privivio.privivio.ui.timeline.TimelineFragment;

import java.util.Objects;

import com.privivio.poop.commons.vo.Resource;
import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class UploadStateObserver implements Observer {
    public final ComposeFragment fragment;

    public UploadStateObserver(ComposeFragment composeFragment) {
        fragment = composeFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ComposeFragment composeFragment = fragment;
        Resource resource = (Resource) t;
        int i = ComposeFragment.INITIAL_INDEX;
        Objects.requireNonNull(composeFragment);
        // The branches depend on the declaration order of the status enum, so reordering its
        // constants changes which branch runs.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            View view = composeFragment.getView();
            View findViewById = view == null ? null : view.findViewById(R.id.progressBar);
            // If the fragment has no view, findViewById is never called and this check throws, so
            // every branch needs an attached view.
            Intrinsics.checkNotNullExpressionValue(findViewById, "progressBar");
            findViewById.setVisibility(0);
            View view2 = composeFragment.getView();
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.viewShadow);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "viewShadow");
            findViewById2.setVisibility(0);
        } else if (ordinal != 1) {
            // Ordinal 2 hides both overlays and reports the resource's message.
            if (ordinal == 2) {
                View view3 = composeFragment.getView();
                View findViewById3 = view3 == null ? null : view3.findViewById(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "progressBar");
                findViewById3.setVisibility(8);
                View view4 = composeFragment.getView();
                View findViewById4 = view4 == null ? null : view4.findViewById(R.id.viewShadow);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "viewShadow");
                findViewById4.setVisibility(8);
                Context context2 = composeFragment.getContext();
                // With no context, for example after the fragment is detached, the overlays are
                // still hidden but no toast is shown.
                if (context2 != null) {
                    String str = resource.message;
                    if (str == null) {
                        // A null message falls back to the literal text "Unknown Error".
                        str = "Unknown Error";
                    }
                    MessageFormatter.showToast(context2, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        } else {
            View view5 = composeFragment.getView();
            View findViewById5 = view5 == null ? null : view5.findViewById(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "progressBar");
            findViewById5.setVisibility(8);
            View view6 = composeFragment.getView();
            View findViewById6 = view6 == null ? null : view6.findViewById(R.id.viewShadow);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "viewShadow");
            findViewById6.setVisibility(8);
            // A null data payload hides the overlays and does nothing more, with no toast and no
            // navigation.
            NewMediaResponse newMediaResponse = (NewMediaResponse) resource.data;
            if (newMediaResponse != null) {
                // Only an explicit Boolean.TRUE counts as success; null or false both take the
                // error branch below.
                if (Intrinsics.areEqual(newMediaResponse.getSuccess(), Boolean.TRUE)) {
                    Context context3 = composeFragment.getContext();
                    if (context3 != null) {
                        MessageFormatter.showToast(context3, "Success!", 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                    // Only one of the two static refresh flags is set, chosen by which journey tab
                    // is visible, so the other screen keeps its current data.
                    if (JourneyFragment.isTimelineVisible) {
                        TimelineFragment.shouldRefresh = true;
                    } else {
                        AlbumsFragment.shouldRefresh = true;
                    }
                    Intrinsics.checkParameterIsNotNull(composeFragment, "$this$findNavController");
                    NavController controller = NavHostFragment.findNavController(composeFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    // Pops entries above journeyFragment and keeps journeyFragment itself, since
                    // inclusive is false.
                    controller.popBackStack(R.id.journeyFragment, false);
                    Context context4 = composeFragment.getContext();
                    if (context4 != null) {
                        MessageFormatter.showToast(context4, "Success!", 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                } else {
                    Context context5 = composeFragment.getContext();
                    if (context5 != null) {
                        // The response's message is appended to "Error! "; a null message becomes
                        // the text "null" through stringPlus.
                        Toast makeText = Toast.makeText(context5, Intrinsics.stringPlus("Error! ", newMediaResponse.getMessage()), 0);
                        makeText.show();
                        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                }
            }
        }
    }
}
