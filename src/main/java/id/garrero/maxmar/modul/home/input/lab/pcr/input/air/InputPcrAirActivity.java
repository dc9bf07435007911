/*
 * Lets the user record a PCR lab result for a water or shrimp sample and send it as a new record
 * or as an update of an existing one. onCreate reads the intent extras and asks
 * InputPcrAirPresenter for the sites, kategori and jenis sampel lists. The presenter answers
 * through the onSuccess callbacks. Each callback fills a spinner whose listener stores the chosen
 * id in a field, and some selections start further requests: a site leads to ponds or water
 * sources, and a pond leads to its cultivation periods. Result rows are added through a dialog
 * into waterPcrDetailList, and saving builds a PcrAirRequest from those fields.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.air;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrAirRequest;
import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedsPcrBenur;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view and network host; the selection fields below are null until a
 * spinner listener first writes them, and the edit-mode callbacks read isEditData and
 * seedsPcrBenur, which initComponent sets after the first requests are started.
 */
public class InputPcrAirActivity extends AppCompatActivity implements CommonInterface, InputPcrAirView {

    @BindView(R.id.rvParameter)
    RecyclerView rvParameter;
    @BindView(R.id.spinner_site)
    SmartMaterialSpinner<String> spinner_site;
    @BindView(R.id.spinner_asal_benur)
    SmartMaterialSpinner<String> spinner_asal_benur;
    @BindView(R.id.spinner_kategori)
    SmartMaterialSpinner<String> spinner_kategori;
    @BindView(R.id.spinnerSample)
    SmartMaterialSpinner<String> spinnerSample;
    @BindView(R.id.spinnerPeriode)
    SmartMaterialSpinner<String> spinnerPeriode;
    @BindView(R.id.llPeriode)
    LinearLayout llPeriode;
    @BindView(R.id.spinnerJenisSampel)
    SmartMaterialSpinner<String> spinnerJenisSampel;
    @BindView(R.id.tvNoDataParameter)
    TextView tvNoDataParameter;
    @BindView(R.id.shimmerSpinnerSite)
    ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerSample)
    ShimmerFrameLayout shimmerSpinnerSample;
    @BindView(R.id.shimmerSpinnerPeriode)
    ShimmerFrameLayout shimmerSpinnerPeriode;
    @BindView(R.id.shimmerSpinnerJenisSampel)
    ShimmerFrameLayout shimmerSpinnerJenisSampel;
    @BindView(R.id.shimmerSpinnerKategori)
    ShimmerFrameLayout shimmerSpinnerKategori;
    @BindView(R.id.shimmerSpinnerAsalBenur)
    ShimmerFrameLayout shimmerSpinnerAsalBenur;
    @BindView(R.id.tvTanggalPenerimaan)
    TextView tvTanggalPenerimaan;
    @BindView(R.id.tvTanggalPengujian)
    TextView tvTanggalPengujian;

    /**
     * Created in onCreate with this activity passed both as the context and as the view that
     * receives callbacks.
     */
    private InputPcrAirPresenter presenter;
    /**
     * Comes from the "jenis_sample" extra and must be present, because onCreate calls
     * equalsIgnoreCase on it; values other than "Udang", "Air Tandon" and "Sumber Air" keep the
     * plain "Input PCR Air" title and leave the period row visible.
     */
    private String jenisSample;
    /**
     * Read from the "isEditData" extra in initComponent, defaulting to false; it decides between
     * presenter.updatePcr and presenter.createPcrAir.
     */
    private boolean isEditData;
    /**
     * Parsed from the "seedsPcrBenur" JSON extra only in edit mode and stays null otherwise, so
     * every read of it sits behind an isEditData check.
     */
    private SeedsPcrBenur seedsPcrBenur;

    private String pondNameSelected;
    /**
     * pondIdSelected is the record's pond, chosen in spinnerSample; detailPondIdSelected belongs
     * to a single result row and is set in the add dialog.
     */
    private Integer pondIdSelected;
    private Integer detailPondIdSelected;

    private String parameterNameSelected;

    private String hasilNameSelected;
    private Integer hasilIdSelected;

    private Integer asalBenurIdSelected;
    private Integer sourceIdSelected;

    private Integer jenisSampelIdSelected;

    private Integer kategoriIdSelected;
    private Integer siteIdSelected;
    /**
     * Only set when the sample spinner holds water sources, which happens for "Sumber Air".
     */
    private Integer sumberIdSelected;
    private Integer cultivationIdSelected;
    /**
     * periodeSelected and cultivationIdSelected are always set together from the same index of the
     * period spinner.
     */
    private Integer periodeSelected;
    /**
     * Shared by both date fields, so the second picker opens on whatever date and time was last
     * chosen in either field.
     */
    private Calendar calendar;

    /**
     * Result rows sent with the request; in edit mode initComponent replaces it with the record's
     * own list, and later rows are appended to that list.
     */
    private List<SeedsPcrDetail> waterPcrDetailList = new ArrayList<>();
    private InputPcrAirAdapter adapter;
    /**
     * Ponds of the currently selected site, replaced on each site selection; the add dialog lists
     * all of them without the type filter used by setSpinnerSample.
     */
    private List<PondOnSites> pondOnSites = new ArrayList<>();

    /**
     * Opens the dialog that adds one result row.
     */
    @OnClick(R.id.btnAddParameter)
    void onClickParameter(){
        showDialogAddParameter();
    }

    /**
     * Builds the add-row dialog; every choice is written into activity fields rather than dialog
     * locals, so a pond chosen in an earlier dialog is still in those fields when a later dialog
     * opens.
     */
    private void showDialogAddParameter() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_parameter_water, this);
        SmartMaterialSpinner<String> spinnerPond = dialog.findViewById(R.id.spinnerPond);
        SmartMaterialSpinner<String> spinnerParameter = dialog.findViewById(R.id.spinnerParameter);
        SmartMaterialSpinner<String> spinnerHasil = dialog.findViewById(R.id.spinnerHasil);
        EditText etSpesifikasiMetode = dialog.findViewById(R.id.etSpesifikasiMetode);
        EditText etKeterangan = dialog.findViewById(R.id.etKeterangan);
        Button btnAddParameter = dialog.findViewById(R.id.btnAddParameter);

        // Parallel lists: spinner position i maps to pondIdList.get(i) and pondNameList.get(i).
        List<Integer> pondIdList = new ArrayList<>();
        List<String> pondNameList = new ArrayList<>();

        for (PondOnSites pond : pondOnSites){
            pondIdList.add(pond.getId());
            pondNameList.add(pond.getName());
        }
        // Empty when no site has been selected yet, because pondOnSites starts as an empty list.
        spinnerPond.setItem(pondNameList);
        spinnerPond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The pond of this row only; the record's pond is the one of the sample spinner.
                pondNameSelected = pondNameList.get(i);
                detailPondIdSelected = pondIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Fixed set of parameter names; the selected string itself is stored on the row.
        List<String> stringParameterList = new ArrayList<>();
        stringParameterList.add("WSSV");
        stringParameterList.add("IMNV");
        stringParameterList.add("IHHNV");
        stringParameterList.add("EHP");
        stringParameterList.add("TSV");
        stringParameterList.add("EMS/AHPND");
        stringParameterList.add("CMNV");
        stringParameterList.add("SHIV/DIV1");
        spinnerParameter.setItem(stringParameterList);
        spinnerParameter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                parameterNameSelected = stringParameterList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the first parameter; parameterNameSelected is only written by the listener
        // above.
        if (stringParameterList.size() > 0) spinnerParameter.setSelection(0);

        List<String> stringHasilList = new ArrayList<>();
        stringHasilList.add("Positive");
        stringHasilList.add("Negative");

        // Parallel to stringHasilList, so the result id follows the position: choosing index 1
        // stores "Negative" as the name and 2 as hasilIdSelected.
        List<Integer> stringHasilIdList = new ArrayList<>();
        stringHasilIdList.add(1);
        stringHasilIdList.add(2);
        spinnerHasil.setItem(stringHasilList);
        spinnerHasil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hasilNameSelected = stringHasilList.get(i);
                hasilIdSelected = stringHasilIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (stringHasilList.size() > 0) spinnerHasil.setSelection(0);


        // Builds the row from the current field values and the two text boxes; nothing is checked,
        // so a field that was never selected goes into the row as null.
        btnAddParameter.setOnClickListener(view -> {
            dialog.dismiss();

            SeedsPcrDetail waterPcrDetail = new SeedsPcrDetail();
            waterPcrDetail.setParameter(parameterNameSelected);
            waterPcrDetail.setHasil(hasilIdSelected);
            waterPcrDetail.setHasilName(hasilNameSelected);
            waterPcrDetail.setSpesifikasi(etSpesifikasiMetode.getText().toString());
            waterPcrDetail.setKeterangan(etKeterangan.getText().toString());
            waterPcrDetail.setPondId(detailPondIdSelected);
            waterPcrDetail.setPondName(pondNameSelected);
            waterPcrDetailList.add(waterPcrDetail);

            // Passes the whole list again and swaps the empty-state text for the list.
            adapter.updateData(waterPcrDetailList);
            tvNoDataParameter.setVisibility(View.GONE);
            rvParameter.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Both date fields share showDateTimePickerDialog and differ only in the TextView they update.
     */
    @OnClick(R.id.tvTanggalPenerimaan)
    void onClickTanggalPenerimaan(){
        showDateTimePickerDialog(tvTanggalPenerimaan);
    }

    @OnClick(R.id.tvTanggalPengujian)
    void onClickTanggalPengujian(){
        showDateTimePickerDialog(tvTanggalPengujian);
    }

    /**
     * Saves through createPcrAir, which handles both creating and updating.
     */
    @OnClick(R.id.btnSimpan)
    void onClickSimpan(){
        createPcrAir();

    }

    /**
     * Copies the current selections into a PcrAirRequest; any spinner whose data never arrived
     * leaves its field null in the request.
     */
    private void createPcrAir() {
        PcrAirRequest pcrAirRequest = new PcrAirRequest();
        pcrAirRequest.setKategori(1);
        pcrAirRequest.setJenisSample(jenisSampelIdSelected);
        pcrAirRequest.setSiteId(siteIdSelected);

        pcrAirRequest.setSumberAirId(sumberIdSelected);
        pcrAirRequest.setPondId(pondIdSelected);

        pcrAirRequest.setCultivationId(cultivationIdSelected);
        pcrAirRequest.setPeriodeSiklus(periodeSelected);

        // Parses the displayed text back with the same "dd-MM-yyyy, HH:mm" pattern that
        // initComponent and the picker write, so both dates must keep that exact format.
        pcrAirRequest.setTanggalTerima(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalPenerimaan.getText().toString()));
        pcrAirRequest.setTanggalUji(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalPengujian.getText().toString()));
        pcrAirRequest.setSeedsScoreId(null);
        pcrAirRequest.setWaterPcrDetails(waterPcrDetailList);
        // Replaces the kategori of 1 set at the top, so the request carries the kategori spinner's
        // id, or null if that list never loaded.
        pcrAirRequest.setKategori(kategoriIdSelected);
        pcrAirRequest.setStatus(1);

        // Edit mode sends the existing record's id; the result comes back through
        // onSuccessUpdatedRequest or onSuccessCreatePcrAir.
        if (isEditData) presenter.updatePcr(seedsPcrBenur.getId(), pcrAirRequest);
        else presenter.createPcrAir(pcrAirRequest);
    }

    @OnClick(R.id.home_back)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Sets the title from the sample kind, then starts the site, kategori and jenis sampel
     * requests before initComponent runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pcr_air);
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input PCR Air", InputPcrAirActivity.this);
        // Falls back to 0 when the extra is missing, and that value is passed unchanged to
        // getListSites.
        siteIdSelected = getIntent().getIntExtra("siteIdSelected", 0);

        jenisSample = getIntent().getStringExtra("jenis_sample");
        // "Air Tandon" and "Sumber Air" hide the period row, while "Udang" keeps it.
        if (jenisSample.equalsIgnoreCase("Udang"))
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input PCR Udang", InputPcrAirActivity.this);
        else if (jenisSample.equalsIgnoreCase("Air Tandon")) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input PCR Air Tandon", InputPcrAirActivity.this);
            llPeriode.setVisibility(View.GONE);
        } else if (jenisSample.equalsIgnoreCase("Sumber Air")) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input PCR Sumber Air", InputPcrAirActivity.this);
            llPeriode.setVisibility(View.GONE);
        }
        // Creates the presenter before initComponent, so these three requests are already running
        // when isEditData and seedsPcrBenur get their values.
        presenter = new InputPcrAirPresenter(InputPcrAirActivity.this, this);
        presenter.getListSites(siteIdSelected);
        presenter.getKategoriList();
        presenter.getJenisSampelList(jenisSample);

        initComponent();

    }

    /**
     * Reads the edit flag, fills both dates with the current time and attaches an empty adapter;
     * in edit mode it also loads the record's dates and rows.
     */
    private void initComponent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);

        calendar = Calendar.getInstance();

        String currentDateTime = new SimpleDateFormat("dd-MM-yyyy, HH:mm").format(new Date());
        tvTanggalPenerimaan.setText(currentDateTime);
        tvTanggalPengujian.setText(currentDateTime);

        // Starts empty; rows only appear through updateData.
        adapter = new InputPcrAirAdapter(new ArrayList<>(), this);
        rvParameter.setAdapter(adapter);

        if (isEditData) {
            // These titles replace the ones set in onCreate, using the same jenisSample checks.
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit PCR Air", InputPcrAirActivity.this);
            if (jenisSample.equalsIgnoreCase("Udang"))
                MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit PCR Udang", InputPcrAirActivity.this);
            else if (jenisSample.equalsIgnoreCase("Air Tandon"))
                MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit PCR Air Tandon", InputPcrAirActivity.this);
            else if (jenisSample.equalsIgnoreCase("Sumber Air"))
                MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit PCR Sumber Air", InputPcrAirActivity.this);

            String seedsPcrBenurStr = getIntent().getStringExtra("seedsPcrBenur");
            seedsPcrBenur = new Gson().fromJson(seedsPcrBenurStr, SeedsPcrBenur.class);

            // The stored dates use "yyyy-MM-dd'T'HH:mm:ss" and are converted to the display
            // pattern that createPcrAir parses back.
            tvTanggalPenerimaan.setText(MethodUtil.formatDate(seedsPcrBenur.getTanggalTerima(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));
            tvTanggalPengujian.setText(MethodUtil.formatDate(seedsPcrBenur.getTanggalUji(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));

            // The record's detail list becomes the working list, and the empty-state text is
            // hidden even if that list has no rows.
            List<SeedsPcrDetail> detail = seedsPcrBenur.getSeedsPcrDetail();
            waterPcrDetailList = detail;
            adapter.updateData(detail);

            tvNoDataParameter.setVisibility(View.GONE);
            rvParameter.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The three lists are parallel, so position i gives the name, the id and the SitesResponse
     * whose ponds are used.
     */
    @Override
    public void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList, List<SitesResponse> newSiteResponses) {
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);

        spinner_site.setItem(siteNameList);
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new site clears sourceIdSelected and requests its asal benur list; then either
                // the water source list is fetched ("Sumber Air") or the ponds fill the sample
                // spinner.
                siteIdSelected = siteIdList.get(i);
                sourceIdSelected = null;
                presenter.getAsalBenur(siteIdSelected);

                pondOnSites = newSiteResponses.get(i).getPonds();
                if (jenisSample.equalsIgnoreCase("Sumber Air")) presenter.getListSumberAir();
                else setSpinnerSample(pondOnSites);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Selects the first site only when the list is not empty.
        if (siteNameList.size() > 0) spinner_site.setSelection(0);

    }

    /**
     * Keeps only the ponds whose type suits the sample: "Air Tandon" keeps "Tandon" and
     * "Treatment", every other kind keeps "Budidaya"; for ponds typed Budidaya, Tandon and
     * Treatment, "Air Tandon" lists two ponds and "Udang" lists one.
     */
    private void setSpinnerSample(List<PondOnSites> ponds) {
        List<Integer> pondIdList = new ArrayList<>();
        List<String> pondNameList = new ArrayList<>();
        if (jenisSample.equalsIgnoreCase("Air Tandon")) {
            for (PondOnSites pond : ponds) {
                if (pond.getTypeName().equals("Tandon") || pond.getTypeName().equals("Treatment")) {
                    pondIdList.add(pond.getId());
                    pondNameList.add(pond.getName());
                }
            }
        } else {
            for (PondOnSites pond : ponds) {
                if (pond.getTypeName().equals("Budidaya")) {
                    pondIdList.add(pond.getId());
                    pondNameList.add(pond.getName());
                }
            }
        }
        shimmerSpinnerSample.stopShimmer();
        shimmerSpinnerSample.setVisibility(View.GONE);

        spinnerSample.setItem(pondNameList);
        spinnerSample.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a pond requests its cultivation periods, which arrive in
                // onSuccessSiklusRequest.
                pondIdSelected = pondIdList.get(i);
                presenter.getPondsCultivation(pondIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (pondNameList.size() > 0) spinnerSample.setSelection(0);

        // In edit mode it looks up the stored pond name among the spinner items; an exception here
        // is only printed, and the first pond stays selected.
        try {
            if (isEditData)
                spinnerSample.setSelection(MethodUtil.getIndex(spinnerSample, seedsPcrBenur.getPondName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The three lists are parallel, so position i gives the label, the period number and the
     * cultivation id.
     */
    @Override
    public void onSuccessSiklusRequest(List<String> periodeSiklusNameList, List<Integer> periodeSiklusList, List<Integer> cultivationIdList) {
        shimmerSpinnerPeriode.stopShimmer();
        shimmerSpinnerPeriode.setVisibility(View.GONE);

        spinnerPeriode.setItem(periodeSiklusNameList);
        spinnerPeriode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                periodeSelected = periodeSiklusList.get(i);
                cultivationIdSelected = cultivationIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (periodeSiklusNameList.size() > 0) spinnerPeriode.setSelection(0);

        // Matches the stored period by its label (period 3 looks for "Periode #3"); if there is no
        // period it selects the first entry whose cultivation id equals the record's, and with
        // neither value the first entry stays selected.
        try {
            if (isEditData) {
                if (seedsPcrBenur.getPeriodeSiklus() != null) {
                    spinnerPeriode.setSelection(MethodUtil.getIndex(spinnerPeriode, "Periode #" + seedsPcrBenur.getPeriodeSiklus()));
                } else if (seedsPcrBenur.getCultivationId() != null) {
                    for (int i=0; i<cultivationIdList.size(); i++){
                        if (seedsPcrBenur.getCultivationId().equals(cultivationIdList.get(i))){
                            spinnerPeriode.setSelection(i);
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the same spinnerSample that otherwise holds ponds; a selection here writes
     * sumberIdSelected and leaves pondIdSelected as it was.
     */
    @Override
    public void onSuccessSumberAirRequest(List<String> sumberNameList, List<Integer> sumberIdList) {
        shimmerSpinnerSample.stopShimmer();
        shimmerSpinnerSample.setVisibility(View.GONE);

        spinnerSample.setItem(sumberNameList);
        spinnerSample.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sumberIdSelected = sumberIdList.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (sumberNameList.size() > 0) spinnerSample.setSelection(0);


        // In edit mode it reselects the stored water source by name; a failed lookup is only
        // printed.
        try {
            if (isEditData)
                spinnerSample.setSelection(MethodUtil.getIndex(spinnerSample, seedsPcrBenur.getSumberAirName()));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * A selection stores the asal benur id and clears sourceIdSelected, as a site change also
     * does.
     */
    @Override
    public void onSuccessAsalBenurRequest(List<Globals> newSourceBenurList, List<String> sourceBenurNameList, List<Integer> sourceBenurIdList) {
        shimmerSpinnerAsalBenur.stopShimmer();
        shimmerSpinnerAsalBenur.setVisibility(View.GONE);

        spinner_asal_benur.setItem(sourceBenurNameList);
        spinner_asal_benur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                asalBenurIdSelected = sourceBenurIdList.get(i);
                sourceIdSelected = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (sourceBenurNameList.size() > 0) spinner_asal_benur.setSelection(0);

    }

    /**
     * Stops the placeholder and leaves the asal benur spinner without items.
     */
    @Override
    public void onFailureAsalBenurRequest() {
        shimmerSpinnerAsalBenur.stopShimmer();
        shimmerSpinnerAsalBenur.setVisibility(View.GONE);
        Toast.makeText(this, "Tidak dapat mengambil data asal benur", Toast.LENGTH_SHORT).show();
    }

    /**
     * The stored id is what the request sends as jenis sample.
     */
    @Override
    public void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList) {
        shimmerSpinnerJenisSampel.stopShimmer();
        shimmerSpinnerJenisSampel.setVisibility(View.GONE);

        spinnerJenisSampel.setItem(jenisSampelNameList);
        spinnerJenisSampel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                jenisSampelIdSelected = jenisSampelIdList.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (jenisSampelNameList.size() > 0) spinnerJenisSampel.setSelection(0);

    }

    /**
     * The ids come first and the names second here, unlike in the other callbacks.
     */
    @Override
    public void onSuccessKategoriListRequest(List<Integer> kategoriIdList, List<String> kategoriNameList) {
        shimmerSpinnerKategori.stopShimmer();
        shimmerSpinnerKategori.setVisibility(View.GONE);

        spinner_kategori.setItem(kategoriNameList);
        spinner_kategori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                kategoriIdSelected = kategoriIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (kategoriNameList.size() > 0) spinner_kategori.setSelection(0);
    }

    /**
     * super.onBackPressed is called directly after the toast to leave the screen once the update
     * succeeds.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Closes the screen in the same way after a successful create.
     */
    @Override
    public void onSuccessCreatePcrAir() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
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
     * Provides the presenter's network service from NetworkManager.getInstance with this activity
     * as context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Shows the presenter's failure message with an error icon; the form stays open so the user
     * can try again.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    /**
     * Asks for a date, then a time, starting from the shared calendar; the calendar takes the date
     * as soon as it is set, but the TextView changes only after a time is also chosen.
     */
    private void showDateTimePickerDialog(TextView textView) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(InputPcrAirActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                TimePickerDialog timePickerDialog = new TimePickerDialog(InputPcrAirActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);

                        // The output must match the "dd-MM-yyyy, HH:mm" pattern that
                        // createPcrAir parses.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
                        String selectedDateTime = dateFormat.format(calendar.getTime());
                        textView.setText(selectedDateTime);
                    }

                }, hour, minute, true);

                timePickerDialog.show();
            }
        }, year, month, day);

        // Only the date dialog is shown here; the time dialog opens from its callback.
        datePickerDialog.show();
    }


}
