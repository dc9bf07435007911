/*
 * Lets the user edit an existing pond. The pond arrives as JSON in the launching intent and
 * prefills the name, area, depth, status, type, material, equipment and anco lists.
 * CreatePondPresenter loads the selectable equipment, pond types and materials asynchronously and
 * reports back through the CreatePondView callbacks, which replace the dialog option lists and set
 * up the type and material spinners. The add dialogs append to the in-memory lists behind each
 * RecyclerView adapter. Saving validates the form through this activity's own
 * InputValidationListener, then onSuccessValidation builds a PondRequest from the adapters' lists
 * and asks the presenter to update the pond.
 */
package id.garrero.maxmar.modul.home.sites.pond.update;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.pond.PondAnco;
import id.garrero.maxmar.component.network.response.pond.PondAutoFeeder;
import id.garrero.maxmar.component.network.response.pond.PondEquipment;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondWaterPump;
import id.garrero.maxmar.component.network.response.pond.PondWaterWheel;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.pond.DetailPondActivity;
import id.garrero.maxmar.modul.home.sites.pond.create.CreatePondPresenter;
import id.garrero.maxmar.modul.home.sites.pond.create.CreatePondView;
import id.garrero.maxmar.modul.home.sites.pond.create.adapter.PondAncoAdapter;
import id.garrero.maxmar.modul.home.sites.pond.create.adapter.PondEquipmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity serves three roles: the presenter's view, its own validation listener, and the
 * provider of the CommonInterface network and progress hooks.
 */
public class UpdatePondActivity extends AppCompatActivity implements CommonInterface, CreatePondView, InputValidationListener {

    @BindView(R.id.rvWaterPump) RecyclerView rvWaterPump;
    @BindView(R.id.rvWaterWheels) RecyclerView rvWaterWheels;
    @BindView(R.id.rvAutoFeeders) RecyclerView rvAutoFeeders;
    @BindView(R.id.rvAnco) RecyclerView rvAnco;
    @BindView(R.id.etPondName) EditText etPondName;
    @BindView(R.id.etLuas) EditText etLuas;
    @BindView(R.id.etPondHeight) EditText etPondHeight;
    @BindView(R.id.spinnerPondStatus) Spinner spinnerPondStatus;
    @BindView(R.id.spinnerPondType) Spinner spinnerPondType;
    @BindView(R.id.spinnerPondMaterial) Spinner spinnerPondMaterial;
    @BindView(R.id.pbPondTypes) ProgressBar pbPondTypes;
    @BindView(R.id.pbPondKinds) ProgressBar pbPondKinds;
    private PondEquipmentAdapter waterWheelsAdapter;
    private PondEquipmentAdapter waterPumpAdapter;
    private PondEquipmentAdapter autoFeederAdapter;
    private PondAncoAdapter pondAncoAdapter;

    /**
     * Holds 1 or 2, taken from the fixed status spinner and sent as the pond status.
     */
    private int statusId;
    private CreatePondPresenter presenter;
    /**
     * These are the options offered in each add dialog. They start empty, and each presenter
     * callback replaces the field with a new list instead of filling the old one, so a dialog
     * opened before its callback shows no options.
     */
    private List<PondEquipment> waterWheelsListSpinner = new ArrayList<>();
    private List<PondEquipment> waterPumpListSpinner = new ArrayList<>();
    private List<PondEquipment> waterAutoFeederListSpinner = new ArrayList<>();

    /**
     * These are the rows shown for this pond. initAdapter prefills them from the response, the add
     * dialogs append to them, and the duplicate checks scan them.
     */
    private List<PondEquipment> waterWheelsList = new ArrayList<>();
    private List<PondEquipment> waterPumpList = new ArrayList<>();
    private List<PondEquipment> waterAutoFeederList = new ArrayList<>();
    private List<PondAnco> pondAncoList = new ArrayList<>();

    /**
     * Set to this activity in onCreate, so the outcome of checkInputValidation arrives at
     * onSuccessValidation or onFailedValidation below.
     */
    private InputValidationListener inputValidationListener;
    /**
     * These hold the id of the item last reported by each add dialog's spinner. They stay 0 until
     * a selection is reported, are written by the spinner listener and are read by
     * onEquipmentDialogClick.
     */
    private int waterWheelsId = 0;
    private int waterPumpId = 0;
    private int autoFeederId = 0;
    /**
     * pondKindsId comes from the material spinner and is sent as materialId. For both fields, 0
     * means no selection has been reported yet, and validation rejects that.
     */
    private int pondKindsId = 0;
    private int pondTypesId = 0;
    private int siteId = 0;
    private PondResponse pondResponse;
    /**
     * The raw JSON is kept so it can be forwarded to DetailPondActivity after a successful update.
     */
    private String pondResponseJson;

    @OnClick(R.id.ivBack)
    void onClickBack() {
        // This goes through the overridden onBackPressed, so the back icon also asks for exit
        // confirmation.
        onBackPressed();
    }

    @OnClick(R.id.ivAddWaterWheels)
    void onClickAddWaterWheels() {
        // The option list passed is whichever list the field holds at click time, empty or loaded.
        showDialogEquipment("Tambah Kincir", waterWheelsListSpinner, Constant.WATER_WHEELS_EQUIPMENT_CATEGORY);
    }

    @OnClick(R.id.ivAddWaterPump)
    void onClickAddWaterPump() {
        showDialogEquipment("Tambah Pompa", waterPumpListSpinner, Constant.WATER_PUMP_EQUIPMENT_CATEGORY);
    }

    @OnClick(R.id.ivAddAutoFeeder)
    void onClickAddAutoFeeder() {
        showDialogEquipment("Tambah Auto Feeder", waterAutoFeederListSpinner, Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY);
    }

    @OnClick(R.id.ivAddAnco)
    void onClickAddAnco() {
        showDialogAnco();
    }

    @OnClick(R.id.btnSimpan)
    void onClickBtnSimpan(){
        checkInputValidation();
    }

    /**
     * The checks run in order and stop at the first failure, so only one message appears. Type and
     * material are checked through their ids, so saving fails with the type message until the
     * presenter has answered and a selection has been reported. Water wheels are the only
     * equipment that must be non-empty; pumps, feeders and ancos may be empty.
     */
    private void checkInputValidation() {
        if(etPondName.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etPondName, "Silahkan input nama kolam");
        } else if(etLuas.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etLuas, "Silahkan input luas kolam");
        } else if(etPondHeight.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etPondHeight, "Silahkan input tinggi kolam");
        } else if(pondTypesId == 0){
            inputValidationListener.onFailedValidation(null, "Silahkan pilih tipe kolam");
        } else if(pondKindsId == 0){
            inputValidationListener.onFailedValidation(null, "Silahkan pilih jenis kolam");
        } else if(waterWheelsAdapter.getPondResponseList().size() == 0){
            inputValidationListener.onFailedValidation(null, "Silahkan tambahkan kincir");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pool);
        ButterKnife.bind(this);
        // This must run before anything that reads pondResponse or siteId: the equipment requests
        // use siteId, and setPondStatusSpinner and initAdapter read pondResponse.
        setDataFromIntent();
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Ubah Informasi Kolam", this);

        inputValidationListener = this;
        // The presenter has to exist before setPondTypeSpinner and setPondKindSpinner, because
        // both call it.
        presenter = new CreatePondPresenter(this, this);
        presenter.getAutoFeeder(siteId);
        presenter.getWaterPump(siteId);
        presenter.getWaterWheels(siteId);

        setPondStatusSpinner();
        setPondTypeSpinner();
        setPondKindSpinner();
        // initAdapter runs last here, but the validation and save paths use the adapters it
        // creates.
        initAdapter();
    }

    /**
     * Labels and ids are parallel lists: position 0, "Aktif", maps to 1 and position 1, "Tidak
     * Aktif", maps to 2.
     */
    private void setPondStatusSpinner() {
        List<String> stringList = new ArrayList<>();
        stringList.add("Aktif");
        stringList.add("Tidak Aktif");

        List<String> stringIdList = new ArrayList<>();
        stringIdList.add("1");
        stringIdList.add("2");

        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, stringList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPondStatus.setAdapter(langAdapter);
        spinnerPondStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes stringIdList, and the matching string is parsed
                // into the numeric status.
                statusId = Integer.parseInt(stringIdList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This preselects the row whose label matches the pond's current status name as looked up
        // by MethodUtil.getIndex. The selection listener then sets statusId from that row.
        spinnerPondStatus.setSelection(MethodUtil.getIndex(spinnerPondStatus, pondResponse.getStatusName()));
    }

    private void setDataFromIntent() {
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        // Every later step depends on this parsed object: siteId, the prefilled text fields, the
        // spinner preselection and the initial equipment lists.
        pondResponse = new Gson().fromJson(pondResponseJson, PondResponse.class);
        siteId = pondResponse.getSiteId();
        System.out.println(MethodUtil.printLog(new Gson().toJson(pondResponse)));

        etPondName.setText(pondResponse.getName());
        // Area and depth are shown as the text form of the response values, so the user edits the
        // stored numbers directly.
        etLuas.setText(pondResponse.getSizeM2().toString());
        etPondHeight.setText(pondResponse.getDepthM().toString());
    }

    private void setPondTypeSpinner() {
        // The progress bar stays visible until onSuccessRequestPondTypes hides it.
        pbPondTypes.setVisibility(View.VISIBLE);
        presenter.getPondTypes();
    }

    private void setPondKindSpinner() {
        // This bar is hidden in onSuccessRequestPondKinds once the material list has arrived.
        pbPondKinds.setVisibility(View.VISIBLE);
        presenter.getPondKinds();
    }

    private void initAdapter() {
        // Response-side wheels, pumps and feeders are converted to PondEquipment so all three can
        // share PondEquipmentAdapter. The id set here is the one onSuccessValidation later sends
        // back for each row.
        for (PondWaterWheel wheel : pondResponse.getPondWaterWheels()) {
            PondEquipment pondEquipment = new PondEquipment();
            pondEquipment.setId(wheel.getPondWaterWheelId());
            pondEquipment.setName(wheel.getPondWaterWheelsName());
            pondEquipment.setUnitQuantity(wheel.getTotal());
            waterWheelsList.add(pondEquipment);
        }
        for (PondWaterPump pump : pondResponse.getPondWaterPumps()) {
            PondEquipment pondEquipment = new PondEquipment();
            pondEquipment.setId(pump.getPondWaterPumpId());
            pondEquipment.setName(pump.getPondWaterPumpsName());
            pondEquipment.setUnitQuantity(pump.getTotal());
            waterPumpList.add(pondEquipment);
        }
        for (PondAutoFeeder feeder : pondResponse.getPondAutoFeeders()) {
            PondEquipment pondEquipment = new PondEquipment();
            pondEquipment.setId(feeder.getPondAutoFeederId());
            pondEquipment.setName(feeder.getPondAutoFeedersName());
            pondEquipment.setUnitQuantity(feeder.getTotal());
            waterAutoFeederList.add(pondEquipment);
        }
        // The anco list is used as-is, not copied. New ancos are appended to the list object taken
        // from pondResponse, and that same list goes into the request.
        pondAncoList = pondResponse.getPondAncos();

        // Each adapter receives the list field that the add dialog later appends to and passes
        // again to updateData.
        waterWheelsAdapter = new PondEquipmentAdapter(waterWheelsList, this);
        rvWaterWheels.setAdapter(waterWheelsAdapter);
        waterPumpAdapter = new PondEquipmentAdapter(waterPumpList, this);
        rvWaterPump.setAdapter(waterPumpAdapter);
        autoFeederAdapter = new PondEquipmentAdapter(waterAutoFeederList, this);
        rvAutoFeeders.setAdapter(autoFeederAdapter);
        pondAncoAdapter = new PondAncoAdapter(pondAncoList, this);
        rvAnco.setAdapter(pondAncoAdapter);
    }

    // equipmentCategory: 40 = auto feeder, 41 = water wheel, 42 = water pump
    private void showDialogEquipment(String title, List<PondEquipment> pondEquipmentList, final int equipmentCategory) {
        // This reuses the probiotic dialog layout, with its nutrition row hidden, for every
        // equipment category.
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_probiotic, this);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        Spinner spinner = dialog.findViewById(R.id.spinner_probiotic);
        RelativeLayout rlNutrition = dialog.findViewById(R.id.rlNutrition);
        rlNutrition.setVisibility(View.GONE);
        EditText etCount = dialog.findViewById(R.id.et_probiotic_amount);
        Button btnAdd = dialog.findViewById(R.id.btn_add_probiotic);

        tvTitle.setText(title);

        // The two lists are parallel, so position i in the spinner maps to equipmentIdList.get(i).
        final List<String> equipmentNameList = new ArrayList<>();
        final List<Integer> equipmentIdList = new ArrayList<>();
        for (PondEquipment pondEquipment : pondEquipmentList) {
            equipmentNameList.add(pondEquipment.getEquipmentName());
            equipmentIdList.add(pondEquipment.getEquipmentId());
        }

        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, equipmentNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(langAdapter);
        // The listener writes the chosen id into the field that matches the category, and the add
        // handler reads it back from there.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (equipmentCategory == Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY) {
                    autoFeederId = equipmentIdList.get(i);
                } else if (equipmentCategory == Constant.WATER_WHEELS_EQUIPMENT_CATEGORY) {
                    waterWheelsId = equipmentIdList.get(i);
                } else if (equipmentCategory == Constant.WATER_PUMP_EQUIPMENT_CATEGORY) {
                    waterPumpId = equipmentIdList.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        etCount.setHint("Jumlah");
        // The button handler receives the same name list, count field, category, spinner and
        // dialog that onEquipmentDialogClick takes.
        btnAdd.setOnClickListener(new PondEquipmentClickListener(this, equipmentNameList, etCount, equipmentCategory, spinner, dialog));
    }

    /**
     * Handles the add button. It first rejects an empty option list, then a blank count, then the
     * exact text "0". It builds a PondEquipment from the shared id field, the selected spinner
     * label and the parsed count. A name already in the category's list is rejected, and otherwise
     * the row is appended and the adapter refreshed. On any rejection the dialog stays open, so
     * the user can correct the input.
     */
    void onEquipmentDialogClick(List<String> equipmentNameList, EditText etCount, int equipmentCategory, Spinner spinner, Dialog dialog, View view) {
            if (equipmentNameList.size() == 0) {
                MethodUtil.showCustomToast(this, "Equipment tidak tersedia", R.drawable.ic_error_login);
            } else if (etCount.getText().toString().equals("")) {
                etCount.setError("Silahkan isi jumlah");
            } else if (etCount.getText().toString().equals("0")) {
                etCount.setError("Jumlah tidak boleh 0");
            } else {
                PondEquipment pondEquipment = new PondEquipment();
                if (equipmentCategory == Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY) {
                    pondEquipment.setId(autoFeederId);
                    pondEquipment.setName(spinner.getSelectedItem().toString());
                    pondEquipment.setUnitQuantity(Integer.valueOf(etCount.getText().toString()));

                    // Duplicates are found by exact, case-sensitive name. For example, if wheel
                    // "X" is listed and "X" is picked again, a toast appears and the method
                    // returns before adding.
                    for (PondEquipment pondEquipment1 : waterAutoFeederList) {
                        if (pondEquipment.getName().equals(pondEquipment1.getName())) {
                            MethodUtil.showCustomToast(this, pondEquipment1.getName() + " sudah ditambahkan", R.drawable.ic_error_login);
                            return;
                        }
                    }

                    waterAutoFeederList.add(pondEquipment);
                    // The full list is passed again so the adapter shows the new row.
                    autoFeederAdapter.updateData(waterAutoFeederList);
                } else if (equipmentCategory == Constant.WATER_WHEELS_EQUIPMENT_CATEGORY) {
                    pondEquipment.setId(waterWheelsId);
                    pondEquipment.setName(spinner.getSelectedItem().toString());
                    pondEquipment.setUnitQuantity(Integer.valueOf(etCount.getText().toString()));

                    for (PondEquipment pondEquipment1 : waterWheelsList) {
                        if (pondEquipment.getName().equals(pondEquipment1.getName())) {
                            MethodUtil.showCustomToast(this, pondEquipment1.getName() + " sudah ditambahkan", R.drawable.ic_error_login);
                            return;
                        }
                    }

                    waterWheelsList.add(pondEquipment);
                    waterWheelsAdapter.updateData(waterWheelsList);

                } else if (equipmentCategory == Constant.WATER_PUMP_EQUIPMENT_CATEGORY) {
                    pondEquipment.setId(waterPumpId);
                    pondEquipment.setName(spinner.getSelectedItem().toString());
                    pondEquipment.setUnitQuantity(Integer.valueOf(etCount.getText().toString()));

                    for (PondEquipment pondEquipment1 : waterPumpList) {
                        if (pondEquipment.getName().equals(pondEquipment1.getName())) {
                            MethodUtil.showCustomToast(this, pondEquipment1.getName() + " sudah ditambahkan", R.drawable.ic_error_login);
                            return;
                        }
                    }

                    waterPumpList.add(pondEquipment);
                    waterPumpAdapter.updateData(waterPumpList);
                }
                // This is reached only after a successful add, because every duplicate branch has
                // already returned.
                dialog.dismiss();
            }
    }

    @Override
    public void showProgressLoading() {
        // The false argument is passed to CustomProgressBar.show, which shows the loading
        // indicator with the message "Sedang memproses data".
        CustomProgressBar.show(this, "Sedang memproses data", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // The presenter gets its network service through this hook.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Request errors from the presenter appear in the failure dialog with the presenter's
        // message.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessValidation() {
        // The request is built only after checkInputValidation passes, so name, area, depth, type,
        // material and at least one water wheel are present.
        PondRequest pondRequest = new PondRequest();
        pondRequest.setSiteId(siteId);
        pondRequest.setName(etPondName.getText().toString());
        // The type spinner's id becomes typeId, while the id from pondKindsId, the
        // spinnerPondMaterial selection, becomes materialId.
        pondRequest.setTypeId(pondTypesId);
        pondRequest.setMaterialId(pondKindsId);
        // Area and depth text is passed through MethodUtil.replaceDecimalComma before it is set on
        // the request.
        pondRequest.setSize(MethodUtil.replaceDecimalComma(etLuas.getText().toString()));
        pondRequest.setDepth(MethodUtil.replaceDecimalComma(etPondHeight.getText().toString()));
        pondRequest.setStatus(statusId);

        // The request-side classes are fully qualified because the response-side classes with the
        // same simple names are imported. Each row becomes only its id and total, and the display
        // name is dropped.
        List<id.garrero.maxmar.component.model.request.pond.PondAutoFeeder> pondAutoFeederList = new ArrayList<>();
        for (PondEquipment pondEquipment : autoFeederAdapter.getPondResponseList()) {
            id.garrero.maxmar.component.model.request.pond.PondAutoFeeder pondAutoFeeder = new id.garrero.maxmar.component.model.request.pond.PondAutoFeeder();
            pondAutoFeeder.setPondAutoFeederId(pondEquipment.getId());
            pondAutoFeeder.setTotal(pondEquipment.getUnitQuantity());
            pondAutoFeederList.add(pondAutoFeeder);
        }
        pondRequest.setPondAutoFeeders(pondAutoFeederList);

        List<id.garrero.maxmar.component.model.request.pond.PondWaterPump> pondWaterPumpList = new ArrayList<>();
        for (PondEquipment pondEquipment : waterPumpAdapter.getPondResponseList()) {
            id.garrero.maxmar.component.model.request.pond.PondWaterPump pondWaterPump = new id.garrero.maxmar.component.model.request.pond.PondWaterPump();
            pondWaterPump.setPondWaterPumpId(pondEquipment.getId());
            pondWaterPump.setTotal(pondEquipment.getUnitQuantity());
            pondWaterPumpList.add(pondWaterPump);
        }
        pondRequest.setPondWaterPumps(pondWaterPumpList);

        List<id.garrero.maxmar.component.model.request.pond.PondWaterWheel> pondWaterWheelList = new ArrayList<>();
        for (PondEquipment pondEquipment : waterWheelsAdapter.getPondResponseList()) {
            id.garrero.maxmar.component.model.request.pond.PondWaterWheel pondWaterWheel = new id.garrero.maxmar.component.model.request.pond.PondWaterWheel();
            pondWaterWheel.setPondWaterWheelId(pondEquipment.getId());
            pondWaterWheel.setTotal(pondEquipment.getUnitQuantity());
            pondWaterWheelList.add(pondWaterWheel);
        }
        pondRequest.setPondWaterWheels(pondWaterWheelList);
        // The anco list is passed directly, including any ancos added in this session, each of
        // which carries only a name.
        pondRequest.setPondAncos(pondAncoList);
        // The update is keyed by the id of the pond that was loaded from the intent.
        presenter.updatePond(pondResponse.getId(), pondRequest);
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Checks that are not tied to one field pass null, so they show only the toast.
        if(editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil ubah kolam", Toast.LENGTH_SHORT).show();

        // The success screen receives the pondResponseJson read at launch, along with
        // isFromCreateUpdate set to true.
        Intent intent = new Intent(this, DetailPondActivity.class);
        intent.putExtra("pondResponseJson", pondResponseJson);
        intent.putExtra("isFromCreateUpdate", true);
        // This combines the clear-top and clear-task flags before DetailPondActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccessRequestWaterWheels(List<PondEquipment> pondEquipmentList) {
        // The field is replaced rather than merged, so the next wheel dialog lists exactly these
        // items.
        this.waterWheelsListSpinner = pondEquipmentList;
    }

    @Override
    public void onSuccessRequestWaterPumps(List<PondEquipment> pondEquipmentList) {
        this.waterPumpListSpinner = pondEquipmentList;
    }

    @Override
    public void onSuccessRequestAutoFeeders(List<PondEquipment> pondEquipmentList) {
        this.waterAutoFeederListSpinner = pondEquipmentList;
    }

    @Override
    public void onSuccessRequestPondTypes(List<String> pondTypesNameList, final List<Integer> pondTypesIdList) {
        // The list has arrived, so the spinner is set up and the progress bar shown in
        // setPondTypeSpinner is hidden.
        pbPondTypes.setVisibility(View.GONE);
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, pondTypesNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPondType.setAdapter(langAdapter);
        spinnerPondType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Names and ids are parallel. For example, with names ["A","B"] and ids [3,7],
                // selecting position 1 sets pondTypesId to 7.
                pondTypesId = pondTypesIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This preselects the row matching the pond's current type name, so the listener fills
        // pondTypesId without user action.
        spinnerPondType.setSelection(MethodUtil.getIndex(spinnerPondType, pondResponse.getTypeName()));
    }

    @Override
    public void onSuccessRequestPondKinds(List<String> pondKindsNameList, final List<Integer> pondKindsIdList) {
        // This mirrors the type callback for the material spinner, whose ids go into pondKindsId.
        pbPondKinds.setVisibility(View.GONE);
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, pondKindsNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPondMaterial.setAdapter(langAdapter);
        spinnerPondMaterial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pondKindsId = pondKindsIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The pond's current material name picks the starting row, which in turn sets pondKindsId.
        spinnerPondMaterial.setSelection(MethodUtil.getIndex(spinnerPondMaterial, pondResponse.getMaterialName()));
    }

    @Override
    public void onBackPressed() {
        // Back now asks for confirmation. The activity leaves only when "Keluar" is tapped, and
        // "Tidak" just closes the dialog.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            // super here calls the AppCompatActivity implementation, so the exit goes ahead
            // without reopening this confirmation dialog.
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }

    private void showDialogAnco() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_anco, this);
        TextView etNamaAnco = dialog.findViewById(R.id.etNamaAnco);
        Button btnAdd = dialog.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(view -> {
            // A blank name keeps the dialog open and shows a toast.
            if (etNamaAnco.getText().toString().equals("")) {
                Toast.makeText(this, "Nama anco harus diisi...", Toast.LENGTH_SHORT).show();
            } else {
                // check apakah di list anco sudah ada anco yang sama atau belum
                for (PondAnco pondAnco : pondAncoList){
                    // The comparison ignores case, so "Anco 1" is rejected when "anco 1" already
                    // exists, which is unlike the exact-name check for equipment.
                    if(etNamaAnco.getText().toString().equalsIgnoreCase(pondAnco.getName())) {
                        Toast.makeText(this, "Nama anco sudah tersedia...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The dialog closes only after both checks pass.
                dialog.dismiss();
                // The new anco has only its name set, and it is appended to the same list the
                // adapter and the request use.
                PondAnco pondAnco = new PondAnco();
                pondAnco.setName(etNamaAnco.getText().toString());
                pondAncoList.add(pondAnco);
                pondAncoAdapter.updateData(pondAncoList);
            }
        });
    }
}
