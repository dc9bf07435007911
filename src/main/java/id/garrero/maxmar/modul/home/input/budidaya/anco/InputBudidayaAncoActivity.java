/*
 * Runs the screen for recording anco checks on one pond. It reads the pond from a JSON extra, and
 * in edit mode an existing record too. It loads grade and pond-anco choices through the presenter,
 * and it lets the user add or edit per-anco entries. Those entries are held in
 * cultivationAncoDetailList and shown by the adapter. Saving checks that the pond has a
 * cultivation id, builds a request from the header fields and the entry list, and asks the
 * presenter to create or update it; the presenter reports back through the view callbacks here.
 * After a create, the user can leave or jump to another input screen for a cultivated pond on the
 * same site.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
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
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoDetail;
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoRequst;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.CultivationAncoResponse;
import id.garrero.maxmar.component.network.response.budidaya.anco.GradeAnco;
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
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own view, validation listener, adapter listener and time-set listener, so the
 * presenter, the adapter and the time picker all call back into this one instance.
 */
public class InputBudidayaAncoActivity extends AppCompatActivity implements InputBudidayaAncoAdapter.AncoAdapterListener,
        TimePickerDialog.OnTimeSetListener,
        OnDateSelectedListener,
        CommonInterface,
        InputBudidayaAncoView,
        InputValidationListener {

    /**
     * Date part stored by onDateSelected and put in front of the time in onTimeSet.
     */
    private String date = "";
    private RangeTimePickerDialog pickerDialog;
    private String pondResponseJson = "";
    private long waterColorId = 0;
    /**
     * Zero when the pond has no cultivation id; checkInputValidation refuses to save in that case.
     */
    private Integer cultivationId = 0;
    /**
     * pondResponse is the pond being recorded; pondOnSitesFromAnother is the pond chosen in the
     * after-save picker and sent on to the next screen.
     */
    private PondOnSites pondResponse, pondOnSitesFromAnother;
    private InputBudidayaAncoPresenter presenter;

    private InputBudidayaAncoAdapter adapter;
    private InputValidationListener inputValidationListener;

    private List<GradeAnco> gradeAncoList = new ArrayList<>();
    /**
     * Parallel lists: index i of gradeNameList names the grade whose id sits at index i of
     * gradeIdList. The presenter callback replaces both lists at once.
     */
    private List<String> gradeNameList = new ArrayList<>();
    private List<Integer> gradeIdList = new ArrayList<>();
    /**
     * Shared by the add and edit dialogs. Each grade spinner selection overwrites it, and the edit
     * dialog first seeds it from the entry it opens.
     */
    private Integer gradeIdSelected;
    private String gradeNameSelected;
    private boolean isEditData;
    private CultivationAncoResponse cultivationAncoResponse;
    /**
     * Entries to be saved. In edit mode this field is replaced by the record's own list, so the
     * adapter is handed the new list through updateData.
     */
    private List<CultivationAncoDetail> cultivationAncoDetailList = new ArrayList<>();
    /**
     * Parallel lists like the grade lists: the same index gives a pond anco's name and its id.
     */
    private List<String> pondAncoNameList = new ArrayList<>();
    private List<Integer> pondAncoIdList = new ArrayList<>();
    /**
     * Stays null until a pond anco is picked in an add dialog, and then keeps its value from one
     * dialog to the next.
     */
    private Integer pondAncoIdSelected;
    private String pondAncoNameSelected;


    @BindView(R.id.rvAnco)
    RecyclerView rvAnco;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvCycle)
    TextView tvCycle;


    /**
     * Shared by every date-time picker, so each picker opens at the last date and time chosen in
     * any of them.
     */
    private Calendar calendar;
    @BindView(R.id.tvDateAnco)
    TextView tvDateAnco;
    @BindView(R.id.tvNoDataParameter)
    TextView tvNoDataParameter;

    /**
     * Goes through the overridden onBackPressed, so the exit confirmation is shown here as well.
     */
    @OnClick(R.id.llbackbutton)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tvDateAnco)
    void onClickDate() {
        showDateTimePickerDialog(tvDateAnco);
    }

    @OnClick(R.id.btngambarangsilakan)
    void onClickAnco() {
        showDialogAddAnco();
    }

    /**
     * Builds the add dialog from the grade and pond-anco lists received so far. If a presenter
     * callback has not arrived yet, that spinner has no items.
     */
    private void showDialogAddAnco() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_detail_anco, InputBudidayaAncoActivity.this);
        SmartMaterialSpinner<String> spinnerPond = dialog.findViewById(R.id.spinnerAnco);
        SmartMaterialSpinner<String> spinnerGrade = dialog.findViewById(R.id.spinnerGrade);
        Button btnAddParameter = dialog.findViewById(R.id.btnAdd);

        spinnerGrade.setItem(gradeNameList);
        spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // pos indexes both parallel lists, so the name and the id stay paired.
                gradeNameSelected = gradeNameList.get(pos);
                gradeIdSelected = gradeIdList.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Preselects the first grade when grades are loaded, so the dialog opens with a choice
        // shown.
        if (gradeNameList.size() > 0) {
            spinnerGrade.setSelection(0);
        }

        spinnerPond.setItem(pondAncoNameList);
        spinnerPond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pondAncoIdSelected = pondAncoIdList.get(position);
                pondAncoNameSelected = pondAncoNameList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (pondAncoNameList.size() > 0) {
            spinnerPond.setSelection(0);
        }

        // Rejects a missing anco, and any anco whose id is already in the list, so each pond anco
        // appears at most once. Ids are compared with equals because both are Integer objects.
        btnAddParameter.setOnClickListener(v -> {
            if (pondAncoIdSelected == null) {
                Toast.makeText(this, "Anco belum dipilih", Toast.LENGTH_SHORT).show();
                return;
            }
            for (CultivationAncoDetail cultivationAncoDetail : cultivationAncoDetailList) {
                if (pondAncoIdSelected.equals(cultivationAncoDetail.getPondAncoId())) {
                    Toast.makeText(this, "Anco tersebut sudah dipilih", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            dialog.dismiss();
            CultivationAncoDetail cultivationAncoDetail = new CultivationAncoDetail();
            // The entry takes the current header date, converted by MethodUtil.formatDate from its
            // dd-MM-yyyy, HH:mm display text, rather than a date of its own.
            cultivationAncoDetail.setTanggal(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvDateAnco.getText().toString()));
            cultivationAncoDetail.setPondAncoId(pondAncoIdSelected);
            cultivationAncoDetail.setPondAncoName(pondAncoNameSelected);
            cultivationAncoDetail.setGradeId(gradeIdSelected);
            cultivationAncoDetail.setGradeName(gradeNameSelected);
            cultivationAncoDetailList.add(cultivationAncoDetail);
            adapter.updateData(cultivationAncoDetailList);
            // The empty-state text is swapped for the list once an entry exists.
            tvNoDataParameter.setVisibility(View.GONE);
            rvAnco.setVisibility(View.VISIBLE);
        });
    }

    @OnClick(R.id.btnsimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Routes through inputValidationListener, which onCreate sets to this activity, so the outcome
     * lands in onFailedValidation or onSuccessValidation below.
     */
    private void checkInputValidation() {
        if (cultivationId == 0) {
            inputValidationListener.onFailedValidation(null, "Kolam tidak dalam masa budidaya");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_budidaya_anco);
        ButterKnife.bind(this);

        // Must be set before any save click, because checkInputValidation calls through it.
        inputValidationListener = this;

        calendar = Calendar.getInstance();
        presenter = new InputBudidayaAncoPresenter(this, this);
        pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);

        // The adapter starts with the initial empty list; later lists reach it through updateData.
        adapter = new InputBudidayaAncoAdapter(cultivationAncoDetailList, this, this);
        rvAnco.setAdapter(adapter);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Anco", this);
        // Runs after ButterKnife.bind because it writes to the bound views.
        setDataFromIntent();
    }

    /**
     * Requires the pondResponseJson extra, because the parsed pond is used below without a null
     * check.
     */
    private void setDataFromIntent() {
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // A pond with no cultivation id becomes 0, the value that checkInputValidation rejects.
        cultivationId = pondResponse.getBudidayaId() != null ? pondResponse.getBudidayaId() : 0;

        tvPondName.setText(pondResponse.getName());
        tvLuas.setText(pondResponse.getSizeM2Uom());
        tvDoc.setText(pondResponse.getBudidayaDoc() != null ? pondResponse.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondResponse.getBudidayaPeriodeSiklus() != null ? pondResponse.getBudidayaPeriodeSiklus().toString() : "-");
        // Defaults the header to the current time, in the day-month-year and 24-hour pattern that
        // is parsed again on save.
        tvDateAnco.setText(new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault()).format(new Date()));

        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Anco", this);
            String json = getIntent().getStringExtra("cultivationAncoResponse");
            cultivationAncoResponse = new Gson().fromJson(json, CultivationAncoResponse.class);
            // Edit mode overrides the date, DOC and cycle with the stored record's values. The
            // stored date arrives as yyyy-MM-dd'T'HH:mm:ss and is shown in the display pattern.
            tvDateAnco.setText(MethodUtil.formatDate(cultivationAncoResponse.getTanggal(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy, HH:mm"));
            tvDoc.setText(cultivationAncoResponse.getDoc() != null ? cultivationAncoResponse.getDoc().toString() : "-");
            tvCycle.setText(cultivationAncoResponse.getPeriodeSiklus() != null ? cultivationAncoResponse.getPeriodeSiklus().toString() : "-");

            // The list is taken from the record itself, so later adds and edits change that
            // record's list.
            cultivationAncoDetailList = cultivationAncoResponse.getCultivationAncoDetail();
            if (cultivationAncoDetailList.size() > 0) {
                tvNoDataParameter.setVisibility(View.GONE);
                rvAnco.setVisibility(View.VISIBLE);
            }
            adapter.updateData(cultivationAncoDetailList);
        }
        // Results come back through onSuccessGradeRequest and onSuccessPondAncoRequest, which
        // replace the spinner source lists.
        presenter.getGradeAnco();
        presenter.getPondAncoList(pondResponse.getId());
    }


    /**
     * Zero-pads each part to two digits, so hour 7 and minute 5 give "07:05:00" after the stored
     * date.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2)
            sHourOfDay = "0" + sHourOfDay;

        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2)
            sMinute = "0" + sMinute;
        tvDateAnco.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    @Override
    public void onDateSelected(String date) {
        // Keeps the chosen date for onTimeSet, then opens the time picker.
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

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onFailureLastDataRequest(String errorResponse) {

    }

    /**
     * Builds the request from the displayed date, the pond's site, id and cycle, the cultivation
     * id and the current entry list. Edit mode updates the stored record by its id; otherwise a
     * new record is created.
     */
    @Override
    public void onSuccessValidation() {
        CultivationAncoRequst cultivationAncoRequst = new CultivationAncoRequst();
        cultivationAncoRequst.setTanggal(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvDateAnco.getText().toString()));
        cultivationAncoRequst.setSiteId(pondResponse.getSiteId());
        cultivationAncoRequst.setPondId(pondResponse.getId());
        cultivationAncoRequst.setPeriodeSiklus(pondResponse.getBudidayaPeriodeSiklus());
        cultivationAncoRequst.setCultivationId(cultivationId);
        cultivationAncoRequst.setCultivationAncoDetails(cultivationAncoDetailList);

        if (isEditData) {
            presenter.updateBudidayaAnco(cultivationAncoResponse.getId(), cultivationAncoRequst);
        } else {
            presenter.createCultivationAnco(cultivationAncoRequst);
        }

    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // A null EditText only skips the field error; the toast is shown either way.
        if (editText != null)
            editText.setError(msg);

        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data anco", Toast.LENGTH_SHORT).show();

        // Calls the superclass back handling directly, so the screen closes without the exit
        // confirmation.
        super.onBackPressed();
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data anco", Toast.LENGTH_SHORT).show();

        // A create, unlike an update, offers a choice between leaving and going on to another
        // input.
        showDialogAfterSaved();
    }

    private void showDialogAfterSaved() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, InputBudidayaAncoActivity.this);
        Button btnKembali = dialog.findViewById(R.id.btnKembali);
        Button btnTambahData = dialog.findViewById(R.id.btnTambahData);

        btnKembali.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTambahData.setOnClickListener(v -> {
            dialog.dismiss();
            // Fetches the site; its ponds arrive in onSuccessPondRequest, which opens the pond
            // picker.
            presenter.getSiteById(pondResponse.getSiteId());
        });
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Keeps only ponds with a cultivation id, the same condition this screen needs in order to
        // save.
        List<PondOnSites> pondOnSitesList = new ArrayList<>();
        for (PondOnSites pondOnSites: sitesResponse.getPonds()){
            if (pondOnSites.getBudidayaId()!=null){
                pondOnSitesList.add(pondOnSites);
            }
        }

        showDialogPickerPond(pondOnSitesList);
    }

    @Override
    public void onSuccessGradeRequest(List<String> gradeName, List<Integer> gradeId) {
        gradeNameList = gradeName;
        gradeIdList = gradeId;
    }

    @Override
    public void onSuccessPondAncoRequest(List<String> pondAncoNameList, List<Integer> pondAncoIdList) {
        this.pondAncoNameList = pondAncoNameList;
        this.pondAncoIdList = pondAncoIdList;
    }

    /**
     * The spinner lists the filtered ponds by name, and the picked pond is sent as JSON to
     * whichever input screen is chosen.
     */
    private void showDialogPickerPond(List<PondOnSites> pondOnSitesList) {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input, this);
        RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
        RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
        RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
        RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
        RadioButton cbPertumbuhanUdang = dialog.findViewById(R.id.cbPertumbuhanUdang);
        RadioButton cbPakan = dialog.findViewById(R.id.cbPakan);
        SmartMaterialSpinner<String> spinnerKolam = dialog.findViewById(R.id.spinner_kolam);

        // pos ends at the last pond whose name matches the current pond, or 0 if none matches. For
        // names [A, B, C] with current pond B, pos is 1.
        int pos = 0, i = 0;
        List<String> pondNameList = new ArrayList<>();
        for (PondOnSites pondOnSites : pondOnSitesList) {
            pondNameList.add(pondOnSites.getName());
            if (pondOnSites.getName().equals(pondResponse.getName())) {
                pos = i;
            }
            i++;
        }

        // Starts as an empty pond, so a click before any spinner selection still has an object to
        // serialize.
        pondOnSitesFromAnother = new PondOnSites();
        spinnerKolam.setItem(pondNameList);
        spinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The spinner position indexes pondOnSitesList directly, because pondNameList was
                // built from it in the same order.
                pondOnSitesFromAnother = pondOnSitesList.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pondOnSitesFromAnother = new PondOnSites();
            }
        });

        Button btnProses = dialog.findViewById(R.id.btnProses);
        // Radio buttons are checked in a fixed order and only the first checked one opens a
        // screen. If none is checked, the dialog just closes. Every target receives the selected
        // pond as "pondResponseJson". The clear-task flag needs the new-task flag to take effect,
        // so this saved screen is finished by hand once another opens.
        btnProses.setOnClickListener(v -> {
            dialog.dismiss();
            if (cbFisika.isChecked()) {
                Intent intent = new Intent(InputBudidayaAncoActivity.this, InputParameterFisikaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbKimia.isChecked()) {
                Intent intent = new Intent(InputBudidayaAncoActivity.this, InputParameterKimiaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbBiologi.isChecked()) {
                Intent intent = new Intent(InputBudidayaAncoActivity.this, InputParameterBiologyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbTreatmentHarian.isChecked()) {
                Intent intent = new Intent(InputBudidayaAncoActivity.this, InputTreatmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbPertumbuhanUdang.isChecked()) {
                Intent intent = new Intent(InputBudidayaAncoActivity.this, InputDataBudidayaUdangActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            } else if (cbPakan.isChecked()) {
                Intent intent = new Intent(InputBudidayaAncoActivity.this, InputDataBudidayaPakanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
                startActivity(intent);
                finish();
            }
        });

        // Preselects the current pond when the list has items; an empty list leaves the spinner
        // blank.
        if (pondNameList.size() > 0) {
            spinnerKolam.setSelection(pos);
        }

    }


    /**
     * Every back press, the toolbar back button included, asks first. Only the exit button leaves,
     * through the superclass method, so this override is not entered again.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, InputBudidayaAncoActivity.this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(v -> dialog.dismiss());
    }


    @Override
    public void onClickItem(CultivationAncoDetail pondAnco) {
        // The adapter reports a tapped entry here, and that entry is edited in a dialog.
        showDialogEdit(pondAnco);
    }

    /**
     * Lets the user change the date and grade of one entry. The anco itself is shown but cannot be
     * changed here.
     */
    private void showDialogEdit(CultivationAncoDetail pondAnco) {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_update_anco, InputBudidayaAncoActivity.this);
        TextView tvTanggal  = dialog.findViewById(R.id.tvTanggal);
        ImageButton btnTanggal = dialog.findViewById(R.id.btnTanggal);
        TextView tvAncoName  = dialog.findViewById(R.id.tvAncoName);
        SmartMaterialSpinner<String> spinnerGrade = dialog.findViewById(R.id.spinnerGrade);
        Button btnSimpan = dialog.findViewById(R.id.btnSimpan);

        btnTanggal.setOnClickListener(v -> showDateTimePickerDialog(tvTanggal));

        tvAncoName.setText(pondAnco.getPondAncoName());
        spinnerGrade.setItem(gradeNameList);
        spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                gradeNameSelected = gradeNameList.get(pos);
                gradeIdSelected = gradeIdList.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // sdf is the display pattern; sdfi reads the stored yyyy-MM-dd'T'HH:mm:ss form of the
        // entry date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy, HH:mm");
        SimpleDateFormat sdfi = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        if (pondAnco.getTanggal()!=null){
            try{
                date = sdfi.parse(pondAnco.getTanggal());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // An entry without a date shows the current time.
        tvTanggal.setText(pondAnco.getTanggal() != null ? sdf.format(date) : sdf.format(new Date()));
        btnTanggal.setOnClickListener(v -> showDateTimePickerDialog(tvTanggal));

        // The spinner starts at the entry's current grade. Saving without touching it keeps that
        // grade.
        gradeIdSelected = pondAnco.getGradeId();
        gradeNameSelected = pondAnco.getGradeName();
        // indexOf returns -1 when the grade id is not in the loaded list, and the bounds check
        // then leaves the spinner without a selection.
        int gradePos = gradeIdList.indexOf(pondAnco.getGradeId());
        if (gradePos >= 0 && gradePos < gradeNameList.size()) {
            spinnerGrade.setSelection(gradePos);
        }

        // Writes the chosen grade and date into the passed entry and asks the adapter to redraw.
        // The date is converted from the dialog's display text.
        btnSimpan.setOnClickListener(v -> {
            dialog.dismiss();
            pondAnco.setGradeName(gradeNameSelected);
            pondAnco.setGradeId(gradeIdSelected);
            pondAnco.setTanggal(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvTanggal.getText().toString()));
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * Opens a date picker and then a time picker, and writes the combined value to the given view:
     * either the header date or the edit dialog's date.
     */
    private void showDateTimePickerDialog(TextView textView) {
        // Get date and time from the calendar
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Show DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The calendar takes the date at once, so cancelling the time picker still keeps
                // the new date for the next opening.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Show TimePickerDialog after selecting date
                TimePickerDialog timePickerDialog = new TimePickerDialog(InputBudidayaAncoActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The calendar keeps the chosen time as well, and the text shows it in the
                        // same pattern the save path parses.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Update TextView with selected date and time
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
                        String dateTimeString = sdf.format(calendar.getTime());
                        textView.setText(dateTimeString);
                    }
                }, hour, minute, true);
                timePickerDialog.show();
            }
        }, year, month, day);
        datePickerDialog.show();
    }
}
