/*
 * Lets the user build a list of treatment entries for one pond and submit them as a single
 * request. The pond arrives as JSON in the intent. The presenter first loads the probiotic
 * choices; then, each time a probiotic is picked in the add dialog, it loads that site's products
 * for it into a second spinner. Valid entries go into a list shared with the adapter, where rows
 * can also be removed, and the submit button turns the adapter's list into treatment details.
 * Picking a date opens a time picker whose result is written to the date field that the request
 * sends.
 */
package id.garrero.maxmar.modul.home.input.treatment.detail;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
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
import id.garrero.maxmar.component.model.ProbioticModel;
import id.garrero.maxmar.component.model.request.treatment.TreatmentDetail;
import id.garrero.maxmar.component.model.request.treatment.TreatmentRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.modul.home.input.treatment.adapter.ProbioticAdapter;

import java.util.ArrayList;
import java.util.List;

public class InputDataTreatmentActivity extends AppCompatActivity implements CommonInterface, InputDataTreatmentView, TimePickerDialog.OnTimeSetListener, OnDateSelectedListener {

    @BindView(R.id.rv_pro_air)
    RecyclerView rvProbiotik;
    @BindView(R.id.tv_no_data_pro_air)
    TextView tvNoData;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tvPondName)
    TextView tvPondName;

    private ProbioticAdapter probioticAdapter;
    /**
     * Same instance handed to the adapter, so additions here and removals there act on one list.
     */
    private final List<ProbioticModel> probioticModelList = new ArrayList<>();
    private InputDataTreatmentPresenter presenter;
    private TimePickerDialog pickerDialog;

    private PondOnSites pondResponse;
    /**
     * Product spinner of the most recently opened dialog; it stays null until a dialog has been
     * shown once, which onRestart relies on.
     */
    private Spinner spinnerNutrition;
    /**
     * Replaced wholesale by onSuccessProbioticRequest; until that reply arrives the dialog's
     * probiotic spinner has no entries.
     */
    private List<String> probiotikNameList = new ArrayList<>();
    private List<Integer> probiotikIdList = new ArrayList<>();
    private List<String> nutritionNameList = new ArrayList<>();
    private List<Integer> nutritionIdList = new ArrayList<>();
    /**
     * Last probiotic picked in the dialog, reused by onRestart to reload products.
     */
    private int probiotikId = 0;
    /**
     * Product id for the current spinner selection; 0 stands for the placeholder entry or no
     * choice, and the add button rejects it.
     */
    private Integer nutritionId = 0;
    private final List<TreatmentDetail> treatmentDetailList = new ArrayList<>();
    /**
     * Date from the date picker, held until the time picker fires so both can be joined.
     */
    private String date = "";

    @OnClick(R.id.tv_date)
    void onClickDate() {
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.imgAddProbiotic)
    void onClickAddProbiotic() {
        showDialogProbiotic(probiotikNameList, probiotikIdList);
    }

    @OnClick(R.id.btn_start_cycle)
    void onClickTambah() {
        // The adapter's list is the one rows were added to and removed from, so its size is the
        // number of entries the request would carry.
        if (probioticAdapter.getProbioticModelList().size() == 0) {
            MethodUtil.showCustomToast(this, "Silahkan tambahkan treatment", R.drawable.ic_error_login);
        } else {
            createTreatment();
        }
    }

    private void createTreatment() {
        TreatmentRequest treatmentRequest = new TreatmentRequest();
        treatmentRequest.setPondId(pondResponse.getId());
        // The field holds either the current date set in onCreate or the date and time joined in
        // onTimeSet, and its text is sent as is.
        treatmentRequest.setDate(tv_date.getText().toString());
        treatmentRequest.setStatus(1);
        treatmentRequest.setCreatedBy(PreferenceManager.getUser().getId());
        // Rebuild the details from the current list so a retry does not send duplicates
        treatmentDetailList.clear();
        for (ProbioticModel probioticModel : probioticAdapter.getProbioticModelList()) {
            TreatmentDetail treatmentDetail = new TreatmentDetail();
            // Each detail carries the product id and amount of one row, plus the logged-in user's
            // id.
            treatmentDetail.setNutritionId(probioticModel.getNutritionId());
            treatmentDetail.setValue(probioticModel.getProbioticAmount());
            treatmentDetail.setCreatedBy(PreferenceManager.getUser().getId());
            treatmentDetailList.add(treatmentDetail);
        }
        treatmentRequest.setTreatmentDetail(treatmentDetailList);
        presenter.createTreatment(treatmentRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_treatment);
        // Binding must come before setDataFromIntent and the adapter setup, which write to bound
        // views.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Kolam Treatment", this);

        setDataFromIntent();
        // Created once with an initial time of 20:10 in 24-hour form and reused for every date
        // pick; this activity is its OnTimeSetListener.
        pickerDialog = new TimePickerDialog(this, android.R.style.Theme_Material_Light_Dialog_Alert, this, 20, 10, true);
        // The presenter takes this activity as both its CommonInterface and its view, and asks it
        // for the network service while it is being constructed.
        presenter = new InputDataTreatmentPresenter(this, this);
        // Asynchronous: the names and ids arrive later in onSuccessProbioticRequest.
        presenter.getProbiotics();
        probioticAdapter = new ProbioticAdapter(probioticModelList, this);
        rvProbiotik.setAdapter(probioticAdapter);
        tv_date.setText(MethodUtil.getCurrentDate());
    }

    private void setDataFromIntent() {
        String pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        // The intent must carry the pond as JSON under this key; Gson yields null for a missing
        // extra, and the pond name, site id and pond id are all read from this object.
        pondResponse = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        tvPondName.setText(pondResponse.getName());
    }

    private void showDialogProbiotic(List<String> probiotikNameList, List<Integer> probiotikIdList) {
        Dialog dialogAir = MethodUtil.showDialog(R.layout.dialog_probiotic, this);

        TextView tvTitle = dialogAir.findViewById(R.id.tv_title);
        Spinner spinner = dialogAir.findViewById(R.id.spinner_probiotic);
        spinnerNutrition = dialogAir.findViewById(R.id.spinnerNutrition);
        // Reset so a product chosen in an earlier dialog cannot be reused before this dialog's
        // product spinner reports a selection.
        nutritionId = 0;
        EditText etProbioticAmount = dialogAir.findViewById(R.id.et_probiotic_amount);
        Button btnAdd = dialogAir.findViewById(R.id.btn_add_probiotic);

        tvTitle.setText("Tambah Treatment");

        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, probiotikNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(langAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A spinner reports position 0 when it is first laid out, so products for the
                // first probiotic load without a tap, and each later pick fetches them again.
                probiotikId = probiotikIdList.get(i);
                // The reply goes to onSuccessNutritionRequest, which fills spinnerNutrition, the
                // field that now points at this dialog's spinner.
                presenter.getListNutritions(pondResponse.getSiteId(), probiotikIdList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        etProbioticAmount.setHint("Jumlah");

        btnAdd.setOnClickListener(v -> {
            // Checks run in order: empty amount, amount text of exactly 0, no product chosen, then
            // a duplicate. The first failure stops the add and keeps the dialog open.
            if (etProbioticAmount.getText().toString().equals("")) {
                etProbioticAmount.setError("Wajib diisi");
            } else {
                if (etProbioticAmount.getText().toString().equals("0")) {
                    etProbioticAmount.setError("Jumlah tidak boleh sama dengan 0");
                } else {
                    if (nutritionId == 0) {
                        MethodUtil.showCustomToast(this, "Produk tidak tersedia, silahkan pilih produk", R.drawable.ic_error_login);
                    } else {
                        // A duplicate is a row whose probiotic name equals the selected product
                        // label; choosing the same product twice shows the already-added toast and
                        // returns without closing.
                        for (ProbioticModel probioticModel : probioticModelList) {
                            if (spinnerNutrition.getSelectedItem().toString().equals(probioticModel.getProbioticName())) {
                                MethodUtil.showCustomToast(this, probioticModel.getProbioticName() + " sudah ditambahkan", R.drawable.ic_error_login);
                                return;
                            }
                        }
                        // The amount is stored as the entered text and becomes the detail value at
                        // submit.
                        probioticModelList.add(new ProbioticModel(probiotikId, nutritionId, spinnerNutrition.getSelectedItem().toString(), etProbioticAmount.getText().toString()));
                        probioticAdapter.notifyDataSetChanged();
                        tvNoData.setVisibility(View.GONE);
                        // Dismissed only after a successful add.
                        dialogAir.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memproses data..", false);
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
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil tambah treatment", Toast.LENGTH_SHORT).show();
        // Leaves the screen once the server accepts the request.
        onBackPressed();
    }

    @Override
    public void onSuccessNutritionRequest(List<String> nutritionNameList, List<Integer> nutritionIdList) {
        // The presenter puts a placeholder with id 0 at index 0, so the spinner starts on it and
        // nutritionId stays 0 until a real product is chosen.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text, nutritionNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerNutrition.setAdapter(adapter);
        spinnerNutrition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The two lists line up by index: position i in the name list matches id i.
                nutritionId = nutritionIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                nutritionId = 0;
            }
        });
    }

    @Override
    public void onSuccessProbioticRequest(List<String> probioticNameList, List<Integer> probioticIdList) {
        // The fields are replaced, not merged; an empty server list never reaches this method, so
        // earlier values stay in place.
        probiotikNameList = probioticNameList;
        this.probiotikIdList = probioticIdList;
    }

    @Override
    public void onDateSelected(String date) {
        this.date = date;
        // Date first, then time: the picked time is joined with this date in onTimeSet.
        pickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Both parts are padded to two digits; hour 9 and minute 5 give "09:05:00", placed after
        // the date and a space.
        String sHourOfDay = String.valueOf(hourOfDay);
        if (sHourOfDay.length() < 2)
            sHourOfDay = "0" + sHourOfDay;
        String sMinute = String.valueOf(minute);
        if (sMinute.length() < 2)
            sMinute = "0" + sMinute;
        tv_date.setText(date + " " + sHourOfDay + ":" + sMinute + ":00");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only once a dialog has set spinnerNutrition; it reloads products for the last
        // picked probiotic into that spinner when the activity returns to the foreground.
        if (spinnerNutrition != null) {
            presenter.getListNutritions(pondResponse.getSiteId(), probiotikId);
        }
    }
}
