/*
 * Shows the attachments of a broadcast being edited and lets the user delete them. F picks the row
 * layout by attachment kind: photos and videos show an image, documents show their file name. Each
 * bind attaches a DeleteClickListener, which needs the recyclerView stored by p() to find the
 * row's position. That listener records the deleted id in removedIds and then runs removeAction.
 */
package app.beldavan.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.u.f.a.a.a.a;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;

import java.util.ArrayList;
import java.util.List;

import q.v.c.j_2;

public final class AttachmentAdapter extends a<Attachment> {
    public final Context context;
    /**
     * Set only in p(); until then delete taps do nothing, because the listener returns when this
     * is null.
     */
    public RecyclerView recyclerView;
    /**
     * Ids of attachments the user deleted, in tap order; attachments without an id are not
     * recorded.
     */
    public final List<String> removedIds;
    /**
     * Run after every delete, once the id has been recorded.
     */
    public final Runnable removeAction;

    public final class AttachmentViewHolder extends FrameLayout {
        public AttachmentViewHolder(Context context) {
            super(context);
            j_2.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_attachment, this, true);
        }
    }

    public AttachmentAdapter(Context context, Runnable runnable) {
        j_2.e(context, "context");
        j_2.e(runnable, "runnable");
        this.context = context;
        this.removeAction = runnable;
        this.removedIds = new ArrayList();
    }

    @Override
    public View H(ViewGroup viewGroup, int i) {
        j_2.e(viewGroup, "parent");
        return new AttachmentViewHolder(this.context);
    }
    @Override
    public void F(View view, int i) {
        j_2.e(view, "view");
        if (view instanceof AttachmentViewHolder) {
            Attachment attachment = e_3.get(i);
            j_2.e(attachment, "attachment");
            y.a.a.d.d("bind() called() with position = " + i, new Object[0]);
            if (attachment.isPhoto() || attachment.isVideo()) {
                ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                j_2.d(imageView, "imageView");
                String thumbnail = attachment.getThumbnail();
                // With no thumbnail, the full source is loaded into the image view.
                if (thumbnail == null) {
                    thumbnail = attachment.getSource();
                }
                b.b0.a.a.e(imageView, thumbnail);
                TextView textView = (TextView) view.findViewById(R.id.textViewFileName);
                j_2.d(textView, "textViewFileName");
                // 8 is GONE: media rows hide the file name.
                textView.setVisibility(8);
            } else if (attachment.isDocument()) {
                TextView textView2 = (TextView) view.findViewById(R.id.textViewFileName);
                j_2.d(textView2, "textViewFileName");
                // 0 is VISIBLE: document rows show the file name.
                textView2.setVisibility(0);
                ImageView imageView3 = (ImageView) view.findViewById(R.id.imageView);
                // Clearing through Glide also cancels a photo load still pending for this row.
                b.b0.a.a.j(imageView3).clear(imageView3);
                TextView textView3 = (TextView) view.findViewById(R.id.textViewFileName);
                textView3.setText(attachment.getName());
            }
            ImageView imageView2 = (ImageView) view.findViewById(R.id.imageViewDelete);
            // The listener holds the row view, not the bound position, so the position is looked
            // up when the tap happens and still matches after other rows move.
            imageView2.setOnClickListener(new DeleteClickListener(AttachmentAdapter.this, (AttachmentViewHolder) view));
        }
    }

    @Override
    public void p(RecyclerView recyclerView2) {
        j_2.e(recyclerView2, "recyclerView");
        this.recyclerView = recyclerView2;
    }
}
