/*
 * Takes the picked date and shows it in the deadline text view in display format. It stores the
 * same instant in backend format as the view model's deadline, then refreshes the summary.
 */
package app.alnotix.insertresponse;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

import java.util.Calendar;
import java.util.Date;

import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final InsertResponseFragment fragment;

    public DateSetListener(InsertResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        InsertResponseFragment fragment = this.fragment;
        // getInstance starts from the current moment, so only year, month and day are replaced
        // here. The time fields stay as they are unless endOfDay changes them.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // This runs before either getTime call, so the shown date and the stored deadline both
        // come from the same adjusted Calendar.
        ViewExtensionsKt.endOfDay(selectedDate);
        View view = fragment.getView();
        // The fragment's view must be present, since the text view is set without a null check.
        TextView deadlineView = (TextView) (view == null ? null : view.findViewById(R.id.textViewDeadline));
        Date time = selectedDate.getTime();
        Context context = fragment.requireContext();
        deadlineView.setText(DateFormatting.formatDateAndYear(time, context));
        AlnoTixViewModel viewModel = fragment.getViewModel();
        Date deadlineTime = selectedDate.getTime();
        viewModel.deadline = DateFormatting.formatBackendDateTime(deadlineTime);
        // This runs after the deadline is stored, so the summary reads the new value.
        fragment.updateSummaryText();
    }
}
