/*
 * On click, builds and shows a bottom sheet offering gallery, document and cancel choices for a
 * conversation. The sheet layout is inflated without a parent and set as the dialog's content.
 * Each row then gets a listener that holds the dialog, so picking a choice can close the sheet.
 */
package app.conversation.detail;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class AttachmentPickerClickListener implements View.OnClickListener {
    public final ConversationDetailFragment fragment;

    public AttachmentPickerClickListener(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        int i = ConversationDetailFragment.defaultPosition;
        View inflate = conversationDetailFragment.X().inflate(R.layout.bottom_sheet_camera_gallery_document, null);
        b.v.a.d.h.d bottomSheetDialog = new b.v.a.d.h.d(conversationDetailFragment.d1(), 0);
        bottomSheetDialog.setContentView(inflate);
        ((TextView) inflate.findViewById(R.id.textViewPhotoVideoGallery)).setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, conversationDetailFragment));
        ((TextView) inflate.findViewById(R.id.textViewDocument)).setOnClickListener(new com.privivio.privivio.app.ixnomex.DialogDocumentClickListener(bottomSheetDialog, conversationDetailFragment));
        ((TextView) inflate.findViewById(R.id.textViewCancel)).setOnClickListener(new CancelDialogClickListener(bottomSheetDialog));
        // The sheet is shown only after all three rows are wired, so no row can be tapped before
        // it has a listener.
        bottomSheetDialog.show();
    }
}
