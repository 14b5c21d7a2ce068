/*
 * On each value passed to a(Object), logs the call and asks the fragment to recompute its
 * next-menu state; the value itself is ignored.
 */
package app.compose.broadcast;

import com.privivio.privivio.ui.alnotix.AlnoTixFragment;

public final class UploadFilesObserver implements h.p.c0 {
    public final AlnoTixFragment fragment;

    public UploadFilesObserver(AlnoTixFragment alnoTixFragment) {
        this.fragment = alnoTixFragment;
    }

    @Override
    public final void a(Object obj) {
        y.a.a.d.d("observeUploadFiles called()", new Object[0]);
        fragment.updateNextMenuState();
    }
}
