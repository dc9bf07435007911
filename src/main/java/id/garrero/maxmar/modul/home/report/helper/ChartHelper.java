/*
 * Builds MPAndroidChart line charts on a CombinedChart from lists of numeric strings, one point
 * per list position. Each setUpTruckCombineChart overload styles the chart, legend and axes, then
 * calls its matching generateLineDataTruck to turn the strings into line data sets. It then sets
 * the X range from that data and attaches an XYMarkerView that reads the same line data. The
 * activity field is shared by every builder to resolve color resources, and tfLight is applied as
 * the value typeface. The overload that takes idealList colors each point from the matching
 * idealList entry and rounds values before plotting.
 */
package id.garrero.maxmar.modul.home.report.helper;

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

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MyValueFormatter;
import id.garrero.maxmar.component.util.XYMarkerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds an activity for resource lookups plus a font loaded once per instance, so one helper can
 * configure several charts.
 */
public class ChartHelper {
    private Typeface tfLight;
    private Activity activity;
    private String valueName = "Value";

    /**
     * Loads the typeface from assets on every construction; the font file must exist in the app
     * assets or Typeface.createFromAsset throws.
     */
    public ChartHelper(Activity activity) {
        this.tfLight = Typeface.createFromAsset(activity.getAssets(), "nunito_medium.ttf");
        this.activity = activity;
    }

    public ChartHelper(Activity activity, String valueName) {
        this.tfLight = Typeface.createFromAsset(activity.getAssets(), "nunito_medium.ttf");
        this.activity = activity;
        this.valueName = valueName;
    }
    /**
     * X labels come from horizontalValueLabel by index, so it should line up with
     * truckProductionModelList: label i names point i.
     */
    public void setUpTruckCombineChart(CombinedChart combineChart, List<String> horizontalValueLabel,
                                       List<String> truckProductionModelList) {
        combineChart.getDescription().setEnabled(false);
        combineChart.setBackgroundColor(Color.WHITE);
        combineChart.setDrawGridBackground(false);
        combineChart.setDrawBarShadow(false);
        combineChart.setHighlightFullBarEnabled(false);

        // Bars are listed first so they are drawn beneath lines when both kinds of data are
        // present.
        combineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = combineChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // The right axis is disabled, so every data set here depends on the left axis, which
        // starts at zero.
        YAxis rightAxis = combineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);

        YAxis leftAxis = combineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = combineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // Granularity 1 keeps ticks on whole indices, which is what IndexAxisValueFormatter needs
        // to pick a label by position.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(horizontalValueLabel));

        CombinedData data = new CombinedData();

        data.setData(generateLineDataTruck(truckProductionModelList));
        data.setValueTypeface(tfLight);
        // getXMax is only known once the data is set, so the maximum is fixed here; with five
        // values (indices 0 to 4) the axis ends at 4.25, leaving a little room after the last
        // point.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        combineChart.animateY(3000);
        combineChart.setData(data);
        // Built after the data exists because the marker is handed the chart's line data and the
        // same index labels to show for a touched point.
        IMarker marker = new XYMarkerView(this.activity, new IndexAxisValueFormatter(horizontalValueLabel), data.getLineData());
        combineChart.setMarker(marker);
        combineChart.invalidate();
    }


    /**
     * Each string must parse as a float; a null entry or non-numeric text makes parsing throw. An
     * empty list yields data sets with no entries.
     */
    public LineData generateLineDataTruck(List<String> truckProductionModelList) {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();

        List<Integer> colorList = new ArrayList<>();

        for (int index = 0; index < truckProductionModelList.size(); index++) {
            System.out.println("value: " + Float.parseFloat(truckProductionModelList.get(index)));
            entries.add(new Entry(index, Float.parseFloat(truckProductionModelList.get(index))));

            // Position 3 is the one fixed point colored red; every other circle uses the primary
            // color.
            if (index == 3) {
                colorList.add(ContextCompat.getColor(activity, R.color.Red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }

        // "Ideal" and "Tidak Ideal" are the set labels shown in the legend below the chart.
        LineDataSet set = new LineDataSet(entries, "Ideal");
        set.setColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setLineWidth(1.5f);
        set.setCircleColors(colorList);

        set.setCircleRadius(0.5f);
        set.setFillColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setValueTextSize(14f);
        set.setValueTextColors(colorList);

        set.setHighLightColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);

        // The second set reuses the same positions but every y is zero, drawing a flat red line
        // along the bottom of the left axis.
        entries = new ArrayList<>();

        for (int index = 0; index < truckProductionModelList.size(); index++) {
            entries.add(new Entry(index, Float.parseFloat("0")));

            if (index == 3) {
                colorList.add(ContextCompat.getColor(activity, R.color.Red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }

        LineDataSet dataSet = new LineDataSet(entries, "Tidak Ideal");
        dataSet.setColor(activity.getResources().getColor(R.color.Red));
        dataSet.setLineWidth(1f);
        dataSet.setCircleColor(activity.getResources().getColor(R.color.NormalColorText));

        set.setCircleRadius(0.5f);
        dataSet.setFillColor(activity.getResources().getColor(R.color.white));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(1f);
        dataSet.setValueTextColor(activity.getResources().getColor(R.color.white));

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(dataSet);
        return d;
    }

    /**
     * Clears the chart and returns early when there are no labels; a null label list throws inside
     * the try and is handled the same way, leaving an empty chart instead of a crash.
     */
    public void setUpTruckCombineChart(CombinedChart combineChart, List<String> horizontalValueLabel,
                                       List<String> truckProductionModelList, List<String> idealList) {

        try {
            if (horizontalValueLabel.isEmpty()) {
                combineChart.clear();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            combineChart.clear();
            return;
        }

        // From here the styling matches the two-argument overload so both kinds of chart look
        // alike.
        combineChart.getDescription().setEnabled(false);
        combineChart.setBackgroundColor(Color.WHITE);
        combineChart.setDrawGridBackground(false);
        combineChart.setDrawBarShadow(false);
        combineChart.setHighlightFullBarEnabled(false);

        combineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = combineChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        YAxis rightAxis = combineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);

        YAxis leftAxis = combineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = combineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(horizontalValueLabel));

        CombinedData data = new CombinedData();

        // Requires idealList to be at least as long as truckProductionModelList, since it is read
        // by the same index.
        data.setData(generateLineDataTruck(truckProductionModelList, idealList));
        data.setValueTypeface(tfLight);
        // Same padding rule as above: the last index plus 0.25 sets the right edge.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        combineChart.animateY(3000);
        combineChart.setData(data);
        IMarker marker = new XYMarkerView(this.activity, new IndexAxisValueFormatter(horizontalValueLabel), data.getLineData());
        combineChart.setMarker(marker);
        combineChart.invalidate();
    }

    /**
     * Each point's circle color depends on the matching idealList text rather than on its
     * position.
     */
    public LineData generateLineDataTruck(List<String> truckProductionModelList, List<String> idealList) {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();

        List<Integer> colorList = new ArrayList<>();

        for (int index = 0; index < truckProductionModelList.size(); index++) {
            // A missing value is plotted as zero rather than failing the parse.
            String valueText = truckProductionModelList.get(index) != null ? truckProductionModelList.get(index) : "0";

            // values with decimals are rounded to two places, whole numbers stay whole
            float value;
            // Example: "12.345" becomes 12.35 with HALF_UP at two places, while "7" stays 7;
            // BigDecimal.valueOf works from the double's decimal text, so the rounding follows the
            // printed digits.
            if (valueText.contains(".")) {
                value = BigDecimal.valueOf(Double.parseDouble(valueText)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            } else {
                value = BigDecimal.valueOf(Double.parseDouble(valueText)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
            }

            // ideal must not be null, because equals is called on it; any text other than "Tidak
            // Ideal" counts as ideal and gets the primary color.
            String ideal = idealList.get(index);
            entries.add(new Entry(index, value));

            if (ideal.equals("Tidak Ideal")) {
                colorList.add(ContextCompat.getColor(activity, R.color.red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }

        // Empty labels still give a legend entry, shown as a colored form with no text.
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setLineWidth(1.5f);
        set.setCircleColors(colorList);
        set.setCircleRadius(1.5f);
        set.setFillColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setValueTextSize(14f);
        set.setValueTextColors(colorList);
        set.setHighLightColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // MyValueFormatter controls how values would be printed, although drawing values is turned
        // off just above.
        set.setValueFormatter(new MyValueFormatter());

        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);

        entries = new ArrayList<>();

        // Walks the same positions to build an all-zero baseline set, reading idealList again by
        // index.
        for (int index = 0; index < truckProductionModelList.size(); index++) {
            String ideal = idealList.get(index);
            entries.add(new Entry(index, Float.parseFloat("0")));

            if (ideal.equals("Tidak Ideal")) {
                colorList.add(ContextCompat.getColor(activity, R.color.Red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(activity.getResources().getColor(R.color.Red));
        dataSet.setLineWidth(1f);
        dataSet.setCircleColor(activity.getResources().getColor(R.color.NormalColorText));

        dataSet.setCircleRadius(1f);
        dataSet.setFillColor(activity.getResources().getColor(R.color.white));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(1f);
        dataSet.setValueTextColor(activity.getResources().getColor(R.color.white));

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return d;
    }

    /**
     * Builds one green bar per value at the same indices as the line points, each bar 0.45 of an
     * index step wide so neighbors keep a gap. Values must parse as floats, with the same null and
     * text rules as the line builder.
     */
    private BarData generateBarDataTruck(List<String> truckProductionModelList) {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        for (int index = 0; index < truckProductionModelList.size(); index++) {
            entries1.add(new BarEntry(index, Float.parseFloat(truckProductionModelList.get(index))));
        }

        BarDataSet set1 = new BarDataSet(entries1, "Production");
        set1.setColor(activity.getResources().getColor(R.color.green_background));
        set1.setValueTextColor(activity.getResources().getColor(R.color.green_background));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        float barWidth = 0.45f;
        BarData d = new BarData(set1);
        d.setBarWidth(barWidth);
        return d;
    }
}
