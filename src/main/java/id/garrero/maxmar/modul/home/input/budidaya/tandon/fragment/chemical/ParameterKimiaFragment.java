/*
 * Lists the chemistry readings of the pond kept in PreferenceManager and lets the user add, edit
 * or delete them, with each action gated by the user's permission flags. The fragment serves as
 * both the CommonInterface and the view for ParameterKimiaPresenter: the shimmer, load results,
 * failures and delete results come back through the overridden methods here. A successful load
 * builds a fresh ParameterKimiaAdapter, whose long press returns to onLongClick and opens an
 * edit/delete menu. Adding and editing both start InputTandonKimiaActivity with the pond as JSON.
 * The history is requested in onViewCreated and again on every onResume.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical;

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
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia.InputTandonKimiaActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterKimiaFragment extends Fragment implements CommonInterface, ParameterKimiaView, FilterableFragment, ParameterKimiaAdapter.ItemClickedListener {

    @BindView(R.id.rvParameterKimia)
    RecyclerView rvParameterKimia;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created in onViewCreated, which the lifecycle runs before onResume and before any row can be
     * long-pressed.
     */
    private ParameterKimiaPresenter presenter;
    private List<String> stringList = new ArrayList<>();
    private Integer siteId;
    private Integer pondId;
    private ParameterKimiaAdapter adapter;
    /**
     * Set by the one-argument constructor but replaced in onViewCreated by the pond stored in
     * PreferenceManager. The stored pond is what the requests and intents use.
     */
    private PondOnSites pondOnSites;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    public ParameterKimiaFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * The no-argument constructor lets the system recreate the fragment; pondOnSites is then
     * filled in onViewCreated.
     */
    public ParameterKimiaFragment() {
    }

    /**
     * Shows the no-access dialog when the create permission is missing. Otherwise it opens the
     * input screen with the pond serialized under "pondResponseJson".
     */
    @OnClick(R.id.btnAddParametern)
    void onClickAddParameter() {
        if (PreferenceManager.getUser().getPermissions().getTandonKualitasAirKimiaCreate()) {
            Intent intent = new Intent(requireActivity(), InputTandonKimiaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        } else {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
        }
    }

    /**
     * Same permission check and intent as onClickAddParameter, written with an early return, so
     * both buttons lead to the same input screen.
     */
    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirKimiaCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            return;
        }
        Intent intent = new Intent(requireActivity(), InputTandonKimiaActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.imgFilter)
    void onClickFilter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_kimia, container, false);
        // Fills the @BindView fields from this layout; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        presenter = new ParameterKimiaPresenter(this, this);
        // The request is sent before the read permission is checked. Without that permission,
        // onSuccessRequest ignores the result, so only the no-access text shows.
        presenter.getHistoryParameterKimia(pondId, siteId);

        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirKimiaRead()) {
            rvParameterKimia.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data tandon kimia.");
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
        rvParameterKimia.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        rvParameterKimia.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataParameterKimia> parameterKimiaList) {
        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirKimiaRead()) {
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterKimia.setVisibility(View.VISIBLE);
        // Each load builds a new adapter over the returned list, and that list is the one
        // deletions later edit.
        adapter = new ParameterKimiaAdapter(parameterKimiaList, requireActivity(), this, pondOnSites);

        rvParameterKimia.setAdapter(adapter);
        rvParameterKimia.setLongClickable(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list after the input screen closes. On first show, this
        // runs right after the request made in onViewCreated.
        presenter.getHistoryParameterKimia(pondId, siteId);
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {
    }

    @Override
    public void onLongClick(LastDataParameterKimia dataParameterKimia, int position) {
        showPopupLongClick(dataParameterKimia, position);
    }

    /**
     * Menu for one record. Each button first dismisses it, then checks the edit or delete
     * permission at the moment of the tap.
     */
    private void showPopupLongClick(LastDataParameterKimia dataParameterKimia, int position) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirKimiaEdit()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
                return;
            }

            Intent intent = new Intent(requireActivity(), InputTandonKimiaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            intent.putExtra("isEditData", true);
            // Edit mode adds "isEditData" and the record as JSON under "dataParameterKimia" to the
            // same pond extra used for adding.
            intent.putExtra("dataParameterKimia", new Gson().toJson(dataParameterKimia));
            startActivity(intent);
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirKimiaDelete()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
                return;
            }

            // Deletion needs a second confirmation. Only btnHapus sends the request; btnTidak just
            // closes the dialog.
            Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
            Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
            Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);

            btnHapus.setOnClickListener(view1 -> {
                dialogDelete.dismiss();
                // The record id goes through the presenter and comes back in
                // onSuccessDeletedRequest to remove that row.
                presenter.deleteParameterKimia(dataParameterKimia.getId(), position);
            });

            btnTidak.setOnClickListener(view1 -> {
                dialogDelete.dismiss();
            });


        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer deletedId, int position) {
        List<LastDataParameterKimia> dataParameterKimiaList = adapter.getDataParameterKimia();
        // Removes the row with the deleted id from the adapter's own list, then the adapter
        // redraws, so a reload since the long press does not shift which row is removed.
        for (int i = 0; i < dataParameterKimiaList.size(); i++) {
            if (deletedId.equals(dataParameterKimiaList.get(i).getId())) {
                dataParameterKimiaList.remove(i);
                break;
            }
        }
        // Runs even when no row matched, in which case it just redraws the unchanged list.
        adapter.updateData(dataParameterKimiaList);
    }

    @Override
    public void showLoadingDelete() {
        // Shown through CustomProgressBar until hideLoadingDelete closes it.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
