package id.garrero.maxmar.component.util;

/**
 * Formats a number written the Java way ("1234567.5") the Indonesian way ("1.234.567,5"): dots
 * between thousands and a comma before the decimals, which are kept as given.
 */
public class NumberTextWatcherForThousand {

    public static String getDecimalCommaFormattedString(String value) {
        String sign = "";
        String number = value.trim();
        if (number.startsWith("-")) {
            sign = "-";
            number = number.substring(1);
        }
        String integerPart = number;
        String decimalPart = null;
        int dot = number.indexOf('.');
        if (dot >= 0) {
            integerPart = number.substring(0, dot);
            decimalPart = number.substring(dot + 1);
        }

        StringBuilder grouped = new StringBuilder();
        int count = 0;
        for (int i = integerPart.length() - 1; i >= 0; i--) {
            if (count > 0 && count % 3 == 0) {
                grouped.insert(0, '.');
            }
            grouped.insert(0, integerPart.charAt(i));
            count++;
        }

        // "1.0E7" keeps its exponent after the comma ("1,0E7"); only plain digits are grouped.
        return sign + grouped + (decimalPart != null ? "," + decimalPart : "");
    }
}
