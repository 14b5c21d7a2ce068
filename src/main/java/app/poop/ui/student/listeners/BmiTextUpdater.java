package app.poop.ui.student.listeners;

import android.widget.TextView;

import com.privivio.privivio.R;

import java.util.Arrays;

public final class BmiTextUpdater extends q.v.c.k_2 implements q.v.b.p_2 {
    public final StudentDetailAdapter.StudentView studentView;
    public final int textColor;

    public BmiTextUpdater(final StudentDetailAdapter.StudentView studentView, final int textColor) {
        super(2);
        this.studentView = studentView;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(final Object height, final Object weight) {
        final Double heightM = (Double) height;
        final Double weightK = (Double) weight;
        q.v.c.j_2.e(heightM, "height");
        q.v.c.j_2.e(weightK, "weight");
        // Weight divided by the height in metres squared; heights come in CM, their only unit:
        // weight 20 and height 110 give 20 / 1.21 ≈ 16.53. A zero height gives Infinity or NaN,
        // not an exception.
        final double bmi = weightK / Math.pow(heightM / 100.0d, 2.0d);
        ((TextView) this.studentView.findViewById(R.id.textViewBmi)).setTextColor(this.textColor);
        final TextView textView = (TextView) this.studentView.findViewById(R.id.textViewBmiValue);
        // Two decimals in the default locale, so some locales show a comma: "16,53".
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(bmi)}, 1));
        q.v.c.j_2.d(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        // The BMI comes from the record the height row shows, so it takes that row's date.
        ((TextView) this.studentView.findViewById(R.id.textViewBmiDate)).setText(((TextView) this.studentView.findViewById(R.id.textViewHeightDate)).getText());
        return q.o_2.a;
    }
}
