/*
 * Lets the user record or edit one set of physical water readings for a pond: brightness, height,
 * temperature, colour, weather, moon phase and tide. A reading is saved online through
 * InputParameterFisikaPresenter or, for a new entry in offline mode, into a list kept by
 * PreferenceManager. onCreate reads the pond, and in edit mode the stored record, from the intent
 * as JSON and fills the header. It then starts a chain in which the astronomy result supplies
 * default weather, moon phase and tide before the weather and moon-phase lists are requested.
 * Spinner listeners keep the chosen ids in fields that checkInputValidation and
 * onSuccessValidation read on save. After a new save, a dialog offers to leave or to pick another
 * cultivated pond and open one of six input screens.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.physics;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.FaseBulanSpinnerAdapter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.SpinnerAdapter;
import id.garrero.maxmar.component.util.WeatherSpinnerAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.util.ArrayList;
import java.util.List;

public class InputParameterFisikaActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputDataParameterFisikaView, InputValidationListener {

    @BindView(R.id.etWaterBrightness)
    EditText etWaterBrightness;
    @BindView(R.id.etWaterHeight)
    EditText etWaterHeight;
    @BindView(R.id.etWaterTemperature)
    EditText etWaterTemperature;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.tvDateFisika)
    TextView tvDateFisika;
    @BindView(R.id.spinnerWaterColor)
    Spinner spinnerWaterColor;
    @BindView(R.id.tvDescColor)
    TextView tvDescColor;
    @BindView(R.id.spinnerCuaca)
    Spinner spinnerCuaca;
    @BindView(R.id.etPasangSurut)
    EditText etPasangSurut;
    @BindView(R.id.spinnerFaseBulan)
    Spinner spinnerFaseBulan;
    @BindView(R.id.spinnerPasangSurut)
    Spinner spinnerPasangSurut;
    @BindView(R.id.tvDateLastData)
    TextView tvDateLastData;
    @BindView(R.id.tvWaterBrightness)
    TextView tvWaterBrightness;
    @BindView(R.id.tvWaterHeight)
    TextView tvWaterHeight;
    @BindView(R.id.tvWaterTemperature)
    TextView tvWaterTemperature;
    @BindView(R.id.tvWaterColor)
    TextView tvWaterColor;
    @BindView(R.id.llLastData)
    LinearLayout llLastData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.imageViewColor)
    ImageView imageViewColor;
    @BindView(R.id.llWarningOffline)
    LinearLayout llWarningOffline;

    /**
     * Created in onCreate before setDataFromIntent, which already calls it.
     */
    private InputParameterFisikaPresenter presenter;
    private RangeTimePickerDialog pickerDialog;
    /**
     * Date part chosen in the date picker; onTimeSet joins it with the picked time, so it must be
     * set before the time dialog is confirmed.
     */
    private String date = "";
    private InputValidationListener inputValidationListener;
    private PondOnSites pondResponse;
    private String pondResponseJson = "";
    /**
     * Zero means the pond has no active cultivation, and checkInputValidation then refuses to
     * save.
     */
    private Integer cultivationId = 0;
    /**
     * Empty instance until edit mode replaces it with the record decoded from the intent; the save
     * path reads its id only when isEditData is true.
     */
    private LastDataParameterFisika dataParameterFisika = new LastDataParameterFisika();
    private boolean isEditData;
    /**
     * waterColorId and the Selected ids stay null until a spinner reports a choice and are sent as
     * they are, possibly null; the Default ids come from the astronomy request and only steer the
     * initial spinner selection.
     */
    private Integer waterColorId, moonPhaseIdSelected, weatherIdSelected,moonphaseIdDefault,weatherIdDefault;
    /**
     * Pond chosen in the post-save picker dialog; its JSON is handed to the next input screen.
     */
    private PondOnSites pondOnSitesFromAnother;

    @OnClick(R.id.imageView_back)
    void onClickBack() {
        // Routes through the overridden onBackPressed, so the exit confirmation dialog is shown
        // first.
        onBackPressed();
    }

    @OnClick(R.id.tvDateFisika)
    void onClickDate() {
        // Starts the date-then-time chain: onDateSelected stores the date and opens the time
        // dialog, and onTimeSet writes the combined value.
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Checks run in order and stop at the first failure: no cultivation, then every field empty,
     * then any malformed decimal; results go through inputValidationListener, which onCreate sets
     * to this activity.
     */
    private void checkInputValidation() {
      if (cultivationId==0){
            inputValidationListener.onFailedValidation(null, "Kolam tidak dalam masa budidaya");
        } else if (etWaterHeight.getText().toString().equals("") && etWaterBrightness.getText().toString().equals("") &&
                etWaterTemperature.getText().toString().equals("") && waterColorId==null && weatherIdSelected==null &&etPasangSurut.getText().toString().equals("") && moonPhaseIdSelected==null) {
            // Reached only when all four text fields are blank and no colour, weather or
            // moon-phase id has been recorded.
            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
        } else if (MethodUtil.isNotValidInputDecimal(etWaterHeight) ||
                MethodUtil.isNotValidInputDecimal(etWaterBrightness) ||
                MethodUtil.isNotValidInputDecimal(etWaterTemperature)||
                MethodUtil.isNotValidInputDecimal(etPasangSurut)) {
            // Passes null as the field, so onFailedValidation marks no field and only shows the
            // toast.
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
        } else {
            // Calls back into onSuccessValidation on this activity, which builds and sends the
            // request.
            inputValidationListener.onSuccessValidation();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_parameter_fisika);
        ButterKnife.bind(this);
        // Must be set before any save, since checkInputValidation reports only through this field.
        inputValidationListener = this;
        // Created before setDataFromIntent, which calls presenter.getAstronomy and may request the
        // water colours.
        presenter = new InputParameterFisikaPresenter(this, this);
        pickerDialog= new RangeTimePickerDialog(this,this,20,10,true);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Fisika", this);
        setTextChangedListener();
        // Needs the bound views and the presenter, hence its place after ButterKnife.bind and
        // presenter creation.
        setDataFromIntent();
        // Only shows the warning banner; the offline switch is read again where colours are loaded
        // and where a new record is saved.
        if (PreferenceManager.isCultivationWaterPhyscalOffline()){
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    private void setTextChangedListener() {

    }

    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        // The pond arrives as JSON under pondResponseJson; the picker dialog below starts input
        // screens with the same extra.
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);

        tvPondName.setText(pondResponse.getName());
        tvDoc.setText(pondResponse.getBudidayaDoc() != null ? pondResponse.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondResponse.getBudidayaPeriodeSiklus() != null ? pondResponse.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondResponse.getSizeM2Uom());
        // A pond with no budidayaId gets 0, which later blocks saving.
        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId() : 0;
        // Default timestamp for a new record; replaced by the record's date in edit mode or by
        // onTimeSet.
        tvDateFisika.setText(MethodUtil.getCurrentDate());

        // Edit mode overrides the header DOC, cycle and cultivation id with the stored record's
        // values and prefills the numeric fields, leaving a field empty when its stored value is
        // null.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Fisika", this);
            String stringJson = getIntent().getStringExtra("dataParameterFisika");
            dataParameterFisika = new Gson().fromJson(stringJson, LastDataParameterFisika.class);
            cultivationId = dataParameterFisika.getCultivationId() != null ? dataParameterFisika.getCultivationId() : 0;
            String kecerahanAir = dataParameterFisika.getKecerahanCm() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getKecerahanCm().toString()) : "";
            String tinggiAir = dataParameterFisika.getTinggiAirCm() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getTinggiAirCm().toString()) : "";
            String suhu = dataParameterFisika.getSuhuAirC() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getSuhuAirC().toString()) : "";

            etWaterBrightness.setText(kecerahanAir);
            etWaterHeight.setText(tinggiAir);
            etWaterTemperature.setText(suhu);
            tvDateFisika.setText(MethodUtil.formatDate(dataParameterFisika.getTanggal()));

          // Set here and again in onSuccessAstronomyRequest, because that callback writes the
          // astronomy tide height into the same field.
          String pasangSurut = dataParameterFisika.getFisikaPasangSurut() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getFisikaPasangSurut()) : "";

            etPasangSurut.setText(pasangSurut);
            tvDoc.setText(dataParameterFisika.getDoc() != null ? dataParameterFisika.getDoc() : "-");
            tvCycle.setText(dataParameterFisika.getPeriode() != null ? dataParameterFisika.getPeriode() : "-");
        }
        // The weather and moon-phase lists are requested from the astronomy callbacks, not here,
        // so the default ids are already stored when those lists are loaded.
        presenter.getAstronomy(pondResponse.getSiteId());
    // In offline mode a non-empty cached colour list is used directly without a request; an empty
    // cache, or online mode, fetches the list.
    if (PreferenceManager.isCultivationWaterPhyscalOffline()){
        if (PreferenceManager.getWaterColorList().size()>0){
            onSuccessWaterColorRequest(PreferenceManager.getWaterColorList());
        }else {
            presenter.getListWaterColor();
        }
    }else {
        presenter.getListWaterColor();
    }

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Pads each part to two digits; for example, hour 7 and minute 5 give "07" and "05", and
        // the field becomes the stored date followed by " 07:05:00".
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2) {
            sHourOfDay = "0" + sHourOfDay;
        }
        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2) {
            sMinute = "0" + sMinute;
        }

        // Seconds are always written as 00; this text is what onSuccessValidation sends as the
        // record date.
        tvDateFisika.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    @Override
    public void onDateSelected(String date) {
        this.date = date;
         // The time dialog was built once in onCreate and is reused on every date pick.
         pickerDialog.show();
     }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Memproses data anda..", false);

    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();

    }

    @Override
    public NetworkService getService() {
        // Hands the presenter the NetworkService obtained from NetworkManager.getInstance.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // A failure reported here shows the failure dialog with the message and leaves the form as
        // it is.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");

    }

    @Override
    public void onFailureLastDataRequest(String errorResponse) {
        // A failed last-data request shows the no-data label in place of the previous-reading
        // panel.
        llLastData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessValidation() {
        // Blank text fields become null in the request, while non-blank ones pass through
        // MethodUtil.replaceDecimalComma; spinner ids go in as stored, null if never chosen.
        ParameterFisikaRequest parameterFisikaRequest = new ParameterFisikaRequest();
        parameterFisikaRequest.setKategori(1);
        parameterFisikaRequest.setSiteId(pondResponse.getSiteId());
        parameterFisikaRequest.setPondId(pondResponse.getId());
        parameterFisikaRequest.setCultivationId(cultivationId);
        // The cycle period always comes from the pond passed in, even in edit mode, where
        // cultivationId comes from the record.
        parameterFisikaRequest.setPeriodeSiklus(pondResponse.getBudidayaPeriodeSiklus());
        parameterFisikaRequest.setKecerahan(etWaterBrightness.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterBrightness.getText().toString()));
        parameterFisikaRequest.setTinggiAir(etWaterHeight.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterHeight.getText().toString()));
        parameterFisikaRequest.setSuhuAir(etWaterTemperature.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterTemperature.getText().toString()));
        parameterFisikaRequest.setTanggal(tvDateFisika.getText().toString());
        parameterFisikaRequest.setWarnaId(waterColorId);
        parameterFisikaRequest.setCuaca(weatherIdSelected);
        parameterFisikaRequest.setMoonPhaseId(moonPhaseIdSelected);
        parameterFisikaRequest.setTideHeight(!etPasangSurut.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etPasangSurut.getText().toString()) : null);
        // Edits always go to the server by record id, whatever the offline setting; only new
        // records can be queued offline.
        if (isEditData) {
            presenter.updateParameterFisika(dataParameterFisika.getId(), parameterFisikaRequest);
        }else {
         if (PreferenceManager.isCultivationWaterPhyscalOffline()){
             // Offline saves append to the list kept in PreferenceManager, write the whole list
             // back, then report success at once without a network call.
             List<ParameterFisikaRequest> parameterFisikaRequestList = PreferenceManager.getFisikaRequestList();
             parameterFisikaRequestList.add(parameterFisikaRequest);
             PreferenceManager.setFisikaRequestList(parameterFisikaRequestList);
             onSuccessRequest();
         }else {
             presenter.createParameterFisika(parameterFisikaRequest);
         }
      }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null) {
            editText.setError(msg);
        }
        // The toast is shown whether or not a field was marked.
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data fisika", Toast.LENGTH_SHORT).show();
        // A new save ends in the after-save dialog instead of leaving the screen.
        showDialogAfterSaved();
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data fisika", Toast.LENGTH_SHORT).show();
        // Calls the superclass directly, so the exit confirmation in onBackPressed is skipped
        // after an update.
        super.onBackPressed();
    }

    @Override
    public void onSuccessAstronomyRequest(Integer moonphaseId, Double tideHeight, Integer weatherId) {
        // Stored before getWeather and getMoonPhase are called below, so the list callbacks can
        // preselect these ids.
        this.moonphaseIdDefault = moonphaseId;
        this.weatherIdDefault = weatherId;
        if (tideHeight!=null){
            etPasangSurut.setText(MethodUtil.replaceDotToComma(tideHeight.toString()));
        }
        // In edit mode the record's tide replaces the astronomy value written just above, clearing
        // the field when the record has none.
        if (isEditData){
            etPasangSurut.setText(dataParameterFisika.getFisikaPasangSurut() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getFisikaPasangSurut()) : "");
        }

        presenter.getWeather();
        presenter.getMoonPhase();
    }

    @Override
    public void onFailedAstronomyRequest() {
        // A failed astronomy request still loads both lists, only without default ids.
        presenter.getWeather();
        presenter.getMoonPhase();
    }

    @Override
    public void onSuccessWeatherRequest(List<String> weatherNameList, List<Integer> weatherIdList) {
        WeatherSpinnerAdapter langAdapter = new WeatherSpinnerAdapter(this, weatherNameList, weatherIdList);
        spinnerCuaca.setAdapter(langAdapter);
        spinnerCuaca.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every position, including the first, is stored as the selected weather id.
                weatherIdSelected = weatherIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The astronomy default is applied first and the edit-mode lookup after it, so in edit
        // mode the record's weather wins.
        try {
            if (weatherIdDefault!=null){
                // Scans for the index whose id equals the default; for ids 3, 5, 8 and default 5
                // the spinner moves to index 1, and no match leaves the selection alone.
                int i = 0;
                for (Integer id : weatherIdList) {
                    if (id!=null && id.equals(weatherIdDefault)){
                        spinnerCuaca.setSelection(i);
                        break;
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isEditData) {
                int pos = MethodUtil.getIndex(spinnerCuaca, dataParameterFisika.getFisikaCuaca());
                spinnerCuaca.setSelection(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessMoonPhaseRequest(List<String> moonphaseNameList, List<Integer> moonphaseIdList) {

        FaseBulanSpinnerAdapter langAdapter = new FaseBulanSpinnerAdapter(this, moonphaseNameList, moonphaseIdList);
        spinnerFaseBulan.setAdapter(langAdapter);
        spinnerFaseBulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is never stored, so choosing the first entry leaves
                // moonPhaseIdSelected at its previous value, null if nothing else was picked.
                if (position>0){
                    moonPhaseIdSelected = moonphaseIdList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // In edit mode the record's phase is applied and the astronomy default is skipped, so the
        // stored phase is kept. Otherwise the astronomy default preselects the spinner.
        try {
            if (isEditData) {
                int pos = MethodUtil.getIndex(spinnerFaseBulan, dataParameterFisika.getFisikaFaseBulan());
                spinnerFaseBulan.setSelection(pos);
            }

            if (!isEditData && moonphaseIdDefault!=null){
                int i = 0;
                for (Integer id : moonphaseIdList) {
                    if (id!=null && id.equals(moonphaseIdDefault)){
                        spinnerFaseBulan.setSelection(i);
                        break;
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);


        // Leaves through the superclass, skipping the exit confirmation.
        btnKembali.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTambahData.setOnClickListener(v -> {
            dialog.dismiss();
            // Requests the site of the current pond; onSuccessPondRequest receives the reply and
            // opens the pond picker.
            presenter.getSiteById(pondResponse.getSiteId());
        });
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Only ponds with a cultivation id are offered, matching the rule that blocks saving when
        // cultivationId is 0.
        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for (PondOnSites pond : sitesResponse.getPonds()) {
            if (pond.getBudidayaId() != null) {
                pondOnSitesList.add(pond);
            }
        }
        showDialogPickerPond(pondOnSitesList);
    }

    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);

        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        // position ends as the index of the last pond whose name equals the current pond's name,
        // or 0 when none match; for names A, B, A with current A it is 2.
        int position = 0, length = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(pondResponse.getName())) {
                position = length;
            }
            length++;
        }
        // Reset to an empty pond, so if no selection is ever reported, an empty pond is serialized
        // for the next screen.
        pondOnSitesFromAnother = new PondOnSites();
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pondOnSitesFromAnother = pondOnSitesList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pondOnSitesFromAnother = new PondOnSites();
            }
        });

        Button btnProses = dialog.findViewById(R.id.btnProses);
        // The clear-task flag needs the new-task flag to take effect, so this saved screen is
        // finished by hand once the chosen screen opens. With no option checked, the dialog only
        // closes.
        btnProses.setOnClickListener(v -> {
            dialog.dismiss();
            if (cbFisika.isChecked()) {
                // Only the pond JSON is passed, so the new instance of this screen starts in
                // create mode, since isEditData defaults to false.
                Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(this, InputTreatmentActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbPertumbuhanUdang.isChecked()) {
                Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbPakan.isChecked()) {
                Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Preselects the current pond only when the list has entries; an empty list leaves the
        // spinner unset.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(position);
        }

    }

    @Override
    public void onSuccessLastDataFisikaRequest(LastDataParameterFisika lastDataParameterFisika) {
        // Swaps the no-data label for the panel before filling it with the last reading's
        // formatted values.
        llLastData.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        tvWaterBrightness.setText(lastDataParameterFisika.getKecerahanUom());
        tvWaterColor.setText(lastDataParameterFisika.getWarnaName() != null ? lastDataParameterFisika.getWarnaName() : "-");
        try {
            // Color.parseColor throws on a null or malformed code; the catch then hides the
            // swatch, and nothing in this class shows it again.
            imageViewColor.setBackgroundColor(Color.parseColor(lastDataParameterFisika.getWarnaKode()));
        }catch (Exception e){
            imageViewColor.setVisibility(View.GONE);
        }
        tvWaterHeight.setText(lastDataParameterFisika.getTinggiAirCmUom());
        tvWaterTemperature.setText(lastDataParameterFisika.getSuhuAirCUom());
        tvDateLastData.setText(lastDataParameterFisika.getTanggalInput());

    }

    @Override
    public void onSuccessWaterColorRequest(List<WaterColor> waterColorList) {
        // The adapter maps positions to colour ids through getItemIdByPosition, and the
        // description label follows the same position in waterColorList.
        SpinnerAdapter langAdapter = new SpinnerAdapter(this, waterColorList);
        spinnerWaterColor.setAdapter(langAdapter);
        spinnerWaterColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                waterColorId = langAdapter.getItemIdByPosition(position);
                tvDescColor.setText(waterColorList.get(position).getKeterangan());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        try {
            if (isEditData) {
                // pos counts up to the first colour whose value equals the record's colour code;
                // with three colours and a match at the third, pos is 2, and with no match pos
                // equals the list size and the selection is skipped.
                int pos = 0;
                for (WaterColor waterColor : waterColorList) {
                    // A null stored colour code throws here, and the catch leaves the spinner at
                    // its default.
                    if (dataParameterFisika.getWarnaKode().equals(waterColor.getValue())) {
                        break;
                    }
                    pos++;
                }
                Log.d("TAG", "onSuccessWaterColorRequest: pos:"+pos);

                if (pos < waterColorList.size()) {
                    spinnerWaterColor.setSelection(pos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Every back action on this screen, including the toolbar back image, first asks for
        // confirmation; only the leave button calls the superclass.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(v -> dialog.dismiss());
    }


}
