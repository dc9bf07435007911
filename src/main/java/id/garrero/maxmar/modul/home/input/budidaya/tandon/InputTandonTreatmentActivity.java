/*
 * Lets the user record a water-treatment entry for one pond. The entry is a dated list of saprotam
 * items, each with an amount and a ppm value calculated by the server. The pond, and for edits the
 * existing entry, come in as Gson JSON extras on the Intent. setDataFromIntent fills the screen
 * and starts the presenter requests. The presenter answers through the view callbacks, and saving
 * goes through checkInputValidation, then onSuccessValidation, then a create or update call. After
 * a save, a follow-up dialog can fetch the site's ponds and open another input screen for a chosen
 * pond.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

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
import id.garrero.maxmar.modul.home.input.budidaya.tandon.biology.InputTandonBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia.InputTandonKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.physic.InputTandonFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.TreatmentSaprotamAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InputTandonTreatmentActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputTandonTreatmentView, InputValidationListener {


    /**
     * Raw JSON from the "pondResponseJson" extra, decoded into pondOnSites. That pond supplies the
     * site, pond and cycle ids for every request made here.
     */
    private String pondResponseJson;
    private PondOnSites pondOnSites;
    private RangeTimePickerDialog pickerDialog;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvDateLastData)
    TextView tvDateLastData;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.etTreatment)
    EditText etTreatment;
    @BindView(R.id.etFungsi)
    EditText etFungsi;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvNoDataSaprotam)
    TextView tvNoDataSaprotam;
    @BindView(R.id.rvSaprotam)
    RecyclerView rvSaprotam;
    @BindView(R.id.tvLastTreatment)
    TextView tvLastTreatment;
    @BindView(R.id.tvLastFunction)
    TextView tvLastFunction;
    private TreatmentSaprotamAdapter saprotamAdapter;
    private InputTandonTreatmentPresenter presenter;
    /**
     * Date part chosen in the date picker, kept until onTimeSet adds the time to it.
     */
    private String date = "";

    private String headerData = "";

    /**
     * Starts as the pond's budidaya id, or 0 when that is null. In edit mode it is replaced by the
     * loaded entry's cultivation id.
     */
    private int cultivationId = 0;
    /**
     * Id of the last item picked in the saprotam dialog. 0 means nothing has been picked yet.
     * onSuccessCalcPpmRequest reads it when the ppm result arrives, so it must still hold that
     * pick.
     */
    private int saprotamId;
    private String saprotamNameSelected;
    private PondOnSites pondOnSitesFromAnother;
    private boolean isEditData;
    /**
     * Entry decoded from the "dataTreatment" extra, set only in edit mode. Its id picks the record
     * that updateTreatment changes.
     */
    private TreatmentRequest treatmentRequest;

    private List<CultivationFeedSaprotamDetail> saprotamList = new ArrayList<>();
    private List<TreatmentDetail> treatmentDetailRequestList = new ArrayList<>();
    /**
     * Parallel lists from the presenter: the id at index i belongs to the name at index i.
     */
    private List<Integer> saprotamIdList = new ArrayList<>();
    private List<String> saprotamNameList = new ArrayList<>();

    /**
     * Points at this activity itself, so validation results come back to onSuccessValidation and
     * onFailedValidation here.
     */
    private InputValidationListener inputValidationListener;

    /**
     * Routes through the overridden onBackPressed, so the back arrow also asks for confirmation
     * before leaving.
     */
    @OnClick(R.id.ivBack)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Opens the date picker. onDateSelected then opens the time picker, and onTimeSet writes the
     * combined value.
     */
    @OnClick(R.id.tvTimePicker)
    void onClickDate() {
        MethodUtil.showDatePicker(InputTandonTreatmentActivity.this,InputTandonTreatmentActivity.this );
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * The only rule checked is that at least one saprotam row exists. An empty list puts the error
     * on etFungsi and stops before anything is sent.
     */
    private void checkInputValidation() {
        if (saprotamAdapter.getFeedDetailList().size() == 0) {
            inputValidationListener.onFailedValidation(etFungsi, "Saprotam tidak boleh kosong");
            return;
        }


        inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_tandon_treatment);

        // Views must be bound before setDataFromIntent writes to them.
        ButterKnife.bind(this);
        inputValidationListener = this;
        // The presenter and adapter are created before setDataFromIntent, which calls the
        // presenter and notifies the adapter in edit mode.
        presenter = new InputTandonTreatmentPresenter(this, this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Treatment", InputTandonTreatmentActivity.this);

        saprotamAdapter = new TreatmentSaprotamAdapter(saprotamList, this);
        rvSaprotam.setAdapter(saprotamAdapter);
        setDataFromIntent();

        // Built after the data is loaded. It is only shown later, from onDateSelected.
        pickerDialog = new RangeTimePickerDialog(InputTandonTreatmentActivity.this, this, 20, 10, true);
    }

    @OnClick(R.id.tvAddSaprotam)
    void onClickAddSaprotam() {
        showDialogSaprotam();
    }

    /**
     * Requires a "pondResponseJson" extra that decodes to a pond, because every following line
     * reads pondOnSites. The screen opens with the current time in yyyy-MM-dd HH:mm:ss, and the
     * saprotam choices are requested for the pond's site.
     */
    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();

        tvDate.setText(sdf.format(currentDate));

        cultivationId = pondOnSites.getBudidayaId() != null ? pondOnSites.getBudidayaId() : 0;
        presenter.getSaprotamList(pondOnSites.getSiteId());
        tvPondName.setText(pondOnSites.getName());
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());


        // Edit mode overwrites the cultivation id, DOC, cycle and date with the stored entry's
        // values. It also rebuilds the saprotam rows from the entry's treatment list.
        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Treatment", InputTandonTreatmentActivity.this);

            String json = getIntent().getStringExtra("dataTreatment");
            treatmentRequest = new Gson().fromJson(json, TreatmentRequest.class);
            cultivationId = treatmentRequest.getCultivationId();

            tvDoc.setText(treatmentRequest.getDoc() != null ? treatmentRequest.getDoc().toString() : "-");
            tvCycle.setText(treatmentRequest.getPeriodeSiklus() != null ? treatmentRequest.getPeriodeSiklus().toString() : "-");

            tvDate.setText(MethodUtil.formatDate(treatmentRequest.getTanggal()));

            for (TreatmentDetail treatment : treatmentRequest.getTreatmentList()) {
                // Each stored detail's ppm is a string and is parsed to a double here, so it must
                // be numeric. The stored value fills the amount field.
                saprotamList.add(new CultivationFeedSaprotamDetail("", treatment.getNutritionId(), treatment.getNutritionName(), "", treatment.getValue(), Double.parseDouble(treatment.getPpm()), ""));
            }

            if (saprotamList.size() > 0) {
                tvNoDataSaprotam.setVisibility(View.GONE);
            }

            saprotamAdapter.notifyDataSetChanged();
        }
        // Runs after the edit branch so that it uses the entry's cultivation id when editing.
        presenter.getLastDataCultivationTreatment(pondOnSites.getId(), cultivationId);

    }

    /**
     * Zero-pads hour and minute to two digits and always uses 00 for seconds. For example, 7 and 5
     * give "07:05:00", which is appended to the picked date.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String hourDay = String.valueOf(hourOfDay);
        if (hourDay.length() < 2) {
            hourDay = "0" + hourDay;
        }

        String am_pm = String.valueOf(minute);
        if (am_pm.length() < 2) {
            am_pm = "0" + am_pm;
        }

        tvDate.setText(date + " " + hourDay + ":" + am_pm + ":00");
    }

    @Override
    public void onDateSelected(String date) {
        this.date = date;
        pickerDialog.show();
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(InputTandonTreatmentActivity.this, "Memproses data anda..", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(InputTandonTreatmentActivity.this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, InputTandonTreatmentActivity.this, msg, "");
    }

    /**
     * Builds a new request from the pond, the cultivation id, the displayed date text and the
     * current adapter rows. The local treatmentRequest hides the field. The field is still read
     * below for the id of the entry being edited. The cycle always comes from the pond, even when
     * editing.
     */
    @Override
    public void onSuccessValidation() {
        TreatmentRequest treatmentRequest = new TreatmentRequest();
        treatmentRequest.setKategori(2);
        treatmentRequest.setSiteId(pondOnSites.getSiteId());
        treatmentRequest.setPondId(pondOnSites.getId());
        treatmentRequest.setPeriodeSiklus(pondOnSites.getBudidayaPeriodeSiklus());
        treatmentRequest.setCultivationId(cultivationId);
        treatmentRequest.setTanggal(tvDate.getText().toString());

        // Cleared so that a second save attempt does not send the rows twice.
        treatmentDetailRequestList.clear();
        for (CultivationFeedSaprotamDetail cultivationFeedSaprotamDetail : saprotamAdapter.getFeedDetailList()) {
            TreatmentDetail treatmentDetail = new TreatmentDetail();
            treatmentDetail.setNutritionId(cultivationFeedSaprotamDetail.getSapotramId());
            treatmentDetail.setPpm(String.valueOf(cultivationFeedSaprotamDetail.getPpm()));
            treatmentDetail.setValue(cultivationFeedSaprotamDetail.getValue());

            treatmentDetailRequestList.add(treatmentDetail);
        }

        treatmentRequest.setTreatmentList(treatmentDetailRequestList);

        if (isEditData) {
            presenter.updateTreatment(this.treatmentRequest.getId(), treatmentRequest);
        } else {
            presenter.createTreatment(treatmentRequest);
        }
    }

    /**
     * editText may be null, in which case only the toast is shown.
     */
    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null) {
            editText.setError(msg);
        }

        MethodUtil.showCustomToast(InputTandonTreatmentActivity.this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        showDialogAfterSaved();
    }

    /**
     * "Back" closes the screen through super.onBackPressed, skipping the exit-confirmation dialog.
     * "Add data" asks for the site's ponds, and the answer arrives in onSuccessPondRequest.
     */
    private void showDialogAfterSaved() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, InputTandonTreatmentActivity.this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        btnKembali.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTambahData.setOnClickListener(v -> {
            dialog.dismiss();
            presenter.getSite(pondOnSites.getSiteId());
        });
    }

    /**
     * Keeps only ponds whose type name equals "Tandon" or "Treatment" exactly, including case. It
     * then lets the user pick one of them.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {

        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for (PondOnSites pondOnSitesResponse : sitesResponse.getPonds()) {
            if (pondOnSitesResponse.getTypeName().equals("Tandon") || pondOnSitesResponse.getTypeName().equals("Treatment")) {
                pondOnSitesList.add(pondOnSitesResponse);
            }
        }

        showDialogPickerPond(pondOnSitesList);
    }

    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input_tandon, InputTandonTreatmentActivity.this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);


        SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

        // Finds the current pond's place in the list by name. If names repeat, the last match
        // wins. With no match, position stays 0. Example: names A, B, C with current pond B gives
        // position 1.
        int index = 0;
        int position = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(this.pondOnSites.getName())) {
                position = index;
            }
            index++;
        }

        // Starts as an empty pond so the buttons below always have an object to serialize, even if
        // no item gets selected.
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

        // The first checked radio button, in the order Fisika, Kimia, Biologi, Treatment, decides
        // which screen opens. If none is checked, the dialog just closes. Each target gets the
        // chosen pond under the same "pondResponseJson" key that setDataFromIntent reads. The last
        // branch opens this activity again without "isEditData", so it starts in create mode.
        btnProses.setOnClickListener(v -> {
            dialog.dismiss();
            if (cbFisika.isChecked()) {
                Intent intent = new Intent(InputTandonTreatmentActivity.this, InputTandonFisikaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(InputTandonTreatmentActivity.this, InputTandonKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(InputTandonTreatmentActivity.this, InputTandonBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(InputTandonTreatmentActivity.this, InputTandonTreatmentActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // The listener is already registered, so this selection also sets pondOnSitesFromAnother
        // to the preselected pond.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(position);
        }

    }

    /**
     * Shows the last entry's date and only the first detail's treatment and function. An empty
     * detail list leaves those two labels unchanged.
     */
    @Override
    public void onSuccessLastDataRequest(LastDataBudidayaTreatment dataBudidayaTreatment) {
        tvDateLastData.setText(dataBudidayaTreatment.getTanggalInput());
        if (dataBudidayaTreatment.getCultivationTreatmentDetail().size() > 0) {
            LastDataBudidayaTreatment.CultivationTreatmentDetail lastTreatmentDetail = dataBudidayaTreatment.getCultivationTreatmentDetail().get(0);
            tvLastTreatment.setText(lastTreatmentDetail.getTreatment());
            tvLastFunction.setText(lastTreatmentDetail.getFungsi());
        }
    }

    @Override
    public void onEmptySaprotam() {
        Toast.makeText(this, "Tidak ada data saprotam", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces both lists. A saprotam dialog opened before this callback arrives shows the lists
     * as they were then.
     */
    @Override
    public void onSuccessSaprotamRequest(List<Integer> saprotamIdList, List<String> saprotamNameList) {
        this.saprotamIdList = saprotamIdList;
        this.saprotamNameList = saprotamNameList;
    }

    /**
     * The spinner is filled from saprotamNameList, and index 0 is never taken as a choice. The
     * amount must be non-empty and not exactly "0". A value such as "0.0" still passes. An item
     * already in saprotamList is rejected by id. The amount then goes to the presenter for a ppm
     * calculation, and the row is only added when onSuccessCalcPpmRequest answers.
     */
    private void showDialogSaprotam() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_saprotam, InputTandonTreatmentActivity.this);
        Spinner spinnerSaprotam = dialog.findViewById(R.id.spinnerSaprotam);
        EditText etJumlahSaprotam = dialog.findViewById(R.id.etJumlahSaprotam);
        Button btnAddSaprotam = dialog.findViewById(R.id.btnAddSaprotam);

        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_text, saprotamNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

        spinnerSaprotam.setAdapter(adapter);
        spinnerSaprotam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Id and name are read at the same index of the parallel lists.
                    saprotamId = saprotamIdList.get(position);
                    saprotamNameSelected = saprotamNameList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnAddSaprotam.setOnClickListener(v -> {
            if (saprotamId == 0) {
                MethodUtil.showCustomToast(InputTandonTreatmentActivity.this, "Silahkan pilih merk pakan", R.drawable.ic_error_login);
                return;
            }

            if (etJumlahSaprotam.getText().toString().equals("")) {
                etJumlahSaprotam.setError("Wajib diisi");
                return;
            }
            if (etJumlahSaprotam.getText().toString().equals("0")) {
                etJumlahSaprotam.setError("Jumlah tidak boleh sama dengan 0");
                return;
            }

            for (CultivationFeedSaprotamDetail saprotamId : saprotamList) {
                if (this.saprotamId == saprotamId.getSapotramId()) {
                    MethodUtil.showCustomToast(InputTandonTreatmentActivity.this, saprotamId.getSaprotamName() + " sudah ditambahkan", R.drawable.ic_error_login);
                    return;
                }

            }

            // The amount text must parse as a double. The displayed date and the pond's cycle are
            // sent with it.
            presenter.calcPpmTreatment(pondOnSites.getId(), Double.parseDouble(etJumlahSaprotam.getText().toString()), tvDate.getText().toString(), pondOnSites.getBudidayaPeriodeSiklus());

            // The dialog closes without waiting for the ppm result, so a failed request adds no
            // row.
            dialog.dismiss();

        });
    }

    @Override
    public void onSuccessCalcPpmRequest(Double value, Double ppm) {
        Double convertedPpm = (ppm != null) ? ppm.doubleValue() : 0d;
        BigDecimal big = new BigDecimal(convertedPpm.toString());
        saprotamList.add(new CultivationFeedSaprotamDetail(tvDate.getText().toString(), saprotamId, saprotamNameSelected, value.toString(), value.toString(), Double.parseDouble(big.toPlainString()), ""));

        saprotamAdapter.notifyDataSetChanged();
        tvNoDataSaprotam.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data treatment", Toast.LENGTH_SHORT).show();
        // Calls super directly so a successful update leaves the screen without the
        // exit-confirmation dialog.
        super.onBackPressed();
    }

    /**
     * Only "Keluar" leaves the screen, through super.onBackPressed. "Tidak" just closes the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, InputTandonTreatmentActivity.this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTidak.setOnClickListener(v -> dialog.dismiss());
    }
}
