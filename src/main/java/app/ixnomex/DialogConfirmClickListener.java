/*
 * Handles the dialog's confirm click: it closes the dialog, builds a media picker from the
 * fragment's O() context and starts it with a MediaPickedCallback, so the picked files come back
 * to this same fragment.
 */
package app.ixnomex;

import android.view.View;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;
    public final IxnoMexFragment fragment;

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        IxnoMexFragment ixnoMexFragment = this.fragment;
        int defaultIndex = IxnoMexFragment.defaultIndex;
        q.v.c.j_2.e(dialog, "$dialog");
        q.v.c.j_2.e(ixnoMexFragment, "this$0");
        dialog.dismiss();
        b.l0.a.h.a picker = (b.l0.a.h.a) new b.l0.a.h.c.a(ixnoMexFragment.O()).a();
        // The callback is assigned before picker.a() is called, so that call already sees it.
        picker.b_4 = new MediaPickedCallback(ixnoMexFragment);
        picker.a();
    }

    public DialogConfirmClickListener(b.v.a.d.h.d dialog, IxnoMexFragment ixnoMexFragment) {
        this.dialog = dialog;
        this.fragment = ixnoMexFragment;
    }
}
