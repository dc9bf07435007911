// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// The data sets a chart is handed, in order, and the value typeface.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {

    protected final List<T> dataSets = new ArrayList<>();
    private Typeface valueTypeface;

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    /** The greatest x of all entries; 0 when there are none. */
    public float getXMax() {
        float max = 0f;
        boolean any = false;
        for (T set : dataSets) {
            if (!(set instanceof DataSet) || set.getEntryCount() == 0) continue;
            float setMax = ((DataSet<?>) set).getXMax();
            max = any ? Math.max(max, setMax) : setMax;
            any = true;
        }
        return max;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }
}
