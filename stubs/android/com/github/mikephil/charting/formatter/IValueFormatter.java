// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// Turns an entry's value into the text drawn beside it (DataSet.setValueFormatter).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
