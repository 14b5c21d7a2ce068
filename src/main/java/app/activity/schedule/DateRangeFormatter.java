/*
 * Callback that receives a start and an end date and writes them as one range into the owning
 * MedicineItemView's start-and-end-date text view. Each date is formatted with the view's own
 * context through DateFormatterKt.formatDate.
 */
package app.activity.schedule;

import android.content.Context;
import android.widget.TextView;

import app.ui.DateFormatterKt;

import com.privivio.privivio.R;

import java.util.Date;

import kotlin.Unit;
import q.v.b.Function2;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

import app.activity.schedule.MedicineItemView;

public final class DateRangeFormatter extends Lambda implements Function2 {
    public final MedicineItemView this$0;
    public DateRangeFormatter(MedicineItemView medicineItemView) {
        super(2);
        this.this$0 = medicineItemView;
    }

	@Override 
	public Object invoke(Object obj1, Object obj2) {
		// The first argument is the start date and the second is the end date; swapping them
		// reverses the displayed range.
		Date start = ((Date) obj1);
		Date end = ((Date) obj2);
		Intrinsics.e(start, "startDate");
		Intrinsics.e(end, "endDate");
		TextView textView = ((TextView) this$0.findViewById(R.id.textViewStartAndEndDate));
		// The text is built as the formatted start, then " - ", then the formatted end, for
		// example "<start> - <end>".
		StringBuilder sb = new StringBuilder();
		Context context = this$0.getContext();
		Intrinsics.d(context, "context");
		sb.append(DateFormatterKt.formatDate(start, context));
		sb.append(" - ");
		Context context2 = this$0.getContext();
		Intrinsics.d(context2, "context");
		sb.append(DateFormatterKt.formatDate(end, context2));
		textView.setText(sb.toString());
		return Unit.INSTANCE;
	}
}
