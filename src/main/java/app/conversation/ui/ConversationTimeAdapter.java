/*
 * Shows a list of time strings with one plain TimeTextView per row. H builds each row view in code
 * without a layout file. F fills it, reformatting the string to 12-hour time when parsing and
 * formatting succeed, and otherwise showing the string unchanged.
 */
package app.conversation.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import app.ui.ParsingKt;

import kotlin.Result;

public final class ConversationTimeAdapter extends b.u.f.a.a.a.a<String> {
    public final Context context;

    public ConversationTimeAdapter(Context context) {
        super();
        q.v.c.j_2.e(context, "context");
        this.context = context;
    }

    @Override
    public void F(View view, int i2) {
        TimeTextView timeTextView;
        q.v.c.j_2.e(view, "view");
        // Views that are not TimeTextView are left untouched.
        if (view instanceof TimeTextView) {
            timeTextView = (TimeTextView)view;
        } else {
            timeTextView = null;
        }
        if (timeTextView != null) {
            String str = (String)this.e_3.get(i2);
            q.v.c.j_2.e(str, "time");
            // When parsing yields no time, the raw string is shown as is.
            org.threeten.bp.LocalTime dateTime = ParsingKt.parseDateTimeAny(str);
            if (dateTime != null) {
                q.v.c.j_2.e(dateTime, "<this>");
                Object formatted;
                try {
                    // Example: a parsed 14:30 formats as 02:30 PM in an English locale, because hh
                    // pads the hour to two digits.
                    formatted = dateTime.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("hh:mm a"));
                } catch (Throwable throwable) {
                    formatted = m.h.c0.a.C(throwable);
                }
                // A Result.Failure from the catch path becomes null, so the original string is
                // kept.
                String time = (String) (!(formatted instanceof Result.Failure) ? formatted : null);
                if (time != null) {
                    str = time;
                }
            }
            timeTextView.setText(str);
        }
    }

    @Override
    public View H(ViewGroup viewGroup, int i_2) {
        q.v.c.j_2.e(viewGroup, "parent");
        return new TimeTextView(this.context);
    }


    public final class TimeTextView extends AppCompatTextView {
        public TimeTextView(Context context) {
            super(context, null);
            q.v.c.j_2.e(context, "context");
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list
            // and fits its text.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            setTextSize(16.0f);
            setTextColor(h.i.c.a.b(context, R.color.greyish_brown_two));
        }

    }
}
