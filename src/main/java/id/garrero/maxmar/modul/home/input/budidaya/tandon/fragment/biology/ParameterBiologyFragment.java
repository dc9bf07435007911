/*
 * Shows the biology history list for the pond saved in PreferenceManager, and lets the user add,
 * edit or delete entries, with a permission check before each action. It acts as the view for
 * ParameterBiologyPresenter: the presenter's callbacks start and stop the shimmer, show the
 * no-data text or build the adapter, and trim the list after a delete. The history is fetched in
 * onViewCreated and again in every onResume, so on first display it is requested twice, and
 * returning from InputTandonBiologyActivity reloads it. Add and edit both start that activity with
 * the pond as JSON; edit also passes the selected row as JSON together with isEditData set to
 * true.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import id.garrero.maxmar.modul.home.input.budidaya.tandon.biology.InputTandonBiologyActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterBiologyFragment extends Fragment implements CommonInterface, ParameterBiologyView, FilterableFragment, ParameterBiologyAdapter.ItemClickedListener {

    @BindView(R.id.rvParameterBiology)
    RecyclerView rvParameterBiology;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private List<String> stringList = new ArrayList<>();
    private ParameterBiologyPresenter presenter;
    private ParameterBiologyAdapter adapter;
    /**
     * Whatever the constructor stores is replaced in onViewCreated by the pond saved in
     * PreferenceManager, before any button or callback can use it.
     */
    private PondOnSites pondOnSites;
    /**
     * Read once in onViewCreated and reused for each reload in onResume.
     */
    private Integer pondId, siteId;

    public ParameterBiologyFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * The system re-creates fragments through a public no-argument constructor. In that case
     * pondOnSites stays null until onViewCreated fills it.
     */
    public ParameterBiologyFragment() {
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // The create permission is read from the stored user on every click, so a permission
        // change takes effect on the next tap.
        if (PreferenceManager.getUser().getPermissions().getTandonKualitasAirBiologiCreate()) {
            Intent intent = new Intent(requireActivity(), InputTandonBiologyActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        } else {
            // Without permission, a no-access dialog opens. Only its close button is wired, and
            // that button just dismisses it.
            final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(v -> {
                dialogs.dismiss();
            });
        }

    }

    @OnClick(R.id.btnAdd)
    void onClickAdd(){
        // The second add button runs the same permission check and launch.
        onClickAddParameter();
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_biology, container, false);
        // Fills the @BindView fields and click handlers. It must run before onViewCreated touches
        // rvParameterBiology, shimmerFrameLayout or tvNoData.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        presenter = new ParameterBiologyPresenter(this, this);
        // The fetch starts before the read check. Without read permission the list is hidden here,
        // and onSuccessRequest returns early so the list stays hidden when data arrives.
        presenter.getHistoryParameterBiology(pondId,siteId);
        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirBiologiRead()) {
            rvParameterBiology.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data tandon biologi.");

        }
    }

    @Override
    public void showProgressLoading() {
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public void hideProgresLoading() {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        // msg is shown as a toast. When a list is already loaded (for example a failed delete)
        // it stays visible.
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
        if (adapter != null) {
            return;
        }
        rvParameterBiology.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        // tvNoData keeps whatever text it already has, so after the no-access message was set,
        // that message is what stays visible.
        rvParameterBiology.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataBiology> dataBiologyList) {
        // The read permission is checked again so that fetched rows are never shown to a user who
        // lacks it.
        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirBiologiRead()) {
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterBiology.setVisibility(View.VISIBLE);
        // A new adapter is built on every successful load, replacing the old one. Once an adapter
        // exists, onFailureRequest stops hiding the list.
        adapter = new ParameterBiologyAdapter(dataBiologyList, requireActivity(), this, pondOnSites);
        rvParameterBiology.setAdapter(adapter);
        rvParameterBiology.setLongClickable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created in onViewCreated, which runs before onResume, so it is set by
        // the time this call is made.
        presenter.getHistoryParameterBiology(pondId,siteId);
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {

    }

    @Override
    public void onLongClick(LastDataBiology dataBiology, int position) {
        showPopupLongClick(dataBiology, position);
    }

    private void showPopupLongClick(LastDataBiology dataBiology, int position) {
        // The popup offers edit and delete. Each button first dismisses the popup, then checks its
        // own permission.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);
        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getTandonKualitasAirBiologiEdit()) {
                Intent intent = new Intent(requireActivity(), InputTandonBiologyActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                intent.putExtra("isEditData", true);
                // The selected row is serialized to JSON so the input activity can prefill its
                // form in edit mode.
                intent.putExtra("dataParameterBiologi", new Gson().toJson(dataBiology));
                startActivity(intent);
            } else {
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> {
                    dialogs.dismiss();
                });
            }


        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();

            if (PreferenceManager.getUser().getPermissions().getTandonKualitasAirBiologiDelete()) {
                //Popup Delete
                Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
                Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);
                btnHapus.setOnClickListener(v -> {
                    dialogDelete.dismiss();
                    presenter.deleteParameterBiologi(dataBiology.getId(), position);
                });
                btnTidak.setOnClickListener(v -> dialogDelete.dismiss());
            } else {
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> {
                    dialogs.dismiss();
                });
            }
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // Removes the row with the deleted id from the adapter's own list in place, then redraws
        // all rows, so a reload since the long press does not shift which row is removed.
        List<LastDataBiology> dataParameterBiologi = adapter.getDataParameterBiologi();
        for (int i = 0; i < dataParameterBiologi.size(); i++) {
            if (id.equals(dataParameterBiologi.get(i).getId())) {
                dataParameterBiologi.remove(i);
                // Stops at the first matching id, so with duplicate ids only one row is removed.
                // If no id matches, the list is unchanged but is still redrawn.
                break;
            }
        }
        adapter.updateData(dataParameterBiologi);
    }

    @Override
    public void showLoadingDelete() {
        // Paired with hideLoadingDelete, which the presenter calls when the delete request
        // finishes.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
