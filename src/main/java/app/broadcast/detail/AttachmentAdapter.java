/*
 * Turns a list of Attachment items into rows for the broadcast detail screen. H builds a new
 * AttachmentItemView on every call. F fills one such view for the item at a position, checking
 * photo, then video, then document. For a match it sets the file name, a matching left icon and
 * the image area, and installs a click listener of the matching type that keeps the item and the
 * row. F leaves a view of any other type unchanged.
 */
package app.broadcast.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;

public final class AttachmentAdapter extends b.u.f.a.a.a.a<Attachment> {
    /**
     * Every row is inflated with this context; H only null-checks the parent, so rows never take
     * the parent's context.
     */
    public final Context context;

    /**
     * Row view that inflates item_broadcast_message_attachment into itself, so textViewFileName
     * and imageView are found directly on the row.
     */
    public static final class AttachmentItemView extends RelativeLayout {
        public AttachmentItemView(Context context) {
            super(context);
            q.v.c.j_2.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_broadcast_message_attachment, this, true);
        }
    }

    @Override
    public View H(ViewGroup viewGroup, int viewType) {
        q.v.c.j_2.e(viewGroup, "parent");
        return new AttachmentItemView(this.context);
    }

    @Override
    public void F(View view, int position) {
        q.v.c.j_2.e(view, "view");
        if (view instanceof AttachmentItemView) {
            AttachmentItemView attachmentItemView = (AttachmentItemView) view;
            Attachment attachment = e_3.get(position);
            q.v.c.j_2.e(attachment, "item");
            ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (attachment.isPhoto()) {
                ImageView imageView = (ImageView) attachmentItemView.findViewById(R.id.imageView);
                q.v.c.j_2.d(imageView, "imageView");
                b.b0.a.a.e(imageView, attachment.getSource());
                ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setText(attachment.getName());
                ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment_image, 0, 0, 0);
                // The listener is replaced on each binding and holds this position's item, so a
                // tap follows the data most recently bound to the row.
                attachmentItemView.setOnClickListener(new ImageClickListener(attachment, attachmentItemView));
            } else if (attachment.isVideo()) {
                ImageView thumbnailView = (ImageView) attachmentItemView.findViewById(R.id.imageView);
                q.v.c.j_2.d(thumbnailView, "imageView");
                // Video rows show the thumbnail in the image area, not the source used for photos.
                b.b0.a.a.e(thumbnailView, attachment.getThumbnail());
                ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setText(attachment.getName());
                ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment_video, 0, 0, 0);
                attachmentItemView.setOnClickListener(new VideoClickListener(attachment, attachmentItemView));
            } else if (attachment.isDocument()) {
                ImageView documentImageView = (ImageView) attachmentItemView.findViewById(R.id.imageView);
                // Clearing through Glide also cancels a photo load still pending for this row.
                b.b0.a.a.j(documentImageView).clear(documentImageView);
                ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setText(attachment.getName());
                ((TextView) attachmentItemView.findViewById(R.id.textViewFileName)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment_doc, 0, 0, 0);
                attachmentItemView.setOnClickListener(new DocumentClickListener(attachment, attachmentItemView));
            }
        }
    }

    public AttachmentAdapter(Context context) {
        q.v.c.j_2.e(context, "context");
        this.context = context;
    }
}
