/*
 * Translates the weather description from a weathermap Current or Daily response into Indonesian
 * using a fixed lookup table filled once in a static block. Both getWeatherDescription overloads
 * read only the first weather item and pass its text to translateToIndonesian.
 */
package id.garrero.maxmar.component.util;

import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;

import java.util.HashMap;
import java.util.Map;

public class WeatherData {
    /**
     * Keys must match exactly, case included, so "Clear sky" finds no entry.
     */
    private static final Map<String, String> weatherDescriptions = new HashMap<>();

    static {
        weatherDescriptions.put("clear sky", "Langit Cerah");
        weatherDescriptions.put("few clouds", "Sedikit Awan");
        weatherDescriptions.put("scattered clouds", "Awan Tersebar");
        weatherDescriptions.put("broken clouds", "Awan Terpecah");
        weatherDescriptions.put("shower rain", "Hujan Ringan");
        weatherDescriptions.put("rain", "Hujan");
        weatherDescriptions.put("thunderstorm", "Badai Petir");
        weatherDescriptions.put("snow", "Salju");
        weatherDescriptions.put("mist", "Kabut");
        weatherDescriptions.put("sunny cloudy", "Cerah Berawan");
    }

    public static String getWeatherDescription(Current current) {
        // get(0) needs at least one weather item; an empty list throws IndexOutOfBoundsException.
        String englishDescription = current.getWeather().get(0).getDescription();
        return translateToIndonesian(englishDescription);
    }

    public static String getWeatherDescription(Daily daily) {
        String englishDescription = daily.getWeather().get(0).getDescription();
        return translateToIndonesian(englishDescription);
    }

    private static String translateToIndonesian(String englishDescription) {
        // Unknown text passes through unchanged, e.g. "rain" gives "Hujan" but "light rain" stays
        // "light rain".
        return weatherDescriptions.getOrDefault(englishDescription, englishDescription);
    }
}
