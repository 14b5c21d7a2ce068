/*
 * Applies a date chosen in the extend-deadline picker. It sets the picked year, month and day on
 * the current time and passes the calendar to endOfDay. It then shows the new date with the "due"
 * label and writes it in backend format into the shared Broadcast. Last, it posts LOADING to the
 * view model's toggleState and launches ExtendBroadcastCoroutine with the broadcast id and the
 * date. The screen text and the Broadcast's deadline change before the request starts.
 */
package app.broadcast.detail;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;
import app.beldavan.ExtendBroadcastCoroutine;

import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcast.Broadcast;
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DeadlineDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Same Broadcast object that ExtendDeadlineClickListener holds, so the deadline set here is
     * what that listener reads on its later clicks.
     */
    public final Broadcast $broadcast;
    public final String $broadcastId;
    public final BroadcastMessageFragment this$0;

    public DeadlineDateSetListener(BroadcastMessageFragment fragment, Broadcast broadcast, String broadcastId) {
        this.this$0 = fragment;
        this.$broadcast = broadcast;
        this.$broadcastId = broadcastId;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        BroadcastMessageFragment broadcastMessageFragment = this.this$0;
        Broadcast broadcast = this.$broadcast;
        String broadcastId = this.$broadcastId;
        int classInit = BroadcastMessageFragment.CLASS_INIT;
        q.v.c.j_2.e(broadcastMessageFragment, "this$0");
        q.v.c.j_2.e(broadcast, "$broadcast");
        q.v.c.j_2.e(broadcastId, "$broadcastId");
        Calendar instance = Calendar.getInstance();
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month is zero-based
        // like Calendar's, so it is copied as is; the time of day still comes from now until
        // endOfDay.
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, dayOfMonth);
        q.v.c.j_2.d(instance, "selectedDate");
        ViewExtensionsKt.endOfDay(instance);
        View rootView = broadcastMessageFragment.H;
        TextView extendDateView = (TextView) (rootView == null ? null : rootView.findViewById(R.id.textViewExtendDate));
        String dueLabel = broadcastMessageFragment.j0(R.string.due);
        Date selectedTime = instance.getTime();
        String formattedDate;
        if (selectedTime == null) {
            formattedDate = null;
        } else {
            Context context = broadcastMessageFragment.d1();
            q.v.c.j_2.d(context, "requireContext()");
            formattedDate = DateFormatting.formatDateAndYear(selectedTime, context);
        }
        // The label here is always "due", whatever date was picked.
        extendDateView.setText(broadcastMessageFragment.k0(R.string.extend_broadcast_date, dueLabel, formattedDate));
        Date deadlineTime = instance.getTime();
        q.v.c.j_2.d(deadlineTime, "selectedDate.time");
        broadcast.setDeadline(DateFormatting.formatBackendDateTime(deadlineTime));
        BeldaVanViewModel viewModel = broadcastMessageFragment.getViewModel();
        Date time = instance.getTime();
        q.v.c.j_2.d(time, "selectedDate.time");
        Objects.requireNonNull(viewModel);
        q.v.c.j_2.e(broadcastId, "broadcastId");
        q.v.c.j_2.e(time, "date");
        // LOADING is posted before the launch, so observers of toggleState see it first.
        viewModel.toggleState.postValue(new Resource<>(Status.LOADING, null, null));
        m.h.c0.a.Z(h.n.a.g(viewModel), null, null, (launchScope, launchContinuation) -> new ExtendBroadcastCoroutine(viewModel, broadcastId, time).invoke((kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }
}
