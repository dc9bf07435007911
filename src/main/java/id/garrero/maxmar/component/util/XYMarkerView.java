/*
 * Marker popup for charts whose data is a plain LineData, showing the touched entry's y value in
 * the tvContent view of custom_marker_view. Each refresh scans the line data's sets by position
 * and sets the text when a position equals highlight.getDataIndex(). getOffset shifts the popup up
 * by its height and left by half its width, so it sits centred over the point.
 */
package id.garrero.maxmar.component.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;

import id.garrero.maxmar.R;

import java.text.DecimalFormat;

public class XYMarkerView extends MarkerView {
    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;
    private LineData sets = null;

    private final DecimalFormat format;

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter, LineData sets) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
        format = new DecimalFormat("#.00");
        this.sets = sets;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Writes the entry and highlight to standard output as JSON on every refresh.
        System.out.println("Entry: " + new Gson().toJson(e));
        System.out.println("Highlight: " + new Gson().toJson(highlight));
        int dataSetIndex = 0;
        if (sets != null) {
            // If sets is null or no position matches the data index, tvContent keeps whatever text
            // it had from the previous refresh.
            for (IDataSet set : sets.getDataSets()) {
                // Prints the highlight again once per data set scanned.
                System.out.println("Highlight: " + new Gson().toJson(highlight));
                if (set instanceof LineDataSet && dataSetIndex == highlight.getDataIndex()) {
                    // String.valueOf gives the float as Java prints it, e.g. 6.25 becomes "6.25".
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
        // Must follow the text update, because the base class measures and lays out the marker
        // view with its current content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // E.g. width 150 and height 60 give (-75, -60), placing the popup's bottom edge centre on
        // the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
