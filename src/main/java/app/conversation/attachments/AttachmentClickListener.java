/*
 * Opens a tapped conversation attachment according to flags fixed at construction: images and
 * videos open full screen, and PDFs navigate to the PDF viewer destination.
 */
package app.conversation.attachments;

import com.privivio.common.ui.MediaFullscreenActivity;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;

import android.content.Intent;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.AttachmentKt;

import h.i.b.e;

import kotlin.Pair;

public final class AttachmentClickListener implements View.OnClickListener {
    public final boolean isImage;
    public final boolean isVideo;
    public final RelativeLayout view;
    public final Attachment attachment;
    public final boolean isPdf;

    @Override
    public final void onClick(View clicked) {
        // The two checks are independent, so an attachment flagged as both media and PDF does
        // both, and one with no flag set ignores the tap.
        if (isImage || isVideo) {
            Context context = view.getContext();
            MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
            Context viewContext = view.getContext();
            // Both the launching context and the intent's context come from the stored row, not
            // from the clicked view passed in.
            context.startActivity(companion.createIntent(viewContext, AttachmentKt.toCommonMedia(attachment), true));
        }

        if (isPdf) {
            NavController controller = h.n.a.e(view);
            Pair[] args = new Pair[1];
            String source = attachment.getSource();
            // The PDF destination receives the attachment's source under the key url.
            args[0] = new Pair<>("url", source);
            controller.navigate(R.id.pdfViewFragment, e.d(args), null);
        }
    }

    public AttachmentClickListener(boolean isImage, boolean isVideo, RelativeLayout view, Attachment attachment, boolean isPdf) {
        this.isImage = isImage;
        this.isVideo = isVideo;
        this.view = view;
        this.attachment = attachment;
        this.isPdf = isPdf;
    }
}
