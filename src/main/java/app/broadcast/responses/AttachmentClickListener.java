/*
 * Handles a click on one attachment button. Photos and videos open in MediaFullscreenActivity, and
 * documents navigate to pdfViewFragment with the attachment source as the url argument. The
 * attachment and the row view are captured at bind time, and the row supplies both the context for
 * the intent and the navigation controller.
 */
package app.broadcast.responses;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.AttachmentKt;

import h.i.b.BundleKt;

import kotlin.Pair;
import q.v.c.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {
    public final Attachment $item;
    public final AttachmentAdapter.AttachmentViewHolder container;

    @Override
    public final void onClick(View view) {
        Attachment item = this.$item;
        RelativeLayout container = this.container;
        // These are two separate ifs, so an attachment that reports both a media type and document
        // runs both actions.
        if (item.isPhoto() || item.isVideo()) {
            Context context = container.getContext();
            MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
            Context containerContext = container.getContext();
            Intrinsics.d(containerContext, "context");
            context.startActivity(companion.createIntent(containerContext, AttachmentKt.toCommonMedia(item), true));
        }
        if (item.isDocument()) {
            Intrinsics.f(container, "$this$findNavController");
            NavController controller = h.n.a.e(container);
            Intrinsics.b(controller, "Navigation.findNavController(this)");
            Pair[] pairs = new Pair[1];
            String source = item.getSource();
            // A null source goes into the bundle as it is.
            pairs[0] = new Pair<>("url", source);
            controller.navigate(R.id.pdfViewFragment, BundleKt.bundleOf(pairs), null);
        }
    }

    public AttachmentClickListener(Attachment item, AttachmentAdapter.AttachmentViewHolder container) {
        this.$item = item;
        this.container = container;
    }
}
