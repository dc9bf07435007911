/*
 * Screen that lists a pond's biology water-quality records and offers add, edit and delete.
 * onViewCreated reads the current pond from PreferenceManager and asks ParameterBiologyPresenter
 * for the history, and onResume asks again. The presenter answers through the callbacks below,
 * where a successful load builds a new ParameterBiologyAdapter. A long press on a row comes back
 * through onLongClick and opens a dialog whose edit and delete buttons each check a user
 * permission first. Edit opens InputParameterBiologyActivity with the pond and the record as JSON;
 * delete asks for confirmation, goes to the presenter, and ends in onSuccessDeletedRequest.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterBiologyFragment extends Fragment implements CommonInterface, ParameterBiologyView, FilterableFragment,
    ParameterBiologyAdapter.ItemClickedListener {
  @BindView(R.id.shimmer_view_container) ShimmerFrameLayout shimmerFrameLayout;
  @BindView(R.id.rvParameterBiology) RecyclerView rvParameterBiology;
  @BindView(R.id.tvNoData) TextView tvNoData;
  /**
   * Copied once in onViewCreated and reused by each onResume request.
   */
  private Integer pondId, siteId;
  private ParameterBiologyPresenter presenter;
  private ParameterBiologyAdapter adapter;
  private List<String> stringList = new ArrayList<>();
  private PondOnSites pondOnSites;

  /**
   * The pond passed here is replaced in onViewCreated by the one stored in PreferenceManager.
   */
  public ParameterBiologyFragment(PondOnSites pondOnSites) { this.pondOnSites = pondOnSites; }

  /**
   * The no-argument constructor lets the framework recreate the fragment. pondOnSites is then
   * filled in onViewCreated.
   */
  public ParameterBiologyFragment() { }

  @OnClick(R.id.btnAddParameter) void onClickAddParameter() {
    //Check Permission
    if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirBiologiCreate()) {
      Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
      ImageView btnClose = dialogs.findViewById(R.id.btnClose);
      btnClose.setOnClickListener(view -> dialogs.dismiss());
      return;
    }

    // A pond without a budidaya id gets a toast, and no input screen is opened.
    if (pondOnSites.getBudidayaId() == null) {
      Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(requireActivity(), InputParameterBiologyActivity.class);
    // The whole pond is serialized with Gson into an extra for the input activity.
    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
    startActivity(intent);
  }

  /**
   * Like onClickAddParameter, this path needs the create permission; it then needs a non-null,
   * non-zero DOC estimate, and then the same cultivation id check.
   */
  @OnClick(R.id.btnAdd) void onClickAdd() {
    if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirBiologiCreate()) {
      Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
      ImageView btnClose = dialogs.findViewById(R.id.btnClose);
      btnClose.setOnClickListener(view -> dialogs.dismiss());
      return;
    }
    // The null check comes first so that the comparison with 0, which unboxes the value, cannot
    // throw. A zero DOC estimate is refused just like a missing one.
    if (pondOnSites.getBudidayaPerkiraanDoc() != null && pondOnSites.getBudidayaPerkiraanDoc() != 0) {
      if (pondOnSites.getBudidayaId() == null) {
        Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
        return;
      }
      Intent intent = new Intent(requireActivity(), InputParameterBiologyActivity.class);
      intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
      startActivity(intent);
    } else {
      Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btnFilter) void onClickFilter() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_parameter_biology, container, false);
    // Fills the @BindView fields and wires the @OnClick methods. It must run after inflate and
    // before any of those fields are used.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must come before onResume, which reuses pondId, siteId, pondOnSites and presenter. Because
    // onResume runs after this, it sends its own history request as well.
    pondOnSites = PreferenceManager.getKolamBudidaya();
    pondId = pondOnSites.getId();
    siteId = pondOnSites.getSiteId();
    presenter = new ParameterBiologyPresenter(this, this);
    presenter.getHistoryParameterBiology(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
  }

  @Override public void showProgressLoading() {
    shimmerFrameLayout.setVisibility(View.VISIBLE);
    shimmerFrameLayout.startShimmer();
  }

  @Override public void hideProgresLoading() {
    shimmerFrameLayout.stopShimmer();
    shimmerFrameLayout.setVisibility(View.GONE);
  }

  @Override public NetworkService getService() {
    return NetworkManager.getInstance(requireActivity());
  }

  @Override public void onFailureRequest(String msg) {
    // An answer that arrives after the screen is gone has nowhere to be shown.
    if (!isAdded()) return;
    // msg is shown as a toast. When a list is already loaded (for example a failed delete)
    // it stays visible.
    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
    if (adapter != null) {
      return;
    }
    rvParameterBiology.setVisibility(View.GONE);
    tvNoData.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the list and shows tvNoData with whatever text it currently holds.
   */
  @Override public void onEmptyRequest() {
    rvParameterBiology.setVisibility(View.GONE);
    tvNoData.setVisibility(View.VISIBLE);
  }

  @Override public void onSuccessRequest(List<LastDataBiology> dataBiologyList) {
    if (!isAdded()) return;
    // Check Permission
    if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirBiologiRead()) {
      rvParameterBiology.setVisibility(View.GONE);
      shimmerFrameLayout.stopShimmer();
      shimmerFrameLayout.setVisibility(View.GONE);
      tvNoData.setVisibility(View.VISIBLE);
      tvNoData.setText("Anda tidak memiliki akses untuk melihat data kualitas air biologi.");
      return;
    }

    tvNoData.setVisibility(View.GONE);
    rvParameterBiology.setVisibility(View.VISIBLE);
    // A new adapter is made on each success, including every refresh from onResume, so the delete
    // handler always works on the latest list.
    adapter = new ParameterBiologyAdapter(dataBiologyList, requireActivity(), this);
    rvParameterBiology.setAdapter(adapter);
    rvParameterBiology.setLongClickable(true);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.getHistoryParameterBiology(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
  }

  @Override public void filterData(PondOnSites pondOnSites) {

  }

  @Override public void onLongClick(LastDataBiology lastDataBiology, int position) {
    showPopupLongClick(lastDataBiology, position);
  }

  /**
   * Opened only from an adapter row, so both handlers below act on a record from a list that is
   * already loaded.
   */
  private void showPopupLongClick(LastDataBiology dataBiology, int position) {
    Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());

    Button btnEditData = dialog.findViewById(R.id.btnEditData);
    Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

    btnEditData.setOnClickListener(view -> {
      // The menu is dismissed before the permission check, so a user without edit rights sees only
      // the no-access dialog.
      dialog.dismiss();
      //Check Permission
      if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirBiologiEdit()) {
        Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
        ImageView btnClose = dialogs.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view2 -> dialogs.dismiss());
        return;
      }
      // intent edit data
      Intent intent = new Intent(requireActivity(), InputParameterBiologyActivity.class);
      intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
      intent.putExtra("isEditData", true);
      // Sent with the isEditData flag so the input screen gets both the pond and the record being
      // edited.
      intent.putExtra("dataParameterBiologi", new Gson().toJson(dataBiology));
      startActivity(intent);
    });

    btnHapusData.setOnClickListener(view -> {
      dialog.dismiss();
      //Check Permission
      if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirBiologiDelete()) {
        Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
        ImageView btnClose = dialogs.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view2 -> dialogs.dismiss());
        return;
      }
      // dialog hapus
      Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
      Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
      Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);
      // hapus data
      btnHapus.setOnClickListener(view1 -> {
        dialogDelete.dismiss();
        // The position is passed along with the id and comes back to onSuccessDeletedRequest.
        presenter.deleteParameterBiologi(dataBiology.getId(), position);
      });
      // tidak jadi hapus
      btnTidak.setOnClickListener(view1 -> dialogDelete.dismiss());
    });
  }

  /**
   * The record with the deleted id is removed from the adapter's shared list, and then every row
   * is redrawn.
   */
  @Override public void onSuccessDeletedRequest(Integer id, int position) {
    // adapter is set by onSuccessRequest. Deletes start only from its rows, so it is not null
    // here. Matching is done by id, not by the returned position, and only the first record with
    // that id is removed.
    List<LastDataBiology> dataBiologyList = adapter.getDataParameterBiologi();
    for (int i = 0; i < dataBiologyList.size(); i++) {
      if (id.equals(dataBiologyList.get(i).getId())) {
        dataBiologyList.remove(i);
        break;
      }
    }
    adapter.updateData(dataBiologyList);
  }

  @Override public void showLoadingDelete() {
    // Shown as a blocking progress dialog while the presenter deletes. hideLoadingDelete closes
    // it.
    CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
  }

  @Override public void hideLoadingDelete() {
    CustomProgressBar.hide();
  }
}
