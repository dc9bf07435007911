/*
 * Records a seed-stocking entry for one pond, either new or loaded from an earlier record for
 * editing. The pond arrives as JSON in the intent, and the presenter is asked for seed sources,
 * seed stock, score and PCR lists; its callbacks fill the spinners of the add-seed dialog. Each
 * added batch goes into two lists kept in step, one shown through BenurAdapter and one sent in the
 * request, and every change to the total asks the presenter for density and biomass. The Lanjut
 * button validates the form, then onSuccessValidation builds a BenurDocRequest and creates or
 * updates depending on isEditData. The add dialog must be open before the per-source callbacks
 * arrive, because they write into the spinner fields that the dialog assigns.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurDocRequest;
import id.garrero.maxmar.component.model.request.budidaya.benur.CultivationSeedDetail;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.budidaya.benur.Benur;
import id.garrero.maxmar.component.network.response.budidaya.benur.DetailBenur;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryTebarBenur;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.ThousandSeparatorTextWatcher;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own view, validation listener, time listener and adapter listener, so the presenter
 * and BenurAdapter report back through the on... methods below.
 */
public class InputDataBenurDocActivity extends AppCompatActivity implements
        OnDateSelectedListener, CommonInterface, InputDataBenurView,
        InputValidationListener, TimePickerDialog.OnTimeSetListener,
        BenurAdapter.BenurAdapterListener {

    /**
     * Shared by every date-time pick; each pick writes into it, so the next picker opens at the
     * moment last chosen rather than at the current time.
     */
    private Calendar calendar;
    /**
     * Set to this activity in onCreate; checkInputValidation reports its single outcome through
     * it.
     */
    private InputValidationListener inputValidationListener;
    private InputDataBenurPresenter presenter;
    /**
     * Read from the intent; it decides whether setDataFromIntent prefills the form and whether
     * onSuccessValidation updates or creates.
     */
    private boolean isEditData;
    /**
     * Only set in edit mode; its pond id and cycle key the update request.
     */
    private HistoryTebarBenur historyTebarBenur;

    @BindView(R.id.tvTotalJumlahTebar)
    TextView tvTotalJumlahTebar;
    @BindView(R.id.tvTotalJumlahKantong)
    TextView tvTotalJumlahKantong;
    @BindView(R.id.tv_no_data_benur)
    TextView tv_no_data_benur;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.etJumlahBenih)
    EditText etJumlahBenih;
    @BindView(R.id.etUkuranRataan)
    EditText etUkuranRataan;
    @BindView(R.id.etBeratRataan)
    EditText etBeratRataan;
    @BindView(R.id.etPeriodeSiklus)
    EditText etPeriodeSiklus;
    @BindView(R.id.etPerkiraanPanen)
    EditText etPerkiraanPanen;
    @BindView(R.id.etPerkiraanTonase)
    EditText etPerkiraanTonase;
    @BindView(R.id.etSizeAkhir)
    EditText etSizeAkhir;
    @BindView(R.id.tvDensity)
    TextView tvDensity;
    @BindView(R.id.tvScoringBenur)
    TextView tvScoringBenur;
    @BindView(R.id.tvTotalBiomassa)
    TextView tvTotalBiomassa;
    @BindView(R.id.rvDataBenur)
    RecyclerView rvDataBenur;

    private TextView etStadiaBenur;
    private TextView tvHasilSkoringLokasi;
    private BenurAdapter benurAdapter;

    /**
     * Id of the chosen seed source. Zero means none is chosen, and the add button rejects that
     * value.
     */
    private Integer settingIdSelected = 0;
    /**
     * Validation needs this to be non-empty; setDataFromIntent seeds it with the current date, and
     * onDateSelected replaces it.
     */
    private String date = "";
    /**
     * Parsed from pondResponseJson; the raw JSON is kept as well so it can be handed unchanged to
     * NewBudidayaActivity.
     */
    private PondOnSites pondResponse;
    private String pondResponseJson = "";
    /**
     * Raw results of the density and biomass calculations, sent with the request; they stay "0.0"
     * if the presenter never answers.
     */
    private String density = "0.0";
    private String totalBiomasa = "0.0";

    /**
     * Bound to the main looper, so the delayed recalculations from the text watchers run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same instance is passed to BenurAdapter, so filling it in place and notifying the
     * adapter updates the rows. Rows are appended in the same order as cultivationSeedDetailList.
     */
    private List<Benur> benurList = new ArrayList<>();

    private List<Globals> sourceBenurList = new ArrayList<>();
    private List<String> settingNameList = new ArrayList<>();
    private List<Integer> settingIdList = new ArrayList<>();
    /**
     * Request rows sent as they are in setCultivationSeedDetails; one is added for each display
     * row in benurList.
     */
    List<CultivationSeedDetail> cultivationSeedDetailList = new ArrayList<>();

    /**
     * Reassigned each time the add dialog opens, so presenter callbacks fill the spinners of the
     * dialog opened last.
     */
    private SmartMaterialSpinner<String> spinnerCentral;
    private SmartMaterialSpinner<String> spinnerLokasi;
    private SmartMaterialSpinner<String> spinnerPcr;
    private SmartMaterialSpinner<String> spinnerPcrLokasi;

    private TextView tvHasilPcrCentral;
    private TextView tvHasilPcrLokasi;
    private LinearLayout llPcrLokasi;

    private List<String> scoreCentralNameList = new ArrayList<>();
    private List<Integer> scoreCentralIdList = new ArrayList<>();
    private String centralIdSelected;

    private List<String> scoreLocationNameList = new ArrayList<>();
    private List<Integer> scoreLocationIdList = new ArrayList<>();
    private Integer lokasiIdSelected;

    /**
     * Shared by the central and location PCR callbacks, so whichever response arrives later
     * overwrites these lists.
     */
    private List<String> scorePcrNameList = new ArrayList<>();
    private List<Integer> scorePcrIdList = new ArrayList<>();
    private List<Integer> scorePcrDetailIdList = new ArrayList<>();
    private String pcrCentralIdSelected;
    private String pcrDetailIdSelected;

    private String pcrLocationIdSelected;
    private String pcrLocationDetailIdSelected;

    private List<String> benurNameList = new ArrayList<>();
    private List<Integer> benurIdList = new ArrayList<>();
    /**
     * Cleared when the dialog opens and when a new seed list arrives; the spinner listener sets
     * both together, and stokBenurSelected is the upper limit for the stocking amount.
     */
    private Integer benurIdSelected;
    private Long stokBenurSelected;

    /**
     * Shown by onDateSelected after a date is chosen.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Pond picked in the pond picker dialog, serialized into the intent for a fresh instance of
     * this screen.
     */
    private PondOnSites pondOnSitesFromAnother;

    /**
     * Must be assigned by showDialogAddBenur before onSuccessBenurRequest runs, because that
     * callback fills it.
     */
    private SmartMaterialSpinner<String> spinnerBenur;

    /**
     * Routes the toolbar back arrow through onBackPressed, so it shows the same exit confirmation
     * as the system back key.
     */
    @OnClick(R.id.tvToolbarback)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnLanjut)
    void onClickLanjut() {
        checkInputValidation();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown per
     * tap: date, the six text fields, at least one seed batch, then the decimal format of four
     * fields. For example, with every field filled except etBeratRataan, only that field gets the
     * error.
     */
    private void checkInputValidation() {
        if (date.equals("")) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih tanggal");
        } else {
            if (etUkuranRataan.getText().toString().equals("")) {
                inputValidationListener.onFailedValidation(etUkuranRataan, "Silahkan isi ukuran rataan");
            } else {
                if (etBeratRataan.getText().toString().equals("")) {
                    inputValidationListener.onFailedValidation(etBeratRataan, "Silahkan isi berat rataan");
                } else {
                    if (etPeriodeSiklus.getText().toString().equals("")) {
                        inputValidationListener.onFailedValidation(etPeriodeSiklus, "Silahkan isi periode siklus");
                    } else {
                        if (etPerkiraanPanen.getText().toString().equals("")) {
                            inputValidationListener.onFailedValidation(etPerkiraanPanen, "Silahkan isi perkiraan panen");
                        } else {
                            if (etPerkiraanTonase.getText().toString().equals("")) {
                                inputValidationListener.onFailedValidation(etPerkiraanTonase, "Silahkan isi perkiraan tonase");
                            } else {
                                if (etSizeAkhir.getText().toString().equals("")) {
                                    inputValidationListener.onFailedValidation(etSizeAkhir, "Silahkan isi size akhir");
                                } else {
                                    // With no batch there is no field to mark, so null is passed
                                    // and onFailedValidation only shows the toast.
                                    if (benurList.size() == 0)
                                        inputValidationListener.onFailedValidation(null, "Silahkan tambah benur");
                                    else {
                                        // Only the four decimal fields are format-checked here;
                                        // periode siklus and perkiraan panen are later read with
                                        // Integer.valueOf.
                                        if (MethodUtil.isNotValidInputDecimal(etUkuranRataan) || MethodUtil.isNotValidInputDecimal(etBeratRataan)
                                                || MethodUtil.isNotValidInputDecimal(etPerkiraanTonase) || MethodUtil.isNotValidInputDecimal(etSizeAkhir))
                                            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
                                        else
                                            inputValidationListener.onSuccessValidation();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.btnAddBenur)
    void onClickBtnAddBenur() {
        showDialogAddBenur();
    }

    /**
     * Builds the add-seed dialog and wires it to the activity's shared fields. The presenter
     * responses started by the source spinner fill the spinners stored here, and the add button
     * turns the picks into one display row and one request row.
     */
    private void showDialogAddBenur() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_benur, this);

        TextView tvTanggalTebar = dialog.findViewById(R.id.tvTanggalTebar);
        SmartMaterialSpinner<String> spinnerAsalBenur = dialog.findViewById(R.id.spinnerAsalBenur);
        spinnerBenur = dialog.findViewById(R.id.spinnerBenur);
        // Clears the picks from any earlier dialog so that unchosen scores become "-" or null in
        // the new batch rather than old ids.
        benurIdSelected = null;
        stokBenurSelected = null;
        centralIdSelected = null;
        lokasiIdSelected = null;
        pcrCentralIdSelected = null;
        pcrLocationIdSelected = null;
        llPcrLokasi = dialog.findViewById(R.id.llPcrLokasi);
        EditText etJumlahTebar = dialog.findViewById(R.id.etJumlahTebar);
        EditText etJumlahKantong = dialog.findViewById(R.id.etJumlahKantong);
        tvHasilPcrCentral = dialog.findViewById(R.id.tvHasilPcrCentral);
        tvHasilPcrLokasi = dialog.findViewById(R.id.tvHasilPcrLokasi);
        spinnerCentral = dialog.findViewById(R.id.spinnerCentral);
        spinnerPcr = dialog.findViewById(R.id.spinnerPcr);
        spinnerPcrLokasi = dialog.findViewById(R.id.spinnerPcrLokasi);
        spinnerLokasi = dialog.findViewById(R.id.spinnerLokasi);
        Button btnAddBenur = dialog.findViewById(R.id.btnAddBenur);

        // Separators are inserted as the user types; every read below strips them with
        // trimDotOfString before parsing, so "12.500" becomes 12500.
        etJumlahTebar.addTextChangedListener(new ThousandSeparatorTextWatcher(etJumlahTebar));
        etJumlahKantong.addTextChangedListener(new ThousandSeparatorTextWatcher(etJumlahKantong));
        // Defaults to now in the same "dd-MM-yyyy, HH:mm" pattern that the date-time picker writes
        // and that formatDate is given at the request row.
        tvTanggalTebar.setText(new SimpleDateFormat("dd-MM-yyyy, HH:mm").format(new Date()));

        tvTanggalTebar.setOnClickListener(v -> showDateTimePickerDialog(tvTanggalTebar));

        // settingNameList comes from onSuccessAsalBenurRequest; if that response has not arrived
        // yet, this spinner has no items.
        spinnerAsalBenur.setItem(settingNameList);
        spinnerAsalBenur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // One selection starts five presenter requests for the site and source; their
                // callbacks fill the seed, central score, location score, PCR and PCR-location
                // spinners of this dialog.
                settingIdSelected = settingIdList.get(pos);

                presenter.getBenur(pondResponse.getSiteId(), settingIdList.get(pos));
                presenter.getScoreCentral(pondResponse.getSiteId(), settingIdSelected);
                presenter.getScoreLocation(pondResponse.getSiteId(), settingIdSelected);
                presenter.getScorePcr(pondResponse.getSiteId(), settingIdSelected);
                presenter.getScorePcrLocation(pondResponse.getSiteId(), settingIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Preselects the first source so its lists load without the user touching the spinner.
        if (settingNameList.size() > 0)
            spinnerAsalBenur.setSelection(0);

        // The checks run in order and show one toast each; only when all pass is the batch built
        // and the dialog closed.
        btnAddBenur.setOnClickListener(v -> {
            if (tvTanggalTebar.getText().toString().equals("Pilih Tanggal Tebar")) {
                Toast.makeText(InputDataBenurDocActivity.this, "Silahkan input tanggal tebar...", Toast.LENGTH_SHORT).show();
            } else if (settingIdSelected == 0) {
                Toast.makeText(InputDataBenurDocActivity.this, "Silahkan pilih asal benur...", Toast.LENGTH_SHORT).show();
            } else if (benurIdSelected == null) {
                Toast.makeText(InputDataBenurDocActivity.this, "Silahkan pilih benur...", Toast.LENGTH_SHORT).show();
            } else if (etJumlahTebar.getText().toString().equals("")) {
                Toast.makeText(InputDataBenurDocActivity.this, "Silahkan input jumlah tebar...", Toast.LENGTH_SHORT).show();
            } else if (Long.parseLong(ThousandSeparatorTextWatcher.trimDotOfString(etJumlahTebar.getText().toString())) > stokBenurSelected) {
                Toast.makeText(InputDataBenurDocActivity.this, "Jumlah tebar melebihi limit (" + stokBenurSelected + ")", Toast.LENGTH_SHORT).show();
            } else {
                // Display row: scores that were not picked are shown as "-".
                Benur benur = new Benur();
                benur.setTanggalTebar(tvTanggalTebar.getText().toString());
                benur.setBenur(spinnerBenur.getSelectedItem().toString());
                benur.setJumlahTebar(Integer.valueOf(ThousandSeparatorTextWatcher.trimDotOfString(etJumlahTebar.getText().toString())));
                benur.setJumlahKantong(etJumlahKantong.getText().toString().equals("") ? null : Integer.valueOf(ThousandSeparatorTextWatcher.trimDotOfString(etJumlahKantong.getText().toString())));
                benur.setCentralValue(centralIdSelected != null ? spinnerCentral.getSelectedItem() : "-");
                benur.setPcrValue(pcrCentralIdSelected != null ? spinnerPcr.getSelectedItem() : "-");
                benur.setPcrLokasiValue(pcrLocationIdSelected != null ? spinnerPcrLokasi.getSelectedItem() : "-");
                benur.setLokasiValue(lokasiIdSelected != null ? spinnerLokasi.getSelectedItem() : "-");

                // Request row: score ids kept as strings are parsed back to Integer, and scores
                // not picked become null.
                CultivationSeedDetail cultivationSeedDetail = new CultivationSeedDetail();
                cultivationSeedDetail.setTanggalTebarBenur(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalTebar.getText().toString()));
                cultivationSeedDetail.setAsalBenurId(benurIdSelected);
                cultivationSeedDetail.setBenurId(settingIdSelected);
                cultivationSeedDetail.setTotalSeed(Integer.valueOf(ThousandSeparatorTextWatcher.trimDotOfString(etJumlahTebar.getText().toString())));
                cultivationSeedDetail.setTotalKantong(etJumlahKantong.getText().toString().equals("") ? null : Integer.valueOf(ThousandSeparatorTextWatcher.trimDotOfString(etJumlahKantong.getText().toString())));
                cultivationSeedDetail.setSeedsScoreCentralId(centralIdSelected != null ? Integer.valueOf(Integer.parseInt(centralIdSelected)) : null);
                cultivationSeedDetail.setSeedsScoreLocationId(lokasiIdSelected);
                cultivationSeedDetail.setSeedsPcrCentralId(pcrCentralIdSelected != null ? Integer.valueOf(Integer.parseInt(pcrCentralIdSelected)) : null);
                cultivationSeedDetail.setSeedsPcrLocationId(pcrLocationIdSelected != null ? Integer.valueOf(Integer.parseInt(pcrLocationIdSelected)) : null);

                // Both lists grow together, so index i in one matches index i in the other.
                cultivationSeedDetailList.add(cultivationSeedDetail);
                benurList.add(benur);

                // Totals are read back from the adapter after the update, so they include the new
                // batch.
                benurAdapter.updateData(benurList);
                int totalTebar = benurAdapter.getTotalTebar();
                tvTotalJumlahTebar.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(totalTebar)));

                // Density depends on the new total, so it is requested again; the answer arrives
                // in onSuccessCalcDensityRequest.
                presenter.calcDensity(pondResponse.getId(), totalTebar);

                // Biomass needs the average weight, so it is only requested once that field has a
                // value.
                if (!etBeratRataan.getText().toString().equals("")) {
                    presenter.calcWeight(Double.parseDouble(MethodUtil.replaceDecimalComma(etBeratRataan.getText().toString())), totalTebar);
                }

                tvTotalJumlahKantong.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(benurAdapter.getTotalKantong())));
                tv_no_data_benur.setVisibility(View.GONE);
                rvDataBenur.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

    }

    /**
     * Order matters: the presenter and the adapter must exist before setDataFromIntent, which
     * calls the presenter and fills benurList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_benur_doc);
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();
        inputValidationListener = this;
        presenter = new InputDataBenurPresenter(this, this);
        benurAdapter = new BenurAdapter(benurList, this, this);
        rvDataBenur.setAdapter(benurAdapter);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Tebar", this);
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        setDataFromIntent();
        setTextChangeListener();
    }

    private void setTextChangeListener() {

    }

    /**
     * The caller must supply pondResponseJson, because every step after parsing reads
     * pondResponse. Missing pond values are shown as "-".
     */
    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        String doc = pondResponse.getBudidayaDoc() != null ? pondResponse.getBudidayaDoc().toString() : "-";
        String luas = pondResponse.getSizeM2Uom() != null ? pondResponse.getSizeM2Uom() : "-";
        String cycle = pondResponse.getBudidayaPeriodeSiklus() != null ? pondResponse.getBudidayaPeriodeSiklus().toString() : "-";

        tvPondName.setText(pondResponse.getName());
        tvDoc.setText(doc);
        tvLuas.setText(luas);
        tvCycle.setText(cycle);

        // Seeding the date means the first validation check passes without the date picker.
        date = MethodUtil.getCurrentDate();

        // Requests the seed sources early, so settingNameList is usually filled before the add
        // dialog opens.
        presenter.getAsalBenur(pondResponse.getSiteId());

        etJumlahBenih.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit posts its own callback one second ahead; each callback reads the field
                // as it is when it runs, and the raw text goes to Long.parseLong.
                handler.postDelayed(() -> {
                    if (!etJumlahBenih.getText().toString().equals("")) {
                        presenter.calcDensity(pondResponse.getId(), Long.parseLong(etJumlahBenih.getText().toString()));
                    }
                }, 1000);

            }
        });

        etBeratRataan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the request while the total is empty or "-"; the total's separators are
                // stripped before parsing, e.g. "12.500" gives 12500.
                handler.postDelayed(() -> {
                    if (!etBeratRataan.getText().toString().equals("") && !tvTotalJumlahTebar.getText().toString().equals("") && !tvTotalJumlahTebar.getText().toString().equals("-")) {
                        presenter.calcWeight(Double.parseDouble(MethodUtil.replaceDecimalComma(etBeratRataan.getText().toString())),
                                Long.parseLong(ThousandSeparatorTextWatcher.trimDotOfString(tvTotalJumlahTebar.getText().toString())));
                    }
                }, 1000);

            }
        });

        // Edit mode rebuilds both row lists from the stored record and prefills the form, then
        // recomputes totals, density and biomass the same way as after an add.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Tebar", this);
            String stringJson = getIntent().getStringExtra("dataTebarBenur");
            historyTebarBenur = new Gson().fromJson(stringJson, HistoryTebarBenur.class);
            String docString = historyTebarBenur.getDoc() != null ? historyTebarBenur.getDoc().toString() : "";
            String siklusString = historyTebarBenur.getPeriodeSiklus() != null ? historyTebarBenur.getPeriodeSiklus().toString() : "";
            String ukuranRataan = historyTebarBenur.getUkuranMm() != null ? historyTebarBenur.getUkuranMm().toString() : "";
            String beratRataan = historyTebarBenur.getBeratGr() != null ? historyTebarBenur.getBeratGr().toString() : "";
            String perkiraanPanen = historyTebarBenur.getPerkiranDoc() != null ? historyTebarBenur.getPerkiranDoc().toString() : "";
            String tonaseString = historyTebarBenur.getTonaseKg() != null ? historyTebarBenur.getTonaseKg().toString() : "";
            String sizeAkhir = historyTebarBenur.getSizeAkhirCm() != null ? historyTebarBenur.getSizeAkhirCm().toString() : "";

            // A record without details gives an empty list instead of failing the loop.
            List<DetailBenur> detailBenurList = historyTebarBenur.getDetail() != null ? historyTebarBenur.getDetail() : new ArrayList<>();

            for (DetailBenur detailBenur : detailBenurList) {
                Benur benur = new Benur();
                benur.setTanggalTebar(MethodUtil.formatDate(detailBenur.getTanggalTebarBenur()));
                benur.setBenur(detailBenur.getAsalBenurName());
                benur.setAsalBenur(detailBenur.getSettingsAsalBenurName());
                // Stored totals are rounded to int, e.g. 1250.6 becomes 1251; a null total stays
                // null in the display row.
                benur.setJumlahTebar(detailBenur.getTotalSeed() != null ? (int) Math.round(detailBenur.getTotalSeed()) : null);
                benur.setJumlahKantong(detailBenur.getTotalKantong() != null ? (int) Math.round(detailBenur.getTotalKantong()) : null);
                benur.setLokasiValue(detailBenur.getSeedsScoreLocationValue());
                benur.setCentralValue(detailBenur.getSeedsScoreCentralValue());
                benur.setPcrValue(detailBenur.getSeedsPcrCentralValue());
                benur.setPcrLokasiValue(detailBenur.getSeedsPcrLocationValue());

                benurList.add(benur);

                CultivationSeedDetail cultivationSeedDetail = new CultivationSeedDetail();
                cultivationSeedDetail.setTanggalTebarBenur(MethodUtil.formatDate(detailBenur.getTanggalTebarBenur()));
                cultivationSeedDetail.setBenurId(detailBenur.getSettingsId());
                cultivationSeedDetail.setAsalBenurId(detailBenur.getAsalBenurId());
                cultivationSeedDetail.setTotalSeed((int) Math.round(detailBenur.getTotalSeed()));
                cultivationSeedDetail.setTotalKantong(detailBenur.getTotalKantong() != null ? (int) Math.round(detailBenur.getTotalKantong()) : null);
                cultivationSeedDetail.setSeedsScoreLocationId(detailBenur.getSeedsScoreLocationId());
                // These ids arrive as strings and are parsed to Integer; a null id stays null.
                cultivationSeedDetail.setSeedsScoreCentralId(detailBenur.getSeedsScoreCentralId() != null ? Integer.parseInt(detailBenur.getSeedsScoreCentralId()) : null);
                cultivationSeedDetail.setSeedsPcrCentralId(detailBenur.getSeedsPcrCentralId() != null ? Integer.parseInt(detailBenur.getSeedsPcrCentralId()) : null);
                cultivationSeedDetail.setSeedsPcrLocationId(detailBenur.getSeedsPcrLocationId() != null ? Integer.parseInt(detailBenur.getSeedsPcrLocationId()) : null);

                cultivationSeedDetailList.add(cultivationSeedDetail);
            }

            // benurList was filled in place, so notifying the adapter is enough to show the rows.
            benurAdapter.notifyDataSetChanged();
            // Decimals take the comma onSuccessValidation reads; it drops dots as thousand marks.
            etUkuranRataan.setText(MethodUtil.replaceDotToComma(ukuranRataan));
            etBeratRataan.setText(MethodUtil.replaceDotToComma(beratRataan));
            etPeriodeSiklus.setText(siklusString);
            etPerkiraanPanen.setText(perkiraanPanen);
            etPerkiraanTonase.setText(MethodUtil.replaceDotToComma(tonaseString));
            etSizeAkhir.setText(MethodUtil.replaceDotToComma(sizeAkhir));

            // Totals come from the adapter's rows, matching what the add path does.
            int totalTebar = benurAdapter.getTotalTebar();
            tvTotalJumlahTebar.setText("" + NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(totalTebar)));

            presenter.calcDensity(pondResponse.getId(), totalTebar);

            if (!etBeratRataan.getText().toString().equals("")) {
                presenter.calcWeight(Double.parseDouble(MethodUtil.replaceDecimalComma(etBeratRataan.getText().toString())), totalTebar);
            }

            tvTotalJumlahKantong.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(benurAdapter.getTotalKantong())));
            tv_no_data_benur.setVisibility(View.GONE);
            rvDataBenur.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the picked date, then opens the time picker.
     */
    @Override
    public void onDateSelected(String newDate) {
        date = newDate;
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
     * The presenter gets its network service from this method.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Request errors are shown in a dialog rather than a toast.
     */
    @Override
    public void onFailureRequest(String message) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, message, "");
    }

    /**
     * Runs only after checkInputValidation passes. Decimal fields have dots stripped before
     * replaceDecimalComma, so "1.234,5" reaches it as "1234,5"; the value then goes through
     * Double.valueOf and String.valueOf, so the request carries the double's Java string form.
     */
    @Override
    public void onSuccessValidation() {
        BenurDocRequest benurDocRequest = new BenurDocRequest();
        benurDocRequest.setSiteId(pondResponse.getSiteId());
        benurDocRequest.setPondId(pondResponse.getId());
        benurDocRequest.setUkuran(String.valueOf(Double.valueOf(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etUkuranRataan.getText().toString())))));
        benurDocRequest.setBerat(String.valueOf(Double.valueOf(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etBeratRataan.getText().toString())))));
        // These two fields are parsed as plain integers, without stripping dots.
        benurDocRequest.setPeriodeSiklus(Integer.valueOf(etPeriodeSiklus.getText().toString()));
        benurDocRequest.setPerkiranDoc(Integer.valueOf(etPerkiraanPanen.getText().toString()));
        benurDocRequest.setTonase(String.valueOf(Double.valueOf(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etPerkiraanTonase.getText().toString())))));
        benurDocRequest.setSizeAkhir(String.valueOf(Double.valueOf(MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(etSizeAkhir.getText().toString())))));
        // The last values returned by the presenter, or "0.0" if it never answered.
        benurDocRequest.setDensity(density);
        benurDocRequest.setTotalBioMass(totalBiomasa);
        benurDocRequest.setStatus(1);
        benurDocRequest.setCultivationSeedDetails(cultivationSeedDetailList);
        // Updates are keyed by the pond id and cycle of the record that was loaded, not by the
        // current pond.
        if (isEditData) {
            presenter.updateDataBenur(historyTebarBenur.getPondId(), historyTebarBenur.getPeriodeSiklus(), benurDocRequest);
        } else {
            presenter.createDataBenur(benurDocRequest);
        }
    }

    /**
     * A null field means there is nothing to mark, so only the toast appears.
     */
    @Override
    public void onFailedValidation(EditText editText, String message) {
        if (editText != null)
            editText.setError(message);
        MethodUtil.showCustomToast(this, message, R.drawable.logo_maxmar);
    }

    /**
     * After a create, returns to NewBudidayaActivity with the same pond JSON and ids, with flags
     * that clear the activities above it.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data benur", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(InputDataBenurDocActivity.this, NewBudidayaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("pondResponseJson", pondResponseJson);
        intent.putExtra("siteId", pondResponse.getSiteId());
        intent.putExtra("pondId", pondResponse.getId());
        startActivity(intent);
    }

    /**
     * After an update, super.onBackPressed skips the exit confirmation defined in this class.
     */
    @Override
    public void onSuccessUpdateDataRequest() {
        Toast.makeText(this, "Berhasil menyimpan data tebar", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Offers going back or entering data for another pond; the second choice fetches the site, and
     * onSuccessPondRequest then opens the pond picker.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);

        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        btnKembali.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTambahData.setOnClickListener(v -> {
            dialog.dismiss();
            presenter.getSiteById(pondResponse.getSiteId());
        });
    }

    /**
     * The names, ids and stocks are parallel lists indexed by spinner position. The listener reads
     * from the parameter lists it captured, so a later response does not change the lists behind
     * an older listener.
     */
    @Override
    public void onSuccessBenurRequest(List<SourceBenur> newSourceBenurs, List<String> newSourceBenurNames, List<Integer> newSourceBenurIds, List<Long> newStokBenurs) {
        benurNameList = newSourceBenurNames;
        benurIdList = newSourceBenurIds;
        benurIdSelected = null;
        stokBenurSelected = null;

        spinnerBenur.setItem(benurNameList);
        spinnerBenur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                benurIdSelected = newSourceBenurIds.get(pos);
                stokBenurSelected = newStokBenurs.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The first seed is preselected so that benurIdSelected and stokBenurSelected are set
        // without user action. An empty list leaves them unset and only shows a toast.
        if (benurNameList.size() > 0)
            spinnerBenur.setSelection(0);

        if (benurNameList.size() == 0)
            Toast.makeText(this, "Stok benur tidak tersedia...", Toast.LENGTH_SHORT).show();
    }

    /**
     * The raw dot form is kept for the request, while the label shows a comma, e.g. "2.5" becomes
     * "2,5".
     */
    @Override
    public void onSuccessCalcDensityRequest(String density_m3) {
        density = density_m3;
        tvDensity.setText(density_m3.contains(".") ? density_m3.replace(".", ",") : density_m3);
    }

    /**
     * Stores the raw value for the request and shows it formatted.
     */
    @Override
    public void onSuccessCalcWeightRequest(String totalBiomassa) {
        totalBiomasa = totalBiomassa;
        tvTotalBiomassa.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(totalBiomassa));
    }

    /**
     * Only ponds with a budidaya id are offered in the picker.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        List<PondOnSites> pondOnSitesList = new ArrayList<>();

        for (PondOnSites ponds : sitesResponse.getPonds()) {
            if (ponds.getBudidayaId() != null)
                pondOnSitesList.add(ponds);
        }

        showDialogPickerPond(pondOnSitesList);
    }

    /**
     * Preselects the current pond by name; if several ponds share that name the last one wins, and
     * if none matches, position 0 is used.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond, this);

        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        int selectedPos = 0;
        int i = 0;
        List<String> pondNames = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNames.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(pondResponse.getName())) {
                selectedPos = i;
            }
            i++;
        }

        // Starts non-null, so Proses always has a pond object to serialize even when nothing is
        // selected.
        pondOnSitesFromAnother = new PondOnSites();

        spinner_kolam.setItem(pondNames);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                pondOnSitesFromAnother = pondOnSitesList.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                pondOnSitesFromAnother = new PondOnSites();
            }
        });

        Button btnProses = dialog.findViewById(R.id.btnProses);
        btnProses.setOnClickListener(v -> {
            dialog.dismiss();
            // The new instance gets no isEditData extra, so it opens in create mode for the chosen
            // pond.
            Intent intent = new Intent(this, InputDataBenurDocActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
            startActivity(intent);
        });

        if (pondNames.size() > 0)
            spinner_kolam.setSelection(selectedPos);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        String jam = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String menit = minute < 10 ? "0" + minute : String.valueOf(minute);
    }

    /**
     * The system back key asks for confirmation first; only Keluar calls the superclass to leave.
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
        btnTidak.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Chains a date picker into a time picker, both starting from the shared calendar, and writes
     * the result in the same pattern the add button later parses.
     */
    private void showDateTimePickerDialog(TextView textView) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay);

                TimePickerDialog timePickerDialog = new TimePickerDialog(InputDataBenurDocActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                        calendar.set(Calendar.MINUTE, selectedMinute);

                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
                        String formattedDateTime = sdf.format(calendar.getTime());
                        textView.setText(formattedDateTime);
                    }
                }, hour, minute, true);

                timePickerDialog.show();
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Removes the request row at the position the adapter reports, then reads the totals back from
     * the adapter and requests density and biomass again.
     */
    @Override
    public void onClickRemove(int position) {
        cultivationSeedDetailList.remove(position);
        int totalTebar = benurAdapter.getTotalTebar();
        tvTotalJumlahTebar.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(totalTebar)));
        tvTotalJumlahKantong.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(benurAdapter.getTotalKantong())));

        presenter.calcDensity(pondResponse.getId(), totalTebar);

        if (!etBeratRataan.getText().toString().equals("") && !tvTotalJumlahTebar.getText().toString().equals("")) {
            presenter.calcWeight(Double.parseDouble(MethodUtil.replaceDecimalComma(etBeratRataan.getText().toString())), totalTebar);
        }
    }

    /**
     * Ids are kept as strings in centralIdSelected and parsed back to Integer when a batch is
     * added.
     */
    @Override
    public void onSuccessScoreCentralRequest(List<String> newScoreCentralNames, List<Integer> newScoreCentralIds) {
        scoreCentralNameList = newScoreCentralNames;
        scoreCentralIdList = newScoreCentralIds;

        spinnerCentral.setItem(scoreCentralNameList);
        spinnerCentral.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                centralIdSelected = String.valueOf(newScoreCentralIds.get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The location score id is kept as an Integer; when nothing is selected, the PCR location
     * block is hidden.
     */
    @Override
    public void onSuccessScoreLocationRequest(List<String> newScoreLocationNames, List<Integer> newScoreLocationIds) {
        scoreLocationNameList = newScoreLocationNames;
        scoreLocationIdList = newScoreLocationIds;

        spinnerLokasi.setItem(scoreLocationNameList);
        spinnerLokasi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                lokasiIdSelected = newScoreLocationIds.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                llPcrLokasi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The result text falls back to "-" when it is null or empty, and any pick reveals the PCR
     * location block.
     */
    @Override
    public void onSuccessScorePcrRequest(List<String> newScorePcrNames, List<Integer> newScorePcrIds, List<Integer> newScorePcrDetailIds, List<String> newScorePcrResults) {
        scorePcrNameList = newScorePcrNames;
        scorePcrIdList = newScorePcrIds;
        scorePcrDetailIdList = newScorePcrDetailIds;

        spinnerPcr.setItem(scorePcrNameList);
        spinnerPcr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                pcrCentralIdSelected = String.valueOf(newScorePcrIds.get(pos));
                pcrDetailIdSelected = String.valueOf(newScorePcrDetailIds.get(pos));
                String skor = newScorePcrResults.get(pos) != null ? newScorePcrResults.get(pos) : "-";
                String hasilSkoring = !skor.equals("") ? skor : "-";

                llPcrLokasi.setVisibility(View.VISIBLE);
                tvHasilPcrCentral.setText(hasilSkoring);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Same handling as the central PCR callback, but it writes the location picks and the location
     * result label.
     */
    @Override
    public void onSuccessScorePcrLocationRequest(List<String> newScorePcrNames, List<Integer> newScorePcrIds, List<Integer> newScorePcrDetailIds, List<String> newScorePcrResults) {
        scorePcrNameList = newScorePcrNames;
        scorePcrIdList = newScorePcrIds;
        scorePcrDetailIdList = newScorePcrDetailIds;

        spinnerPcrLokasi.setItem(scorePcrNameList);
        spinnerPcrLokasi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                pcrLocationIdSelected = String.valueOf(newScorePcrIds.get(pos));
                pcrLocationDetailIdSelected = String.valueOf(newScorePcrDetailIds.get(pos));
                String skor = newScorePcrResults.get(pos) != null ? newScorePcrResults.get(pos) : "-";
                String hasilSkoring = !skor.equals("") ? skor : "-";

                llPcrLokasi.setVisibility(View.VISIBLE);
                tvHasilPcrLokasi.setText(hasilSkoring);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Only stored here; the lists are read when the add dialog opens, so a response that arrives
     * while a dialog is open does not update that dialog's source spinner.
     */
    @Override
    public void onSuccessAsalBenurRequest(List<Globals> sourceBenurs, List<String> sourceBenurNameListModified, List<Integer> sourceBenurIdListModified) {
        sourceBenurList = sourceBenurs;
        settingNameList = sourceBenurNameListModified;
        settingIdList = sourceBenurIdListModified;
    }
}
