/*
 * Zero-argument function that, on each invoke, fetches the activity's ViewModelStore and returns
 * it after passing it to Intrinsics.d; the ViewModelLazy in MediaFullscreenActivity calls it when
 * the DownloadViewModel is first read.
 */
package com.privivio.common.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

// Supplies the view-model store of the activity.
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.$this_viewModels.getViewModelStore();
        Intrinsics.d(store, "viewModelStore");
        return store;
    }
}
