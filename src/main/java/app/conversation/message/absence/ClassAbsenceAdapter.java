/*
 * Fills the class rows inside one absence request: every row shows a sentence built from a string
 * resource and the shared item, with its parts colored by ForegroundColorSpan. item is assigned by
 * AuditRequestAdapter's item view and may be null, in which case reason, date and child name fall
 * back to empty strings. The device language picks the layout: under Chinese the whole sentence
 * goes into textViewReason, otherwise the class name goes into textViewClass and the sentence
 * carries only reason and date.
 */
package app.conversation.message.absence;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation.detail.AbsenceRequestAudit;

import com.privivio.privivio.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import q.a0.h_2;

public final class ClassAbsenceAdapter extends b.u.f.a.a.a.a<String> {
    public final Context context;

    /**
     * Shared by all rows of this adapter; each row reads it when bound, not when created.
     */
    public AbsenceRequestAudit item;

    public static final class ClassAbsenceItemView extends RelativeLayout {
        public ClassAbsenceItemView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_conversation_detail_audit_request_absence_class, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public ClassAbsenceAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public View H(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call makes a new row view; position is not used.
        return new ClassAbsenceItemView(this.context);
    }

    // Shows the absence text for the class at the given position, highlighting its parts in color.
    @Override
    public void F(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        ClassAbsenceItemView itemView = view instanceof ClassAbsenceItemView ? (ClassAbsenceItemView) view : null;
        if (itemView != null) {
            String className = (String) this.e_3.get(position);
            AbsenceRequestAudit item = this.item;
            // A null class name entry throws here.
            Intrinsics.checkNotNullParameter(className, "className");
            // Only the language code is compared, so every locale whose language is zh takes this
            // branch, whatever its region.
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "zh")) {
                // The Chinese text carries class and child name in the same sentence as reason and date.
                String reason;
                if (item == null || (reason = item.reason) == null) {
                    reason = "";
                }
                String date;
                if (item == null || (date = item.date) == null) {
                    date = "";
                }
                String childName = "";
                if (item != null) {
                    String name = item.childName;
                    if (name != null) {
                        childName = name;
                    }
                }
                // The arguments are passed in the order className, childName, date, reason, so the
                // resource's placeholders must expect them in that order.
                String text = itemView.getContext().getString(R.string.marked_absent_due_chinese, className, childName, date, reason);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026 childName, date, reason)");
                // Each start is computed by h_2.l over the full formatted text, and a span is
                // added only when it is greater than 0; a span runs from start to start plus the
                // value's length, so if h_2.l returns 10 for a reason of Sick, characters 10 to 14
                // are colored, and an empty value gives a zero-length span.
                int reasonStart = h_2.l(text, reason, 0, false, 6);
                int dateStart = h_2.l(text, date, 0, false, 6);
                int childNameStart = h_2.l(text, childName, 0, false, 6);
                int classNameStart = h_2.l(text, className, 0, false, 6);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                if (reasonStart > 0) {
                    // Reason, child name and class name use textColorVeryDark; only the date uses
                    // colorPrimary.
                    builder.setSpan(new ForegroundColorSpan(h.i.c.a.b(itemView.getContext(), R.color.textColorVeryDark)),
                            reasonStart, reason.length() + reasonStart, 17);
                }
                if (dateStart > 0) {
                    builder.setSpan(new ForegroundColorSpan(h.i.c.a.b(itemView.getContext(), R.color.colorPrimary)),
                            dateStart, date.length() + dateStart, 17);
                }
                if (childNameStart > 0) {
                    builder.setSpan(new ForegroundColorSpan(h.i.c.a.b(itemView.getContext(), R.color.textColorVeryDark)),
                            childNameStart, childName.length() + childNameStart, 17);
                }
                if (classNameStart > 0) {
                    builder.setSpan(new ForegroundColorSpan(h.i.c.a.b(itemView.getContext(), R.color.textColorVeryDark)),
                            classNameStart, className.length() + classNameStart, 17);
                }
                ((TextView) itemView.findViewById(R.id.textViewReason)).setText(builder);
            } else {
                ((TextView) itemView.findViewById(R.id.textViewClass)).setText(className);
                String reason;
                if (item == null || (reason = item.reason) == null) {
                    reason = "";
                }
                String date = "";
                if (item != null) {
                    String itemDate = item.date;
                    if (itemDate != null) {
                        date = itemDate;
                    }
                }
                // Here the resource takes reason first, then date.
                String text = itemView.getContext().getString(R.string.marked_absent_due, reason, date);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026absent_due, reason, date)");
                // Same rule as the Chinese branch: a span is set only when the start is greater
                // than 0, so a value starting at position 0 is left uncolored.
                int reasonStart = h_2.l(text, reason, 0, false, 6);
                int dateStart = h_2.l(text, date, 0, false, 6);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                if (reasonStart > 0) {
                    builder.setSpan(new ForegroundColorSpan(h.i.c.a.b(itemView.getContext(), R.color.textColorVeryDark)),
                            reasonStart, reason.length() + reasonStart, 17);
                }
                if (dateStart > 0) {
                    builder.setSpan(new ForegroundColorSpan(h.i.c.a.b(itemView.getContext(), R.color.colorPrimary)),
                            dateStart, date.length() + dateStart, 17);
                }
                ((TextView) itemView.findViewById(R.id.textViewReason)).setText(builder);
            }
        }
    }
}
