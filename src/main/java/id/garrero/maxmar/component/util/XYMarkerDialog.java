/*
 * Chart marker popup for CombinedChart data that shows the touched entry's y value in the
 * tvContent view of custom_marker_view. refreshContent walks the data sets stored at construction
 * and writes the text when the set's position matches the highlight's data index. getOffset then
 * places the popup centred above the touched point.
 */
package id.garrero.maxmar.component.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;

import id.garrero.maxmar.R;

import java.text.DecimalFormat;

public class XYMarkerDialog extends MarkerView {
    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;
    private CombinedData sets = null;

    private final DecimalFormat format;

    public XYMarkerDialog(Context context, IAxisValueFormatter xAxisValueFormatter, CombinedData sets) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
        format = new DecimalFormat("#.00");
        this.sets = sets;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Logs the entry and highlight as JSON to standard output on every refresh.
        System.out.println("Entry: " + new Gson().toJson(e));
        System.out.println("Highlight: " + new Gson().toJson(highlight));
        int dataSetIndex = 0;
        if (sets != null) {
            // The text is replaced only when the set at position highlight.getDataIndex() is a
            // line, bar or scatter set. If sets is null or no position matches, the previous text
            // stays.
            for (IDataSet set : sets.getDataSets()) {
                if (set instanceof LineDataSet && dataSetIndex == highlight.getDataIndex()) {
                    // Shows the raw float, e.g. 7.5 as "7.5".
                    tvContent.setText(String.valueOf(e.getY()));
                }

                if (set instanceof BarDataSet && dataSetIndex == highlight.getDataIndex()) {
                    tvContent.setText(String.valueOf(e.getY()));
                }

                if (set instanceof ScatterDataSet && dataSetIndex == highlight.getDataIndex()) {
                    tvContent.setText(String.valueOf(e.getY()));
                }
                dataSetIndex++;
            }
        }
        // Called after the text change so the marker's view is measured and laid out with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division on the width, e.g. width 201 and height 80 give (-100, -80), so the
        // marker's bottom centre sits on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
