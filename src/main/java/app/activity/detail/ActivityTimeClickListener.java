package app.activity.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.activities.ActivitiesQuery;

import com.privivio.privivio.R;

/**
 * A medicine time slot. A slot whose dose was given carries the dose's own activity; tapping it
 * shows a dialog (the medicine and the slot's date) whose button opens that activity. A slot with
 * no activity does nothing.
 */
public final class ActivityTimeClickListener implements View.OnClickListener {

    public final ImageView imageView;
    public final View itemView;
    public final ActivitiesQuery.Time time;
    public final ActivitiesQuery.Medicine2 medicine;
    public final String date;

    public ActivityTimeClickListener(ImageView imageView, View itemView, ActivitiesQuery.Time time,
                                     ActivitiesQuery.Medicine2 medicine, String date) {
        this.imageView = imageView;
        this.itemView = itemView;
        this.time = time;
        this.medicine = medicine;
        this.date = date;
    }

    @Override
    public final void onClick(View it) {
        if (time == null || time.activityId == null) {
            return;
        }
        m.b.a.a.f dialog = new m.b.a.a.f(it.getContext());
        dialog.setTitle(medicine.name + " " + date);
        Button button = new Button(it.getContext());
        button.setText(R.string.open_activity);
        button.setOnClickListener(new ActivityDetailNavigationListener(dialog,
                (ActivityDetailAdapter.MedicalInstructionView.MedicineAdapter.MedicineItemView) itemView, time));
        dialog.setContentView(button);
        dialog.show();
    }
}
