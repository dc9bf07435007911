/*
 * Shared constants: a server error message, an app id, numeric ids for setting categories, pond
 * types and equipment categories, and a phone prefix.
 */
package id.garrero.maxmar.component.util;

public class Constant {
    public static String DEFAULT_RESPONSE = "Terjadi Kesalahan Pada Server";
    public static String APP_ID = "YOUR_APP_ID";

    /**
     * Setting categories run from 1 to 12 with no repeats, so each can be told apart in a switch.
     */
    public static final int AREA_SETTING_CATEGORY = 1;
    public static final int PROVINCE_SETTING_CATEGORY = 2;
    public static final int ALAT_SETTING_CATEGORY = 3;
    public static final int WARNA_SETTING_CATEGORY = 4;
    public static final int TIPE_PANEN_SETTING_CATEGORY = 5;
    public static final int TIPE_SPV_SETTING_CATEGORY = 6;
    public static final int KATEGORI_PROBIOTIK_SETTING_CATEGORY = 7;
    public static final int SATUAN_SETTING_CATEGORY = 8;
    public static final int ENERGI_LISTRIK_SETTING_CATEGORY = 9;
    public static final int ARTICLE_SETTING_CATEGORY = 10;
    public static final int MEREK_BENUR_SETTING_CATEGORY = 11;
    public static final int MEREK_PAKAN_SETTING_CATEGORY = 12;

    /**
     * Pond-type ids reuse 2 and 3 from the setting numbers. They form a separate set and are not
     * meant to be compared with those.
     */
    public static final int TIPE_KOLAM_TREATMENT = 2;
    public static final int TIPE_KOLAM_BUDIDAYA = 3;

    //    EQUIPMENT
    public static final int AUTO_FEEDER_EQUIPMENT_CATEGORY = 40;
    public static final int WATER_WHEELS_EQUIPMENT_CATEGORY = 41;
    public static final int WATER_PUMP_EQUIPMENT_CATEGORY = 42;

    public static final String PREFIX_PHONE_NUMBER = "62";

}
