/*
 * Lazily supplies a ViewModelStore in one of two ways, picked by mode. FeedbackFragment builds one
 * instance over itself for the activity's store and another over an owner provider for its own
 * store. Each instance is handed to createViewModelLazy, which invokes it when the view model is
 * first read.
 */
package com.privivio.privivio.ui.support.feedback;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    // 0: source is a fragment whose activity's store is used; 1: source produces the store owner
    public final int mode;

    public final Object source;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // requireActivity throws if the fragment is not attached, so this branch works
                // only after attachment.
                ComponentActivity activity = ((Fragment) source).requireActivity();
                ViewModelStore activityStore = activity.getViewModelStore();
                return activityStore;
            case 1:
                // The source function runs on every invoke. The store is read from whatever owner
                // it returns; with ViewModelOwnerProvider that owner is the fragment, which gives
                // a fragment-scoped store.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) source).invoke()).getViewModelStore();
                return viewModelStore;
            default:
                throw null;
        }
    }

    /**
     * Mode is not checked here; a wrong mode fails only when invoke runs.
     */
    public ActivityStoreProvider(int mode, Object source) {
        super(0);
        this.mode = mode;
        this.source = source;
    }
}
