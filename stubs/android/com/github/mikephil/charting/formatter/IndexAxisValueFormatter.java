// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// Labels an axis from a list: position i (rounded) shows label i, and a position outside the list
// shows an empty text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.List;

public class IndexAxisValueFormatter implements IAxisValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter() {
        values = new ArrayList<>();
    }

    public IndexAxisValueFormatter(List<String> values) {
        this.values = values != null ? new ArrayList<>(values) : new ArrayList<>();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < values.size() && values.get(index) != null ? values.get(index) : "";
    }
}
