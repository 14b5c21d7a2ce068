/*
 * Kotlin two-argument lambda for the side list. The clicked position picks an ActivityInfoSide
 * from the adapter's items. The side is set on the view model's activity type, and the view model
 * then refreshes its state. The view argument is only null-checked.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SideSelected extends Lambda implements Function2 {
  public final CreateActivityHolder.ActivityTypeProvider.ActivityInfoSideAdapter adapter;
  public final CreateActivityFragment fragment;

  public SideSelected(CreateActivityHolder.ActivityTypeProvider.ActivityInfoSideAdapter adapter, CreateActivityFragment fragment) {
    super(2);
    this.adapter = adapter;
    this.fragment = fragment;
  }

  public Object invoke(Object viewArg, Object positionArg) {
    View view = (View)viewArg;
    int position = ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "$noName_0");
    // The position must be within the adapter's items, and the item must be an ActivityInfoSide,
    // or the cast below throws.
    Object selected = this.adapter.items.get(position);
    CreateActivityFragment activityFragment = this.fragment;
    ActivityInfoSide activityInfoSide = (ActivityInfoSide)selected;
    Objects.requireNonNull(activityFragment);
    Intrinsics.checkNotNullParameter(activityInfoSide, "activityInfoSide");
    ActivityType activityType = activityFragment.getViewModel().activityType;
    // No activity type means the chosen side is dropped silently.
    if (activityType != null) {
      activityType.setSide(activityInfoSide);
    }

    // The refresh runs unconditionally, so it also covers the case where no side was stored.
    activityFragment.getViewModel().refreshState();

    return Unit.INSTANCE;
  }
}
