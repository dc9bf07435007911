/*
 * Collects one set of water-chemistry readings for a pond, either as a new entry or as an edit of
 * an existing record, and hands the result to InputParameterKimiaPresenter. When offline mode is
 * switched on in PreferenceManager, a new entry is instead appended to a locally stored request
 * list. onCreate binds the views, attaches decimal filters and text watchers, then fills the
 * header and, in edit mode, the form from JSON extras. Saving runs checkInputValidation, which
 * reports back through this class's own InputValidationListener methods, and onSuccessValidation
 * turns each field into a request value. After a new entry is saved, a dialog lets the user leave,
 * or pick another cultivated pond and input screen that replaces this activity.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.chemical;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.DecimalDigitsInputFilter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.ThousandSeparatorTextWatcher;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own view, validation listener, date listener and time-picker listener, so the
 * presenter and the picker dialogs call straight back into the methods below.
 */
public class InputParameterKimiaActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputDataParameterKimiaView, InputValidationListener {

    /**
     * Day returned by the date picker, kept until onTimeSet combines it with the chosen time into
     * the timestamp label.
     */
    private String date = "";


    @BindView(R.id.llLastData)
    LinearLayout llLastData;

    @BindView(R.id.llWarningOffline)
    LinearLayout llWarningOffline;

    @BindView(R.id.tvDateLastData)
    TextView tvDateLastData;


    @BindView(R.id.tvWaterDo)
    TextView tvWaterDo;

    @BindView(R.id.tvWaterPh)
    TextView tvWaterPh;

    @BindView(R.id.tvDoc)
    TextView tvDoc;

    @BindView(R.id.tvCycle)
    TextView tvCycle;

    @BindView(R.id.tvLuas)
    TextView tvLuas;


    @BindView(R.id.tvPondName)
    TextView tvPondName;

    @BindView(R.id.tvWaterSalinitas)
    TextView tvWaterSalinitas;

    /**
     * Holds the timestamp text that is sent as the request's tanggal, so whatever this label shows
     * when saving is what gets stored.
     */
    @BindView(R.id.tv_date_probiotik)
    TextView tv_date_probiotik;

    @BindView(R.id.etWaterPh)
    EditText etWaterPh;

    @BindView(R.id.etWaterSalinitas)
    EditText etWaterSalinitas;

    @BindView(R.id.etWaterDo)
    EditText etWaterDo;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.etSuhuDo)
    EditText etSuhuDo;

    /**
     * Only set in edit mode; its id selects the record that updateParameterKimia changes.
     */
    private LastDataParameterKimia dataParameterKimia;

    private InputParameterKimiaPresenter presenter;
    private InputValidationListener inputValidationListener;
    /**
     * Pond the form is for, parsed from the pondResponseJson extra; it supplies the site, pond and
     * cycle values for the request.
     */
    private PondOnSites pondResponse;
    /**
     * Pond chosen in the after-save picker dialog; it starts as an empty PondOnSites so Proses
     * still has an object to serialize before any selection.
     */
    private PondOnSites pondOnSitesFromAnother;
    /**
     * Time picker shown after a date is picked; it is built in onCreate so it exists before
     * onDateSelected can run.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Read from the isEditData extra; it decides the toolbar title, whether the form is prefilled,
     * and whether saving updates or creates.
     */
    private boolean isEditData;

    /**
     * These views are looked up by findUnboundViews rather than bound by ButterKnife, and must be
     * found before setInputFormat attaches filters and watchers to them.
     */
    private EditText etCO3;
    private EditText etHCO3;
    private EditText etAlkalinitasTotal;
    private EditText etAmmo;
    private EditText etNitrit;
    private EditText etNitrat;
    private EditText etPhosphate;
    private EditText etIron;
    private EditText etMagnesium;
    private EditText etKalsium;
    private EditText etTotalHardness;
    private EditText etResidual;
    private EditText etRedox;
    private EditText etTotalOrganic;
    private EditText etKalium;

    private String pondResponseJson = "";
    /**
     * Zero means the pond has no running cultivation, and checkInputValidation then refuses to
     * save.
     */
    private int cultivationId = 0;

    @OnClick(R.id.ivBack)
    void onClickBack(){
        // Goes through the overridden onBackPressed, so the exit confirmation dialog appears.
        onBackPressed();
    }

    @OnClick(R.id.btnPilihTanggal)
    void onClickDate(){
        // Starts the date-then-time chain: the chosen date lands in onDateSelected, which opens
        // the time picker.
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan(){
        checkInputValidation();
    }

    /**
     * Runs three checks in order and stops at the first failure: the pond must be in cultivation,
     * at least one reading must be present, and every field must pass the decimal check. Results
     * go through inputValidationListener, which onCreate sets to this activity, so a passing form
     * ends in onSuccessValidation.
     */
    private void checkInputValidation(){
        if(cultivationId == 0){
            inputValidationListener.onFailedValidation(null, "Kolam tidak dalam masa budidaya");
            return;
        }
        // Fails only when all sixteen listed fields are empty; water temperature, total hardness
        // and total organic matter are not part of this test, so a form holding only those still
        // fails here.
        if(MethodUtil.isEmptyEditText(etWaterPh)
                && MethodUtil.isEmptyEditText(etWaterSalinitas)
                && MethodUtil.isEmptyEditText(etWaterDo)
                && MethodUtil.isEmptyEditText(etCO3)
                && MethodUtil.isEmptyEditText(etHCO3)
                && MethodUtil.isEmptyEditText(etAlkalinitasTotal)
                && MethodUtil.isEmptyEditText(etAmmo)
                && MethodUtil.isEmptyEditText(etNitrat)
                && MethodUtil.isEmptyEditText(etKalium)
                && MethodUtil.isEmptyEditText(etMagnesium)
                && MethodUtil.isEmptyEditText(etKalsium)
                && MethodUtil.isEmptyEditText(etIron)
                && MethodUtil.isEmptyEditText(etPhosphate)
                && MethodUtil.isEmptyEditText(etNitrit)
                && MethodUtil.isEmptyEditText(etRedox)
                && MethodUtil.isEmptyEditText(etResidual)){

            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
            return;
        }

        // All nineteen inputs are checked here, the three left out of the emptiness test included.
        if(MethodUtil.isNotValidInputDecimal(etWaterPh)
                || MethodUtil.isNotValidInputDecimal(etWaterSalinitas)
                || MethodUtil.isNotValidInputDecimal(etWaterDo)
                || MethodUtil.isNotValidInputDecimal(etCO3)
                || MethodUtil.isNotValidInputDecimal(etHCO3)
                || MethodUtil.isNotValidInputDecimal(etAlkalinitasTotal)
                || MethodUtil.isNotValidInputDecimal(etAmmo)
                || MethodUtil.isNotValidInputDecimal(etNitrat)
                || MethodUtil.isNotValidInputDecimal(etKalium)
                || MethodUtil.isNotValidInputDecimal(etMagnesium)
                || MethodUtil.isNotValidInputDecimal(etKalsium)
                || MethodUtil.isNotValidInputDecimal(etIron)
                || MethodUtil.isNotValidInputDecimal(etPhosphate)
                || MethodUtil.isNotValidInputDecimal(etNitrit)
                || MethodUtil.isNotValidInputDecimal(etRedox)
                || MethodUtil.isNotValidInputDecimal(etResidual)
                || MethodUtil.isNotValidInputDecimal(etSuhuDo)
                || MethodUtil.isNotValidInputDecimal(etTotalHardness)
                || MethodUtil.isNotValidInputDecimal(etTotalOrganic)){
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
            return;
        }


        inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_parameter_kimia);
        // Binding comes first because every later step reads the annotated views.
        ButterKnife.bind(this);
        // Validation results are routed through this field rather than direct calls, so it must be
        // set before any save click reaches checkInputValidation.
        inputValidationListener = this;
        presenter = new InputParameterKimiaPresenter(this, this);
        // Must run before setInputFormat and setDataFromIntent, which both use the views it looks
        // up.
        findUnboundViews();
        setInputFormat();
        // Runs after setInputFormat, so in edit mode the CO3 and HCO3 watchers already fire while
        // the form is being filled.
        setDataFromIntent();
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Kimia", this);
        // Built here because onDateSelected shows it without checking for null.
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        // The banner reflects the offline flag only at creation; onSuccessValidation reads the
        // flag again when saving.
        if(PreferenceManager.isCultivationWaterChemicalOffline()){
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches a decimal-digit filter to each numeric field, with 1 for pH and water temperature
     * and 2 for the rest, and then the watchers that derive total alkalinity.
     */
    private void setInputFormat(){
        DecimalDigitsInputFilter.setupDecimalInputFilter(1, etWaterPh);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etWaterSalinitas);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etWaterDo);
        DecimalDigitsInputFilter.setupDecimalInputFilter(1, etSuhuDo);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etCO3);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etHCO3);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etAlkalinitasTotal);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etAmmo);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etNitrit);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etNitrat);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etPhosphate);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etTotalOrganic);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etIron);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etResidual);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etRedox);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etKalium);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etMagnesium);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etKalsium);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etTotalHardness);
        // Total alkalinity is kept as the sum of CO3 and HCO3
        etCO3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A leading comma is wiped so the field cannot start with a bare decimal
                // separator; the setText call re-enters this watcher with empty text.
                if(charSequence.toString().startsWith(",")){
                    etCO3.setText("");
                }
                // An empty field counts as 0. With CO3 "1,5" and HCO3 "2,25" the total becomes
                // 3.75 and is written back as "3,75".
                double co3 = etCO3.getText().toString().equals("") ? 0 : Double.parseDouble(MethodUtil.replaceDecimalComma(etCO3.getText().toString()));
                double hco3 = etHCO3.getText().toString().equals("") ? 0 :  Double.parseDouble(MethodUtil.replaceDecimalComma(etHCO3.getText().toString()));

                // Rounding to two places hides floating-point noise: 0.1 + 0.2 is
                // 0.30000000000000004, times 100 rounds to 30, giving 0.3. With both fields empty
                // the sum is 0 and the total shows the text of 0.0, so it is not left blank after
                // an edit here.
                double total = Math.round((co3 + hco3) * 100) / 100.0;
                etAlkalinitasTotal.setText(MethodUtil.replaceDotToComma(String.valueOf(total)));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etHCO3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the CO3 watcher, so editing either operand recomputes the same total.
                if(charSequence.toString().startsWith(",")){
                    etHCO3.setText("");
                }
                double hco3 = etHCO3.getText().toString().equals("") ? 0 : Double.parseDouble(MethodUtil.replaceDecimalComma(etHCO3.getText().toString()));
                double co3 = etCO3.getText().toString().equals("") ? 0 :  Double.parseDouble(MethodUtil.replaceDecimalComma(etCO3.getText().toString()));

                // Same two-place rounding as the CO3 watcher; 1.23 + 4.56 gives 579 after scaling
                // and rounding, so the total is 5.79.
                double total = Math.round((co3 + hco3) * 100) / 100.0;
                etAlkalinitasTotal.setText(MethodUtil.replaceDotToComma(String.valueOf(total)));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Plain findViewById lookups; each id must exist in activity_input_parameter_kimia, or the
     * field stays null and the first call on it throws.
     */
    private void findUnboundViews(){
        etCO3 = findViewById(R.id.etCO3);
        etHCO3 = findViewById(R.id.etHCO3);
        etAlkalinitasTotal = findViewById(R.id.etAlkalinitasTotal);
        etAmmo = findViewById(R.id.etAmmo);
        etNitrit = findViewById(R.id.etNitrit);
        etNitrat = findViewById(R.id.etNitrat);
        etPhosphate = findViewById(R.id.etPhosphate);
        etIron = findViewById(R.id.etIron);
        etMagnesium = findViewById(R.id.etMagnesium);
        etKalsium = findViewById(R.id.etKalsium);
        etTotalHardness = findViewById(R.id.etTotalHardness);
        etResidual = findViewById(R.id.etResidual);
        etRedox = findViewById(R.id.etRedox);
        etTotalOrganic = findViewById(R.id.etTotalOrganic);
        etKalium = findViewById(R.id.etKalium);
    }

    /**
     * Reads the pond JSON extra, fills the header and the salinity cap, and in edit mode copies
     * the stored record into the form.
     */
    private void setDataFromIntent(){
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        // pondResponse is used without null checks from here on, so callers must supply the
        // pondResponseJson extra.
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // The default timestamp is the current moment; it stays unless the user picks a date and
        // time or edit mode replaces it.
        tv_date_probiotik.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).toString());
        // A pond without a cultivation id gets 0 here, which blocks saving in
        // checkInputValidation.
        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId() : 0;

        tvPondName.setText(pondResponse.getName());
        tvDoc.setText(pondResponse.getBudidayaDoc() != null ? pondResponse.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondResponse.getBudidayaPeriodeSiklus() != null ? pondResponse.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondResponse.getSizeM2Uom());
        // Caps salinity at 100. Parsing only starts once the text is longer than two characters,
        // so "99" is left alone, "5,5" parses to 5.5 and stays, and "150" parses to 150 and is
        // replaced by "100".
        etWaterSalinitas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().startsWith(",")){
                    etWaterSalinitas.setText("");
                }
                if(etWaterSalinitas.getText().length()> 2){
                    double salinitas = Double.parseDouble(MethodUtil.replaceDecimalComma(etWaterSalinitas.getText().toString()));
                    if(salinitas > 100){
                        etWaterSalinitas.setText("100");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // In edit mode all values come from the dataParameterKimia extra, turned into comma
        // decimals for display, with null values left as empty fields.
        if(isEditData){
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Kimia", this);
            String stringJson = getIntent().getStringExtra("dataParameterKimia");
            dataParameterKimia = new Gson().fromJson(stringJson, LastDataParameterKimia.class);
            String ph = dataParameterKimia.getPhValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getPhValue().toString()): "";
            String suhuDo = dataParameterKimia.getSuhuAirDoValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getSuhuAirDoValue().toString()): "";
            String salinitas = dataParameterKimia.getSalinitasValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getSalinitasValue().toString()): "";
            String dos = dataParameterKimia.getDoValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getDoValue().toString()): "";

            etWaterPh.setText(ph);
            etSuhuDo.setText(suhuDo);
            etWaterSalinitas.setText(salinitas);
            etWaterDo.setText(dos);
            tv_date_probiotik.setText(MethodUtil.formatDate(dataParameterKimia.getTanggal()));
            etCO3.setText(dataParameterKimia.getCo3Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getCo3Value().toString()) : "");
            etAmmo.setText(dataParameterKimia.getAmmoniumNh4Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getAmmoniumNh4Value().toString()) : "");
            // Total alkalinity is written before HCO3, so the HCO3 watcher then replaces it with
            // CO3 plus HCO3 as computed from the two fields just filled.
            etAlkalinitasTotal.setText(dataParameterKimia.getAlkalinitasValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getAlkalinitasValue().toString()) : "");
            etHCO3.setText(dataParameterKimia.getHco3Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getHco3Value().toString()) : "");
            etIron.setText(dataParameterKimia.getIronFeValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getIronFeValue().toString()) : "");
            etKalsium.setText(dataParameterKimia.getCalsiumCaValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getCalsiumCaValue().toString()) : "");
            etKalium.setText(dataParameterKimia.getKalium() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getKalium().toString()) : "");
            etMagnesium.setText(dataParameterKimia.getMagensiumMgValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getMagensiumMgValue().toString()) : "");
            etNitrat.setText(dataParameterKimia.getNitratNo3Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getNitratNo3Value().toString()) : "");
            etNitrit.setText(dataParameterKimia.getNitritNo2Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getNitritNo2Value().toString()) : "");
            etPhosphate.setText(dataParameterKimia.getPhosphatePo4Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getPhosphatePo4Value().toString()) : "");
            etRedox.setText(dataParameterKimia.getRedoxValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getRedoxValue().toString()) : "");
            etResidual.setText(dataParameterKimia.getResidualChlorinCiValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getResidualChlorinCiValue().toString()) : "");
            etTotalHardness.setText(dataParameterKimia.getHardnessValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getHardnessValue().toString()) : "");
            etTotalOrganic.setText(dataParameterKimia.getKimiaTotalOrganicMatters() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getKimiaTotalOrganicMatters()) : "");
            // DOC and cycle from the edited record override the pond's current values written
            // above.
            tvDoc.setText(dataParameterKimia.getDoc() != null ? dataParameterKimia.getDoc().toString() : "-");
            tvCycle.setText(dataParameterKimia.getPeriodeSiklus() != null ? dataParameterKimia.getPeriodeSiklus().toString() : "-");
        }
    }

    /**
     * Zero-pads hour and minute and fixes seconds at 00; hour 7 and minute 5 give "07:05:00",
     * which is appended to the stored date after a space.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String hour = String.valueOf(hourOfDay);
        if(hour.length() < 2){
            hour= "0" + hour;
        }

        String m = String.valueOf(minute);
        if(m.length() < 2){
            m= "0" + m;
        }
        String second = "00";

        tv_date_probiotik.setText(date + " " + hour + ":" + m + ":" + second);
    }

    @Override
    public void onDateSelected(String date) {
        // The date is stored first because the time picker's callback needs it to build the full
        // timestamp.
        this.date = date;
        pickerDialog.show();
    }

    /**
     * Loading hooks for the presenter; showProgressLoading and hideProgresLoading pair up through
     * CustomProgressBar's static show and hide.
     */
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
        // Supplies the NetworkService from NetworkManager, with this activity as the context.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String errorResponse) {
        // Request failures show the error text in a dialog rather than a toast.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, errorResponse, "");
    }

    @Override
    public void onFailureLastDataRequest(String errorResponse) {
        // A missing last record swaps the summary panel for the no-data label.
        llLastData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessValidation() {
        // Each field becomes null when empty, so unfilled readings are sent as null; otherwise
        // dots are trimmed, the decimal comma is converted and the number parsed, and
        // String.valueOf yields Java's double text, so an entry parsing to 7 is sent as "7.0".
        String valuePh = etWaterPh.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterPh.getText().toString()))));
        String valueDo = etWaterDo.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterDo.getText().toString()))));
        String valueSalinitas = etWaterSalinitas.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterSalinitas.getText().toString()))));
        String valueSuhuDo = etSuhuDo.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etSuhuDo.getText().toString()))));
        String valueCO3 = etCO3.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etCO3.getText().toString()))));
        String valueHCO3 = etHCO3.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etHCO3.getText().toString()))));
        String valueAlkalinitasTotal = etAlkalinitasTotal.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etAlkalinitasTotal.getText().toString()))));
        String valueAmmo = etAmmo.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etAmmo.getText().toString()))));
        String valueNitrit = etNitrit.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etNitrit.getText().toString()))));
        String valueNitrat = etNitrat.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etNitrat.getText().toString()))));
        String valuePhosphate = etPhosphate.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etPhosphate.getText().toString()))));
        String valueIron = etIron.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etIron.getText().toString()))));
        String valueMagnesium = etMagnesium.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etMagnesium.getText().toString()))));
        String valueKalsium = etKalsium.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etKalsium.getText().toString()))));
        String valueKalium = etKalium.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etKalium.getText().toString()))));
        String valueTotalHardness = etTotalHardness.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etTotalHardness.getText().toString()))));
        String valueResidual = etResidual.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etResidual.getText().toString()))));
        String valueRedox = etRedox.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etRedox.getText().toString()))));
        String valueTotalOrganic = etTotalOrganic.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etTotalOrganic.getText().toString()))));

        ParameterKimiaRequest parameterKimiaRequest = new ParameterKimiaRequest();
        // Category is fixed to 1 for every request built here.
        parameterKimiaRequest.setKategori(1);
        parameterKimiaRequest.setSiteId(pondResponse.getSiteId());
        parameterKimiaRequest.setPondId(pondResponse.getId());
        parameterKimiaRequest.setCultivationId(cultivationId);
        // The cycle comes from the pond, not from the edited record whose cycle tvCycle shows in
        // edit mode.
        parameterKimiaRequest.setPeriodeSiklus(pondResponse.getBudidayaPeriodeSiklus());
        parameterKimiaRequest.setPh(valuePh);
        parameterKimiaRequest.setDos(valueDo);
        parameterKimiaRequest.setSalinitas(valueSalinitas);
        parameterKimiaRequest.setSuhuDo(valueSuhuDo);
        parameterKimiaRequest.setCo3(valueCO3);
        parameterKimiaRequest.setHco3(valueHCO3);
        parameterKimiaRequest.setTotalAlkalinitas(valueAlkalinitasTotal);
        parameterKimiaRequest.setAmmoniumNh4(valueAmmo);
        parameterKimiaRequest.setNitritNo2(valueNitrit);
        parameterKimiaRequest.setNitratNo3(valueNitrat);
        parameterKimiaRequest.setPhosphatePo4(valuePhosphate);
        parameterKimiaRequest.setIronFe(valueIron);
        parameterKimiaRequest.setMagensiumMg(valueMagnesium);
        parameterKimiaRequest.setCalsiumCa(valueKalsium);
        parameterKimiaRequest.setKaliumK(valueKalium);
        parameterKimiaRequest.setTotalHardness(valueTotalHardness);
        parameterKimiaRequest.setResidualChlorinCi(valueResidual);
        parameterKimiaRequest.setRedoxMv(valueRedox);
        parameterKimiaRequest.setTotalOrganicMatters(valueTotalOrganic);
        // The timestamp is read straight from the label, in whatever format it last received.
        parameterKimiaRequest.setTanggal(tv_date_probiotik.getText().toString());

        // Edits always go to the presenter, even in offline mode; only new entries can be queued
        // locally.
        if(isEditData){
            presenter.updateParameterKimia(dataParameterKimia.getId(), parameterKimiaRequest);
        }else{
            // In offline mode the request is queued locally instead of being sent
            if(PreferenceManager.isCultivationWaterChemicalOffline()){
                // Reads the stored list, appends this request and writes the whole list back, so
                // each offline save adds one entry.
                List<ParameterKimiaRequest> parameterKimiaRequestList = PreferenceManager.getKimiaRequestList();
                parameterKimiaRequestList.add(parameterKimiaRequest);
                PreferenceManager.setKimiaRequestList(parameterKimiaRequestList);
                // Offline saves reuse the online success path, so the after-save dialog appears as
                // usual.
                onSuccessRequest();
            }else{
                presenter.createParameterKimia(parameterKimiaRequest);
            }
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Every call in checkInputValidation passes null, so only the toast appears; a non-null
        // field would also get an inline error.
        if(editText != null){
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(InputParameterKimiaActivity.this, "Berhasil menyimpan data kimia", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(InputParameterKimiaActivity.this, "Berhasil menyimpan data kimia", Toast.LENGTH_SHORT).show();
        // super.onBackPressed skips this class's exit dialog, so after an update the screen closes
        // at once.
        super.onBackPressed();
    }

    /**
     * Offers two ways out after a new entry: leave the screen, or add data for another pond.
     */
    private void showDialogAfterSaved(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);
        btnKembali.setOnClickListener(view -> {
            dialog.dismiss();
            // Leaves without the exit confirmation, since the overridden onBackPressed is
            // bypassed.
            super.onBackPressed();
        });

        btnTambahData.setOnClickListener(view -> {
            dialog.dismiss();
            // Fetches the site so its ponds can fill the picker; the resulting site list is
            // handled in onSuccessPondRequest.
            presenter.getSiteById(pondResponse.getSiteId());
        });
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Only ponds with a cultivation id are offered, matching the rule that saving needs a
        // non-zero cultivationId.
        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for(PondOnSites p : sitesResponse.getPonds()){
            if(p.getBudidayaId() != null){
                pondOnSitesList.add(p);
            }
        }
        showDialogPickerPond(pondOnSitesList);
    }

    /**
     * Shows a pond spinner and one radio option per input screen; Proses opens the checked screen
     * for the selected pond and finishes this activity.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);
        // The current pond's index is found by name; with repeated names the last match wins, and
        // with no match index 0 is used.
        int index = 0;
        int position = 0;
        List<String> pondNameList = new ArrayList<>();
        for(PondOnSites pondOnSites : pondOnSitesList){
            pondNameList.add(pondOnSites.getName());
            if(pondOnSites.getName().equals(pondResponse.getName())){
                position = index;
            }
            index++;
        }


        // Reset for each dialog so a pond chosen in an earlier dialog is not carried over.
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
        // If no option is checked, the dialog just closes and nothing starts.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();
            if(cbFisika.isChecked()){
                Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                // CLEAR_TASK together with finish leaves the chosen screen as the only one in the
                // task; the pond goes under the same pondResponseJson key that setDataFromIntent
                // reads.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if(cbKimia.isChecked()){
                // Choosing chemistry again restarts this activity for the selected pond.
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if(cbBiologi.isChecked()){
                Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if(cbTreatmentHarian.isChecked()){
                Intent intent = new Intent(this, InputTreatmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if(cbPertumbuhanUdang.isChecked()){
                Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if(cbPakan.isChecked()){
                Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }
        });

        // The selection is set after the listener is attached, and only when the list has entries,
        // since an empty spinner has no position 0.
        if(pondNameList.size() > 0){
            spinner_kolam.setSelection(position);
        }
    }

    @Override
    public void onSuccessLastDataKimiaRequest(LastDataParameterKimia lastDataParameterKimia) {
        tvNoData.setVisibility(View.GONE);
        llLastData.setVisibility(View.VISIBLE);
        tvWaterSalinitas.setText(lastDataParameterKimia.getSalinitasUom() != null ? lastDataParameterKimia.getSalinitasUom() : "-");
        tvWaterDo.setText(lastDataParameterKimia.getDoUom() != null ? lastDataParameterKimia.getDoUom() : "-");
        tvWaterPh.setText(lastDataParameterKimia.getPhValue() != null ? lastDataParameterKimia.getPhValue().toString() : "-");
        tvDateLastData.setText(lastDataParameterKimia.getTanggalInput());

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

        btnTidak.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}
