/*
 * Lets a user record, or edit, a water treatment entry for one pond as a list of saprotam rows,
 * and then save it through InputTreatmentPresenter. The pond, and in edit mode the existing
 * treatment, arrive as Gson JSON in intent extras. setDataFromIntent fills the header and asks the
 * presenter for the site's saprotam choices and the last treatment. Each row is added by the
 * saprotam dialog, which asks the presenter for a ppm; the row is appended later in
 * onSuccessCalcPpmRequest. Saving runs checkInputValidation, then onSuccessValidation, then create
 * or update, and the presenter calls back into the view methods here.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.model.request.treatment.TreatmentDetail;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.RangeTimePickerDialog;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own presenter view, date and time listener and validation listener, so every
 * callback in the save and picker flows comes back to this one instance.
 */
public class InputTreatmentActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputTreatmentView, InputValidationListener {
    /**
     * Set to this in onCreate, so validation results loop back to this activity's
     * onSuccessValidation and onFailedValidation.
     */
    private InputValidationListener inputValidationListener;

    @OnClick(R.id.imgBack) void onClickBack(){
        onBackPressed();
    }
    @OnClick(R.id.tvDate) void onClickDate(){
        MethodUtil.showDatePicker(this,this);
    }
    @OnClick(R.id.btnSimpan) void onClickSimpan(){
        checkInputValidation();
    }
    @OnClick(R.id.imgAddSaprotam) void onClickAddSaprotam(){
        showDialogSaprotam();
    }

    /**
     * The only rule checked is that the adapter holds at least one saprotam row. On failure the
     * message is set as the error of etFungsi and also shown as a toast; the typed treatment and
     * function text are not checked.
     */
    private void checkInputValidation() {
        if (saprotamAdapter.getFeedDetailList().size() == 0){
            inputValidationListener.onFailedValidation(etFungsi,"Saprotam tidak boleh kosong");
        }else{
            inputValidationListener.onSuccessValidation();
        }
    }
    @BindView(R.id.tvNoDataSaprotam) TextView tvNoDataSaprotam;
    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvDoc) TextView tvDoc;
    @BindView(R.id.tvCycle) TextView tvCycle;
    @BindView(R.id.tvLuas) TextView tvLuas;
    @BindView(R.id.tvDateLastData) TextView tvDateLastData;
    @BindView(R.id.tvLastTreatment) TextView tvLastTreatment;
    @BindView(R.id.tvLastFunction) TextView tvLastFunction;
    @BindView(R.id.etTreatment) EditText etTreatment;
    @BindView(R.id.etFungsi) EditText etFungsi;
    @BindView(R.id.rvSaprotam) RecyclerView rvSaprotam;

    /**
     * Shown only after a date has been picked, so a date change always ends with a time choice
     * before tvDate is rewritten.
     */
    private RangeTimePickerDialog pickerDialog;
    /**
     * Holds the picked date between onDateSelected and onTimeSet, where it becomes the prefix of
     * the tvDate text.
     */
    private String date = "";
    private boolean isEditData;
    private PondOnSites pondOnSites;
    private PondOnSites pondOnSitesFromAnother;
    private String pondResponseJson;
    /**
     * Stays 0 when the pond has no budidaya id; in edit mode it is replaced by the stored record's
     * cultivation id.
     */
    private Integer cultivationId = 0;
    /**
     * Backs saprotamAdapter; rows come either from the edit record or from
     * onSuccessCalcPpmRequest, and showDialogSaprotam searches it for duplicate ids.
     */
    private List<CultivationFeedSaprotamDetail> saprotamList = new ArrayList<>();
    private List<TreatmentDetail> treatmentDetailRequestList = new ArrayList<>();
    /**
     * Holds only the record loaded in edit mode; its id picks the record to update, while
     * onSuccessValidation sends a freshly built request of the same type.
     */
    private TreatmentRequest treatmentRequest;
    private InputTreatmentPresenter presenter;

    private TreatmentSaprotamAdapter saprotamAdapter;
    private String headerData = "";

    /**
     * Parallel lists from the presenter: index i of saprotamIdList belongs to index i of
     * saprotamNameList, and the spinner shows the names in the same order.
     */
    private List<Integer> saprotamIdList = new ArrayList<>();
    private List<String> saprotamNameList = new ArrayList<>();
    /**
     * The dialog's current choice, kept until the ppm callback turns it into a row.
     */
    private Integer saprotamId;
    private String saprotamNameSelected;

    /**
     * Views must be bound before the adapter is attached, and the adapter must be attached before
     * setDataFromIntent, because edit mode adds rows and notifies the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_treatment);
        ButterKnife.bind(this);
        inputValidationListener = this;
        presenter = new InputTreatmentPresenter(this,this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title,"Input Treatment",this);
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10,true);

        saprotamAdapter = new TreatmentSaprotamAdapter(saprotamList,this);
        rvSaprotam.setAdapter(saprotamAdapter);
        setDataFromIntent();
    }

    /**
     * Requires a pondResponseJson extra; the Gson result is read at once, so a missing extra
     * cannot be handled here.
     */
    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData",false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondOnSites = new Gson().fromJson(pondResponseJson,PondOnSites.class);

        // The default timestamp is now, in yyyy-MM-dd HH:mm:ss; edit mode replaces it with the
        // stored date.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // A pond without a cultivation id gives 0; for example, a null budidaya id sends
        // cultivationId 0 to the last-data request unless edit mode overrides it.
        cultivationId = pondOnSites.getBudidayaId() != null ? pondOnSites.getBudidayaId() : 0;
        presenter.getSaprotamList(pondOnSites.getSiteId());
        tvPondName.setText(pondOnSites.getName());
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());
        if (isEditData){
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title,"Edit Treatment",this);
            String json = getIntent().getStringExtra("dataTreatment");
            treatmentRequest = new Gson().fromJson(json,TreatmentRequest.class);
            cultivationId = treatmentRequest.getCultivationId();
            tvDoc.setText(treatmentRequest.getDoc() != null ? treatmentRequest.getDoc().toString() : "-");
            tvCycle.setText(treatmentRequest.getPeriodeSiklus() != null ? treatmentRequest.getPeriodeSiklus().toString() : "-");
            tvDate.setText(MethodUtil.formatDate(treatmentRequest.getTanggal()));

            for (TreatmentDetail detail : treatmentRequest.getTreatmentList()){
                // TreatmentDetail carries ppm as text, so it is parsed back to a double for the
                // row; for example, "0.25" becomes 0.25. The stored value fills the value field,
                // and the unused string fields are empty.
                saprotamList.add(new CultivationFeedSaprotamDetail("",detail.getNutritionId(),detail.getNutritionName(),"",detail.getValue(),Double.parseDouble(detail.getPpm()),""));
            }
            if (saprotamList.size() > 0){
                tvNoDataSaprotam.setVisibility(View.GONE);
            }
            saprotamAdapter.notifyDataSetChanged();
        }
        // Runs last so that, in edit mode, it uses the edited record's cultivation id and not the
        // pond's.
        presenter.getLastDataCultivationTreatment(pondOnSites.getId(), cultivationId);
    }

    /**
     * Pads hour and minute to two digits and fixes the seconds at zero; for example, 9 and 5 give
     * "<date> 09:05:00".
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2)   sHourOfDay = "0"+sHourOfDay;
        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2)   sMinute = "0"+sMinute;

        tvDate.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    /**
     * Only stores the date and opens the time picker; tvDate changes in onTimeSet, so cancelling
     * the time picker leaves the old timestamp.
     */
    @Override
    public void onDateSelected(String date) {
        this.date = date;
        pickerDialog.show();
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(InputTreatmentActivity.this, "Memproses data anda..", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed,InputTreatmentActivity.this,msg,"");
    }

    /**
     * Builds a new request from the pond, the current cultivationId and the tvDate text, with
     * category fixed at 1. Edit mode updates the loaded record by its id; otherwise it creates
     * one.
     */
    @Override
    public void onSuccessValidation() {
        TreatmentRequest treatmentRequest = new TreatmentRequest();
        treatmentRequest.setKategori(1);
        treatmentRequest.setSiteId(pondOnSites.getSiteId());
        treatmentRequest.setPondId(pondOnSites.getId());
        treatmentRequest.setCultivationId(cultivationId);
        treatmentRequest.setPeriodeSiklus(pondOnSites.getBudidayaPeriodeSiklus());
        treatmentRequest.setTanggal(tvDate.getText().toString());
        // Rebuilt on every save attempt so a retry does not send duplicates
        treatmentDetailRequestList.clear();
        for (CultivationFeedSaprotamDetail detail : saprotamAdapter.getFeedDetailList()){
            TreatmentDetail treatmentDetail = new TreatmentDetail();
            treatmentDetail.setNutritionId(detail.getSapotramId());
            // Each ppm goes through BigDecimal so the text has no exponent; for example, Double
            // 1.0E-4 prints as "1.0E-4", which becomes "0.00010".
            BigDecimal bigDecimal = new BigDecimal(detail.getPpm().toString());
            treatmentDetail.setPpm(bigDecimal.toPlainString());
            treatmentDetail.setValue(detail.getValue());
            treatmentDetailRequestList.add(treatmentDetail);
        }
        treatmentRequest.setTreatmentList(treatmentDetailRequestList);
        if (isEditData){
            presenter.updateTreatment(this.treatmentRequest.getId(),treatmentRequest);
        }else{
            presenter.createTreatment(treatmentRequest);
        }
    }

    /**
     * After an update it closes with super.onBackPressed, which skips the exit confirmation this
     * class adds.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data treatment", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null)editText.setError(msg);
        MethodUtil.showCustomToast(InputTreatmentActivity.this,msg,R.drawable.logo_maxmar);
    }

    /**
     * A successful create does not close the screen; it shows the after-saved dialog.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * Back closes without the exit confirmation. Add Data fetches the site, whose ponds arrive in
     * onSuccessPondRequest and open the pond picker.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved,InputTreatmentActivity.this);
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
        showDialogPickerPond(sitesResponse.getPonds());
    }

    /**
     * Lets the user pick any pond of the site and an input type, then replaces this screen with
     * the chosen input screen for that pond. The new screen gets no isEditData extra, so it opens
     * in create mode.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input,InputTreatmentActivity.this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);

        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        int index = 0;
        int indexPond = 0;
        List<String> pondNameList = new ArrayList<>();
        // Finds the current pond by name so the spinner can preselect it. The loop does not stop
        // at a match, so with duplicate names the last one wins; with no match index 0 is used.
        for (PondOnSites pondOnSites: pondOnSitesList){
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(this.pondOnSites.getName())){
                indexPond = index;
            }
            index++;
        }
        // Starts as an empty pond and is replaced when the spinner reports a selection;
        // onNothingSelected resets it to empty.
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
        // If no radio button is checked the dialog just closes and nothing starts. Each branch
        // sends the selected pond as JSON and finishes this activity.
        btnProses.setOnClickListener(view -> {
            dialog.dismiss();
            if (cbFisika.isChecked()){
                Intent intent = new Intent(InputTreatmentActivity.this, InputParameterFisikaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbKimia.isChecked()){
                Intent intent = new Intent(InputTreatmentActivity.this, InputParameterKimiaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbBiologi.isChecked()){
                Intent intent = new Intent(InputTreatmentActivity.this, InputParameterBiologyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbTreatmentHarian.isChecked()){
                Intent intent = new Intent(InputTreatmentActivity.this, InputTreatmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbPertumbuhanUdang.isChecked()){
                Intent intent = new Intent(InputTreatmentActivity.this, InputDataBudidayaUdangActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }else if (cbPakan.isChecked()){
                Intent intent = new Intent(InputTreatmentActivity.this, InputDataBudidayaPakanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }
        });
        // Guarded because selecting index 0 on an empty spinner would be out of range.
        if (pondNameList.size() > 0){
            spinner_kolam.setSelection(indexPond);
        }
    }

    /**
     * Shows the last input date, but treatment and function only from the first detail; with an
     * empty detail list those two views keep their previous text.
     */
    @Override
    public void onSuccessLastDataRequest(LastDataBudidayaTreatment dataBudidayaTreatment) {
        tvDateLastData.setText(dataBudidayaTreatment.getTanggalInput());
        if (dataBudidayaTreatment.getCultivationTreatmentDetail().size() > 0){
            LastDataBudidayaTreatment.CultivationTreatmentDetail cultivationTreatmentDetail = dataBudidayaTreatment.getCultivationTreatmentDetail().get(0);
            tvLastTreatment.setText(cultivationTreatmentDetail.getTreatment());
            tvLastFunction.setText(cultivationTreatmentDetail.getFungsi());
        }
    }
    /**
     * Puts a confirmation dialog in front of leaving. Paths that must leave at once call
     * super.onBackPressed directly to skip it.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit,this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onEmptySaprotam() {
        Toast.makeText(this, "Tidak ada data saprotam", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces both lists by reference; a saprotam dialog opened before this callback arrives
     * shows the initial empty lists.
     */
    @Override
    public void onSuccessSaprotamRequest(List<Integer> saprotamIdList, List<String> saprotamNameList) {
        this.saprotamIdList = saprotamIdList;
        this.saprotamNameList = saprotamNameList;
    }

    /**
     * Each opening clears the previous choice, so a stale id from an earlier dialog cannot be
     * added.
     */
    private void showDialogSaprotam() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_saprotam_treatment,this);
        saprotamId = null;
        saprotamNameSelected = null;
        Spinner spinnerSaprotam = dialog.findViewById(R.id.spinnerSaprotam);
        EditText etJumlahSaprotam = dialog.findViewById(R.id.etJumlahSaprotam);
        Button btnAddSaprotam = dialog.findViewById(R.id.btnAddSaprotam);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_text, saprotamNameList);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

        spinnerSaprotam.setAdapter(arrayAdapter);

        spinnerSaprotam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry is not a selectable saprotam
                if (position > 0){
                    saprotamId = saprotamIdList.get(position);
                    saprotamNameSelected = saprotamNameList.get(position);
                }else{
                    saprotamId = null;
                    saprotamNameSelected = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnAddSaprotam.setOnClickListener(v -> {
            // saprotamId is reset when the dialog opens and when the placeholder is selected, so
            // only a choice made in this dialog counts as selected.
            if (saprotamId == null){
                MethodUtil.showCustomToast(this,"Silahkan pilih merk pakan",R.drawable.ic_error_login);
            }else if (etJumlahSaprotam.getText().toString().equals("")){
                etJumlahSaprotam.setError("Wajib diisi");
            }else if (etJumlahSaprotam.getText().toString().equals("0")){
                etJumlahSaprotam.setError("Jumlah tidak boleh sama dengan 0");
            }else if (MethodUtil.isNotValidInputDecimal(etJumlahSaprotam)){

            }else{
                CultivationFeedSaprotamDetail addedDetail = null;
                // Rejects a saprotam whose id is already in the list; each saprotam may appear
                // only once.
                for(CultivationFeedSaprotamDetail saprotamDetail : saprotamList){
                    if (saprotamId.equals(saprotamDetail.getSapotramId())){
                        addedDetail = saprotamDetail;
                        break;
                    }
                }
                if (addedDetail != null){
                    MethodUtil.showCustomToast(this,addedDetail.getSaprotamName() +" sudah ditambahkan",R.drawable.ic_error_login);
                }else {
                    // The amount goes through MethodUtil.replaceDecimalComma before parsing. The
                    // row is not added here: the dialog closes at once, and the row appears in
                    // onSuccessCalcPpmRequest.
                    presenter.calcPpmTreatment(pondOnSites.getId(),Double.parseDouble(MethodUtil.replaceDecimalComma(etJumlahSaprotam.getText().toString())),tvDate.getText().toString(),pondOnSites.getBudidayaPeriodeSiklus(),1);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Turns the presenter's result into a row, using saprotamId and saprotamNameSelected as they
     * stand when the callback runs. A null ppm becomes 0.0, and the returned value fills both
     * value fields.
     */
    @Override
    public void onSuccessCalcPpmRequest(Double value, Double ppm) {
        Double ppmD = ppm != null ? ppm : 0.0;
        BigDecimal bigDecimal = new BigDecimal(ppmD.toString());
        // The BigDecimal round trip keeps the same double; for example, 1.0E-4 goes to "0.00010"
        // and parses back to 1.0E-4.
        saprotamList.add(new CultivationFeedSaprotamDetail(tvDate.getText().toString(),saprotamId,saprotamNameSelected,value.toString(),value.toString(),Double.parseDouble(bigDecimal.toPlainString()),""));
        saprotamAdapter.notifyDataSetChanged();
        tvNoDataSaprotam.setVisibility(View.GONE);
    }
}
