// Stands in for MPAndroidChart's PieData (obfuscated name; com.github.mikephil.charting.data.PieData
// extends it): one data set of pie slices.
package b.u.d.a.d;

import com.github.mikephil.charting.data.PieDataSet;

public class c extends f {
    private final PieDataSet dataSet;

    public c(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
