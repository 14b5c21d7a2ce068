/*
 * Reacts to each Boolean it observes by logging the call and re-checking the fragment's next
 * button; true and false lead to the same steps.
 */
package app.ixnomex;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

import h.p.c0;

import java.util.Objects;

public final class UploadFilesObserver implements c0 {
    public final IxnoMexFragment fragment;

    @Override
    public final void a(Object obj) {
        IxnoMexFragment ixnoMexFragment = this.fragment;
        ((Boolean) obj).booleanValue();
        int defaultIndex = IxnoMexFragment.defaultIndex;
        Objects.requireNonNull(ixnoMexFragment);
        y.a.a.d.d("observeUploadFiles called()", new Object[0]);
        // A null value would already have failed in booleanValue() before this point.
        ixnoMexFragment.updateNextButtonState();
    }

    public UploadFilesObserver(IxnoMexFragment ixnoMexFragment) {
        this.fragment = ixnoMexFragment;
    }
}
