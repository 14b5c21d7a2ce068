/*
 * Kotlin two-argument lambda used as a row-selection callback for the feed-type list. It takes the
 * clicked view and position, looks the position up in the adapter's items and writes the chosen
 * ActivityInfoFeedType onto the view model's current activity type. It returns Unit.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.ActivityInfoFeedType;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedTypeSelected extends Lambda implements Function2 {
  public final CreateActivityHolder.ActivityTypeProvider.ActivityInfoFeedTypeAdapter adapter;
  public final CreateActivityFragment fragment;

  public FeedTypeSelected(CreateActivityHolder.ActivityTypeProvider.ActivityInfoFeedTypeAdapter adapter, CreateActivityFragment fragment) {
    super(2);
    this.adapter = adapter;
    this.fragment = fragment;
  }

  public Object invoke(Object viewArg, Object positionArg) {
    View view = (View)viewArg;
    // The position arrives boxed as a Number and is unboxed to an int index.
    int position = ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "$noName_0");
    // The position must lie within the adapter's items, or get throws. The item must be an
    // ActivityInfoFeedType, or the cast two lines down throws.
    Object selected = this.adapter.items.get(position);
    CreateActivityFragment activityFragment = this.fragment;
    ActivityInfoFeedType activityInfoFeedType = (ActivityInfoFeedType)selected;
    Objects.requireNonNull(activityFragment);
    Intrinsics.checkNotNullParameter(activityInfoFeedType, "activityInfoFeedType");
    ActivityType activityType = activityFragment.getViewModel().activityType;
    // With no activity type selected yet, the pick is dropped. No refreshState call follows here.
    if (activityType != null) {
      activityType.setFeedType(activityInfoFeedType);
    }

    return Unit.INSTANCE;
  }
}
