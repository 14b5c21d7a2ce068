/*
 * Click handler for a medicine row inside the medical-instruction view. It calls a() on the held
 * dialog, then navigates through the row's NavController to the activity detail destination,
 * passing the time's activity id under the activity_ids argument.
 */
package app.activity.detail;

import android.view.View;

import androidx.navigation.NavController;

import app.activities.ActivitiesQuery.Time;

import com.privivio.privivio.R;

import java.util.ArrayList;

import h.i.b.e;

public final class ActivityDetailNavigationListener implements View.OnClickListener {

    public final ActivityDetailAdapter.MedicalInstructionView.MedicineAdapter.MedicineItemView itemView;
    public final Time time;
    public final m.b.a.a.f dialog;

    public ActivityDetailNavigationListener(m.b.a.a.f dialog,
                                            ActivityDetailAdapter.MedicalInstructionView.MedicineAdapter.MedicineItemView itemView,
                                            Time time) {
        this.dialog = dialog;
        this.itemView = itemView;
        this.time = time;
    }

    @Override
    public final void onClick(View it) {
        dialog.a();
        NavController controller = h.n.a.e(itemView);
        // Even a single id is passed as a list under activity_ids; the pair array goes through
        // e.d, and the result becomes the navigation arguments, with no NavOptions.
        ArrayList activityIds = q.q.f.d(new String[]{time.activityId});
        kotlin.Pair[] args = new kotlin.Pair[]{new kotlin.Pair<>("activity_ids", activityIds)};
        controller.navigate(R.id.activityDetailFragment, e.d(args), null);
    }
}
