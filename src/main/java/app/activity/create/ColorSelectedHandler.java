/*
 * Applies a colour picked in the colour list to the activity being created. invoke(Object, Object)
 * unboxes the clicked position and passes it to the typed invoke. That method reads the item at
 * that position from the adapter's e_3 list and stores the colour on the subtype when the view
 * model's activity type is potty, or on the type itself otherwise. It then calls postInitialState
 * on the view model.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import q.v.c.Intrinsics;

public final  class ColorSelectedHandler extends Lambda implements Function2 {
    /**
     * List the picked item comes from; the clicked position p indexes its e_3 list.
     */
    public final CreateActivityAdapter.ActivityTypeProvider.ActivityInfoColorAdapter activityInfoColorAdapter;

    public final CreateActivityFragment activity;

    public ColorSelectedHandler(CreateActivityAdapter.ActivityTypeProvider.ActivityInfoColorAdapter activityInfoColorAdapter, CreateActivityFragment activity) {
        super(2);
        this.activityInfoColorAdapter = activityInfoColorAdapter;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object p0) {
        // The second argument must be a Number holding the position; any other type fails the cast
        // with ClassCastException.
        invoke((View)view, ((Number)p0).intValue());
        return Unit.INSTANCE;
    }

    public void invoke( View $noName_0, int p) {
        Intrinsics.e($noName_0, "$noName_0");
        Object item = this.activityInfoColorAdapter.e_3.get(p);
        CreateActivityFragment fragment = this.activity;
        // The item is cast to ActivityInfoColor, so any other element in e_3 fails here with
        // ClassCastException.
        ActivityInfoColor color = (ActivityInfoColor)item;
        Objects.requireNonNull(fragment);
        Intrinsics.e(color, "activityInfoColor");
        ActivityType activityType = fragment.getViewModel().activityType;
        boolean isPotty = false;
        // A null activity type counts as not potty and goes to the else branch, where the null
        // check skips the setter. The colour is then dropped, but postInitialState still runs.
        if (activityType != null && activityType.isActivityTypePotty()) {
            isPotty = true;
        }

        if (isPotty) {
            ActivityType pottyType = fragment.getViewModel().activityType;
            ActivitySubtype subtype;
            if (pottyType == null) {
                subtype = null;
            } else {
                subtype = pottyType.getSubtype();
            }

            // A potty type with no subtype keeps no colour.
            if (subtype != null) {
                subtype.setColor(color);
            }
        } else {
            ActivityType otherType = fragment.getViewModel().activityType;
            if (otherType != null) {
                otherType.setColor(color);
            }
        }

        fragment.getViewModel().postInitialState();
    }
}
