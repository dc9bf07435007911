/*
 * Records one shrimp growth sample for a pond, given as JSON in the "pondResponseJson" extra. The
 * user enters average body weight and survival rate and asks the presenter to calculate; the
 * derived ADG, size, score and biomass come back into text views. On save, those views are read
 * back into a ShrimpRequest, which is updated or created through the presenter, or, in offline
 * mode, appended to a list kept by PreferenceManager. After a save, a dialog offers to leave or to
 * pick another active pond and jump to one of the input screens. The code treats "-" in a result
 * view as "not yet calculated", so an online save requires a calculation first.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.component.util.ThousandSeparatorTextWatcher;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is also its own InputValidationListener: every validation path reports through
 * inputValidationListener, which onCreate points at this instance, so onSuccessValidation and
 * onFailedValidation below do the real work.
 */
public class InputDataBudidayaUdangActivity extends AppCompatActivity implements
        TimePickerDialog.OnTimeSetListener,
        OnDateSelectedListener,
        CommonInterface, InputDataUdangView,
        InputValidationListener {

    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvDateShrimp)
    TextView tvDateShrimp;
    @BindView(R.id.tvShrimpAdg)
    TextView tvShrimpAdg;
    @BindView(R.id.tvShrimpSize)
    TextView tvShrimpSize;
    @BindView(R.id.tvShrimpScore)
    TextView tvShrimpScore;
    @BindView(R.id.tvShrimpTotalBio)
    TextView tvShrimpTotalBio;
    @BindView(R.id.etShrimpAbw)
    EditText etShrimpAbw;
    @BindView(R.id.etShrimpSr)
    EditText etShrimpSr;
    @BindView(R.id.tvLastShrimpAbw)
    TextView tvLastShrimpAbw;
    @BindView(R.id.tvLastShirmpSr)
    TextView tvLastShirmpSr;
    @BindView(R.id.tvLastShrimpAdg)
    TextView tvLastShrimpAdg;
    @BindView(R.id.tvLastShrimpSize)
    TextView tvLastShrimpSize;
    @BindView(R.id.tvLastShrimpScore)
    TextView tvLastShrimpScore;
    @BindView(R.id.tvLastShrimpTotalBio)
    TextView tvLastShrimpTotalBio;
    @BindView(R.id.llWarningOffline)
    LinearLayout llWarningOffline;
    @BindView(R.id.btnDateLastData)
    TextView btnDateLastData;
    @BindView(R.id.llLastData)
    LinearLayout llLastData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * date holds only the date part picked in the date dialog; onTimeSet later joins it with the
     * chosen time.
     */
    private String pondResponseJson, date = "";
    private String headerData = "";
    /**
     * totalPopulasi is set only by a successful calculation response, so it stays null in a
     * request built without one.
     */
    private Integer pondId, totalPopulasi;
    private PondOnSites pondOnSites;
    /**
     * Pond chosen in the post-save picker dialog; it is serialised to JSON and passed to the next
     * input screen.
     */
    private PondOnSites pondOnSitesFromAnother;
    /**
     * Falls back to 0 when the pond has no cultivation id; in edit mode it is replaced by the
     * stored record's cultivation id.
     */
    private int cultivationId = 0;
    private InputDataUdangPresenter presenter;
    /**
     * Chooses between updating lastDataUdang and creating a new record when saving.
     */
    private boolean isEditData;
    /**
     * Starts as an empty object and is replaced from the "lastDataUdang" extra only in edit mode;
     * its id selects the record to update.
     */
    private LastDataUdang lastDataUdang = new LastDataUdang();
    private RangeTimePickerDialog pickerDialog;
    private InputValidationListener inputValidationListener;

    @OnClick(R.id.btnKembali)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnLanjut)
    void onClickLanjut() {
        checkInputValidation();
    }

    @OnClick(R.id.btnCalculate)
    void onClickCalculate() {
        if (PreferenceManager.isCultivationShrimpOffline()) {
            // Calculation needs the server, so offline mode stops here before any input is
            // checked.
            inputValidationListener.onFailedValidation(null, "Anda sedang dalam mode input offline, Kalkulasi hanya bisa pada mode online");
            return;
        }

        if (etShrimpAbw.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etShrimpAbw, "Silahkan isi rataan pertumbuhan");
            return;
        }

        if (etShrimpSr.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etShrimpSr, "Silahkan isi survival rate");
            return;
        }

        // The parseDouble calls below rely on both fields having passed this decimal check.
        if (MethodUtil.isNotValidInputDecimal(etShrimpAbw) || MethodUtil.isNotValidInputDecimal(etShrimpSr)) {
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
            return;
        }

        // The comparison is strictly greater than 100, so exactly 100 is accepted and 100.5 is
        // rejected.
        if (Double.parseDouble(MethodUtil.replaceDecimalComma(etShrimpSr.getText().toString())) > 100) {
            inputValidationListener.onFailedValidation(etShrimpSr, "Survival Rate tidak boleh lebih dari 100%");
            return;
        }

        // The result arrives in onSuccessCalcShrimpRequest, which fills the four calculated views
        // that checkInputValidation requires for an online save.
        presenter.calcShrimp(pondId, pondOnSites.getBudidayaPeriodeSiklus(),
                Double.parseDouble(MethodUtil.replaceDecimalComma(etShrimpAbw.getText().toString())),
                Double.parseDouble(MethodUtil.replaceDecimalComma(etShrimpSr.getText().toString())),
                tvDateShrimp.getText().toString());
    }

    /**
     * The online branch checks in a fixed order: empty fields first, so the error lands on the
     * field itself. Next comes the survival rate limit, then the four calculated views, and a
     * generic decimal check only at the end.
     */
    private void checkInputValidation() {
        // Offline saving only checks that both inputs are filled with valid decimals and skips the
        // calculated fields, because calculation needs the server. The stored request then carries
        // whatever the result fields show, with "-" turned into 0.
        if (PreferenceManager.isCultivationShrimpOffline()) {
            if (etShrimpAbw.getText().toString().equals("") || etShrimpSr.getText().toString().equals("")
                    || MethodUtil.isNotValidInputDecimal(etShrimpAbw) || MethodUtil.isNotValidInputDecimal(etShrimpSr)) {
                inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
                return;
            }
            inputValidationListener.onSuccessValidation();
            return;
        }

        if (etShrimpAbw.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etShrimpAbw, "Silahkan isi rataan pertumbuhan");
            return;
        }

        if (etShrimpSr.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etShrimpSr, "Silahkan isi survival rate");
            return;
        }

        // The limit is only tested when the survival rate parses as a decimal; a malformed value
        // skips this check and is caught by the generic check further down.
        if (!MethodUtil.isNotValidInputDecimal(etShrimpSr) && Double.parseDouble(MethodUtil.replaceDecimalComma(etShrimpSr.getText().toString())) > 100) {
            inputValidationListener.onFailedValidation(etShrimpSr, "Survival Rate tidak boleh lebih dari 100%");
            return;
        }

        // These four checks force the calculate button to have been used, since
        // onSuccessCalcShrimpRequest is what replaces "-" with numbers.
        if (tvShrimpAdg.getText().toString().equals("-")) {
            inputValidationListener.onFailedValidation(null, "Silahkan klik tombol kalkulasikan untuk mengetahui nilai ADG");
            return;
        }

        if (tvShrimpTotalBio.getText().toString().equals("-")) {
            inputValidationListener.onFailedValidation(null, "Silahkan klik tombol kalkulasikan untuk mengetahui nilai Bio Mass");
            return;
        }

        if (tvShrimpSize.getText().toString().equals("-")) {
            inputValidationListener.onFailedValidation(null, "Silahkan klik tombol kalkulasikan untuk mengetahui nilai Ukuran");
            return;
        }

        if (tvShrimpScore.getText().toString().equals("-")) {
            inputValidationListener.onFailedValidation(null, "Silahkan klik tombol kalkulasikan untuk mengetahui nilai Scoring");
            return;
        }

        if (MethodUtil.isNotValidInputDecimal(etShrimpAbw) || MethodUtil.isNotValidInputDecimal(etShrimpSr)) {
            inputValidationListener.onFailedValidation(null, "Terdapat input yang tidak valid");
            return;
        }

        Log.d("TAG", "etShrimpAbw: " + MethodUtil.replaceDecimalComma(etShrimpAbw.getText().toString()));
        Log.d("TAG", "etShrimpSr: " + MethodUtil.replaceDecimalComma(etShrimpSr.getText().toString()));

        inputValidationListener.onSuccessValidation();
    }

    @OnClick(R.id.btnDate)
    void onClickDate() {
        // The date picker reports to onDateSelected, which opens the time picker; onTimeSet then
        // writes the combined timestamp into tvDateShrimp.
        MethodUtil.showDatePicker(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_budidaya_udang);
        ButterKnife.bind(this);
        inputValidationListener = this;
        presenter = new InputDataUdangPresenter(this, this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Pertumbuhan Udang", this);
        setTextChangedListener();
        setDataFromIntent();
        // Only shown from onDateSelected, so creating it after setDataFromIntent is fine.
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
        if (PreferenceManager.isCultivationShrimpOffline()) {
            llWarningOffline.setVisibility(View.VISIBLE);
        }
    }

    private void setTextChangedListener() {
    }

    /**
     * The "pondResponseJson" extra is required: Gson returns null for a null string, and
     * pondOnSites is then dereferenced immediately.
     */
    private void setDataFromIntent() {
        Intent intent = getIntent();
        isEditData = intent.getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        pondId = pondOnSites.getId();
        // New records default to the current time; the date and time pickers can replace it.
        tvDateShrimp.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        cultivationId = pondOnSites.getBudidayaId() != null ? pondOnSites.getBudidayaId() : 0;
        tvPondName.setText(pondOnSites.getName());
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());

        // Edit mode overwrites the pond-derived fields with the stored record. It then calculates
        // at once, so the result views are filled and the save validation passes without another
        // click. In offline mode the calculation is refused with a message instead.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Pertumbuhan Udang", this);
            String stringJson = getIntent().getStringExtra("lastDataUdang");
            lastDataUdang = new Gson().fromJson(stringJson, LastDataUdang.class);
            cultivationId = lastDataUdang.getCultivationId() != null ? lastDataUdang.getCultivationId() : 0;
            // Null stored values leave the fields empty, which the validation then reports as
            // missing.
            String abw = lastDataUdang.getAvgBodyWeightGr() != null ? MethodUtil.replaceDecimalComma(lastDataUdang.getAvgBodyWeightGr().toString()) : "";
            String sr = lastDataUdang.getSurvivalRateValue() != null ? MethodUtil.replaceDecimalComma(lastDataUdang.getSurvivalRateValue().toString()) : "";
            etShrimpAbw.setText(abw);
            etShrimpSr.setText(sr);
            tvDateShrimp.setText(MethodUtil.formatDate("MM/dd/yyyy, HH:mm:ss", lastDataUdang.getTanggalInput()));
            tvCycle.setText(lastDataUdang.getPeriodeSiklus() != null ? lastDataUdang.getPeriodeSiklus().toString() : "-");
            tvDoc.setText(lastDataUdang.getDoc() != null ? lastDataUdang.getDoc().toString() : "-");
            onClickCalculate();
        }

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Hour and minute are zero-padded to two digits and seconds are fixed to 00. For example,
        // 9:05 becomes "09:05:00" after the stored date and a space.
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2) {
            sHourOfDay = "0" + sHourOfDay;
        }
        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2) {
            sMinute = "0" + sMinute;
        }
        tvDateShrimp.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    @Override
    public void onDateSelected(String date) {
        // The date is kept until the time is chosen, since onTimeSet builds the full text from
        // both.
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
        // Supplies the network client the presenter uses for its requests.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Request failures from the presenter surface as a blocking dialog rather than a toast.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessValidation() {
        ShrimpRequest shrimpRequest = new ShrimpRequest();
        shrimpRequest.setCultivationId(cultivationId);
        shrimpRequest.setSiteId(pondOnSites.getSiteId());
        shrimpRequest.setPondId(pondOnSites.getId());
        shrimpRequest.setPeriodeSiklus(pondOnSites.getBudidayaPeriodeSiklus());
        shrimpRequest.setTotalPopulasi(totalPopulasi);
        shrimpRequest.setTanggal(tvDateShrimp.getText().toString());
        shrimpRequest.setAvgBodyWeight(String.valueOf(
                Double.parseDouble(MethodUtil.replaceDecimalComma(etShrimpAbw.getText().toString()))));
        shrimpRequest.setSurvivalRate(String.valueOf(
                Double.parseDouble(MethodUtil.replaceDecimalComma(etShrimpSr.getText().toString()))));
        shrimpRequest.setAvgDailyGrowth(String.valueOf(
                Double.parseDouble(tvShrimpAdg.getText().toString().equals("-") ? "0" : MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(tvShrimpAdg.getText().toString())))));
        shrimpRequest.setTotalBiomassa(String.valueOf(
                Double.parseDouble(tvShrimpTotalBio.getText().toString().equals("-") ? "0" : MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(tvShrimpTotalBio.getText().toString())))));
        shrimpRequest.setUkuranUdang(String.valueOf(
                Double.parseDouble(tvShrimpSize.getText().toString().equals("-") ? "0" : MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(tvShrimpSize.getText().toString())))));
        shrimpRequest.setScoringUdang(String.valueOf(
                Double.parseDouble(!tvShrimpScore.getText().toString().equals("-") ? MethodUtil.replaceDecimalComma(ThousandSeparatorTextWatcher.trimDotOfString(tvShrimpScore.getText().toString())) : "0")));
        // Every request built here gets status 1.
        shrimpRequest.setStatus(1);
        // An edit always goes through the presenter's update, even in offline mode; only new
        // records are queued locally.
        if (isEditData) {
            presenter.updateDataUdang(lastDataUdang.getId(), shrimpRequest);
        } else {
            // Offline saving rewrites the whole stored list with the new request appended. It then
            // reports success directly, as if the server had accepted it.
            if (PreferenceManager.isCultivationShrimpOffline()) {
                shrimpRequest.setPondId(pondId);
                List<ShrimpRequest> shrimpRequestList = PreferenceManager.getShrimpRequestList();
                shrimpRequestList.add(shrimpRequest);
                PreferenceManager.setShrimpRequestList(shrimpRequestList);
                onSuccessRequest();
            } else {
                presenter.createDataUdang(shrimpRequest);
            }
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null)
            editText.setError(msg);

        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * Offers two ways out. "Back" calls super.onBackPressed to skip this activity's exit
     * confirmation. "Add data" loads the site, and onSuccessPondRequest continues the flow.
     */
    private void showDialogAfterSaved() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);
        btnKembali.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTambahData.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.getSiteById(pondOnSites.getSiteId());
        });
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Only ponds with a cultivation id are offered, so the next screen always gets a pond with
        // an active cultivation.
        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for (PondOnSites pond : sitesResponse.getPonds()) {
            if (pond.getBudidayaId() != null)
                pondOnSitesList.add(pond);
        }
        showDialogPickerPond(pondOnSitesList);
    }

    /**
     * The current pond is preselected by name. Since the loop never stops early, the last pond
     * with a matching name wins, and index 0 is used when none match.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);
        int selectedPond = 0, index = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites p : pondOnSitesList) {
            pondNameList.add(p.getName());
            if (p.getName().equals(pondOnSites.getName())) {
                selectedPond = index;
            }
            index++;
        }
        // Reset before the spinner is filled, so a pond from an earlier dialog cannot carry over;
        // the selection listener then tracks the spinner.
        pondOnSitesFromAnother = new PondOnSites();
        spinner_kolam.setItem(pondNameList);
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
        // Each checked option starts its screen with the chosen pond as JSON and finishes this
        // activity. If no option is checked, the button only closes the dialog.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();
            if (cbFisika.isChecked()) {
                Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(this, InputTreatmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbPertumbuhanUdang.isChecked()) {
                Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbPakan.isChecked()) {
                Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }
        });
        // Selection is skipped for an empty list, where index 0 does not exist.
        if (pondNameList.size() > 0)
            spinner_kolam.setSelection(selectedPond);
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data udang", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    @Override
    public void onSuccessLastDataRequest(LastDataUdang lastDataUdang) {
        tvNoData.setVisibility(View.GONE);
        llLastData.setVisibility(View.VISIBLE);
        btnDateLastData.setText(lastDataUdang.getTanggalInput());
        tvLastShrimpAbw.setText(lastDataUdang.getAvgBodyWeightGrUom());
        tvLastShirmpSr.setText(lastDataUdang.getSurvivalRateUom());
        tvLastShrimpAdg.setText(lastDataUdang.getAvgDailyGrowthGrUom());
        tvLastShrimpScore.setText(lastDataUdang.getScoring() != null ? lastDataUdang.getScoring().toString() : "0");
        tvLastShrimpSize.setText(lastDataUdang.getUkuranMmAbwMg() != null ? lastDataUdang.getUkuranMmAbwMg().toString() : "0");
        tvLastShrimpTotalBio.setText(lastDataUdang.getTotalBiomassaKgUom());
    }

    @Override
    public void onSuccessCalcShrimpRequest(CalcShrimp calcShrimp) {
        totalPopulasi = calcShrimp.getTotalPopulasi();
        tvShrimpScore.setText(calcShrimp.getScoring() != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(calcShrimp.getScoring().toString()) : "0");
        tvShrimpSize.setText(calcShrimp.getUkuranCmAbwGr() != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(calcShrimp.getUkuranCmAbwGr().toString()) : "0");
        tvShrimpAdg.setText(calcShrimp.getAvgDailyGrowthGr() != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(calcShrimp.getAvgDailyGrowthGr().toString()) : "0");
        // Biomass goes through formatDecimal before the display formatting, unlike the other three
        // results.
        Double dBiomasa = calcShrimp.getTotalBiomassaKg() != null ? calcShrimp.getTotalBiomassaKg().doubleValue() : 0.0;
        String biomassa = NumberTextWatcherForThousand.getDecimalCommaFormattedString(MethodUtil.formatDecimal(dBiomasa));
        tvShrimpTotalBio.setText(biomassa);
    }

    @Override
    public void onFailureLastDataRequest(String errorResponse) {
        llLastData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }
}
