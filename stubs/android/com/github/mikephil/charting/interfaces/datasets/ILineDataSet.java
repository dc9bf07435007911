// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// A data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
