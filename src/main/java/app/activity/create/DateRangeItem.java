/*
 * A node holding an activity type and a start and end date, all final. The dates are stored as
 * given, without any ordering between them. getChildNode returns null.
 */
package app.activity.create;

import com.privivio.poop.ui.create.ActivityType;

import java.util.Date;
import java.util.List;

public final class DateRangeItem extends ChildNodeBase {
    public final ActivityType activityType;
    public final Date startDate;
    public final Date endDate;

    public DateRangeItem(ActivityType activityType, Date startDate, Date endDate) {
        this.activityType = activityType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
