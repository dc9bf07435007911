/*
 * Collects biological readings for a water source at a pond's site, either as a new record or as
 * an edit of a record passed in the intent. onCreate binds the views, asks the presenter for the
 * water-source list, fills the form from the intent and then attaches text watchers. Those
 * watchers keep two running totals, one over four TCBS fields and one over four ChroMagar fields.
 * Saving runs checkInputValidation, whose result comes back through this activity's own
 * InputValidationListener methods; onSuccessValidation then builds a SumberAirBiologiRequest and
 * hands it to the presenter to create or update. Presenter results return through the view
 * callbacks, which show a failure dialog, leave the screen, or offer to open another input screen
 * for the same pond.
 */
package id.garrero.maxmar.modul.home.input.sumberair.biologi;

import android.app.Dialog;
import android.app.Service;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirBiologiRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.DecimalDigitsInputFilter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.modul.home.input.sumberair.kimia.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.sumberair.physic.InputParameterFisikaActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own time listener, date listener, presenter view and validation listener, so every
 * callback the form relies on is handled in this class.
 */
public class InputParameterBiologyActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, SumberAirBiologiView, InputValidationListener {

    // view field
    @BindView(R.id.etBioProto)
    EditText etBioProto;
    @BindView(R.id.etBioDiatom)
    EditText etBioDiatom;
    @BindView(R.id.etBioDyno)
    EditText etBioDyno;
    @BindView(R.id.etBioGa)
    EditText etBioGa;
    @BindView(R.id.etBioBga)
    EditText etBioBga;
    @BindView(R.id.etBioOther)
    EditText etBioOther;
    @BindView(R.id.etBioCloro)
    EditText etBioCloro;
    @BindView(R.id.etKuning)
    EditText etKuning;
    @BindView(R.id.etHijau)
    EditText etHijau;
    @BindView(R.id.etHitam)
    EditText etHitam;
    @BindView(R.id.etNyala)
    EditText etNyala;
    @BindView(R.id.etAlgio)
    EditText etAlgio;
    @BindView(R.id.etChlorela)
    EditText etChlorela;
    @BindView(R.id.etParahaema)
    EditText etParahaema;
    @BindView(R.id.etLumph)
    EditText etLumph;
    @BindView(R.id.etTotalBacteriaCount)
    EditText etTotalBacteriaCount;
    @BindView(R.id.etKeterangan)
    EditText etKeterangan;
    /**
     * Holds the timestamp text that onSuccessValidation sends unchanged. It is set from the device
     * clock, from the stored record in edit mode, or from the date and time pickers.
     */
    @BindView(R.id.tv_date_probiotik)
    TextView tvTanggal;
    /**
     * Read-only sums kept in step by the text watchers; onSuccessValidation sends their text as
     * the total counts.
     */
    @BindView(R.id.tvTotalVibrioCountChroMagar)
    TextView tvTotalVibrioChroMagarCount;
    @BindView(R.id.tvTotalVibrioCount)
    TextView tvTotalVibrioCount;
    @BindView(R.id.etDensity)
    EditText etDensity;
    @BindView(R.id.tvHeaderFitoplankton)
    TextView tvHeaderFitoplankton;
    @BindView(R.id.llFitoplankton)
    LinearLayout llFitoplankton;
    @BindView(R.id.tvHeaderVibrioTCBS)
    TextView tvHeaderVibrioTCBS;
    @BindView(R.id.llVibrioTcbs)
    LinearLayout llVibrioTcbs;
    @BindView(R.id.tvHeaderChroMagar)
    TextView tvHeaderChroMagar;
    @BindView(R.id.llVibrioChroMagar)
    LinearLayout llVibrioChroMagar;
    @BindView(R.id.spinnerSumberAir)
    Spinner spinnerSumberAir;

    // instance field
    private String date = "";
    private SumberAirBiologiPresenter presenter;
    /**
     * Set to this activity in onCreate; checkInputValidation reports through it rather than
     * calling the result methods directly.
     */
    private InputValidationListener inputValidationListener;
    /**
     * Budidaya id of the incoming pond, or 0 when the pond has none.
     */
    private int cultivationId = 0;
    /**
     * Pond parsed from the pondResponseJson extra; it supplies the site id for the request and is
     * forwarded to follow-up screens.
     */
    private PondOnSites pondResponse;
    /**
     * Pond chosen in the pond picker dialog. It is reset to an empty PondOnSites each time that
     * dialog opens and whenever the spinner reports nothing selected.
     */
    private PondOnSites pondOnSitesFromAnother;
    private String pondResponseJson = "";
    /**
     * Created in onCreate and shown by onDateSelected, so a time is asked right after each date is
     * chosen.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Taken from the isEditData extra. It switches the title, the prefilling, the spinner
     * preselection and whether saving updates or creates.
     */
    private boolean isEditData = false;
    /**
     * Record being edited; set only when isEditData is true, and its id is the target of the
     * update.
     */
    private LastDataBiology dataBiology;
    /**
     * Id of the water source at the spinner's current position; null until the spinner's listener
     * first fires, and sent as is.
     */
    private Integer sumberIdSelected;

    /**
     * Toggles the phytoplankton section: a collapsed section opens and gets a down arrow, and an
     * open one collapses and gets a right chevron. The TCBS and ChroMagar headers below do the
     * same for their own sections.
     */
    @OnClick(R.id.tvHeaderFitoplankton)
    void onClickFitoPlankton() {
        if (llFitoplankton.getVisibility() == View.GONE) {
            tvHeaderFitoplankton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            llFitoplankton.setVisibility(View.VISIBLE);
        } else {
            llFitoplankton.setVisibility(View.GONE);
            tvHeaderFitoplankton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    @OnClick(R.id.tvHeaderVibrioTCBS)
    void onClickVibrioTcbs() {
        if (llVibrioTcbs.getVisibility() == View.GONE) {
            tvHeaderVibrioTCBS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            llVibrioTcbs.setVisibility(View.VISIBLE);
        } else {
            llVibrioTcbs.setVisibility(View.GONE);
            tvHeaderVibrioTCBS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    @OnClick(R.id.tvHeaderChroMagar)
    void onClickChroMagar() {
        if (llVibrioChroMagar.getVisibility() == View.GONE) {
            tvHeaderChroMagar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            llVibrioChroMagar.setVisibility(View.VISIBLE);
        } else {
            llVibrioChroMagar.setVisibility(View.GONE);
            tvHeaderChroMagar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Goes through the overridden onBackPressed, so the exit confirmation dialog appears.
     */
    @OnClick(R.id.btnBackHome)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Passes this activity as the date listener; the chosen date arrives in onDateSelected, which
     * then opens the time picker.
     */
    @OnClick(R.id.ll_date_picker)
    void onClickDate() {
        MethodUtil.showDatePicker(this, this);
    }

    /**
     * Save only validates here; the request is built in onSuccessValidation once validation
     * passes.
     */
    @OnClick(R.id.simpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Runs two checks in order and stops at the first failure: the form must not be entirely
     * empty, and every numeric field must hold a valid decimal. The note field counts toward the
     * first check but is free text, so it is left out of the second.
     */
    private void checkInputValidation() {
        if (MethodUtil.isEmptyEditText(etDensity) && MethodUtil.isEmptyEditText(etBioProto) &&
                MethodUtil.isEmptyEditText(etBioDiatom) && MethodUtil.isEmptyEditText(etBioDyno) &&
                MethodUtil.isEmptyEditText(etBioGa) && MethodUtil.isEmptyEditText(etBioBga) &&
                MethodUtil.isEmptyEditText(etBioOther) && MethodUtil.isEmptyEditText(etKuning) &&
                MethodUtil.isEmptyEditText(etHijau) && MethodUtil.isEmptyEditText(etHitam) && MethodUtil.isEmptyEditText(etNyala) &&
                MethodUtil.isEmptyEditText(etAlgio) && MethodUtil.isEmptyEditText(etChlorela) &&
                MethodUtil.isEmptyEditText(etParahaema) && MethodUtil.isEmptyEditText(etLumph) &&
                MethodUtil.isEmptyEditText(etTotalBacteriaCount) && MethodUtil.isEmptyEditText(etKeterangan)) {
            // Passing null as the EditText means no field error is set, so only the toast from
            // onFailedValidation appears.
            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
            return;
        }

        // Reached only when at least one of the seventeen fields has text. All sixteen numeric
        // fields are checked, so a filled note alongside one bad number still fails here.
        if (
                MethodUtil.isNotValidInputDecimal(etDensity) ||
                        MethodUtil.isNotValidInputDecimal(etBioProto) ||
                        MethodUtil.isNotValidInputDecimal(etBioDiatom) ||
                        MethodUtil.isNotValidInputDecimal(etBioDyno) ||
                        MethodUtil.isNotValidInputDecimal(etBioGa) ||
                        MethodUtil.isNotValidInputDecimal(etBioBga) ||
                        MethodUtil.isNotValidInputDecimal(etBioOther) ||
                        MethodUtil.isNotValidInputDecimal(etKuning) ||
                        MethodUtil.isNotValidInputDecimal(etHijau) ||
                        MethodUtil.isNotValidInputDecimal(etHitam) ||
                        MethodUtil.isNotValidInputDecimal(etNyala) ||
                        MethodUtil.isNotValidInputDecimal(etAlgio) ||
                        MethodUtil.isNotValidInputDecimal(etChlorela) ||
                        MethodUtil.isNotValidInputDecimal(etParahaema) ||
                        MethodUtil.isNotValidInputDecimal(etLumph) ||
                        MethodUtil.isNotValidInputDecimal(etTotalBacteriaCount)
        ) {
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
            return;
        }

        inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sumber_air_biology);
        ButterKnife.bind(this);

        // initiate presenter
        this.inputValidationListener = this;
        this.presenter = new SumberAirBiologiPresenter(this, this);

        // onSuccessSumberAirRequest reads isEditData and dataBiology, which setDataFromIntent
        // fills further down. The edit-mode preselection therefore depends on the list arriving
        // after onCreate has finished.
        this.presenter.getListSumberAir();

        // set toolbar title
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Biologi", InputParameterBiologyActivity.this);

        // Filters are installed before the form is filled, and TextView.setText applies input
        // filters, so values loaded in edit mode also pass through them.
        setInputFormat();
        // Requires the pondResponseJson extra; the pond parsed from it feeds the site id, the
        // cultivation id and the follow-up screens.
        setDataFromIntent();

        // newInstance date times picker
        pickerDialog = new RangeTimePickerDialog(this, this,
                20, 10, true);

        // Focuses the first TCBS field and forces the soft keyboard open for it.
        etKuning.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etKuning, InputMethodManager.SHOW_FORCED);

        // Watchers are attached last, so filling the fields in setDataFromIntent does not
        // recompute the totals. In edit mode the stored totals, or "-", stay on screen until the
        // user changes one of the summed fields.
        setTextChangedListener();
    }

    private void setInputFormat() {
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etDensity);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etBioProto);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etBioDiatom);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etBioDyno);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etBioGa);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etBioBga);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etBioOther);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etKuning);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etHijau);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etNyala);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etAlgio);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etChlorela);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etParahaema);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etLumph);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etTotalBacteriaCount);
    }

    /**
     * Adds eight watchers in two groups. Each watcher in the first group re-reads all four TCBS
     * fields and writes their sum to tvTotalVibrioCount; each in the second re-reads the four
     * ChroMagar fields into tvTotalVibrioChroMagarCount. Re-reading every field, not only the one
     * that changed, keeps the total right whichever field is edited.
     */
    private void setTextChangedListener() {
        etKuning.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that starts with a comma is cleared. Calling setText inside onTextChanged
                // fires this watcher again with empty text, and the outer call then recomputes
                // using the cleared field.
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etKuning.setText("");
                }

                // An empty field counts as 0. Any other text goes through
                // MethodUtil.replaceDecimalComma and must then be something Double.parseDouble
                // accepts. For example, fields parsing to 1.5 and 2.25, with the other two empty,
                // give 1.5 + 2.25 + 0 + 0 = 3.75.
                double kuning = Double.parseDouble(InputParameterBiologyActivity.this.etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etKuning.getText().toString()));
                double hijau = Double.parseDouble(InputParameterBiologyActivity.this.etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHijau.getText().toString()));
                double hitam = Double.parseDouble(InputParameterBiologyActivity.this.etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHitam.getText().toString()));
                double nyala = Double.parseDouble(InputParameterBiologyActivity.this.etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etNyala.getText().toString()));

                // The sum is rounded to two decimals and written without trailing zeros or
                // exponent, so a whole sum such as 4 shows as "4".
                double total = kuning + hijau + hitam + nyala;

                // The formatted total goes through MethodUtil.replaceDotToComma before it is
                // shown, the same treatment edit mode gives stored numbers.
                InputParameterBiologyActivity.this.tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same calculation as the etKuning watcher, triggered by changes to etHijau; the etHitam
        // and etNyala watchers below repeat it.
        etHijau.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etHijau.setText("");
                }

                double kuning = Double.parseDouble(InputParameterBiologyActivity.this.etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etKuning.getText().toString()));
                double hijau = Double.parseDouble(InputParameterBiologyActivity.this.etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHijau.getText().toString()));
                double hitam = Double.parseDouble(InputParameterBiologyActivity.this.etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHitam.getText().toString()));
                double nyala = Double.parseDouble(InputParameterBiologyActivity.this.etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etNyala.getText().toString()));

                double total = kuning + hijau + hitam + nyala;

                InputParameterBiologyActivity.this.tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etHitam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etHitam.setText("");
                }

                double kuning = Double.parseDouble(InputParameterBiologyActivity.this.etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etKuning.getText().toString()));
                double hijau = Double.parseDouble(InputParameterBiologyActivity.this.etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHijau.getText().toString()));
                double hitam = Double.parseDouble(InputParameterBiologyActivity.this.etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHitam.getText().toString()));
                double nyala = Double.parseDouble(InputParameterBiologyActivity.this.etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etNyala.getText().toString()));

                double total = kuning + hijau + hitam + nyala;

                InputParameterBiologyActivity.this.tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNyala.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etNyala.setText("");
                }

                double kuning = Double.parseDouble(InputParameterBiologyActivity.this.etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etKuning.getText().toString()));
                double hijau = Double.parseDouble(InputParameterBiologyActivity.this.etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHijau.getText().toString()));
                double hitam = Double.parseDouble(InputParameterBiologyActivity.this.etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etHitam.getText().toString()));
                double nyala = Double.parseDouble(InputParameterBiologyActivity.this.etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etNyala.getText().toString()));

                double total = kuning + hijau + hitam + nyala;

                InputParameterBiologyActivity.this.tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // chromagar
        etAlgio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same steps as the TCBS watchers, applied to the four ChroMagar fields and written to
            // tvTotalVibrioChroMagarCount.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etAlgio.setText("");
                }

                double algio = Double.parseDouble(InputParameterBiologyActivity.this.etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etAlgio.getText().toString()));
                double chlorela = Double.parseDouble(InputParameterBiologyActivity.this.etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etChlorela.getText().toString()));
                double parahaema = Double.parseDouble(InputParameterBiologyActivity.this.etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etParahaema.getText().toString()));
                double lumph = Double.parseDouble(InputParameterBiologyActivity.this.etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etLumph.getText().toString()));

                double total = algio + chlorela + parahaema + lumph;

                InputParameterBiologyActivity.this.tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same ChroMagar sum, triggered by etChlorela; the etParahaema and etLumph watchers repeat
        // it.
        etChlorela.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etChlorela.setText("");
                }

                double algio = Double.parseDouble(InputParameterBiologyActivity.this.etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etAlgio.getText().toString()));
                double chlorela = Double.parseDouble(InputParameterBiologyActivity.this.etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etChlorela.getText().toString()));
                double parahaema = Double.parseDouble(InputParameterBiologyActivity.this.etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etParahaema.getText().toString()));
                double lumph = Double.parseDouble(InputParameterBiologyActivity.this.etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etLumph.getText().toString()));

                double total = algio + chlorela + parahaema + lumph;

                InputParameterBiologyActivity.this.tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etParahaema.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etParahaema.setText("");
                }

                double algio = Double.parseDouble(InputParameterBiologyActivity.this.etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etAlgio.getText().toString()));
                double chlorela = Double.parseDouble(InputParameterBiologyActivity.this.etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etChlorela.getText().toString()));
                double parahaema = Double.parseDouble(InputParameterBiologyActivity.this.etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etParahaema.getText().toString()));
                double lumph = Double.parseDouble(InputParameterBiologyActivity.this.etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etLumph.getText().toString()));

                double total = algio + chlorela + parahaema + lumph;

                InputParameterBiologyActivity.this.tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etLumph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    InputParameterBiologyActivity.this.etLumph.setText("");
                }

                double algio = Double.parseDouble(InputParameterBiologyActivity.this.etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etAlgio.getText().toString()));
                double chlorela = Double.parseDouble(InputParameterBiologyActivity.this.etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etChlorela.getText().toString()));
                double parahaema = Double.parseDouble(InputParameterBiologyActivity.this.etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etParahaema.getText().toString()));
                double lumph = Double.parseDouble(InputParameterBiologyActivity.this.etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(InputParameterBiologyActivity.this.etLumph.getText().toString()));

                double total = algio + chlorela + parahaema + lumph;

                InputParameterBiologyActivity.this.tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(total)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rounds a sum of two-decimal inputs to two decimals and writes it in plain notation.
     */
    private String formatTotal(double total) {
        // 0.1 + 0.2 gives 0.30000000000000004, which rounds to 0.30 and strips to "0.3". A total
        // of 100.0 becomes 100.00 and strips to 1E+2, which toPlainString writes as "100". A total
        // of 3.755 rounds half up to "3.76", because BigDecimal.valueOf starts from the double's
        // shortest decimal string.
        return BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Reads the mode and the pond from the intent and stamps the current time. In edit mode it
     * then overwrites the title, the timestamp and every field from the stored record.
     */
    private void setDataFromIntent() {
        this.isEditData = getIntent().getBooleanExtra("isEditData", false);
        this.pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        // Gson.fromJson returns null for a null string, and the next lines dereference
        // pondResponse, so this extra has to be present.
        this.pondResponse = new Gson().fromJson(this.pondResponseJson, PondOnSites.class);

        // The default timestamp for a new record is the device's current time in yyyy-MM-dd
        // HH:mm:ss; edit mode replaces it below.
        this.tvTanggal.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        this.cultivationId = this.pondResponse.getBudidayaId() != null ? this.pondResponse.getBudidayaId().intValue() : 0;

        if (this.isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Biologi", this);
            String stringJson = getIntent().getStringExtra("dataParameterBiologi");
            // Requires the dataParameterBiologi extra in edit mode; every field below is read from
            // this object.
            this.dataBiology = new Gson().fromJson(stringJson, LastDataBiology.class);

            // Replaces the clock stamp with the stored record's date, formatted by
            // MethodUtil.formatDate.
            tvTanggal.setText(MethodUtil.formatDate(dataBiology.getTanggal()));

            // A null value leaves its field empty, and onSuccessValidation sends an empty field
            // back as null. A present number is written with toString and replaceDotToComma, the
            // same display form the totals use.
            etDensity.setText(dataBiology.getBioDensity() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioDensity().toString()) : "");
            etBioProto.setText(dataBiology.getBioProto() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioProto().toString()) : "");
            etBioDiatom.setText(dataBiology.getBioDiatom() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioDiatom().toString()) : "");
            etBioDyno.setText(dataBiology.getBioDyno() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioDyno().toString()) : "");
            etBioGa.setText(dataBiology.getBioGa() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioGa().toString()) : "");
            etBioBga.setText(dataBiology.getBioBga() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioBga().toString()) : "");
            etBioOther.setText(dataBiology.getBioOther() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioOther().toString()) : "");

            etKuning.setText(dataBiology.getBioKuning() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioKuning().toString()) : "");
            etHijau.setText(dataBiology.getBioHijau() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioHijau().toString()) : "");
            etHitam.setText(dataBiology.getBioHitam() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioHitam().toString()) : "");
            etNyala.setText(dataBiology.getBioNyala() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioNyala().toString()) : "");
            // A stored TCBS total of null shows as "-". onSuccessValidation maps "-" back to null,
            // so the marker must stay exactly "-" in both places. Once any of the four fields
            // changes, the view holds a number, and clearing all four leaves "0", which is sent
            // as a value rather than null.
            tvTotalVibrioCount.setText(dataBiology.getBioTotalVibrioTcbsCount() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalVibrioTcbsCount().toString()) : "-");

            etAlgio.setText(dataBiology.getBioAlgino() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioAlgino().toString()) : "");
            etChlorela.setText(dataBiology.getBioChlorela() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioChlorela().toString()) : "");
            etParahaema.setText(dataBiology.getBioParahaema() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioParahaema().toString()) : "");
            etLumph.setText(dataBiology.getBioLumph() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioLumph().toString()) : "");
            // The ChroMagar total uses the same "-" marker when the stored value is missing.
            tvTotalVibrioChroMagarCount.setText(dataBiology.getBioTotalVibrioChroCount() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalVibrioChroCount().toString()) : "-");


            // The bacteria count field is filled from the stored total bacillus value.
            etTotalBacteriaCount.setText(dataBiology.getBioTotalBacillus() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalBacillus().toString()) : "");

            // The note is shown as stored, with no decimal conversion.
            etKeterangan.setText(dataBiology.getBioKeterangan() != null ? dataBiology.getBioKeterangan() : "");
        }
    }

    /**
     * Pads the hour and minute to two digits and appends zero seconds. For example, hour 9 and
     * minute 5 give the chosen date followed by " 09:05:00". The date part comes from
     * onDateSelected and is empty until that has run.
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

        this.tvTanggal.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    /**
     * Stores the chosen date and opens the time picker at once; onTimeSet then completes the
     * timestamp.
     */
    @Override
    public void onDateSelected(String date) {
        this.date = date;
        this.pickerDialog.show();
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

    /**
     * A request failure shows the failed-dialog layout with the message. Nothing clears the form,
     * so the user can try to save again.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Builds the request from the form. Each empty text field is sent as null and each filled one
     * passes through MethodUtil.replaceDecimalComma, while the two totals use "-" as their empty
     * marker. The mode set at start decides between update and create.
     */
    @Override
    public void onSuccessValidation() {
        SumberAirBiologiRequest parameterBiologiRequest = new SumberAirBiologiRequest();
        parameterBiologiRequest.setSiteId(this.pondResponse.getSiteId());
        // sumberIdSelected comes from the spinner listener and is still null if no selection event
        // has fired.
        parameterBiologiRequest.setSumberAirId(this.sumberIdSelected);
        // The timestamp is sent exactly as displayed, whichever of the clock, the stored record or
        // the pickers set it.
        parameterBiologiRequest.setTanggal(tvTanggal.getText().toString());

        parameterBiologiRequest.setDensity(etDensity.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etDensity.getText().toString()));
        parameterBiologiRequest.setProtozoa(etBioProto.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioProto.getText().toString()));
        parameterBiologiRequest.setDiatom(etBioDiatom.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioDiatom.getText().toString()));
        parameterBiologiRequest.setDynoflagellata(etBioDyno.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioDyno.getText().toString()));
        parameterBiologiRequest.setGreenAlgae(etBioGa.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioGa.getText().toString()));
        parameterBiologiRequest.setBlueGreenAlgae(etBioBga.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioBga.getText().toString()));
        parameterBiologiRequest.setOther(etBioOther.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioOther.getText().toString()));

        parameterBiologiRequest.setTvcKuning(etKuning.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
        parameterBiologiRequest.setTvcHijau(etHijau.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
        parameterBiologiRequest.setTvcHitam(etHitam.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
        parameterBiologiRequest.setTvcNyala(etNyala.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etNyala.getText().toString()));
        // A total is null only for the "-" marker; formatTotal never produces empty text, so a
        // recomputed total is always sent as a number.
        parameterBiologiRequest.setTotalVibrioCount(this.tvTotalVibrioCount.getText().toString().equals("-") ? null : MethodUtil.replaceDecimalComma(this.tvTotalVibrioCount.getText().toString()));

        parameterBiologiRequest.setTvchAlginolyticus(etAlgio.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
        parameterBiologiRequest.setTvchCholerae(etChlorela.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
        parameterBiologiRequest.setTvchParahaemalyticus(etParahaema.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
        parameterBiologiRequest.setTvchNyala(etLumph.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));
        parameterBiologiRequest.setTotalVibrioChroamCount(tvTotalVibrioChroMagarCount.getText().toString().equals("-") ? null : MethodUtil.replaceDecimalComma(tvTotalVibrioChroMagarCount.getText().toString()));

        parameterBiologiRequest.setTotalBacteriaCount(etTotalBacteriaCount.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etTotalBacteriaCount.getText().toString()));
        // The note is sent without decimal conversion, and as null when empty.
        parameterBiologiRequest.setKeterangan(!etKeterangan.getText().toString().equals("") ? etKeterangan.getText().toString() : null);

        // The id of the record loaded in setDataFromIntent selects which entry the update targets.
        if (this.isEditData) {
            this.presenter.updateParameterBiologi(this.dataBiology.getId(), parameterBiologiRequest);
        } else {
            this.presenter.createSumberAirBiologi(parameterBiologiRequest);
        }
    }

    /**
     * Marks the field when one is given and always shows a toast. Both calls in
     * checkInputValidation pass null, so from there only the toast appears.
     */
    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    /**
     * After a create, confirms with a toast and offers to go back or add another reading. An
     * update is handled by onSuccessUpdatedRequest instead.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * Both buttons dismiss the dialog first. btnKembali calls super.onBackPressed, so it leaves
     * without the exit confirmation from the overridden onBackPressed.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        btnKembali.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        // Adding more opens the parameter picker for the same pond.
        btnTambahData.setOnClickListener(v -> {
            dialog.dismiss();
            showDialogPickerSourceWater();
        });
    }

    /**
     * Lets the user pick physical, chemical or biological input for the same pond. The first
     * checked option in that order decides, and the pond is passed on in the same pondResponseJson
     * extra this screen reads.
     */
    private void showDialogPickerSourceWater() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_source_water, this);

        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        btnProses.setOnClickListener(v -> {
            // With nothing checked, the dialog stays open and only a toast is shown.
            if (!cbFisika.isChecked() && !cbKimia.isChecked() && !cbBiologi.isChecked()) {
                Toast.makeText(this, "Silahkan pilih parameter yang akan di input...", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                if (cbFisika.isChecked()) {
                    Intent intent = new Intent(InputParameterBiologyActivity.this, InputParameterFisikaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(this.pondResponse));
                    startActivity(intent);
                } else if (cbKimia.isChecked()) {
                    Intent intent = new Intent(InputParameterBiologyActivity.this, InputParameterKimiaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(this.pondResponse));
                    startActivity(intent);
                } else if (cbBiologi.isChecked()) {
                    // Starts a fresh instance of this screen in create mode, because isEditData is
                    // not put in the intent. This screen is not finished, so it stays on the back
                    // stack.
                    Intent intent = new Intent(InputParameterBiologyActivity.this, InputParameterBiologyActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(this.pondResponse));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * After an update, leaves directly through super.onBackPressed, bypassing the exit
     * confirmation.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Names and ids are matched by index, so sumberNameList and sumberIdList must line up position
     * for position.
     */
    @Override
    public void onSuccessSumberAirRequest(List<String> sumberNameList, List<Integer> sumberIdList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_text_input, sumberNameList);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSumberAir.setAdapter(arrayAdapter);
        spinnerSumberAir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id at the same index as the chosen name becomes the one sent on save.
                sumberIdSelected = sumberIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // In edit mode, selects the first entry whose id equals the stored source id. If nothing
        // matches, the spinner keeps its default position.
        if (this.isEditData) {
            int position = 0;
            for (Integer sumberId : sumberIdList) {
                if (dataBiology.getSumberAirId().equals(sumberId)) {
                    spinnerSumberAir.setSelection(position);
                    break;
                }
                position++;
            }
        }
    }

    /**
     * Lets the user pick a pond and one of three parameter screens, with biology checked at the
     * start. The pond spinner preselects the current pond by name, and the chosen pond is
     * forwarded as pondResponseJson.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);

        CheckBox cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        CheckBox cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        CheckBox cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);


        // The click listeners make the three checkboxes act as one choice: clicking any of them
        // checks it and clears the other two, so exactly one stays checked.
        cbBiologi.setChecked(true);
        cbFisika.setOnClickListener(v -> {
            cbFisika.setChecked(true);
            cbKimia.setChecked(false);
            cbBiologi.setChecked(false);
        });

        cbKimia.setOnClickListener(v -> {
            cbFisika.setChecked(false);
            cbKimia.setChecked(true);
            cbBiologi.setChecked(false);
        });

        cbBiologi.setOnClickListener(v -> {
            cbFisika.setChecked(false);
            cbKimia.setChecked(false);
            cbBiologi.setChecked(true);
        });

        // setSpinner pond
        int position = 0;
        int length = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(this.pondResponse.getName())) {
                position = length;
            }
            length++;
        }

        // Until a selection event fires, Proses forwards this empty pond.
        this.pondOnSitesFromAnother = new PondOnSites();
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener's index points into pondOnSitesList, which works because
                // pondNameList was built from that list in the same order.
                pondOnSitesFromAnother = pondOnSitesList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pondOnSitesFromAnother = new PondOnSites();
            }
        });

        Button btnProses = dialog.findViewById(R.id.btnProses);
        btnProses.setOnClickListener(v -> {
            if (!cbFisika.isChecked() && !cbKimia.isChecked() && !cbBiologi.isChecked()) {
                Toast.makeText(this, "Silahkan pilih parameter yang akan di input...", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                if (cbFisika.isChecked()) {
                    // The physics and chemistry targets here are the screens in the budidaya water
                    // package. They are written with full names because classes with the same
                    // simple names are imported from the sumberair package.
                    Intent intent = new Intent(InputParameterBiologyActivity.this, id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(this.pondOnSitesFromAnother));
                    startActivity(intent);
                } else if (cbKimia.isChecked()) {
                    Intent intent = new Intent(InputParameterBiologyActivity.this, id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(this.pondOnSitesFromAnother));
                    startActivity(intent);
                } else if (cbBiologi.isChecked()) {
                    Intent intent = new Intent(InputParameterBiologyActivity.this, InputParameterBiologyActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(this.pondOnSitesFromAnother));
                    startActivity(intent);
                }
            }
        });

        // The selection is set only when the list has entries, so an empty pond list leaves the
        // spinner blank.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(position);
        }


    }

    /**
     * Every back press, including the toolbar back button, asks for confirmation, and only Keluar
     * runs the framework's back handling. Other exits in this class call super.onBackPressed
     * directly to skip this dialog.
     */
    @Override
    public void onBackPressed() {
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
