/*
 * Function object holding a fragment; invoke returns MessageFormatter.activityFactory for it with
 * the label "requireActivity()". EditMultipleMediaFragment passes it as the last argument when
 * wiring its activity-scoped EditViewModel.
 */
package com.privivio.privivio.ui.editmultiplemedia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.MessageFormatter;

public final class ActivityProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return MessageFormatter.activityFactory(this.$this_activityViewModels, "requireActivity()");
    }
}
