// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// Which value was touched: its x and y, and the index of its data set within the chart's data.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataIndex;

    public Highlight(float x, float y, int dataIndex) {
        this.x = x;
        this.y = y;
        this.dataIndex = dataIndex;
    }

    public int getDataIndex() {
        return dataIndex;
    }
}
