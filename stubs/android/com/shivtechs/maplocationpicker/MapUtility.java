// Stand-in for MapUtility of MapLocationPicker (com.shivtechs.maplocationpicker), a map library no
// registry serves: the map key the sites screens set, and the result extras they read back.
package com.shivtechs.maplocationpicker;

public class MapUtility {
    public static final String ADDRESS = "address";
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "long";

    /** Set by the app before opening the picker; the stand-in shows no map, so it is only kept. */
    public static String apiKey = "";
}
