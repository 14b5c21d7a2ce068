/*
 * Lazily supplies a ViewModel factory. When invoked it resolves the owning fragment's host
 * activity and returns that activity's default ViewModelProvider factory, so view models are built
 * the way the activity would build them. Indices 0, 1 and 2 all take this same path.
 */
package com.privivio.privivio.ui.compose.addtoalbum;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    /**
     * Branch selector; AddToAlbumFragment passes 0 for the compose, 1 for the new-album and 2 for
     * the main view model.
     */
    public final int index;

    /**
     * Cast to Fragment on every branch; requireActivity throws while the fragment is unattached,
     * so this must only run lazily.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        ComponentActivity activity2;
        final int index2 = this.index;
        if (index2 != 0) {
            if (index2 != 1) {
                if (index2 != 2) {
                    // Any index outside 0 to 2 ends here with a NullPointerException.
                    throw null;
                }
                activity2 = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                return activity2.getDefaultViewModelProviderFactory();
            }
            activity2 = ((Fragment) this.owner).requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
            return activity2.getDefaultViewModelProviderFactory();
        }
        activity2 = ((Fragment) this.owner).requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
        return activity2.getDefaultViewModelProviderFactory();
    }

    public ActivityFactoryProvider(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
