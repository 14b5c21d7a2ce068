/*
 * Hands the hosting activity's default view model factory to callers through a no-argument
 * function; ChildCommentsFragment passes instances of it for its ComposeViewModel and
 * EditViewModel holders.
 */
package com.privivio.privivio.ui.compose.media.childcomments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory; which is 0 or 1, target the fragment.
public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final int which;
    public final Object target;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Codes 0 and 1 run the same lookup, and any other code ends in a NullPointerException
        // from throw null. requireActivity throws IllegalStateException when the fragment is not
        // attached, so invoke must run only while it is.
        if (this.which != 0) {
            if (this.which != 1) {
                throw null;
            }
            ComponentActivity requireActivity = ((Fragment) this.target).requireActivity();
            return requireActivity.getDefaultViewModelProviderFactory();
        }
        ComponentActivity requireActivity2 = ((Fragment) this.target).requireActivity();
        return requireActivity2.getDefaultViewModelProviderFactory();
    }

    public DefaultFactoryProvider(int which, Object target) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.which = which;
        this.target = target;
    }
}
