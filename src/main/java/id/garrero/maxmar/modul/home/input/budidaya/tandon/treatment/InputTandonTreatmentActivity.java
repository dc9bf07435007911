/*
 * Lets the user enter or edit the saprotam rows of a treatment record for one pond, which arrives
 * as JSON in the launching intent. onCreate binds views, creates the presenter and adapter, then
 * setDataFromIntent asks the presenter for the site's saprotam list and the pond's last treatment.
 * Each row added in the saprotam dialog goes to presenter.calcPpmTreatment, and the row is
 * appended to saprotamList, which the adapter also displays, only when onSuccessCalcPpmRequest
 * answers. Saving validates, builds a TreatmentRequest and creates or updates it. After a create,
 * a dialog can open another input screen for a chosen pond.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment;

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
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentPresenter;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InputTandonTreatmentActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, OnDateSelectedListener, CommonInterface, InputTreatmentView, InputValidationListener
{

	@BindView(R.id.tvPondName)
	TextView tvPondName;
	@BindView(R.id.tvLuas)
	TextView tvLuas;
	@BindView(R.id.tvDate)
	TextView tvDate;
	@BindView(R.id.etTreatment)
	EditText etTreatment;
	@BindView(R.id.etFungsi)
	EditText etFungsi;
	@BindView(R.id.tvDateLastData)
	TextView tvDateLastData;
	@BindView(R.id.tvLastTreatment)
	TextView tvLastTreatment;
	@BindView(R.id.tvLastFunction)
	TextView tvLastFunction;
	@BindView(R.id.rvSaprotam)
	RecyclerView rvSaprotam;
	@BindView(R.id.tvNoDataSaprotam)
	TextView tvNoDataSaprotam;
	/**
	 * Built once in onCreate and shown again after every date pick, so each date is always
	 * followed by a time choice.
	 */
	private RangeTimePickerDialog pickerDialog;
	/**
	 * Date part from the date picker, kept until onTimeSet joins it with the chosen time.
	 */
	private String date = "";
	private String headerData = "";
	/**
	 * Set only in edit mode; its id names the record to update when saving.
	 */
	private TreatmentRequest treatmentRequest;
	private InputValidationListener inputValidationListener;
	private InputTreatmentPresenter presenter;
	private PondOnSites pondOnSites;
	/**
	 * Pond chosen in the post-save picker; it starts as an empty PondOnSites until the spinner
	 * reports a selection.
	 */
	private PondOnSites pondOnSitesFromAnother;
	private TreatmentSaprotamAdapter saprotamAdapter;
	/**
	 * Same list instance the adapter receives in onCreate, so adding to it and calling
	 * notifyDataSetChanged updates the RecyclerView.
	 */
	private List<CultivationFeedSaprotamDetail> saprotamList = new ArrayList<>();
	private List<TreatmentDetail> treatmentDetailRequestList=new ArrayList<>();
	private String pondResponseJson;
	private Integer cultivationId=0;
	/**
	 * Null until a spinner entry past index 0 is picked, and kept across dialogs, so a later
	 * dialog can reuse an earlier pick.
	 */
	private Integer saprotamId;
	private String saprotamNameSelected;
	/**
	 * Parallel to saprotamNameList: spinner position i selects both the id and the name at i.
	 */
	private List<Integer> saprotamIdList = new ArrayList<>();
	private List<String> saprotamNameList = new ArrayList<>();
	private boolean isEditData;
	@OnClick(R.id.hometoolbar_imgBtnBack)
	void onClickBack()
	{
		onBackPressed();
	}

	@OnClick(R.id.btnDate)
	void onClickDate()
	{
		MethodUtil.showDatePicker(this, this);
	}
	@OnClick(R.id.btnSimpan)
	void onClickSimpan()
	{
		checkInputValidation();
	}
	@OnClick(R.id.imgAddSaprotam)
	void onClickAddSaprotam()
	{
		showDialogSaprotam();
	}

	/**
	 * Needs at least one saprotam row; the message is attached to etFungsi, and the outcome goes
	 * through the listener, which is this activity.
	 */
	private void checkInputValidation()
	{
		if (saprotamAdapter.getFeedDetailList().size()==0)
		{
			inputValidationListener.onFailedValidation(etFungsi,"Saprotam tidak boleh kosong");
		}
		else {
			inputValidationListener.onSuccessValidation();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_tandon_treatment);
		ButterKnife.bind(this);
		inputValidationListener = this;
		presenter=new InputTreatmentPresenter(this,this);
		MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Treatment", this);
		pickerDialog = new RangeTimePickerDialog(this, this, 20, 10, true);
		saprotamAdapter = new TreatmentSaprotamAdapter(saprotamList,this);
		rvSaprotam.setAdapter(saprotamAdapter);
		// Must run after the presenter and adapter exist, because it uses both.
		setDataFromIntent();
	}


	/**
	 * Requires a "pondResponseJson" extra; the parsed pond is used without a null check.
	 */
	private void setDataFromIntent()
	{
		isEditData = getIntent().getBooleanExtra("isEditData",false);
		pondResponseJson = getIntent().getStringExtra("pondResponseJson");
		pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);
		// Defaults to the current time; edit mode overwrites it with the saved date.
		tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		cultivationId = pondOnSites.getBudidayaId()!=null?pondOnSites.getBudidayaId().intValue():0;
		presenter.getSaprotamList(pondOnSites.getSiteId());
		tvPondName.setText(pondOnSites.getName());
		tvLuas.setText(pondOnSites.getSizeM2Uom());
		// In edit mode the saved record's cultivationId replaces the pond's, and its detail rows
		// are copied into the shared list; a ppm string that is not a number makes
		// Double.parseDouble throw.
		if (isEditData)
		{
			MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Treatment", this);
			String json = getIntent().getStringExtra("dataTreatment");
			treatmentRequest = new Gson().fromJson(json, TreatmentRequest.class);
			cultivationId = treatmentRequest.getCultivationId();
			tvDate.setText(MethodUtil.formatDate(treatmentRequest.getTanggal()));
			for (TreatmentDetail object:treatmentRequest.getTreatmentList())
			{
				saprotamList.add(new CultivationFeedSaprotamDetail(
						"",
						object.getNutritionId(),
						object.getNutritionName(),
						"",
						object.getValue(),
						Double.parseDouble(object.getPpm()),
						""));
			}
			if (saprotamList.size()>0)
			{
				tvNoDataSaprotam.setVisibility(View.GONE);
			}
			saprotamAdapter.notifyDataSetChanged();
		}
		// Runs after the edit branch, so in edit mode it uses the record's cultivationId.
		presenter.getLastDataCultivationTreatment(pondOnSites.getId(), cultivationId);
	}

	/**
	 * Pads single digits, so hour 9 and minute 5 give date + " 09:05:00"; seconds are always 00.
	 */
	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute)
	{
		String sHourOfDay,sMinute;
		sHourOfDay = String.valueOf(hourOfDay);
		if (sHourOfDay.length()<2)
		{
			sHourOfDay = "0"+sHourOfDay;
		}
		sMinute=String.valueOf(minute);
		if (sMinute.length()<2)
		{
			sMinute = "0"+ sMinute;
		}
		tvDate.setText(date+" "+sHourOfDay+":"+sMinute+":00");
	}
	/**
	 * tvDate changes only in onTimeSet, so closing the time picker without a choice leaves the
	 * shown date as it was.
	 */
	@Override
	public void onDateSelected(String date)
	{
		this.date = date;
		pickerDialog.show();
	}
	@Override
	public void showProgressLoading()
	{
		CustomProgressBar.show(this, "Memproses data anda..",false);
	}

	@Override
	public void hideProgresLoading()
	{
		CustomProgressBar.hide();
	}

	@Override
	public NetworkService getService()
	{
		return NetworkManager.getInstance(this);
	}

	@Override
	public void onFailureRequest(String msg)
	{
		MethodUtil.showCustomDialog(R.layout.dialog_failed,this,msg,"");
	}
	/**
	 * Builds a new local request that hides the field of the same name. Category 2 matches the
	 * value passed to calcPpmTreatment, and the date is read back from tvDate's text.
	 */
	@Override
	public void onSuccessValidation()
	{
		TreatmentRequest treatmentRequest = new TreatmentRequest();

		treatmentRequest.setKategori(2);
		treatmentRequest.setSiteId(pondOnSites.getSiteId());
		treatmentRequest.setPondId(pondOnSites.getId());
		treatmentRequest.setCultivationId(cultivationId);
		treatmentRequest.setTanggal(tvDate.getText().toString());

		// start from an empty list so a repeated save does not send the details twice
		treatmentDetailRequestList = new ArrayList<>();
		TreatmentDetail treatmentDetail;
		// Only id, ppm and value are sent for each row; the name is not.
		for (CultivationFeedSaprotamDetail object : saprotamAdapter.getFeedDetailList())
		{
			treatmentDetail = new TreatmentDetail();
			treatmentDetail.setNutritionId(object.getSapotramId());
			treatmentDetail.setPpm(String.valueOf(object.getPpm()));
			treatmentDetail.setValue(object.getValue());
			treatmentDetailRequestList.add(treatmentDetail);
		}
		treatmentRequest.setTreatmentList(treatmentDetailRequestList);
		// Update uses the id of the request loaded in setDataFromIntent; create sends no id.
		if (isEditData) {
			presenter.updateTreatment(this.treatmentRequest.getId(),treatmentRequest);
		} else {
			presenter.createTreatment(treatmentRequest);
		}
	}

	/**
	 * editText may be null; the toast is shown either way.
	 */
	@Override
	public void onFailedValidation(EditText editText, String msg)
	{
		if (editText != null) editText.setError(msg);
		MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
	}

	/**
	 * Called after a create; an update ends in onSuccessUpdatedRequest instead.
	 */
	@Override
	public void onSuccessRequest()
	{
		Toast.makeText(this, "Berhasil menyimpan data treatment", Toast.LENGTH_SHORT).show();
		showDialogAfterSaved();
	}

	/**
	 * Kembali calls super.onBackPressed directly, skipping this class's exit confirmation; Tambah
	 * Data fetches the site, and the answer arrives in onSuccessPondRequest.
	 */
	private void showDialogAfterSaved()
	{
		Dialog dialog = MethodUtil.showDialog(R.layout.dialof_after_saved, this);
		Button btnKembali = dialog.findViewById(R.id.btnKembali);
		Button btnTambahData = dialog.findViewById(R.id.btnTambahData);
		btnKembali.setOnClickListener(view ->
		{
			dialog.dismiss();
			super.onBackPressed();
		});
		btnTambahData.setOnClickListener(view ->
		{
			dialog.dismiss();
			presenter.getSite(pondOnSites.getSiteId());
		});
	}

	@Override
	public void onSuccessPondRequest(SitesResponse sitesResponse)
	{
		List<PondOnSites> pondOnSitesList = new ArrayList<>();
		for (PondOnSites response : sitesResponse.getPonds())
		{
			// Only ponds whose type name is "Tandon" or "Treatment" are offered in the picker.
			if(response.getTypeName().equals("Tandon") || response.getTypeName().equals("Treatment"))
			{
				pondOnSitesList.add(response);
			}
		}
		showDialogPickerPond(pondOnSitesList);
	}
	/**
	 * Preselects the current pond by matching its name; with duplicate names the last match wins,
	 * and with no match index 0 is used.
	 */
	private void showDialogPickerPond(List<PondOnSites> pondOnSitesList)
	{
		Dialog dialog = MethodUtil.showDialog(R.layout.dialog_picker_pond_water_input_tandon, this);
		RadioButton cbFisika = dialog.findViewById(R.id.cbParameterFisika);
		RadioButton cbKimia = dialog.findViewById(R.id.cbParameterKimia);
		RadioButton cbBiologi = dialog.findViewById(R.id.cbParameterBiologi);
		RadioButton cbTreatmentHarian = dialog.findViewById(R.id.cbTreatmentHarian);
		SmartMaterialSpinner<String> spinner_kolam = dialog.findViewById(R.id.spinner_kolam);

		int index = 0, position = 0;
		List<String> pondNameList = new ArrayList<>();
		for (PondOnSites pondOnSites : pondOnSitesList)
		{
			pondNameList.add(pondOnSites.getName());
			if (pondOnSites.getName().equals(this.pondOnSites.getName())) position=index;
			index++;
		}
		pondOnSitesFromAnother = new PondOnSites();
		spinner_kolam.setItem(pondNameList);
		spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
				pondOnSitesFromAnother = pondOnSitesList.get(i);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
			{
				pondOnSitesFromAnother = new PondOnSites();
			}
		});

		Button btnProses = dialog.findViewById(R.id.btnProses);
		btnProses.setOnClickListener(v ->
		{
			dialog.dismiss();
			// Only the first checked option is followed; with none checked the dialog closes and
			// nothing starts.
			if (cbFisika.isChecked())
			{
				Intent intent = new Intent(this, InputTandonFisikaActivity.class);
				intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
				// The clear-task flags start the target in a fresh task, and finish closes this
				// screen as well.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
			else if (cbKimia.isChecked())
			{
				Intent intent = new Intent(this, InputTandonKimiaActivity.class);
				intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
			else if (cbBiologi.isChecked())
			{
				Intent intent = new Intent(this, InputTandonBiologyActivity.class);
				intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
			else if (cbTreatmentHarian.isChecked())
			{
				Intent intent = new Intent(this, InputTandonTreatmentActivity.class);
				intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesFromAnother));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
		});

		// With an empty list no selection is made, so the target screen would get an empty pond.
		if (pondNameList.size()>0) spinner_kolam.setSelection(position);
	}
	/**
	 * Only the first detail row is shown; an empty list leaves the treatment and function labels
	 * unchanged.
	 */
	@Override
	public void onSuccessLastDataRequest(LastDataBudidayaTreatment dataBudidayaTreatment)
	{
		tvDateLastData.setText(dataBudidayaTreatment.getTanggalInput());
		if (dataBudidayaTreatment.getCultivationTreatmentDetail().size()>0)
		{
			LastDataBudidayaTreatment.CultivationTreatmentDetail detail = dataBudidayaTreatment.getCultivationTreatmentDetail().get(0);
			tvLastTreatment.setText(detail.getTreatment());
			tvLastFunction.setText(detail.getFungsi());
		}
	}

	/**
	 * Asks for confirmation; the activity is left only when Keluar is pressed.
	 */
	@Override
	public void onBackPressed()
	{
		Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
		Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
		Button btnTidak = dialog.findViewById(R.id.btnTidak);
		btnKeluar.setOnClickListener(view ->
		{
			dialog.dismiss();
			super.onBackPressed();
		});
		btnTidak.setOnClickListener(view ->
		{
			dialog.dismiss();
		});
	}

	@Override
	public void onEmptySaprotam()
	{
		Toast.makeText(this, "Tidak ada data saprotam", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Replaces both lists; a dialog opened before this answer arrives shows an empty spinner.
	 */
	@Override
	public void onSuccessSaprotamRequest(List<Integer> saprotamIdList, List<String> saprotamNameList)
	{
		this.saprotamIdList = saprotamIdList;
		this.saprotamNameList = saprotamNameList;
	}
	/**
	 * Index 0 never sets a selection. Checks run in this order: a pick was made, the amount is not
	 * empty, not the literal "0", is a valid decimal, and the id is not already listed. The row is
	 * added later by onSuccessCalcPpmRequest.
	 */
	private void showDialogSaprotam()
	{
		Dialog dialog = MethodUtil.showDialog(R.layout.dialog_saprotam_treatment,this);
		Spinner spinnerSaprotam = dialog.findViewById(R.id.spinnerSaprotam);
		EditText etJumlahSaprotam = dialog.findViewById(R.id.etJumlahSaprotam);
		Button btnAddSaprotam = dialog.findViewById(R.id.btnAddSaprotam);
		ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_text, saprotamNameList);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
		spinnerSaprotam.setAdapter(adapter);
		spinnerSaprotam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
				if(i > 0){
					saprotamId = saprotamIdList.get(i);
					saprotamNameSelected = saprotamNameList.get(i);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) { }
		});

		btnAddSaprotam.setOnClickListener(v ->
		{
			if (saprotamId == null)
			{
				MethodUtil.showCustomToast(this, "Silahkan pilih merk pakan", R.drawable.ic_error_login);
				return;
			}
			if (etJumlahSaprotam.getText().toString().equals(""))
			{
				etJumlahSaprotam.setError("Wajib diisi");
				return;
			} else if (etJumlahSaprotam.getText().toString().equals("0")) {
				etJumlahSaprotam.setError("Jumlah tidak boleh sama dengan 0");
				return;
			} else if (MethodUtil.isNotValidInputDecimal(etJumlahSaprotam)) {
				return;
			}else {
				for (CultivationFeedSaprotamDetail object:saprotamList)
				{
					if (saprotamId.equals(object.getSapotramId()))
					{
						MethodUtil.showCustomToast(this, object.getSaprotamName()+" sudah ditambahkan", R.drawable.ic_error_login);
						return;
					}
				}
				presenter.calcPpmTreatment(
						pondOnSites.getId(),
						Double.parseDouble(MethodUtil.replaceDecimalComma(etJumlahSaprotam.getText().toString())),
						tvDate.getText().toString(),
						pondOnSites.getBudidayaPeriodeSiklus(),
						2);
				// Closes before the ppm reply; the row is built from saprotamId and
				// saprotamNameSelected as they are when the reply arrives.
				dialog.dismiss();
			}
		});
	}

	/**
	 * A null ppm becomes 0.0. The BigDecimal text is parsed back to a double, so for example
	 * 1.0E-5 gives "0.00001" and then the same double; value fills both string fields.
	 */
	@Override
	public void onSuccessCalcPpmRequest(Double value, Double ppm)
	{
		if (ppm==null)
		{
			ppm=0.0;
		}
		BigDecimal b = new BigDecimal(ppm.toString());
		saprotamList.add(new CultivationFeedSaprotamDetail(
				tvDate.getText().toString(),saprotamId,saprotamNameSelected,value.toString(),value.toString(),Double.parseDouble(b.toPlainString()),""));
		saprotamAdapter.notifyDataSetChanged();
		tvNoDataSaprotam.setVisibility(View.GONE);
	}

	/**
	 * Leaves through super, skipping the exit confirmation.
	 */
	@Override
	public void onSuccessUpdatedRequest()
	{
		Toast.makeText(this, "Berhasil menyimpan data treatment", Toast.LENGTH_SHORT).show();
		super.onBackPressed();
	}
}
