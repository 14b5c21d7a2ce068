/*
 * Returns the fragment it was built with. ActivityStoreProvider in mode 1 reads that fragment's
 * store, which scopes FeedbackViewModel to the fragment.
 */
package com.privivio.privivio.ui.support.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner;
    }

    public ViewModelOwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
