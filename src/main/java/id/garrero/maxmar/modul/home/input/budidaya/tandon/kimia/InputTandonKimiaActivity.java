/*
 * Lets the user record chemical water readings for one pond and then saves them as a new record,
 * queues them offline, or updates an existing record. The pond arrives as JSON in the launching
 * intent, and an optional existing record turns the form into edit mode. The 19 text fields are
 * checked, converted from comma-decimal text into dot-decimal strings, and packed into one
 * ParameterKimiaRequest that the presenter sends. After a new save, a dialog can fetch the site's
 * ponds and restart the task on another pond and form type. onCreate must call setDataFromIntent
 * before setInputFormat, because the second method uses the fields the first one looks up.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia;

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
import id.garrero.maxmar.modul.home.input.budidaya.tandon.biology.InputTandonBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.physic.InputTandonFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment.InputTandonTreatmentActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputDataParameterKimiaView;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen controller that acts as its own listener for the time picker, the date picker, the
 * presenter callbacks and validation results, so each result comes back through the overrides
 * below.
 */
public class InputTandonKimiaActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener,
        OnDateSelectedListener, CommonInterface, InputDataParameterKimiaView, InputValidationListener {

    /**
     * Only these four fields and the TextViews are bound by ButterKnife in onCreate; the other
     * fifteen EditTexts are looked up by hand.
     */
    @BindView(R.id.etWaterPh) EditText etWaterPh;
    @BindView(R.id.etWaterSalinitas) EditText etWaterSalinitas;
    @BindView(R.id.etWaterDo) EditText etWaterDo;
    @BindView(R.id.etSuhuDo) EditText etSuhuDo;
    /**
     * Assigned by findViewById in setDataFromIntent and null until then, so nothing may touch
     * these before that call.
     */
    private EditText etCO3 ;
    private EditText etHCO3;
    /**
     * Filled automatically with the rounded CO3 + HCO3 sum whenever either of those fields
     * changes, but the user can still edit it directly.
     */
    private EditText etAlkalinitasTotal;
    private EditText etAmmo;
    private EditText etNitrit;
    private EditText etNitrat;
    private EditText etPhosphate;
    private EditText etTotalOrganic;
    private EditText etIron;
    private EditText etRedox;
    private EditText etResidual;
    private EditText etKalium;
    private EditText etMagnesium;
    private EditText etKalsium;
    private EditText etTotalHardness;

    /**
     * Panel for the most recent stored reading, swapped with tvNoData by the last-data callbacks.
     */
    @BindView(R.id.llLastData)
    LinearLayout llLastData;
    @BindView(R.id.tvNoData) TextView tvNoData;
    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.tvLuas) TextView tvLuas;
    @BindView(R.id.tvWaterSalinitas) TextView tvWaterSalinitas;
    @BindView(R.id.tvWaterDo) TextView tvWaterDo;
    @BindView(R.id.tvWaterPh) TextView tvWaterPh;
    @BindView(R.id.tvDateLastData) TextView tvDateLastData;
    /**
     * Shows the measurement timestamp and is also the value sent as the request date, so its text
     * must stay in the yyyy-MM-dd HH:mm:ss shape.
     */
    @BindView(R.id.tv_date_probiotik)
    TextView tv_date_probiotik;
    /**
     * Banner shown only when PreferenceManager reports offline mode for chemical water data, which
     * is also when new saves are queued locally.
     */
    @BindView(R.id.llWarningOffline) LinearLayout llWarningOffline;

    /**
     * Date part chosen in the date picker, kept here until onTimeSet joins it with the chosen
     * time.
     */
    private String date = "";
    /**
     * Pond being edited, parsed from the required pondResponseJson extra; its id, site id, name
     * and size are used throughout.
     */
    private PondOnSites pondResponse;
    /**
     * Pond chosen in the picker dialog after a save; it starts as an empty PondOnSites so a JSON
     * value exists even if no item gets selected.
     */
    private PondOnSites pondOnSitesFromAnother;
    private String pondResponseJson = "";
    /**
     * True only when the intent asks for edit mode; it selects update rather than create in
     * onSuccessValidation.
     */
    private boolean isEditData;
    private InputParameterKimiaPresenter presenter;
    /**
     * Points back at this activity, which checkInputValidation reports through; it is set in
     * onCreate before any button can be pressed.
     */
    private InputValidationListener inputValidationListener;
    /**
     * Time picker built once in onCreate and shown again after every date choice.
     */
    private RangeTimePickerDialog pickerDialog;
    private int cultivationId= 0 ;
    /**
     * Existing record, parsed only in edit mode; its id tells the presenter which record to
     * update.
     */
    private LastDataParameterKimia dataParameterKimia;

    /**
     * Goes through the overridden onBackPressed, so the toolbar back icon also asks for
     * confirmation before leaving.
     */
    @OnClick(R.id.ivBack)
    void onClickBack(){ onBackPressed();}

    /**
     * Starts the date and then time flow: the date picker calls onDateSelected, which opens
     * pickerDialog, which calls onTimeSet.
     */
    @OnClick(R.id.llDate)
    void onClickDate(){
        MethodUtil.showDatePicker(InputTandonKimiaActivity.this, this);
    }

    /**
     * The save button only starts validation; the request is built and sent in
     * onSuccessValidation.
     */
    @OnClick(R.id.btnSimpan)
    void onClickSimpan(){
        checkInputValidation();
    }

    /**
     * Two checks in order: first that at least one of the 19 fields has text, then that none holds
     * an invalid decimal; only if both pass is onSuccessValidation called.
     */
    private void checkInputValidation() {
        //validasi kolom Jika semua kosong
        if (MethodUtil.isEmptyEditText(etWaterPh) && MethodUtil.isEmptyEditText(etWaterSalinitas) &&
                MethodUtil.isEmptyEditText(etWaterDo) && MethodUtil.isEmptyEditText(etCO3) &&
                MethodUtil.isEmptyEditText(etHCO3) && MethodUtil.isEmptyEditText(etAlkalinitasTotal) &&
                MethodUtil.isEmptyEditText(etAmmo) && MethodUtil.isEmptyEditText(etNitrat) &&
                MethodUtil.isEmptyEditText(etKalium) && MethodUtil.isEmptyEditText(etMagnesium) &&
                MethodUtil.isEmptyEditText(etKalsium) && MethodUtil.isEmptyEditText(etIron) &&
                MethodUtil.isEmptyEditText(etPhosphate) && MethodUtil.isEmptyEditText(etNitrit) &&
                MethodUtil.isEmptyEditText(etRedox) && MethodUtil.isEmptyEditText(etResidual) &&
                MethodUtil.isEmptyEditText(etSuhuDo) && MethodUtil.isEmptyEditText(etTotalHardness) &&
                MethodUtil.isEmptyEditText(etTotalOrganic) ) {
            // No field is passed, so onFailedValidation shows only the toast and marks no field
            // with an error.
            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
         // Jika ada input yang tidak valid
        } else if (MethodUtil.isNotValidInputDecimal(etWaterPh) || MethodUtil.isNotValidInputDecimal(etWaterSalinitas) ||
                MethodUtil.isNotValidInputDecimal(etWaterDo) || MethodUtil.isNotValidInputDecimal(etCO3) ||
                MethodUtil.isNotValidInputDecimal(etHCO3) || MethodUtil.isNotValidInputDecimal(etAlkalinitasTotal) ||
                MethodUtil.isNotValidInputDecimal(etAmmo) || MethodUtil.isNotValidInputDecimal(etNitrat) ||
                MethodUtil.isNotValidInputDecimal(etKalium) || MethodUtil.isNotValidInputDecimal(etMagnesium) ||
                MethodUtil.isNotValidInputDecimal(etKalsium) || MethodUtil.isNotValidInputDecimal(etIron) ||
                MethodUtil.isNotValidInputDecimal(etPhosphate) || MethodUtil.isNotValidInputDecimal(etNitrit) ||
                MethodUtil.isNotValidInputDecimal(etRedox) || MethodUtil.isNotValidInputDecimal(etResidual) ||
                MethodUtil.isNotValidInputDecimal(etSuhuDo) || MethodUtil.isNotValidInputDecimal(etTotalHardness) ||
                MethodUtil.isNotValidInputDecimal(etTotalOrganic)){
            // One bad field is enough to block the save; the message does not say which field
            // failed.
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
        } else {
            // Reached only when at least one field is filled and every field passes the decimal
            // check, so the parsing in onSuccessValidation works on checked text.
            inputValidationListener.onSuccessValidation();
        }
    }

    /**
     * Setup order matters: bind views, set the listener, make the presenter, then read the intent
     * before the input filters and watchers need the looked-up fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_tandon_kimia);
        ButterKnife.bind(this);
        // Validation results go through this field, so it must be set before the save button can
        // be used.
        inputValidationListener = this;
        //start Presenter
        presenter = new InputParameterKimiaPresenter(InputTandonKimiaActivity.this, this);
        // Default title; setDataFromIntent replaces it when edit mode is on, so this call must
        // come first.
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Kimia", this);
        // Also prefills the form in edit mode; because setInputFormat runs afterwards, the
        // prefilled values skip the decimal filters, and the stored alkalinity is not overwritten
        // by the CO3/HCO3 sum watchers.
        setDataFromIntent();
        setInputFormat();
        // Created once here and reused; onDateSelected only calls show on it.
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        // The offline flag is read again when saving, so the banner and the save path both follow
        // the same setting.
        if (PreferenceManager.isCultivationWaterChemicalOffline()){
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the number passed to DecimalDigitsInputFilter for each field, and ties CO3 and HCO3 to
     * the alkalinity total.
     */
    private void setInputFormat() {
        // pH and the DO temperature field get 1; every other field gets 2.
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
        // Recomputes alkalinity each time CO3 changes, reading both CO3 and HCO3 from their fields
        // rather than from charSequence.
        etCO3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A leading comma clears the field; setText fires this watcher again with empty
                // text, and the rest of this call then reads the field as empty and counts CO3 as
                // 0.
                if (charSequence.toString().startsWith(",")) {
                    etCO3.setText("");
                }
                double valueCO3;
                double valueHCO3;
                // An empty field counts as 0, so the total follows whichever of the two values is
                // present.
                if (etCO3.getText().toString().equals("")){
                    valueCO3 = 0;
                } else {
                    valueCO3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etCO3.getText().toString()));
                }

                if (etHCO3.getText().toString().equals("")){
                    valueHCO3 = 0;
                } else {
                    valueHCO3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etHCO3.getText().toString()));
                }

                // Rounds to two decimals to remove floating-point noise: 0.1 + 0.2 gives
                // 0.30000000000000004, times 100 is about 30.000000000000004, Math.round gives 30,
                // divided by 100.0 gives 0.3.
                double alkalinitasTotal = Math.round((valueCO3 + valueHCO3) * 100) / 100.0;
                etAlkalinitasTotal.setText(MethodUtil.replaceDotToComma(String.valueOf(alkalinitasTotal)));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same as the CO3 watcher with the roles swapped, so editing either field gives the same
        // total.
        etHCO3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(",")) {
                    etHCO3.setText("");
                }
                double valueHCO3;
                double valueCO3;
                if (etHCO3.getText().toString().equals("")){
                    valueHCO3 = 0;
                } else {
                    valueHCO3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etHCO3.getText().toString()));
                }

                if (etCO3.getText().toString().equals("")){
                    valueCO3 = 0;
                } else {
                    valueCO3 = Double.parseDouble(MethodUtil.replaceDecimalComma(etCO3.getText().toString()));
                }

                double alkalinitasTotal = Math.round((valueCO3 + valueHCO3) * 100) / 100.0;
                etAlkalinitasTotal.setText(MethodUtil.replaceDotToComma(String.valueOf(alkalinitasTotal)));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Besides reading the intent, this looks up the fifteen unbound EditTexts, shows the pond
     * header, sets the default timestamp, and in edit mode fills every field from the stored
     * record.
     */
    private void setDataFromIntent() {
        // These lookups must come before anything else in the activity uses the fields,
        // setInputFormat included.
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
        // Defaults to false, so intents built by the pond picker below always open this screen in
        // create mode.
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        // The extra is required: pondResponse is used straight away for the header and later for
        // the ids in the request.
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // Default timestamp is the current moment to the second; edit mode replaces it with the
        // record's date, and the pickers replace it with a chosen date and time.
        tv_date_probiotik.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId().intValue() : 0;
        tvPondName.setText(pondResponse.getName());
        tvLuas.setText(pondResponse.getSizeM2Uom());
        // Caps salinity at 100 as the user types, and skips the leading comma in the same way as
        // the CO3/HCO3 watchers.
        etWaterSalinitas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(",")) {
                    etWaterSalinitas.setText("");
                }
                // Numbers of one or two characters cannot exceed 100, so parsing starts at three
                // characters; for example "150" is parsed as 150, which is over 100, so the field
                // is reset to "100".
                if (etWaterSalinitas.getText().length() > 2) {
                    double valueNumber = Double.parseDouble(MethodUtil.replaceDecimalComma(etWaterSalinitas.getText().toString()));
                    // The watcher is attached before edit-mode prefill, so a stored salinity above
                    // 100 is also shown as "100".
                    if (valueNumber > 100) {
                        etWaterSalinitas.setText("100");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Edit mode turns each stored numeric value into display text, with a dot replaced by a
        // comma, and an empty string where the stored value is null.
        if (isEditData){
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Kimia", this);
            // The dataParameterKimia extra is needed in edit mode; the parsed record is kept for
            // its id in the update call.
            String dataParameterKimiaStr = getIntent().getStringExtra("dataParameterKimia");
            dataParameterKimia = new Gson().fromJson(dataParameterKimiaStr, LastDataParameterKimia.class);
            String ph = dataParameterKimia.getPhValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getPhValue().toString()) : "";
            String suhu = dataParameterKimia.getSuhuAirDoValue() != null ?MethodUtil.replaceDotToComma(dataParameterKimia.getSuhuAirDoValue().toString()) : "";
            String salinitas = dataParameterKimia.getSalinitasValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getSalinitasValue().toString()) : "";
            String doValue = dataParameterKimia.getDoValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getDoValue().toString()) : "";
            etWaterPh.setText(ph);
            etSuhuDo.setText(suhu);
            etWaterSalinitas.setText(salinitas);
            etWaterDo.setText(doValue);
            // Uses the record's own date in place of the current time, so an update keeps the
            // original timestamp unless the user picks a new one.
            tv_date_probiotik.setText(MethodUtil.formatDate(dataParameterKimia.getTanggal()));
            etCO3.setText(dataParameterKimia.getCo3Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getCo3Value().toString()) : "");
            etAmmo.setText(dataParameterKimia.getAmmoniumNh4Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getAmmoniumNh4Value().toString()) : "");
            // Shown exactly as stored, because the sum watchers are attached only later in
            // setInputFormat.
            etAlkalinitasTotal.setText(dataParameterKimia.getAlkalinitasValue() != null ?MethodUtil.replaceDotToComma(dataParameterKimia.getAlkalinitasValue().toString()) : "");
            etHCO3.setText(dataParameterKimia.getHco3Value() != null ?MethodUtil.replaceDotToComma(dataParameterKimia.getHco3Value().toString()) : "");
            etIron.setText(dataParameterKimia.getIronFeValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getIronFeValue().toString()) : "");
            etKalsium.setText(dataParameterKimia.getCalsiumCaValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getCalsiumCaValue().toString()) : "");
            etKalium.setText(dataParameterKimia.getKalium() != null ?MethodUtil.replaceDotToComma(dataParameterKimia.getKalium().toString()) : "");
            etMagnesium.setText(dataParameterKimia.getMagensiumMgValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getMagensiumMgValue().toString()) : "");
            etNitrat.setText(dataParameterKimia.getNitratNo3Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getNitratNo3Value().toString()) : "");
            etNitrit.setText(dataParameterKimia.getNitritNo2Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getNitritNo2Value().toString()) : "");
            etPhosphate.setText(dataParameterKimia.getPhosphatePo4Value() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getPhosphatePo4Value().toString()) : "");
            etRedox.setText(dataParameterKimia.getRedoxValue() != null ?MethodUtil.replaceDotToComma(dataParameterKimia.getRedoxValue().toString()) : "");
            etResidual.setText(dataParameterKimia.getResidualChlorinCiValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getResidualChlorinCiValue().toString()) : "");
            etTotalHardness.setText(dataParameterKimia.getHardnessValue() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getHardnessValue().toString()) : "");
            // The total organic matter value is already a String, so it goes straight through
            // replaceDotToComma without toString.
            etTotalOrganic.setText(dataParameterKimia.getKimiaTotalOrganicMatters() != null ? MethodUtil.replaceDotToComma(dataParameterKimia.getKimiaTotalOrganicMatters()) : "");
        }
    }

    /**
     * Completes the timestamp from the date saved in onDateSelected; for hour 9 and minute 5 the
     * padding gives "09:05", and ":00" is added as the seconds.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Both parts are zero-padded to two characters so the text keeps the HH:mm:ss shape that
        // is sent as the request date.
        String hour = String.valueOf(hourOfDay);
        if (hour.length() < 2){
            hour = "0" + hour;
        }

        String minute1 = String.valueOf(minute);
        if (minute1.length() < 2) {
            minute1 = "0" + minute1;
        }

        // A picked time always has zero seconds, unlike the default timestamp set in
        // setDataFromIntent.
        tv_date_probiotik.setText(date + " " + hour + ":" + minute1+":00");
    }

    /**
     * The date alone is not written to the screen; it waits in the field until a time is picked,
     * so cancelling the time picker leaves the old timestamp in place.
     */
    @Override
    public void onDateSelected(String date) {
        this.date = date;
        pickerDialog.show();
    }

    /**
     * The dialog is created non-cancelable, so only hideProgresLoading removes it.
     */
    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Memproses data anda..",false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    /**
     * Hands out the shared NetworkService instance through the CommonInterface contract this
     * activity implements.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Shows the error text in a dialog and leaves the form as it is, so the user can try again.
     */
    @Override
    public void onFailureRequest(String errorResponse) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, errorResponse, "");
    }

    /**
     * Only switches the last-data panel to the no-data message; the form stays usable.
     */
    @Override
    public void onFailureLastDataRequest(String errorResponse) {
        llLastData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Turns each field into a dot-decimal string or null, builds one request, and picks update,
     * offline queue or create.
     */
    @Override
    public void onSuccessValidation() {
        String valuePh;
        String valueDo;
        String valueSalinitas;
        String valueSuhuDo;
        String valueCO3;
        String valueHCO3;
        String valueAlkalinitasTotal;
        String valueAmmo;
        String valueNitrit;
        String valueNitrat;
        String valuePhosphate;
        String valueIron;
        String valueMagnesium;
        String valueKalsium;
        String valueKalium;
        String valueTotalHardness;
        String valueResidual;
        String valueRedox;
        String valueTotalOrganic;

        // Empty text becomes null, so fields the user left blank are sent as having no value.
        if (etWaterPh.getText().toString().equals("")){
            valuePh = null;
        } else {
            // Normalises the text through the two MethodUtil and ThousandSeparatorTextWatcher
            // helpers, then round-trips it through a double; for example "7,50", once the comma is
            // a dot, parses to 7.5 and is sent as "7.5", and "7" is sent as "7.0".
            valuePh = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterPh.getText().toString()))));
        }

        if (etWaterDo.getText().toString().equals("")){
            valueDo = null;
        } else {
            valueDo = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterDo.getText().toString()))));
        }

        if (etWaterSalinitas.getText().toString().equals("")){
            valueSalinitas = null;
        } else {
            valueSalinitas = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etWaterSalinitas.getText().toString()))));
        }

        if (etSuhuDo.getText().toString().equals("")){
            valueSuhuDo = null;
        } else {
            valueSuhuDo = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etSuhuDo.getText().toString()))));
        }

        if (etCO3.getText().toString().equals("")){
            valueCO3 = null;
        } else {
            valueCO3 = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etCO3.getText().toString()))));
        }

        if (etHCO3.getText().toString().equals("")){
            valueHCO3 = null;
        } else {
            valueHCO3 = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etHCO3.getText().toString()))));
        }

        // Sent like any other field, whether the CO3/HCO3 watchers filled it or the user typed it.
        if (etAlkalinitasTotal.getText().toString().equals("")){
            valueAlkalinitasTotal = null;
        } else {
            valueAlkalinitasTotal = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etAlkalinitasTotal.getText().toString()))));
        }

        if (etAmmo.getText().toString().equals("")){
            valueAmmo = null;
        } else {
            valueAmmo = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etAmmo.getText().toString()))));
        }

        if (etNitrit.getText().toString().equals("")){
            valueNitrit = null;
        } else {
            valueNitrit = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etNitrit.getText().toString()))));
        }

        if (etNitrat.getText().toString().equals("")){
            valueNitrat = null;
        } else {
            valueNitrat = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etNitrat.getText().toString()))));
        }

        if (etPhosphate.getText().toString().equals("")){
            valuePhosphate = null;
        } else {
            valuePhosphate = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etPhosphate.getText().toString()))));
        }

        if (etIron.getText().toString().equals("")){
            valueIron = null;
        } else {
            valueIron = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etIron.getText().toString()))));
        }

        if (etMagnesium.getText().toString().equals("")){
            valueMagnesium = null;
        } else {
            valueMagnesium = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etMagnesium.getText().toString()))));
        }

        if (etKalsium.getText().toString().equals("")){
            valueKalsium= null;
        } else {
            valueKalsium = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etKalsium.getText().toString()))));
        }

        if (etKalium.getText().toString().equals("")){
            valueKalium= null;
        } else {
            valueKalium = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etKalium.getText().toString()))));
        }

        if (etTotalHardness.getText().toString().equals("")){
            valueTotalHardness = null;
        } else {
            valueTotalHardness = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etTotalHardness.getText().toString()))));
        }

        if (etResidual.getText().toString().equals("")){
            valueResidual = null;
        } else {
            valueResidual = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etResidual.getText().toString()))));
        }

        if (etRedox.getText().toString().equals("")){
            valueRedox = null;
        } else {
            valueRedox = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etRedox.getText().toString()))));
        }

        if (etTotalOrganic.getText().toString().equals("")){
            valueTotalOrganic = null;
        } else {
            valueTotalOrganic = String.valueOf(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etTotalOrganic.getText().toString()))));
        }

        // All values are strings or null; the presenter receives the finished object, and the
        // fields are not read again.
        ParameterKimiaRequest parameterKimiaRequest = new ParameterKimiaRequest();
        // Fixed at 2 for every request from this screen.
        parameterKimiaRequest.setKategori(2);
        parameterKimiaRequest.setPondId(pondResponse.getId());
        parameterKimiaRequest.setSiteId(pondResponse.getSiteId());
        // Set to null even though a cultivation id is read from the pond.
        parameterKimiaRequest.setCultivationId(null);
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
        // Uses the text on screen, so whatever the default, edit prefill or picker flow last wrote
        // there is what gets saved.
        parameterKimiaRequest.setTanggal(tv_date_probiotik.getText().toString());

        // Updates ignore the offline flag and always go to the presenter with the stored record's
        // id.
        if (isEditData){
            presenter.updateParameterKimia(dataParameterKimia.getId(), parameterKimiaRequest);
        } else {
            // Offline creates are appended to the list kept by PreferenceManager and written back
            // whole; nothing is sent over the network here.
            if (PreferenceManager.isCultivationWaterChemicalOffline()){
                List<ParameterKimiaRequest> list = PreferenceManager.getKimiaRequestList();
                list.add(parameterKimiaRequest);
                PreferenceManager.setKimiaRequestList(list);
                // Called directly so the queued save shows the same toast and follow-up dialog as
                // a save made online.
                onSuccessRequest();
            } else {
                presenter.createParameterKimia(parameterKimiaRequest);
            }
        }
    }

    /**
     * Marks the field with the message when one is given, and always shows the toast.
     */
    @Override
    public void onFailedValidation(EditText editText, String errorDescription) {
        if (editText != null) {
            editText.setError(errorDescription);
        }
        MethodUtil.showCustomToast(InputTandonKimiaActivity.this, errorDescription, R.drawable.logo_maxmar);
    }

    /**
     * Runs after an online create or an offline queue; it offers to leave or enter more data
     * rather than closing the screen.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data kimia", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * After an update the screen closes straight away.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data kimia", Toast.LENGTH_SHORT).show();
        // Calls the superclass directly, skipping the exit confirmation in this class's
        // onBackPressed.
        super.onBackPressed();
    }

    /**
     * Dialog offering two ways out after a new record is saved.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);

        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        // Leaves through the superclass, skipping the exit confirmation, since the data is already
        // saved.
        btnKembali.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        // Asks the presenter for the site's ponds; the answer comes back through
        // onSuccessPondRequest, which opens the pond picker.
        btnTambahData.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.getSite(pondResponse.getSiteId());
        });
    }

    /**
     * Keeps only ponds whose type name is exactly "Tandon" or "Treatment", in the server's order,
     * for the picker.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        List<PondOnSites> dataList = new ArrayList<>();
        for (PondOnSites response : sitesResponse.getPonds()) {
            if (response.getTypeName().equals("Tandon") || response.getTypeName().equals("Treatment")) {
                dataList.add(response);
            }
        }
        showDialogPickerPond(dataList);
    }

    /**
     * Lets the user choose a pond and one of four entry forms, then restarts the task on that form
     * for the chosen pond.
     */
    private void showDialogPickerPond(List<PondOnSites> dataList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input_tandon, this);

        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        // i follows each item's position so that itemSelected matches an index into both items and
        // dataList.
        int i = 0;
        int itemSelected = 0;
        List<String> items = new ArrayList<String>();
        for (PondOnSites response : dataList) {
            items.add(response.getName());
            // Preselects the pond this screen was opened for; if the name matches more than one
            // pond, the last match wins, and with no match it stays at 0.
            if (response.getName().equals(pondResponse.getName())){
                itemSelected = i;
            }
            i++;
        }

        // Reset each time the dialog opens, so a pond chosen in an earlier dialog does not carry
        // over.
        pondOnSitesFromAnother = new PondOnSites();
        spinner_kolam.setItem(items);
        // Spinner positions map one-to-one to dataList because items was built from it in the same
        // order.
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pondOnSitesFromAnother = dataList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to an empty pond, which is then what gets serialised if the user goes
                // on.
                pondOnSitesFromAnother = new PondOnSites();
            }
        });

        Button btnProses = dialog.findViewById(R.id.btnProses);
        // The radio buttons are checked in order: physical, chemical, biology, then daily
        // treatment; if none is checked, the dialog just closes and nothing is started.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();
            // Every branch sends only pondResponseJson, so the target screen opens in create mode
            // for the chosen pond.
            if (cbFisika.isChecked()) {
                Intent intent = new Intent(InputTandonKimiaActivity.this, InputTandonFisikaActivity.class);
                intent.putExtra("pondResponseJson", (new Gson().toJson(pondOnSitesFromAnother)));
                // Asks to clear the existing activities above the target and then finishes this
                // one, so the user does not come back to this form.
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.addFlags(flags);
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()) {
                // Chemical restarts this same activity, now for the chosen pond.
                Intent intent = new Intent(InputTandonKimiaActivity.this, InputTandonKimiaActivity.class);
                intent.putExtra("pondResponseJson", (new Gson().toJson(pondOnSitesFromAnother)));
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.addFlags(flags);
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(InputTandonKimiaActivity.this, InputTandonBiologyActivity.class);
                intent.putExtra("pondResponseJson", (new Gson().toJson(pondOnSitesFromAnother)));
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.addFlags(flags);
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(InputTandonKimiaActivity.this, InputTandonTreatmentActivity.class);
                intent.putExtra("pondResponseJson", (new Gson().toJson(pondOnSitesFromAnother)));
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.addFlags(flags);
                startActivity(intent);
                finish();
            }
        });
        // Preselection is skipped for an empty list, where no index is valid.
        if (items.size() > 0) {
            spinner_kolam.setSelection(itemSelected);
        }
    }

    /**
     * Shows the most recent stored reading; null values appear as "-".
     */
    @Override
    public void onSuccessLastDataKimiaRequest(LastDataParameterKimia lastDataParameterKimia) {
        tvNoData.setVisibility(View.GONE);
        llLastData.setVisibility(View.VISIBLE);
        // Salinity and DO use the values with units, while pH uses the raw number, which has none.
        tvWaterSalinitas.setText(lastDataParameterKimia.getSalinitasUom() != null ? lastDataParameterKimia.getSalinitasUom() : "-");
        tvWaterDo.setText(lastDataParameterKimia.getDoUom() != null ? lastDataParameterKimia.getDoUom() : "-");
        tvWaterPh.setText(lastDataParameterKimia.getPhValue() != null ? lastDataParameterKimia.getPhValue().toString() : "-");
        tvDateLastData.setText(lastDataParameterKimia.getTanggalInput());
    }

    /**
     * Every back action in this class goes through this confirmation dialog, except paths that
     * call super.onBackPressed directly.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);

        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            // Only this button really leaves, by calling the superclass; calling
            // this.onBackPressed here would just open the dialog again.
            super.onBackPressed();
        });

        btnTidak.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}
