/*
 * One DecimalFormat is built once and formats every chart value; the entry and data set index are
 * never read, so equal values always get equal labels.
 */
package id.garrero.maxmar.component.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Chart value labels with up to two decimals, grouped the Indonesian way: 1234.5 shows as
 * "1.234,5".
 */
public class MyValueFormatter implements IValueFormatter {

    private final DecimalFormat format;

    public MyValueFormatter() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        // The zero before the separator keeps 0.5 as "0,5", and the optional digits drop trailing
        // zeros, so 2.0 shows as "2".
        format = new DecimalFormat("#,##0.##", symbols);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return format.format(value);
    }
}
