/*
 * Fills rows that describe medicines in a medical instruction. H creates each row as a
 * MedicineItemView. F writes the medicine's number, name, purpose, type label and icon, dose,
 * frequency and date range into it, and gives the row's inner list a new ConversationTimeAdapter
 * for the medicine's times. The date range comes from the start and end dates turned into UTC
 * midnight milliseconds and formatted by DateUtils.
 */
package app.conversation.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFormatter;
import app.common.util.ViewExtensionsKt;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.medicalrequest.Medicine;

public final class MedicineAdapter extends b.u.f.a.a.a.a<Medicine> {
    public final Context context;

    /**
     * Rows that are not MedicineItemView are skipped. The number label is the position plus one,
     * so position 0 is formatted into R.string.medicine as 1.
     */
    @Override
    public void F(View view, int i) {
        q.v.c.j_2.e(view, "view");
        MedicineItemView medicineItemView2 = view instanceof MedicineItemView ? (MedicineItemView) view : null;
        if (medicineItemView2 != null) {
            Medicine item = e_3.get(i);
            q.v.c.j_2.e(item, "medicine");
            ((TextView) medicineItemView2.findViewById(R.id.textViewMedicineNumber)).setText(medicineItemView2.getContext().getString(R.string.medicine, Integer.valueOf(i + 1)));
            ((TextView) medicineItemView2.findViewById(R.id.textViewMedicine)).setText(item.getName());
            ((TextView) medicineItemView2.findViewById(R.id.textViewPurpose)).setText(item.getPurpose());
            // Label and icon per medicine type; unknown types fall back to liquid.
            kotlin.Pair<Integer, Integer> resources;
            switch (item.getMedicineType()) {
                case "liquid":
                    resources = new kotlin.Pair<>(Integer.valueOf(R.string.liquid), Integer.valueOf(R.drawable.ic_liquid));
                    break;
                case "tablet":
                    resources = new kotlin.Pair<>(Integer.valueOf(R.string.tablet), Integer.valueOf(R.drawable.ic_tablet));
                    break;
                case "cream":
                    resources = new kotlin.Pair<>(Integer.valueOf(R.string.cream), Integer.valueOf(R.drawable.ic_cream));
                    break;
                case "spray":
                    resources = new kotlin.Pair<>(Integer.valueOf(R.string.spray), Integer.valueOf(R.drawable.ic_spray));
                    break;
                case "droplet":
                    resources = new kotlin.Pair<>(Integer.valueOf(R.string.droplet), Integer.valueOf(R.drawable.ic_droplet));
                    break;
                default:
                    resources = new kotlin.Pair<>(Integer.valueOf(R.string.liquid), Integer.valueOf(R.drawable.ic_liquid));
                    break;
            }
            // component1 is the label string id, and component2 is the drawable id shown with the
            // type label.
            int intValue = resources.component1().intValue();
            int intValue2 = resources.component2().intValue();
            ((TextView) medicineItemView2.findViewById(R.id.textViewType)).setText(medicineItemView2.getContext().getString(intValue));
            // The same textViewType view then gets the type drawable through setCompoundDrawables.
            // The dose and frequency rows are written as value, a space and unit, so value 5 with
            // unit "ml" reads "5 ml".
            View findViewById = medicineItemView2.findViewById(R.id.textViewType);
            q.v.c.j_2.d(findViewById, "textViewType");
            TextView textView = (TextView) findViewById;
            Drawable drawable = medicineItemView2.getContext().getDrawable(intValue2);
            q.v.c.j_2.e(textView, "<this>");
            ViewExtensionsKt.setCompoundDrawables(textView, null, null, drawable, null);
            ((TextView) medicineItemView2.findViewById(R.id.textViewDose)).setText(String.valueOf(item.getDose().getValue()) + " " + item.getDose().getUnit());
            ((TextView) medicineItemView2.findViewById(R.id.textViewFrequency)).setText(String.valueOf(item.getFrequency().getValue()) + " " + item.getFrequency().getUnit());
            // A new time adapter is built on every bind and replaces any adapter the inner
            // RecyclerView held.
            Context context = medicineItemView2.getContext();
            q.v.c.j_2.d(context, "context");
            // Times are listed by a nested ConversationTimeAdapter built from getTimes().
            ConversationTimeAdapter timeItemAdapter = new ConversationTimeAdapter(context);
            timeItemAdapter.f(q.q.f.S(item.getTimes()));
            ((RecyclerView) medicineItemView2.findViewById(R.id.recyclerView)).setAdapter(timeItemAdapter);
            // Start of day in UTC as epoch seconds, converted to milliseconds.
            org.threeten.bp.LocalDate parseDateOrNow = AppFormatter.parseDateOrNow(item.getStartDate());
            q.v.c.j_2.e(parseDateOrNow, "localDate");
            // seconds holds milliseconds: the epoch seconds of the start date's UTC midnight,
            // times 1000.
            long seconds = org.threeten.bp.LocalDateTime.of(parseDateOrNow, org.threeten.bp.LocalTime.MIDNIGHT).toEpochSecond(org.threeten.bp.ZoneOffset.UTC) * 1000;
            // The end is the midnight after the end date, since formatDateRange takes a range that
            // ends at midnight as ending the day before. Flags 20 passed to formatDateRange are
            // FORMAT_SHOW_DATE (16) plus FORMAT_SHOW_YEAR (4); both instants are shown in UTC.
            org.threeten.bp.LocalDate parseDateOrNow2 = AppFormatter.parseDateOrNow(item.getEndDate());
            q.v.c.j_2.e(parseDateOrNow2, "localDate");
            // When the start and end dates are equal, the range spans 86,400 s, so seconds2 -
            // seconds is 86,400,000 and one day is shown.
            long seconds2 = org.threeten.bp.LocalDateTime.of(parseDateOrNow2.plusDays(1), org.threeten.bp.LocalTime.MIDNIGHT).toEpochSecond(org.threeten.bp.ZoneOffset.UTC) * 1000;
            ((TextView) medicineItemView2.findViewById(R.id.textViewStartAndEndDate)).setText(DateUtils.formatDateRange(medicineItemView2.getContext(), seconds, seconds2, 20 | DateUtils.FORMAT_UTC));
        }
    }

    /**
     * Inner row view that inflates its layout into itself, with width MATCH_PARENT (-1) and height
     * WRAP_CONTENT (-2).
     */
    public final class MedicineItemView extends FrameLayout {
        public MedicineItemView(Context context) {
            super(context);

            q.v.c.j_2.e(context, "context");

            LayoutInflater.from(context).inflate(R.layout.item_conversations_medical_instruction_medicine, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * parent and viewType are ignored; each row is built with the adapter's own context.
     */
    @Override
    public View H(ViewGroup parent, int viewType) {
        q.v.c.j_2.e(parent, "parent");

        return new MedicineItemView(context);
    }

    /**
     * The stored context is the one H uses to build every row.
     */
    public MedicineAdapter(Context context) {
        super();

        q.v.c.j_2.e(context, "context");

        this.context = context;
    }
}
