/*
 * Builds line charts for a CombinedChart from lists of numeric strings, with one point per list
 * position and the x axis labelled by index. Each setUpTruckCombineChart overload styles the
 * chart, legend and axes, then takes its LineData from the matching generateLineDataTruck
 * overload. It sizes the x axis from that data, animates, and redraws. Point and value colours
 * come from either a fixed position or a parallel list of "Tidak Ideal" flags. A second, all-zero
 * data set adds a red "Tidak Ideal" legend entry. The activity and typeface set in the
 * constructors are shared by every method for resources and fonts.
 */
package id.garrero.maxmar.modul.home.report.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartHelperShrimpHealth {

    /**
     * Loaded from the activity's assets and applied to all value labels of the combined data.
     */
    private Typeface tfLight;
    private Activity activity;
    /**
     * Defaults to "Value"; only the two-argument constructor replaces it.
     */
    private String valueName= "Value";

    /**
     * The activity must be non-null: it supplies the font asset here and every colour lookup
     * later.
     */
    public ChartHelperShrimpHealth(Activity activity) {
        this.tfLight = Typeface.createFromAsset(activity.getAssets(),"nunito_medium.ttf");
        this.activity = activity;
    }

    public ChartHelperShrimpHealth(Activity activity, String valueName) {
        this.tfLight = Typeface.createFromAsset(activity.getAssets(),"nunito_medium.ttf");
        this.activity = activity;
        this.valueName = valueName;
    }


    /**
     * Label i of horizontalValueLabel is shown under the point at x = i, so both lists are
     * expected to line up by position.
     */
    public void setUpTruckCombineChart(CombinedChart combineChart, final List<String> horizontalValueLabel, List<String> truckProductionModelList) {
        combineChart.getDescription().setEnabled(false);
        combineChart.setBackgroundColor(Color.WHITE);
        combineChart.setDrawGridBackground(false);
        combineChart.setDrawBarShadow(false);
        combineChart.setHighlightFullBarEnabled(false);
        // Bars are drawn first and lines last, so lines would sit on top if bar data were ever
        // added.
        CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        };

        combineChart.setDrawOrder(orders);
        Legend l = combineChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        YAxis rightAxis = combineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // The right axis is disabled, so every data set must use the left axis; both start at
        // zero.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);

        YAxis leftAxis = combineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = combineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps x labels on whole indexes, which is what
        // IndexAxisValueFormatter maps to label strings.
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(horizontalValueLabel));

        CombinedData data = new CombinedData();
        data.setData(generateLineDataTruck(truckProductionModelList));
        data.setValueTypeface(tfLight);

        // With 5 values the points sit at x 0..4, so the axis ends at 4.25, a quarter step past
        // the last point.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        combineChart.animateY(3000);

        // The data must be set before invalidate so the redraw uses it.
        combineChart.setData(data);
        combineChart.invalidate();

    }

    /**
     * Each string goes through Float.parseFloat, so a null or non-numeric entry throws and no
     * chart data is produced.
     */
    public LineData generateLineDataTruck(List<String> truckProductionModelList) {

        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();

        for (int index = 0; index < truckProductionModelList.size(); index++) {
            System.out.println("value: " + Float.parseFloat(truckProductionModelList.get(index)));
            entries.add(new Entry(index, Float.parseFloat(truckProductionModelList.get(index))));
            // Only the fourth value (index 3) gets a red circle and value text; all other
            // positions use the primary colour.
            if (index == 3) {
                colorList.add(ContextCompat.getColor(activity, R.color.Red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }

        }

        LineDataSet set = new LineDataSet(entries, "Ideal");
        set.setColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setLineWidth(1.5f);
        // colorList is used both for circle colours and value text colours, one entry per point.
        set.setCircleColors(colorList);
        set.setCircleRadius(4f);
        set.setFillColor(activity.getResources().getColor(R.color.colorPrimary));
        // Cubic Bezier mode draws a smoothed curve between points instead of straight segments.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(14f);
        set.setValueTextColors(colorList);
        set.setHighLightColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);


        // The second set has one zero at each x position, so it lies on the axis line. Its red
        // line and "Tidak Ideal" label add a red legend entry. Value text of size 1 in white keeps
        // its labels nearly invisible on the white background.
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
        dataSet.setCircleRadius(1f);
        dataSet.setFillColor(activity.getResources().getColor(R.color.white));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(1f);
        dataSet.setValueTextColor(activity.getResources().getColor(R.color.white));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(dataSet);

        return d;
    }

    /**
     * idealList is read at each index of truckProductionModelList, so it must be at least as long
     * or an IndexOutOfBoundsException is thrown.
     */
    public void setUpTruckCombineChart(CombinedChart combineChart, final List<String> horizontalValueLabel, List<String> truckProductionModelList, List<String> idealList) {
        combineChart.getDescription().setEnabled(false);
        combineChart.setBackgroundColor(Color.WHITE);
        combineChart.setDrawGridBackground(false);
        combineChart.setDrawBarShadow(false);
        combineChart.setHighlightFullBarEnabled(false);
        CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        };

        combineChart.setDrawOrder(orders);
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
        data.setData(generateLineDataTruck(truckProductionModelList, idealList));
        data.setValueTypeface(tfLight);

        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        combineChart.animateY(3000);

        combineChart.setData(data);
        combineChart.invalidate();

    }

    /**
     * Builds the same two sets as the single-list overload, but rounds the values and colours each
     * point from its idealList flag.
     */
    public LineData generateLineDataTruck(List<String> truckProductionModelList, List<String> idealList) {

        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();

        for (int index = 0; index < truckProductionModelList.size(); index++) {

            String newValue = "0";
            float finalValue = 0;

            // A null value is treated as "0" instead of failing to parse.
            if (truckProductionModelList.get(index) != null) newValue = truckProductionModelList.get(index);

            // decimal values are rounded to two places, whole numbers stay whole
            if (newValue.contains(".")) {
                // For example, "3.456" becomes 3.46 and "2.005" becomes 2.01, since
                // BigDecimal.valueOf keeps the decimal text of the double before HALF_UP rounding.
                finalValue = BigDecimal.valueOf(Double.parseDouble(newValue))
                        .setScale(2, BigDecimal.ROUND_HALF_UP )
                        .floatValue();
            }else {
                // Strings without a dot are rounded to zero decimals, so "7" stays 7.
                finalValue = BigDecimal.valueOf(Double.parseDouble(newValue))
                        .setScale(0, BigDecimal.ROUND_HALF_UP )
                        .floatValue();
            }

            String ideal = idealList.get(index);

            entries.add(new Entry(index, finalValue));

            // The match is exact and case-sensitive: only "Tidak Ideal" turns the point red; any
            // other text gives the primary colour, and a null flag throws.
            if (ideal.equals("Tidak Ideal")) {
                colorList.add(ContextCompat.getColor(activity, R.color.Red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }

        LineDataSet set = new LineDataSet(entries, "Ideal");
        set.setColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setLineWidth(1.5f);
        set.setCircleColors(colorList);
        set.setCircleRadius(4f);
        set.setFillColor(activity.getResources().getColor(R.color.colorPrimary));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(14f);
        set.setValueTextColors(colorList);
        set.setHighLightColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // Unlike the single-list overload, value labels of this set are formatted by
        // MyValueFormatter.
        set.setValueFormatter(new MyValueFormatter());
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);


        // Same all-zero reference set as the other overload, giving the red "Tidak Ideal" legend
        // entry.
        entries = new ArrayList<>();
        for (int index = 0; index < truckProductionModelList.size(); index++) {
            String ideal = idealList.get(index);
            entries.add(new Entry(index, Float.parseFloat("0")));

            if (ideal.equals("Tidak Ideal")) {
                colorList.add(ContextCompat.getColor(activity, R.color.Red));
            } else {
                colorList.add(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }

        LineDataSet dataSet = new LineDataSet(entries, "Tidak Ideal");
        dataSet.setColor(activity.getResources().getColor(R.color.Red));
        dataSet.setLineWidth(1f);
        dataSet.setCircleColor(activity.getResources().getColor(R.color.NormalColorText));
        dataSet.setCircleRadius(1f);
        dataSet.setFillColor(activity.getResources().getColor(R.color.white));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(1f);
        dataSet.setValueTextColor(activity.getResources().getColor(R.color.white));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(dataSet);


        return d;
    }

    /**
     * One bar per value at x = index under the label "Production", with the same parse rules and
     * failures as the line data.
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


        // Width is in x-axis units, so with points one unit apart a width of 0.45 leaves a 0.55
        // gap between neighbouring bars.
        float barWidth = 0.45f;

        BarData d = new BarData(set1);
        d.setBarWidth(barWidth);

        return d;
    }

}
