package app.activity.create;

import com.privivio.poop.ui.create.CreateActivityFragment;

public final class ResourceRefreshObserver implements h.p.c0 {
    public final CreateActivityFragment fragment;

    public ResourceRefreshObserver(CreateActivityFragment createActivityFragment) {
        this.fragment = createActivityFragment;
    }

    @Override // h.p.c0
    public final void a(Object obj) {
        // The value is ignored; every update reloads the "carried out by" users, then rebuilds the form.
        this.fragment.getViewModel().loadSelectedItems();
        this.fragment.getViewModel().postInitialState();
    }
}
