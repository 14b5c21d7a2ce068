/*
 * Handles a tap on an attachment row's delete icon. It looks up the row's current position in the
 * adapter's recyclerView and adds that attachment's id, if any, to removedIds. It then calls J
 * with the position and runs removeAction. Nothing happens before the adapter has a recyclerView
 * or when the row has no position.
 */
package app.beldavan.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import q.v.c.j_2;

public final class DeleteClickListener implements View.OnClickListener {

    public final AttachmentAdapter adapter;
    public final AttachmentAdapter.AttachmentViewHolder holder;

    public DeleteClickListener(AttachmentAdapter attachmentAdapter, AttachmentAdapter.AttachmentViewHolder attachmentViewHolder) {
        this.adapter = attachmentAdapter;
        this.holder = attachmentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AttachmentAdapter attachmentAdapter = this.adapter;
        AttachmentAdapter.AttachmentViewHolder attachmentViewHolder = this.holder;
        j_2.e(attachmentAdapter, "this$0");
        j_2.e(attachmentViewHolder, "this$1");
        RecyclerView recyclerView = attachmentAdapter.recyclerView;
        if (recyclerView != null) {
            int position = recyclerView.getChildAdapterPosition(attachmentViewHolder);
            // NO_POSITION means the row is not currently bound to an item, so there is nothing to
            // delete.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The id is read from e_3 before J is called with this position.
            String id = attachmentAdapter.e_3.get(position).getId();
            if (id != null) {
                attachmentAdapter.removedIds.add(id);
            }
            attachmentAdapter.J(position);
            attachmentAdapter.removeAction.run();
        }
    }
}
