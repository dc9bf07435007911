package id.garrero.maxmar.component.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day names, in Indonesian, of epoch timestamps given in seconds.
 */
public class DateUtils {
    private static final Locale INDONESIA = new Locale("id", "ID");

    /**
     * The short day name, e.g. "Sen".
     */
    public static String getDayNameFromEpoch(int epochSeconds) {
        return new SimpleDateFormat("EEE", INDONESIA).format(new Date(epochSeconds * 1000L));
    }

    /**
     * The full day name, e.g. "Senin".
     */
    public static String getDayNameFullFromEpoch(int epochSeconds) {
        return new SimpleDateFormat("EEEE", INDONESIA).format(new Date(epochSeconds * 1000L));
    }
}
