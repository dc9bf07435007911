/*
 * Shows a weather detail screen from JSON passed in the launching intent, and then loads
 * moon-phase data over the network. onCreate binds the views and parses three intent extras with
 * Gson. It fills the current-weather views and the daily list straight away. It then creates a
 * WeatherPresenter whose moon-phase callback pairs the fetched list with the next-days list parsed
 * earlier. Failure callbacks swap the moon-phase list for a no-data label.
 */
package id.garrero.maxmar.modul.home.weather;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.WeatherData;
import id.garrero.maxmar.modul.home.weather.adapter.MoonphaseAdapter;
import id.garrero.maxmar.modul.home.weather.adapter.WeatherAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class WeatherActivity extends AppCompatActivity implements CommonInterface, WeatherView {


    /**
     * Parsed in onCreate and kept until the asynchronous moon-phase response arrives, because the
     * adapter needs both lists together.
     */
    private List<MoonphaseNextDays> moonphaseNextDays;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvTemperatureMaxMin)
    TextView tvTemperatureMaxMin;
    @BindView(R.id.tvWeatherDescription)
    TextView tvWeatherDescription;
    @BindView(R.id.imgWeather)
    ImageView imgWeather;
    @BindView(R.id.rvWeather)
    RecyclerView rvWeather;
    @BindView(R.id.tvUV)
    TextView tvUV;
    @BindView(R.id.tvHumadity)
    TextView tvHumadity;
    @BindView(R.id.tvWind)
    TextView tvWind;
    @BindView(R.id.tvFajar)
    TextView tvFajar;
    @BindView(R.id.tvSenja)
    TextView tvSenja;

    @BindView(R.id.rvMoonphase)
    RecyclerView rvMoonphase;
    @BindView(R.id.tvNoDataMoonphase)
    TextView tvNoData;

    /**
     * Created in onCreate after the views are bound, since its callbacks write to the moon-phase
     * views.
     */
    private WeatherPresenter presenter;


    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // Must run before any annotated view field is read; until then every one of them is null.
        ButterKnife.bind(this);

        // getStringExtra returns null for a missing key, and Gson returns null for null input, so
        // a missing extra ends in a NullPointerException inside setWeatherData.
        String currentJson = getIntent().getStringExtra("currentJson");
        String dailyJson = getIntent().getStringExtra("dailyJson");
        String moonphaseJson = getIntent().getStringExtra("moonphaseJson");

        Current current = new Gson().fromJson(currentJson, Current.class);

        // The anonymous TypeToken subclass keeps the generic List<Daily> type, which a plain class
        // literal would lose to erasure.
        Type listType = new TypeToken<List<Daily>>() {
        }.getType();
        List<Daily> dailyList = new Gson().fromJson(dailyJson, listType);

        Type listTypeMoonphase = new TypeToken<List<MoonphaseNextDays>>() {
        }.getType();
        moonphaseNextDays = new Gson().fromJson(moonphaseJson, listTypeMoonphase);

        // Weather data is drawn synchronously from the intent, before the moon-phase request
        // starts.
        setWeatherData(current, dailyList);
        presenter = new WeatherPresenter(this, this);
        presenter.getMoonPhase();
    }


    /**
     * Needs at least two daily entries: one is dropped here and the first remaining one is read
     * below. An empty list makes remove(-1) throw.
     */
    private void setWeatherData(Current current, List<Daily> dailyList) {
        dailyList.remove(dailyList.size() - 1); // Hapus data hari terakhir
        double uviValue = current.getUvi();
        String uviCategory = getUviCategory(uviValue);
        double humadityValue = current.getHumidity();

        // Math.round turns a double such as 29.6 into 30, so the label shows whole degrees.
        String maxTemp = String.valueOf(Math.round(dailyList.get(0).getTemp().getMax()));
        String minTemp = String.valueOf(Math.round(dailyList.get(0).getTemp().getMin()));
        /**
         * Weather Icon
         */

        if (current.getWeather().get(0).getMain().toLowerCase().contains("cloud")) {

            // Branches are tested in order on the lowercased main value, so "Thunderstorm" fails
            // the cloud, clear, rain, snow and scattered checks and then matches "storm". If
            // nothing matches, the image is left unchanged.
            imgWeather.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cloudy));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("clear")) {

            imgWeather.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.clear_sun));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("rain")) {

            imgWeather.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rain_cloud));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("snow")) {

            imgWeather.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.snow));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("scattered")) {

            imgWeather.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cloud));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("storm")) {

            imgWeather.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.storm_day));
        }

        /**
         * SET DATA TO VIEW FINAL
         */
        tvUV.setText(uviCategory);
        // Humidity is rounded to a whole percent, for example 78.4 becomes "78%".
        tvHumadity.setText(Math.round(humadityValue) + "%");
        tvWeatherDescription.setText(WeatherData.getWeatherDescription(current));
        tvTemperature.setText(Math.round(current.getTemp()) + "°");
        // Produces text such as "31° / 24°" from the first remaining daily entry.
        tvTemperatureMaxMin.setText(maxTemp + "° / " + minTemp+ "°");
        tvWind.setText(getWindSpeed(current));
        // Sunrise and sunset are converted to long and formatted by the shared epoch helper.
        tvFajar.setText(MethodUtil.formatEpochTime(current.getSunrise().longValue()));
        tvSenja.setText(MethodUtil.formatEpochTime(current.getSunset().longValue()));

        /**
         * SET ADAPTER WEATHER HARIAN
         */
        WeatherAdapter adapter = new WeatherAdapter(dailyList, this);
        rvWeather.setAdapter(adapter);

    }


    /**
     * The bounds are strict, so exactly 2 gives "Rendah" and exactly 11 gives "Ekstrim"; 7.5 falls
     * in "Tinggi".
     */
    private String getUviCategory(double uvi) {
        if (uvi < 2) {
            return "Sangat Rendah";
        } else if (uvi < 4) {
            return "Rendah";
        } else if (uvi < 6) {
            return "Normal";
        } else if (uvi < 8) {
            return "Tinggi";
        } else if (uvi < 11) {
            return "Sangat Tinggi";
        } else {
            return "Ekstrim";
        }
    }

    /**
     * Narrows dt through intValue before widening it to long, then formats it with the same helper
     * used for sunrise and sunset.
     */
    private String getCurrentTime(Current current) {
        // Ambil nilai epoch waktu dari data (dt)
        long epochTimeSeconds = current.getDt().intValue();
        return MethodUtil.formatEpochTime(epochTimeSeconds);
    }

    private String getWindSpeed(Current current) {
        // Konversi kecepatan angin dari m/s ke km/j
        double windSpeedMeterPerSecond = current.getWindSpeed();
        // One m/s is 3.6 km/h, so 5 m/s gives 18, shown as "18 km/j".
        double windSpeedKilometerPerHour = windSpeedMeterPerSecond * 3.6;
        return Math.round(windSpeedKilometerPerHour) + " km/j";
    }


    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memuat data...", true);

    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // The presenter calls this in its constructor to build the interactor for moon-phase
        // requests.
        return NetworkManager.getInstance(this);
    }


    /**
     * The message is not used. The presenter passes "" on every failure path, and the label
     * replaces the list.
     */
    @Override
    public void onFailureRequest(String mgs) {
        tvNoData.setVisibility(View.VISIBLE);
        rvMoonphase.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessRequest() {

    }

    /**
     * Reverses the failure layout, then gives the adapter the fetched list together with the
     * next-days list taken from the intent.
     */
    @Override
    public void onSuccessMoonPhaseRequest(List<Moonphases> list) {
        rvMoonphase.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        MoonphaseAdapter moonphaseAdapter = new MoonphaseAdapter(list, moonphaseNextDays, this);
        rvMoonphase.setAdapter(moonphaseAdapter);
    }

    /**
     * Current and daily data come from the intent extras, so this callback does nothing here.
     */
    @Override
    public void onSuccessWeatherMapRequest(Current current, List<Daily> listDaily) {

    }

    @Override
    public void onFailedWeatherMapRequest() {

    }
}
