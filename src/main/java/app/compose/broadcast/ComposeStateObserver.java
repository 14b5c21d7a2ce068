package app.compose.broadcast;

import com.privivio.privivio.ui.alnotix.AlnoTixFragment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

/**
 * Ignores the emitted value; each emission builds fresh request and response blocks for the
 * current view model.
 */
public final class ComposeStateObserver implements h.p.c0 {
    public final AlnoTixFragment fragment;

    public ComposeStateObserver(AlnoTixFragment alnoTixFragment) {
        this.fragment = alnoTixFragment;
    }

    @Override
    public final void a(Object obj) {
        AlnoTixViewModel model = fragment.getViewModel();
        b.b0.a.a.d(model, new BroadcastRequestBlock(model, null), new BroadcastResponseBlock(model, null), null, 4);
    }
}
