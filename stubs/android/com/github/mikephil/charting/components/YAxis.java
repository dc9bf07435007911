// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// A vertical axis (the chart has a left and a right one); data sets name the one they follow.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }
}
