/*
 * Callback that receives a clicked view and an adapter position and looks the item up in
 * TimelineAdapter's e_3 list. When the item is a GroupedActivity, it navigates the fragment to
 * activityDetailFragment with that item's activityIds under the key activity_ids.
 */
package app.classroom.activities;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import com.privivio.privivio.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class ActivityDetailOpener extends Lambda implements Function2<View, Integer, Unit> {
    public ActivityDetailOpener(TimelineAdapter timelineAdapter, TimelineFragment2 fragment) {
        super(2);
        this.timelineAdapter = timelineAdapter;
        this.fragment = fragment;
    }

    public final TimelineAdapter timelineAdapter;
    public final TimelineFragment2 fragment;

    @Override
    public Unit invoke(View _view, Integer position) {
        Intrinsics.checkNotNullParameter(_view, "$noName_0");

        // The position must be a valid index into e_3. Items of other types cause no navigation,
        // and Unit is returned either way.
        Object activity = timelineAdapter.e_3.get(position);

        if (activity instanceof GroupedActivity)
            FragmentKt.findNavController(fragment).navigate(
                R.id.activityDetailFragment,
                BundleKt.bundleOf(
                    new Pair<>("activity_ids", ((GroupedActivity) activity).activityIds)
                ),
                null
            );

        return Unit.INSTANCE;
    }
}
