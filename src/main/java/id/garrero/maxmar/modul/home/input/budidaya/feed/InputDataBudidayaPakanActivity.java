/*
 * Records feed for one pond's cultivation cycle: a mix of feed brands with amounts and times, plus
 * saprotam doses, sent together as one FeedRequest. setDataFromIntent reads the pond JSON and,
 * when editing, the earlier record, then fills the header views and asks the presenter for the
 * pond, the saprotam choices and the feed brands. Results come back through the overridden
 * callbacks, which fill the parallel name and id lists that the add dialogs offer. The add dialogs
 * append rows to the lists behind the two adapters, and saprotam rows are added only once the
 * presenter returns a ppm value. Submitting needs at least one mix row, then updates the earlier
 * record, queues the request in preferences when offline, or creates it online.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.modul.home.input.budidaya.feed.adapter.CampuranPakanAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.feed.adapter.FeedingDataAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.feed.adapter.SaprotamAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own validation listener and as the time listener of the range picker, and receives
 * the presenter's results through the overridden callbacks, since the presenter is built with this
 * activity.
 */
public class InputDataBudidayaPakanActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputFeedDataView, InputValidationListener {

    /**
     * All views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.rvCampuranPakan) RecyclerView rvCampuranPakan;
    @BindView(R.id.tvDateFeed) TextView tvDateFeed;
    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.tvDoc) TextView tvDoc;
    @BindView(R.id.tvCycle) TextView tvCycle;
    @BindView(R.id.tvLuas) TextView tvLuas;
    /**
     * Shows the daily feed total, prefixed with "Total ", set in onSuccessFeedingRequest.
     */
    @BindView(R.id.tvFeedTotal) TextView tvFeedCumulativeToday;
    @BindView(R.id.tvFeedCumulative) TextView tvFeedCumulative;
    @BindView(R.id.rvFeedData) RecyclerView rvFeedData;
    @BindView(R.id.tvNoData) TextView tvNoData;
    /**
     * Filled in onSuccessAutoFeederRequest; its section is hidden in offline mode.
     */
    @BindView(R.id.spinnerAutoFeederByPond) Spinner spinnerAutoFeederByPond;
    @BindView(R.id.pbLastData) ProgressBar pbLastData;
    @BindView(R.id.spinnerFeedBrand) Spinner spinnerFeedBrand;
    /**
     * Its text is copied into every new mix row (blank becomes null) and, when editing, is
     * prefilled from the first stored detail.
     */
    @BindView(R.id.etNomorPakan) EditText etNomorPakan;
    @BindView(R.id.rvSaprotam) RecyclerView rvSaprotam;
    @BindView(R.id.tvNoDataSaprotam) TextView tvNoDataSaprotam;
    @BindView(R.id.tvNoDataCampuranPakan) TextView tvNoDataCampuranPakan;
    @BindView(R.id.tvFcr) TextView tvFcr;
    /**
     * Read only by calcFcr as the amount to add to the cumulative feed.
     */
    @BindView(R.id.etFeedingTotal) EditText etFeedingTotal;
    @BindView(R.id.llCreatePakan) LinearLayout llCreatePakan;
    @BindView(R.id.llReadPakan) LinearLayout llReadPakan;
    @BindView(R.id.llAutoFeeder) LinearLayout llAutoFeeder;
    @BindView(R.id.llWarningOffline) LinearLayout llWarningOffline;

    @OnClick(R.id.btnAddPakan) void onClickAddPakan(){
        showDialogCampuranPakan();
    }

    @OnClick(R.id.btnAddSaprotam) void onClickAddSaprotam(){
        showDialogSaprotam();
    }

    @OnClick(R.id.tvDateFeed) void onClickDate(){
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.llBack) void onClickBack(){
        onBackPressed();
    }

    /**
     * Offline, the calculation is refused through the validation failure path with a null field,
     * so only the toast shows; calcFcr needs lastDataPakan from the server.
     */
    @OnClick(R.id.btnCalculate) void onClickCalculate(){
        if (PreferenceManager.isCultivationFeedOffline()) {
            inputValidationListener.onFailedValidation(null, "Anda sedang dalam mode input offline, Kalkulasi hanya bisa pada mode online");
            return;
        }
        calcFcr();
    }

    /**
     * Submitting goes through checkInputValidation, which reaches onSuccessValidation only when
     * the mix has at least one row.
     */
    @OnClick(R.id.btnSubmit) void onClickSimpan(){
        checkInputValidation();
    }

    private InputFeedDataPresenter presenter;
    /**
     * Built in onCreate with this activity as its listener, so its result lands in this class's
     * onTimeSet; it is shown only after a date is picked in onDateSelected.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Given to campuranPakanAdapter in onCreate; rows are appended here, after which the adapter
     * must be notified for the list view to change.
     */
    private List<CultivationFeedDetail> cultivationFeedList = new ArrayList<>();
    /**
     * Given to saprotamAdapter in onCreate; rows are appended by setDataFromIntent on edit and by
     * onSuccessCalcPpmRequest.
     */
    private List<CultivationFeedSaprotamDetail> saprotamList = new ArrayList<>();
    private CampuranPakanAdapter campuranPakanAdapter;
    private SaprotamAdapter saprotamAdapter;
    /**
     * Comes from the intent when editing and is replaced by each onSuccessFeedingRequest; calcFcr,
     * onSuccessAutoFeederRequest and the edit update all read it.
     */
    private LastDataPakan lastDataPakan;
    /**
     * Date half of the feed timestamp, held between onDateSelected and onTimeSet.
     */
    private String date = "";
    private PondOnSites pondOnSites;
    /**
     * Pond chosen in the after-save picker; serialized into the next screen's intent.
     */
    private PondOnSites pondOnSitesFromAnother;
    private int cultivationId;
    private boolean isEditData;
    private String pondResponseJson;
    private int feedingBrandId = 0;
    /**
     * The name and id lists are parallel: the name at index i pairs with the id at index i, and
     * the spinners rely on this to map a position to an id.
     */
    private List<String> feedingBrandNameList = new ArrayList<>();
    private List<Integer> feedingBrandIdList = new ArrayList<>();
    private List<String> saprotamNameList = new ArrayList<>();
    private List<Integer> saprotamIdList = new ArrayList<>();
    private String feedingBrandName = "";
    private List<String> autoFeederNameList = new ArrayList<>();
    /**
     * Null until onSuccessAutoFeederRequest arrives; until then the name list is empty, so no
     * spinner item can be selected and the list is not indexed.
     */
    private List<Integer> autoFeederIdList;
    /**
     * Last selection in the saprotam dialog; onSuccessCalcPpmRequest reads these when the ppm
     * result arrives, not the values held when the request was sent.
     */
    private Integer saprotamId;
    private String saprotamNameSelected;
    private int selectedHour;
    private int selectedMinute;
    /**
     * Brand picked in the mix dialog; null until a first selection and kept across later openings
     * of the dialog.
     */
    private Integer merkPakanId;
    /**
     * Written by both the main auto-feeder spinner and the mix dialog's spinner, so whichever
     * selected last sets the value stored in new rows.
     */
    private Integer autoFeederId;
    private InputValidationListener inputValidationListener;

    /**
     * The mix is the only required part; saprotam rows are optional, and field values are checked
     * earlier in the add dialogs.
     */
    private void checkInputValidation(){
        if (campuranPakanAdapter.getFeedDetailList().size() == 0){
            inputValidationListener.onFailedValidation(null, "Campuran pakan tidak boleh kosong");
            return;
        }
        inputValidationListener.onSuccessValidation();
    }

    /**
     * Order matters here: views must be bound before use, and the presenter and both adapters must
     * exist before setDataFromIntent, because it starts requests and notifies the adapters when
     * editing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_budidaya_pakan);
        ButterKnife.bind(this);

        inputValidationListener = this;
        presenter = new InputFeedDataPresenter(this, this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Siklus Budidaya (Pakan)", this);
        campuranPakanAdapter = new CampuranPakanAdapter(cultivationFeedList, this);
        rvCampuranPakan.setAdapter(campuranPakanAdapter);
        saprotamAdapter = new SaprotamAdapter(saprotamList, this);
        rvSaprotam.setAdapter(saprotamAdapter);
        setDataFromIntent();
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);

        // Offline mode shows the warning banner and hides the auto-feeder section.
        if (PreferenceManager.isCultivationFeedOffline()){
            llWarningOffline.setVisibility(View.VISIBLE);
            llAutoFeeder.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the pond passed under "pondResponseJson"; every later step uses its id, site id and
     * cycle, so the extra is required.
     */
    private void setDataFromIntent(){
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // These requests run asynchronously; their results reach the overridden callbacks, not
        // this method.
        presenter.getPondById(pondOnSites.getId());
        presenter.getSaprotamList(pondOnSites.getSiteId());

        tvPondName.setText(pondOnSites.getName());
        // Header values come from the pond, shown as "-" when null; when editing they are
        // overwritten below by the stored record's values.
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());
        tvDateFeed.setText(MethodUtil.getCurrentDate());

        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Budidaya Pakan", this);
            String stringJson = getIntent().getStringExtra("lastDataPakan");
            lastDataPakan = new Gson().fromJson(stringJson, LastDataPakan.class);
            cultivationId = lastDataPakan.getCultivationId() != null ? lastDataPakan.getCultivationId() : 0;

            tvDoc.setText(lastDataPakan.getDoc() != null ? lastDataPakan.getDoc().toString() : "-");
            tvCycle.setText(lastDataPakan.getPeriodeSiklus() != null ? lastDataPakan.getPeriodeSiklus().toString() : "-");

            // Feed number is taken from the first stored detail only, giving "" when the record
            // has no details or the number is null.
            String nomorPakan = lastDataPakan.getCultivationFeedDetail().size() > 0 ?
                    lastDataPakan.getCultivationFeedDetail().get(0).getNoPakan() : "";
            etNomorPakan.setText(nomorPakan != null ? nomorPakan : "");

            tvDateFeed.setText(MethodUtil.formatDate(lastDataPakan.getTanggal()));

            // Copies the stored rows with the seven-argument constructor, which also carries the
            // brand name and time the list shows; submitting later rebuilds them with the shorter
            // one.
            for (CultivationFeedDetail cultivationFeedDetail : lastDataPakan.getCultivationFeedDetail()){
                cultivationFeedList.add(new CultivationFeedDetail(cultivationFeedDetail.getTanggal(),
                        cultivationFeedDetail.getMerekPakanId(),
                        cultivationFeedDetail.getMerkPakanName(),
                        cultivationFeedDetail.getNoPakan(),
                        cultivationFeedDetail.getAutoFeederId(),
                        cultivationFeedDetail.getPemberianPakanKg(),
                        cultivationFeedDetail.getTime()));
            }
            // The "no data" labels are hidden only when something was copied, so an edit with no
            // rows keeps them visible.
            if (cultivationFeedList.size() > 0) {
                campuranPakanAdapter.notifyDataSetChanged();
                tvNoDataCampuranPakan.setVisibility(View.GONE);
            }

            for (CultivationFeedSaprotamDetail saprotamDetail : lastDataPakan.getCultivationFeedNutritionDetail()){
                saprotamList.add(new CultivationFeedSaprotamDetail(saprotamDetail.getTanggal(),
                        saprotamDetail.getNutritionId(),
                        saprotamDetail.getLabelProbiotik(),
                        saprotamDetail.getValue(),
                        saprotamDetail.getValue(),
                        saprotamDetail.getPpm(),
                        saprotamDetail.getTime()));
            }
            if (saprotamList.size() > 0) {
                saprotamAdapter.notifyDataSetChanged();
                tvNoDataSaprotam.setVisibility(View.GONE);
            }
        }

        // Offline with a non-empty cached brand list, the cache is handed to
        // onSuccessFeedingBrandRequest just as the presenter would; an empty cache or online mode
        // fetches brands for the site instead.
        if (PreferenceManager.isCultivationFeedOffline()){
            if (PreferenceManager.getFeedingBrandList().size() > 0){
                List<SettingsByCategoryResponse> byCategoryResponses = PreferenceManager.getFeedingBrandList();
                // These locals shadow the fields of the same name; the fields are set only by the
                // callback call below.
                List<String> feedingBrandNameList = new ArrayList<>();
                List<Integer> feedingBrandIdList = new ArrayList<>();
                for (SettingsByCategoryResponse feedingBrandResponse : byCategoryResponses){
                    feedingBrandNameList.add(feedingBrandResponse.getValue());
                    feedingBrandIdList.add(feedingBrandResponse.getId());
                }
                onSuccessFeedingBrandRequest(feedingBrandNameList, feedingBrandIdList);
            } else {
                presenter.getListFeedingBrand(pondOnSites.getSiteId());
            }
        } else {
            presenter.getListFeedingBrand(pondOnSites.getSiteId());
        }
    }

    /**
     * Pads each part to two digits and appends seconds, so hour 9 and minute 5 after date D give
     * "D 09:05:00"; the add dialogs later parse this text as "yyyy-MM-dd HH:mm:ss".
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2) sHourOfDay = "0"+ hourOfDay;
        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2) sMinute = "0"+ minute;
        tvDateFeed.setText(date + " "+sHourOfDay+ ":" + sMinute + ":00");
    }

    /**
     * Date and time are picked in two steps; tvDateFeed changes only once a time is set, so
     * cancelling the time picker leaves the old text.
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

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Shows the request failure in the failure dialog layout with an empty second text.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Builds the request from the header timestamp and the pond; the cultivation id falls back to
     * 0 when the pond has none.
     */
    @Override
    public void onSuccessValidation() {
        FeedRequest feedRequest = new FeedRequest();
        feedRequest.setTanggal(tvDateFeed.getText().toString());
        feedRequest.setCultivationId(pondOnSites.getBudidayaId() != null ? pondOnSites.getBudidayaId() : 0);
        feedRequest.setSiteId(pondOnSites.getSiteId());
        feedRequest.setPondId(pondOnSites.getId());
        feedRequest.setPeriodeSiklus(pondOnSites.getBudidayaPeriodeSiklus());

        // Rows are rebuilt with the five-argument constructor, which takes no brand name or
        // display time, and the amount comes from getPemberianPakan.
        List<CultivationFeedDetail> cultivationFeedDetails = new ArrayList<>();
        for(CultivationFeedDetail feedDetail: cultivationFeedList){
            cultivationFeedDetails.add(new CultivationFeedDetail(feedDetail.getTanggal(),
                    feedDetail.getMerekPakanId(),
                    feedDetail.getNoPakan(),
                    feedDetail.getAutoFeederId(),
                    feedDetail.getPemberianPakan()));
        }

        feedRequest.setCultivationFeedDetails(cultivationFeedDetails);

        // Saprotam rows are read from the adapter rather than from saprotamList, and each is
        // copied field by field into a new object.
        List<CultivationFeedSaprotamDetail> saprotamDetailList = saprotamAdapter.getFeedDetailList();
        List<CultivationFeedSaprotamDetail> cultivationFeedSaprotamDetails = new ArrayList<>();
        for (CultivationFeedSaprotamDetail saprotamDetail : saprotamDetailList){
            CultivationFeedSaprotamDetail feedSaprotamDetail = new CultivationFeedSaprotamDetail();
            feedSaprotamDetail.setTanggal(saprotamDetail.getTanggal());
            feedSaprotamDetail.setNutritionId(saprotamDetail.getSapotramId());
            feedSaprotamDetail.setPpm(saprotamDetail.getPpm());
            feedSaprotamDetail.setValue(saprotamDetail.getValue());
            cultivationFeedSaprotamDetails.add(feedSaprotamDetail);
        }
        feedRequest.setCultivationFeedSaprotamDetails(cultivationFeedSaprotamDetails);

        // Editing updates the record by its id; new records are either queued locally or sent to
        // the server.
        if (isEditData) {
            presenter.updateDataPakan(lastDataPakan.getId(), feedRequest);
        } else {
            // Offline save reads the stored queue, appends this request and writes the whole list
            // back, then reports success at once without any network call.
            if (PreferenceManager.isCultivationFeedOffline()){
                List<FeedRequest> feedRequestList = PreferenceManager.getFeedRequestList();
                feedRequestList.add(feedRequest);
                PreferenceManager.setFeedRequestList(feedRequestList);
                onSuccessRequest();
            } else
                presenter.createFeedData(feedRequest);
        }
    }

    /**
     * Calls the superclass back action directly so that this class's exit confirmation in
     * onBackPressed is skipped after a save.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data pakan", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * A field error is set only when a field is given; the toast is shown in both cases.
     */
    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null){
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    /**
     * Reached after an online create or an offline queueing; edits end in onSuccessUpdatedRequest
     * instead.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * "Kembali" leaves without the exit prompt; "Tambah Data" fetches the site so that
     * onSuccessPondRequest can offer its ponds for the next input.
     */
    private void showDialogAfterSaved(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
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

    /**
     * Only ponds with a cultivation id are offered, since the next input screen needs an active
     * cycle.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for (PondOnSites pond : sitesResponse.getPonds()){
            if (pond.getBudidayaId() != null){
                pondOnSitesList.add(pond);
            }
        }
        showDialogPickerPond(pondOnSitesList);
    }

    /**
     * Preselects the current pond by name match; if names repeat, the last match wins, and with no
     * match the first pond is used.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);
        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        int position = 0, index = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList){
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(this.pondOnSites.getName())){
                position = index;
            }
            index++;
        }
        // Starts as an empty pond, so if no spinner item is ever selected an empty object is
        // serialized into the next intent.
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
        // Each choice opens its input screen with the chosen pond under the same
        // "pondResponseJson" key that setDataFromIntent reads. This screen can also open itself
        // for another pond. Nothing opens if no option is checked. The clear-task flag needs the
        // new-task flag to take effect, so this saved screen is finished by hand once another opens.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();
            if (cbFisika.isChecked()){
                Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()){
                Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()){
                Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()){
                Intent intent = new Intent(this, InputTreatmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbPertumbuhanUdang.isChecked()){
                Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbPakan.isChecked()){
                Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }
        });
        // Preselection is done only when there is at least one pond to select.
        if (pondNameList.size() > 0)
            spinner_kolam.setSelection(position);
    }

    /**
     * The rows here are the history package's CultivationFeedDetail, not the request type imported
     * above, and are used only for display.
     */
    @Override
    public void onSuccessFeedingRequest(List<id.garrero.maxmar.component.network.response.budidaya.pakan.history.CultivationFeedDetail> cultivationFeedDetail, LastDataPakan lastDataPakan) {
        rvFeedData.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        pbLastData.setVisibility(View.GONE);

        this.lastDataPakan = lastDataPakan;

        // Each total falls back to "-" when the server gives no text.
        tvFeedCumulativeToday.setText(lastDataPakan.getPemberianPakanHarianKgUom() != null ? "Total " + lastDataPakan.getPemberianPakanHarianKgUom() : "-");
        tvFeedCumulative.setText(lastDataPakan.getPemberianPakanKumulativeKgUom() != null ? lastDataPakan.getPemberianPakanKumulativeKgUom() : "-");

        FeedingDataAdapter adapter = new FeedingDataAdapter(cultivationFeedDetail, this);
        rvFeedData.setAdapter(adapter);
    }

    @Override
    public void onEmptySaprotam() {
        Toast.makeText(this, "Tidak ada data saprotam", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces both lists together so that their indexes stay paired for the saprotam dialog.
     */
    @Override
    public void onSuccessSaprotamRequest(List<Integer> saprotamIdList, List<String> saprotamNameList) {
        this.saprotamIdList = saprotamIdList;
        this.saprotamNameList = saprotamNameList;
    }

    @Override
    public void showProgressCalc() {
        CustomProgressBar.show(this, "Kalkulasi data...", false);
    }

    @Override
    public void hideProgressCalc() {
        CustomProgressBar.hide();
    }

    @Override
    public void onSuccessCalcFcrRequest(LastDataUdang lastDataUdang) {
    }

    /**
     * FCR is cumulative feed plus the entered amount divided by biomass; for example 120 kg plus
     * 30 kg over 100 kg biomass gives 1.5, shown as "1 : 1.5".
     */
    private void calcFcr(){
        try {
            double cumulative = lastDataPakan.getPemberianPakanKumulativeKg() != null ? lastDataPakan.getPemberianPakanKumulativeKg() : 0;
            // A blank or non-numeric entry throws here, and the catch below leaves tvFcr as it
            // was.
            cumulative += Double.parseDouble(etFeedingTotal.getText().toString());
            double fcr = cumulative / lastDataPakan.getTotalBiomassaKg();

            // Dividing a double by zero gives Infinity or NaN rather than an exception, so zero
            // biomass is mapped to 0 after the division.
            if (lastDataPakan.getTotalBiomassaKg() == 0) fcr = 0;

            // Shows at most two decimals, so 1.456 becomes "1.46", with the decimal separator of
            // the device locale.
            DecimalFormat format = new DecimalFormat("0.##");

            tvFcr.setText("1 : "+ format.format(fcr));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private int gcd(int p, int q) {
        if (q == 0) {
            return p;
        }
        return gcd(q, p % q);
    }

    @Override
    public void onFailureCalcFcrRequest(String error) {
        MethodUtil.showCustomToast(this, error, R.drawable.ic_error_login);
    }

    @Override
    public void isEmptyFeedingRequest() {
        rvFeedData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        pbLastData.setVisibility(View.GONE);
    }

    /**
     * Replaces both lists together; the mix dialog reads them each time it opens, so brands
     * arriving later show up in the next opening.
     */
    @Override
    public void onSuccessFeedingBrandRequest(List<String> feedingBrandNameList, List<Integer> feedingBrandIdList) {
        this.feedingBrandNameList = feedingBrandNameList;
        this.feedingBrandIdList = feedingBrandIdList;
    }

    /**
     * Builds the main auto-feeder spinner and, when editing, selects the feeder of the first
     * stored detail.
     */
    @Override
    public void onSuccessAutoFeederRequest(List<String> autoFeederNameList, List<Integer> autoFeederIdList) {
        this.autoFeederNameList = autoFeederNameList;
        this.autoFeederIdList = autoFeederIdList;
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text_input, autoFeederNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_input);
        spinnerAutoFeederByPond.setAdapter(langAdapter);
        spinnerAutoFeederByPond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                autoFeederId = autoFeederIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        try {
            if (isEditData) {
                // Null when the record has no details; equals against null matches nothing, so no
                // item is preselected in that case.
                Integer autoFeederId = lastDataPakan.getCultivationFeedDetail().size() > 0 ? lastDataPakan.getCultivationFeedDetail().get(0).getAutoFeederId() : null;
                for (int i = 0; i < autoFeederIdList.size(); i++) {
                    Integer autoFeederIdSelected = autoFeederIdList.get(i);
                    if (autoFeederIdSelected.equals(autoFeederId)) {
                        spinnerAutoFeederByPond.setSelection(i);
                        break;
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A failed history request is shown the same way as an empty one.
     */
    @Override
    public void onFailureLastFeedingRequest(String errorResponse) {
        rvFeedData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        pbLastData.setVisibility(View.GONE);
    }

    /**
     * Leaving always asks first; only "Keluar" calls the superclass back action.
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
     * Opens the add-mix dialog with the time defaulting to now as "HH:mm" and both spinners filled
     * from the lists held at this moment.
     */
    private void showDialogCampuranPakan(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_pakan, this);
        Spinner spinner = dialog.findViewById(R.id.spinnerFeedBrand);
        Spinner spinnerAutoFeeder = dialog.findViewById(R.id.spinnerAutoFeederByPond);
        EditText etJumlahPakan = dialog.findViewById(R.id.etJumlahPakan);
        Button btnAdd = dialog.findViewById(R.id.btnAddPakan);
        TextView tvTimePakan = dialog.findViewById(R.id.tvTimePakan);
        ImageButton btnTime = dialog.findViewById(R.id.btnTime);
        btnTime.setOnClickListener(view -> showTimePickerDialog(tvTimePakan));

        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        final String strDate = sdf.format(new Date());
        tvTimePakan.setText(strDate);

        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, feedingBrandNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(langAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                merkPakanId = feedingBrandIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, autoFeederNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerAutoFeeder.setAdapter(adapter);
        spinnerAutoFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                autoFeederId = autoFeederIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Checks run in order: brand chosen and non-zero, amount not blank, amount not the exact
        // text "0", then decimal validity, so "0.0" is left to the decimal check.
        btnAdd.setOnClickListener(v -> {
            if (merkPakanId == null || merkPakanId == 0){
                MethodUtil.showCustomToast(this, "Silahkan pilih merk pakan", R.drawable.ic_error_login);
                return;
            }
            if (etJumlahPakan.getText().toString().equals("")){
                etJumlahPakan.setError("Wajib diisi");
                return;
            }
            if (etJumlahPakan.getText().toString().equals("0")){
                etJumlahPakan.setError("Jumlah tidak boleh sama dengan 0");
                return;
            }
            if (MethodUtil.isNotValidInputDecimal(etJumlahPakan)) return;
            for (CultivationFeedDetail cultivationFeedDetail : cultivationFeedList){
                if (merkPakanId == cultivationFeedDetail.getMerekPakanId()){
                    MethodUtil.showCustomToast(this, cultivationFeedDetail.getMerkPakanName() + " sudah ditambahkan", R.drawable.ic_error_login);
                    return;
                }
            }

            // The row timestamp is the date part of tvDateFeed plus the dialog time and ":00", so
            // date D and 07:30 give "D 07:30:00".
            String informationDate = MethodUtil.formatDate(tvDateFeed.getText().toString(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            informationDate = informationDate + " "+tvTimePakan.getText().toString() + ":00";
            // The brand name is the spinner's current text, a blank feed number becomes null, and
            // the amount goes through replaceDecimalComma before it is stored.
            cultivationFeedList.add(new CultivationFeedDetail(informationDate,
                    merkPakanId,
                    spinner.getSelectedItem().toString(),
                    etNomorPakan.getText().toString().equals("") ? null : etNomorPakan.getText().toString(),
                    autoFeederId,
                    MethodUtil.replaceDecimalComma(etJumlahPakan.getText().toString()),
                    tvTimePakan.getText().toString()));
            campuranPakanAdapter.notifyDataSetChanged();
            tvNoDataCampuranPakan.setVisibility(View.GONE);
            dialog.dismiss();
        });
    }

    /**
     * Starts at the current time, uses 24-hour mode per the device setting, and writes zero-padded
     * text, so hour 7 and minute 5 show as "07:05".
     */
    private void showTimePickerDialog(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                selectedHour = hourOfDay;
                selectedMinute = minute;
                String selectedTime = String.format("%02d:%02d", selectedHour, selectedMinute);
                textView.setText(selectedTime);
            }
        }, currentHour, currentMinute, DateFormat.is24HourFormat(this));

        timePickerDialog.show();
    }

    /**
     * Opens the saprotam dialog; confirming does not add a row here but asks the presenter for a
     * ppm value, and the row is added in onSuccessCalcPpmRequest.
     */
    private void showDialogSaprotam(){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_saprotam, this);
        Spinner spinnerSaprotam = dialog.findViewById(R.id.spinnerSaprotam);
        EditText etJumlahSaprotam = dialog.findViewById(R.id.etJumlahSaprotam);
        Button btnAddSaprotam = dialog.findViewById(R.id.btnAddSaprotam);
        TextView tvTimePakan = dialog.findViewById(R.id.tvTimePakan);
        ImageButton btnTime = dialog.findViewById(R.id.btnTime);
        btnTime.setOnClickListener(view -> showTimePickerDialog(tvTimePakan));

        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        final String strDate = sdf.format(new Date());
        tvTimePakan.setText(strDate);

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, saprotamNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSaprotam.setAdapter(adapter);
        spinnerSaprotam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                saprotamId = saprotamIdList.get(i);
                saprotamNameSelected = saprotamNameList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same checks as the mix dialog except the duplicate check, so the same saprotam may be
        // added more than once.
        btnAddSaprotam.setOnClickListener(v -> {
            if (saprotamId == null){
                MethodUtil.showCustomToast(this, "Silahkan pilih merk pakan", R.drawable.ic_error_login);
                return;
            }
            if (etJumlahSaprotam.getText().toString().equals("")){
                etJumlahSaprotam.setError("Wajib diisi");
                return;
            }
            if (etJumlahSaprotam.getText().toString().equals("0")){
                etJumlahSaprotam.setError("Jumlah tidak boleh sama dengan 0");
                return;
            }
            if (MethodUtil.isNotValidInputDecimal(etJumlahSaprotam)) return;
            String datetime = MethodUtil.formatDate(tvDateFeed.getText().toString(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            datetime = datetime + " "+tvTimePakan.getText().toString() + ":00";

            // The dialog closes right after the request is sent, whatever the result; a failed
            // calculation adds no row.
            presenter.calcPpmTreatment(pondOnSites.getId(), Double.parseDouble(MethodUtil.replaceDecimalComma(etJumlahSaprotam.getText().toString())), datetime, pondOnSites.getBudidayaPeriodeSiklus(), tvTimePakan.getText().toString());
            dialog.dismiss();
        });
    }

    /**
     * Appends the saprotam row from the server's value and ppm, using the selection fields as they
     * are when the result arrives; value must be non-null.
     */
    @Override
    public void onSuccessCalcPpmRequest(Double value, Double ppm, String tglInput, String time) {
        // A null ppm is stored as 0; the round trip through BigDecimal text gives back the same
        // double for any finite value.
        double patternDouble = ppm != null ? ppm : 0;
        BigDecimal decimal = new BigDecimal(Double.toString(patternDouble));
        System.out.println("BigDecimal: " + decimal.stripTrailingZeros().doubleValue());
        saprotamList.add(new CultivationFeedSaprotamDetail(tglInput,
            saprotamId,
            saprotamNameSelected,
            value.toString(),
            value.toString(),
            Double.parseDouble(decimal.toPlainString()),
            time));
        // The label is hidden after the first row, because rows here are only ever added.
        saprotamAdapter.notifyDataSetChanged();
        tvNoDataSaprotam.setVisibility(View.GONE);
    }
}
