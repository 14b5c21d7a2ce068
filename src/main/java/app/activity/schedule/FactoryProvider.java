/*
 * Lazily supplies the hosting activity's default ViewModelProvider.Factory for a fragment, so view
 * models requested with it are built by the activity's factory. The owner must be a Fragment, and
 * requireActivity throws IllegalStateException if it is not attached when invoked.
 */
package app.activity.schedule;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class FactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Object owner;

    public FactoryProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Kinds 0 and 1 return the same factory; any other kind throws
                // NullPointerException.
                throw null;
            }
            ComponentActivity requireActivity = ((Fragment) this.owner).requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            return requireActivity.getDefaultViewModelProviderFactory();
        }
        ComponentActivity requireActivity = ((Fragment) this.owner).requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
