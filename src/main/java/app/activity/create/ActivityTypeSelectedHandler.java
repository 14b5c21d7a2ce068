/*
 * Handles a pick in the activity-type list: given the clicked view and its position, it takes the
 * matching ActivityType from the provider's adapter. It stores that type on the holder's fragment
 * view model and asks the model to post its initial state again, so the screen is rebuilt with the
 * new type.
 */
package app.activity.create;

import app.activity.create.CreateActivityHolder.SelectActivityProvider;

import android.view.View;

import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityTypeSelectedHandler extends Lambda implements Function2 {
    public final SelectActivityProvider provider;
    public final CreateActivityHolder holder;

    @Override
    public Object invoke(Object object, Object object2) {
        View noName_0 = (View)object;
        int position = ((Number)object2).intValue();
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Object item = this.provider.getActivityTypeAdapter().e_3.get(position);
        CreateActivityHolder holder = this.holder;
        ActivityType type = (ActivityType) item;
        CreateActivityFragment fragment = holder.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(type, "activityType");
        fragment.getViewModel().activityType = type;
        fragment.getViewModel().postInitialState();
        return Unit.INSTANCE;
    }

    public ActivityTypeSelectedHandler(SelectActivityProvider provider, CreateActivityHolder holder) {
        // Passing 2 sets the Kotlin lambda arity to match the two arguments that invoke takes.
        super(2);
        this.provider = provider;
        this.holder = holder;
    }
}
