/*
 * Callback that fills a medicine view's textViewStartAndEndDate with a start and an end date, each
 * formatted with an abbreviated month using the view's context, joined by a spaced dash.
 */
package app.classroom.activities;

import android.content.Context;
import android.widget.TextView;

import app.ui.DateFormatterKt;

import com.privivio.privivio.R;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class MedicineDateRange extends Lambda implements Function2<Date, Date, Unit> {
    public MedicineDateRange(TimelineAdapter.MedicineViewHolder.MedicineAdapter.MedicineView medicineView) {
        super(2);
        this.medicineView = medicineView;
    }

    public final TimelineAdapter.MedicineViewHolder.MedicineAdapter.MedicineView medicineView;

    @Override
    public Unit invoke(Date start, Date end) {
        // Both dates are required; a null for either throws before the view is touched.
        Intrinsics.checkNotNullParameter(start, "startDate");
        Intrinsics.checkNotNullParameter(end, "endDate");

        TextView textViewStartAndEndDate = (TextView) medicineView.findViewById(R.id.textViewStartAndEndDate);

        Context context = medicineView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // Formatting uses the view's own context, so the locale and resources follow that view.
        String startDate = String.valueOf(DateFormatterKt.formatDateWithAbbrevMonth(start, context));

        Context context2 = medicineView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");

        String endDate = DateFormatterKt.formatDateWithAbbrevMonth(end, context2);

        // Example: if the start formats as A and the end as B, the text becomes "A - B".
        textViewStartAndEndDate.setText(startDate + " - " + endDate);

        return Unit.INSTANCE;
    }
}
