/*
 * Callback run with a connectivity flag after an activity update has failed or finished. When
 * online, it shows the message carried by the update response; when offline, it shows the
 * no-internet string. Both toasts use the host fragment's context.
 */
package app.activity.schedule;

import android.content.Context;
import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;

import java.util.List;

import kotlin.Unit;
import q.v.b.Function1;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class UpdateResultToast extends Lambda implements Function1 {
    public final NowFragment this$0;
    /**
     * Only the message of this response is read; its data is never used here.
     */
    public final Resource<List<app.activities.UpdateActivitiesMutation.UpdateActivity>> $updateActivityResponse;

    public UpdateResultToast(NowFragment nowFragment, Resource<? extends List<? extends app.activities.UpdateActivitiesMutation.UpdateActivity>> resource) {
        super(1);
        this.this$0 = nowFragment;
        this.$updateActivityResponse = (Resource<List<app.activities.UpdateActivitiesMutation.UpdateActivity>>) (Resource) resource;
    }
	
	@Override 
	public Object invoke(Object obj) {
		Boolean internetAvailable = (Boolean) obj;
		Intrinsics.d(internetAvailable, "it");
		// The flag decides which text appears: true shows the response message, and false shows
		// R.string.no_internet.
		if (internetAvailable) {
			Context context = this$0.d1();
			// A response without a message falls back to the fixed text "Unknown Error", so the
			// toast is never empty.
			String msg = (($updateActivityResponse.getMessage() == null) ? 
						"Unknown Error" : $updateActivityResponse.getMessage());
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(context,msg, 0).show();
		} else {
			Toast.makeText(this$0.d1(),R.string.no_internet,0).show();
		}
		return Unit.INSTANCE;
	}
}
