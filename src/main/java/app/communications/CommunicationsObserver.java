package app.communications;

import app.main.coroutines.AppNavigationState;

import com.privivio.privivio.ui.communications.CommunicationsFragment;

import h.p.c0;

public final class CommunicationsObserver implements c0 {
    public final CommunicationsFragment fragment;

    public CommunicationsObserver(CommunicationsFragment communicationsFragment) {
        this.fragment = communicationsFragment;
    }

    @Override
    public final void a(Object obj) {
        // A value of any other type throws ClassCastException; a null state throws on tabPosition.
        AppNavigationState state = (AppNavigationState) obj;
        this.fragment.checkTabNavigation(state.tabPosition);
    }
}
