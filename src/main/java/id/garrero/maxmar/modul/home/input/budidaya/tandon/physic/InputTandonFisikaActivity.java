/*
 * Activity for entering or editing physical water readings for one pond: height, brightness,
 * temperature, colour, weather, moon phase and tide. The pond arrives as JSON in the intent, and
 * in edit mode so does an existing record, which prefills the form. Setup first asks the presenter
 * for astronomy data; success or failure of that call then triggers the weather and moon-phase
 * lists. Water colours come from the preference cache in offline mode, or from the presenter.
 * Saving validates through the activity's own InputValidationListener, then updates, queues
 * offline or creates a ParameterFisikaRequest, and after a new save can jump to another pond's
 * input screen.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.physic;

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
import id.garrero.maxmar.component.util.CurrencyTextWatcher;
import id.garrero.maxmar.component.util.FaseBulanSpinnerAdapter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.SpinnerAdapter;
import id.garrero.maxmar.component.util.WeatherSpinnerAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.biology.InputTandonBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia.InputTandonKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment.InputTandonTreatmentActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputDataParameterFisikaView;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaPresenter;

import java.util.ArrayList;
import java.util.List;

public class InputTandonFisikaActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputDataParameterFisikaView, InputValidationListener {

    @BindView(id.garrero.maxmar.R.id.etWaterHeight)
    EditText etWaterHeight;
    @BindView(id.garrero.maxmar.R.id.tvWaterHeight)
    TextView tvWaterHeight;
    @BindView(R.id.spinnerWaterColor)
    Spinner spinnerWaterColor;
    @BindView(id.garrero.maxmar.R.id.tvDescColor)
    TextView tvDescColor;
    @BindView(id.garrero.maxmar.R.id.etWaterTemperature)
    EditText etWaterTemperature;
    @BindView(id.garrero.maxmar.R.id.tvWaterTemperature)
    TextView tvWaterTemperature;
    @BindView(id.garrero.maxmar.R.id.spinnerCuaca)
    Spinner spinnerCuaca;
    @BindView(id.garrero.maxmar.R.id.spinnerFaseBulan)
    Spinner spinnerFaseBulan;
    @BindView(id.garrero.maxmar.R.id.etPasangSurut)
    EditText etPasangSurut;
    @BindView(id.garrero.maxmar.R.id.tvPondName)
    TextView tvPondName;
    @BindView(id.garrero.maxmar.R.id.tvLuas)
    TextView tvLuas;
    @BindView(id.garrero.maxmar.R.id.tvDateFisika)
    TextView tvDateFisika;
    @BindView(id.garrero.maxmar.R.id.llLastData)
    LinearLayout llLastData;
    @BindView(id.garrero.maxmar.R.id.tvNoData)
    TextView tvNoData;
    @BindView(id.garrero.maxmar.R.id.tvDateLastData)
    TextView tvDateLastData;
    @BindView(id.garrero.maxmar.R.id.etWaterBrightness)
    EditText etWaterBrightness;
    @BindView(id.garrero.maxmar.R.id.tvWaterBrightness)
    TextView tvWaterBrightness;
    @BindView(id.garrero.maxmar.R.id.imageViewColor)
    ImageView imageViewColor;
    @BindView(R.id.tvWaterColor)
    TextView tvWaterColor;
    @BindView(id.garrero.maxmar.R.id.llWarningOffline)
    LinearLayout llWarningOffline;

    /**
     * Created in onCreate before setDataFromIntent, because that method already issues requests
     * through it.
     */
    private InputParameterFisikaPresenter presenter;
    /**
     * Points at this activity itself, so validation results come back to onSuccessValidation and
     * onFailedValidation.
     */
    private InputValidationListener inputValidationListener;
    /**
     * Date chosen in the date picker, kept until onTimeSet joins it with the picked time.
     */
    private String date = "";
    /**
     * Built once in onCreate and shown again each time a date is chosen.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * True when the intent asks to edit an existing record; it switches prefill, spinner
     * preselection and update instead of create.
     */
    private boolean isEditData;
    private String pondResponseJson = "";



    /**
     * Null until the user picks a colour; null here, together with the other empty fields, counts
     * as nothing filled in during validation.
     */
    private Integer waterColorId;
    private Integer weatherIdSelected;
    /**
     * Set only by choosing a moon-phase position above 0; position 0 leaves any earlier value in
     * place.
     */
    private Integer moonPhaseIdSelected;
    /**
     * Defaults from the astronomy response, used to preselect the moon-phase and weather spinners
     * once their lists load.
     */
    private Integer moonphaseIdDefault;
    private Integer weatherIdDefault;
    private Double tideHeightDefault;
    /**
     * Pond chosen in the post-save picker dialog, sent as JSON to the next input screen.
     */
    private PondOnSites pondOnSitesFromAnother;

    private PondOnSites pondResponse;
    /**
     * Starts as an empty instance so it is non-null in create mode; edit mode replaces it with the
     * record from the intent.
     */
    private LastDataParameterFisika dataParameterFisika = new LastDataParameterFisika();

    @OnClick(id.garrero.maxmar.R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }
    @OnClick(id.garrero.maxmar.R.id.etDate)
    void onClickDate() {
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(id.garrero.maxmar.R.id.btnPost)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Validates in two stages: fails if every text field is empty and no colour, weather or moon
     * phase is chosen; otherwise fails if any of the four decimal fields is rejected by
     * MethodUtil.isNotValidInputDecimal. Only when both stages pass does onSuccessValidation build
     * and send the request.
     */
    private void checkInputValidation() {
        if (etWaterHeight.getText().toString().equals("")
                && etWaterBrightness.getText().toString().equals("")
                && etWaterTemperature.getText().toString().equals("")
                && waterColorId == null
                && weatherIdSelected == null
                && etPasangSurut.getText().toString().equals("")
                && moonPhaseIdSelected == null) {
            // A null EditText means no field gets an error marker; only the toast appears.
            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
        } else {
            if (MethodUtil.isNotValidInputDecimal(etWaterHeight)
                    || MethodUtil.isNotValidInputDecimal(etWaterBrightness)
                    || MethodUtil.isNotValidInputDecimal(etWaterTemperature)
                    || MethodUtil.isNotValidInputDecimal(etPasangSurut)
            ) {
                inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
                // Stops here so success is not reported after a failure.
                return;
            }
            inputValidationListener.onSuccessValidation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(id.garrero.maxmar.R.layout.activity_input_tandon_fisika);
        // Views must be bound before setDataFromIntent writes to them.
        ButterKnife.bind(this);
        inputValidationListener = this;
        presenter = new InputParameterFisikaPresenter(this, this);
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Fisika", this);
        setDataFromIntent();
        // The warning banner shows only while offline mode is on for this input.
        if (PreferenceManager.isCultivationWaterPhyscalOffline()){
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    private void addTextChangedListener() {
        etWaterHeight.addTextChangedListener(new CurrencyTextWatcher(etWaterHeight));
        etWaterTemperature.addTextChangedListener(new CurrencyTextWatcher(etWaterTemperature));
        etWaterBrightness.addTextChangedListener(new CurrencyTextWatcher(etWaterBrightness));
        etPasangSurut.addTextChangedListener(new CurrencyTextWatcher(etPasangSurut));
    }

    /**
     * Reads the pond JSON and fills the header with the pond name, area and current date. In edit
     * mode it also retitles the toolbar, parses the saved record and writes its brightness,
     * height, temperature, date and tide into the form, with dots turned into commas and nulls
     * into empty text. Afterwards it starts the loading chain: astronomy first, then water
     * colours.
     */
    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson,PondOnSites.class);
        tvPondName.setText(pondResponse.getName());
        tvLuas.setText(this.pondResponse.getSizeM2Uom());
        tvDateFisika.setText(MethodUtil.getCurrentDate());
        if (isEditData) {
            MethodUtil.setToolbarTitle(id.garrero.maxmar.R.id.hometoolbar_title, "Edit Data Parameter Fisika", this);
            String stringJson = getIntent().getStringExtra("dataParameterFisika");
            dataParameterFisika = new Gson().fromJson(stringJson, LastDataParameterFisika.class);
            String kecerahanAir = dataParameterFisika.getKecerahanCm() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getKecerahanCm().toString()) : "";
            String tinggiAir = dataParameterFisika.getTinggiAirCm() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getTinggiAirCm().toString()) : "";
            String suhu = dataParameterFisika.getSuhuAirC() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getSuhuAirC().toString()) : "";

            etWaterBrightness.setText(kecerahanAir);
            etWaterHeight.setText(tinggiAir);
            etWaterTemperature.setText(suhu);

            tvDateFisika.setText(MethodUtil.formatDate(dataParameterFisika.getTanggal()));

            etPasangSurut.setText(dataParameterFisika.getFisikaPasangSurut() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getFisikaPasangSurut()) : "");

        }
        // The astronomy callbacks load weather and moon phase, so those spinners fill only after
        // the defaults are known.
        presenter.getAstronomy(pondResponse.getSiteId());
        if (PreferenceManager.isCultivationWaterPhyscalOffline()){
            // With offline mode on, a non-empty cached colour list is used directly; an empty
            // cache falls back to the network request.
            if (PreferenceManager.getWaterColorList().size() > 0){
                onSuccessWaterColorRequest(PreferenceManager.getWaterColorList());
            } else {
                presenter.getListWaterColor();
            }
        } else {
            presenter.getListWaterColor();
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2) {
            sHourOfDay = "0" + sHourOfDay;
        }
        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2) {
            sMinute = "0" + sMinute;
        }
        tvDateFisika.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    @Override
    public void onDateSelected(String date) {
        this.date = date;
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
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * A failed last-data request swaps the previous-reading panel for the no-data notice.
     */
    @Override
    public void onFailureLastDataRequest(String errorResponse) {
        llLastData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the request from the form. Empty text fields become null, and others go through
     * MethodUtil.replaceDecimalComma. The date is the text shown in tvDateFisika, and the colour,
     * weather and moon-phase ids may be null. Edit mode updates the record by its id. A new entry
     * in offline mode is appended to the stored request list and reported as saved at once;
     * otherwise it is posted through the presenter.
     */
    @Override
    public void onSuccessValidation() {
        ParameterFisikaRequest parameterFisikaRequest = new ParameterFisikaRequest();
        parameterFisikaRequest.setKategori(2);
        parameterFisikaRequest.setPondId(pondResponse.getId());
        parameterFisikaRequest.setSiteId(pondResponse.getSiteId());
        parameterFisikaRequest.setKecerahan(etWaterBrightness.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterBrightness.getText().toString()));
        parameterFisikaRequest.setTinggiAir(etWaterHeight.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterHeight.getText().toString()));
        parameterFisikaRequest.setSuhuAir(etWaterTemperature.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterTemperature.getText().toString()));
        parameterFisikaRequest.setTanggal(tvDateFisika.getText().toString());
        parameterFisikaRequest.setWarnaId(waterColorId);
        parameterFisikaRequest.setCuaca(weatherIdSelected);
        parameterFisikaRequest.setMoonPhaseId(moonPhaseIdSelected);
        parameterFisikaRequest.setTideHeight(!etPasangSurut.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etPasangSurut.getText().toString()) : null);
        if (isEditData) {
            presenter.updateParameterFisika(dataParameterFisika.getId(), parameterFisikaRequest);
        } else {
            if (PreferenceManager.isCultivationWaterPhyscalOffline()) {
                List<ParameterFisikaRequest> parameterFisikaRequestList = PreferenceManager.getFisikaRequestList();
                // The list is read, extended and written back whole, so each offline save adds one
                // queued request.
                parameterFisikaRequestList.add(parameterFisikaRequest);
                PreferenceManager.setFisikaRequestList(parameterFisikaRequestList);
                onSuccessRequest();
            } else {
                presenter.createParameterFisika(parameterFisikaRequest);
            }
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Only marks a field when one is given; the toast always appears.
        if (editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, id.garrero.maxmar.R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data fisika", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * Shown after a new entry is saved. The back choice calls the superclass back handling,
     * skipping the exit confirmation in this class's onBackPressed. The other choice requests the
     * site of the current pond to offer a pond picker.
     */
    private void showDialogAfterSaved(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        btnKembali.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTambahData.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.getSite(pondResponse.getSiteId());
        });
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for (PondOnSites response : sitesResponse.getPonds()) {
            if (response.getTypeName().equals("Tandon") || response.getTypeName().equals("Treatment"))
                pondOnSitesList.add(response);
        }
        showDialogPickerPond(pondOnSitesList);
    }

    /**
     * Lists pond names and preselects the current pond by name match. A later duplicate name
     * overrides an earlier one, so names [A, B, C] with current B give position 1. On submit, the
     * first checked radio button, tested in the order physics, chemistry, biology, daily
     * treatment, decides which activity starts with the chosen pond. The flags clear the task, and
     * this activity finishes. If no button is checked, the dialog only closes.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(id.garrero.maxmar.R.layout.dialog_picker_pond_water_input_tandon, this);
        RadioButton cbFisika = dialog.findViewById(id.garrero.maxmar.R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(id.garrero.maxmar.R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(id.garrero.maxmar.R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(id.garrero.maxmar.R.id.cbTreatmentHarian);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(id.garrero.maxmar.R.id.spinner_kolam);
        int position = 0;
        int length = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites :
                pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(pondResponse.getName())) {
                position = length;
            }
            length++;
        }
        // Reset before the listener is attached, so an empty list or no selection passes an empty
        // PondOnSites to the next screen.
        pondOnSitesFromAnother = new PondOnSites();
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pondOnSitesFromAnother = pondOnSitesList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                pondOnSitesFromAnother = new PondOnSites();
            }
        });
        Button btnProses = dialog.findViewById(R.id.btnProses);
        btnProses.setOnClickListener(view -> {

            dialog.dismiss();
            if (cbFisika.isChecked()) {
                Intent intent = new Intent(this, InputTandonFisikaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(this, InputTandonKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(this, InputTandonBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(this, InputTandonTreatmentActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Selecting on an empty list is skipped, since there is no position to select.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(position);
        }
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data fisika", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    @Override
    public void onSuccessAstronomyRequest(Integer moonphaseId, Double tideHeight, Integer weatherId) {
        moonphaseIdDefault = moonphaseId;
        weatherIdDefault = weatherId;
        if (tideHeight != null) {
            etPasangSurut.setText(MethodUtil.replaceDotToComma(tideHeight.toString()));
        }
        if (isEditData) {
            etPasangSurut.setText(dataParameterFisika.getFisikaPasangSurut() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getFisikaPasangSurut()) : "");
        }
        // Weather and moon phase are fetched only after astronomy finishes, so the defaults are
        // set before those spinners are filled.
        presenter.getWeather();
        presenter.getMoonPhase();
    }

    @Override
    public void onFailedAstronomyRequest() {
        presenter.getWeather();
        presenter.getMoonPhase();
    }

    @Override
    public void onSuccessMoonPhaseRequest(List<String> moonphaseNameList, List<Integer> moonphaseIdList) {

        FaseBulanSpinnerAdapter langAdapter = new FaseBulanSpinnerAdapter(this, moonphaseNameList, moonphaseIdList);
        spinnerFaseBulan.setAdapter(langAdapter);
        spinnerFaseBulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0)
                    moonPhaseIdSelected = moonphaseIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        try {
            if (moonphaseIdDefault != null) {
                int i = 0;
                for (Integer id : moonphaseIdList) {
                    if (id != null && id.equals(moonphaseIdDefault)) {
                        spinnerFaseBulan.setSelection(i);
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
                int pos = MethodUtil.getIndex(spinnerFaseBulan, dataParameterFisika.getFisikaFaseBulan());
                spinnerFaseBulan.setSelection(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the moon-phase spinner, except every position, including 0, sets
     * weatherIdSelected. The astronomy default is preselected first, then the saved weather in
     * edit mode.
     */
    @Override
    public void onSuccessWeatherRequest(List<String> weatherNameList, List<Integer> weatherIdList) {
        WeatherSpinnerAdapter langAdapter = new WeatherSpinnerAdapter(this, weatherNameList, weatherIdList);
        spinnerCuaca.setAdapter(langAdapter);
        spinnerCuaca.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                weatherIdSelected = weatherIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        try {
            if (weatherIdDefault != null) {
                int i = 0;
                for (Integer id : weatherIdList) {
                    if (id != null && id.equals(weatherIdDefault)) {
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
    public void onSuccessLastDataFisikaRequest(LastDataParameterFisika lastDataParameterFisika) {
        llLastData.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        tvWaterBrightness.setText(lastDataParameterFisika.getKecerahanUom());
        tvWaterColor.setText(lastDataParameterFisika.getWarnaName() != null ? lastDataParameterFisika.getWarnaName() : "-");
        try{
            imageViewColor.setBackgroundColor(Color.parseColor(lastDataParameterFisika.getWarnaKode()));
        } catch (Exception e) {
            imageViewColor.setVisibility(View.GONE);
        }
        tvWaterHeight.setText(lastDataParameterFisika.getTinggiAirCmUom());
        tvWaterTemperature.setText(lastDataParameterFisika.getSuhuAirCUom());
        tvDateLastData.setText(lastDataParameterFisika.getTanggalInput());
    }

    @Override
    public void onSuccessWaterColorRequest(List<WaterColor> waterColorList) {
        SpinnerAdapter langAdapter = new SpinnerAdapter(this, waterColorList);
        spinnerWaterColor.setAdapter(langAdapter);
        spinnerWaterColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                waterColorId = langAdapter.getItemIdByPosition(i);
                tvDescColor.setText(waterColorList.get(i).getKeterangan());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        try {
            if (isEditData) {
                int i = 0;
                for (WaterColor waterColor : waterColorList) {
                    if (dataParameterFisika.getWarnaKode().equals(waterColor.getValue())){
                        break;
                    }
                    i++;
                }
                Log.d("TAG", "onSuccessWaterColorRequest: pos:"+ i);
                if (i < waterColorList.size()) {
                    spinnerWaterColor.setSelection(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }
}
