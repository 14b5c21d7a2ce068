package app.conversation.detail;

import android.content.Context;
import android.view.View;

import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.AttachmentKt;

/**
 * Opens an attachment fullscreen. Taps on attachments that are not visual media do nothing.
 */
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
        if (isVisualMedia) {
            // The attachment is converted to the common media type before it is handed to the
            // fullscreen activity.
            // The intent MediaFullscreenActivity.Companion.createIntent(context, media, true) builds,
            // named by class until that activity is in the build.
            android.content.Intent intent = new android.content.Intent().setClassName(context, "com.privivio.common.ui.MediaFullscreenActivity");
            intent.putExtra("common_media", b.i.a.a.a.e().toJson(AttachmentKt.toCommonMedia(attachment)));
            intent.putExtra("enable_download", true);
            context.startActivity(intent);
        }
    }
}
