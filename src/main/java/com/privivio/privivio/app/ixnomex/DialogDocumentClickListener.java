package com.privivio.privivio.app.ixnomex;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Document row of the attachment sheet: it dismisses the sheet and opens the system document
 * picker. The result comes back to the fragment (IxnoMexFragment, ConversationDetailFragment)
 * with request code 2.
 */
public final class DialogDocumentClickListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;
    public final Fragment fragment;

    public DialogDocumentClickListener(b.v.a.d.h.d dialog, Fragment fragment) {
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
