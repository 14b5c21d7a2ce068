/*
 * Function0 that supplies the ViewModelStore for a view model lookup. Kinds 0 and 1 cast target to
 * a Fragment and return its host activity's store, which requires the fragment to be attached.
 * Kind 2 invokes target as a Function0 whose result must be a ViewModelStoreOwner and returns that
 * owner's store; any other kind throws NullPointerException via throw null.
 */
package com.privivio.poop.ui.create;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final int kind;
    public final Object target;

    @Override
    public final ViewModelStore invoke() {
        switch(kind) {
        case 0:
        case 1:
            ComponentActivity componentActivity = ((Fragment)target).requireActivity();
            ViewModelStore viewModelStore = componentActivity.getViewModelStore();
            return viewModelStore;
        case 2:
            ViewModelStore viewModelStore2 = ((ViewModelStoreOwner)((Function0)target).invoke()).getViewModelStore();
            return viewModelStore2;
        default:
            throw null;
        }
    }

    public ViewModelStoreProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
