/*
 * Produces, on each invoke, the result of h.n.a.b for the owner's activity and the lazily resolved
 * back stack entry.
 */
package app.ui.conversationdetail.addrecipients;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiltNavGraphViewModelLambda extends Lambda implements Function0 {
    public final h.n.c.m_2 storeOwner;
    public final Lazy backStackEntry;
    public final q.y.h_2 backStackEntryMetadata;

    public HiltNavGraphViewModelLambda(h.n.c.m_2 storeOwner, Lazy backStackEntry, q.y.h_2 metadata) {
        super(0);
        this.storeOwner = storeOwner;
        this.backStackEntry = backStackEntry;
        this.backStackEntryMetadata = null;
    }

    /**
     * c1() must return a non-null FragmentActivity and the Lazy a non-null NavBackStackEntry;
     * either null makes the Kotlin checks throw before h.n.a.b runs, and the entry is resolved
     * only here, not at construction.
     */
    @Override
    public Object invoke() {

        androidx.fragment.app.FragmentActivity activity = this.storeOwner.c1();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        return h.n.a.b(activity, entry);
    }
}
