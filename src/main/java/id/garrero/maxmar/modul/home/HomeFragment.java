/*
 * Drives the home screen. On view creation it binds the layout, builds a HomePresenter with this
 * fragment as both its view and its common interface, and asks that presenter for the site list,
 * while it fills the profile header, the greeting and the offline-data banner from
 * PreferenceManager. The presenter answers through the HomeView callbacks: onSuccessRequest fills
 * the site spinner, and each selection asks for weather, moon phase and that site's ponds, which
 * come back in onSuccessWeatherMapRequest, onSuccessMoonphaseNextDaysRequest and
 * onSuccessPondRequest. The latest weather and moon-phase results are kept in fields so the
 * weather card can hand them on as JSON. Menu buttons open other activities, some gated by the
 * stored user's permissions or role rank. A background counter thread drives the offline-data
 * progress dialog and is stopped in onDestroyView.
 */
package id.garrero.maxmar.modul.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.gson.Gson;
import com.madapps.liquid.LiquidRefreshLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.WeatherData;
import id.garrero.maxmar.modul.home.adapter.CultivationCycleAdapter;
import id.garrero.maxmar.modul.home.adapter.WeatherAdapter;
import id.garrero.maxmar.modul.home.dailymonitoring.DailyMonitoringActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.NewTandonActivity;
import id.garrero.maxmar.modul.home.input.lab.LaboratoryActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.PcrActivity;
import id.garrero.maxmar.modul.home.input.sumberair.SumberAirActivity;
import id.garrero.maxmar.modul.home.input.treatment.InputPondTreatmentActivity;
import id.garrero.maxmar.modul.home.report.ReportNewActivity;
import id.garrero.maxmar.modul.home.sites.ListSiteActivity;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;
import id.garrero.maxmar.modul.home.weather.WeatherActivity;
import id.garrero.maxmar.modul.notification.NotificationActivity;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * HomeView and CommonInterface are the callbacks the presenter uses to report results and to
 * borrow the activity context and network service, so every method below may be called from
 * presenter code rather than from the UI.
 */
public class HomeFragment extends Fragment implements HomeView, CommonInterface {

    @BindView(R.id.spinner_tambak)
    Spinner spinner_tambak;

    @BindView(R.id.img_profile)
    CircularImageView img_profile;

    @BindView(R.id.l_item_notif)
    BubbleToggleView l_item_notif;

    // weather
    @BindView(R.id.rvCuaca)
    RecyclerView rvCuaca;

    @BindView(R.id.tvUV)
    TextView tvUV;

    @BindView(R.id.tvHumadity)
    TextView tvHumadity;

    @BindView(R.id.tvMoonphase)
    TextView tvMoonphase;

    @BindView(R.id.tv_profile_name)
    TextView tv_profile_name;

    @BindView(R.id.tvTambakName)
    TextView tvTambakName;

    @BindView(R.id.tvTemperature)
    TextView tvTemperature;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvWind)
    TextView tvWind;

    @BindView(R.id.tvTide)
    TextView tvTide;

    @BindView(R.id.tvWeatherDescription)
    TextView tvWeatherDescription;

    @BindView(R.id.imgWeather)
    ImageView imgWeather;
    @BindView(R.id.imgMoonphase)
    ImageView imgMoonphase;
    @BindView(R.id.tv_profile_greeting)
    TextView tvProfileGreeting;

    // frame running text
    @BindView(R.id.frameRunningText)
    FrameLayout frameRunningText;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.rv_cultivation_cycle)
    RecyclerView rv_cultivation_cycle;
    @BindView(R.id.pbSpinnerSites)
    ProgressBar pbSpinnerSites;
    @BindView(R.id.pbCultivationReport)
    ProgressBar pbCultivationReport;

    @BindView(R.id.refreshLayout)
    LiquidRefreshLayout refreshLayout;

    private WebView webView;
    /**
     * Created in onViewCreated; every click handler and refresh that calls it relies on the view
     * already having been created.
     */
    private HomePresenter mPresenter;
    /**
     * Progress counter shared between the worker thread in showProgressOfflineData, which
     * increments it, and the runnables posted to handler, which read it on the handler's thread.
     */
    private int status = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so the
     * posted progress updates run there. onDestroyView clears everything still queued on it.
     */
    private Handler handler = new Handler();
    /**
     * Progress dialog for the offline download. The posted runnables and onDestroyView check it
     * before touching it.
     */
    private Dialog dialog;
    private Thread progressThread;

    /**
     * Cached from the last successful weather callback. It is null until then, and onClickWeather
     * refuses to open the weather screen while it is null.
     */
    private Current current;
    private List<Daily> dailyList;
    /**
     * Set by the moon-phase callback. It may still be null when the weather card is clicked, in
     * which case Gson writes the literal "null" into the extra.
     */
    private List<MoonphaseNextDays> moonphaseNextDaysList;



    @OnClick(R.id.llWeather)
    void onClickWeather() {
        // Both weather fields must be loaded, and llContent must be visible.
        // onFailedWeatherMapRequest hides llContent, so after a failed reload the stale cached
        // data is not opened.
        if (current != null && dailyList != null && llContent.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(requireActivity(), WeatherActivity.class);
            intent.putExtra("currentJson", new Gson().toJson(current));
            intent.putExtra("dailyJson", new Gson().toJson(dailyList));
            intent.putExtra("moonphaseJson", new Gson().toJson(moonphaseNextDaysList));
            startActivity(intent);
        }
    }

    @OnClick(R.id.ivCloseFrameRunningText)
    void onClickCloseFrameRunningText() {
        // Hides the banner only until the next checkOfflineData call, on resume or refresh, which
        // shows it again if any queue is still non-empty.
        frameRunningText.setVisibility(View.GONE);
    }

    @OnClick(R.id.icon_warning)
    void onClickWarning() {
        startActivity(new Intent(requireActivity(), SettingActivity.class));
    }

    @OnClick(R.id.img_profile)
    void onClickImage() {
        // Passes the stored profile image value as it is to MethodUtil's full-screen image viewer.
        MethodUtil.showImageActivity(PreferenceManager.getUser().getProfile().getImage(), requireActivity());
    }

    @OnClick(R.id.ll_item_notif)
    void onClickNotif() {
        startActivity(new Intent(requireActivity(), NotificationActivity.class));
    }

    @OnClick(R.id.btnHotInput)
    void onClickHotInput() {
        // The dialog layout holds two choices. Each button starts its input activity
        // independently, and neither listener dismisses the dialog.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_input_data, requireActivity());
        Button btnTreatmentPool = dialog.findViewById(R.id.btn_treatment_pool);
        Button btnCultivationPool = dialog.findViewById(R.id.btn_cultivation_pool);

        btnTreatmentPool.setOnClickListener(v -> startActivity(new Intent(requireActivity(), InputPondTreatmentActivity.class)));
        btnCultivationPool.setOnClickListener(v -> startActivity(new Intent(requireActivity(), InputKolamBudidayaActivity.class)));
    }

    @OnClick(R.id.btnLaporan)
    void onClickLaporan() {
        // Permission gate: without read access to the cultivation report, a no-access dialog is
        // shown whose close button dismisses it, and the early return keeps the report activity
        // from starting.
        if (!PreferenceManager.getUser().getPermissions().getLaporanBudidayaRead()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        startActivity(new Intent(requireActivity(), ReportNewActivity.class));
    }

    @OnClick(R.id.btnMonitoringUdang)
    void onClickMonitoringUdang() {
        startActivity(new Intent(requireActivity(), NewBudidayaActivity.class));
    }

    @OnClick(R.id.btnSkoringBenur)
    void onClickSkoringBenur() {
        startActivity(new Intent(requireActivity(), LaboratoryActivity.class));
    }

    @OnClick(R.id.btnTandon)
    void onClickTandon() {
        startActivity(new Intent(requireActivity(), NewTandonActivity.class));
    }

    @OnClick(R.id.btnMonitoringHarian)
    void onClickMonitoringHarian() {
        // Same gate as the report button, but checked against the monitoring read permission
        // before DailyMonitoringActivity opens.
        if (!PreferenceManager.getUser().getPermissions().getMonitoringBudidayaRead()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        startActivity(new Intent(requireActivity(), DailyMonitoringActivity.class));
    }

    @OnClick(R.id.btnManagePond)
    void onClickManagePond() {
        // Routing by role rank: rank 1 always sees the site list, and rank 3 sees it only when no
        // site is assigned. Every other case opens the detail screen for the user's own site, sent
        // as a SitesResponse that has only its id set and is serialized under "sitesResponseJson".
        // For example, rank 2 with site id 7 goes straight to that site's detail.
        if (PreferenceManager.getUser().getRoleRank() == 1) {
            startActivity(new Intent(requireActivity(), ListSiteActivity.class));
        } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
            startActivity(new Intent(requireActivity(), ListSiteActivity.class));
        } else {
            SitesResponse sitesResponse = new SitesResponse();
            sitesResponse.setId(PreferenceManager.getUser().getSiteId());
            String sitesResponseJson = new Gson().toJson(sitesResponse);
            Intent intent = new Intent(requireActivity(), DetailSiteActivity.class);
            intent.putExtra("sitesResponseJson", sitesResponseJson);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnTambak)
    void onClickTambak() {

        // Same routing as onClickManagePond, so both buttons reach the same screen for a given
        // user.
        if (PreferenceManager.getUser().getRoleRank() == 1) {
            startActivity(new Intent(requireActivity(), ListSiteActivity.class));
        } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
            startActivity(new Intent(requireActivity(), ListSiteActivity.class));
        } else {
            SitesResponse sitesResponse = new SitesResponse();
            sitesResponse.setId(PreferenceManager.getUser().getSiteId());
            String sitesResponseJson = new Gson().toJson(sitesResponse);
            Intent intent = new Intent(requireActivity(), DetailSiteActivity.class);
            intent.putExtra("sitesResponseJson", sitesResponseJson);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnKelolaPcr)
    void onClickKelolaPcr() {
        // Role rank 3 is blocked from the PCR screen with the no-access dialog. Every other rank
        // goes through.
        if (PreferenceManager.getUser().getRoleRank() == 3) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        startActivity(new Intent(requireActivity(), PcrActivity.class));
    }

    @OnClick(R.id.btnSumberAir)
    void onClickSumberAir() {
        startActivity(new Intent(requireActivity(), SumberAirActivity.class));
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's own root layout parameters are not
        // resolved against the container. The fragment manager attaches the returned view
        // afterwards.
        return inflater.inflate(R.layout.fragment__new_home, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything touches the bound views. setProfileData, checkOfflineData and
        // setProfileGreeting all write to them right after.
        ButterKnife.bind(this, view);
        // The presenter has to exist before getListSites and before the first-open branch below,
        // because loadAllOfflineData calls through it.
        mPresenter = new HomePresenter(this, this);
        mPresenter.getListSites();
        setProfileData();
        checkOfflineData();
        setProfileGreeting();

        // check first open
        if (PreferenceManager.isFirstOpen()) {
            loadAllOfflineData();
            // The flag is cleared right after the request is made, whatever its outcome, so the
            // full offline load is asked for once only, on the first view creation.
            PreferenceManager.setIsFirstOpen(false);
        }

        // pull to refresh
        refreshLayout.setOnRefreshListener(new LiquidRefreshLayout.OnRefreshListener() {
            @Override
            public void completeRefresh() {
            }

            @Override
            public void refreshing() {
                try {
                    // Re-requesting the sites repopulates the spinner through onSuccessRequest,
                    // which in turn reloads weather and ponds. finishRefreshing is called right
                    // away rather than when those responses arrive.
                    mPresenter.getListSites();
                    setProfileGreeting();
                    checkOfflineData();
                    refreshLayout.finishRefreshing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        System.out.println("isNetworkAvailable: " + MethodUtil.isNetworkAvailable(requireActivity()));

    }

    private void setProfileGreeting() {
        // greeting by hour of day
        String greet = "";
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // HOUR_OF_DAY is 0–23 in the device's default time zone. The ranges below cover every
        // hour, so greet never stays empty. For example, 16 gives "Good Afternoon", 21 gives "Good
        // Night" and 3 gives "Good Morning".
        int timeOfDay = cal.get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 12 && timeOfDay < 17) {
            greet = "Good Afternoon";
        } else if (timeOfDay >= 17 && timeOfDay < 21) {
            greet = "Good Evening";
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            greet = "Good Night";
        } else if (timeOfDay >= 0 && timeOfDay < 4) {
            greet = "Good Morning";
        } else if (timeOfDay >= 4 && timeOfDay < 12) {
            greet = "Good Morning";
        }

        // set textview
        this.tvProfileGreeting.setText(greet);
    }

    /**
     * The banner shows when any one of the four stored request lists (physics, chemistry, shrimp,
     * feed) has at least one entry. It runs on creation, on refresh and on every resume.
     */
    private void checkOfflineData() {
        // check offline data
        if (PreferenceManager.getFisikaRequestList().size() > 0 || PreferenceManager.getKimiaRequestList().size() > 0 ||
                PreferenceManager.getShrimpRequestList().size() > 0 || PreferenceManager.getFeedRequestList().size() > 0) {
            frameRunningText.setVisibility(View.VISIBLE);
        } else {
            frameRunningText.setVisibility(View.GONE);
        }
    }

    private void loadAllOfflineData() {
        // Only delegates. It is reached from onViewCreated on the first open alone.
        mPresenter.getAllOfflineData();
    }


    private void loadWebView(Integer siteId) {
        webView = requireView().findViewById(R.id.webView);
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.loadUrl(NetworkManager.WM + siteId);
    }


    /**
     * Fills the header from the stored user. The image path is appended to a fixed host, and if
     * reading it throws, the empty catch leaves image as an empty string for Glide.
     */
    private void setProfileData() {
        String name = PreferenceManager.getUser().getProfile().getFullname();
        String image = "";
        try {
            image = "https://core-v2.example" + PreferenceManager.getUser().getProfile().getImage();
        } catch (Exception e) {
        }
        tv_profile_name.setText(name);
        // Centre-cropped into the circular view. The same profile drawable serves as placeholder
        // while loading and as the error image.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile);
        Glide.with(this).load(image).apply(requestOptions).into(img_profile);
        // Clears the notification badge text each time the profile is set.
        l_item_notif.setBadgeText("");
    }

    @Override
    public void showProgressLoading() {
        // Inline indicator for the cultivation-report area only, as opposed to the blocking
        // overlay of showLoading.
        pbCultivationReport.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgresLoading() {
        pbCultivationReport.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Full-screen CustomProgressBar overlay with an Indonesian loading message. It is hidden
        // through the static CustomProgressBar.hide.
        CustomProgressBar.show(requireActivity(), "Sedang memuat data...", false);
    }

    @Override
    public void hideLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // The presenter gets its NetworkService from here, built from the hosting activity.
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        // Failure messages from the presenter are shown as a custom toast with the error icon.
        MethodUtil.showCustomToast(requireActivity(), msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList, List<String> latitudeList, List<String> longitudeList) {
        pbSpinnerSites.setVisibility(View.GONE);
        // The names list backs the spinner directly, with separate layouts for the closed view and
        // the dropdown rows.
        ArrayAdapter langAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_text, siteNamelist);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_tambak.setAdapter(langAdapter);
        spinner_tambak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Integer siteIdSelected = siteIdList.get(position);
                try {
                    // The header name is set inside a try so a failure here does not stop the
                    // weather and pond loads that follow.
                    tvTambakName.setText(siteNamelist.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The coordinates of the chosen site feed the weather request. The moon-phase
                // request is sent alongside it.
                loadWeatherMap(latitudeList.get(position), longitudeList.get(position));

                Log.d("TAG", "loadUrl: " + NetworkManager.WM + (siteIdSelected));
                // Ask for the chosen site's details. The pond list comes back in
                // onSuccessPondRequest.
                mPresenter.getSiteById(siteIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The first entry is selected. That fires onItemSelected, which loads the weather, moon
        // phase and ponds for that site.
        if (siteNamelist.size() > 0) {
            spinner_tambak.setSelection(0);
        }
    }

    private void loadWeatherMap(String latitude, String longitude) {
        mPresenter.getWeatherMap(latitude, longitude);
        // The moon-phase request takes no coordinates, so it returns the same data whichever site
        // is selected.
        mPresenter.getMoonphaseNextDays();
    }

    @Override
    public void onSuccessWeatherMapRequest(Current current, List<Daily> dailyList) {
        // Cached for onClickWeather before the views are filled, and the content area is shown in
        // place of the no-data text.
        this.current = current;
        this.dailyList = dailyList;
        llContent.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);

        double uvi = current.getUvi();
        String uviCategory = getUviCategory(uvi);
        double humidity = current.getHumidity();
        // The icon comes from the first weather entry's main text, lowercased and matched by
        // substring in this order; the first match wins. For example, "Clouds" matches "cloud" and
        // gives the cloudy icon, and "Thunderstorm" falls through to "storm". If nothing matches,
        // the previous icon stays.
        if (current.getWeather().get(0).getMain().toLowerCase().contains("cloud")) {
            imgWeather.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.cloudy));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("clear")) {
            imgWeather.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.clear_sun));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("rain")) {
            imgWeather.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.rain_cloud));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("snow")) {
            imgWeather.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.snow));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("scattered")) {
            imgWeather.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.cloud));
        } else if (current.getWeather().get(0).getMain().toLowerCase().contains("storm")) {
            imgWeather.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.storm_day));
        }

        tvUV.setText("Indeks UV : " + uviCategory);
        // Humidity and temperature are rounded to whole numbers with Math.round, so 28.5 shows as
        // 29.
        tvHumadity.setText("Kelembapan : " + Math.round(humidity) + "%");
        tvTemperature.setText(Math.round(current.getTemp()) + "°");
        tvTime.setText(getCurrentTime(current));

        tvWind.setText(getWindSpeed(current));
        tvWeatherDescription.setText(WeatherData.getWeatherDescription(current));
        // A new adapter is built from the daily forecast list on every successful response.
        WeatherAdapter weatherAdapter = new WeatherAdapter(dailyList, requireActivity());
        rvCuaca.setAdapter(weatherAdapter);
    }

    /**
     * Thresholds are half-open: below 2 is the lowest band, and 5.9 gives "Normal" while 6.0 gives
     * "Tinggi". Anything from 11 up is "Ekstrim", and negative values fall into the lowest band.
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


    private String getCurrentTime(Current current) {
        // dt is read as epoch seconds through intValue and widened to long for
        // MethodUtil.formatEpochTime.
        long epochTimeSeconds = current.getDt().intValue();
        return MethodUtil.formatEpochTime(epochTimeSeconds);
    }

    // convert wind speed from m/s to km/h
    private String getWindSpeed(Current current) {
        double windSpeedMps = current.getWindSpeed();
        // One m/s is 3.6 km/h. For example, 5 m/s gives 18.0 and shows "18 km/j", and 2.4 m/s
        // gives 8.64, which rounds to 9.
        double windSpeedKmh = windSpeedMps * 3.6;
        return Math.round(windSpeedKmh) + " km/j";
    }

    @Override
    public void onFailedWeatherMapRequest() {
        // Only visibility changes here. The cached weather fields keep their old values, but
        // onClickWeather also checks llContent, so they cannot be opened while it is hidden.
        llContent.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessMoonphaseNextDaysRequest(List<MoonphaseNextDays> moonphaseNextDaysList) {
        // The list is stored even when empty. Only its first entry drives the icon and label.
        this.moonphaseNextDaysList = moonphaseNextDaysList;
        if (moonphaseNextDaysList.size() > 0) {
            MoonphaseNextDays moonphaseNextDays = moonphaseNextDaysList.get(0);

            // The label is matched case-insensitively against eight phase names. An unmatched
            // label keeps the previous icon, although the text below is still updated with it.
            switch (moonphaseNextDays.getLabel().toLowerCase()) {
                case "new moon":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.new_moon));
                    break;
                case "waxing crescent":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.waxing_crescent));
                    break;
                case "first quarter":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.first_quarter));
                    break;
                case "waxing gibbous":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.waxing_gibbous));
                    break;
                case "full moon":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.full_moon));
                    break;
                case "waning gibbous":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.waning_gibbous));
                    break;
                case "third quarter":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.third_quarter));
                    break;
                case "waning crescent":
                    imgMoonphase.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.waning_crescent));
                    break;
            }
            // Shows the label as the server sent it, without lowercasing.
            tvMoonphase.setText(moonphaseNextDays.getLabel());
        }
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse, List<PondOnSites> pondOnSites) {
        // A fresh adapter replaces the previous one on each site selection, so the list always
        // shows only the latest site's ponds.
        CultivationCycleAdapter adapter = new CultivationCycleAdapter(pondOnSites, requireActivity());
        rv_cultivation_cycle.setAdapter(adapter);

    }

    @Override
    public void showProgressOfflineData() {
        // The dialog is made non-cancelable, so reaching 100 in the counter thread, or the view
        // being destroyed, is the only way it closes.
        dialog = MethodUtil.showDialog(R.layout.dialog_percentage_progress, requireActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        TextView tvProgress_1 = dialog.findViewById(R.id.tvProgress_1);
        TextView tvProgress_2 = dialog.findViewById(R.id.tvProgress_2);
        // The worker adds 1 to status every 200 ms, so it takes about 20 seconds to reach 100. For
        // example, after 50 steps, roughly 10 seconds, the bar and both labels read 50.
        progressThread = new Thread(() -> {
            while(status < 100) {
                status++;
                try {
                    // An interrupt from onDestroyView either lands in this sleep or makes the next
                    // sleep throw at once, and the return then ends the loop.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                // The runnable reads status when it runs, not when it was posted. Because the
                // counter stops at 100, the last runnable sees 100 and dismisses the dialog.
                handler.post(() -> {
                    // Skips the update once the dialog is gone or was never shown, so late
                    // runnables do not touch a dismissed dialog.
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    progressBar.setProgress(status);
                    tvProgress_1.setText(String.valueOf(status));
                    tvProgress_2.setText(String.valueOf(status));

                    if (status == 100) {
                        dialog.dismiss();
                    }
                });
            }
        });
        progressThread.start();
    }

    @Override
    public void hideProgressOfflineData() {

    }

    @Override
    public void onDestroyView() {
        // Teardown order: stop the worker so no new updates are posted, drop the updates already
        // queued, then dismiss the dialog, all before the view is destroyed by super.
        if (progressThread != null) {
            progressThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the banner whenever the fragment returns to the foreground, so it reflects
        // the stored request lists after other screens have run.
        checkOfflineData();
    }
}
