/*
 * Closes the dialog it was built with when its view is clicked and does nothing else; the confirm
 * path that also opens the media picker is in DialogConfirmClickListener.
 */
package app.ixnomex;

import android.view.View;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        int defaultIndex = IxnoMexFragment.defaultIndex;
        q.v.c.j_2.e(dialog, "$dialog");
        dialog.dismiss();
    }

    public DialogDismissClickListener(b.v.a.d.h.d dialog) {
        this.dialog = dialog;
    }
}
