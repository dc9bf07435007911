// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// The popup shown over a touched entry: filled from the entry, placed at an offset from it.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    void refreshContent(Entry e, Highlight highlight);

    MPPointF getOffset();
}
