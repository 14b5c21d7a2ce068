package app.conversation.detail;

import android.content.Intent;
import android.view.View;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

/**
 * Document row of the attachment sheet: it dismisses the sheet and opens the system document
 * picker. The result comes back to ConversationDetailFragment.onActivityResult with request code 2.
 */
public final class DocumentPickerClickListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;
    public final ConversationDetailFragment fragment;

    public DocumentPickerClickListener(b.v.a.d.h.d dialog, ConversationDetailFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(intent, 2);
    }
}
