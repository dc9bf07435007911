/*
 * Collects one pond harvest entry, either a new record or an edit of an existing one, and hands it
 * to InputPanenBaruPresenter for saving. onCreate binds the views, attaches text watchers, asks
 * the presenter for harvest types, then fills pond details (and, in edit mode, the stored harvest
 * values) from intent extras. The biomass fields feed a live total and the size field drives a
 * derived ABW. The calculate button sends total biomass and population to the presenter, whose
 * view callbacks show FCR, SR and productivity. Saving validates the form, then builds a
 * CultivationHarvestRequest from the fields plus state set by the spinner, the date/time pickers
 * and the undersize dialog.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.create;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestRequest;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.ThousandSeparatorTextWatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own callback target for the time picker, the date picker, form validation
 * and the presenter's view interface, so results from each arrive as methods on this class.
 */
public class InputPanenBaruActivity extends AppCompatActivity implements
        TimePickerDialog.OnTimeSetListener,
        OnDateSelectedListener,
        InputValidationListener,
        CommonInterface, InputPanenBaruView {

    /**
     * Filled in onSuccessHarvestTypeRequest; its selection is what sets harvestTypeId.
     */
    @BindView(R.id.spinner_histori_panen)
    Spinner spinner_histori_panen;
    /**
     * Shows the harvest date and time; onSuccessValidation sends this text as-is as the request
     * date.
     */
    @BindView(R.id.tv_date_probiotik)
    TextView tvHarvestDate;

    @BindView(R.id.etSize) EditText etSize;
    /**
     * Not typed by the user: the size watcher writes the ABW derived from size here.
     */
    @BindView(R.id.etAbw) TextView etAbw;
    @BindView(R.id.etFreshShrimp) EditText etFreshShrimp;
    @BindView(R.id.etMoltingShrimp) EditText etMoltingShrimp;
    @BindView(R.id.etBrokenShrimp) EditText etBrokenShrimp;
    @BindView(R.id.etCkShrimp) EditText etCkShrimp;

    @BindView(R.id.tvUndersize) TextView tvUndersize;
    /**
     * Clicking it opens the undersize dialog, and its text is also one of the five values summed
     * into total biomass.
     */
    @BindView(R.id.etUndersizeBiomassa) EditText etUndersizeBiomassa;

    @BindView(R.id.tvFcr) TextView tvFcr;
    @BindView(R.id.tvSr) TextView tvSr;
    @BindView(R.id.tvProductivity) TextView tvProductivity;
    /**
     * Shows the cumulativeSeed intent extra.
     */
    @BindView(R.id.etTotalKebutuhanPakan) TextView etTotalKebutuhanPakan;
    @BindView(R.id.tvPopulasi) TextView tvPopulasi;
    @BindView(R.id.tvLuas) TextView tvLuas;
    @BindView(R.id.tvTotalBiomassa) TextView tvTotalBiomassa;
    @BindView(R.id.tvCycle) TextView tvCycle;
    @BindView(R.id.tvDoc) TextView tvDoc;
    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.llWarningOffline) LinearLayout llWarningOffline;


    private InputPanenBaruPresenter presenter;
    private RangeTimePickerDialog pickerDialog;

    /**
     * Holds only the date part; onTimeSet appends the time when writing tvHarvestDate.
     */
    private String date = "";
    /**
     * Points at this activity, so validation results come back through onSuccessValidation and
     * onFailedValidation.
     */
    private InputValidationListener inputValidationListener;

    /**
     * Null until a spinner item is selected; checkInputValidation refuses to save while it is
     * null.
     */
    private  Integer harvestTypeId;
    /**
     * underSize and underQty are sent as "0" unless the undersize dialog has been confirmed.
     */
    private String underSize = "0";
    private String underQty = "0";
    private PondOnSites pondOnSites;
    private String pondResponseJson;

    /**
     * Read from the intent; decides whether saving updates an existing record or creates a new
     * one, and whether harvestResponse is filled.
     */
    private boolean isEditData;
    private CultivationHarvestResponse harvestResponse;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String harvestName = "";


    @OnClick(R.id.tv_date_probiotik)
    void onClickDate () {
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.etUndersizeBiomassa)
    void onClickUndersize () {
        initDialog();
    }

    @OnClick(R.id.back)
    void onClickBack () {
        onBackPressed();
    }

    @OnClick(R.id.btn_simpan)
    void onClickSimpan () {
        checkInputValidation();
    }

    @OnClick(R.id.btn_calculate_harvest)
    void onClickCalculate () {

        // Each missing value stops the calculation at the first failure, with a toast and no
        // presenter call.
        if (tvTotalBiomassa.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(null, "Total Biomassa harus diisi");
            return;
        }

        if (tvPopulasi.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(null, "Total Populasi harus diisi");
            return;
        }

        // Total biomass is shown formatted, so it is passed through the two helpers before
        // parsing; population is parsed directly and the date is today's.
        presenter.calcActual(Double.parseDouble(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(tvTotalBiomassa.getText().toString()))),
                Double.parseDouble(tvPopulasi.getText().toString()),
                pondOnSites.getBudidayaId(),
                new SimpleDateFormat("yyy-MM-dd").format(new Date()));
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: harvest type, ABW, size
     * and fresh biomass are required, then the four optional biomass fields must each be a valid
     * decimal.
     */
    private void checkInputValidation() {
        if (harvestTypeId == null) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih tipe panen");
        } else if (etAbw.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(null, "ABW harus diisi");
        } else if (etSize.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(null, "Size harus diisi");
        } else if (etFreshShrimp.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(null, "Fresh (Biomassa) harus diisi");
        } else if (MethodUtil.isNotValidInputDecimal(etMoltingShrimp)
                || MethodUtil.isNotValidInputDecimal(etBrokenShrimp)
                || MethodUtil.isNotValidInputDecimal(etCkShrimp)
                || MethodUtil.isNotValidInputDecimal(etUndersizeBiomassa)) {
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");

        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_panen_baru);
        // Views must be bound before any listener or setText below touches them.
        ButterKnife.bind(this);
        inputValidationListener = this;

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Panen Baru", this);
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        setTextFieldListener(etUndersizeBiomassa);
        setTextFieldListener(etBrokenShrimp);
        setTextFieldListener(etFreshShrimp);
        setTextFieldListener(etMoltingShrimp);
        setTextFieldListener(etCkShrimp);
        setSizeFieldListener(etSize);

        // The presenter is created before getHarvestType, and harvest types come back through
        // onSuccessHarvestTypeRequest.
        presenter = new InputPanenBaruPresenter(this, this);
        presenter.getHarvestType();

        // Today's date is shown first; in edit mode setDataFromIntent overwrites it with the
        // stored date.
        date = MethodUtil.getCurrentDate();
        tvHarvestDate.setText(date);
        // Runs after the watchers are attached, so filling stored values in edit mode also
        // recomputes total biomass and ABW.
        setDataFromIntent();

        if (PreferenceManager.isHarvestOffline()) {
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    private void setSizeFieldListener(EditText etSize) {

        etSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /*Nothing to do*/ }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A leading comma clears the field; the setText re-enters this watcher with empty
                // text, which yields an ABW of 0.
                if (charSequence.toString().startsWith(",")) {
                    etSize.setText("");
                }
                // Empty text counts as size 0, which skips the division below. Example: size 50
                // gives 1000 / 50 = 20.
                double size = (etSize.getText().toString().equals("")) ? 0 : Double.parseDouble(MethodUtil.replaceDecimalComma(etSize.getText().toString()));
                // ABW in grams derived from size (pieces per kg)
                double abw = (size != 0) ? 1000 / size : 0;
                etAbw.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(MethodUtil.formatDecimal(abw)));
            }

            @Override
            public void afterTextChanged(Editable editable) { /*Nothing to do*/ }
        });
    }

    private void setTextFieldListener(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /*Nothing to do*/ }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputed whenever any of the five watched fields changes; an empty or
                // unparsable field counts as 0. Example: fresh 100, broken 2.5 and the rest empty
                // gives 102.5.
                double totalBiomass = checkDoubleEditText(etUndersizeBiomassa) + checkDoubleEditText(etFreshShrimp) + checkDoubleEditText(etBrokenShrimp) + checkDoubleEditText(etCkShrimp) + (checkDoubleEditText(etMoltingShrimp));
                tvTotalBiomassa.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(totalBiomass)));
            }

            @Override
            public void afterTextChanged(Editable editable) { /*Nothing to do*/ }
        });
    }

    /**
     * Returns 0 for empty text or for text that fails to parse, so one bad field never stops the
     * total from updating.
     */
    private double checkDoubleEditText (EditText editText) {
        try {
            if (!editText.getText().toString().equals("")) {
                return Double.parseDouble(MethodUtil.replaceDecimalComma(editText.getText().toString()));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void setDataFromIntent() {
        // pondResponseJson is required: the parsed pondOnSites is dereferenced right after, and
        // later used for the request ids and the calculation.
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");

        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);

        // Defaults to 0 when the extra is absent; string concatenation shows a double such as 0.0.
        double cumulativeSeed = getIntent().getDoubleExtra("cumulativeSeed", 0);
        etTotalKebutuhanPakan.setText("" + cumulativeSeed);

        tvPondName.setText(pondOnSites.getName());
        // A null DOC or cycle is shown as "-".
        tvDoc.setText((pondOnSites.getBudidayaDoc() != null) ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText((pondOnSites.getBudidayaPeriodeSiklus() != null) ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());

        // Edit mode replaces the toolbar title, the input fields, the date, DOC and cycle with
        // values from the stored record.
        if (isEditData) {
            String json = getIntent().getStringExtra("harvestResponse");
            harvestResponse = new Gson().fromJson(json, CultivationHarvestResponse.class);
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Panen", this);

            // Stored numbers become text with a comma decimal for the input fields; null values
            // leave the field empty.
            etSize.setText((harvestResponse.getPanenSize() != null) ? MethodUtil.replaceDotToComma(harvestResponse.getPanenSize().toString()) : "");
            // Set after etSize, so the stored ABW replaces the one the size watcher has just
            // derived.
            etAbw.setText((harvestResponse.getPanenAbw() != null) ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(harvestResponse.getPanenAbw().toString()) : "");
            etFreshShrimp.setText((harvestResponse.getPanenBiomassaFreshKg() != null) ? MethodUtil.replaceDotToComma(harvestResponse.getPanenBiomassaFreshKg().toString()) : "");
            etMoltingShrimp.setText((harvestResponse.getPanenBiomassaMoltingKg() != null) ? MethodUtil.replaceDotToComma(harvestResponse.getPanenBiomassaMoltingKg().toString()) : "");
            etBrokenShrimp.setText((harvestResponse.getPanenBiomassaBrokenKg() != null) ? MethodUtil.replaceDotToComma(harvestResponse.getPanenBiomassaBrokenKg().toString()) : "");
            etCkShrimp.setText((harvestResponse.getPanenBiomassaCkKg() != null) ? MethodUtil.replaceDotToComma(harvestResponse.getPanenBiomassaCkKg().toString()) : "");
            etUndersizeBiomassa.setText((harvestResponse.getPanenBiomassaUndersizeKg() != null) ? MethodUtil.replaceDotToComma(harvestResponse.getPanenBiomassaUndersizeKg().toString()) : "");

            // The stored input timestamp is reformatted with MethodUtil.formatDate using the two
            // shown patterns.
            tvHarvestDate.setText(MethodUtil.formatDate(harvestResponse.getTanggalInput(), "MM/dd/yyyy, HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));

            // The record's own DOC and cycle take precedence over the pond's current values shown
            // above.
            tvDoc.setText((harvestResponse.getDoc() != null) ? harvestResponse.getDoc().toString() : "-");
            tvCycle.setText((harvestResponse.getPeriodeSiklus() != null) ? harvestResponse.getPeriodeSiklus().toString() : "-");

        }

    }

    /**
     * Reached after onDateSelected opens the time picker. Hour and minute are zero-padded and
     * seconds fixed at 00, so 9 and 5 become " 09:05:00" after the chosen date.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        String hours = String.valueOf(i);
        String minute = String.valueOf(i1);

        if (hours.length() < 2) {
            hours = "0" + hours;
        }

        if (minute.length() < 2) {
            minute = "0" + minute;
        }

        tvHarvestDate.setText(date.concat(" " + hours + ":" + minute + ":00"));
    }

    /**
     * The dialog's own size and total fields are separate from the activity's etSize field of the
     * same name.
     */
    private void initDialog() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_input_undersize, this);
        EditText etSize = dialog.findViewById(R.id.etSize);
        EditText etTotal = dialog.findViewById(R.id.etTotal);
        Button btn_simpan = dialog.findViewById(R.id.btn_simpan);

         // Both dialog fields are required; the dialog stays open until they are filled.
         btn_simpan.setOnClickListener(view -> {
             if (etSize.getText().toString().equals("")) {
                 MethodUtil.showCustomToast(InputPanenBaruActivity.this, "Size harus diisi", R.drawable.ic_error_login);
                 return;
             }

             if (etTotal.getText().toString().equals("")) {
                 MethodUtil.showCustomToast(InputPanenBaruActivity.this, "Total harus diisi", R.drawable.ic_error_login);
                 return;
             }

            dialog.dismiss();

            // Raw text is stored without decimal conversion and sent as-is in the request.
            underSize = etSize.getText().toString();
            underQty = etTotal.getText().toString();

            // Shown as "size / total", e.g. 30 and 5 give "30 / 5".
            tvUndersize.setText(etSize.getText().toString().concat(" / " + etTotal.getText().toString()));
        });

    }

    /**
     * Stores only the date and opens the time picker; tvHarvestDate changes only when a time is
     * set.
     */
    @Override
    public void onDateSelected(String date) {
        this.date = date;
        pickerDialog.show();
    }

    @Override
    public void onSuccessValidation() {
        CultivationHarvestRequest cultivationHarvestRequest = new CultivationHarvestRequest();
        cultivationHarvestRequest.setSiteId(pondOnSites.getSiteId());
        cultivationHarvestRequest.setPondId(pondOnSites.getId());
        cultivationHarvestRequest.setCultivationId(pondOnSites.getBudidayaId());
        cultivationHarvestRequest.setPeriodeSiklus(pondOnSites.getBudidayaPeriodeSiklus());
        cultivationHarvestRequest.setTanggal(tvHarvestDate.getText().toString());

        cultivationHarvestRequest.setTypeHarvestId(harvestTypeId);

        // ABW and size have thousand dots removed and the comma decimal converted; empty values
        // become null.
        cultivationHarvestRequest.setAbw((etAbw.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etAbw.getText().toString()))));
        cultivationHarvestRequest.setSize((etSize.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etSize.getText().toString()))));
        cultivationHarvestRequest.setBiomassaFresh((!etFreshShrimp.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etFreshShrimp.getText().toString()) : null));
        // The optional biomass fields default to "0" when empty, while fresh biomass is never
        // empty here because validation requires it.
        cultivationHarvestRequest.setBiomassaMolting((!etMoltingShrimp.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etMoltingShrimp.getText().toString()) : "0"));
        cultivationHarvestRequest.setBiomassaBroken((!etBrokenShrimp.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etBrokenShrimp.getText().toString()) : "0"));
        cultivationHarvestRequest.setBiomassaCk((!etCkShrimp.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etCkShrimp.getText().toString()) : "0"));
        cultivationHarvestRequest.setBiomassaUndersize((!etUndersizeBiomassa.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etUndersizeBiomassa.getText().toString()) : "0"));
        cultivationHarvestRequest.setUnderSize(underSize);
        cultivationHarvestRequest.setUnderQty(underQty);

        cultivationHarvestRequest.setStatus(1);

        // Edit mode updates the record by its id; a new record is created only while the
        // harvest-offline preference is off.
        if (isEditData) {
            presenter.updateHarvestData(harvestResponse.getId(), cultivationHarvestRequest);

        } else {
            if (!PreferenceManager.isHarvestOffline()) {
                presenter.createHarvestData(cultivationHarvestRequest);
            }
        }

    }

    /**
     * Every caller in this activity passes a null field, so only the toast is shown.
     */
    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Memproses data panen..", false);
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
     * Calls super.onBackPressed directly to close without the exit confirmation that this class's
     * onBackPressed shows.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data panen", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Names and ids are matched by position, so index i in harvestTypeList belongs to the id at
     * index i in harvestTypeIdList.
     */
    @Override
    public void onSuccessHarvestTypeRequest(List<String> harvestTypeList, List<Integer> harvestTypeIdList) {
        // The names list backs the spinner, so spinner positions line up with harvestTypeIdList.
        ArrayAdapter<String> lang_adapter = new ArrayAdapter<>(this, R.layout.spinner_text_input, harvestTypeList);
        lang_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_input);
        spinner_histori_panen.setAdapter(lang_adapter);

        spinner_histori_panen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                harvestTypeId = harvestTypeIdList.get(position);
                harvestName = harvestTypeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (isEditData) {
            // In edit mode the stored type is found by name, and selecting it fires the listener
            // that sets harvestTypeId.
            spinner_histori_panen.setSelection(MethodUtil.getIndex(spinner_histori_panen, harvestResponse.getTypeHarvestName()));
        }

    }

    @Override
    public void showProgressCalc() {
        CustomProgressBar.show(this, "Menyiapkan data panen...", false);
    }

    @Override
    public void hideProgressCalc() {
        CustomProgressBar.hide();
    }

    @Override
    public void onSuccessCalcActualRequest(String fcr, String sr, String productivity) {
        tvFcr.setText(fcr);
        tvSr.setText(sr);
        tvProductivity.setText(productivity);
    }

    /**
     * The ABW goes to presenter.calcSize; the result arrives in onSuccessCalcSizeRequest, whose
     * setText on etSize makes the size watcher derive ABW again from that size.
     */
    @Override
    public void onSuccessAwbRequest(Double avgBodyWeightGr) {
        presenter.calcSize(avgBodyWeightGr);
    }

    @Override
    public void onFailureAwbRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Like onSuccessRequest, it closes the screen without the exit confirmation.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data panen", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    @Override
    public void onSuccessCalcSizeRequest(String size) {
        etSize.setText(size);
    }

    /**
     * Back navigation, including the toolbar back button, asks for confirmation first; only
     * btnKeluar closes the activity.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view1 -> {
            dialog.dismiss();
            super.onBackPressed();

        });

        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }
}
