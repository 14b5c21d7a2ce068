/*
 * Opens a photo attachment full screen when its row is tapped. If the source is non-null and
 * q.a0.h_2.n returns false for it, it starts the intent from
 * MediaFullscreenActivity.Companion.createIntent. That intent is built from the row's context and
 * the item converted by toCommonMedia, with true as the last argument; otherwise the tap does
 * nothing.
 */
package app.broadcast.detail;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.AttachmentKt;

public final class ImageClickListener implements View.OnClickListener {
    public final Attachment $item;
    public final AttachmentAdapter.AttachmentItemView this$0;

    public ImageClickListener(Attachment item, AttachmentAdapter.AttachmentItemView itemView) {
        this.$item = item;
        this.this$0 = itemView;
    }

    @Override
    public final void onClick(View view) {
        Attachment item = this.$item;
        RelativeLayout itemView = this.this$0;
        q.v.c.j_2.e(item, "$item");
        q.v.c.j_2.e(itemView, "this$0");
        // Only attachments with a source can be shown full screen.
        String source = item.getSource();
        if (source != null && !q.a0.h_2.n(source)) {
            // Both contexts come from the same row view, and the activity is started from that
            // view's context.
            Context context = itemView.getContext();
            MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
            Context itemContext = itemView.getContext();
            q.v.c.j_2.d(itemContext, "context");
            context.startActivity(companion.createIntent(itemContext, AttachmentKt.toCommonMedia(item), true));
        }
    }
}
