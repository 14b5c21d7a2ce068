/*
 * Kotlin two-argument lambda for the subtype list. The chosen ActivitySubtype is set on the view
 * model's activity type. If the fragment was opened without a preset activity type, the form is
 * reset. The view model's state is refreshed at the end.
 */
package app.activity.create;

import android.os.Bundle;
import android.view.View;

import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtypeSelected extends Lambda implements Function2 {
  public final CreateActivityHolder.ActivityTypeProvider.ActivitySubtypeAdapter adapter;
  public final CreateActivityFragment fragment;

  public SubtypeSelected(CreateActivityHolder.ActivityTypeProvider.ActivitySubtypeAdapter adapter, CreateActivityFragment fragment) {
    super(2);
    this.adapter = adapter;
    this.fragment = fragment;
  }

  public Object invoke(Object viewArg, Object positionArg) {
    View view = (View)viewArg;
    int position = ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "$noName_0");
    // An out-of-range position throws, and a non-subtype item fails the cast two lines down.
    Object selected = this.adapter.items.get(position);
    CreateActivityFragment activityFragment = this.fragment;
    ActivitySubtype activitySubtype = (ActivitySubtype)selected;
    Objects.requireNonNull(activityFragment);
    Intrinsics.checkNotNullParameter(activitySubtype, "activitySubtype");
    ActivityType activityType = activityFragment.getViewModel().activityType;
    if (activityType != null) {
      // The subtype is set before any reset, so resetForm runs after the new subtype is already in
      // place.
      activityType.setSubtype(activitySubtype);
    }

    Bundle arguments = activityFragment.getArguments();
    boolean noPresetType;
    // Missing arguments, or no serializable stored under activity_type, both count as having no
    // preset type.
    if ((arguments != null ? arguments.getSerializable("activity_type") : null) == null) {
      noPresetType = true;
    } else {
      noPresetType = false;
    }

    if (noPresetType) {
      // A reset happens only in that case, so a screen opened with a preset type keeps its form
      // when the subtype changes.
      activityFragment.resetForm();
    }

    // The refresh comes last, so it sees both the new subtype and any reset.
    activityFragment.getViewModel().refreshState();

    return Unit.INSTANCE;
  }
}
