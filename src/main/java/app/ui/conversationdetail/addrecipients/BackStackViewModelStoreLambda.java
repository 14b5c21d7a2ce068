/*
 * Supplies a ViewModelStore on demand by resolving the lazy backStackEntry, which must hold a
 * NavBackStackEntry, and returning that entry's store.
 */
package app.ui.conversationdetail.addrecipients;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackViewModelStoreLambda extends Lambda implements Function0 {
    public final Lazy backStackEntry;
    public final q.y.h_2 backStackEntryMetadata;

    public BackStackViewModelStoreLambda(Lazy backStackEntry, q.y.h_2 metadata) {
        super(0);
        this.backStackEntry = backStackEntry;
        this.backStackEntryMetadata = null;
    }

    @Override
    public Object invoke() {

        // The Lazy is read only when invoke runs, so the back stack entry is looked up on first
        // use; a null store makes the Kotlin check throw.
        ViewModelStore viewModelStore = ((androidx.navigation.NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
