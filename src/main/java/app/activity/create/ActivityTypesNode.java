/*
 * Node that wraps a non-null list of ActivityType values; getChildNode returns null, so it has no
 * children.
 */
package app.activity.create;

import com.privivio.poop.ui.create.ActivityType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTypesNode extends ChildNodeBase {
  public final List<ActivityType> activityTypes;

  public ActivityTypesNode(List<? extends ActivityType> activityTypes) {
    super();
    Intrinsics.checkNotNullParameter(activityTypes, "activityTypes");
    // The cast is unchecked and keeps the caller's list object itself, so later changes to that
    // list show through here.
    this.activityTypes = (List<ActivityType>) activityTypes;
  }

  @Override
  public List<b.a.a.a.a.i.a.b_2> getChildNode() {
    return null;
  }
}
