// Stand-in for MPAndroidChart's PieChart: draws the slices of its PieData on a Canvas (sized by
// value, coloured from the data set, each labelled with its entry label), or the no-data text
// (paint h) when it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description and legend are held for callers to configure, but onDraw never draws either,
     * unlike the real chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final RectF oval = new RectF();
    private b.u.d.a.d.c data;
    private String noDataText = "No chart data available.";
    private boolean drawHole = true;
    private boolean usePercentValues;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        h.setColor(Color.rgb(247, 189, 51));
        h.setTextAlign(Paint.Align.CENTER);
        h.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        holePaint.setColor(Color.WHITE);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /**
     * This flag is only stored, because this stub draws no slice values at all, so percent mode
     * changes nothing on screen; the real chart then draws each value as a percentage.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        labelPaint.setTextSize(sizeDp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(b.u.d.a.d.c data) {
        this.data = data;
        invalidate();
    }

    public b.u.d.a.d.c getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, h);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) total += entry.getValue();
        if (total <= 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            String label = entries.get(i).getLabel();
            if (label != null && !label.isEmpty() && sweep > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                float r = radius * (drawHole ? 0.75f : 0.6f);
                canvas.drawText(label, cx + (float) (r * Math.cos(middle)), cy + (float) (r * Math.sin(middle)), labelPaint);
            }
            angle += sweep;
        }
        if (drawHole) canvas.drawCircle(cx, cy, radius * 0.5f, holePaint);
    }
}
