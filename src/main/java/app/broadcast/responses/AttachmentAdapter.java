/*
 * Binds a list of Attachment items to rows, one button per attachment, and wires each button to an
 * AttachmentClickListener. H builds a fresh AttachmentViewHolder from the stored context for every
 * row. F later fills that row for position i with the attachment name, a type icon and the click
 * listener. The context given to the constructor is the only state the two methods share.
 */
package app.broadcast.responses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;

import q.v.c.Intrinsics;

public final class AttachmentAdapter extends b.u.f.a.a.a.a<Attachment> {
    public final Context context;

    /**
     * Row view that inflates item_response_attachment into itself with attachToRoot true, so the
     * attachmentMedia button that F looks up is a descendant of this layout.
     */
    public static final class AttachmentViewHolder extends RelativeLayout {
        public AttachmentViewHolder(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_response_attachment, this, true);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row takes the full width and the
            // height of its content.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    @Override // b.u.f.a.a.a.a
    public void F(View view, int i) {
        AttachmentViewHolder attachmentViewHolder = null;
        // A view of any other class is skipped and stays unbound.
        if (view instanceof AttachmentViewHolder) {
            attachmentViewHolder = (AttachmentViewHolder) view;
        }
        if (attachmentViewHolder != null) {
            Attachment attachment = e_3.get(i);
            Intrinsics.e(attachment, "item");
            ((Button) attachmentViewHolder.findViewById(R.id.attachmentMedia)).setText(attachment.getName());
            // The checks run document, then video, then photo, so the first match wins. An
            // attachment that is none of these keeps whatever left drawable the button already
            // had.
            if (attachment.isDocument()) {
                ((Button) attachmentViewHolder.findViewById(R.id.attachmentMedia)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment_doc, 0, 0, 0);
            } else if (attachment.isVideo()) {
                ((Button) attachmentViewHolder.findViewById(R.id.attachmentMedia)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment_video, 0, 0, 0);
            } else if (attachment.isPhoto()) {
                ((Button) attachmentViewHolder.findViewById(R.id.attachmentMedia)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment_image, 0, 0, 0);
            }
            ((Button) attachmentViewHolder.findViewById(R.id.attachmentMedia)).setOnClickListener(new AttachmentClickListener(attachment, attachmentViewHolder));
        }
    }

    @Override // b.u.f.a.a.a.a
    public View H(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // viewType is ignored, and the row is built from the adapter's own context rather than
        // from the parent's.
        return new AttachmentViewHolder(this.context);
    }

    public AttachmentAdapter(Context context2) {
        Intrinsics.e(context2, "context");
        this.context = context2;
    }
}
