/*
 * Function0 that supplies a ViewModelProvider.Factory for view model lookups: for kinds 0 and 1 it
 * casts target to a Fragment and returns its host activity's default factory, which needs the
 * fragment attached; any other kind throws NullPointerException via throw null.
 */
package com.privivio.poop.ui.create;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final int kind;
    public final Object target;

    @Override
    public final ViewModelProvider.Factory invoke() {
        switch(kind) {
            case 0:
            case 1:
                ComponentActivity componentActivity =
                        ((Fragment)target).requireActivity();
                return componentActivity.getDefaultViewModelProviderFactory();
            default:
                throw null;
        }
    }

    public DefaultFactoryProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
