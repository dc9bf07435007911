package id.garrero.maxmar.component.network;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import id.garrero.maxmar.component.PreferenceManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one place that builds the Retrofit clients. The backend's base URL is read from the system
 * property "maxmar.baseUrl" and the weather API's from "maxmar.weatherUrl", defaulting to
 * NetworkService.BASE_URL and NetworkService.URL_WEATHER_MAP. Both are read on every call, and a
 * client is built again whenever its URL has changed. Every request passes the session token
 * itself, in its Authorization parameter.
 */
public class NetworkManager {

    public static final String BASE_URL_PROPERTY = "maxmar.baseUrl";
    public static final String WEATHER_URL_PROPERTY = "maxmar.weatherUrl";

    /**
     * Where the update check downloads the newest app file from. Taken from the base URL when this
     * class is loaded.
     */
    public static final String APK = getBaseUrl() + "config/android/apk";
    /**
     * The weather map page of a site; the site id is appended. Taken from the base URL when this
     * class is loaded.
     */
    public static final String WM = getBaseUrl() + "weathermap/";

    private static final String LOGIN_ACTIVITY = "id.garrero.maxmar.modul.auth.login.LoginActivity";

    private static Context appContext;
    private static NetworkService service;
    private static String serviceUrl;
    private static NetworkService checkPasswordService;
    private static String checkPasswordUrl;
    private static NetworkService weatherService;
    private static String weatherUrl;

    /**
     * The backend client. A 401 reply to a request that carried a session token ends the session:
     * the user is logged out and LoginActivity opens with the "isUnauthorized" extra.
     */
    public static synchronized NetworkService getInstance(Context context) {
        appContext = context.getApplicationContext();
        String url = getBaseUrl();
        if (service == null || !url.equals(serviceUrl)) {
            OkHttpClient client = newClient().addInterceptor(NetworkManager::checkSession).build();
            service = build(url, client);
            serviceUrl = url;
        }
        return service;
    }

    /**
     * The backend client for checking the old password by logging in again. A wrong password is
     * shown on the change-password screen and does not end the session.
     */
    public static synchronized NetworkService getInstanceCheckPassword(Context context) {
        appContext = context.getApplicationContext();
        String url = getBaseUrl();
        if (checkPasswordService == null || !url.equals(checkPasswordUrl)) {
            checkPasswordService = build(url, newClient().build());
            checkPasswordUrl = url;
        }
        return checkPasswordService;
    }

    /**
     * The client for getWeatherMap, on the weather API's base URL.
     */
    public static synchronized NetworkService getInstanceWeather() {
        String url = getWeatherUrl();
        if (weatherService == null || !url.equals(weatherUrl)) {
            weatherService = build(url, newClient().build());
            weatherUrl = url;
        }
        return weatherService;
    }

    private static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, NetworkService.BASE_URL);
    }

    private static String getWeatherUrl() {
        return System.getProperty(WEATHER_URL_PROPERTY, NetworkService.URL_WEATHER_MAP);
    }

    private static OkHttpClient.Builder newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    private static NetworkService build(String url, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                // Replies are handled on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build()
                .create(NetworkService.class);
    }

    private static Response checkSession(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String token = request.header("Authorization");
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && token != null && !token.isEmpty()) {
            Context context = appContext;
            PreferenceManager.logOut();
            // Opened by name, so the network layer does not depend on the screens.
            Intent intent = new Intent();
            intent.setClassName(context, LOGIN_ACTIVITY);
            intent.putExtra("isUnauthorized", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        return response;
    }
}
