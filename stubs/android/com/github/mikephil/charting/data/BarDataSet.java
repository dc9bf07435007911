// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// A series drawn as bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
