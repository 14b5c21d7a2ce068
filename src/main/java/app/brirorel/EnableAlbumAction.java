/*
 * No-argument callback bound to one BriroRelFragment. Invoking it calls N(true) on the fragment's
 * media adapter, then asks the fragment's view model to load, in that order, and returns Unit.
 */
package app.brirorel;

import com.privivio.privivio.ui.brirorel.BriroRelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q.v.c.Lambda;

public final class EnableAlbumAction extends Lambda implements Function0<Unit> {
    public final BriroRelFragment fragment;

    public EnableAlbumAction(BriroRelFragment briroRelFragment) {
        super(0);
        this.fragment = briroRelFragment;
    }

    @Override
    public Unit invoke() {
        BriroRelFragment briroRelFragment = this.fragment;
        briroRelFragment.getMediaAdapter().N(true);
        this.fragment.getBriroRelViewModel().load();
        return Unit.INSTANCE;
    }
}
