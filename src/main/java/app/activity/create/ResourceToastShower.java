/*
 * Kotlin one-argument lambda that reports the outcome of a create-activities Resource as a toast.
 * It receives a Boolean flag. True shows the resource's own message, and false shows the
 * no_internet string. Nothing is shown when the fragment has no context at the time of the call.
 */
package app.activity.create;

import android.content.Context;
import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.List;

import app.activities.CreateActivitiesMutation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceToastShower extends Lambda implements Function1 {
  public final CreateActivityFragment fragment;
  public final Resource<List<CreateActivitiesMutation>> createActivities;

  public ResourceToastShower(CreateActivityFragment fragment, Resource<? extends List<? extends CreateActivitiesMutation>> createActivities) {
    super(1);
    this.fragment = fragment;
    // The cast through the raw Resource type drops the wildcards. It keeps the same object and
    // does not convert it.
    this.createActivities = (Resource<List<CreateActivitiesMutation>>) (Resource) createActivities;
  }

  public Object invoke(Object arg) {
    Boolean it = (Boolean)arg;
    Context context = this.fragment.getContext();
    // A fragment without a context, for example a detached one, makes the call a no-op that still
    // returns Unit.
    if (context != null) {
      Resource<List<CreateActivitiesMutation>> resource = this.createActivities;
      // A null flag throws here, because the flag is unboxed right after.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      if (it) {
        // String.valueOf turns a missing message into the text null, and duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, String.valueOf(resource.getMessage()), 0).show();
      } else {
        Toast.makeText(context, R.string.no_internet, 0).show();
      }
    }

    return Unit.INSTANCE;
  }
}
