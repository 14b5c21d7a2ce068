/*
 * Returns the hosting activity's default ViewModel factory for the given fragment. Kinds 0 and 1
 * behave the same, and any other kind throws NullPointerException.
 */
package app.classroom.activities;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // invoke must run only after attachment.
            ComponentActivity activity = ((Fragment) target).requireActivity();
            return activity.getDefaultViewModelProviderFactory();
        }
        ComponentActivity activity = ((Fragment) target).requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
