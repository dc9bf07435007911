/*
 * Lets a user enter or edit a seed scoring record: receipt and test dates, tank code, parent
 * stock, site, seed origin, category, sample type, and a long set of lab parameters, each with a
 * value and a measurement method. onCreate reads the intent extras and asks the presenter for
 * sites, sample types, categories and field score options. The presenter answers through the view
 * callbacks, which fill spinners and, for each parameter name, store that parameter's id and value
 * lists in fields. In edit mode those callbacks also restore selections and text from the parsed
 * datum, so datum and isEditData must be set before the presenter is created. On save,
 * validationInput gathers one SeedsScoreDetail per filled parameter into a shared list, and
 * createSkoringBenur sends it as a create or an update request.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur.input;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.lab.skoring.SkoringBenurRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.Datum;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDetail;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.FieldScoreOption;
import id.garrero.maxmar.component.util.MethodUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the CommonInterface and the InputSkoringBenurView handed to the presenter, so
 * network access through getService, the progress dialogs and every result callback all land on
 * this one activity and work against its bound views and fields.
 */
public class InputSkoringBenurActivity extends AppCompatActivity implements CommonInterface, InputSkoringBenurView {

    @BindView(R.id.tvNoDataParameter)
    TextView tvNoDataParameter;
    @BindView(R.id.rvParameter)
    RecyclerView rvParameter;

    /**
     * Opens the date-then-time picker for the receipt date; the text it writes is parsed back with
     * the pattern "dd-MM-yyyy, HH:mm" when the request is built, so the picker must keep writing
     * exactly that format.
     */
    @OnClick(R.id.tvTanggalPenerimaan)
    void onClickTanggalPenerimaan() {
        showDateTimePickerDialog(tvTanggalPenerimaan);
    }

    /**
     * Starts at the current time set in initComponent, or at the stored receipt date in edit mode.
     */
    @BindView(R.id.tvTanggalPenerimaan)
    TextView tvTanggalPenerimaan;

    /**
     * Same picker flow as the receipt date, aimed at the test date view.
     */
    @OnClick(R.id.tvTanggalPengujian)
    void onClickTanggalPengujian() {
        showDateTimePickerDialog(tvTanggalPengujian);
    }

    @BindView(R.id.tvTanggalPengujian)
    TextView tvTanggalPengujian;

    /**
     * Filtered on every edit by setBakListener; createSkoringBenur sends its text as the tank
     * code, or null when the field is empty.
     */
    @BindView(R.id.etKodeBak)
    EditText etKodeBak;

    /**
     * Sent as the parent-stock field, or null when empty; in edit mode it is prefilled from the
     * datum, and a null stored value shows as an empty field.
     */
    @BindView(R.id.etIndukBenur)
    EditText etIndukBenur;

    /**
     * Display only: filled in edit mode as "score (scoreValue)" from the datum and not read back
     * into the request.
     */
    @BindView(R.id.tvHasilSkoring)
    TextView tvHasilSkoring;

    /**
     * Holds the mgr reading; in edit mode it is prefilled with the stored value passed through
     * replaceDotToComma, and on save it is read by the edit-text overload of assignValue.
     */
    @BindView(R.id.etMgr)
    MaterialEditText etMgr;

    @BindView(R.id.etBolitas)
    MaterialEditText etBolitas;

    @BindView(R.id.etHepatopancreas)
    MaterialEditText etHepatopancreas;

    @BindView(R.id.etLipidEktoparasit)
    MaterialEditText etLipidEktoparasit;

    @BindView(R.id.etLipidNecrosis)
    MaterialEditText etLipidNecrosis;

    /**
     * Bound to the layout's etTvc view; the air vibrio watchers overwrite it with the sum of the
     * yellow, green and luminescent fields whenever any of them changes, so a typed TVC value
     * lasts only until the next change to one of those three.
     */
    @BindView(R.id.etTvc)
    MaterialEditText etVibrioAirTvc;

    /**
     * Delegates to the normal back handling, so leaving by this button discards the form without
     * saving.
     */
    @OnClick(R.id.btnBack)
    void onClickBack(){
        onBackPressed();
    }

    /**
     * Binding comes first because the watchers, listeners and presenter callbacks below all touch
     * bound views; the intent extras are read before the presenter exists so that its callbacks
     * can rely on datum and isEditData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_skoring_benur);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Skoring Benur", this);
        // A missing site_id extra yields 0, which onSuccessRequestSite treats as no site to
        // preselect.
        siteIdFromIntent = getIntent().getIntExtra("site_id", 0);
        // isEditData is read after the JSON parse, so a malformed datum throws before it is
        // assigned and the screen stays in create mode; a missing datum extra gives a null string,
        // for which Gson returns null.
        try {
            String jsonData = getIntent().getStringExtra("datum");
            datum = new Gson().fromJson(jsonData, Datum.class);
            isEditData = getIntent().getBooleanExtra("isEditData", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built only after the extras are read; this activity is passed both as the shared network
        // interface and as the view.
        presenter = new InputSkoringBenurPresenter(this, this);

        // Starts the four list loads; the presenter answers through the callbacks below, each of
        // which fills its own spinner and hides its shimmer.
        presenter.getListSites();
        presenter.getJenisSampelList();
        presenter.getKategoriList();
        presenter.getFieldScoreOption();

        // Watchers are attached before any edit-mode prefill, so when onFieldByParameterNameResult
        // later sets a yellow, green or luminescent value the matching TVC field is recomputed; a
        // stored TVC value then stays only if its own setText runs after the last of those three.
        setVibrioAirTextListener(etVibrioAirYellow);
        setVibrioAirTextListener(etVibrioAirGreen);
        setVibrioAirTextListener(etVibrioAirLuminescent);

        setVibrioBenurTextListener(etVibrioBenurYellow);
        setVibrioBenurTextListener(etVibrioBenurGreen);
        setVibrioBenurTextListener(etVibrioBenurLuminescent);

        // Only the alginolyticus, cholerae and parahaema chrom fields feed the chrom TVC sums; the
        // chrom luminescent fields get no watcher and are saved on their own.
        setChromAirTextListener(etAlginoChromAir);
        setChromAirTextListener(etCholeraChromAir);
        setChromAirTextListener(etParahaemaChromAir);

        setChromBenurTextListener(etAlginoChromBenur);
        setChromBenurTextListener(etCholeraChromBenur);
        setChromBenurTextListener(etParahaemaChromBenur);

        // Runs after the watchers so the edit-mode tank code set inside it passes through the
        // filter it installs; the Calendar it creates is what the date pickers read, so no date
        // click can be served before this call.
        initComponent();
    }

    // Keeps the TVC field equal to the sum of the yellow, green and luminescent counts
    private void setVibrioAirTextListener(EditText editText) {
        // One watcher per source field; the three watchers of a group all write the same TVC
        // target, so editing any of the three refreshes the total.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading comma is dropped by clearing the whole field; that setText fires this
                // watcher again with empty text, which recomputes the total before this call goes
                // on and recomputes it once more.
                if (s.toString().startsWith(",")) {
                    editText.setText("");
                }
                // The total is rebuilt from all three fields rather than from s, so it is right no
                // matter which field changed; each term comes from MethodUtil.checkDoubleEditText.
                double totalResult = MethodUtil.checkDoubleEditText(etVibrioAirYellow)
                        + MethodUtil.checkDoubleEditText(etVibrioAirGreen)
                        + MethodUtil.checkDoubleEditText(etVibrioAirLuminescent);
                // Concatenating a double uses Double.toString, so 2 + 3.5 gives "5.5" and 2 + 3
                // gives "5.0"; that string then goes through MethodUtil.replaceDotToComma before
                // it is shown.
                etVibrioAirTvc.setText(MethodUtil.replaceDotToComma(totalResult + ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Same summing watcher as the air group, but reading the benur yellow, green and luminescent
     * fields and writing into etVibrioBenurTvc.
     */
    private void setVibrioBenurTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same leading-comma reset as in the air watcher: the cleared field re-enters this
                // watcher with empty text before the sum below runs.
                if (s.toString().startsWith(",")) {
                    editText.setText("");
                }
                double totalResult = MethodUtil.checkDoubleEditText(etVibrioBenurYellow)
                        + MethodUtil.checkDoubleEditText(etVibrioBenurGreen)
                        + MethodUtil.checkDoubleEditText(etVibrioBenurLuminescent);
                // Written on every change to the three benur counts, so a stored or typed benur
                // TVC value is replaced by their sum.
                etVibrioBenurTvc.setText(MethodUtil.replaceDotToComma(totalResult + ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sums the water chrom alginolyticus, cholerae and parahaema fields into etTvcChromAir; the
     * water chrom luminescent field is not part of this sum.
     */
    private void setChromAirTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(",")) {
                    editText.setText("");
                }
                double totalResult = MethodUtil.checkDoubleEditText(etAlginoChromAir)
                        + MethodUtil.checkDoubleEditText(etCholeraChromAir)
                        + MethodUtil.checkDoubleEditText(etParahaemaChromAir);
                // Formatting matches the vibrio totals: 1 + 2 + 0.5 gives "3.5" from
                // Double.toString, which is then passed through MethodUtil.replaceDotToComma.
                etTvcChromAir.setText(MethodUtil.replaceDotToComma(totalResult + ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Benur counterpart of setChromAirTextListener: sums the three benur chrom species fields into
     * etTvcChromBenur, leaving the benur chrom luminescent field out.
     */
    private void setChromBenurTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing a field that starts with a comma re-triggers this watcher, so the total
                // is refreshed for the emptied field as well.
                if (s.toString().startsWith(",")) {
                    editText.setText("");
                }
                double totalResult = MethodUtil.checkDoubleEditText(etAlginoChromBenur)
                        + MethodUtil.checkDoubleEditText(etCholeraChromBenur)
                        + MethodUtil.checkDoubleEditText(etParahaemaChromBenur);
                // Overwrites whatever the benur chrom TVC field held, including a value restored
                // in edit mode.
                etTvcChromBenur.setText(MethodUtil.replaceDotToComma(totalResult + ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Prepares the parts of the form that need no server data: section toggles, the tank-code
     * filter, default dates, the list adapter and, in edit mode, the header fields.
     */
    private void initComponent() {
        // The single Calendar shared by both date pickers, starting at the moment this runs.
        calendar = Calendar.getInstance();

        // Each call pairs a header with the section it expands and collapses; fourteen sections
        // are wired here.
        setOnClickListener(llPl, btnPl);
        setOnClickListener(llLumBacteria, btnLumBacteria);
        setOnClickListener(llAvgPanjang, btnAvgPanjang);
        setOnClickListener(llSDV, btnSDV);
        setOnClickListener(llSurvivalRate, btnSr);
        setOnClickListener(llMgr, btnMgr);
        setOnClickListener(llBolitas, btnBolitas);
        setOnClickListener(llHepatopancreas, btnHepatopancreas);
        setOnClickListener(llLipid, btnLipid);
        setOnClickListener(llStressTest, btnStressTest);
        setOnClickListener(llVibrioAir, btnVibrioAir);
        setOnClickListener(llVibrioBenur, btnVibrioBenur);
        setOnClickListener(llChromAir, btnChromAir);
        setOnClickListener(llChromBenur, btnChromBenur);
        // Installed before the edit-mode prefill below so the stored tank code is filtered too.
        setBakListener();

        // Both dates default to now, in the same "dd-MM-yyyy, HH:mm" format that
        // createSkoringBenur later parses; edit mode replaces them below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm");
        Date currentDate = new Date();
        String formattedDate = dateFormat.format(currentDate);
        tvTanggalPenerimaan.setText(formattedDate);
        tvTanggalPengujian.setText(formattedDate);

        adapter = new InputSkoringBenurAdapter(new ArrayList<>(), this);
        rvParameter.setAdapter(adapter);

        // Edit mode restores only the header fields here; site, origin, category and per-parameter
        // values are restored later in the callbacks, once their options have arrived.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Skoring Benur", this);
            // Server timestamps in "yyyy-MM-dd'T'HH:mm:ss" are converted to the display pattern,
            // the same one the request builder parses back.
            tvTanggalPenerimaan.setText(MethodUtil.formatDate(datum.getTanggalTerima(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));
            tvTanggalPengujian.setText(MethodUtil.formatDate(datum.getTanggalUji(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));
            etIndukBenur.setText(datum.getIndukBenur() != null ? datum.getIndukBenur() : "");
            tvHasilSkoring.setText(datum.getScore() + " (" + datum.getScoreValue() + ")");
            // Any character that fails the tank-code filter, such as a lower-case letter in the
            // stored code, is removed by this setText and raises a toast.
            etKodeBak.setText(datum.getBak() != null ? datum.getBak() : "");
        }
    }

    // Only upper-case letters and digits are allowed in the tank code
    private void setBakListener() {
        // Filtering happens in afterTextChanged, where the whole text can be replaced at once.
        etKodeBak.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the text keeping only characters that Character.isUpperCase or
                // Character.isDigit accepts; for example "ab1C" becomes "1C", with one toast for
                // each of the two rejected letters. Both checks also accept letters and digits
                // outside ASCII.
                String inputText = editable.toString();
                StringBuilder filteredStringBuilder = new StringBuilder();

                for (int i = 0; i < inputText.length(); i++) {
                    char currentChar = inputText.charAt(i);
                    if (Character.isUpperCase(currentChar) || Character.isDigit(currentChar)) {
                        filteredStringBuilder.append(currentChar);
                    } else {
                        // A toast is raised per rejected character, so pasting text with many such
                        // characters queues many toasts.
                        Toast.makeText(InputSkoringBenurActivity.this, "Input huruf kapital dan angka", Toast.LENGTH_SHORT).show();
                    }
                }

                // The listener is removed around setText because setText would otherwise call
                // afterTextChanged again on the filtered text and re-enter this method.
                etKodeBak.removeTextChangedListener(this);
                etKodeBak.setText(filteredStringBuilder.toString());
                // Puts the caret at the end after the replacement, so a cursor placed in the
                // middle of the text moves to the end after each edit.
                etKodeBak.setSelection(filteredStringBuilder.length());
                etKodeBak.addTextChangedListener(this);
            }
        });

    }

    /**
     * siteName and siteIdList are parallel: spinner position i maps to siteIdList.get(i).
     */
    @Override
    public void onSuccessRequestSite(List<String> siteName, List<Integer> siteIdList) {
        // The shimmer placeholder stays until this callback arrives; it is stopped and removed
        // before the real spinner gets its items.
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
        spinner_site.setItem(siteName);
        // Picking a site clears the chosen origin and source ids and reloads the origin list for
        // that site; until onSuccessAsalBenurRequest answers and a selection is made,
        // asalBenurIdSelected stays null.
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                siteIdSelected = siteIdList.get(position);
                sourceIdSelected = null;
                asalBenurIdSelected = null;
                presenter.getAsalBenur(siteIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the intent's site by id; for example with ids [4, 7, 9] and site_id 7 the
        // spinner moves to position 1. With id 0, or an id not in the list, nothing is selected
        // here and siteIdSelected stays null until the user picks a site.
        if (siteIdFromIntent != 0) {
            for (int i = 0; i < siteIdList.size(); i++) {
                int siteFromList = siteIdList.get(i);
                if (siteFromList == siteIdFromIntent) {
                    spinner_site.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Names and ids are parallel lists, as with the sites: position i maps to
     * kategoriIdList.get(i).
     */
    @Override
    public void onSuccessKategoriListRequest(List<Integer> kategoriIdList, List<String> kategoriName) {
        shimmerSpinnerKategori.stopShimmer();
        shimmerSpinnerKategori.setVisibility(View.GONE);
        spinner_kategori.setItem(kategoriName);
        spinner_kategori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                kategoriIdSelected = kategoriIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts on the first entry when the list is not empty; in edit mode the next step moves
        // to the stored category, matched by name through MethodUtil.getIndex.
        if (kategoriName.size() > 0) spinner_kategori.setSelection(0);
        if (isEditData) {
            spinner_kategori.setSelection(MethodUtil.getIndex(spinner_kategori, datum.getKategoriName()));
        }
    }

    /**
     * Shown after a successful update; super.onBackPressed then leaves the screen.
     */
    @Override
    public void onSuccessUpdatedSkoringBenur() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Runs again each time a new site is chosen, replacing the origin items; names and ids are
     * parallel lists.
     */
    @Override
    public void onSuccessAsalBenurRequest(List<Globals> globalsList, List<String> sourceBenurName, List<Integer> sourceBenurIdList) {
        shimmerSpinnerAsalBenur.stopShimmer();
        shimmerSpinnerAsalBenur.setVisibility(View.GONE);
        spinner_asal_benur.setItem(sourceBenurName);
        spinner_asal_benur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // asalBenurIdSelected is the origin id that createSkoringBenur sends.
                asalBenurIdSelected = sourceBenurIdList.get(position);
                sourceIdSelected = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (sourceBenurName.size() > 0) spinner_asal_benur.setSelection(0);
        if (isEditData) {
            // The stored origin is matched by name; because this callback reruns after every site
            // change, the stored origin is reapplied whenever a site's origins load.
            spinner_asal_benur.setSelection(MethodUtil.getIndex(spinner_asal_benur, datum.getAsalBenurName()));
        }
    }

    /**
     * Stops the placeholder so the form stays usable and reports the failure; the spinner keeps
     * whatever items it already had.
     */
    @Override
    public void onFailureAsalBenurRequest() {
        shimmerSpinnerAsalBenur.stopShimmer();
        shimmerSpinnerAsalBenur.setVisibility(View.GONE);
        Toast.makeText(this, "Tidak dapat mengambil data asal benur", Toast.LENGTH_SHORT).show();
    }

    /**
     * Options are handled one by one in list order; for each, the presenter picks out the lists
     * for that parameter name from the full list and answers through onFieldByParameterNameResult.
     */
    @Override
    public void onSuccessFieldScoreOptionRequest(List<FieldScoreOption> fieldScoreOptionList) {
        for (FieldScoreOption fieldScoreOption : fieldScoreOptionList) {
            presenter.getFieldOptionByParameterName(fieldScoreOptionList, fieldScoreOption.getSeedsScoreParameter());
        }
    }

    // Toggles a collapsible section and its header arrow
    private void setOnClickListener(LinearLayout linearLayout, TextView textView) {
        // The arrow icon tracks the state: right chevron when collapsed, down arrow when expanded.
        // Anything not VISIBLE, GONE or INVISIBLE alike, counts as collapsed and is expanded on
        // click.
        textView.setOnClickListener(v -> {
            if (linearLayout.getVisibility() == View.VISIBLE) {
                linearLayout.setVisibility(View.GONE);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
            }
        });
    }

    @Override
    public void onFailureFieldScoreOptionRequest() {
        // Reported with the shared custom toast; the parameter spinners keep whatever they held.
        MethodUtil.showCustomToast(this, "Gagal memuat data", R.drawable.ic_error_login);
    }

    @Override
    public void showFieldScoreOptionLoading() {
        CustomProgressBar.show(this, "Sedang memuat data..", false);
    }

    @Override
    public void hideFieldScoreOptionLoading() {
        CustomProgressBar.hide();
    }

    /**
     * Create success mirrors update success: a toast, then the screen is left.
     */
    @Override
    public void onSuccessCreateSkoringBenur() {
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
     * Supplies the network service the presenter uses for its requests.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Shows the presenter's failure message unchanged.
     */
    @Override
    public void onFailureRequest(String stringResponse) {
        MethodUtil.showCustomToast(this, stringResponse, R.drawable.ic_error_login);
    }

    /**
     * Names and ids are parallel lists, as with the other pickers, and the first entry is selected
     * when present; the sample type is not restored in edit mode.
     */
    @Override
    public void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList) {
        shimmerSpinnerJenisSampel.stopShimmer();
        shimmerSpinnerJenisSampel.setVisibility(View.GONE);
        spinnerJenisSampel.setItem(jenisSampelNameList);
        spinnerJenisSampel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                jenisSampelIdSelected = jenisSampelIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (jenisSampelNameList.size() > 0) spinnerJenisSampel.setSelection(0);
    }

    /**
     * Routes one parameter's options to its widgets by name. parameterList and parameterValueList
     * hold the labels and submitted values of choice parameters, metodeList and metodeValueList
     * the labels and values of measurement methods, and defaultList flags the preselected method.
     * Each case saves the parameter id and value lists for assignValue; names not listed are
     * ignored.
     */
    @Override
    public void onFieldByParameterNameResult(String seedsScoreParameter, Integer seedsScoreParameterId, List<String> parameterList, List<String> parameterValueList, List<String> metodeList, List<String> metodeValueList, List<Boolean> defaultList) {
        Log.d("TAG", "onFieldByParameterNameResult: " + seedsScoreParameter);
        switch (seedsScoreParameter) {
            // Choice parameter: the age value spinner is filled, and in edit mode setSpinner
            // selects the stored value by comparing it with parameterValueList.
            case "umur_benur":
                umurBenurParameterId = seedsScoreParameterId;
                umurBenurValueList = parameterValueList;
                umurBenurValueMetodeList = metodeValueList;
                setSpinner(spinnerPl, spinnerPlMetodePengukuran, parameterValueList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                break;
            case "luminescent_bacteria":
                luminescentBacteriaParameterId = seedsScoreParameterId;
                luminescentBacteriaValueList = parameterValueList;
                luminescentBacteriaValueMetodeList = metodeValueList;
                setSpinner(spinnerLumBacteria, spinnerLumBacteriaMetodePengukuran, parameterValueList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                break;
            // Numeric parameter: no value spinner, only a method spinner; the stored value is put
            // back into etPanjang here, passed through replaceDotToComma.
            case "avg_panjang":
                avgPanjangParameterId = seedsScoreParameterId;
                avgPanjangValueMetodeList = metodeValueList;
                setSpinner(null, spinnerAvgPanjangMetodePengukuran, parameterValueList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etPanjang.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            // This loop has no break, so when several stored details share the id, the last one's
            // value ends up in etSDV.
            case "keseragaman_ukuran_sdv":
                keseragamanUkuranSdvParameterId = seedsScoreParameterId;
                sdvValueMetodeList = metodeValueList;
                setSpinner(null, spinnerSdvMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etSDV.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                        }
                    }
                }
                break;
            case "sr":
                srParameterId = seedsScoreParameterId;
                srValueMetodeList = metodeValueList;
                setSpinner(null, spinnerSrMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etSr.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "mgr":
                mgrParameterId = seedsScoreParameterId;
                mgrValueMetodeList = metodeValueList;
                setSpinner(null, spinnerMgrMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etMgr.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "bolitas":
                bolitasParameterId = seedsScoreParameterId;
                bolitasValueMetodeList = metodeValueList;
                setSpinner(null, spinnerBolitasMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etBolitas.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "hepatoprancreas":
                hepatoprancreasParameterId = seedsScoreParameterId;
                hepatoprancreasValueMetodeList = metodeValueList;
                setSpinner(null, spinnerHepatopancreasMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etHepatopancreas.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            // The three lipid choice parameters each get their own value and method spinners and
            // keep their value lists for assignValue.
            case "lipid_banyak":
                lipidBanyakParameterId = seedsScoreParameterId;
                lipidBanyakValueList = parameterValueList;
                lipidBanyakValueMetodeList = metodeValueList;
                setSpinner(spinnerLipidBanyak, spinnerLipidBanyakMetodePengukuran, parameterValueList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                break;
            case "lipid_sedikit":
                lipidSedikitParameterId = seedsScoreParameterId;
                lipidSedikitValueList = parameterValueList;
                lipidSedikitValueMetodeList = metodeValueList;
                setSpinner(spinnerLipidSedikit, spinnerLipidSedikitMetodePengukuran, parameterValueList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                break;
            case "lipid_kosong":
                lipidKosongParameterId = seedsScoreParameterId;
                lipidKosongValueList = parameterValueList;
                lipidKosongValueMetodeList = metodeValueList;
                setSpinner(spinnerLipidKosong, spinnerLipidKosongMetodePengukuran, parameterValueList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                break;
            case "necrosis":
                necrosisParameterId = seedsScoreParameterId;
                necrosisValueMetodeList = metodeValueList;
                setSpinner(null, spinnerLipidNecrosisMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etLipidNecrosis.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "ektoparasit":
                ektoparasitParameterId = seedsScoreParameterId;
                ektoparasitValueMetodeList = metodeValueList;
                setSpinner(null, spinnerLipidEktoparasitMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etLipidEktoparasit.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "stress_test_10min":
                stressTest10minParameterId = seedsScoreParameterId;
                stressTest10minValueMetodeList = metodeValueList;
                setSpinner(null, spinnerStressTest10MinMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etStressTest10.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "stress_test_20min":
                stressTest20minParameterId = seedsScoreParameterId;
                stressTest20minValueMetodeList = metodeValueList;
                setSpinner(null, spinnerStressTest20MinMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etStressTest20.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "stress_test_30min":
                stressTest30minParameterId = seedsScoreParameterId;
                stressTest30minValueMetodeList = metodeValueList;
                setSpinner(null, spinnerStressTest30MinMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etStressTest30.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            // Setting the yellow value fires the air vibrio watcher, which rewrites the air TVC
            // field with the new sum.
            case "vibrio_air_yellow":
                vibrioAirYellowParameterId = seedsScoreParameterId;
                vibrioAirYellowValueMetodeList = metodeValueList;
                setSpinner(null, spinnerVibrioAirYellowMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioAirYellow.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "vibrio_air_green":
                vibrioAirGreenParameterId = seedsScoreParameterId;
                vibrioAirGreenValueMetodeList = metodeValueList;
                setSpinner(null, spinnerVibrioAirGreenMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioAirGreen.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "vibrio_air_luminescent":
                vibrioAirLuminescentParameterId = seedsScoreParameterId;
                vibrioAirLuminescentValueMetodeList = metodeValueList;
                setSpinner(null, spinnerVibrioAirLuminescentMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioAirLuminescent.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            // The stored TVC value set here stays only if no yellow, green or luminescent value is
            // set after it.
            case "vibrio_air_tvc":
                vibrioAirTvcParameterId = seedsScoreParameterId;
                vibrioAirTvcValueMetodeList = metodeValueList;
                setSpinner(null, spinnerVibrioAirTvcMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioAirTvc.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "vibrio_benur_yellow":
                vibrioBenurYellowParameterId = seedsScoreParameterId;
                vibrioBenurYellowValueMetodeList = metodeValueList;
                setSpinner(null, spinnerBenurYellowMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioBenurYellow.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "vibrio_benur_green":
                vibrioBenurGreenParameterId = seedsScoreParameterId;
                vibrioBenurGreenValueMetodeList = metodeValueList;
                setSpinner(null, spinnerBenurGreenMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioBenurGreen.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "vibrio_benur_luminescent":
                vibrioBenurLuminescentParameterId = seedsScoreParameterId;
                vibrioBenurLuminescentValueMetodeList = metodeValueList;
                setSpinner(null, spinnerBenurLuminescentMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioBenurLuminescent.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "vibrio_benur_tvc":
                vibrioBenurTvcParameterId = seedsScoreParameterId;
                vibrioBenurTvcValueMetodeList = metodeValueList;
                setSpinner(null, spinnerBenurTvcMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etVibrioBenurTvc.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            // Setting a water chrom species value here also fires the water chrom TVC watcher.
            case "chrom_air_v_alginolyticus":
                chromAirVAlginolyticusParameterId = seedsScoreParameterId;
                chromAirVAlginolyticusValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromAirVAlginolyticusMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etAlginoChromAir.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_air_v_cholerae":
                chromAirVCholeraeParameterId = seedsScoreParameterId;
                chromAirVCholeraeValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromAirVCholeraeMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etCholeraChromAir.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_air_v_parahaema":
                chromAirVParahaemaParameterId = seedsScoreParameterId;
                chromAirVParahaemaValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromAirVParahaemaMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etParahaemaChromAir.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            // The water chrom luminescent value has no watcher, so setting it changes no total.
            case "chrom_air_luminescent":
                chromAirLuminescentParameterId = seedsScoreParameterId;
                chromAirLuminescentValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromAirLuminescentMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etLuminescentChromAir.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_air_tvc":
                chromAirTvcParameterId = seedsScoreParameterId;
                chromAirTvcValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromAirTvcMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etTvcChromAir.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_benur_v_alginolyticus":
                chromBenurVAlginolyticusParameterId = seedsScoreParameterId;
                chromBenurVAlginolyticusValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromBenurVAlginolyticusMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etAlginoChromBenur.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_benur_v_cholerae":
                chromBenurVCholeraeParameterId = seedsScoreParameterId;
                chromBenurVCholeraeValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromBenurVCholeraeMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etCholeraChromBenur.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_benur_v_parahaema":
                chromBenurVParahaemaParameterId = seedsScoreParameterId;
                chromBenurVParahaemaValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromBenurVParahaemaMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etParahaemaChromBenur.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_benur_luminescent":
                chromBenurLuminescentParameterId = seedsScoreParameterId;
                chromBenurLuminescentValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromBenurLuminescentMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etLuminescentChromBenur.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
            case "chrom_benur_tvc":
                chromBenurTvcParameterId = seedsScoreParameterId;
                chromBenurTvcValueMetodeList = metodeValueList;
                setSpinner(null, spinnerChromBenurTvcMetodePengukuran, parameterList, parameterList, metodeList, seedsScoreParameterId, defaultList);
                if (isEditData) {
                    for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                        if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                            etTvcChromBenur.setText(MethodUtil.replaceDotToComma(detail.getValue()));
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Fills the value spinner with parameterList when that list is not empty, fills the method
     * spinner, preselects the default method and, in edit mode, restores both from the stored
     * detail. The listeners do nothing; the chosen positions are read later through
     * getSelectedItemPosition in assignValue.
     */
    private void setSpinner(SmartMaterialSpinner<String> parameterSpinner, SmartMaterialSpinner<String> metodeSpinner, List<String> parameterValueList, List<String> parameterList, List<String> metodeList, Integer seedsScoreParameterId, List<Boolean> defaultList) {
        if (parameterList.size() > 0) {
            parameterSpinner.setItem(parameterList);
            parameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Method labels go into the spinner, while metodeValueList, kept by the caller, supplies
        // the value sent for each position.
        metodeSpinner.setItem(metodeList);
        metodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselect the first method flagged as default
        int index = 0;
        // Example: defaultList [false, true, false] selects index 1; with no true flag the method
        // spinner gets no selection here.
        for (Boolean defaultValue : defaultList) {
            if (defaultValue) {
                metodeSpinner.setSelection(index);
                break;
            }
            index++;
        }

        // The restore runs after the default pick, so a stored method overrides the default one.
        if (isEditData) {
            for (SeedsScoreDetail detail : datum.getSeedsScoreDetail()) {
                if (detail.getSeedsScoreParameterId().equals(seedsScoreParameterId)) {
                    int parameterIndex = 0;
                    if (parameterSpinner != null) {
                        // The stored value is compared with the submitted values, not the labels:
                        // with values ["1", "2", "3"] and stored "2", position 1 is selected. No
                        // match leaves the value spinner as it was.
                        for (String value : parameterValueList) {
                            if (value.equals(detail.getValue())) {
                                parameterSpinner.setSelection(parameterIndex);
                                break;
                            }
                            parameterIndex++;
                        }
                    }
                    // A stored method of "-" keeps the default method; any exception from the
                    // lookup is printed and also leaves the default in place.
                    try {
                        if (!detail.getMetodeName().equals("-") && detail.getMetodeName() != null) {
                            metodeSpinner.setSelection(MethodUtil.getIndex(metodeSpinner, detail.getMetodeName()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Site, origin, category and sample-type spinners start hidden behind shimmers and are filled
     * by their success callbacks.
     */
    @BindView(R.id.spinner_site)
    SmartMaterialSpinner<String> spinner_site;

    @BindView(R.id.spinner_asal_benur)
    SmartMaterialSpinner<String> spinner_asal_benur;

    @BindView(R.id.spinner_kategori)
    SmartMaterialSpinner<String> spinner_kategori;

    @BindView(R.id.spinnerJenisSampel)
    SmartMaterialSpinner<String> spinnerJenisSampel;

    /**
     * Choice-parameter value spinners: their positions index into the matching value lists (age,
     * luminescent bacteria, the three lipid lists) when assignValue builds the details.
     */
    @BindView(R.id.spinnerPl)
    SmartMaterialSpinner<String> spinnerPl;

    @BindView(R.id.spinnerLumBacteria)
    SmartMaterialSpinner<String> spinnerLumBacteria;

    @BindView(R.id.spinnerLipidBanyak)
    SmartMaterialSpinner<String> spinnerLipidBanyak;

    @BindView(R.id.spinnerLipidSedikit)
    SmartMaterialSpinner<String> spinnerLipidSedikit;

    @BindView(R.id.spinnerLipidKosong)
    SmartMaterialSpinner<String> spinnerLipidKosong;

    /**
     * Method spinners, one per parameter; their positions index into the matching
     * ...ValueMetodeList.
     */
    @BindView(R.id.spinnerPlMetodePengukuran)
    SmartMaterialSpinner<String> spinnerPlMetodePengukuran;

    @BindView(R.id.spinnerLumBacteriaMetodePengukuran)
    SmartMaterialSpinner<String> spinnerLumBacteriaMetodePengukuran;

    @BindView(R.id.spinnerLipidBanyakMetodePengukuran)
    SmartMaterialSpinner<String> spinnerLipidBanyakMetodePengukuran;

    @BindView(R.id.spinnerLipidSedikitMetodePengukuran)
    SmartMaterialSpinner<String> spinnerLipidSedikitMetodePengukuran;

    @BindView(R.id.spinnerLipidKosongMetodePengukuran)
    SmartMaterialSpinner<String> spinnerLipidKosongMetodePengukuran;

    @BindView(R.id.spinnerAvgPanjangMetodePengukuran)
    SmartMaterialSpinner<String> spinnerAvgPanjangMetodePengukuran;

    /**
     * The air vibrio method spinners are bound to ids without an air prefix (spinnerGreen...,
     * spinnerYellow..., spinnerLuminescent..., spinnerTvc...), while the benur ones carry a Benur
     * prefix.
     */
    @BindView(R.id.spinnerGreenMetodePengukuran)
    SmartMaterialSpinner<String> spinnerVibrioAirGreenMetodePengukuran;

    @BindView(R.id.spinnerYellowMetodePengukuran)
    SmartMaterialSpinner<String> spinnerVibrioAirYellowMetodePengukuran;

    @BindView(R.id.spinnerLuminescentMetodePengukuran)
    SmartMaterialSpinner<String> spinnerVibrioAirLuminescentMetodePengukuran;

    @BindView(R.id.spinnerTvcMetodePengukuran)
    SmartMaterialSpinner<String> spinnerVibrioAirTvcMetodePengukuran;

    /**
     * Header and section pairs wired by setOnClickListener in initComponent.
     */
    @BindView(R.id.btnPl)
    TextView btnPl;

    @BindView(R.id.llPl)
    LinearLayout llPl;

    @BindView(R.id.btnLumBacteria)
    TextView btnLumBacteria;

    @BindView(R.id.llLumBacteria)
    LinearLayout llLumBacteria;

    @BindView(R.id.btnAvgPanjang)
    TextView btnAvgPanjang;

    @BindView(R.id.llAvgPanjang)
    LinearLayout llAvgPanjang;


    @BindView(R.id.btnSDV)
    TextView btnSDV;
    @BindView(R.id.llSDV)
    LinearLayout llSDV;
    @BindView(R.id.btnSr)
    TextView btnSr;
    @BindView(R.id.llSurvivalRate)
    LinearLayout llSurvivalRate;
    @BindView(R.id.btnMgr)
    TextView btnMgr;
    @BindView(R.id.llMgr)
    LinearLayout llMgr;
    @BindView(R.id.btnBolitas)
    TextView btnBolitas;
    @BindView(R.id.llBolitas)
    LinearLayout llBolitas;
    @BindView(R.id.btnHepatopancreas)
    TextView btnHepatopancreas;
    @BindView(R.id.llHepatopancreas)
    LinearLayout llHepatopancreas;
    @BindView(R.id.btnLipid)
    TextView btnLipid;
    @BindView(R.id.llLipid)
    LinearLayout llLipid;
    @BindView(R.id.btnStressTest)
    TextView btnStressTest;
    @BindView(R.id.llStressTest)
    LinearLayout llStressTest;


    @BindView(R.id.btnVibrioAir)
    TextView btnVibrioAir;
    @BindView(R.id.llVibrioAir)
    LinearLayout llVibrioAir;

    @BindView(R.id.btnVibrioBenur)
    TextView btnVibrioBenur;
    @BindView(R.id.llVibrioBenur)
    LinearLayout llVibrioBenur;

    @BindView(R.id.btnChromAir)
    TextView btnChromAir;
    @BindView(R.id.llChromAir)
    LinearLayout llChromAir;

    @BindView(R.id.btnChromBenur)
    TextView btnChromBenur;
    @BindView(R.id.llChromBenur)
    LinearLayout llChromBenur;

    /**
     * Numeric-entry fields; their text is sent through the edit-text overload of assignValue and
     * restored in edit mode with replaceDotToComma.
     */
    @BindView(R.id.spinnerSdvMetodePengukuran)
    SmartMaterialSpinner<String> spinnerSdvMetodePengukuran;
    @BindView(R.id.etPanjang)
    MaterialEditText etPanjang;
    @BindView(R.id.etSDV)
    MaterialEditText etSDV;
    @BindView(R.id.spinnerSrMetodePengukuran)
    SmartMaterialSpinner<String> spinnerSrMetodePengukuran;
    @BindView(R.id.etSr)
    MaterialEditText etSr;
    @BindView(R.id.spinnerMgrMetodePengukuran)
    SmartMaterialSpinner<String> spinnerMgrMetodePengukuran;
    @BindView(R.id.spinnerHepatopancreasMetodePengukuran)
    SmartMaterialSpinner<String> spinnerHepatopancreasMetodePengukuran;
    @BindView(R.id.spinnerBolitasMetodePengukuran)
    SmartMaterialSpinner<String> spinnerBolitasMetodePengukuran;
    @BindView(R.id.spinnerLipidEktoparasitMetodePengukuran)
    SmartMaterialSpinner<String> spinnerLipidEktoparasitMetodePengukuran;
    @BindView(R.id.spinnerLipidNecrosisMetodePengukuran)
    SmartMaterialSpinner<String> spinnerLipidNecrosisMetodePengukuran;

    @BindView(R.id.spinnerStressTest10MinMetodePengukuran)
    SmartMaterialSpinner<String> spinnerStressTest10MinMetodePengukuran;
    @BindView(R.id.spinnerStressTest20MinMetodePengukuran)
    SmartMaterialSpinner<String> spinnerStressTest20MinMetodePengukuran;
    @BindView(R.id.spinnerStressTest30MinMetodePengukuran)
    SmartMaterialSpinner<String> spinnerStressTest30MinMetodePengukuran;

    @BindView(R.id.etStressTest10)
    MaterialEditText etStressTest10;
    @BindView(R.id.etStressTest20)
    MaterialEditText etStressTest20;
    @BindView(R.id.etStressTest30)
    MaterialEditText etStressTest30;


    /**
     * Air vibrio counts summed by setVibrioAirTextListener into etVibrioAirTvc.
     */
    @BindView(R.id.etYellow)
    MaterialEditText etVibrioAirYellow;

    @BindView(R.id.etGreen)
    MaterialEditText etVibrioAirGreen;

    /**
     * Benur vibrio counts summed by setVibrioBenurTextListener into etVibrioBenurTvc.
     */
    @BindView(R.id.etBenurYellow)
    MaterialEditText etVibrioBenurYellow;

    @BindView(R.id.etBenurGreen)
    MaterialEditText etVibrioBenurGreen;

    @BindView(R.id.etLuminescent)
    MaterialEditText etVibrioAirLuminescent;

    @BindView(R.id.etBenurLuminescent)
    MaterialEditText etVibrioBenurLuminescent;

    /**
     * Target of the benur sum; a value typed here is replaced on the next change to any benur
     * count.
     */
    @BindView(R.id.etBenurTvc)
    MaterialEditText etVibrioBenurTvc;

    @BindView(R.id.spinnerBenurYellowMetodePengukuran)
    SmartMaterialSpinner<String> spinnerBenurYellowMetodePengukuran;

    @BindView(R.id.spinnerBenurGreenMetodePengukuran)
    SmartMaterialSpinner<String> spinnerBenurGreenMetodePengukuran;

    @BindView(R.id.spinnerBenurLuminescentMetodePengukuran)
    SmartMaterialSpinner<String> spinnerBenurLuminescentMetodePengukuran;

    @BindView(R.id.spinnerBenurTvcMetodePengukuran)
    SmartMaterialSpinner<String> spinnerBenurTvcMetodePengukuran;

    /**
     * Water chrom species inputs; alginolyticus, cholerae and parahaema feed etTvcChromAir.
     */
    @BindView(R.id.etAlginoAir)
    MaterialEditText etAlginoChromAir;

    @BindView(R.id.etCholera)
    MaterialEditText etCholeraChromAir;

    @BindView(R.id.etParahaema)
    MaterialEditText etParahaemaChromAir;

    /**
     * Water chrom luminescent input; it is neither watched nor summed.
     */
    @BindView(R.id.etLuminescentAir)
    MaterialEditText etLuminescentChromAir;

    @BindView(R.id.etTvcAir)
    MaterialEditText etTvcChromAir;

    /**
     * Benur chrom species inputs; alginolyticus, cholerae and parahaema feed etTvcChromBenur,
     * while the luminescent one stands alone.
     */
    @BindView(R.id.etAlginoBenur)
    MaterialEditText etAlginoChromBenur;

    @BindView(R.id.etCholeraBenur)
    MaterialEditText etCholeraChromBenur;

    @BindView(R.id.etParahaemaBenur)
    MaterialEditText etParahaemaChromBenur;

    @BindView(R.id.etLuminescentBenur)
    MaterialEditText etLuminescentChromBenur;

    @BindView(R.id.etTvcBenur)
    MaterialEditText etTvcChromBenur;

    /**
     * Method spinners for the chrom parameters, each paired with its own ...ValueMetodeList on
     * save.
     */
    @BindView(R.id.spinnerChromAirVAlginolyticusMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromAirVAlginolyticusMetodePengukuran;

    @BindView(R.id.spinnerChromAirVCholeraeMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromAirVCholeraeMetodePengukuran;

    @BindView(R.id.spinnerChromAirVParahaemaMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromAirVParahaemaMetodePengukuran;

    @BindView(R.id.spinnerChromAirLuminescentMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromAirLuminescentMetodePengukuran;

    @BindView(R.id.spinnerChromAirTvcMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromAirTvcMetodePengukuran;

    @BindView(R.id.spinnerChromBenurVAlginolyticusMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromBenurVAlginolyticusMetodePengukuran;

    @BindView(R.id.spinnerChromBenurVCholeraeMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromBenurVCholeraeMetodePengukuran;

    @BindView(R.id.spinnerChromBenurVParahaemaMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromBenurVParahaemaMetodePengukuran;

    @BindView(R.id.spinnerChromBenurLuminescentMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromBenurLuminescentMetodePengukuran;

    @BindView(R.id.spinnerChromBenurTvcMetodePengukuran)
    SmartMaterialSpinner<String> spinnerChromBenurTvcMetodePengukuran;

    /**
     * Saving goes through validationInput, which ends by sending the request.
     */
    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        validationInput();
    }

    /**
     * Collects every filled parameter into seedsScoreDetailList and then calls createSkoringBenur;
     * no step here can stop the send.
     */
    private void validationInput(){
        // Clearing first keeps a second tap on save from resending the details collected by an
        // earlier tap.
        seedsScoreDetailList.clear();
        // The order of these calls sets the order of details in the request: choice and size
        // readings, health and lipid checks, stress tests, then the vibrio and chrom groups.
        assignValue(spinnerPl, spinnerPlMetodePengukuran, umurBenurParameterId, umurBenurValueList, umurBenurValueMetodeList);
        assignValue(spinnerLumBacteria, spinnerLumBacteriaMetodePengukuran, luminescentBacteriaParameterId, luminescentBacteriaValueList, luminescentBacteriaValueMetodeList);
        assignValue(etPanjang, spinnerAvgPanjangMetodePengukuran, avgPanjangParameterId, avgPanjangValueMetodeList);
        assignValue(etSDV, spinnerSdvMetodePengukuran, keseragamanUkuranSdvParameterId, sdvValueMetodeList);
        assignValue(etSr, spinnerSrMetodePengukuran, srParameterId, srValueMetodeList);
        assignValue(etMgr, spinnerMgrMetodePengukuran, mgrParameterId, mgrValueMetodeList);
        assignValue(etBolitas, spinnerBolitasMetodePengukuran, bolitasParameterId, bolitasValueMetodeList);
        assignValue(etHepatopancreas, spinnerHepatopancreasMetodePengukuran, hepatoprancreasParameterId, hepatoprancreasValueMetodeList);
        assignValue(spinnerLipidBanyak, spinnerLipidBanyakMetodePengukuran, lipidBanyakParameterId, lipidBanyakValueList, lipidBanyakValueMetodeList);
        assignValue(spinnerLipidSedikit, spinnerLipidSedikitMetodePengukuran, lipidSedikitParameterId, lipidSedikitValueList, lipidSedikitValueMetodeList);
        assignValue(spinnerLipidKosong, spinnerLipidKosongMetodePengukuran, lipidKosongParameterId, lipidKosongValueList, lipidKosongValueMetodeList);
        assignValue(etLipidNecrosis, spinnerLipidNecrosisMetodePengukuran, necrosisParameterId, necrosisValueMetodeList);
        assignValue(etLipidEktoparasit, spinnerLipidEktoparasitMetodePengukuran, ektoparasitParameterId, ektoparasitValueMetodeList);
        assignValue(etStressTest10, spinnerStressTest10MinMetodePengukuran, stressTest10minParameterId, stressTest10minValueMetodeList);
        assignValue(etStressTest20, spinnerStressTest20MinMetodePengukuran, stressTest20minParameterId, stressTest20minValueMetodeList);
        assignValue(etStressTest30, spinnerStressTest30MinMetodePengukuran, stressTest30minParameterId, stressTest30minValueMetodeList);

        // The air TVC detail carries whatever the field holds, normally the watcher's sum.
        assignValue(etVibrioAirYellow, spinnerVibrioAirYellowMetodePengukuran, vibrioAirYellowParameterId, vibrioAirYellowValueMetodeList);
        assignValue(etVibrioAirGreen, spinnerVibrioAirGreenMetodePengukuran, vibrioAirGreenParameterId, vibrioAirGreenValueMetodeList);
        assignValue(etVibrioAirLuminescent, spinnerVibrioAirLuminescentMetodePengukuran, vibrioAirLuminescentParameterId, vibrioAirLuminescentValueMetodeList);
        assignValue(etVibrioAirTvc, spinnerVibrioAirTvcMetodePengukuran, vibrioAirTvcParameterId, vibrioAirTvcValueMetodeList);

        assignValue(etVibrioBenurYellow, spinnerBenurYellowMetodePengukuran, vibrioBenurYellowParameterId, vibrioBenurYellowValueMetodeList);
        assignValue(etVibrioBenurGreen, spinnerBenurGreenMetodePengukuran, vibrioBenurGreenParameterId, vibrioBenurGreenValueMetodeList);
        assignValue(etVibrioBenurLuminescent, spinnerBenurLuminescentMetodePengukuran, vibrioBenurLuminescentParameterId, vibrioBenurLuminescentValueMetodeList);
        assignValue(etVibrioBenurTvc, spinnerBenurTvcMetodePengukuran, vibrioBenurTvcParameterId, vibrioBenurTvcValueMetodeList);

        assignValue(etAlginoChromAir, spinnerChromAirVAlginolyticusMetodePengukuran, chromAirVAlginolyticusParameterId, chromAirVAlginolyticusValueMetodeList);
        assignValue(etCholeraChromAir, spinnerChromAirVCholeraeMetodePengukuran, chromAirVCholeraeParameterId, chromAirVCholeraeValueMetodeList);
        assignValue(etParahaemaChromAir, spinnerChromAirVParahaemaMetodePengukuran, chromAirVParahaemaParameterId, chromAirVParahaemaValueMetodeList);
        assignValue(etLuminescentChromAir, spinnerChromAirLuminescentMetodePengukuran, chromAirLuminescentParameterId, chromAirLuminescentValueMetodeList);
        assignValue(etTvcChromAir, spinnerChromAirTvcMetodePengukuran, chromAirTvcParameterId, chromAirTvcValueMetodeList);

        assignValue(etAlginoChromBenur, spinnerChromBenurVAlginolyticusMetodePengukuran, chromBenurVAlginolyticusParameterId, chromBenurVAlginolyticusValueMetodeList);
        assignValue(etCholeraChromBenur, spinnerChromBenurVCholeraeMetodePengukuran, chromBenurVCholeraeParameterId, chromBenurVCholeraeValueMetodeList);
        assignValue(etParahaemaChromBenur, spinnerChromBenurVParahaemaMetodePengukuran, chromBenurVParahaemaParameterId, chromBenurVParahaemaValueMetodeList);
        assignValue(etLuminescentChromBenur, spinnerChromBenurLuminescentMetodePengukuran, chromBenurLuminescentParameterId, chromBenurLuminescentValueMetodeList);
        assignValue(etTvcChromBenur, spinnerChromBenurTvcMetodePengukuran, chromBenurTvcParameterId, chromBenurTvcValueMetodeList);

        // Sends with whatever details were collected, even none.
        createSkoringBenur();
    }

    /**
     * Choice-parameter overload: the selected position picks the submitted value, so position 2
     * sends parameterValueList.get(2). With nothing selected there is no value and the detail is
     * dropped; a method is attached only when one is selected. The parameter id is 0 if its
     * options never arrived.
     */
    private void assignValue(Spinner parameterSpinner, Spinner metodeSpinner, Integer parameterId, List<String> parameterValueList, List<String> metodeValueList){
        SeedsScoreDetail scoreDetail = new SeedsScoreDetail();
        scoreDetail.setSeedsScoreParameterId(parameterId);
        if (parameterSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            scoreDetail.setValueParameter(parameterValueList.get(parameterSpinner.getSelectedItemPosition()));
        }
        if (metodeSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            scoreDetail.setValueMetode(metodeValueList.get(metodeSpinner.getSelectedItemPosition()));
        }
        // Only details with a value are kept; a method alone is not sent.
        if (scoreDetail.getValueParameter() != null) {
            seedsScoreDetailList.add(scoreDetail);
        }
    }

    /**
     * Numeric overload: empty text means no value and the detail is skipped; otherwise the text
     * goes through MethodUtil.replaceDecimalComma. Only the exact empty string is skipped, so a
     * field holding only spaces still produces a detail.
     */
    private void assignValue(EditText editText, Spinner metodeSpinner, Integer parameterId, List<String> metodeValueList){
        SeedsScoreDetail scoreDetail = new SeedsScoreDetail();
        scoreDetail.setSeedsScoreParameterId(parameterId);
        scoreDetail.setValueParameter(editText.getText().toString().equals("") ? null : MethodUtil.replaceDecimalComma(editText.getText().toString()));
        if (metodeSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            scoreDetail.setValueMetode(metodeValueList.get(metodeSpinner.getSelectedItemPosition()));
        }
        if (scoreDetail.getValueParameter() != null) {
            seedsScoreDetailList.add(scoreDetail);
        }
    }

    /**
     * Builds the request from the selected ids, each null if its spinner never got a selection,
     * and from the displayed dates parsed with "dd-MM-yyyy, HH:mm".
     */
    private void createSkoringBenur(){
        SkoringBenurRequest request = new SkoringBenurRequest();
        request.setAsalBenurId(asalBenurIdSelected);
        request.setKategori(kategoriIdSelected);
        request.setJenisSample(jenisSampelIdSelected);
        request.setSiteId(siteIdSelected);
        // Empty text is sent as null rather than as an empty string, here and for the parent-stock
        // field.
        request.setBak(etKodeBak.getText().toString().equals("") ? null : etKodeBak.getText().toString());
        request.setIndukBenur(etIndukBenur.getText().toString().equals("") ? null : etIndukBenur.getText().toString());
        request.setTanggalTerima(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalPenerimaan.getText().toString()));
        request.setTanggalUji(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggalPengujian.getText().toString()));
        // seedsScoreId and status take the same constant values, null and 1, for create and
        // update.
        request.setSeedsScoreId(null);
        // Hands over the list just filled by validationInput.
        request.setSeedsScoreDetails(seedsScoreDetailList);
        request.setStatus(1);
        // Edit mode updates the record by the datum's id and returns, so no create is sent as
        // well.
        if (isEditData) {
            presenter.updateSkoringBenur(datum.getId(), request);
            return;
        }
        presenter.createSkoringBenur(request);
    }

    // Shows a date picker followed by a time picker and writes the result into the given view
    private void showDateTimePickerDialog(TextView textView) {
        // Pickers open at the shared calendar, not at the text of the tapped view: at first that
        // is the moment initComponent ran, later the last date and time chosen in either field;
        // stored edit-mode dates are not loaded into it. Hour and minute are read here, before the
        // date dialog, and reused for the time dialog.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar.MONTH, so they copy
                        // straight across. The date is stored before the time dialog opens, so
                        // cancelling the time dialog keeps the new date in the calendar while the
                        // view's text stays unchanged.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        TimePickerDialog timePickerDialog = new TimePickerDialog(InputSkoringBenurActivity.this,
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                        calendar.set(Calendar.MINUTE, minute);
                                        // Formatted with the same pattern the request builder
                                        // parses back.
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
                                        String formattedDateTime = dateFormat.format(calendar.getTime());
                                        textView.setText(formattedDateTime);
                                    }
                                }, hour, minute, true);
                        timePickerDialog.show();
                    }
                }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Shared by both date pickers; created in initComponent.
     */
    private Calendar calendar;
    /**
     * Record being edited, parsed from the datum extra; read in edit mode by initComponent, the
     * spinner callbacks and setSpinner.
     */
    private Datum datum;
    /**
     * false unless the isEditData extra is true and the datum parse completed without throwing.
     */
    private boolean isEditData;
    private InputSkoringBenurPresenter presenter;
    /**
     * 0 means no site to preselect.
     */
    private int siteIdFromIntent;
    /**
     * Ids chosen in the spinners; each is null until its spinner gets a selection and is sent as
     * it stands.
     */
    private Integer siteIdSelected;
    private Integer sourceIdSelected;
    private Integer kategoriIdSelected;
    private Integer asalBenurIdSelected;
    private Integer jenisSampelIdSelected;
    /**
     * Server ids of the parameters, set in onFieldByParameterNameResult; an int field stays 0 if
     * its parameter never arrives, and 0 is then sent as the id of any value typed for it.
     */
    private int umurBenurParameterId;
    private int luminescentBacteriaParameterId;
    private int avgPanjangParameterId;
    private int keseragamanUkuranSdvParameterId;
    private int srParameterId;
    private int mgrParameterId;
    private int bolitasParameterId;
    private int hepatoprancreasParameterId;
    private int lipidBanyakParameterId;
    private int lipidSedikitParameterId;
    private int lipidKosongParameterId;
    private int necrosisParameterId;
    private int ektoparasitParameterId;
    private int stressTest10minParameterId;
    private int stressTest20minParameterId;
    private int stressTest30minParameterId;
    private int vibrioAirYellowParameterId;
    private int vibrioAirGreenParameterId;
    private int vibrioAirLuminescentParameterId;
    private int vibrioAirTvcParameterId;
    private int vibrioBenurYellowParameterId;
    private int vibrioBenurGreenParameterId;
    private int vibrioBenurLuminescentParameterId;
    private int vibrioBenurTvcParameterId;
    private int chromAirVAlginolyticusParameterId;
    private int chromAirVCholeraeParameterId;
    private int chromAirVParahaemaParameterId;
    private int chromAirLuminescentParameterId;
    private int chromAirTvcParameterId;
    private int chromBenurVAlginolyticusParameterId;
    private int chromBenurVCholeraeParameterId;
    private int chromBenurVParahaemaParameterId;
    private int chromBenurLuminescentParameterId;
    private int chromBenurTvcParameterId;
    private InputSkoringBenurAdapter adapter;
    private String parameterNameSelected,hasilNameSelected;
    private Integer hasilIdSelected;
    /**
     * Rebuilt on every save by validationInput and handed to the request.
     */
    private List<SeedsScoreDetail> seedsScoreDetailList = new ArrayList<>();

    private List<String> jenisSampelNameList = new ArrayList<>();
    private List<Integer> jenisSampelIdList = new ArrayList<>();
    /**
     * Value lists start empty and are replaced by the lists passed to
     * onFieldByParameterNameResult; their positions line up with the labels in the matching
     * spinner.
     */
    private List<String> umurBenurValueList = new ArrayList<>();
    private List<String> umurBenurValueMetodeList = new ArrayList<>();
    private List<String> luminescentBacteriaValueList = new ArrayList<>();
    private List<String> luminescentBacteriaValueMetodeList = new ArrayList<>();
    private List<String> avgPanjangValueMetodeList = new ArrayList<>();
    private List<String> sdvValueMetodeList = new ArrayList<>();
    private List<String> srValueMetodeList = new ArrayList<>();
    private List<String> mgrValueMetodeList = new ArrayList<>();
    private List<String> bolitasValueMetodeList = new ArrayList<>();
    private List<String> hepatoprancreasValueMetodeList = new ArrayList<>();
    private List<String> lipidBanyakValueList = new ArrayList<>();
    private List<String> lipidBanyakValueMetodeList = new ArrayList<>();
    private List<String> lipidSedikitValueList = new ArrayList<>();
    private List<String> lipidSedikitValueMetodeList = new ArrayList<>();
    private List<String> lipidKosongValueList = new ArrayList<>();
    private List<String> lipidKosongValueMetodeList = new ArrayList<>();
    private List<String> necrosisValueMetodeList = new ArrayList<>();
    private List<String> ektoparasitValueMetodeList = new ArrayList<>();
    private List<String> stressTest10minValueMetodeList = new ArrayList<>();
    private List<String> stressTest20minValueMetodeList = new ArrayList<>();
    private List<String> stressTest30minValueMetodeList = new ArrayList<>();
    private List<String> vibrioAirYellowValueMetodeList = new ArrayList<>();
    private List<String> vibrioAirGreenValueMetodeList = new ArrayList<>();
    private List<String> vibrioAirLuminescentValueMetodeList = new ArrayList<>();
    private List<String> vibrioAirTvcValueMetodeList = new ArrayList<>();
    private List<String> vibrioBenurYellowValueMetodeList = new ArrayList<>();
    private List<String> vibrioBenurGreenValueMetodeList = new ArrayList<>();
    private List<String> vibrioBenurLuminescentValueMetodeList = new ArrayList<>();
    private List<String> vibrioBenurTvcValueMetodeList = new ArrayList<>();
    private List<String> chromAirVAlginolyticusValueMetodeList = new ArrayList<>();
    private List<String> chromAirVCholeraeValueMetodeList = new ArrayList<>();
    private List<String> chromAirVParahaemaValueMetodeList = new ArrayList<>();
    private List<String> chromAirLuminescentValueMetodeList = new ArrayList<>();
    private List<String> chromAirTvcValueMetodeList = new ArrayList<>();
    private List<String> chromBenurVAlginolyticusValueMetodeList = new ArrayList<>();
    private List<String> chromBenurVCholeraeValueMetodeList = new ArrayList<>();
    private List<String> chromBenurVParahaemaValueMetodeList = new ArrayList<>();
    private List<String> chromBenurLuminescentValueMetodeList = new ArrayList<>();
    private List<String> chromBenurTvcValueMetodeList = new ArrayList<>();

    /**
     * Placeholders shown while each list loads; the matching callback stops and hides them.
     */
    @BindView(R.id.shimmerSpinnerJenisSampel)
    ShimmerFrameLayout shimmerSpinnerJenisSampel;
    @BindView(R.id.shimmerSpinnerSite)
    ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerAsalBenur)
    ShimmerFrameLayout shimmerSpinnerAsalBenur;
    @BindView(R.id.shimmerSpinnerKategori)
    ShimmerFrameLayout shimmerSpinnerKategori;
}
