/*
 * A node holding an activity type with an optional medicine and subtype. The defaults mask nulls
 * medicine for bit 2 and subtype for bit 4, so defaults 6 keeps only the activity type. medicine
 * stays writable after construction, and getChildNode returns null.
 */
package app.activity.create;

import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import java.util.List;

public final class ActivityItem extends ChildNodeBase {
    public final ActivityType activityType;
    public ActivityInfoMedicine medicine;
    public final ActivitySubtype subtype;

    // Bits set in defaults mark arguments that fall back to null.
    public ActivityItem(ActivityType activityType, ActivityInfoMedicine medicine, ActivitySubtype subtype,
            int defaults) {
        ActivityInfoMedicine medicineValue = (defaults & 2) != 0 ? null : medicine;
        ActivitySubtype subtypeValue = (defaults & 4) != 0 ? null : subtype;
        this.activityType = activityType;
        this.medicine = medicineValue;
        this.subtype = subtypeValue;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
