// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// The entries and label of one series, with the style settings both line and bar sets take.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a series' entries and style settings, storing the settings without drawing them. The
 * constructor copies the entry list, so later edits to the caller's list are not seen, whereas the
 * library keeps the given list itself.
 */
public abstract class DataSet<T extends Entry> implements IDataSet {

    private final List<T> entries;
    private final String label;
    private int color;
    private int valueTextColor;
    private List<Integer> valueTextColors;
    private float valueTextSize;
    private boolean drawValues = true;
    private int highLightColor;
    private IValueFormatter valueFormatter;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? new ArrayList<>(entries) : new ArrayList<>();
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    float getXMax() {
        float max = 0f;
        for (int i = 0; i < entries.size(); i++) {
            max = i == 0 ? entries.get(i).getX() : Math.max(max, entries.get(i).getX());
        }
        return max;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
        this.valueTextColors = null;
    }

    public void setValueTextColors(List<Integer> valueTextColors) {
        this.valueTextColors = valueTextColors;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
