/*
 * Supplies the host activity's default ViewModel factory on demand, so a view model created
 * through it is built the way the activity builds its own.
 */
package com.privivio.privivio.ui.timeline;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {

    public final Fragment owner;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // works only once it is attached.
        FragmentActivity requireActivity = this.owner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    }

    public ActivityOwnerProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
