// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// What every data set reports: its label and entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
