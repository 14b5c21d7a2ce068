/*
 * Click callback for the now-list adapter. It takes the clicked view and the row position and
 * looks that row up in the adapter's items. Only grouped-activity rows navigate to the activity
 * detail screen; clicks on any other row type do nothing.
 */
package app.activity.schedule;

import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;

import h.i.b.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import q.v.b.Function2;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class ActivityClickHandler extends Lambda implements Function2 {
    public final NowAdapter $this_apply;
    public final NowFragment this$0;

    public ActivityClickHandler(NowAdapter nowAdapter, NowFragment nowFragment) {
        super(2);
        this.$this_apply = nowAdapter;
        this.this$0 = nowFragment;
    }

	@Override 
	public Object invoke(Object obj1, Object obj2) {
		View $noName_0 = (View) obj1;
		// The position must index the adapter's current items list, since it is used directly with
		// get.
		int position = ((Number) obj2).intValue();
		Intrinsics.e($noName_0, "$noName_0");
		ListItem item = $this_apply.items.get(position);
		if (item instanceof GroupedActivity) {
			NavController nc = h.n.a.f(this$0);
			// The group's whole id list goes under the single key activity_ids, so the detail
			// screen gets every activity of the group in one argument.
			Pair[] pairs = new Pair[] {new Pair("activity_ids", ((GroupedActivity) item).activityIds)};
			nc.navigate((R.id.activityDetailFragment), BundleKt.bundleOf(pairs), null);
		}
		return Unit.INSTANCE;
	}
}
