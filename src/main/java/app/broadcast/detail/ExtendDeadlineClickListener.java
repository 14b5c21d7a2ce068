/*
 * Opens a date picker for moving a broadcast's deadline when the extend link is tapped. Nothing
 * happens if the broadcast has no id. The picker starts on the current deadline, or on today when
 * the deadline is missing or parseSearchDeadline cannot read it. Its result goes to a
 * DeadlineDateSetListener built with this fragment, broadcast and id.
 */
package app.broadcast.detail;

import android.app.DatePickerDialog;
import android.view.View;

import app.common.DateFormatting;

import com.privivio.privivio.data.broadcast.Broadcast;

import java.util.Calendar;
import java.util.Date;

public final class ExtendDeadlineClickListener implements View.OnClickListener {
    public final Broadcast $broadcast;
    public final BroadcastMessageFragment this$0;

    public ExtendDeadlineClickListener(Broadcast broadcast, BroadcastMessageFragment fragment) {
        this.$broadcast = broadcast;
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        Broadcast broadcast = this.$broadcast;
        BroadcastMessageFragment broadcastMessageFragment = this.this$0;
        int classInit = BroadcastMessageFragment.CLASS_INIT;
        q.v.c.j_2.e(broadcast, "$broadcast");
        q.v.c.j_2.e(broadcastMessageFragment, "this$0");
        String id = broadcast.getId();
        if (id != null) {
            Calendar instance = Calendar.getInstance();
            String deadline = broadcast.getDeadline();
            Date deadlineDate = deadline == null ? null : DateFormatting.parseSearchDeadline(deadline);
            if (deadlineDate == null) {
                deadlineDate = new Date();
            }
            instance.setTime(deadlineDate);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, the form
            // DatePickerDialog takes.
            int year = instance.get(1);
            int month = instance.get(2);
            int dayOfMonth = instance.get(5);
            DatePickerDialog datePickerDialog = new DatePickerDialog(broadcastMessageFragment.d1(), new DeadlineDateSetListener(broadcastMessageFragment, broadcast, id), year, month, dayOfMonth);
            // Dates in the past cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        }
    }
}
