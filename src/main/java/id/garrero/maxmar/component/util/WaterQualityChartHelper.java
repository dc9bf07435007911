/*
 * Builds a two-series line chart on an MPAndroidChart CombinedChart from lists of numeric strings,
 * with one point per list position. setUpTruckCombineChart styles the legend and axes and maps x
 * positions to the given labels. It then calls generateLineDataTruck and generateLineDataTruck2 to
 * turn each list into one styled LineDataSet, puts both sets into a single LineData, and attaches
 * an XYMarkerDialog built from the chart's resulting data. The two line generators differ only in
 * colours. The held activity supplies the font asset, colour resources and the marker's context,
 * so it is used again on every call.
 */
package id.garrero.maxmar.component.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.report.Filter;

import java.util.ArrayList;
import java.util.List;

public class WaterQualityChartHelper {

    /**
     * Created once in the constructor and reused as the value typeface on every chart this helper
     * sets up.
     */
    private final Typeface tfLight;
    private final Activity activity;

    public WaterQualityChartHelper(Activity activity) {
        this.tfLight = Typeface.createFromAsset(activity.getAssets(), "poppins_medium.otf");
        this.activity = activity;
    }

    /**
     * value1 and horizontalValueLabel drive the x range and labels. value2 is not checked, so it
     * and both filters must be non-null or the generator calls below throw.
     */
    public void setUpTruckCombineChart(CombinedChart combineChart, List<String> horizontalValueLabel, List<String> value1, List<String> value2, Filter filterItem, Filter filterItem2, String date1, String date2) {
        // A null value1 throws here, and the catch clears the chart the same way an empty list
        // does, so nothing further is configured.
        try {
            if (value1.isEmpty()) {
                combineChart.clear();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            combineChart.clear();
            return;
        }

        combineChart.getDescription().setEnabled(false);
        combineChart.setBackgroundColor(Color.WHITE);
        combineChart.setDrawGridBackground(false);
        combineChart.setDrawBarShadow(false);
        combineChart.setHighlightFullBarEnabled(false);
        // Only LINE is listed, so only line data set on this chart is rendered.
        combineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.LINE
        });
        Legend legend = combineChart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        YAxis rightAxis = combineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        YAxis leftAxis = combineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // Both y axes are pinned to start at 0, so values below zero fall outside the visible
        // range.
        leftAxis.setAxisMinimum(0f);
        XAxis xAxis = combineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        // Granularity 1 keeps one tick per list position, so tick i shows
        // horizontalValueLabel.get(i); IndexAxisValueFormatter shows an empty label for an index
        // past the end of the list.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(horizontalValueLabel));
        CombinedData data = new CombinedData();
        List<ILineDataSet> iLineDataSetList = new ArrayList<>();
        // Each generator returns a LineData holding exactly one set; get(0) unwraps it so both
        // series can share one LineData and one left axis.
        ILineDataSet lineDataSet = generateLineDataTruck(value1, filterItem, date1).getDataSets().get(0);
        ILineDataSet lineDataSet2 = generateLineDataTruck2(value2, filterItem2, date2).getDataSets().get(0);
        iLineDataSetList.add(lineDataSet);
        iLineDataSetList.add(lineDataSet2);
        data.setData(new LineData(iLineDataSetList));
        data.setValueTypeface(tfLight);
        // getXMax is the highest index across both sets, e.g. 12 values give 11, so the axis ends
        // at 11.25 and leaves a small gap after the last point.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        combineChart.animateY(2500);
        combineChart.setData(data);
        // Built after setData so the marker holds the data actually shown, with both line sets in
        // the order they were added.
        IMarker marker = new XYMarkerDialog(activity, new IndexAxisValueFormatter(horizontalValueLabel), combineChart.getData());
        combineChart.setMarker(marker);
        combineChart.invalidate();
    }

    /**
     * Each item becomes an Entry at x = its index, and null items become 0, e.g. ["7.2", null,
     * "6.9"] gives (0, 7.2), (1, 0), (2, 6.9). A non-numeric string makes Float.parseFloat throw
     * NumberFormatException, which is not caught here. The legend label is the filter's field name
     * followed by the year in parentheses.
     */
    public LineData generateLineDataTruck(List<String> value1, Filter filterItem, String year) {
        LineData lineData = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < value1.size(); index++) {
            String value = "0";
            if (value1.get(index) != null) {
                value = value1.get(index);
            }
            entries.add(new Entry(index, Float.parseFloat(value)));
        }
        LineDataSet set = new LineDataSet(entries, filterItem.getFieldName() + " (" + year + ")");
        set.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        set.setLineWidth(1.5f);
        set.setCircleColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        set.setCircleRadius(1.5f);
        set.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        set.setValueTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(set);
        return lineData;
    }

    /**
     * Same conversion and label as generateLineDataTruck, but coloured with the green resources so
     * the second series stands apart in the chart.
     */
    public LineData generateLineDataTruck2(List<String> value1, Filter filterItem, String year) {
        LineData lineData = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < value1.size(); index++) {
            String value = "0";
            if (value1.get(index) != null) {
                value = value1.get(index);
            }
            entries.add(new Entry(index, Float.parseFloat(value)));
        }
        LineDataSet set = new LineDataSet(entries, filterItem.getFieldName() + " (" + year + ")");
        set.setColor(ContextCompat.getColor(activity, R.color.green_background));
        set.setLineWidth(1.5f);
        set.setCircleColor(ContextCompat.getColor(activity, R.color.green_background));
        set.setCircleRadius(1.5f);
        set.setFillColor(ContextCompat.getColor(activity, R.color.green_background));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        set.setValueTextColor(ContextCompat.getColor(activity, R.color.green_text_background));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(set);
        return lineData;
    }

    /**
     * Same null-to-zero conversion as the line generators, producing bar entries labelled with the
     * field name plus " 2". The bar width of 0.45 is in x units, so each bar covers just under
     * half the space between neighbouring indices.
     */
    private BarData generateBarDataTruck(List<String> value2, Filter filterItem) {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        for (int index = 0; index < value2.size(); index++) {
            String value = "0";
            if (value2.get(index) != null) {
                value = value2.get(index);
            }
            entries1.add(new BarEntry(index, Float.parseFloat(value)));
        }
        BarDataSet set1 = new BarDataSet(entries1, filterItem.getFieldName() + " 2");
        set1.setColor(ContextCompat.getColor(activity, R.color.green_background));
        set1.setValueTextColor(ContextCompat.getColor(activity, R.color.green_text_background));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        float barWidth = 0.45f;
        BarData d = new com.github.mikephil.charting.data.BarData(set1);
        d.setBarWidth(barWidth);
        return d;
    }
}
