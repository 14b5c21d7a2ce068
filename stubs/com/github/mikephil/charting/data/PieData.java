// Stand-in for MPAndroidChart's PieData; the implementation is its obfuscated spelling b.u.d.a.d.c.
package com.github.mikephil.charting.data;

public class PieData extends b.u.d.a.d.c {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
