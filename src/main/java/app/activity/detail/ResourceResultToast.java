/*
 * Single-argument callback taking a Boolean. When it is true it shows a short toast with the held
 * resource's message; when it is false it shows R.string.no_internet. Both toasts use the Context
 * from the fragment's O(), and the callback returns Unit.
 */
package app.activity.detail;

import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.ui.activity.ActivityDetailFragment;

import app.activities.ActivitiesQuery;
import app.activities.ActivityLogsQuery;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceResultToast extends Lambda implements Function1 {
  public final ActivityDetailFragment fragment;

  public final Resource<Pair<List<ActivitiesQuery.Activity2>, List<ActivityLogsQuery.ActivityLog>>> resource;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkNotNullExpressionValue(obj, "it");
    // A null argument fails the check above; a non-Boolean argument throws ClassCastException
    // here.
    if (((Boolean) obj).booleanValue()) {
      // String.valueOf turns a null message into the text "null"; 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.fragment.O(), String.valueOf(this.resource.getMessage()), 0).show();
    } else {
      Toast.makeText(this.fragment.O(), R.string.no_internet, 0).show();
    }
    return Unit.INSTANCE;
  }

  public ResourceResultToast(ActivityDetailFragment activityDetailFragment, Resource<? extends Pair<? extends List<? extends ActivitiesQuery.Activity2>, ? extends List<? extends ActivityLogsQuery.ActivityLog>>> resource2) {
    super(1);
    this.fragment = activityDetailFragment;
    // Unchecked cast that only narrows the generic wildcard types; nothing is checked or copied at
    // runtime.
    this.resource = (Resource<Pair<List<ActivitiesQuery.Activity2>, List<ActivityLogsQuery.ActivityLog>>>) (Resource) resource2;
  }
}
