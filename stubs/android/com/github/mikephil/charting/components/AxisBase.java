// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// An axis: range, step, grid lines and the label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stores axis settings without drawing; an unset minimum or maximum reads 0, where the library
 * derives it from data.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private float axisMinimum;
    private float axisMaximum;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
