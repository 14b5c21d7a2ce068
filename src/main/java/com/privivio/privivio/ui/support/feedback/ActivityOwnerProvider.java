/*
 * Lazily supplies the default view model factory of a fragment's host activity. FeedbackFragment
 * pairs it with the activity's store to build an activity-scoped view model.
 */
package com.privivio.privivio.ui.support.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
    /**
     * The activity is looked up only when invoke runs, so the fragment must be attached by then.
     */
    public final Fragment PublicForLoveFragment;

    // Supplies the host activity's default view model factory
    @Override
    public Object invoke() {
        return PublicForLoveFragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityOwnerProvider(Fragment fragment) {
        super(0);
        PublicForLoveFragment = fragment;
    }
}
