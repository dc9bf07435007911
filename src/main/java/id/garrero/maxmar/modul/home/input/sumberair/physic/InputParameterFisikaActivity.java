/*
 * Collects and saves physical water-source readings for a site: brightness, height, temperature,
 * tide height, water colour, weather, moon phase and source, either as a new record or as an edit
 * of an existing one. Setup reads the pond and any existing record from intent JSON, prefills the
 * fields, then asks the presenter for astronomy, water colours and water sources. The astronomy
 * result, or its failure, then triggers the weather and moon-phase requests. Each presenter
 * callback fills one spinner and reapplies the stored or default choice. On save, input is
 * validated through this activity's own listener methods, a request is built from the current
 * fields, and the presenter creates or updates the record.
 */
package id.garrero.maxmar.modul.home.input.sumberair.physic;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirFisikaRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.FaseBulanSpinnerAdapter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.SpinnerAdapter;
import id.garrero.maxmar.component.util.WeatherSpinnerAdapter;
import id.garrero.maxmar.modul.home.input.sumberair.biologi.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.sumberair.kimia.InputParameterKimiaActivity;

import java.util.List;

public class InputParameterFisikaActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, SumberAirFisikaView, InputValidationListener {

    @BindView(R.id.imageViewColor)
    ImageView imageViewColor;
    @BindView(R.id.spinnerWaterColor)
    Spinner spinnerWaterColor;
    @BindView(R.id.etWaterTemperature)
    EditText etWaterTemperature;
    @BindView(R.id.etWaterHeight)
    EditText etWaterHeight;
    @BindView(R.id.etWaterBrightness)
    EditText etWaterBrightness;
    @BindView(R.id.tvWaterBrightness)
    TextView tvWaterBrightness;
    @BindView(R.id.tvWaterHeight)
    TextView tvWaterHeight;
    @BindView(R.id.tvWaterTemperature)
    TextView tvWaterTemperature;
    @BindView(R.id.tvDateFisika)
    TextView tvDateFisika;
    @BindView(R.id.spinnerCuaca)
    Spinner spinnerCuaca;
    @BindView(R.id.spinnerFaseBulan)
    Spinner spinnerFaseBulan;
    @BindView(R.id.spinnerSumberAir)
    Spinner spinnerSumberAir;
    @BindView(R.id.tvDateLastData)
    TextView tvDateLastData;
    @BindView(R.id.tvWaterColor)
    TextView tvWaterColor;
    @BindView(R.id.tvDescColor)
    TextView tvDescColor;
    @BindView(R.id.llWarningOffline)
    LinearLayout llWarningOffline;
    @BindView(R.id.llLastData)
    LinearLayout llLastData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.etPasangSurut)
    EditText etPasangSurut;

    /**
     * Default ids come from the astronomy response and are applied when the matching spinner list
     * arrives; selected ids are written only by spinner selection and are what gets saved.
     */
    private Integer moonPhaseIdDefault, moonPhaseIdSelected;
    private Integer tideIdDefault, weatherIdDefault, weatherIdSelected;

    /**
     * Sends the toolbar back button through onBackPressed so the exit confirmation dialog appears
     * instead of closing at once.
     */
    @OnClick(R.id.backpress)
    void onClickBack(){
        onBackPressed();
    }

    private SumberAirFisikaPresenter presenter;

    /**
     * Built once in onCreate and shown again after every date pick, so onTimeSet always reports to
     * this activity.
     */
    private RangeTimePickerDialog pickerDialog;
    private PondOnSites pondResponse;
    private String pondResponseJson = "";
    private String date = "";

    /**
     * Set only from the water colour spinner's selection; it stays null until the adapter reports
     * a selection.
     */
    private Integer waterColorId;

    private Integer cultivationId = 0;
    /**
     * Replaced by the parsed record in edit mode; its id is what updateParameterFisika receives on
     * save.
     */
    private LastDataParameterFisika dataParameterFisika = new LastDataParameterFisika();
    private boolean isEditData;

    private PondOnSites pondOnSitesFromAnother;
    /**
     * Points at this activity itself, so validation outcomes go to onSuccessValidation and
     * onFailedValidation below.
     */
    private InputValidationListener inputValidationListener;

    public InputParameterFisikaActivity() {
    }

    /**
     * Starts a date-then-time chain: the date picker reports to onDateSelected, which opens the
     * time picker, whose result lands in onTimeSet.
     */
    @OnClick(R.id.btnDate)
    void onClickDate() {
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Checks in three tiers: fail when all seven inputs are empty or unset, then fail when any of
     * the four decimal fields holds invalid text, otherwise succeed. Filling only the tide field
     * is therefore enough to pass the first tier.
     */
    private void checkInputValidation(){
        if (etWaterHeight.getText().toString().equals("") && etWaterBrightness.getText().toString().equals("") &&
                etWaterTemperature.getText().toString().equals("") && waterColorId == null && weatherIdSelected == null
                && etPasangSurut.getText().toString().equals("") && moonPhaseIdSelected == null){
            // A null EditText means onFailedValidation marks no field with an error and only shows
            // the toast.
            inputValidationListener.onFailedValidation(null,"Silahkan isi salah satu data");
        } else if (MethodUtil.isNotValidInputDecimal(etWaterHeight) || MethodUtil.isNotValidInputDecimal(etWaterBrightness) ||
                MethodUtil.isNotValidInputDecimal(etWaterTemperature) || MethodUtil.isNotValidInputDecimal(etPasangSurut)){
            inputValidationListener.onFailedValidation(null,"Terdapat input yang tidak valid");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sumber_air_fisika);
        ButterKnife.bind(this);

        // Must be assigned before any save click, because checkInputValidation calls through this
        // reference.
        inputValidationListener = this;

        // Created before setDataFromIntent, which starts presenter requests right away.
        presenter = new SumberAirFisikaPresenter(this, this);

        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10,
                true);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Fisika", this);

        setTextChangedListener();
        // Runs after ButterKnife.bind, because it writes into the bound text views and spinners.
        setDataFromIntent();

        if(PreferenceManager.isCultivationWaterPhyscalOffline()){
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    private void setTextChangedListener(){
    }

    /**
     * The pond JSON extra is required: pondResponse.getSiteId() is read right after parsing, both
     * here and when saving.
     */
    private void setDataFromIntent(){
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);

        // The current date is the default timestamp; in edit mode it is replaced by the record's
        // own date a few lines below.
        tvDateFisika.setText(MethodUtil.getCurrentDate());

        if (isEditData){
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Fisika", this);

            String stringJson = getIntent().getStringExtra("dataParameterFisika");
            dataParameterFisika = new Gson().fromJson(stringJson, LastDataParameterFisika.class);

            String kecerahanAir = "";
            String tinggiAir = "";
            String suhu = "";

            // Each numeric value is shown with a comma decimal separator, and left empty when the
            // record has no value. For example, 12.5 is shown as "12,5".
            if (dataParameterFisika.getKecerahanCm() != null){
                kecerahanAir = MethodUtil.replaceDotToComma(dataParameterFisika.getKecerahanCm().toString());
            }

            if (dataParameterFisika.getTinggiAirCm() != null){
                tinggiAir = MethodUtil.replaceDotToComma(dataParameterFisika.getTinggiAirCm().toString());
            }

            if (dataParameterFisika.getSuhuAirC() != null){
                suhu = MethodUtil.replaceDotToComma(dataParameterFisika.getSuhuAirC().toString());
            }

            etWaterBrightness.setText(kecerahanAir);
            etWaterHeight.setText(tinggiAir);
            etWaterTemperature.setText(suhu);
            etPasangSurut.setText(dataParameterFisika.getFisikaPasangSurut() != null ? MethodUtil.replaceDotToComma(dataParameterFisika.getFisikaPasangSurut()) : "");
            tvDateFisika.setText(MethodUtil.formatDate(dataParameterFisika.getTanggal()));
        }

        // Astronomy is requested first because its callback supplies the default moon phase,
        // weather and tide height. That callback then asks for the weather and moon-phase lists.
        presenter.getAstronomy(pondResponse.getSiteId());

        // When offline mode is on and cached colours exist, the callback is called directly with
        // the cached list and the network is skipped. An empty cache falls back to a request.
        if(PreferenceManager.isCultivationWaterPhyscalOffline()){
            if(PreferenceManager.getWaterColorList().size() > 0){
                onSuccessWaterColorRequest(PreferenceManager.getWaterColorList());
            } else {
                presenter.getListWaterColor();
            }
        } else {
            presenter.getListWaterColor();
        }

        presenter.getListSumberAir();
    }

    /**
     * Pads hour and minute to two digits and appends seconds. For example, hour 7 and minute 5
     * after a picked date give that date followed by " 07:05:00".
     */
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
        // The date is stored first so the time picker's later callback can join it with the chosen
        // time.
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
        // Request failures are shown in a dialog instead of a toast.
        MethodUtil.showCustomDialog(R.layout.dialog_failed,this, msg, "");
    }

    /**
     * Builds the request from the current screen state. Empty decimal fields become null, and
     * filled ones have their comma turned into a decimal point by replaceDecimalComma, so "12,5"
     * is sent as a decimal value.
     */
    @Override
    public void onSuccessValidation() {
        SumberAirFisikaRequest sumberAirFisikaRequest = new SumberAirFisikaRequest();
        sumberAirFisikaRequest.setSiteId(pondResponse.getSiteId());
        sumberAirFisikaRequest.setSumberAirId(sumberIdSelected);
        sumberAirFisikaRequest.setKecerahan(etWaterBrightness.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterBrightness.getText().toString()));
        sumberAirFisikaRequest.setTinggiAir(etWaterHeight.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterHeight.getText().toString()));
        sumberAirFisikaRequest.setSuhuAir(etWaterTemperature.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etWaterTemperature.getText().toString()));
        // The displayed date text is sent as it stands, so its format is whatever onTimeSet,
        // getCurrentDate or formatDate produced.
        sumberAirFisikaRequest.setTanggal(tvDateFisika.getText().toString());
        sumberAirFisikaRequest.setWarnaId(waterColorId);
        sumberAirFisikaRequest.setCuaca(weatherIdSelected!=null? weatherIdSelected : null);
        sumberAirFisikaRequest.setMoonPhaseId(moonPhaseIdSelected);
        sumberAirFisikaRequest.setTideHeight(!etPasangSurut.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etPasangSurut.getText().toString()) : null);

        // Edit mode updates the existing record by its id. Otherwise a new record is created, and
        // the presenter then reports back through onSuccessRequest or onSuccessUpdatedRequest.
        if (isEditData){
            presenter.updateParameterFisika(dataParameterFisika.getId(), sumberAirFisikaRequest);
        } else {
            presenter.createSumberAirFisika(sumberAirFisikaRequest);
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null){
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        // After creating a record, the user chooses between leaving and entering another parameter
        // set.
        showDialogAfterSaved();
    }

    private void showDialogAfterSaved(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);

        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        // Calls super.onBackPressed directly to leave without the exit confirmation dialog that
        // this class's override would show.
        btnKembali.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTambahData.setOnClickListener(view -> {
            dialog.dismiss();
            showDialogPickerSourceWater();
        });
    }

    /**
     * Requires one of the three parameter options to be checked before going on. The chosen input
     * screen receives the same pond re-serialised as JSON, and this activity is not finished here.
     */
    private void showDialogPickerSourceWater(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_source_water, this);

        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        btnProses.setOnClickListener(view -> {
            if (!cbFisika.isChecked() && !cbKimia.isChecked() && !cbBiologi.isChecked()){
                Toast.makeText(this, "Silahkan pilih parameter yang akan di input...", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                // Checks run in a fixed order, so only one screen is started even if more than one
                // option were checked.
                if (cbFisika.isChecked()){
                    Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
                    startActivity(intent);
                } else if (cbKimia.isChecked()){
                    Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
                    startActivity(intent);
                } else if (cbBiologi.isChecked()){
                    Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        // After an update the screen closes at once, bypassing the exit confirmation.
        super.onBackPressed();
    }

    @Override
    public void onSuccessAstronomyRequest(Integer moonPhaseId, Double tideHeight, Integer weatherId) {
        moonPhaseIdDefault = moonPhaseId;
        weatherIdDefault = weatherId;

        if (tideHeight != null){
            etPasangSurut.setText(MethodUtil.replaceDotToComma(tideHeight.toString()));
        }


        // In edit mode the record's own tide value replaces the astronomy value, and is cleared
        // when the record has none.
        if (isEditData){
            etPasangSurut.setText(dataParameterFisika.getFisikaPasangSurut() != null ?
                    MethodUtil.replaceDotToComma(dataParameterFisika.getFisikaPasangSurut()) : "");
        }

        // The spinner lists are requested only after the defaults are stored, so the list
        // callbacks can find and select them.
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
                // Position 0 never sets moonPhaseIdSelected, so choosing it leaves the previous
                // value, or null.
                if (i > 0){
                    moonPhaseIdSelected = moonphaseIdList.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Selects the first position whose id equals the astronomy default. For example, with ids
        // [null, 3, 5] and a default of 5, position 2 is selected. Null ids are skipped.
        try {
            if (moonPhaseIdDefault != null){
                int i = 0;
                for (Integer id: moonphaseIdList) {
                    if (id != null && id.equals(moonPhaseIdDefault)){
                        spinnerFaseBulan.setSelection(i);
                        break;
                    }
                    i++;
                }

            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Runs after the default, so in edit mode the record's stored moon phase wins.
        // MethodUtil.getIndex finds its position in the spinner.
        try {
            if (isEditData){
                int pos = MethodUtil.getIndex(spinnerFaseBulan, dataParameterFisika.getFisikaFaseBulan());
                spinnerFaseBulan.setSelection(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onSuccessWeatherRequest(List<String> weatherNameList, List<Integer> weatherIdList) {
        WeatherSpinnerAdapter langAdapter = new WeatherSpinnerAdapter(this, weatherNameList, weatherIdList);
        spinnerCuaca.setAdapter(langAdapter);
        spinnerCuaca.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the moon-phase spinner, every position, including 0, writes
                // weatherIdSelected.
                weatherIdSelected = weatherIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Picks the position of the astronomy default weather id, the same way as for moon phase.
        try {
            if (weatherIdDefault != null){
                int i = 0;
                for (Integer id: weatherIdList) {
                    if (id != null && id.equals(weatherIdDefault)){
                        spinnerCuaca.setSelection(i);
                        break;
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In edit mode the record's weather is applied last, overriding the astronomy default.
        try {
            if (isEditData){
                int pos = MethodUtil.getIndex(spinnerCuaca, dataParameterFisika.getFisikaCuaca());
                spinnerCuaca.setSelection(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessWaterColorRequest(List<WaterColor> waterColorList) {
        SpinnerAdapter langAdapter = new SpinnerAdapter(this, waterColorList);
        spinnerWaterColor.setAdapter(langAdapter);
        spinnerWaterColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the saved colour id and the shown description in step with the selected
                // row.
                waterColorId = langAdapter.getItemIdByPosition(i);
                tvDescColor.setText(waterColorList.get(i).getKeterangan());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Finds the record's colour code by a linear scan. If there is no match, i ends equal to
        // the list size and nothing is selected. For example, with three colours and no match, i
        // is 3 and the check below skips it. A null code throws, and the catch just logs it.
        try {
            if (isEditData){
                int i = 0;
                for (WaterColor warna : waterColorList) {
                    if (dataParameterFisika.getWarnaKode().equals(warna.getValue())) {
                        break;
                    }
                    i++;
                }

                Log.d("TAG", "onSuccessWaterColorRequest: pos:" + i);
                if (i < waterColorList.size()) {
                    spinnerWaterColor.setSelection(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private List<Integer> sumberIdList;
    private List<String> sumberNameList;
    private Integer sumberIdSelected;
    private String sumberNameSelected;

    @Override
    public void onSuccessSumberAirRequest(List<String> sumberNameList, List<Integer> sumberIdList) {
        // Kept as fields so the selection listener and the edit-mode lookup use the same lists
        // that fill the spinner.
        this.sumberIdList = sumberIdList;
        this.sumberNameList = sumberNameList;

        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_text_input, sumberNameList);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSumberAir.setAdapter(dataAdapter);
        spinnerSumberAir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sumberIdSelected = sumberIdList.get(i);
                sumberNameSelected = sumberNameList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // In edit mode, selects the first source whose id equals the record's source id. If
        // nothing matches, the spinner's default position stays.
        if (isEditData){
            int i=0;
            for (Integer id: sumberIdList) {
                if (dataParameterFisika.getSumberAirId().equals(id)) {
                    spinnerSumberAir.setSelection(i);
                    break;
                }
                i++;
            }
        }
    }

    /**
     * Every back action shows the exit confirmation first. Only the confirming button calls the
     * superclass, which actually leaves the screen.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTidak.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}
