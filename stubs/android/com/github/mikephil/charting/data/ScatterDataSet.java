// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// A series drawn as separate points (the app's markers test for it).
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
