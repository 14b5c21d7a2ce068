/*
 * Click handler that closes a dialog and then runs a request built from the fragment's context,
 * with a MediaPickerCallback tied to the fragment as its callback.
 */
package app.conversation.detail;

import android.view.View;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;
    public final ConversationDetailFragment fragment;

    public DialogDismissClickListener(b.v.a.d.h.d dialog, ConversationDetailFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        // The callback field b_4 is assigned before the final a() call on the request.
        b.l0.a.h.a request = (b.l0.a.h.a) new b.l0.a.h.c.a(fragment.getContext()).a();
        request.b_4 = new MediaPickerCallback(fragment);
        request.a();
    }
}
