/*
 * Fetches weather-map and moon-phase data through two HomeInteractor instances and reports the
 * results to the screen. One interactor wraps the service supplied by the CommonInterface, and the
 * other wraps the weather network instance. Both calls are asynchronous Retrofit enqueues.
 * Weather-map outcomes go to WeatherView, moon-phase success goes to WeatherView, and moon-phase
 * failure goes to CommonInterface.
 */
package id.garrero.maxmar.modul.home.weather;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;
import id.garrero.maxmar.component.network.response.weathermap.WeatherResponse;
import id.garrero.maxmar.modul.home.HomeInteractor;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherPresenter {

    private WeatherView mView;
    private HomeInteractor mInteractor;
    private CommonInterface cInterface;

    private HomeInteractor mInteractorWeather;

    public WeatherPresenter(CommonInterface commonInterface, WeatherView view) {
        mView = view;
        this.cInterface = commonInterface;

        // getService is called on the listener during construction, so the listener must be ready
        // to supply a service at that point.
        mInteractor = new HomeInteractor(cInterface.getService());
        mInteractorWeather = new HomeInteractor(NetworkManager.getInstanceWeather());

    }

    public void getWeatherMap(String latitude, String longitude) {
        // The callback runs later, so the view may receive results after this method has returned.
        mInteractorWeather.getWeatherMap(longitude, latitude).enqueue(new Callback<WeatherResponse>() {
            @Override
            public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
                // A successful response with a null body throws when getCurrent is called; the
                // catch turns that into the failure callback.
                try {
                    if (response.isSuccessful()) {
                        WeatherResponse weatherDetailResponse = response.body();
                        Current current = weatherDetailResponse.getCurrent();
                        List<Daily> listDaily = weatherDetailResponse.getDaily();

                        mView.onSuccessWeatherMapRequest(current, listDaily);
                    } else {
                        mView.onFailedWeatherMapRequest();
                    }
                } catch (Exception e) {
                    mView.onFailedWeatherMapRequest();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WeatherResponse> call, Throwable t) {
                t.printStackTrace();
                mView.onFailedWeatherMapRequest();
            }
        });



    }

    public void getMoonPhase() {
        mInteractor.getMoonPhase().enqueue(new Callback<List<Moonphases>>() {
            @Override
            public void onResponse(Call<List<Moonphases>> call, Response<List<Moonphases>> response) {
                try {

                    if (response.isSuccessful()) {
                        // The body is passed on as-is, without a null check.
                        mView.onSuccessMoonPhaseRequest(response.body());
                    } else {
                        // HTTP error statuses and thrown exceptions both arrive as the same
                        // empty-message failure.
                        cInterface.onFailureRequest("");
                    }
                } catch (Exception e) {
                    // An exception here is logged and reported to the common listener.
                    e.printStackTrace();
                    cInterface.onFailureRequest("");
                }
            }

            @Override
            public void onFailure(Call<List<Moonphases>> call, Throwable t) {
                // A network failure is logged and reported to the common listener.
                t.printStackTrace();
                cInterface.onFailureRequest("");
            }
        });
    }
}
