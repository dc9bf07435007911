/*
 * Lets a user edit an existing seed-stocking (benur) record for one pond, starting from a JSON
 * history entry passed in the launching Intent. setDataFromIntent fills the form fields and the
 * stocked-seed rows, keeping two aligned lists: display rows in benurList and request rows in
 * cultivationSeedDetailList. The add-seed dialog appends one of each, and InputDataBenurPresenter
 * recalculates density and biomass. Presenter callbacks fill the spinner lists and store the
 * calculated values. Saving runs checkInputValidation, then onSuccessValidation builds a
 * BenurUpdateRequest from the fields and sends it through the presenter.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.update;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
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
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurUpdateRequest;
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
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.modul.home.input.budidaya.seed.BenurAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurPresenter;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own presenter view, validation listener, date listener and time listener, so each
 * callback below is driven either by a presenter result or by a picker dialog.
 */
public class UpdateDataBenurDocActivity extends AppCompatActivity implements OnDateSelectedListener, CommonInterface, InputDataBenurView, InputValidationListener, TimePickerDialog.OnTimeSetListener {


    /**
     * Created in onCreate before setDataFromIntent, which calls it right away, so that order must
     * hold.
     */
    private InputDataBenurPresenter presenter;
    /**
     * date stays empty until onDateSelected sets it, and validation rejects the form while it is
     * empty. density and totalBiomasa hold the values sent on save.
     */
    private String date = "", historyTebarBenurJson = "", density = "", totalBiomasa = "";

    /**
     * Shared by every call to showDateTimePickerDialog, so each new pick starts from the last date
     * and time chosen rather than from the current time.
     */
    private Calendar calendar;

    @BindView(R.id.etUkuranRataan)
    EditText etUkuranRataan;
    @BindView(R.id.etJumlahBenih)
    EditText etJumlahBenih;
    @BindView(R.id.etBeratRataan)
    EditText etBeratRataan;
    @BindView(R.id.etPeriodeSiklus)
    EditText etPeriodeSiklus;
    @BindView(R.id.etPerkiraanPanen)
    EditText etPerkiraanPanen;
    @BindView(R.id.etSizeAkhir)
    EditText etSizeAkhir;
    @BindView(R.id.etPerkiraanTonase)
    EditText etPerkiraanTonase;
    @BindView(R.id.rvDataBenur)
    RecyclerView rvDataBenur;
    @BindView(R.id.tv_no_data_benur)
    TextView tv_no_data_benur;

    /**
     * Points at this activity (set in onCreate), so validation results come back to
     * onSuccessValidation and onFailedValidation.
     */
    private InputValidationListener inputValidationListener;

    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvScoringBenur)
    TextView tvScoringBenur;

    @BindView(R.id.tvTotalJumlahTebar)
    TextView tvTotalJumlahTebar;
    @BindView(R.id.tvTotalJumlahKantong)
    TextView tvTotalJumlahKantong;
    @BindView(R.id.tvDensity)
    TextView tvDensity;
    @BindView(R.id.tvTotalBiomassa)
    TextView tvTotalBiomassa;

    private RangeTimePickerDialog pickerDialog;
    private BenurAdapter benurAdapter;

    /**
     * Set by the score spinners in the add dialog. They are not reset between dialogs, so a choice
     * from an earlier row carries over when a later row leaves that spinner at position 0.
     */
    private Integer lokasiIdSelected;
    private String pcrIdSelected, pcrDetailIdSelected, centralIdSelected;

    /**
     * Parsed from the Intent's "json" extra. Pond id, site id, pond name and the initial form
     * values all come from here.
     */
    private HistoryTebarBenur historyTebarBenur;
    /**
     * Zero means no source has been chosen yet, and the add button refuses to add a row while it
     * is still zero.
     */
    private Integer sourceBenurId = 0;
    /**
     * Holds the pond chosen in the pond picker. It is sent as JSON to the next screen.
     */
    private PondOnSites pondOnSitesFromAnother;

    /**
     * Goes through the overridden onBackPressed, so closing also asks for confirmation.
     */
    @OnClick(R.id.iv_close)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Saving only starts through validation. The request is built in onSuccessValidation.
     */
    @OnClick(R.id.btnSimpan)
    void onClickLanjut() {
        checkInputValidation();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. For example, with a date
     * chosen but an empty average size, only that field gets an error, whatever the state of the
     * later fields.
     */
    private void checkInputValidation() {
        if (date.equals("")) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih tanggal");
        } else if (etUkuranRataan.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etUkuranRataan, "Silahkan isi ukuran rataan");
        }else if (etJumlahBenih.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etJumlahBenih,"Silahkan isi jumlah benih");
        } else if (etBeratRataan.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etBeratRataan, "Silahkan isi berat rataan");
        } else if (etPeriodeSiklus.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etPeriodeSiklus, "Silahkan isi periode siklus");
        } else if (etPerkiraanPanen.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etPerkiraanPanen, "Silahkan isi perkiraan panen");
        } else if (etPerkiraanTonase.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etPerkiraanTonase, "Silahkan isi perkiraan tonase");
        } else if (etSizeAkhir.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etSizeAkhir, "Silahkan isi size akhir");
        } else if (benurList.size() == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan tambah benur");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    /**
     * Picks the harvest date. onDateSelected then opens the time picker.
     */
    @OnClick(R.id.button_pilih_tanggal_panen)
    void onClickDate() {
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnAddBenur)
    void onClickBtnAddBenur() {
        showDialogAddBenur();
    }

    /**
     * benurList feeds the adapter and cultivationSeedDetailList feeds the request. Every add or
     * load appends to both, so index i in one matches index i in the other.
     */
    private List<Benur> benurList = new ArrayList<>();
    private List<SourceBenur> sourceBenurList = new ArrayList<>();
    /**
     * The source name and id lists are replaced wholesale by onSuccessAsalBenurRequest rather than
     * filled in place.
     */
    private List<String> sourceBenurNameList = new ArrayList<>();
    private List<Integer> sourceBenurIdList = new ArrayList<>();
    private ArrayAdapter<String> langAdapter;
    List<CultivationSeedDetail> cultivationSeedDetailList = new ArrayList<>();

    /**
     * Parallel name and id lists per score spinner. Index i in a name list matches index i in its
     * id list, and the listeners skip position 0.
     */
    private List<String> scoreCentralNameList = new ArrayList<>();
    private List<Integer> scoreCentralIdList = new ArrayList<>();
    private List<String> scoreLocationNameList = new ArrayList<>();
    private List<Integer> scoreLocationIdList = new ArrayList<>();
    private List<String> scorePcrNameList = new ArrayList<>();
    private List<Integer> scorePcrIdList = new ArrayList<>();
    private List<Integer> scorePcrDetailIdList = new ArrayList<>();

    /**
     * Builds a new dialog on each call. Each spinner adapter wraps the field list as it is at that
     * moment, so lists replaced later by presenter callbacks only show up in dialogs opened
     * afterwards.
     */
    private void showDialogAddBenur() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_benur, this);

        TextView tvTanggalTebar = dialog.findViewById(R.id.tvTanggalTebar);
        Spinner spinnerAsalBenur = dialog.findViewById(R.id.spinnerAsalBenur);
        Spinner spinnerBenur = dialog.findViewById(R.id.spinnerBenur);
        TextView etStadiaBenur = dialog.findViewById(R.id.etStadiaBenur);
        EditText etJumlahTebar = dialog.findViewById(R.id.etJumlahTebar);
        EditText etJumlahKantong = dialog.findViewById(R.id.etJumlahKantong);
        Spinner spinnerCentral = dialog.findViewById(R.id.spinnerCentral);
        Spinner spinnerPcr = dialog.findViewById(R.id.spinnerPcr);
        Spinner spinnerLokasi = dialog.findViewById(R.id.spinnerLokasi);
        Button btnAddBenur = dialog.findViewById(R.id.btnAddBenur);

        // The text shows "Pilih Tanggal Tebar" until a date and time are chosen, and the add
        // button tests for that exact text.
        tvTanggalTebar.setOnClickListener(view -> showDateTimePickerDialog(tvTanggalTebar));

        ArrayAdapter<String> adapterAsalBenur = new ArrayAdapter<>(this, R.layout.spinner_text, sourceBenurNameList);
        adapterAsalBenur.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerAsalBenur.setAdapter(adapterAsalBenur);

        spinnerAsalBenur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every position is a source, as on the create screen. The name and id lists are
                // read at the same index, so they must stay aligned entry for entry.
                // A non-zero sourceBenurId marks that a source was picked. The add button
                // checks it against the initial 0.
                sourceBenurId = sourceBenurIdList.get(i);
                // A seed picked from the previous source is dropped; the new source's seeds load.
                spinnerBenur.setSelection(0);
                // Android also reports the initial selection once the spinner is laid out, so this
                // also runs for the first position when the dialog opens. The result arrives in
                // onSuccessBenurRequest.
                presenter.getBenur(historyTebarBenur.getSiteId(), sourceBenurId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Starts with only the placeholder, so the seed spinner has one entry until
        // onSuccessBenurRequest refills langAdapter.
        List<String> benurNameList = new ArrayList<>();
        benurNameList.add("Pilih Benur");
        langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, benurNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerBenur.setAdapter(langAdapter);

        spinnerBenur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is skipped, so the stadia text keeps its earlier value.
                if (i > 0) {
                    etStadiaBenur.setText("1" + i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text, scoreCentralNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerCentral.setAdapter(adapter);

        spinnerCentral.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ids are turned into strings here and back into Integers when the request row is
                // built.
                if (i > 0) {
                    centralIdSelected = String.valueOf(scoreCentralIdList.get(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapterPcr = new ArrayAdapter<>(this, R.layout.spinner_text, scorePcrNameList);
        adapterPcr.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPcr.setAdapter(adapterPcr);

        spinnerPcr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The PCR id and PCR detail id come from the same index, so their two lists must
                // be the same length.
                if (i > 0) {
                    pcrIdSelected = String.valueOf(scorePcrIdList.get(i));
                    pcrDetailIdSelected = String.valueOf(scorePcrDetailIdList.get(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapterLokasi = new ArrayAdapter<>(this, R.layout.spinner_text, scoreLocationNameList);
        adapterLokasi.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerLokasi.setAdapter(adapterLokasi);

        spinnerLokasi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored as an Integer, unlike the central and PCR ids, so it goes straight into
                // the request row.
                if (i > 0) {
                    lokasiIdSelected = scoreLocationIdList.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Checks stop at the first missing input and show a toast; the dialog stays open until
        // every check passes.
        btnAddBenur.setOnClickListener(view -> {
            if (tvTanggalTebar.getText().toString().equals("Pilih Tanggal Tebar")) {
                Toast.makeText(UpdateDataBenurDocActivity.this, "Silahkan input tanggal tebar...", Toast.LENGTH_SHORT).show();
            } else if (sourceBenurId == 0) {
                Toast.makeText(UpdateDataBenurDocActivity.this, "Silahkan pilih asal benur...", Toast.LENGTH_SHORT).show();
            } else if (spinnerBenur.getSelectedItem().toString().equals("Pilih Benur")) {
                Toast.makeText(UpdateDataBenurDocActivity.this, "Silahkan pilih benur...", Toast.LENGTH_SHORT).show();
            } else if (etStadiaBenur.getText().toString().equals("")) {
                Toast.makeText(UpdateDataBenurDocActivity.this, "Silahkan input PL...", Toast.LENGTH_SHORT).show();
            } else if (etJumlahTebar.getText().toString().equals("")) {
                Toast.makeText(UpdateDataBenurDocActivity.this, "Silahkan input jumlah tebar...", Toast.LENGTH_SHORT).show();
            } else {
                // The display row takes its name from the source spinner's selected text, not from
                // the seed spinner.
                Benur benur = new Benur();
                benur.setTanggalTebar(tvTanggalTebar.getText().toString());
                benur.setBenur(spinnerAsalBenur.getSelectedItem().toString());
                benur.setJumlahTebar(Integer.valueOf(etJumlahTebar.getText().toString()));
                // The bag count is optional; blank gives null in both the display row and the
                // request row.
                benur.setJumlahKantong(etJumlahKantong.getText().toString().equals("") ? null : Integer.valueOf(etJumlahKantong.getText().toString()));

                // The request row is built from the same inputs as the display row and appended at
                // the same index, keeping the two lists aligned.
                CultivationSeedDetail seedDetail = new CultivationSeedDetail();
                // The picker's "dd-MM-yyyy, HH:mm" text is converted by MethodUtil.formatDate for
                // the request.
                seedDetail.setTanggalTebarBenur(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalTebar.getText().toString()));
                seedDetail.setBenurId(sourceBenurId);
                // Reads sourceBenurList at the seed spinner's position, so that position must lie
                // within the list last delivered by onSuccessBenurRequest.
                seedDetail.setAsalBenurId(sourceBenurList.get(spinnerBenur.getSelectedItemPosition()).getAsalBenurId());
                seedDetail.setTotalSeed(Integer.valueOf(etJumlahTebar.getText().toString()));
                seedDetail.setTotalKantong(etJumlahKantong.getText().toString().equals("") ? null : Integer.valueOf(etJumlahKantong.getText().toString()));
                // An id left unset gives null rather than a parse error.
                seedDetail.setSeedsScoreCentralId(centralIdSelected != null ? Integer.valueOf(centralIdSelected) : null);
                seedDetail.setSeedsScoreLocationId(lokasiIdSelected);
                seedDetail.setSeedsPcrCentralId(pcrIdSelected != null ? Integer.valueOf(pcrIdSelected) : null);
                cultivationSeedDetailList.add(seedDetail);

                benurList.add(benur);
                // The adapter gets the whole list again after each add, and the totals below are
                // read from it.
                benurAdapter.updateData(benurList);

                // The new total drives the density request. For example, existing rows of 1000 and
                // 500 plus a new row of 2000 give a total of 3500, which is sent for this pond.
                int totalTebar = benurAdapter.getTotalTebar();
                tvTotalJumlahTebar.setText("" + totalTebar);
                presenter.calcDensity(historyTebarBenur.getPondId(), totalTebar);
                // Biomass is recalculated only when an average weight is present, using the
                // stocked total shown on screen rather than the seed-count field.
                if (!etBeratRataan.getText().toString().equals("") && !tvTotalJumlahTebar.getText().toString().equals("")) {
                    presenter.calcWeight(Double.parseDouble(etBeratRataan.getText().toString()), Long.parseLong(tvTotalJumlahTebar.getText().toString()));
                }
                tvTotalJumlahKantong.setText("" + benurAdapter.getTotalKantong());
                // Once at least one row exists, the list replaces the empty-state text.
                tv_no_data_benur.setVisibility(View.GONE);
                rvDataBenur.setVisibility(View.VISIBLE);

                // Dismissed only after every check passes and the row is added.
                dialog.dismiss();
            }
        });
    }

    /**
     * Creating the presenter and adapter before setDataFromIntent is required, because that method
     * calls the presenter and fills the adapter's list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_benur_doc);
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();
        inputValidationListener = this;
        presenter = new InputDataBenurPresenter(this, this);
        // Removing a row drops the request row at the same index.
        benurAdapter = new BenurAdapter(benurList, this, cultivationSeedDetailList::remove);
        rvDataBenur.setAdapter(benurAdapter);
        setDataFromIntent();
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Tebar", this);
        // Shown by onDateSelected once a harvest date is picked, with this activity receiving the
        // chosen time in onTimeSet.
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
    }

    /**
     * Expects the "json" and "luas" extras. Every value read from the parsed history entry is
     * dereferenced, so a missing extra or field stops the screen from opening.
     */
    private void setDataFromIntent() {
        historyTebarBenurJson = getIntent().getStringExtra("json");
        String luas = getIntent().getStringExtra("luas");

        // Gson builds the whole history entry, including its detail list, from the JSON string.
        historyTebarBenur = new Gson().fromJson(historyTebarBenurJson, HistoryTebarBenur.class);
        tvPondName.setText(historyTebarBenur.getPondName());
        tvLuas.setText(luas);
        // Source names arrive later in onSuccessAsalBenurRequest, so a dialog opened before that
        // shows the earlier source lists.
        presenter.getAsalBenur(historyTebarBenur.getSiteId());

        // Form fields start from the stored values, so saving without edits sends them back, with
        // numbers normalised by onSuccessValidation.
        etUkuranRataan.setText(historyTebarBenur.getUkuranMm().toString());
        etJumlahBenih.setText(historyTebarBenur.getTotalSeed().toString());
        etBeratRataan.setText(historyTebarBenur.getBeratGr().toString());
        etPeriodeSiklus.setText(historyTebarBenur.getPeriodeSiklus().toString());
        etPerkiraanPanen.setText(historyTebarBenur.getPerkiranDoc().toString());
        etPerkiraanTonase.setText(historyTebarBenur.getTonaseKg().toString());
        etSizeAkhir.setText(historyTebarBenur.getSizeAkhirCm().toString());
        // The totals show "-" until a row is added, because loaded rows do not update these
        // labels.
        tvTotalJumlahTebar.setText("-");
        tvTotalJumlahKantong.setText("-");
        // Saved as they are unless a new count or weight is calculated.
        density = historyTebarBenur.getDensityM2().toString();
        totalBiomasa = historyTebarBenur.getTotalBioMassKg().toString();
        tvDensity.setText(density);
        tvTotalBiomassa.setText(totalBiomasa);

        // Changing the seed count recalculates density only. Biomass is recalculated when the
        // average weight changes.
        etJumlahBenih.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit posts its own delayed check. The check reads the field when it runs,
                // one second later, not the text at the time of the edit, and is skipped if the
                // field is then empty.
                handler.postDelayed(() -> {
                    if (!etJumlahBenih.getText().toString().equals("")) {
                        // The field must hold a whole number here, because Long.parseLong accepts
                        // no decimal point.
                        presenter.calcDensity(historyTebarBenur.getPondId(), Long.parseLong(etJumlahBenih.getText().toString()));
                    }
                }, 1000);
            }
        });

        etBeratRataan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit posts its own delayed check, which reads both fields when it runs. It
                // needs the average weight and the seed count to be non-empty.
                handler.postDelayed(() -> {
                    if (!etBeratRataan.getText().toString().equals("")) {
                        if (!etJumlahBenih.getText().toString().equals("")) {
                            // The weight may be decimal but the seed count must parse as a long.
                            // The result arrives in onSuccessCalcWeightRequest.
                            presenter.calcWeight(Double.parseDouble(etBeratRataan.getText().toString()), Long.parseLong(etJumlahBenih.getText().toString()));
                        }
                    }
                }, 1000);
            }
        });

        // Each stored detail becomes one display row and one request row, appended in the same
        // order so the indexes stay aligned.
        for (DetailBenur detailBenur : historyTebarBenur.getDetail()) {
            Benur benur = new Benur();
            benur.setTanggalTebar(detailBenur.getTanggalTebarBenur());
            benur.setBenur(detailBenur.getAsalBenurName());
            // Counts are rounded to the nearest whole number. For example, 1500.6 becomes 1501 and
            // 1500.4 becomes 1500.
            benur.setJumlahTebar((int) Math.round(detailBenur.getTotalSeed().doubleValue()));
            benur.setJumlahKantong((int) Math.round(detailBenur.getTotalKantong().doubleValue()));
            benurList.add(benur);

            CultivationSeedDetail seedDetail = new CultivationSeedDetail();
            seedDetail.setTanggalTebarBenur(detailBenur.getTanggalTebarBenur());
            seedDetail.setAsalBenurId(detailBenur.getAsalBenurId());
            // Loaded rows take their seed id from the detail's settings id.
            seedDetail.setBenurId(detailBenur.getSettingsId());
            seedDetail.setTotalSeed((int) Math.round(detailBenur.getTotalSeed().doubleValue()));
            seedDetail.setTotalKantong((int) Math.round(detailBenur.getTotalKantong().doubleValue()));
            // Loaded rows keep their source, score and PCR ids from the server, so they are sent
            // back unchanged with the update.
            seedDetail.setSeedsScoreLocationId(detailBenur.getSeedsScoreLocationId());
            seedDetail.setSeedsScoreCentralId(detailBenur.getSeedsScoreCentralId() != null ? Integer.parseInt(detailBenur.getSeedsScoreCentralId()) : null);
            seedDetail.setSeedsPcrCentralId(detailBenur.getSeedsPcrCentralId() != null ? Integer.parseInt(detailBenur.getSeedsPcrCentralId()) : null);
            seedDetail.setSeedsPcrLocationId(detailBenur.getSeedsPcrLocationId() != null ? Integer.parseInt(detailBenur.getSeedsPcrLocationId()) : null);
            cultivationSeedDetailList.add(seedDetail);
        }

        // Called once after the loop so the list shows every loaded row.
        benurAdapter.updateData(benurList);
    }

    /**
     * Receives the harvest date from MethodUtil.showDatePicker; storing it here is what lets
     * validation pass the date check.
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
     * The presenter gets its network service from this view, via the NetworkManager instance built
     * from this context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Every failed presenter request ends in the same failure dialog with the message passed in.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Replaces the list references. Adapters already built around the old lists keep showing the
     * old entries.
     */
    @Override
    public void onSuccessAsalBenurRequest(List<Globals> globals, List<String> globalNameList, List<Integer> globalIdList) {
        this.sourceBenurNameList = globalNameList;
        this.sourceBenurIdList = globalIdList;
    }

    /**
     * Same replacement as the source lists. Only dialogs opened later pick up the new names and
     * ids.
     */
    @Override
    public void onSuccessScoreCentralRequest(List<String> scoreCentralNameList, List<Integer> scoreCentralIdList) {
        this.scoreCentralNameList = scoreCentralNameList;
        this.scoreCentralIdList = scoreCentralIdList;
    }

    @Override
    public void onSuccessScoreLocationRequest(List<String> scoreLocationNameList, List<Integer> scoreLocationIdList) {
        this.scoreLocationNameList = scoreLocationNameList;
        this.scoreLocationIdList = scoreLocationIdList;
    }

    /**
     * The title list is not kept; only names, ids and detail ids feed the PCR spinner.
     */
    @Override
    public void onSuccessScorePcrRequest(List<String> scorePcrNameList, List<Integer> scorePcrIdList, List<Integer> scorePcrDetailIdList, List<String> scorePcrTitleList) {
        this.scorePcrNameList = scorePcrNameList;
        this.scorePcrIdList = scorePcrIdList;
        this.scorePcrDetailIdList = scorePcrDetailIdList;
    }

    /**
     * PCR location results are ignored on this screen. Request rows added here carry no PCR
     * location id; loaded rows keep theirs from the server.
     */
    @Override
    public void onSuccessScorePcrLocationRequest(List<String> scorePcrNameList, List<Integer> scorePcrIdList, List<Integer> scorePcrDetailIdList, List<String> scorePcrTitleList) {

    }

    /**
     * Keeps the full source objects so the add button can read the source id at the spinner's
     * position.
     */
    @Override
    public void onSuccessBenurRequest(List<SourceBenur> sourceBenurList, List<String> sourceBenurNameList, List<Integer> sourceBenurIdList, List<Long> stokBenur) {
        this.sourceBenurList = sourceBenurList;
        // The list starts with the presenter's "Pilih Benur" entry, so positions match the spinner.
        langAdapter.clear();
        // Refilling langAdapter updates the seed spinner in the currently open dialog, because
        // that adapter is shared through this field.
        for (SourceBenur sourceBenur : sourceBenurList) langAdapter.add(sourceBenur.getAsalBenurName());
    }

    /**
     * Stores the value for saving as well as showing it. The label shows the bare value with no
     * unit.
     */
    @Override
    public void onSuccessCalcDensityRequest(String density_m3) {
        density = density_m3;
        tvDensity.setText(density_m3);
    }

    /**
     * The stored value has no unit; only the label adds " Kg", so saving can parse it as a number.
     */
    @Override
    public void onSuccessCalcWeightRequest(String totalBiomassa) {
        totalBiomasa = totalBiomassa;
        tvTotalBiomassa.setText(totalBiomassa + " Kg");
    }

    /**
     * The site's ponds feed the pond picker dialog.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        showDialogPickerPond(sitesResponse.getPonds());
    }

    /**
     * Preselects the pond whose name matches the current entry. With no match, the first pond is
     * selected.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond, this);

        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        List<String> pondNameList = new ArrayList<>();
        int index = 0;
        int target = 0;
        // Preselect the pond matching the current history entry
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            // Names are compared exactly. If several ponds share the name, the last one wins,
            // because target is overwritten on each match.
            if (pondOnSites.getName().equals(historyTebarBenur.getPondName())) {
                target = index;
            }
            index++;
        }
        // Starts as an empty pond, so proceeding before any selection sends an empty pond object.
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
        // The chosen pond is passed as JSON under "pondResponseJson" to a new instance of this
        // screen.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();

            Intent intent = new Intent(this, UpdateDataBenurDocActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
            startActivity(intent);
        });

        // An empty pond list would make the selection call index out of range, so it is skipped.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(target);
        }
    }

    @Override
    public void onSuccessUpdateDataRequest() {

    }

    /**
     * Runs only after checkInputValidation passes. Each numeric string is passed through Double,
     * so "12" is sent as "12.0".
     */
    @Override
    public void onSuccessValidation() {
        BenurUpdateRequest benurDocRequest = new BenurUpdateRequest();
        benurDocRequest.setPondId(historyTebarBenur.getPondId());
        benurDocRequest.setUkuran(String.valueOf(Double.valueOf(etUkuranRataan.getText().toString())));
        benurDocRequest.setBerat(String.valueOf(Double.valueOf(etBeratRataan.getText().toString())));
        benurDocRequest.setPeriodeSiklus(Integer.valueOf(etPeriodeSiklus.getText().toString()));
        benurDocRequest.setPerkiranDoc(Integer.valueOf(etPerkiraanPanen.getText().toString()));
        benurDocRequest.setTonase(String.valueOf(Double.valueOf(etPerkiraanTonase.getText().toString())));
        benurDocRequest.setSizeAkhir(String.valueOf(Double.valueOf(etSizeAkhir.getText().toString())));
        // density and totalBiomasa must parse as numbers. They come from the history entry or the
        // last presenter result, never from the on-screen label with " Kg".
        benurDocRequest.setDensity(String.valueOf(Double.valueOf(density)));
        benurDocRequest.setTotalBioMass(String.valueOf(Double.valueOf(totalBiomasa)));
        benurDocRequest.setStatus(1);
        // Sends every request row built in setDataFromIntent and the add dialog, in list order.
        benurDocRequest.setCultivationSeedDetails(cultivationSeedDetailList);

        // The presenter reports success through onSuccessRequest and failures through
        // onFailureRequest.
        presenter.updateDataBenur(0, benurDocRequest);
    }

    /**
     * A null field means the problem is not tied to one input, such as a missing date or an empty
     * seed list, so only the toast is shown.
     */
    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    /**
     * Calls the superclass back handler directly, so the screen closes without the exit
     * confirmation.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data benur", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Offers two choices: leave the screen, or load the site's ponds to pick another pond.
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
            presenter.getSiteById(historyTebarBenur.getSiteId());
        });
    }

    /**
     * Pads each part to two digits. For example, hour 7 and minute 5 become "07" and "05".
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
        String hour = String.valueOf(hourOfDay);
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        String minute = String.valueOf(minuteOfHour);
        if (minute.length() < 2) {
            minute = "0" + minute;
        }
    }

    /**
     * Back always asks first. Only the confirm button calls the superclass handler, which closes
     * the screen.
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

        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Runs a date picker, then a time picker, and writes the result into the given TextView as
     * "dd-MM-yyyy, HH:mm".
     */
    private void showDateTimePickerDialog(final TextView textView) {
        // Uses the shared calendar, so the chosen date and time are kept for the next call.
        final Calendar calendar = this.calendar;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The time picker opens with this hour and minute, read before the date is picked, so it
        // starts at the previous pick's time.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);

                        // This pattern must match the one passed to MethodUtil.formatDate when the
                        // request row is built.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
                        String dateTime = sdf.format(calendar.getTime());
                        textView.setText(dateTime);
                    }
                };

                TimePickerDialog timePickerDialog = new TimePickerDialog(UpdateDataBenurDocActivity.this, timeSetListener, hour, minute, true);
                timePickerDialog.show();
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(UpdateDataBenurDocActivity.this, dateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Bound to the main looper, so the delayed field checks run on the UI thread and can read the
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
}
