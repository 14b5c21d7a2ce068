/*
 * Formats a start and end date into an EditText as "start - end", each date written by
 * DateFormatterKt.formatDateWithAbbrevMonth with the field's own context. The field is fixed at
 * construction, and invoke replaces its whole text on each call.
 */
package app.activity.create;

import android.content.Context;
import android.widget.EditText;

import app.ui.DateFormatterKt;

import java.util.Date;

public final class DateRangeTextUpdater extends q.v.c.k_2 implements q.v.b.p_2 {
    public final EditText text;

    public DateRangeTextUpdater(EditText text) {
        super(2);
        this.text = text;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        // Both arguments are cast to Date, start first; any other type throws ClassCastException.
        final Date date = (Date)obj;
        final Date date2 = (Date)obj2;
        q.v.c.j_2.e(date, "startDate");
        q.v.c.j_2.e(date2, "endDate");
        final EditText text = this.text;
        final Context context = this.text.getContext();
        q.v.c.j_2.d(context, "context");
        final String str1 = DateFormatterKt.formatDateWithAbbrevMonth(date, context);
        final Context context2 = this.text.getContext();
        q.v.c.j_2.d(context2, "context");
        text.setText(str1 + " - " + DateFormatterKt.formatDateWithAbbrevMonth(date2, context2));
        return q.o_2.a;
    }
}
