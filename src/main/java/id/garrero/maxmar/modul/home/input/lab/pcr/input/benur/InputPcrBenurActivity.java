/*
 * Screen for entering or editing a PCR benur test record. onCreate reads the site id and the edit
 * flag from the intent, then asks the presenter for sites, kategori and jenis sampel lists. The
 * presenter answers through the InputPcrBenurView callbacks, which fill the spinners, and each
 * spinner listener stores the chosen id in a field. Picking a site starts the asal benur request.
 * Parameter rows are added through a dialog into seedsPcrDetailList, which the adapter displays.
 * Saving copies the stored fields into a PcrBenurRequest and calls update when editing or create
 * otherwise.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.benur;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import id.garrero.maxmar.component.model.request.lab.pcr.PcrBenurRequest;
import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedsPcrBenur;
import id.garrero.maxmar.component.util.MethodUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InputPcrBenurActivity extends AppCompatActivity implements CommonInterface, InputPcrBenurView {

    @BindView(R.id.spinner_site) SmartMaterialSpinner<String> spinner_site;
    @BindView(R.id.spinner_asal_benur) SmartMaterialSpinner<String> spinner_asal_benur;
    @BindView(R.id.spinnerJenisSampel) SmartMaterialSpinner<String> spinnerJenisSampel;
    @BindView(R.id.spinner_kategori) SmartMaterialSpinner<String> spinner_kategori;
    @BindView(R.id.spinner_scoring_central) SmartMaterialSpinner<String> spinner_scoring_central;

    /**
     * Detail rows sent with the request on save. In edit mode initComponent replaces this list
     * with the record's own list, so rows added later are appended to that list.
     */
    private List<SeedsPcrDetail> seedsPcrDetailList = new ArrayList<>();

    private InputPcrBenurPresenter presenter;

    /**
     * One calendar is shared by both date fields, so opening the second picker starts from
     * whatever was last chosen in the first.
     */
    private Calendar calendar;

    @BindView(R.id.tvTanggalPenerimaan) TextView tvTanggalPenerimaan;
    @BindView(R.id.tvTanggalPengujian) TextView tvTanggalPengujian;

    /**
     * These ids are written only by spinner listeners and are sent to the presenter exactly as
     * they are. They stay null until a listener fires, except siteIdSelected, which starts from
     * the intent extra (0 when the extra is absent).
     */
    private Integer siteIdSelected;
    private Integer asalBenurIdSelected;
    private Integer sourceIdSelected;
    /**
     * These dialog values are stored on the activity rather than per dialog, so a new dialog
     * starts with the previous dialog's selection until its own listeners fire.
     */
    private String parameterNameSelected;
    private Integer jenisSampelIdSelected;
    private Integer kategoriIdSelected;
    private Integer seedsScoreIdSelected;
    private Integer hasilIdSelected;
    private String hasilNameSelected;

    @BindView(R.id.rvParameter) RecyclerView rvParameter;
    @BindView(R.id.tvNoDataParameter) TextView tvNoDataParameter;

    @BindView(R.id.etKodeBak) EditText etKodeBak;

    @BindView(R.id.shimmerSpinnerSite) ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerAsalBenur) ShimmerFrameLayout shimmerSpinnerAsalBenur;
    @BindView(R.id.shimmerSpinnerJenisSampel) ShimmerFrameLayout shimmerSpinnerJenisSampel;
    @BindView(R.id.shimmerSpinnerKategori) ShimmerFrameLayout shimmerSpinnerKategori;
    @BindView(R.id.shimmerSpinnerScoringCentral) ShimmerFrameLayout shimmerSpinnerScoringCentral;

    /**
     * Set once in initComponent. It decides between update and create on save, and whether the
     * spinners are preselected by name from seedsPcrBenur.
     */
    private boolean isEditData;
    private InputPcrBenurAdapter adapter;
    /**
     * Assigned only in edit mode, so every read of it is guarded by isEditData.
     */
    private SeedsPcrBenur seedsPcrBenur;


    @OnClick(R.id.layoutHeaderParameter)
    void onClickParameter() {
        showDialogAddParameter();
    }

    /**
     * Builds a new dialog on each call. Parameter choices are a fixed list of eight names, and
     * hasil maps by position, with Positive as 1 and Negative as 2. The add button closes the
     * dialog and appends one detail row built from the dialog's inputs.
     */
    private void showDialogAddParameter() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_parameter_pcr, this);
        // This local variable shadows the activity's etKodeBak field. It refers to the dialog's
        // own box with the same id, and the filter below acts on that box only.
        EditText etKodeBak = dialog.findViewById(R.id.etKodeBak);
        SmartMaterialSpinner<String> spinnerParameter = dialog.findViewById(R.id.spinnerParameter);
        SmartMaterialSpinner<String> spinnerHasil = dialog.findViewById(R.id.spinnerHasil);
        EditText etSpesifikasiMetode = dialog.findViewById(R.id.etSpesifikasiMetode);
        EditText etKeterangan = dialog.findViewById(R.id.etKeterangan);
        Button btnAddParameter = dialog.findViewById(R.id.btnAddParameter);
        etKodeBak.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Tidak perlu implementasi
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tidak perlu implementasi
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps only the characters for which isUpperCase or isDigit is true, and shows
                // one toast for each character dropped. For example, typing "ab1C" leaves "1C" and
                // shows two toasts.
                String input = s.toString();
                StringBuilder filteredInput = new StringBuilder();

                for (int i = 0; i < input.length(); i++) {
                    char currentChar = input.charAt(i);

                    if (Character.isUpperCase(currentChar) || Character.isDigit(currentChar)) {
                        filteredInput.append(currentChar); // Tambahkan huruf besar/kapital dan angka ke hasil filter
                    } else {
                        Toast.makeText(InputPcrBenurActivity.this,
                                "Input huruf kapital dan angka", Toast.LENGTH_SHORT).show();
                    }
                }

                // Without removing the listener first, setText would call afterTextChanged again
                // and recurse. The text is rewritten and the cursor is moved to the end even when
                // nothing was dropped.
                etKodeBak.removeTextChangedListener(this); // Hapus listener sementara waktu
                etKodeBak.setText(filteredInput.toString()); // Set teks hasil filter
                etKodeBak.setSelection(filteredInput.length()); // Atur posisi kursor ke akhir teks
                etKodeBak.addTextChangedListener(this); // Tambahkan kembali listener
            }
        });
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                parameterNameSelected = stringParameterList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Preselects the first entry so that the listener can store a parameter name without the
        // user touching the spinner.
        if (stringParameterList.size() > 0) {
            spinnerParameter.setSelection(0);
        }

        List<String> stringHasilList = new ArrayList<>();
        stringHasilList.add("Positive");
        stringHasilList.add("Negative");
        List<Integer> stringHasilIdList = new ArrayList<>();
        // Ids line up with stringHasilList by index: position 0 gives 1 and position 1 gives 2.
        stringHasilIdList.add(1);
        stringHasilIdList.add(2);
        spinnerHasil.setItem(stringHasilList);
        spinnerHasil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                hasilNameSelected = stringHasilList.get(position);
                hasilIdSelected = stringHasilIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (stringHasilList.size() > 0) {
            spinnerHasil.setSelection(0);
        }

        // Reads the selection fields at click time, not when the dialog opened. updateData
        // receives the same list instance that save sends. Once a row is added, the empty message
        // is hidden and the list is shown.
        btnAddParameter.setOnClickListener(v -> {
            // hide dialog
            dialog.dismiss();

            // add detail pcr list
            SeedsPcrDetail seedsPcrDetail = new SeedsPcrDetail();
            seedsPcrDetail.setParameter(parameterNameSelected);
            seedsPcrDetail.setHasil(hasilIdSelected);
            seedsPcrDetail.setHasilName(hasilNameSelected);
            seedsPcrDetail.setSpesifikasi(etSpesifikasiMetode.getText().toString());
            seedsPcrDetail.setKeterangan(etKeterangan.getText().toString());
            seedsPcrDetailList.add(seedsPcrDetail);
            adapter.updateData(seedsPcrDetailList);
            tvNoDataParameter.setVisibility(View.GONE);
            rvParameter.setVisibility(View.VISIBLE);
        });
    }

    @OnClick(R.id.tvTanggalPenerimaan)
    void onClickTanggalPenerimaan() {
        showDateTimePickerDialog(tvTanggalPenerimaan);
    }
    
    @OnClick(R.id.tvTanggalPengujian)
    void onClickTanggalPengujian() {
        showDateTimePickerDialog(tvTanggalPengujian);
    }

    @OnClick(R.id.layoutBottom)
    void onClickSimpan() {
        createPcrBenur();
    }

    /**
     * The request carries whatever ids the listeners last stored. Any id still null is sent as
     * null.
     */
    private void createPcrBenur() {
        PcrBenurRequest pcrBenurRequest = new PcrBenurRequest();
        // The value 1 is replaced below by kategoriIdSelected.
        pcrBenurRequest.setKategori(1);
        pcrBenurRequest.setJenisSample(jenisSampelIdSelected);
        pcrBenurRequest.setSiteId(siteIdSelected);
        pcrBenurRequest.setAsalBenurId(asalBenurIdSelected);
        // The text is parsed with the same "dd-MM-yyyy, HH:mm" pattern that initComponent and the
        // date picker write, so all three must be changed together.
        pcrBenurRequest.setTanggalTerima(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalPenerimaan.getText().toString()));
        pcrBenurRequest.setTanggalUji(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalPengujian.getText().toString()));
        pcrBenurRequest.setSeedsScoreId(seedsScoreIdSelected);
        pcrBenurRequest.setSeedsPcrDetails(seedsPcrDetailList);
        pcrBenurRequest.setKategori(kategoriIdSelected);
        // An empty kode bak is sent as null rather than as an empty string.
        pcrBenurRequest.setBak(etKodeBak.getText().toString().equals("") ? null : etKodeBak.getText().toString());
        pcrBenurRequest.setStatus(1);

        // In edit mode the record id comes from the seedsPcrBenur object parsed in initComponent.
        if (isEditData) {
            presenter.updatePcr(seedsPcrBenur.getId(), pcrBenurRequest);
        } else {
            presenter.createPcrBenur(pcrBenurRequest);
        }
    }

    @OnClick(R.id.ivBack)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * ButterKnife must bind before any view field is used. The presenter must exist before the
     * three list requests. Callbacks that check isEditData depend on initComponent having set it
     * before they run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pcr_benur);
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input PCR Benur", this);
        // The default of 0 is passed straight to getListSites when the extra is missing.
        siteIdSelected = getIntent().getIntExtra("siteIdSelected", 0);
        presenter = new InputPcrBenurPresenter(this, this);

        presenter.getListSites(siteIdSelected);
        presenter.getKategoriList();
        presenter.getJenisSampelList();

        initComponent();

        // The same uppercase-and-digit filter is attached to the screen's own kode bak box.
        // Because it runs after initComponent, a bak prefilled in edit mode is not filtered.
        setTextListener();
    }

    private void setTextListener() {
        etKodeBak.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Tidak perlu implementasi
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tidak perlu implementasi
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                StringBuilder filteredInput = new StringBuilder();

                for (int i = 0; i < input.length(); i++) {
                    char currentChar = input.charAt(i);

                    if (Character.isUpperCase(currentChar) || Character.isDigit(currentChar)) {
                        filteredInput.append(currentChar); // Tambahkan huruf besar/kapital dan angka ke hasil filter
                    } else {
                        Toast.makeText(InputPcrBenurActivity.this,
                                "Input huruf kapital dan angka", Toast.LENGTH_SHORT).show();
                    }
                }

                etKodeBak.removeTextChangedListener(this); // Hapus listener sementara waktu
                etKodeBak.setText(filteredInput.toString()); // Set teks hasil filter
                etKodeBak.setSelection(filteredInput.length()); // Atur posisi kursor ke akhir teks
                etKodeBak.addTextChangedListener(this); // Tambahkan kembali listener
            }
        });
    }

    /**
     * Sets both date fields to the current time. In edit mode it then overwrites the title, the
     * dates, the kode bak and the detail list with values from the record passed as JSON in the
     * intent.
     */
    private void initComponent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);

        //date time
        calendar = Calendar.getInstance();
        // This formatter is created without a locale, so it uses the default one. The picker
        // formatter uses Locale.getDefault() explicitly.
        String currentDateTime = new SimpleDateFormat("dd-MM-yyyy, HH:mm").format(new Date());
        tvTanggalPenerimaan.setText(currentDateTime);
        tvTanggalPengujian.setText(currentDateTime);

        // rv parameter
        adapter = new InputPcrBenurAdapter(new ArrayList<>(), this);
        rvParameter.setAdapter(adapter);

        // data edit
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit PCR Benur", this);
            Gson gson = new Gson();
            String json = getIntent().getStringExtra("seedsPcrBenur");
            // The record is the "seedsPcrBenur" extra, deserialized with Gson into SeedsPcrBenur.
            seedsPcrBenur = gson.fromJson(json, SeedsPcrBenur.class);

            // set value widget
            tvTanggalPenerimaan.setText(MethodUtil.formatDate(seedsPcrBenur.getTanggalTerima(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));
            tvTanggalPengujian.setText(MethodUtil.formatDate(seedsPcrBenur.getTanggalUji(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));
            // A null bak shows as an empty box.
            etKodeBak.setText(seedsPcrBenur.getBak() != null  ? seedsPcrBenur.getBak() : "");

            // The adapter was created with a separate empty list and now switches to the record's
            // list. The empty message is hidden even if that list has no rows.
            seedsPcrDetailList = seedsPcrBenur.getSeedsPcrDetail();
            adapter.updateData(seedsPcrDetailList);
            tvNoDataParameter.setVisibility(View.GONE);
            rvParameter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Name and id lists are matched by position. Selecting a site stores its id and requests asal
     * benur for that site, so the preselection of index 0 is what starts the first asal benur
     * load. No edit-mode preselection is done for site.
     */
    @Override
    public void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList) {
        // stop shimmer
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);

        // attach data spinner
        spinner_site.setItem(siteNameList);
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                siteIdSelected = siteIdList.get(position);
                sourceIdSelected = null;
                presenter.getAsalBenur(siteIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (siteNameList.size() > 0) {
            spinner_site.setSelection(0);
        }
    }

    /**
     * Ids are matched to names by position. In edit mode the later setSelection overrides the
     * default first entry with the index of the record's asal benur name, as found by
     * MethodUtil.getIndex.
     */
    @Override
    public void onSuccessAsalBenurRequest(List<Globals> globalsList, List<String> sourceBenurNameList,
                                          List<Integer> sourceBenurIdList) {
        // stop shimmer
        shimmerSpinnerAsalBenur.stopShimmer();
        shimmerSpinnerAsalBenur.setVisibility(View.GONE);

        // attach data spinner
        this.spinner_asal_benur.setItem(sourceBenurNameList);
        this.spinner_asal_benur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                asalBenurIdSelected = sourceBenurIdList.get(position);
                sourceIdSelected = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (sourceBenurNameList.size() > 0) {
            this.spinner_asal_benur.setSelection(0);
        }

        if (isEditData) {
            spinner_asal_benur.setSelection(MethodUtil.getIndex(spinner_asal_benur, seedsPcrBenur.getAsalBenurName()));
        }
    }

    /**
     * Stores the chosen score id by position. The edit-mode preselection is wrapped in a try
     * block, so any exception while matching the record's score value is printed and the default
     * first entry stays selected.
     */
    @Override
    public void onSuccessScoreCentralRequest(List<String> scoreCentralNameList, List<Integer> scoreCentralIdList) {
        // stop shimmer
        shimmerSpinnerScoringCentral.stopShimmer();
        shimmerSpinnerScoringCentral.setVisibility(View.GONE);

        // attach data spinner
        spinner_scoring_central.setItem(scoreCentralNameList);
        spinner_scoring_central.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                seedsScoreIdSelected = scoreCentralIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (scoreCentralNameList.size() > 0) {
            spinner_scoring_central.setSelection(0);
        }

        try {
            if (isEditData) {
                spinner_scoring_central.setSelection(MethodUtil
                        .getIndex(spinner_scoring_central, seedsPcrBenur.getSeedsScoreValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the asal benur loading placeholder even on failure, so the spinner is not left behind
     * a running shimmer.
     */
    @Override
    public void onFailureAsalBenurRequest() {
        // stop shimmer
        shimmerSpinnerAsalBenur.stopShimmer();
        shimmerSpinnerAsalBenur.setVisibility(View.GONE);

        Toast.makeText(this, "Tidak dapat mengambil data asal benur", Toast.LENGTH_SHORT).show();
    }


    /**
     * Closes the screen through super.onBackPressed after a successful create.
     */
    @Override
    public void onSuccessCreatePcrBenur() {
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
     * Gives the presenter its network service from NetworkManager, using this activity as the
     * context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    /**
     * Same pattern as the other spinners: ids are matched by position, the first entry is selected
     * by default, and in edit mode the entry is chosen by the record's jenis sample name.
     */
    @Override
    public void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList) {
        // stop shimmer
        shimmerSpinnerJenisSampel.stopShimmer();
        shimmerSpinnerJenisSampel.setVisibility(View.GONE);

        // attach data spinner
        this.spinnerJenisSampel.setItem(jenisSampelNameList);
        this.spinnerJenisSampel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                jenisSampelIdSelected = jenisSampelIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (jenisSampelNameList.size() > 0) {
            this.spinnerJenisSampel.setSelection(0);
        }

        if (isEditData) {
            spinnerJenisSampel.setSelection(MethodUtil.getIndex(spinnerJenisSampel, seedsPcrBenur.getJenisSampleName()));
        }
    }

    /**
     * Receives the id list first and the name list second, then looks ids up by the selected
     * position. In edit mode the entry is chosen by the record's kategori name.
     */
    @Override
    public void onSuccessKategoriListRequest(List<Integer> kategoriIdList, List<String> kategoriNameList) {
        // stop shimmer
        shimmerSpinnerKategori.stopShimmer();
        shimmerSpinnerKategori.setVisibility(View.GONE);

        // attach data spinner
        this.spinner_kategori.setItem(kategoriNameList);
        this.spinner_kategori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Isi nilai dari spinner
                kategoriIdSelected = kategoriIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (kategoriNameList.size() > 0) {
            this.spinner_kategori.setSelection(0);
        }

        if (isEditData) {
            spinner_kategori.setSelection(MethodUtil.getIndex(spinner_kategori, seedsPcrBenur.getKategoriName()));
        }
    }

    /**
     * Called after an update succeeds. It closes the screen the same way the create path does.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data anco", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Two steps: a date dialog, then a 24-hour time dialog, both starting from the shared
     * calendar. The calendar's date changes as soon as a date is picked, but the text field is
     * written only after a time is also set. Cancelling the time dialog therefore leaves the text
     * unchanged while the calendar keeps the new date.
     */
    private void showDateTimePickerDialog(TextView textView) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Show the DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Update the calendar with the selected date
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Show the TimePickerDialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(InputPcrBenurActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Update the calendar with the selected time
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);

                        // Format the selected date and time
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
                        String formattedDateTime = dateFormat.format(calendar.getTime());

                        // Update the TextView with the selected date and time
                        textView.setText(formattedDateTime);
                    }
                }, hour, minute, true);

                timePickerDialog.show();
            }
        }, year, month, day);

        datePickerDialog.show();
    }
}
