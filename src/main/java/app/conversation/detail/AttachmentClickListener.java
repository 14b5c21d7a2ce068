/*
 * Click handler for an attachment view that opens the attachment in the fullscreen media screen
 * after converting it to the common media type. When isVisualMedia is false, the click does
 * nothing.
 */
package app.conversation.detail;

import com.privivio.common.ui.MediaFullscreenActivity;

import android.content.Context;
import android.view.View;

import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.AttachmentKt;

public final class AttachmentClickListener implements View.OnClickListener {
    public final boolean isVisualMedia;
    public final Context context;
    public final Attachment attachment;

    public AttachmentClickListener(boolean isVisualMedia, Context context, Attachment attachment) {
        this.isVisualMedia = isVisualMedia;
        this.context = context;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        // The flag is fixed at construction, so a listener built for a non-visual attachment never
        // starts any screen.
        if (isVisualMedia) {
            context.startActivity(
                    MediaFullscreenActivity.Companion.createIntent(
                            context,
                            AttachmentKt.toCommonMedia(attachment),
                            true
                    )
            );
        }
    }
}
