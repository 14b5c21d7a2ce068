/*
 * Opens a document attachment in the PDF viewer when its row is tapped. If the source is non-null
 * and q.a0.h_2.n returns false for it, it gets a NavController through the row's file-name view.
 * It then navigates to pdfViewFragment with the source as the only argument; otherwise the tap
 * does nothing.
 */
package app.broadcast.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;

import kotlin.Pair;

public final class DocumentClickListener implements View.OnClickListener {
    public final Attachment $item;
    public final AttachmentAdapter.AttachmentItemView this$0;

    public DocumentClickListener(Attachment item, AttachmentAdapter.AttachmentItemView itemView) {
        this.$item = item;
        this.this$0 = itemView;
    }

    @Override
    public final void onClick(View view) {
        Attachment item = this.$item;
        RelativeLayout itemView = this.this$0;
        q.v.c.j_2.e(item, "$item");
        q.v.c.j_2.e(itemView, "this$0");
        String source = item.getSource();
        if (source != null && !q.a0.h_2.n(source)) {
            TextView fileNameView = (TextView) itemView.findViewById(R.id.textViewFileName);
            q.v.c.j_2.d(fileNameView, "textViewFileName");
            q.v.c.j_2.f(fileNameView, "$this$findNavController");
            NavController controller = h.n.a.e(fileNameView);
            q.v.c.j_2.b(controller, "Navigation.findNavController(this)");
            // The PDF viewer receives the document location as "url".
            Pair[] arguments = new Pair[1];
            // The source is read from the item again at tap time, not taken from the value checked
            // above.
            String documentSource = item.getSource();
            arguments[0] = new Pair<>("url", documentSource);
            controller.navigate(R.id.pdfViewFragment, h.i.b.e.d(arguments), null);
        }
    }
}
