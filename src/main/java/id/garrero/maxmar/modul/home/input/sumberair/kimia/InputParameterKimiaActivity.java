/*
 * Screen for entering or editing one chemical water-quality reading for a water source at a site,
 * sent to the server through SumberAirKimiaPresenter. onCreate binds the views, asks the presenter
 * for the water-source list, reads the pond and edit-mode extras, and then attaches input filters
 * and watchers. The presenter answers through callbacks on this activity. Saving runs
 * checkInputValidation, whose outcome comes back to onSuccessValidation or onFailedValidation. A
 * valid form is turned into a SumberAirKimiaRequest that is either created or, in edit mode,
 * updated by id. The date label is filled by a date picker followed by a time picker, and leaving
 * the screen normally goes through an exit-confirmation dialog.
 */
package id.garrero.maxmar.modul.home.input.sumberair.kimia;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import id.garrero.maxmar.component.model.request.sumberair.SumberAirKimiaRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.DecimalDigitsInputFilter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.ThousandSeparatorTextWatcher;
import id.garrero.maxmar.modul.home.input.sumberair.biologi.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.sumberair.physic.InputParameterFisikaActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own validation listener, time listener and presenter view, so every callback those
 * collaborators make lands back on this instance and works on the state held in the fields below.
 */
public class InputParameterKimiaActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, SumberAirKimiaView, InputValidationListener {

    /**
     * Views bound by ButterKnife.bind in onCreate; they can be used only after that call.
     */
    @BindView(R.id.tv_date_probiotik)
    TextView tv_date_probiotik;
    @BindView(R.id.llLastData)
    LinearLayout llLastData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvDateLastData)
    TextView tvDateLastData;
    @BindView(R.id.tvWaterSalinitas)
    TextView tvWaterSalinitas;
    @BindView(R.id.tvWaterPh)
    TextView tvWaterPh;
    @BindView(R.id.tvWaterDo)
    TextView tvWaterDo;
    @BindView(R.id.etWaterDo)
    EditText etWaterDo;
    @BindView(R.id.etSuhuDo)
    EditText etSuhuDo;
    @BindView(R.id.etWaterPh)
    EditText etWaterPh;
    @BindView(R.id.etWaterSalinitas)
    EditText etWaterSalinitas;
    @BindView(R.id.spinnerSumberAir)
    Spinner spinnerSumberAir;
    @BindView(R.id.llWarningOffline)
    LinearLayout llWarningOffline;

    /**
     * Stored record being edited; it is set only when isEditData is true. onSuccessValidation then
     * needs it for its id, and onSuccessSumberAirRequest needs it for its water-source id.
     */
    private LastDataParameterKimia dataParameterKimia;
    /**
     * Pond chosen in showDialogPickerPond. It is reset to an empty PondOnSites each time that
     * dialog opens and whenever its spinner reports no selection, so the launched screen then
     * receives an empty pond.
     */
    private PondOnSites pondOnSitesFromAnother;
    /**
     * Pond parsed from the pondResponseJson extra; it supplies the site id for every request and
     * is passed on to follow-up input screens.
     */
    private PondOnSites pondResponse;
    /**
     * Built once in onCreate and shown again by onDateSelected, so the time step always follows a
     * date pick.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Always this activity, assigned in onCreate; checkInputValidation reports its single result
     * through it.
     */
    private InputValidationListener inputValidationListener;
    private SumberAirKimiaPresenter presenter;
    private String pondResponseJson = "";
    /**
     * Date part chosen in the date picker, held until onTimeSet appends the time; it stays empty
     * until the picker is used.
     */
    private String date = "";

    /**
     * Id of the water source at the spinner's selected position. It stays null until the spinner
     * reports a selection and is sent as it is.
     */
    private Integer sumberIdSelected;
    /**
     * Read from the intent. It switches the title, prefills the form from dataParameterKimia,
     * preselects the stored water source, and makes saving an update instead of a create.
     */
    private boolean isEditData;
    /**
     * Budidaya id of the pond, or 0 when the pond has none.
     */
    private int cultivationId = 0;

    /**
     * These fifteen fields are looked up with findViewById in setDataFromIntent rather than bound
     * by ButterKnife, so they are null until that method has run.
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
    private EditText etKalium;
    private EditText etTotalHardness;
    private EditText etResidual;
    private EditText etRedox;
    private EditText etTotalOrganic;

    /**
     * Goes through the overridden onBackPressed, so this button asks for confirmation just like
     * the system back key.
     */
    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Starts the two-step pick: the date picker calls onDateSelected, which opens the time picker,
     * which in turn calls onTimeSet.
     */
    @OnClick(R.id.llDate)
    void onClickDate() {
        MethodUtil.showDatePicker(this, this);
    }

    /**
     * Only validates here; the request itself is built in onSuccessValidation once validation has
     * passed.
     */
    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Sends exactly one result to inputValidationListener: either a failure with a null field,
     * which shows only a toast, or success. The CO3 and HCO3 watchers write a value into total
     * alkalinity whenever either one changes. So once either has been typed into, the alkalinity
     * field counts as filled here, even if both are later cleared, because it then holds 0.0.
     */
    private void checkInputValidation() {
        // At least one of these sixteen fields must be filled, and every one of them must pass the
        // decimal check. Suhu DO, total hardness and total organic are only in the decimal check,
        // so filling only those still gives the empty-form message.
        if (MethodUtil.isEmptyEditText(etWaterPh)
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
                && MethodUtil.isEmptyEditText(etResidual)) {
            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
        } else if (MethodUtil.isNotValidInputDecimal(etWaterPh)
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
                || MethodUtil.isNotValidInputDecimal(etTotalOrganic)) {
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    /**
     * Order matters: setDataFromIntent must run before setInputFormat, because it assigns the
     * EditTexts that setInputFormat attaches filters and watchers to. onSuccessSumberAirRequest
     * reads isEditData and dataParameterKimia, which are set later in this method, so the list
     * response has to arrive after onCreate has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sumber_air_kimia);
        // Must come right after setContentView and before any annotated view is touched.
        ButterKnife.bind(this);
        inputValidationListener = this;
        // The presenter receives this activity in both constructor slots; its results come back
        // through the callback methods below.
        presenter = new SumberAirKimiaPresenter(this, this);
        presenter.getListSumberAir();
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Kimia", this);
        setDataFromIntent();
        setInputFormat();
        // Created once here and shown by onDateSelected.
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        // Only shows the offline warning banner; nothing else in this screen reads that
        // preference.
        if (PreferenceManager.isCultivationWaterChemicalOffline()) {
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the number of decimals each field takes: the first argument is 1 for pH and Suhu DO and
     * 2 for all the rest. It also keeps total alkalinity in step with CO3 and HCO3. Because this
     * runs after setDataFromIntent, stored values are prefilled before these filters and watchers
     * exist.
     */
    private void setInputFormat() {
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
                // A leading comma is cleared. setText fires this watcher again with empty text,
                // and the read below then sees an empty field and treats it as 0.
                if (charSequence.toString().startsWith(",")) {
                    etCO3.setText("");
                }

                // Both values are read again from the views rather than from charSequence, so the
                // sum uses the text as it stands after the comma check.
                double co3 = 0;
                if (!etCO3.getText().toString().equals("")) {
                    co3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etCO3.getText().toString()));
                }
                double hco3 = 0;
                if (!etHCO3.getText().toString().equals("")) {
                    hco3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etHCO3.getText().toString()));
                }
                // Rounds the sum to two decimals, which also removes floating-point noise. For
                // example, CO3 1,25 and HCO3 2,38 give about 3.63; times 100 is about 363, rounded
                // to 363, and divided back gives 3.63. With both fields empty the total becomes
                // 0.0 rather than staying blank.
                double totalAlkalinitas = Math.round((co3 + hco3) * 100) / 100.0;

                etAlkalinitasTotal.setText(MethodUtil.replaceDotToComma(String.valueOf(totalAlkalinitas)));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Mirror of the CO3 watcher with the two roles swapped; both must produce the same rounded
        // sum, so any change belongs in both.
        etHCO3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(",")) {
                    etHCO3.setText("");
                }

                double hco3 = 0;
                if (!etHCO3.getText().toString().equals("")) {
                    hco3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etHCO3.getText().toString()));
                }
                double co3 = 0;
                if (!etCO3.getText().toString().equals("")) {
                    co3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etCO3.getText().toString()));
                }
                double totalAlkalinitas = Math.round((co3 + hco3) * 100) / 100.0;

                etAlkalinitasTotal.setText(MethodUtil.replaceDotToComma(String.valueOf(totalAlkalinitas)));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Besides reading the extras, this looks up the fifteen non-ButterKnife fields, stamps the
     * date with the current time, adds the salinity cap watcher and, in edit mode, prefills every
     * field from the stored record. The pondResponseJson extra must be present: Gson returns null
     * for a null string, and the pond is dereferenced right afterwards.
     */
    private void setDataFromIntent() {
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
        etKalium = findViewById(R.id.etKalium);
        etTotalHardness = findViewById(R.id.etTotalHardness);
        etResidual = findViewById(R.id.etResidual);
        etRedox = findViewById(R.id.etRedox);
        etTotalOrganic = findViewById(R.id.etTotalOrganic);

        // Defaults to false, so an intent without this flag opens a blank entry form.
        isEditData = getIntent().getBooleanExtra("isEditData", false);

        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // The default timestamp is now, in the device's default locale and time zone. Edit mode
        // replaces it with the stored date, and onTimeSet replaces it when the user picks a time.
        tv_date_probiotik.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId().intValue() : 0;

        // Caps salinity at 100 once the text is longer than two characters. For example, 150
        // becomes 100, while 99,5 (value 99.5) and 10 stay as typed. The setText call fires this
        // watcher again with 100, which then passes the check.
        etWaterSalinitas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(",")) {
                    etWaterSalinitas.setText("");
                }

                if (etWaterSalinitas.getText().length() > 2) {
                    double value = Double.parseDouble(MethodUtil.replaceDecimalComma(etWaterSalinitas.getText().toString()));
                    if (value > 100) {
                        etWaterSalinitas.setText("100");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Prefill runs after the salinity watcher is attached but before setInputFormat adds the
        // filters and the CO3/HCO3 watchers. So a stored salinity above 100 that is longer than
        // two characters is clamped to 100 on load.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Kimia", this);
            String stringJson = getIntent().getStringExtra("dataParameterKimia");
            dataParameterKimia = new Gson().fromJson(stringJson, LastDataParameterKimia.class);
            // Null values become empty fields. Numbers are converted with
            // MethodUtil.replaceDotToComma, the same conversion the alkalinity watchers use for
            // display.
            String ph = "";
            if (dataParameterKimia.getPhValue() != null) {
                ph = MethodUtil.replaceDotToComma(dataParameterKimia.getPhValue().toString());
            }
            String suhuDo = "";
            if (dataParameterKimia.getSuhuAirDoValue() != null) {
                suhuDo = MethodUtil.replaceDotToComma(dataParameterKimia.getSuhuAirDoValue().toString());
            }
            String salinitas = "";
            if (dataParameterKimia.getSalinitasValue() != null) {
                salinitas = MethodUtil.replaceDotToComma(dataParameterKimia.getSalinitasValue().toString());
            }
            String doValue = "";
            if (dataParameterKimia.getDoValue() != null) {
                doValue = MethodUtil.replaceDotToComma(dataParameterKimia.getDoValue().toString());
            }

            etWaterPh.setText(ph);
            etSuhuDo.setText(suhuDo);
            etWaterSalinitas.setText(salinitas);
            etWaterDo.setText(doValue);
            // Replaces the current-time default with the stored date, formatted by
            // MethodUtil.formatDate.
            tv_date_probiotik.setText(MethodUtil.formatDate(dataParameterKimia.getTanggal()));

            // The CO3/HCO3 watchers are not attached yet, so the stored total alkalinity is shown
            // exactly as stored rather than recomputed as CO3 plus HCO3.
            etCO3.setText(dataParameterKimia.getCo3Value()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getCo3Value().toString()):"");
            etAmmo.setText(dataParameterKimia.getAmmoniumNh4Value()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getAmmoniumNh4Value().toString()):"");
            etAlkalinitasTotal.setText(dataParameterKimia.getAlkalinitasValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getAlkalinitasValue().toString()):"");
            etHCO3.setText(dataParameterKimia.getHco3Value()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getHco3Value().toString()):"");
            etIron.setText(dataParameterKimia.getIronFeValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getIronFeValue().toString()):"");
            etKalsium.setText(dataParameterKimia.getCalsiumCaValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getCalsiumCaValue().toString()):"");
            etKalium.setText(dataParameterKimia.getKalium()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getKalium().toString()):"");
            etMagnesium.setText(dataParameterKimia.getMagensiumMgValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getMagensiumMgValue().toString()):"");
            etNitrat.setText(dataParameterKimia.getNitratNo3Value()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getNitratNo3Value().toString()):"");
            etNitrit.setText(dataParameterKimia.getNitritNo2Value()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getNitritNo2Value().toString()):"");
            etPhosphate.setText(dataParameterKimia.getPhosphatePo4Value()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getPhosphatePo4Value().toString()):"");
            etRedox.setText(dataParameterKimia.getRedoxValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getRedoxValue().toString()):"");
            etResidual.setText(dataParameterKimia.getResidualChlorinCiValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getResidualChlorinCiValue().toString()):"");
            etTotalHardness.setText(dataParameterKimia.getHardnessValue()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getHardnessValue().toString()):"");
            // The total-organic value is already text, so it goes straight into replaceDotToComma
            // without toString.
            etTotalOrganic.setText(dataParameterKimia.getKimiaTotalOrganicMatters()!=null ? MethodUtil.replaceDotToComma(dataParameterKimia.getKimiaTotalOrganicMatters()):"");
        }
    }

    /**
     * Pads the hour and minute to two digits and appends zero seconds to the stored date. For
     * example, 9 and 5 give the date followed by 09:05:00.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String hour = String.valueOf(hourOfDay);
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        String minutes = String.valueOf(minute);
        if (minutes.length() < 2) {
            minutes = "0" + minutes;
        }

        tv_date_probiotik.setText(date + " " + hour + ":" + minutes + ":00");
    }

    /**
     * Keeps only the date part and goes straight on to the time picker; the label changes only
     * once a time is set.
     */
    @Override
    public void onDateSelected(String formatDate) {
        date = formatDate;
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

    /**
     * Supplies the presenter with the NetworkService returned by NetworkManager.getInstance for
     * this context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Shows the presenter's error text in the failed-request dialog. The form is left as it is, so
     * the user can try saving again.
     */
    @Override
    public void onFailureRequest(String errorMessage) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, errorMessage, "");
    }

    /**
     * Converts each field to request text. An empty field becomes null; otherwise the text goes
     * through trimDotOfString and replaceDecimalComma, is parsed as a double and printed again, so
     * a whole number such as 12 is sent as 12.0. parseDouble throws on text it cannot read, so
     * this method relies on checkInputValidation having accepted every field first.
     */
    @Override
    public void onSuccessValidation() {
        String ph = etWaterPh.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterPh.getText().toString()))));
        String doValue = etWaterDo.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterDo.getText().toString()))));
        String salinitas = etWaterSalinitas.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterSalinitas.getText().toString()))));
        String suhuDo = etSuhuDo.getText().toString().equals("") ? null : String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etSuhuDo.getText().toString()))));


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

        // The site id comes from the pond extra and the water-source id from the spinner. The
        // timestamp is sent exactly as shown in the date label.
        SumberAirKimiaRequest request = new SumberAirKimiaRequest();
        request.setSiteId(pondResponse.getSiteId());
        request.setSumberAirId(sumberIdSelected);
        request.setPh(ph);
        request.setDo(doValue);
        request.setSuhuAirDo(suhuDo);
        request.setSalinitas(salinitas);
        request.setCo3(valueCO3);
        request.setHco3(valueHCO3);
        request.setTotalAlkalinitas(valueAlkalinitasTotal);
        request.setAmmoniumNh4(valueAmmo);
        request.setNitritNo2(valueNitrit);
        request.setNitratNo3(valueNitrat);
        request.setPhosphatePo4(valuePhosphate);
        request.setIronFe(valueIron);
        request.setMagensiumMg(valueMagnesium);
        request.setCalsiumCa(valueKalsium);
        request.setKaliumK(valueKalium);
        request.setTotalHardness(valueTotalHardness);
        request.setResidualChlorinCi(valueResidual);
        request.setRedoxMv(valueRedox);
        request.setTotalOrganicMatters(valueTotalOrganic);
        request.setTanggal(tv_date_probiotik.getText().toString());

        // Edit mode updates the stored record by its id; otherwise a new record is created.
        if (isEditData) {
            presenter.updateParameterKimia(dataParameterKimia.getId(), request);
        } else {
            presenter.createSumberAirKimia(request);
        }
    }

    /**
     * Marks the field with the error when one is given and always shows a toast;
     * checkInputValidation passes null, so only the toast appears for its failures.
     */
    @Override
    public void onFailedValidation(EditText field, String errorMessage) {
        if (field != null) {
            field.setError(errorMessage);
        }
        MethodUtil.showCustomToast(this, errorMessage, R.drawable.logo_maxmar);
    }

    /**
     * After a create, this offers a choice between leaving and entering another parameter, instead
     * of closing right away.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data kimia", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * Kembali calls super.onBackPressed directly, so it leaves without the exit confirmation that
     * the overridden onBackPressed would show.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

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
     * Radio buttons choose one of three input screens, each started with the same pond JSON. This
     * activity is not finished, so back returns here. Choosing Kimia opens a fresh instance of
     * this screen.
     */
    private void showDialogPickerSourceWater() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_source_water, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        Button btnProses = dialog.findViewById(R.id.btnProses);
        btnProses.setOnClickListener(view -> {
            // Keeps the dialog open while nothing is chosen.
            if (!cbFisika.isChecked() && !cbKimia.isChecked() && !cbBiologi.isChecked()) {
                Toast.makeText(this, "Silahkan pilih parameter yang akan di input...", Toast.LENGTH_SHORT).show();
                return;
            }

            dialog.dismiss();

            if (cbFisika.isChecked()) {
                Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
                startActivity(intent);
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
                startActivity(intent);
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
                startActivity(intent);
            }

        });
    }

    /**
     * After an update the screen closes at once, which also skips the exit confirmation.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data kimia", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * The name and id lists are read at the same position, so they must be parallel and of equal
     * length. The listener fills sumberIdSelected, and in edit mode the stored water source is
     * preselected.
     */
    @Override
    public void onSuccessSumberAirRequest(List<String> sumberAirNameList, List<Integer> sumberAirIdList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text_input, sumberAirNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSumberAir.setAdapter(adapter);
        // Attached before the edit-mode setSelection below, so the preselected position is also
        // recorded in sumberIdSelected.
        spinnerSumberAir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sumberIdSelected = sumberAirIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // setSelection makes the spinner report that position, which updates sumberIdSelected. If
        // no id matches, the spinner keeps its first item. The stored record's water-source id
        // must not be null, because equals is called on it.
        if (isEditData) {
            int i = 0;
            for (Integer sumberAirId : sumberAirIdList) {
                if (dataParameterKimia.getSumberAirId().equals(sumberAirId)) {
                    spinnerSumberAir.setSelection(i);
                    break;
                }
                i++;
            }
        }
    }

    /**
     * Builds a pond picker with three checkboxes that their click listeners keep mutually
     * exclusive, with Kimia checked at the start. It then launches the chosen screen for the
     * selected pond: physics and biology come from the budidaya water package, and Kimia is this
     * activity.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);
        CheckBox cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        CheckBox cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        CheckBox cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        cbKimia.setChecked(true);
        cbFisika.setOnClickListener(view -> {
            cbFisika.setChecked(true);
            cbKimia.setChecked(false);
            cbBiologi.setChecked(false);
        });

        cbKimia.setOnClickListener(view -> {
            cbFisika.setChecked(false);
            cbKimia.setChecked(true);
            cbBiologi.setChecked(false);
        });

        cbBiologi.setOnClickListener(view -> {
            cbFisika.setChecked(false);
            cbKimia.setChecked(false);
            cbBiologi.setChecked(true);
        });

        int i = 0, position = 0;
        List<String> stringList = new ArrayList<>();
        // Preselects the pond whose name matches the current pond. With duplicate names the last
        // match wins, and with no match the first pond is used.
        for (PondOnSites pond : pondOnSitesList) {
            stringList.add(pond.getName());
            if (pond.getName().equals(pondResponse.getName())) {
                position = i;
            }
            i++;
        }

        // Reset so that a dialog with no selection sends an empty pond rather than one left over
        // from an earlier opening.
        pondOnSitesFromAnother = new PondOnSites();
        spinner_kolam.setItem(stringList);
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
            if (!cbFisika.isChecked() && !cbKimia.isChecked() && !cbBiologi.isChecked()) {
                Toast.makeText(this, "Silahkan pilih parameter yang akan di input...", Toast.LENGTH_SHORT).show();
                return;
            }

            dialog.dismiss();

            if (cbFisika.isChecked()) {
                Intent intent = new Intent(this, id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(this, id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
            }

        });

        // setSelection is called only on a non-empty list; the selection fills
        // pondOnSitesFromAnother through the listener.
        if (stringList.size() > 0) {
            spinner_kolam.setSelection(position);
        }
    }

    /**
     * Both the system back key and the toolbar back button come here. Only Keluar runs the real
     * back handling; Tidak just closes the dialog and stays on the form.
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
