/*
 * Zero-argument function holding a ComponentActivity; each invoke asks that activity for its
 * default factory again, and MediaFullscreenActivity hands it to ViewModelLazy alongside
 * ViewModelStoreProvider.
 */
package com.privivio.common.ui;

import androidx.activity.ComponentActivity;

import q.v.b.Function0;
import q.v.c.Lambda;

// Supplies the view-model factory of the activity.
public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ActivityFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
