/*
 * On click, closes the dialog, builds a picker from the attachment fragment's O() context, sets a
 * MediaPickerResultCallback that sends results back to that fragment, and then calls a() on the
 * picker.
 */
package app.compose.broadcast;

import android.view.View;

public final class DismissAndPickMediaListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;
    public final ComposeAttachmentFragment fragment;

    public DismissAndPickMediaListener(b.v.a.d.h.d dialog, ComposeAttachmentFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        b.l0.a.h.a picker = (b.l0.a.h.a) new b.l0.a.h.c.a(fragment.O()).a();
        picker.b_4 = new MediaPickerResultCallback(fragment);
        picker.a();
    }
}
