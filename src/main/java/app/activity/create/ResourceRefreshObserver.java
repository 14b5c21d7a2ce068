package app.activity.create;

import com.privivio.poop.ui.create.CreateActivityFragment;

public final class ResourceRefreshObserver implements h.p.c0 {
    public final CreateActivityFragment fragment;

    public ResourceRefreshObserver(CreateActivityFragment createActivityFragment) {
        this.fragment = createActivityFragment;
    }

    @Override // h.p.c0
    public final void a(Object obj) {
        // The value is ignored; every update refreshes details first, then attachments.
        this.fragment.getViewModel().refreshDetails();
        this.fragment.getViewModel().refreshAttachments();
    }
}
