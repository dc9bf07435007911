// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// A plain view holding what the app hands it: the data (getData), its parts (description, axes,
// legend), the marker and the draw order. It draws nothing itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends View {

    public enum DrawOrder {
        BAR, BUBBLE, CANDLE, LINE, SCATTER
    }

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private CombinedData data;
    private IMarker marker;
    private DrawOrder[] drawOrder = DrawOrder.values();
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean highlightFullBarEnabled;
    private int animateYMillis;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data in this stub; the library's setData also prepares its renderers for the
     * new data.
     */
    public void setData(CombinedData data) {
        this.data = data;
    }

    public CombinedData getData() {
        return data;
    }

    /** Drops the data. */
    public void clear() {
        data = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setDrawOrder(DrawOrder[] drawOrder) {
        this.drawOrder = drawOrder;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean highlightFullBarEnabled) {
        this.highlightFullBarEnabled = highlightFullBarEnabled;
    }

    /**
     * Only records the duration in this stub; the library's animateY animates the chart's values
     * along the Y axis over that many milliseconds.
     */
    public void animateY(int durationMillis) {
        this.animateYMillis = durationMillis;
    }
}
