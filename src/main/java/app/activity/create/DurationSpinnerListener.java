/*
 * A spinner selection callback that maps the chosen position to a duration unit from the input's
 * type and passes it to the view model.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.ui.create.CreateActivityFragment;

import org.angmarch.views.NiceSpinner;

public final class DurationSpinnerListener implements w.a.a.g_2 {
    public final ActivityInput input;
    public final CreateActivityAdapter owner;

    public DurationSpinnerListener(ActivityInput input, CreateActivityAdapter owner) {
        this.input = input;
        this.owner = owner;
    }

    @Override
    public final void a(NiceSpinner spinner, View view, int position, long id) {
        // The position indexes the list returned by getDurations, so the spinner entries must keep
        // that list's order. For example, position 2 selects the third duration.
        ActivityInfoDurationList activityInfoDurationList = input.inputType.getDurations().get(position);
        CreateActivityFragment fragment = owner.fragment;
        fragment.getViewModel().setDurationList(activityInfoDurationList);
    }
}
