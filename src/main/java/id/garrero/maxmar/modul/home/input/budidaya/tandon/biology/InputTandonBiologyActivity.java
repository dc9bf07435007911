/*
 * Collects biology readings for a single pond, either as a new record or as an edit of an existing
 * one. The pond comes in as JSON in the launching Intent. In edit mode, a previous record also
 * comes in as JSON and pre-fills the form. Eight text watchers keep two on-screen totals in step
 * with their four input fields each. On save, the form is validated and turned into a
 * ParameterBiologiRequest, which the presenter either creates or updates. After a create, a dialog
 * lets the user go back, or pick another pond from the same site and open one of four input
 * screens for it.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.biology;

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
import id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia.InputTandonKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.physic.InputTandonFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment.InputTandonTreatmentActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputDataParameterBiologyView;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyPresenter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity acts as its own listener for time picking, date picking, presenter callbacks and
 * validation results, so each step of the save and date flows comes back into one of the methods
 * below.
 */
public class InputTandonBiologyActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputDataParameterBiologyView, InputValidationListener {
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvHeaderChroMagar)
    TextView tvHeaderChroMagar;
    @BindView(R.id.tvHeaderVibrioTCBS)
    TextView tvHeaderVibrioTCBS;
    @BindView(R.id.tvTotalVibrioCount)
    TextView tvTotalVibrioCount;
    @BindView(R.id.llVibrioTcbs)
    LinearLayout llVibrioTcbs;
    @BindView(R.id.llVibrioChroMagar)
    LinearLayout llVibrioChroMagar;
    @BindView(R.id.llFitoplankton)
    LinearLayout llFitoplankton;
    @BindView(R.id.tv_date_probiotik)
    TextView tvTanggal;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.etDensity)
    EditText etDensity;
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
    @BindView(R.id.etLumph)
    EditText etLumph;
    @BindView(R.id.etAlgio)
    EditText etAlgio;
    @BindView(R.id.etChlorela)
    EditText etChlorela;
    @BindView(R.id.etParahaema)
    EditText etParahaema;
    @BindView(R.id.etTotalBacteriaCount)
    EditText etTotalBacteriaCount;
    @BindView(R.id.etKeterangan)
    EditText etKeterangan;
    @BindView(R.id.etBioCloro)
    EditText etBioCloro;
    @BindView(R.id.tvTotalVibrioCountChroMagar)
    TextView tvTotalVibrioChroMagarCount;
    @BindView(R.id.tvHeaderFitoplankton)
    TextView tvHeaderFitoplankton;
    //  variabel lainya
    private LastDataBiology dataBiology;
    /**
     * Holds the date string from the date picker until the time picker finishes; onTimeSet joins
     * it with the chosen time.
     */
    private String date = "";
    /**
     * Raw JSON of the pond from the launching Intent. It is kept alongside the parsed
     * pondResponse.
     */
    private String pondResponseJson = "";
    /**
     * Read once from the Intent. It selects edit mode: edit mode pre-fills the form and, on save,
     * calls update with the stored record id instead of create.
     */
    private boolean isEditData;
    private InputParameterBiologyPresenter presenter;
    /**
     * Created once in onCreate and reused; onDateSelected shows it each time a date is picked.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Set from the pond's budidaya id, or 0 when that id is null.
     */
    private int cultivationId = 0;

    private PondOnSites pondResponse;
    /**
     * Points at this activity itself, so checkInputValidation reports through onSuccessValidation
     * and onFailedValidation below.
     */
    private InputValidationListener inputValidationListener;
    /**
     * The pond chosen in the after-save picker dialog. It is serialized into the next screen's
     * Intent when Proses is pressed.
     */
    private PondOnSites pondOnSitesFromAnother; //pond dari list yg di select

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_tandon_biology);
        // Binding must happen before any of the steps below touch the annotated views, otherwise
        // they are still null.
        ButterKnife.bind(this);
        inputValidationListener = this;
        // The presenter gets this activity both as Context and as its view, so its results arrive
        // in the callback methods of this class.
        presenter = new InputParameterBiologyPresenter(this, this);
        // This title is overwritten by setDataFromIntent in edit mode, which is why that call
        // comes after this one.
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Parameter Biologi", this);
        setInputFormat();
        // Runs before setTextChangedListener on purpose: in edit mode the stored totals are
        // written into the total views here, and watchers attached earlier would recompute and
        // overwrite them as each field is pre-filled.
        setDataFromIntent();

        // The activity is passed as the OnTimeSetListener, so a confirmed time lands in onTimeSet.
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        // Focuses the first vibrio field and asks the keyboard to show for it, so typing can start
        // right away.
        etKuning.requestFocus();
        InputMethodManager imgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(etKuning, InputMethodManager.SHOW_IMPLICIT);
        setTextChangedListener();

    }

    /**
     * Applies DecimalDigitsInputFilter with argument 2 to each numeric field listed here. Fields
     * not listed keep whatever input rules the layout gives them.
     */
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
     * Registers eight watchers. Four of them (etKuning, etHijau, etHitam, etNyala) drive
     * tvTotalVibrioCount, and four (etAlgio, etChlorela, etParahaema, etLumph) drive
     * tvTotalVibrioChroMagarCount. Every watcher re-reads all four fields of its group and
     * recomputes the whole sum rather than adjusting by the change. The total is therefore correct
     * whatever order the fields are edited in.
     */
    private void setTextChangedListener() {
        etKuning.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A value starting with a comma is wiped. The setText call re-enters this same
                // watcher with empty text. When control returns here, the field already reads
                // empty and is counted as 0.
                if (s.toString().startsWith(",")) {
                    etKuning.setText("");
                }

                    // An empty field counts as 0. Otherwise the text goes through
                    // MethodUtil.replaceDecimalComma before Double.parseDouble, and the result
                    // must parse or the watcher throws NumberFormatException. Example: kuning
                    // "1,5", hijau empty, hitam "2", nyala "0,25" gives 1.5 + 0 + 2 + 0.25 = 3.75.
                    double kuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                    double hijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                    double hitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                    // Same rule as the three lines above, only with the condition inverted:
                    // non-empty text is converted, empty gives "0".
                    double nyala = Double.parseDouble(!etNyala.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etNyala.getText().toString()) : "0");

                    // The plain-text sum is passed through MethodUtil.replaceDotToComma before
                    // display. In the example above, the text handed to it is "3.75".
                    tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(kuning, hijau, hitam, nyala)));

            }

            public void afterTextChanged(Editable s) {
            }
        });
        etHijau.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etHijau.setText("");
                }

                    double kuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                    double hijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                    double hitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                    double nyala = Double.parseDouble(!etNyala.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etNyala.getText().toString()) : "0");

                    tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(kuning, hijau, hitam, nyala)));

            }

            public void afterTextChanged(Editable s) {
            }
        });
        etHitam.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etHitam.setText("");
                }

                    double kuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                    double hijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                    double hitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                    double nyala = Double.parseDouble(!etNyala.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etNyala.getText().toString()) : "0");

                    tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(kuning, hijau, hitam, nyala)));
            }

            public void afterTextChanged(Editable s) {
            }
        });
        etNyala.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etNyala.setText("");
                }

                    double kuning = Double.parseDouble(etKuning.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etKuning.getText().toString()));
                    double hijau = Double.parseDouble(etHijau.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHijau.getText().toString()));
                    double hitam = Double.parseDouble(etHitam.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etHitam.getText().toString()));
                    double nyala = Double.parseDouble(!etNyala.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etNyala.getText().toString()) : "0");

                    tvTotalVibrioCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(kuning, hijau, hitam, nyala)));
            }

            public void afterTextChanged(Editable s) {
            }
        });

        etAlgio.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etAlgio.setText("");
                }

                    // Same recomputation as the first group, but over the four ChroMagar fields,
                    // written into tvTotalVibrioChroMagarCount.
                    double algio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                    double chlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                    double parahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                    double lumph = Double.parseDouble(!etLumph.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etLumph.getText().toString()) : "0");

                    tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(algio, chlorela, parahaema, lumph)));

            }

            public void afterTextChanged(Editable s) {
            }
        });

        etChlorela.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etChlorela.setText("");
                }

                    double algio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                    double chlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                    double parahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                    double lumph = Double.parseDouble(!etLumph.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etLumph.getText().toString()) : "0");

                    tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(algio, chlorela, parahaema, lumph)));
            }

            public void afterTextChanged(Editable s) {
            }
        });

        etParahaema.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etParahaema.setText("");
                }
                    double algio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                    double chlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                    double parahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                    double lumph = Double.parseDouble(!etLumph.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etLumph.getText().toString()) : "0");

                    tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(algio, chlorela, parahaema, lumph)));
            }

            public void afterTextChanged(Editable s) {
            }
        });

        etLumph.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    etLumph.setText("");
                }

                    double algio = Double.parseDouble(etAlgio.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
                    double chlorela = Double.parseDouble(etChlorela.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
                    double parahaema = Double.parseDouble(etParahaema.getText().toString().equals("") ? "0" : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
                    double lumph = Double.parseDouble(!etLumph.getText().toString().equals("") ? MethodUtil.replaceDecimalComma(etLumph.getText().toString()) : "0");

                    tvTotalVibrioChroMagarCount.setText(MethodUtil.replaceDotToComma(sumAsPlainText(algio, chlorela, parahaema, lumph)));
            }

            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Adds the values through BigDecimal.valueOf, which builds each value from its shortest double
     * string. As a result, 0.1 + 0.2 yields "0.3" rather than "0.30000000000000004". toPlainString
     * keeps large sums out of exponent form: 1.0E7 is returned as "10000000".
     */
    private static String sumAsPlainText(double... values) {
        // Starting from ZERO, with scale 0, and adding values such as 0.0, with scale 1, gives
        // scale 1. When all four fields are empty, the result is "0.0", not "0" or "-".
        BigDecimal sum = BigDecimal.ZERO;
        for (double value : values) {
            sum = sum.add(BigDecimal.valueOf(value));
        }
        return sum.toPlainString();
    }

    /**
     * Reads the launch extras and fills the header and, in edit mode, every field. The Intent must
     * carry "pondResponseJson": Gson returns null for a null string, and pondResponse is
     * dereferenced right after.
     */
    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);

        // The default timestamp is the current moment in yyyy-MM-dd HH:mm:ss, using the device's
        // default locale. Edit mode replaces it with the stored date below, and picking a date and
        // time replaces it again.
        tvTanggal.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId() : 0;
        tvPondName.setText(pondResponse.getName());
        tvLuas.setText(pondResponse.getSizeM2Uom());

        // Edit mode also needs the "dataParameterBiologi" extra. That JSON is parsed into
        // dataBiology, which onSuccessValidation later uses for the record id.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Biologi", this);
            String stringJson = getIntent().getStringExtra("dataParameterBiologi");
            dataBiology = new Gson().fromJson(stringJson, LastDataBiology.class);
            tvTanggal.setText(MethodUtil.formatDate(dataBiology.getTanggal()));
            // Stored numbers are shown with MethodUtil.replaceDotToComma applied. A null value
            // leaves the field empty, and empty fields are sent back as null on save.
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
            // A missing stored total shows "-". onSuccessValidation treats that exact text as
            // null, so the marker must stay in step with that check.
            tvTotalVibrioCount.setText(dataBiology.getBioTotalVibrioTcbsCount() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalVibrioTcbsCount().toString()) : "-");
            etAlgio.setText(dataBiology.getBioAlgino() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioAlgino().toString()) : "");
            etChlorela.setText(dataBiology.getBioChlorela() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioChlorela().toString()) : "");
            etParahaema.setText(dataBiology.getBioParahaema() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioParahaema().toString()) : "");
            etLumph.setText(dataBiology.getBioLumph() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioLumph().toString()) : "");
            tvTotalVibrioChroMagarCount.setText(dataBiology.getBioTotalVibrioChroCount() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalVibrioChroCount().toString()) : "-");
            etTotalBacteriaCount.setText(dataBiology.getBioTotalBacillus() != null ? MethodUtil.replaceDotToComma(dataBiology.getBioTotalBacillus().toString()) : "");
            // The free-text note is copied as is, without any decimal conversion.
            etKeterangan.setText(dataBiology.getBioKeterangan() != null ? dataBiology.getBioKeterangan().toString() : "");
        }
    }

    /**
     * Toggles the phytoplankton section between GONE and VISIBLE. The header icon switches to the
     * down arrow when the section opens and to the right chevron when it closes. The two vibrio
     * headers below follow the same pattern.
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

    /**
     * Same toggle for the TCBS vibrio section and its header icon.
     */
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

    /**
     * Same toggle for the ChroMagar vibrio section and its header icon.
     */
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

    @OnClick(R.id.ivBack)
    void onClickBack() {
        // Goes through the overridden onBackPressed, so the toolbar back button also asks for
        // confirmation before leaving.
        onBackPressed();
    }

    @OnClick(R.id.tv_date_probiotik)
    void onClickDate() {
        // Starts the two-step date and time flow: the date picker reports to onDateSelected, which
        // opens the time picker, which reports to onTimeSet.
        MethodUtil.showDatePicker(this, this);
    }


    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Pads hour and minute to two digits. The expression 0 + tempHour is int-plus-String
        // concatenation, so hour 7 becomes "07". Hour 7 and minute 5 write the stored date
        // followed by " 07:05:00". Seconds are always fixed at 00.
        String tempHour = String.valueOf(hourOfDay);
        if (tempHour.length() < 2)
            tempHour = 0 + tempHour;
        String tempMinute = String.valueOf(minute);
        if (tempMinute.length() < 2)
            tempMinute = 0 + tempMinute;


        tvTanggal.setText(date + " " + tempHour + ":" + tempMinute + ":00");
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
        // Hands the presenter its network service from NetworkManager.getInstance, created with
        // this activity as Context.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Shows request failures in the failed-dialog layout with the given message and an empty
        // second text.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onFailureLastDataRequest(String errorResponse) {

    }


    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        // Saving always goes through validation. The request is built only from
        // onSuccessValidation.
        checkInputValidation();
    }

    // at least one field must be filled and all numeric fields must be valid decimals
    private void checkInputValidation() {
        // Counts as empty only when all 18 fields are empty, including etBioCloro and the
        // free-text etKeterangan. A note alone is therefore enough to pass this step.
        if (MethodUtil.isEmptyEditText(etDensity) && MethodUtil.isEmptyEditText(etBioProto)
                && MethodUtil.isEmptyEditText(etBioDiatom) && MethodUtil.isEmptyEditText(etBioDyno)
                && MethodUtil.isEmptyEditText(etBioGa) && MethodUtil.isEmptyEditText(etBioBga)
                && MethodUtil.isEmptyEditText(etBioOther) && MethodUtil.isEmptyEditText(etKuning)
                && MethodUtil.isEmptyEditText(etHijau) && MethodUtil.isEmptyEditText(etHitam) && MethodUtil.isEmptyEditText(etNyala)
                && MethodUtil.isEmptyEditText(etAlgio) && MethodUtil.isEmptyEditText(etChlorela)
                && MethodUtil.isEmptyEditText(etParahaema) && MethodUtil.isEmptyEditText(etLumph)
                && MethodUtil.isEmptyEditText(etTotalBacteriaCount) && MethodUtil.isEmptyEditText(etBioCloro) && MethodUtil.isEmptyEditText(etKeterangan)) {
            inputValidationListener.onFailedValidation(null, "Silahkan isi salah satu data");
            return;
        }
        // The decimal check covers 17 fields: all of the above except etKeterangan, which is free
        // text. Every one of them must pass for success.
        if (!MethodUtil.isNotValidInputDecimal(etDensity) && !MethodUtil.isNotValidInputDecimal(etBioProto)
                && !MethodUtil.isNotValidInputDecimal(etBioDiatom) && !MethodUtil.isNotValidInputDecimal(etBioDyno)
                && !MethodUtil.isNotValidInputDecimal(etBioGa) && !MethodUtil.isNotValidInputDecimal(etBioBga)
                && !MethodUtil.isNotValidInputDecimal(etBioOther) && !MethodUtil.isNotValidInputDecimal(etKuning)
                && !MethodUtil.isNotValidInputDecimal(etHijau) && !MethodUtil.isNotValidInputDecimal(etHitam) && !MethodUtil.isNotValidInputDecimal(etNyala)
                && !MethodUtil.isNotValidInputDecimal(etAlgio) && !MethodUtil.isNotValidInputDecimal(etChlorela)
                && !MethodUtil.isNotValidInputDecimal(etParahaema) && !MethodUtil.isNotValidInputDecimal(etLumph)
                && !MethodUtil.isNotValidInputDecimal(etTotalBacteriaCount) && !MethodUtil.isNotValidInputDecimal(etBioCloro)) {
            inputValidationListener.onSuccessValidation();
            return;
        }
        // Reached when at least one numeric field fails the decimal check. No field is marked with
        // an error, only a toast is shown.
        inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
    }

    @Override
    public void onSuccessValidation() {
        ParameterBiologiRequest parameterBiologiRequest = new ParameterBiologiRequest();
        // Kategori is always 2 for requests built here. Pond and site ids come from the pond
        // parsed out of the launch Intent.
        parameterBiologiRequest.setKategori(2);
        parameterBiologiRequest.setPondId(pondResponse.getId());
        parameterBiologiRequest.setSiteId(pondResponse.getSiteId());
        parameterBiologiRequest.setCultivationId(null);
        parameterBiologiRequest.setTanggal(tvTanggal.getText().toString());
        parameterBiologiRequest.setDensity(etDensity.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etDensity.getText().toString()));
        parameterBiologiRequest.setCloro(etBioCloro.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etBioCloro.getText().toString()));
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
        // Totals are read from the text views, not recomputed. They map to null only for the "-"
        // marker. Once any watcher has fired, the view holds a number such as "0.0" instead, and
        // that number is sent.
        parameterBiologiRequest.setTotalVibrioCount(tvTotalVibrioCount.getText().toString().equals("-") ? null : MethodUtil.replaceDecimalComma(tvTotalVibrioCount.getText().toString()));
        parameterBiologiRequest.setTvchAlginolyticus(etAlgio.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etAlgio.getText().toString()));
        parameterBiologiRequest.setTvchCholerae(etChlorela.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etChlorela.getText().toString()));
        parameterBiologiRequest.setTvchParahaemalyticus(etParahaema.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etParahaema.getText().toString()));
        parameterBiologiRequest.setTvchNyala(etLumph.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etLumph.getText().toString()));
        parameterBiologiRequest.setTotalVibrioChroam(tvTotalVibrioChroMagarCount.getText().toString().equals("-") ? null : MethodUtil.replaceDecimalComma(tvTotalVibrioChroMagarCount.getText().toString()));
        parameterBiologiRequest.setTotalBacillus(etTotalBacteriaCount.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(etTotalBacteriaCount.getText().toString()));
        // An empty note is sent as null, and a non-empty note is sent unchanged.
        parameterBiologiRequest.setKeterangan(!etKeterangan.getText().toString().equals("") ? etKeterangan.getText().toString() : null);
        // Edit mode updates the record whose id came from the "dataParameterBiologi" extra.
        // Otherwise a new record is created. Separate success callbacks below handle the two
        // cases.
        if (isEditData) {
            presenter.updateParameterBiologi(dataBiology.getId(), parameterBiologiRequest);
        } else {
            presenter.createParameterBiologi(parameterBiologiRequest);
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // With a null EditText, as checkInputValidation always passes, only the toast is shown and
        // no field gets an inline error.
        if (editText != null)
            editText.setError(msg);
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        // A successful create does not close the screen. The follow-up dialog decides what happens
        // next.
        Toast.makeText(this, "Berhasil menyimpan data biologi", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data biologi", Toast.LENGTH_SHORT).show();
        // Calls the superclass directly to close without the exit confirmation that the override
        // in this class would show.
        super.onBackPressed();
    }

    /**
     * Offers two choices after a create. Kembali closes the screen, again bypassing the exit
     * confirmation. TambahData asks the presenter for the current site, and its ponds come back
     * through onSuccessPondRequest.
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
     * Fills the pond spinner and preselects the current pond. If several ponds share its name, the
     * last match wins because each match overwrites index. If none match, index stays 0. A list of
     * [A, B, C] where B is current gives index 1.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input_tandon, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);

        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);
        int index = 0;
        int i = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(pondResponse.getName())) {
                index = i;
            }
            i++;
        }
        // Reset to an empty pond so that, if nothing gets selected, Proses serializes an empty
        // pond rather than the one from an earlier dialog.
        pondOnSitesFromAnother = new PondOnSites();

        spinner_kolam.setItem(pondNameList);

        // Registered before setSelection at the end, so the preselection can reach this listener
        // and set the chosen pond.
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
        // Dismisses the dialog, then checks the radio buttons in a fixed order: physics,
        // chemistry, biology, treatment. The first one checked wins. If none is checked, the
        // dialog simply closes and this screen stays.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();
            if (cbFisika.isChecked()) {
                Intent intent = new Intent(this, InputTandonFisikaActivity.class);
                // Each branch passes the chosen pond under the same "pondResponseJson" key, adds
                // CLEAR_TOP and CLEAR_TASK, and finishes this screen so it is not left behind.
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(this, InputTandonKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()) {
                // The biology choice reopens this same activity. No "isEditData" extra is set, so
                // the new instance starts in create mode with an empty form.
                Intent intent = new Intent(this, InputTandonBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(this, InputTandonTreatmentActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        // setSelection is skipped when the filtered list is empty, because there is no index to
        // select.
        if (pondNameList.size() > 0)
            spinner_kolam.setSelection(index);
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            // Calls the superclass's onBackPressed, not this override, so confirming does not
            // reopen the same dialog.
            super.onBackPressed();
        });

        btnTidak.setOnClickListener(view -> {
            // Declining only closes the dialog, and the form keeps everything entered so far.
            dialog.dismiss();
        });
    }

}
