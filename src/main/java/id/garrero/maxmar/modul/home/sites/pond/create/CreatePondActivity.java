/*
 * Collects the details of a new pond for one site, lets the user attach water wheels, water pumps,
 * auto feeders and anco entries, then validates the form and submits everything as one PondRequest
 * through CreatePondPresenter. onCreate reads the site from the intent and asks the presenter for
 * the three equipment catalogues and for the pond types and kinds. The matching view callbacks
 * store the catalogues for the add dialogs and fill the type and material spinners. Each add
 * dialog appends to a per-category list shown by its RecyclerView adapter, while spinner listeners
 * keep the chosen ids in fields that the save path later reads. A save runs checkInputValidation,
 * which reports back to onSuccessValidation or onFailedValidation on this activity.
 */
package id.garrero.maxmar.modul.home.sites.pond.create;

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
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.pond.PondAutoFeeder;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.model.request.pond.PondWaterPump;
import id.garrero.maxmar.component.model.request.pond.PondWaterWheel;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.pond.PondAnco;
import id.garrero.maxmar.component.network.response.pond.PondEquipment;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;
import id.garrero.maxmar.modul.home.sites.pond.create.adapter.PondAncoAdapter;
import id.garrero.maxmar.modul.home.sites.pond.create.adapter.PondEquipmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreatePondActivity extends AppCompatActivity implements CommonInterface, CreatePondView, InputValidationListener {
    /**
     * Adapters show what the user has added; their getPondResponseList results are what
     * validation, the duplicate checks and the request builder read.
     */
    private PondEquipmentAdapter waterWheelsAdapter, waterPumpAdapter, autoFeederAdapter;
    /**
     * Catalogue lists offered in the add dialogs, replaced wholesale by the onSuccessRequest*
     * callbacks; until a callback arrives the list is empty, and the dialog for that category then
     * rejects every add.
     */
    private List<PondEquipment> waterWheelsListSpinner = new ArrayList<>();
    private List<PondEquipment> waterPumpListSpinner = new ArrayList<>();
    private List<PondEquipment> waterAutoFeederListSpinner = new ArrayList<>();
    /**
     * Equipment the user has added, per category; each is the list object its adapter was built
     * with and is passed again through updateData after every addition.
     */
    private List<PondEquipment> waterWheelsList = new ArrayList<>();
    private List<PondEquipment> waterPumpList = new ArrayList<>();
    private List<PondEquipment> waterAutoFeederList = new ArrayList<>();
    /**
     * Anco entries entered by the user, sent unchanged as the request's anco list.
     */
    private List<PondAnco> pondAncoList = new ArrayList<>();
    private PondAncoAdapter pondAncoAdapter;
    private Dialog dialog;
    private CreatePondPresenter presenter;
    @BindView(R.id.etPondName)
    EditText etPondName;

    @BindView(R.id.etLuas)
    EditText etLuas;

    @BindView(R.id.spinnerPondType)
    Spinner spinnerPondType;

    @BindView(R.id.pbPondTypes)
    ProgressBar pbPondTypes;

    @BindView(R.id.etPondHeight)
    EditText etPondHeight;

    @BindView(R.id.spinnerPondMaterial)
    Spinner spinnerPondMaterial;

    @BindView(R.id.pbPondKinds)
    ProgressBar pbPondKinds;

    @BindView(R.id.spinnerPondStatus)
    Spinner spinnerPondStatus;

    @BindView(R.id.rvWaterWheels)
    RecyclerView rvWaterWheels;

    @BindView(R.id.rvWaterPump)
    RecyclerView rvWaterPump;

    @BindView(R.id.rvAutoFeeders)
    RecyclerView rvAutoFeeders;

    @BindView(R.id.rvAnco)
    RecyclerView rvAnco;

    /**
     * Set to this activity in onCreate, so checkInputValidation's results come back to the two
     * validation callbacks below.
     */
    private InputValidationListener inputValidationListener;

    /**
     * Holds "1" or "2" from the status spinner and is parsed to an int when the request is built.
     */
    private String statusId;
    /**
     * Id of the item picked in the latest dialog of each category; 0 until a selection, and kept
     * between dialogs, so an addition uses the last choice made for its category.
     */
    private Integer waterWheelsId = 0;
    private Integer waterPumpId = 0;
    private Integer autoFeederId = 0;
    /**
     * 0 means no pond kind or type chosen yet; validation refuses to submit while either is 0.
     */
    private Integer pondKindsId = 0;
    private Integer pondTypesId = 0;
    /**
     * Falls back to 0 when the intent carries no "siteId" extra.
     */
    private int siteId = 0;
    /**
     * Not read here except to hand back to DetailSiteActivity after a successful create.
     */
    private String sitesResponseJson;

    @OnClick(R.id.ivBackHome)
    void onClickBack(){
        // Goes through the overridden onBackPressed so the toolbar back button also asks for
        // confirmation.
        onBackPressed();
    }

    // Equipment categories: 40 = auto feeder, 41 = water wheel, 42 = water pump
    @OnClick(R.id.btnAddWaterWheels)
    void onClickAddWaterWheels(){
        // Passes the catalogue list as it stands at click time, so a dialog opened before the
        // catalogue arrives shows an empty spinner.
        showDialogEquipment("Tambah Kincir", waterWheelsListSpinner, Constant.WATER_WHEELS_EQUIPMENT_CATEGORY);
    }

    @OnClick(R.id.btnAddWaterPump)
    void onClickAddWaterPump(){
        showDialogEquipment("Tambah Pompa", waterPumpListSpinner, Constant.WATER_PUMP_EQUIPMENT_CATEGORY);
    }

    @OnClick(R.id.btnAddAutoFeeders)
    void onClickAddAutoFeeder(){
        showDialogEquipment("Tambah Auto Feeder", waterAutoFeederListSpinner, Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY);
    }

    @OnClick(R.id.btnAddAnco)
    void onClickAddAnco(){
        showDialogAnco();
    }

    @OnClick(R.id.btnSimpan)
    void onClickBtnSimpan(){
        checkInputValidation();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown per
     * tap; text fields are checked for emptiness only, and water wheels are the only required
     * equipment.
     */
    private void checkInputValidation(){
        if(etPondName.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etPondName, "Silahkan input nama kolam");
            return;
        }
        if(etLuas.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etLuas, "Silahkan input luas kolam");
            return;
        }
        if(etPondHeight.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(etPondHeight, "Silahkan input tinggi kolam");
            return;
        }
        // The type and kind ids become nonzero only through the spinner listeners set up once the
        // presenter's callbacks fill those spinners.
        if(pondTypesId == 0){
            inputValidationListener.onFailedValidation(null, "Silahkan pilih tipe kolam");
            return;
        }
        if(pondKindsId == 0){
            inputValidationListener.onFailedValidation(null, "Silahkan pilih jenis kolam");
            return;
        }
        // Reads the adapter's list rather than waterWheelsList, so it counts what the adapter is
        // displaying.
        if(waterWheelsAdapter.getPondResponseList().size() == 0){
            inputValidationListener.onFailedValidation(null, "Silahkan tambahkan kincir");
            return;
        }

        inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_kolam);
        // Binding has to happen before any @BindView field is touched, including by the spinner
        // and adapter setup below.
        ButterKnife.bind(this);

        siteId = getIntent().getIntExtra("siteId", 0);
        sitesResponseJson = getIntent().getStringExtra("sitesResponseJson");

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Tambah Kolam", CreatePondActivity.this);
        inputValidationListener = this;
        // The presenter must exist before setPondTypeSpinner and setPondKindSpinner, which call
        // it.
        presenter = new CreatePondPresenter(this, this);
        presenter.getAutoFeeder(siteId);
        presenter.getWaterPump(siteId);
        presenter.getWaterWheels(siteId);
        setPondStatusSpinner();

        setPondTypeSpinner();
        setPondKindSpinner();
        // Callbacks that arrive early only replace catalogue lists, so creating the adapters last
        // does not lose data.
        initAdapter();
    }

    /**
     * Names and ids are index-aligned: position 0 "Aktif" maps to "1", position 1 "Tidak Aktif"
     * maps to "2".
     */
    private void setPondStatusSpinner(){
        List<String> statusNameList = new ArrayList<>();
        statusNameList.add("Aktif");
        statusNameList.add("Tidak Aktif");

        List<String> statusIdList = new ArrayList<>();
        statusIdList.add("1");
        statusIdList.add("2");

        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, statusNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPondStatus.setAdapter(langAdapter);

        spinnerPondStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android reports the spinner's initial selection through this listener, which is
                // how statusId gets "1" without the user touching it.
                statusId = statusIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setPondTypeSpinner(){
        // The bar stays visible until onSuccessRequestPondTypes hides it.
        pbPondTypes.setVisibility(View.VISIBLE);
        presenter.getPondTypes();
    }

    private void setPondKindSpinner(){
        pbPondKinds.setVisibility(View.VISIBLE);
        presenter.getPondKinds();
    }

    /**
     * Each adapter wraps the same list object that onEquipmentDialogClick appends to.
     */
    private void initAdapter(){
        waterWheelsAdapter = new PondEquipmentAdapter(waterWheelsList, this);
        rvWaterWheels.setAdapter(waterWheelsAdapter);

        waterPumpAdapter = new PondEquipmentAdapter(waterPumpList, this);
        rvWaterPump.setAdapter(waterPumpAdapter);

        autoFeederAdapter = new PondEquipmentAdapter(waterAutoFeederList, this);
        rvAutoFeeders.setAdapter(autoFeederAdapter);

        pondAncoAdapter = new PondAncoAdapter(pondAncoList, this);
        rvAnco.setAdapter(pondAncoAdapter);
    }

    private void showDialogAnco(){
        // A local dialog that shadows the field; each tap opens a fresh one.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_add_anco, this);
        TextView etNamaAnco = dialog.findViewById(R.id.etNamaAnco);
        Button btnAdd = dialog.findViewById(R.id.btnAdd);

        btnAdd.setOnClickListener(view -> {
            if(etNamaAnco.getText().toString().equals("")){
                Toast.makeText(this, "Nama anco harus diisi...", Toast.LENGTH_SHORT).show();
                return;
            }

            // The duplicate check ignores case, so "Anco A" is refused when "anco a" exists; the
            // text is not trimmed, so "A " and "A" both pass.
            for (PondAnco pondAnco : pondAncoList){
                if(etNamaAnco.getText().toString().equalsIgnoreCase(pondAnco.getName())){
                    Toast.makeText(this, "Nama anco sudah tersedia...", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The dialog closes only after the name passes both checks; on failure it stays open
            // for correction.
            dialog.dismiss();
            PondAnco pondAnco = new PondAnco();
            pondAnco.setName(etNamaAnco.getText().toString());
            pondAncoList.add(pondAnco);

            pondAncoAdapter.updateData(pondAncoList);
        });
    }

    /**
     * Reuses the probiotic dialog layout with its nutrition section hidden. Names and ids are
     * copied into two index-aligned lists so a spinner position maps straight to an equipment id,
     * e.g. position 2 picks equipmentIdList.get(2).
     */
    private void showDialogEquipment(String title, List<PondEquipment> pondEquipmentList, final int equipmentCategory){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_probiotic, this);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        Spinner spinner = dialog.findViewById(R.id.spinner_probiotic);
        RelativeLayout rlNutrition = dialog.findViewById(R.id.rlNutrition);
        rlNutrition.setVisibility(View.GONE);
        EditText etCount = dialog.findViewById(R.id.et_probiotic_amount);
        Button btnAdd = dialog.findViewById(R.id.btn_add_probiotic);
        tvTitle.setText(title);

        final List<String> equipmentNameList = new ArrayList<>();
        final List<Integer> equipmentIdList = new ArrayList<>();

        for (PondEquipment pondEquipment : pondEquipmentList){
            equipmentNameList.add(pondEquipment.getEquipmentName());
            equipmentIdList.add(pondEquipment.getEquipmentId());
        }

        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, equipmentNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(langAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category decides which id field receives the selection, so the three dialogs
                // never overwrite one another's choice.
                if(equipmentCategory == Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY){
                    autoFeederId = equipmentIdList.get(position);
                }else if(equipmentCategory == Constant.WATER_WHEELS_EQUIPMENT_CATEGORY){
                    waterWheelsId = equipmentIdList.get(position);
                }else if(equipmentCategory == Constant.WATER_PUMP_EQUIPMENT_CATEGORY){
                    waterPumpId = equipmentIdList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The hint is set here because the shared layout is also used for probiotic amounts.
        etCount.setHint("Jumlah");

        // The listener gets the same values onEquipmentDialogClick takes, including this activity.
        btnAdd.setOnClickListener(new CreatePondEquipmentClickListener(this, equipmentNameList, etCount, equipmentCategory, spinner, dialog));
    }

    /**
     * Adds one equipment entry from an open dialog. An empty catalogue, an empty count or a count
     * of exactly "0" is rejected and leaves the dialog open; otherwise the entry is built from the
     * category's selected id, the spinner text and the parsed count.
     */
    void onEquipmentDialogClick(List<String> equipmentNameList, EditText etCount, int equipmentCategory, Spinner spinner, Dialog dialog, View v) {
            if(equipmentNameList.size() == 0){
                MethodUtil.showCustomToast(this, "Equipment tidak tersedia", R.drawable.ic_error_login);
                return;
            }

            if(etCount.getText().toString().equals("")){
                etCount.setError("Silahkan isi jumlah");
                return;
            }else if(etCount.getText().toString().equals("0")){
                etCount.setError("Jumlah tidak boleh 0");
                return;
            }

            PondEquipment pondEquipment = new PondEquipment();

            // Each branch pairs the category with its own id field, adapter and backing list; a
            // category matching none of the three adds nothing but still reaches the dismiss
            // below.
            if(equipmentCategory == Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY){
                pondEquipment.setId(autoFeederId);
                pondEquipment.setName(spinner.getSelectedItem().toString());
                pondEquipment.setUnitQuantity(Integer.valueOf(etCount.getText().toString()));

                // Duplicates are matched by exact, case-sensitive name against what the adapter
                // shows; a match leaves the dialog open and adds nothing.
                for (PondEquipment equipment : autoFeederAdapter.getPondResponseList()){
                    System.out.println(pondEquipment.getName() + "==" + equipment.getBrandName() + " - " + equipment.getModel());
                    if(pondEquipment.getName().equals(equipment.getName())){
                        MethodUtil.showCustomToast(this, pondEquipment.getName() + " sudah ditambahkan", R.drawable.ic_error_login);
                        return;
                    }
                }

                // The list is updated first and then handed to the adapter so the RecyclerView
                // redraws with the new entry.
                waterAutoFeederList.add(pondEquipment);
                autoFeederAdapter.updateData(waterAutoFeederList);
            }
            else if(equipmentCategory == Constant.WATER_WHEELS_EQUIPMENT_CATEGORY){
                pondEquipment.setId(waterWheelsId);
                pondEquipment.setName(spinner.getSelectedItem().toString());
                pondEquipment.setUnitQuantity(Integer.valueOf(etCount.getText().toString()));

                for (PondEquipment equipment : waterWheelsAdapter.getPondResponseList()){
                    if(pondEquipment.getName().equals(equipment.getName())){
                        MethodUtil.showCustomToast(this, pondEquipment.getName() + " sudah ditambahkan", R.drawable.ic_error_login);
                        return;
                    }
                }

                waterWheelsList.add(pondEquipment);
                waterWheelsAdapter.updateData(waterWheelsList);
            }
            else if(equipmentCategory == Constant.WATER_PUMP_EQUIPMENT_CATEGORY){
                pondEquipment.setId(waterPumpId);
                pondEquipment.setName(spinner.getSelectedItem().toString());
                pondEquipment.setUnitQuantity(Integer.valueOf(etCount.getText().toString()));

                for (PondEquipment equipment : waterPumpAdapter.getPondResponseList()){
                    if(pondEquipment.getName().equals(equipment.getName())){
                        MethodUtil.showCustomToast(this, pondEquipment.getName() + " sudah ditambahkan", R.drawable.ic_error_login);
                        return;
                    }
                }

                waterPumpList.add(pondEquipment);
                waterPumpAdapter.updateData(waterPumpList);
            }

            // Reached only when no check returned early, so a rejected entry keeps the dialog on
            // screen.
            dialog.dismiss();
            System.out.println("equipment: " + new Gson() .toJson(autoFeederAdapter.getPondResponseList()));
    }

    @Override
    public void showProgressLoading() {
        // Blocking progress indicator shown while the presenter works.
        CustomProgressBar.show(CreatePondActivity.this, "Sedang memproses data", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // Network service the presenter uses for its requests.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Request errors appear in a dialog with the message passed in.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessValidation() {
        // Builds the request from the form: site id from the intent, type and material ids from
        // the spinners, size and depth passed through MethodUtil.replaceDecimalComma, and the
        // status parsed from statusId.
        PondRequest pondRequest = new PondRequest();
        pondRequest.setSiteId(siteId);
        pondRequest.setName(etPondName.getText().toString());
        pondRequest.setTypeId(pondTypesId);
        pondRequest.setMaterialId(pondKindsId);
        pondRequest.setSize(MethodUtil.replaceDecimalComma(etLuas.getText().toString()));
        pondRequest.setDepth(MethodUtil.replaceDecimalComma(etPondHeight.getText().toString()));
        pondRequest.setStatus(Integer.valueOf(statusId));
        // The logged-in user's id from PreferenceManager is stamped on the pond and again on every
        // equipment entry below.
        pondRequest.setCreatedBy(PreferenceManager.getUser().getId());

        List<PondAutoFeeder> pondAutoFeederList = new ArrayList<>();

        // Each added auto feeder becomes a child record with its catalogue id and quantity, in the
        // order it was added; pumps and wheels follow the same pattern.
        for (PondEquipment pondEquipment : autoFeederAdapter.getPondResponseList()){
            PondAutoFeeder pondAutoFeeder = new PondAutoFeeder();
            pondAutoFeeder.setPondAutoFeederId(pondEquipment.getId());
            pondAutoFeeder.setTotal(pondEquipment.getUnitQuantity());
            pondAutoFeeder.setCreatedBy(PreferenceManager.getUser().getId());
            pondAutoFeederList.add(pondAutoFeeder);
        }

        pondRequest.setPondAutoFeeders(pondAutoFeederList);

        List<PondWaterPump> pondWaterPumpList = new ArrayList<>();

        for (PondEquipment pondEquipment : waterPumpAdapter.getPondResponseList()){
            PondWaterPump pondWaterPump = new PondWaterPump();
            pondWaterPump.setPondWaterPumpId(pondEquipment.getId());
            pondWaterPump.setTotal(pondEquipment.getUnitQuantity());
            pondWaterPump.setCreatedBy(PreferenceManager.getUser().getId());
            pondWaterPumpList.add(pondWaterPump);
        }

        pondRequest.setPondWaterPumps(pondWaterPumpList);

        List<PondWaterWheel> pondWaterWheelList = new ArrayList<>();

        for (PondEquipment pondEquipment : waterWheelsAdapter.getPondResponseList()){
            PondWaterWheel pondWaterWheel = new PondWaterWheel();
            pondWaterWheel.setPondWaterWheelId(pondEquipment.getId());
            pondWaterWheel.setTotal(pondEquipment.getUnitQuantity());
            pondWaterWheel.setCreatedBy(PreferenceManager.getUser().getId());
            pondWaterWheelList.add(pondWaterWheel);
        }

        pondRequest.setPondWaterWheels(pondWaterWheelList);
        // The anco list is attached as the same list object the adapter shows.
        pondRequest.setPondAncos(pondAncoList);

        // The result comes back to onSuccessRequest or onFailureRequest.
        presenter.createPond(pondRequest);
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Spinner and list checks pass null, so they get only the toast, while text-field checks
        // also mark the field.
        if(editText != null){
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil tambah kolam", Toast.LENGTH_SHORT).show();
        // Opens the site detail screen with the original site JSON and an isFromCreateUpdate flag,
        // using CLEAR_TOP with CLEAR_TASK on the intent.
        Intent intent = new Intent(CreatePondActivity.this, DetailSiteActivity.class);
        intent.putExtra("sitesResponseJson", sitesResponseJson);
        intent.putExtra("isFromCreateUpdate", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccessRequestWaterWheels(List<PondEquipment> pondEquipmentList) {
        // Replaces the catalogue reference; only dialogs opened after this call see the new list.
        waterWheelsListSpinner = pondEquipmentList;
    }

    @Override
    public void onSuccessRequestWaterPumps(List<PondEquipment> pondEquipmentList) {
        waterPumpListSpinner = pondEquipmentList;
    }

    @Override
    public void onSuccessRequestAutoFeeders(List<PondEquipment> pondEquipmentList) {
        waterAutoFeederListSpinner = pondEquipmentList;
    }

    @Override
    public void onSuccessRequestPondTypes(List<String> pondTypesNameList, List<Integer> pondTypesIdList) {
        // Hides the loading bar and fills the spinner with names, while the listener maps the
        // chosen position to an id through the parallel id list.
        pbPondTypes.setVisibility(View.GONE);
        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, pondTypesNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPondType.setAdapter(langAdapter);

        spinnerPondType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pondTypesId = pondTypesIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onSuccessRequestPondKinds(List<String> pondKindsNameList, List<Integer> pondKindsIdList) {
        // Works like the pond-type callback, but for the material spinner and pondKindsId.
        pbPondKinds.setVisibility(View.GONE);
        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, pondKindsNameList);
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
    }

    @Override
    public void onBackPressed(){
        // Asks for confirmation instead of leaving: btnKeluar closes the dialog and runs the
        // default back behaviour, btnTidak only closes the dialog.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }
}
