/*
 * Click handler for an attachment preview. Images and videos open in the fullscreen media screen,
 * while PDFs navigate to the PDF viewer destination with the attachment's source as the "url"
 * argument.
 */
package app.conversation.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.AttachmentKt;

import h.i.b.BundleKt;
import h.n.Navigation;
import kotlin.Pair;

public final class AttachmentPreviewClickListener implements View.OnClickListener {
    public final boolean isImage;
    public final boolean isVideo;
    public final Context context;
    public final Attachment attachment;
    public final boolean isPdf;
    public final TextView textView;

    public AttachmentPreviewClickListener(boolean isImage, boolean isVideo, Context context,
                                          Attachment attachment, boolean isPdf, TextView textView) {
        this.isImage = isImage;
        this.isVideo = isVideo;
        this.context = context;
        this.attachment = attachment;
        this.isPdf = isPdf;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The image/video check and the PDF check are independent, so if the flags overlap, both
        // actions run, with fullscreen first.
        if (isImage || isVideo) {
            context.startActivity(
                    MediaFullscreenActivity.Companion.createIntent(
                            context,
                            AttachmentKt.toCommonMedia(attachment),
                            true
                    )
            );
        }

        if (isPdf) {
            // The navigation controller is looked up from the stored preview TextView rather than
            // from the clicked view passed to onClick.
            NavController controller = Navigation.findNavController(textView);
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("url", attachment.getSource());
            controller.navigate(R.id.pdfViewFragment, BundleKt.bundleOf(pairs), null);
        }
    }
}
