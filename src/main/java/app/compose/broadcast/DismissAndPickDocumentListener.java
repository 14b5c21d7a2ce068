package app.compose.broadcast;

import android.content.Intent;
import android.view.View;

/**
 * Closes the chooser dialog first, then opens the system document picker. The picked files come
 * back to ComposeAttachmentFragment.s0 under request code 2.
 */
public final class DismissAndPickDocumentListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;
    public final ComposeAttachmentFragment fragment;

    public DismissAndPickDocumentListener(b.v.a.d.h.d dialog, ComposeAttachmentFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(intent, 2);
    }
}
