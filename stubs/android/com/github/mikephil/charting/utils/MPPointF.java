// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// A point (x, y), e.g. a marker's offset.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
