// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// One bar: x and y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
