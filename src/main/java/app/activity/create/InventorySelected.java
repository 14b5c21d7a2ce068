/*
 * Kotlin two-argument lambda for the inventory list. The clicked position picks an
 * ActivityInfoInventory from the adapter's items. That value is set on the view model's activity
 * type, and then the view model refreshes its state. The view argument is only null-checked and
 * never used.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventorySelected extends Lambda implements Function2 {
  public final CreateActivityHolder.ActivityTypeProvider.ActivityInfoInventoryAdapter adapter;
  public final CreateActivityFragment fragment;

  public InventorySelected(CreateActivityHolder.ActivityTypeProvider.ActivityInfoInventoryAdapter adapter, CreateActivityFragment fragment) {
    super(2);
    this.adapter = adapter;
    this.fragment = fragment;
  }

  public Object invoke(Object viewArg, Object positionArg) {
    View view = (View)viewArg;
    int position = ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "$noName_0");
    // An out-of-range position throws here, and a non-inventory item fails the cast below.
    Object selected = this.adapter.items.get(position);
    CreateActivityFragment activityFragment = this.fragment;
    ActivityInfoInventory activityInfoInventory = (ActivityInfoInventory)selected;
    Objects.requireNonNull(activityFragment);
    Intrinsics.checkNotNullParameter(activityInfoInventory, "activityInfoInventory");
    ActivityType activityType = activityFragment.getViewModel().activityType;
    // The inventory is skipped when no activity type exists yet.
    if (activityType != null) {
      activityType.setInventory(activityInfoInventory);
    }

    // The refresh runs even when no activity type took the value, so the state is rebuilt either
    // way.
    activityFragment.getViewModel().refreshState();

    return Unit.INSTANCE;
  }
}
