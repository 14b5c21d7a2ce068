/*
 * A node that carries only an activity type, set once in the constructor. getChildNode returns
 * null, so it has no children.
 */
package app.activity.create;

import com.privivio.poop.ui.create.ActivityType;

import java.util.List;

public final class ActivityTypeItem extends ChildNodeBase {
    public final ActivityType activityType;

    public ActivityTypeItem(ActivityType activityType) {
        this.activityType = activityType;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
