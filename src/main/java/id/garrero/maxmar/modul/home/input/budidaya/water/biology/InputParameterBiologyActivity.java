/*
 * Lets the user record biology readings for one pond as a form of decimal fields, then sends them
 * to a presenter that creates a new record or updates an existing one. The pond arrives as JSON in
 * the launching Intent, and an optional stored record arrives with it for editing. onCreate fills
 * the form from the Intent, the date and time pickers set the timestamp, and eight text watchers
 * keep two running totals. The save button runs validation, and a success builds the request
 * object for the presenter. After a new record is saved, a dialog can fetch the site's ponds and
 * restart this screen or a sibling input screen for another pond.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.biology;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.network.response.budidaya.air.ParameterBiologiRequest;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.DecimalDigitsInputFilter;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own time-picker, date, validation and presenter-view listener, so every callback
 * below lands on this instance and shares its fields.
 */
public class InputParameterBiologyActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputDataParameterBiologyView, InputValidationListener {

    /**
     * Shows the record timestamp; its text is sent unchanged as the request's date, so its format
     * is whatever setDataFromIntent or onTimeSet last wrote.
     */
    @BindView(R.id.tv_date_probiotik)
    TextView tvTanggal;

    @BindView(R.id.tvPondName)
    TextView tvPondName;

    @BindView(R.id.tvDoc)
    TextView tvDoc;

    @BindView(R.id.tvCycle)
    TextView tvCycle;

    @BindView(R.id.tvLuas)
    TextView tvLuas;

    @BindView(R.id.etDensity)
    EditText etDensity;

    @BindView(R.id.etBioCloro)
    EditText etBioCloro;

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

    @BindView(R.id.etKuning)
    EditText etKuning;

    @BindView(R.id.etHijau)
    EditText etHijau;

    @BindView(R.id.etHitam)
    EditText etHitam;

    @BindView(R.id.etNyala)
    EditText etNyala;

    /**
     * Sum of the four fields etKuning, etHijau, etHitam and etNyala, recomputed by their watchers
     * and read back on save.
     */
    @BindView(R.id.tvTotalVibrioCount)
    TextView tvTotalVibrioCount;

    @BindView(R.id.etAlgio)
    EditText etAlgio;

    @BindView(R.id.etChlorela)
    EditText etChlorela;

    @BindView(R.id.etParahaema)
    EditText etParahaema;

    @BindView(R.id.etLumph)
    EditText etLumph;

    /**
     * Sum of the four fields etAlgio, etChlorela, etParahaema and etLumph, recomputed by their
     * watchers and read back on save.
     */
    @BindView(R.id.tvTotalVibrioCountChroMagar)
    TextView tvTotalVibrioChroMagarCount;

    @BindView(R.id.etTotalBacteriaCount)
    EditText etTotalBacteriaCount;

    @BindView(R.id.etKeterangan)
    EditText etKeterangan;

    @BindView(R.id.llFitoplankton)
    LinearLayout llFitoplankton;

    @BindView(R.id.tvHeaderFitoplankton)
    TextView tvHeaderFitoplankton;

    @BindView(R.id.llVibrioTcbs)
    LinearLayout llVibrioTcbs;

    @BindView(R.id.tvHeaderVibrioTCBS)
    TextView tvHeaderVibrioTCBS;

    @BindView(R.id.llVibrioChroMagar)
    LinearLayout llVibrioChroMagar;

    @BindView(R.id.tvHeaderChroMagar)
    TextView tvHeaderChroMagar;

    /**
     * Created in onCreate and shown only from onDateSelected, so the time step always follows a
     * date choice.
     */
    private RangeTimePickerDialog pickerDialog;

    /**
     * Holds the date chosen in the first picker step until onTimeSet joins it with the time; it
     * stays empty until a date is picked.
     */
    private String date = "";

    /**
     * Receives the create, update and site requests; its results come back through the view
     * callbacks of this class.
     */
    private InputParameterBiologyPresenter presenter;

    @OnClick(R.id.ivToolbarBack)
    void onClickBack(){
        // Routes through the overridden onBackPressed, so the toolbar arrow also asks for
        // confirmation before leaving.
        onBackPressed();
    }

    /**
     * Each of the three header handlers toggles its section between GONE and VISIBLE and swaps the
     * header icon to match: a down arrow when open, a right chevron when closed.
     */
    @OnClick(R.id.tvHeaderFitoplankton)
    void onClickFitoPlankton(){
        if (llFitoplankton.getVisibility() == View.GONE){
            tvHeaderFitoplankton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            llFitoplankton.setVisibility(View.VISIBLE);
        }else{
            llFitoplankton.setVisibility(View.GONE);
            tvHeaderFitoplankton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    @OnClick(R.id.tvHeaderVibrioTCBS)
    void onClickVibrioTcbs(){
        if (llVibrioTcbs.getVisibility() == View.GONE){
            tvHeaderVibrioTCBS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            llVibrioTcbs.setVisibility(View.VISIBLE);
        }else{
            llVibrioTcbs.setVisibility(View.GONE);
            tvHeaderVibrioTCBS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    @OnClick(R.id.tvHeaderChroMagar)
    void onClickChroMagar(){
        if (llVibrioChroMagar.getVisibility() == View.GONE){
            tvHeaderChroMagar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            llVibrioChroMagar.setVisibility(View.VISIBLE);
        }else{
            llVibrioChroMagar.setVisibility(View.GONE);
            tvHeaderChroMagar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    @OnClick(R.id.llTanggal)
    void onClickDate(){
        // First step of a two-step pick: the date callback onDateSelected then opens the time
        // picker, and onTimeSet writes the combined value.
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan(){
        // Saving never calls the presenter directly; it only happens through onSuccessValidation
        // when every check passes.
        checkInputValidation();
    }

    /**
     * Read from the Intent; it chooses between update and create on save and switches the title
     * and form prefill.
     */
    private boolean isEditData;

    /**
     * The pond this form is for, parsed from the "pondResponseJson" extra; its id, site id and
     * cycle period go into every request.
     */
    private PondOnSites pondResponse;

    /**
     * The pond picked in the post-save dialog; it starts as an empty PondOnSites and is replaced
     * by the spinner's listener.
     */
    private PondOnSites pondOnSitesFromAnother;

    /**
     * Points at this activity, assigned in onCreate before any click can reach
     * checkInputValidation.
     */
    private InputValidationListener inputValidationListener;

    /**
     * The record being edited; it is only assigned when isEditData is true, and
     * onSuccessValidation reads its id only in that case.
     */
    private LastDataBiology dataBiology;

    private String pondResponseJson = "";

    /**
     * Falls back to 0 when the pond has no cultivation id, and 0 blocks saving in
     * checkInputValidation.
     */
    private int cultivationId = 0;

    /**
     * Checks run in order and stop at the first failure: the pond must be in a cultivation, at
     * least one field must be filled, and every numeric field must pass the decimal check.
     */
    private void checkInputValidation(){
        if (cultivationId == 0){
            inputValidationListener.onFailedValidation(null, "Kolam tidak dalam masa budidaya");
        }else{
            // Fails only when all eighteen fields are empty, the free-text note included; a note
            // alone is enough to pass this step.
            if (MethodUtil.isEmptyEditText(etDensity)&&
                    MethodUtil.isEmptyEditText(etBioCloro)&&
                    MethodUtil.isEmptyEditText(etBioProto)&&
                    MethodUtil.isEmptyEditText(etBioDiatom)&&
                    MethodUtil.isEmptyEditText(etBioDyno)&&
                    MethodUtil.isEmptyEditText(etBioGa)&&
                    MethodUtil.isEmptyEditText(etBioBga)&&
                    MethodUtil.isEmptyEditText(etBioOther)&&
                    MethodUtil.isEmptyEditText(etKuning)&&
                    MethodUtil.isEmptyEditText(etHijau)&&
                    MethodUtil.isEmptyEditText(etHitam)&&
                    MethodUtil.isEmptyEditText(etNyala)&&
                    MethodUtil.isEmptyEditText(etAlgio)&&
                    MethodUtil.isEmptyEditText(etChlorela)&&
                    MethodUtil.isEmptyEditText(etParahaema)&&
                    MethodUtil.isEmptyEditText(etLumph)&&
                    MethodUtil.isEmptyEditText(etTotalBacteriaCount)&&
                    MethodUtil.isEmptyEditText(etKeterangan)){

                inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
            }else{
                // The note etKeterangan is left out here because it is free text; any one bad
                // numeric field fails the whole form with a single message and no field error.
                if (MethodUtil.isNotValidInputDecimal(etDensity)||
                        MethodUtil.isNotValidInputDecimal(etBioCloro)||
                        MethodUtil.isNotValidInputDecimal(etBioProto)||
                        MethodUtil.isNotValidInputDecimal(etBioDiatom)||
                        MethodUtil.isNotValidInputDecimal(etBioDyno)||
                        MethodUtil.isNotValidInputDecimal(etBioGa)||
                        MethodUtil.isNotValidInputDecimal(etBioBga)||
                        MethodUtil.isNotValidInputDecimal(etBioOther)||
                        MethodUtil.isNotValidInputDecimal(etKuning)||
                        MethodUtil.isNotValidInputDecimal(etHijau)||
                        MethodUtil.isNotValidInputDecimal(etHitam)||
                        MethodUtil.isNotValidInputDecimal(etNyala)||
                        MethodUtil.isNotValidInputDecimal(etAlgio)||
                        MethodUtil.isNotValidInputDecimal(etChlorela)||
                        MethodUtil.isNotValidInputDecimal(etParahaema)||
                        MethodUtil.isNotValidInputDecimal(etLumph)||
                        MethodUtil.isNotValidInputDecimal(etTotalBacteriaCount)){

                    inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
                }else{
                    inputValidationListener.onSuccessValidation();
                }
            }
        }
    }

    /**
     * Order matters: views must be bound before the filters and prefill touch them, and the
     * watchers are attached only after setDataFromIntent, so the prefill's setText calls do not
     * fire them and the stored totals stay as loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_parameter_biology);
        ButterKnife.bind(this);
        // Every validation result goes through this listener, so it must be set before the save
        // button can be pressed.
        inputValidationListener = this;
        presenter = new InputParameterBiologyPresenter(this, this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title,"Input Data Parameter Biologi" ,this);
        setInputFormat();
        setDataFromIntent();
        // The picker needs this activity as its time listener; it is built after the Intent is
        // read but before any date can be chosen.
        pickerDialog = new RangeTimePickerDialog(this,this,20,10, true);

        // Focuses the first TCBS field and asks the keyboard to appear; SHOW_IMPLICIT lets the
        // system ignore the request.
        etKuning.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etKuning, InputMethodManager.SHOW_IMPLICIT);
        setTextChangedListener();
    }

    /**
     * Limits each listed field to two decimal places through DecimalDigitsInputFilter, which
     * matches the two-decimal rounding in formatTotal.
     */
    private void setInputFormat(){
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, etDensity);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etBioProto);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etBioDiatom);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etBioDyno);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etBioGa);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etBioBga);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etBioOther);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etKuning);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etHijau);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etNyala);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etAlgio);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etChlorela);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etParahaema);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etLumph);
        DecimalDigitsInputFilter.setupDecimalInputFilter(2,etTotalBacteriaCount);
    }

    /**
     * Attaches one watcher to each of the eight count fields; each recomputes the total for its
     * own group from all four fields of that group, not only the one that changed.
     */
    private void setTextChangedListener(){
        etKuning.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading comma is cleared; the setText call re-enters this callback with empty
                // text, and the empty field then counts as 0.
                if (s.toString().startsWith(",")){
                    etKuning.setText("");
                }
                // Empty fields are read as "0", and the others are passed through
                // MethodUtil.replaceDecimalComma before parsing, so comma input can reach
                // Double.parseDouble.
                double nilaiKuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                double nilaiHijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                double nilaiHitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                double nilaiNyala = Double.parseDouble(etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etNyala.getText().toString()));

                // Example: "1,5", "2", "" and "" give 3.5. The sum is rounded to two decimals and
                // written without trailing zeros, so a whole sum such as 3 arrives as "3".
                double totalVibrioCount = nilaiKuning+nilaiHijau+nilaiHitam+nilaiNyala;
                tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalVibrioCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the etKuning watcher, triggered by edits to etHijau.
        etHijau.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etHijau.setText("");
                }
                double nilaiKuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                double nilaiHijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                double nilaiHitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                double nilaiNyala = Double.parseDouble(etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etNyala.getText().toString()));

                double totalVibrioCount = nilaiKuning+nilaiHijau+nilaiHitam+nilaiNyala;
                tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalVibrioCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the etKuning watcher, triggered by edits to etHitam.
        etHitam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etHitam.setText("");
                }
                double nilaiKuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                double nilaiHijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                double nilaiHitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                double nilaiNyala = Double.parseDouble(etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etNyala.getText().toString()));

                double totalVibrioCount = nilaiKuning+nilaiHijau+nilaiHitam+nilaiNyala;
                tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalVibrioCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the etKuning watcher, triggered by edits to etNyala.
        etNyala.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etNyala.setText("");
                }
                double nilaiKuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                double nilaiHijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                double nilaiHitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                double nilaiNyala = Double.parseDouble(etNyala.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etNyala.getText().toString()));

                double totalVibrioCount = nilaiKuning+nilaiHijau+nilaiHitam+nilaiNyala;
                tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalVibrioCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Second group: the four ChroMagar fields are summed into tvTotalVibrioChroMagarCount the
        // same way the TCBS fields are summed.
        etAlgio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etAlgio.setText("");
                }
                double nilaiAlgio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                double nilaiChlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                double nilaiParahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                double nilaiLumph = Double.parseDouble(etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));

                // Example: "2", "0,25", "" and "1" give 2 + 0.25 + 0 + 1 = 3.25, shown as "3,25"
                // after MethodUtil.replaceDotToComma.
                double totalChroMAgarCount = nilaiAlgio+nilaiChlorela+nilaiParahaema+nilaiLumph;
                tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalChroMAgarCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the etAlgio watcher, triggered by edits to etChlorela.
        etChlorela.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etChlorela.setText("");
                }
                double nilaiAlgio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                double nilaiChlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                double nilaiParahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                double nilaiLumph = Double.parseDouble(etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));

                double totalChroMAgarCount = nilaiAlgio+nilaiChlorela+nilaiParahaema+nilaiLumph;
                tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalChroMAgarCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the etAlgio watcher, triggered by edits to etParahaema.
        etParahaema.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etParahaema.setText("");
                }
                double nilaiAlgio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                double nilaiChlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                double nilaiParahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                double nilaiLumph = Double.parseDouble(etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));

                double totalChroMAgarCount = nilaiAlgio+nilaiChlorela+nilaiParahaema+nilaiLumph;
                tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalChroMAgarCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the etAlgio watcher, triggered by edits to etLumph.
        etLumph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")){
                    etLumph.setText("");
                }
                double nilaiAlgio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                double nilaiChlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                double nilaiParahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                double nilaiLumph = Double.parseDouble(etLumph.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));

                double totalChroMAgarCount = nilaiAlgio+nilaiChlorela+nilaiParahaema+nilaiLumph;
                tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(formatTotal(totalChroMAgarCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rounds a sum of two-decimal inputs to two decimals and writes it in plain notation.
     */
    private String formatTotal(double total){
        // Rounding also hides binary noise: 0.1 + 0.2 gives 0.30000000000000004, setScale makes it
        // 0.30, and stripping zeros leaves "0.3"; toPlainString keeps large sums out of exponent
        // form.
        return BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The "pondResponseJson" extra is required; the parsed pond is used at once, so the screen
     * must always be started with it.
     */
    private void setDataFromIntent(){
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // New records default to the current time in "yyyy-MM-dd HH:mm:ss"; edit mode overwrites
        // this with the stored date a few lines below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvTanggal.setText(simpleDateFormat.format(new Date()));
        // Missing DOC and cycle values are shown as "-" rather than left blank.
        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId() : 0;
        tvPondName.setText(pondResponse.getName());
        tvDoc.setText(pondResponse.getBudidayaDoc() != null ? pondResponse.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondResponse.getBudidayaPeriodeSiklus() != null ? pondResponse.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondResponse.getSizeM2Uom());
        // Edit mode fills each field from the stored record, writing null values as empty text and
        // decimals through replaceDotToComma so they match the comma input format.
        if (isEditData){
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title,"Edit Data Parameter Biologi" ,this);
            String stringJson = getIntent().getStringExtra("dataParameterBiologi");
            dataBiology = new Gson().fromJson(stringJson, LastDataBiology.class);
            tvTanggal.setText(MethodUtil.formatDate(dataBiology.getTanggal()));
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
            // The stored total is shown as it is rather than recomputed, and a missing total
            // becomes "-", which onSuccessValidation later sends as null.
            tvTotalVibrioCount.setText(dataBiology.getBioTotalVibrioTcbsCount() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalVibrioTcbsCount().toString()) : "-");

            etAlgio.setText(dataBiology.getBioAlgino() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioAlgino().toString()) : "");
            etChlorela.setText(dataBiology.getBioChlorela() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioChlorela().toString()) : "");
            etParahaema.setText(dataBiology.getBioParahaema() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioParahaema().toString()) : "");
            etLumph.setText(dataBiology.getBioLumph() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioLumph().toString()) : "");
            tvTotalVibrioChroMagarCount.setText(dataBiology.getBioTotalVibrioChroCount() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalVibrioChroCount().toString()) : "-");

            etTotalBacteriaCount.setText(dataBiology.getBioTotalBacillus() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalBacillus().toString()) : "");
            etKeterangan.setText(dataBiology.getBioKeterangan() != null ? dataBiology.getBioKeterangan(): "");
            // The record's own DOC and cycle replace the pond's current ones, so an edited record
            // keeps the values it was taken under.
            tvDoc.setText(dataBiology.getDoc() != null ? dataBiology.getDoc().toString() : "-");
            tvCycle.setText(dataBiology.getPeriodeSiklus() != null ? dataBiology.getPeriodeSiklus().toString() : "-");
        }
    }

    /**
     * Zero-pads hour and minute to two digits and fixes the seconds at 00; for example, 9 and 5
     * with date D give "D 09:05:00".
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2){
            sHourOfDay = "0"+sHourOfDay;
        }

        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2){
            sMinute = "0"+sMinute;
        }
        tvTanggal.setText(date+" "+sHourOfDay+":"+sMinute+":00");
    }

    /**
     * Saves the date and opens the time picker; if that picker is dismissed, tvTanggal keeps its
     * old value while the date field still holds the new date.
     */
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

    /**
     * Hands the presenter the network service through NetworkManager.getInstance, built with this
     * activity as the context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Shows request errors in the failed-dialog layout with the given message.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg,"");
    }

    @Override
    public void onFailureLastDataRequest(String errorResponse) {

    }

    /**
     * Builds the request from the current form: empty fields become null, numeric text goes
     * through replaceDecimalComma, and the note is sent as typed.
     */
    @Override
    public void onSuccessValidation() {
        ParameterBiologiRequest parameterBiologi = new ParameterBiologiRequest();
        // The category is fixed at 1 for every record sent from this screen.
        parameterBiologi.setKategori(1);
        parameterBiologi.setPondId(pondResponse.getId());
        parameterBiologi.setSiteId(pondResponse.getSiteId());
        parameterBiologi.setPeriodeSiklus(pondResponse.getBudidayaPeriodeSiklus());
        // cultivationId cannot be 0 here, because checkInputValidation stops before this callback
        // in that case.
        parameterBiologi.setCultivationId(cultivationId);
        parameterBiologi.setTanggal(tvTanggal.getText().toString());
        parameterBiologi.setDensity(etDensity.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etDensity.getText().toString()));
        parameterBiologi.setCloro(etBioCloro.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioCloro.getText().toString()));
        parameterBiologi.setProtozoa(etBioProto.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioProto.getText().toString()));
        parameterBiologi.setDiatom(etBioDiatom.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioDiatom.getText().toString()));
        parameterBiologi.setDynoflagellata(etBioDyno.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioDyno.getText().toString()));
        parameterBiologi.setGreenAlgae(etBioGa.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioGa.getText().toString()));
        parameterBiologi.setBlueGreenAlgae(etBioBga.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioBga.getText().toString()));
        parameterBiologi.setOther(etBioOther.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etBioOther.getText().toString()));

        parameterBiologi.setTvcKuning(etKuning.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
        parameterBiologi.setTvcHijau(etHijau.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
        parameterBiologi.setTvcHitam(etHitam.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
        parameterBiologi.setTvcNyala(etNyala.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etNyala.getText().toString()));
        // The total is read from its text view, so it is either the stored value loaded in edit
        // mode or the last sum a watcher computed, and "-" is sent as null.
        parameterBiologi.setTotalVibrioCount(tvTotalVibrioCount.getText().toString().equals("-")? null : MethodUtil.replaceDecimalComma(tvTotalVibrioCount.getText().toString()));

        parameterBiologi.setTvchAlginolyticus(etAlgio.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
        parameterBiologi.setTvchCholerae(etChlorela.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
        parameterBiologi.setTvchParahaemalyticus(etParahaema.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
        parameterBiologi.setTvchNyala(etLumph.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));
        parameterBiologi.setTotalVibrioChroam(tvTotalVibrioChroMagarCount.getText().toString().equals("-")? null : MethodUtil.replaceDecimalComma(tvTotalVibrioChroMagarCount.getText().toString()));

        parameterBiologi.setTotalBacillus(etTotalBacteriaCount.getText().toString().equals("")? null : MethodUtil.replaceDecimalComma(etTotalBacteriaCount.getText().toString()));
        parameterBiologi.setKeterangan(etKeterangan.getText().toString().equals("")? null : etKeterangan.getText().toString());
        // In edit mode the existing record's id selects the update call; otherwise a new record is
        // created.
        if (isEditData){
            presenter.updateParameterBiologi(dataBiology.getId(), parameterBiologi);
        }else{
            presenter.createParameterBiologi(parameterBiologi);
        }
    }

    /**
     * Every call in this class passes a null field, so only the toast appears; a non-null field
     * would also get an inline error.
     */
    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null){
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    /**
     * After a create, the user is offered to leave or to add another record instead of being sent
     * back at once.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this,"Berhasil menyimpan data biologi", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this,"Berhasil menyimpan data biologi", Toast.LENGTH_SHORT).show();
        // Calls super directly so the exit-confirmation dialog in the overridden onBackPressed is
        // skipped after saving.
        super.onBackPressed();
    }

    /**
     * Offers two ways on after a save: go back, or fetch the site's ponds so another input can be
     * started.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        btnKembali.setOnClickListener(view->{
            dialog.dismiss();
            // Uses super to close the screen without the confirmation dialog, since the data is
            // already saved.
            super.onBackPressed();
        });
        btnTambahData.setOnClickListener(view->{
            dialog.dismiss();
            // Asks for the current pond's site; the result arrives in onSuccessPondRequest.
            presenter.getSiteById(pondResponse.getSiteId());
        });
    }

    /**
     * Keeps only ponds with a cultivation id, so the picker never lists a pond that
     * checkInputValidation would reject.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        List<PondOnSites> pondOnSites = new ArrayList<>();
        for (PondOnSites pond : sitesResponse.getPonds()){
            if (pond.getBudidayaId() != null){
                pondOnSites.add(pond);
            }
        }
        showDialogPickerPond(pondOnSites);
    }

    /**
     * Lets the user pick a pond and an input type, then replaces this screen with the chosen input
     * screen for that pond.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSites) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);



        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        // Finds the current pond's index by name to preselect it; if two ponds share a name, the
        // last match wins, and no match leaves index 0.
        int position = 0;
        int index = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites1 : pondOnSites) {
            pondNameList.add(pondOnSites1.getName());
            if (pondOnSites1.getName().equals(pondResponse.getName())){
                position = index;
            }
            index = index + 1;
        }

        // Reset for every dialog, so a pick from an earlier dialog is not carried over; if no
        // selection event arrives, an empty pond is passed on.
        pondOnSitesFromAnother = new PondOnSites();

        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pondOnSitesFromAnother = pondOnSites.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pondOnSitesFromAnother = new PondOnSites();
            }
        });
        Button btnProses = dialog.findViewById(R.id.btnProses);
        // Only the first checked option is acted on; with none checked, the dialog closes and
        // nothing starts.
        btnProses.setOnClickListener(view->{
            dialog.dismiss();
            if (cbFisika.isChecked()){
                Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Passes the pond under the same "pondResponseJson" key that setDataFromIntent
                // reads, so each target screen gets the pond in the same way.
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbKimia.isChecked()){
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbBiologi.isChecked()){
                // Choosing biology restarts this screen for the selected pond; no "isEditData"
                // extra is added, so it opens in create mode.
                Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbTreatmentHarian.isChecked()){
                Intent intent = new Intent(this, InputTreatmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbPertumbuhanUdang.isChecked()){
                Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbPakan.isChecked()){
                Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }
        });

        // Selection is set after the listener is registered, so a selection event updates
        // pondOnSitesFromAnother; the size check keeps an empty list from being indexed.
        if (pondNameList.size() > 0){
            spinner_kolam.setSelection(position);
        }
    }

    /**
     * Every back press, including the toolbar arrow, asks for confirmation; only "Keluar" leaves,
     * through super.onBackPressed, and "Tidak" just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view->{
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view->{
            dialog.dismiss();
        });
    }
}
