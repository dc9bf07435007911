/*
 * Shows one pond's details and its water wheels, water pumps, auto feeders and ancos, with an edit
 * button only for users allowed to edit ponds. onCreate binds the views, builds
 * DetailPondPresenter with this activity as both CommonInterface and DetailPondView, then reads
 * the pond from the intent and asks the presenter to load it. The presenter reports back through
 * the success and empty callbacks, and each one switches a RecyclerView against its "no data"
 * label. pondResponse starts as the copy from the intent and is replaced by the loaded one, which
 * is what the edit button forwards.
 */
package id.garrero.maxmar.modul.home.sites.pond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.pond.PondAutoFeeder;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondWaterPump;
import id.garrero.maxmar.component.network.response.pond.PondWaterWheel;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.pond.adapter.AutoFeederAdapter;
import id.garrero.maxmar.modul.home.sites.pond.adapter.PondAncoAdapter;
import id.garrero.maxmar.modul.home.sites.pond.adapter.WaterPumpAdapter;
import id.garrero.maxmar.modul.home.sites.pond.adapter.WaterWheelsAdapter;
import id.garrero.maxmar.modul.home.sites.pond.update.UpdatePondActivity;

import java.util.List;

public class DetailPondActivity extends AppCompatActivity implements CommonInterface, DetailPondView {

  @BindView(R.id.rvWaterWheels)
  RecyclerView rvWaterWheels;
  @BindView(R.id.rvWaterPump)
  RecyclerView rvWaterPump;
  @BindView(R.id.rvAutoFeeders)
  RecyclerView rvAutoFeeders;
  @BindView(R.id.rvAnco)
  RecyclerView rvAnco;
  @BindView(R.id.tvPondName)
  TextView tvPondName;
  @BindView(R.id.tvLuas)
  TextView tvLuas;
  @BindView(R.id.tvPondType)
  TextView tvPondType;
  @BindView(R.id.tvPondStatus)
  TextView tvPondStatus;
  @BindView(R.id.tvNoDataWaterWheels)
  TextView tvNoDataWaterWheels;
  @BindView(R.id.tvNoDataWaterPump)
  TextView tvNoDataWaterPump;
  @BindView(R.id.tvNoDataAutoFeeders)
  TextView tvNoDataAutoFeeders;
  @BindView(R.id.tvNoAnco)
  TextView tvNoAnco;
  @BindView(R.id.btnEdit)
  Button btnEdit;
  /**
   * Holds the intent copy until onSuccessRequest replaces it; onClickEdit sends whichever is
   * current.
   */
  private PondResponse pondResponse;
  private DetailPondPresenter presenter;
  private String pondResponseJson;
  private int siteId = 0;
  private PondAncoAdapter pondAncoAdapter;

  @OnClick(R.id.hometoolbar_imgBtnBack)
  void onClickBack() {
    onBackPressed();
  }

  @OnClick(R.id.btnEdit)
  void onClickEdit() {
    // Passes the pond and site id on under the same extra keys this activity reads.
    Intent intent = new Intent(this, UpdatePondActivity.class);
    intent.putExtra("pondResponseJson", new Gson().toJson(pondResponse));
    intent.putExtra("siteId", siteId);
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_kolam);
    // Must follow setContentView, because binding looks up views in the content just set.
    ButterKnife.bind(this);
    MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Detail Kolam", this);
    // Built before setDataFromIntent, which immediately calls presenter.getPonds.
    presenter = new DetailPondPresenter(this, this);
    setDataFromIntent();
    checkPermission();
  }

  private void checkPermission() {
    // Only hides the button; when the permission is granted, the layout's own visibility is kept.
    if (!PreferenceManager.getUser().getPermissions().getKolamEdit()) {
      btnEdit.setVisibility(View.GONE);
    }
  }


  private void setDataFromIntent() {
    // Defaults to 0 when the extra is missing.
    siteId = getIntent().getIntExtra("siteId", 0);
    pondResponseJson = getIntent().getStringExtra("pondResponseJson");
    // The "pondResponseJson" extra is required: without it fromJson returns null and getId below
    // throws.
    pondResponse = new Gson().fromJson(pondResponseJson, PondResponse.class);
    // The second argument is the "isFromCreateUpdate" extra, false when the caller did not set it.
    presenter.getPonds(pondResponse.getId(), getIntent().getBooleanExtra("isFromCreateUpdate", false));
  }

  @Override
  public void showProgressLoading() {
    CustomProgressBar.show(this, "", false);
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
  public void onSuccessRequest(PondResponse pondResponse) {
    // Stored so a later edit forwards the loaded data rather than the intent copy.
    this.pondResponse = pondResponse;
    // Example: name "P1" and type "T" give "P1 (T)"; the next line joins area and depth the same
    // way with " / ".
    tvPondName.setText(pondResponse.getName() + " (" + pondResponse.getTypeName() + ")");
    tvLuas.setText(pondResponse.getSizeM2Uom() + " / " + pondResponse.getDepthMUom());
    tvPondType.setText(pondResponse.getMaterialName());
    tvPondStatus.setText(pondResponse.getStatusName());
    // getPondAncos must not be null; an empty list shows tvNoAnco but still gets an adapter below.
    if (pondResponse.getPondAncos().size() > 0) {
      rvAnco.setVisibility(View.VISIBLE);
      tvNoAnco.setVisibility(View.GONE);
    } else {
      rvAnco.setVisibility(View.GONE);
      tvNoAnco.setVisibility(View.VISIBLE);
    }
    // A failure building the adapter is printed and leaves the visibility chosen above.
    try {
      pondAncoAdapter = new PondAncoAdapter(pondResponse.getPondAncos(), this);
      rvAnco.setAdapter(pondAncoAdapter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Empty lists come through onEmptyWaterWheels instead, so this method only shows the list; the
   * pump and feeder pairs below follow the same split.
   */
  @Override
  public void onSuccessRequestWaterWheels(List<PondWaterWheel> pondWaterWheels) {
    rvWaterWheels.setVisibility(View.VISIBLE);
    tvNoDataWaterWheels.setVisibility(View.GONE);

    // A new adapter replaces the old one on each call rather than updating it.
    WaterWheelsAdapter waterWheelsAdapter = new WaterWheelsAdapter(pondWaterWheels, this);
    rvWaterWheels.setAdapter(waterWheelsAdapter);
  }

  @Override
  public void onEmptyWaterWheels() {
    rvWaterWheels.setVisibility(View.GONE);
    tvNoDataWaterWheels.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSuccessRequestWaterPumps(List<PondWaterPump> pondWaterPumps) {
    rvWaterPump.setVisibility(View.VISIBLE);
    tvNoDataWaterPump.setVisibility(View.GONE);
    WaterPumpAdapter waterPumpAdapter = new WaterPumpAdapter(pondWaterPumps, this);
    rvWaterPump.setAdapter(waterPumpAdapter);
  }

  @Override
  public void onEmptyWaterPumps() {
    rvWaterPump.setVisibility(View.GONE);
    tvNoDataWaterPump.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSuccessRequestAutoFeeders(List<PondAutoFeeder> pondAutoFeeders) {
    rvAutoFeeders.setVisibility(View.VISIBLE);
    tvNoDataAutoFeeders.setVisibility(View.GONE);
    AutoFeederAdapter autoFeederAdapter = new AutoFeederAdapter(pondAutoFeeders, this);
    rvAutoFeeders.setAdapter(autoFeederAdapter);
  }

  @Override
  public void onEmptyAutoFeeders() {
    rvAutoFeeders.setVisibility(View.GONE);
    tvNoDataAutoFeeders.setVisibility(View.VISIBLE);
  }
}
