/*
 * Lists a pond's harvest records and starts add, edit and delete actions on them. On view creation
 * it reads the pond from PreferenceManager and asks BudidayaPanenPresenter for that pond's harvest
 * history by pond, site and cycle period. It repeats this request on every resume, and the
 * presenter answers through the loading, success, empty, failure and delete callbacks. Each action
 * first checks the matching permission of the stored user and shows the no-access dialog when it
 * is missing. Deletions are confirmed in a dialog and then removed from the adapter's list by id
 * once the presenter reports success.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.fragment;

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
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.create.InputPanenBaruActivity;

import java.util.ArrayList;
import java.util.List;

public class BudidayaPanenFragment extends Fragment implements CommonInterface, BudidayaPanenView, FilterableFragment, BudidayaPanenAdapter.ItemClickedListener {
    @BindView(R.id.rvParameterFisika)
    RecyclerView rvBudidayaPanen;
    /**
     * Created in onViewCreated, so onResume and the delete confirmation rely on the view having
     * been created first.
     */
    private BudidayaPanenPresenter presenter;
    private List<String> stringList = new ArrayList<>();
    /**
     * Pond whose harvests are shown. onViewCreated replaces whatever the constructor stored with
     * the pond kept in PreferenceManager, so the no-argument constructor also works when the
     * framework recreates the fragment.
     */
    private PondOnSites pondOnSites;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private Integer pondId, siteId;

    /**
     * Null until the first successful load. onFailureRequest uses this to decide whether to swap
     * the list for the no-data text, and onSuccessDeletedRequest reads the adapter's list.
     */
    private BudidayaPanenAdapter adapter;

    public BudidayaPanenFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    public BudidayaPanenFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_budidaya_panen, container, false);
        // Binds the @BindView fields and @OnClick methods to this view through
        // BudidayaPanenFragment_ViewBinding.
        ButterKnife.bind(this,view);
        return view;
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Unlike onClickAdd, this path checks only the permission and the cycle id, not the DOC.
        if(!PreferenceManager.getUser().getPermissions().getBudidayaPanenCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
        } else {
            if(pondOnSites.getBudidayaId() == null) {
                Toast.makeText(requireActivity(), "Silahkan isi data siklus budidaya terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(requireActivity(), InputPanenBaruActivity.class);
                // The pond is passed to InputPanenBaruActivity as JSON under "pondResponseJson".
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() { }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        presenter = new BudidayaPanenPresenter(this,this);
        // Makes the first load with the ids copied above, and onResume reuses the same values.
        presenter.getHistoryBudidayaPanen(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        // Adding requires the create permission and a started DOC: null and 0 both block it. A
        // cultivation cycle must also exist.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaPanenCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
        } else if (pondOnSites.getBudidayaPerkiraanDoc() == null || pondOnSites.getBudidayaPerkiraanDoc() == 0) {
            Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
        } else {
            if (pondOnSites.getBudidayaId() == null) {
                Toast.makeText(requireActivity(), "Silahkan isi data siklus budidaya terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(requireActivity(), InputPanenBaruActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                startActivity(intent);
            }
        }
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {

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
        rvBudidayaPanen.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        rvBudidayaPanen.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<CultivationHarvestResponse> actualHarvestResponses) {

        // The read permission is checked only after data arrives, so the request runs anyway and a
        // user without access sees the message instead of the list. The shimmer is stopped here as
        // well.
        if(!PreferenceManager.getUser().getPermissions().getBudidayaPanenRead()) {
            rvBudidayaPanen.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data budidaya panen.");
        } else {
            tvNoData.setVisibility(View.GONE);
            rvBudidayaPanen.setVisibility(View.VISIBLE);
            // Each successful load builds a fresh adapter that replaces any earlier one, with this
            // fragment as its long-press listener.
            adapter = new BudidayaPanenAdapter(actualHarvestResponses, requireActivity(), this);
            rvBudidayaPanen.setAdapter(adapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, so records added or edited in
        // InputPanenBaruActivity appear on return.
        presenter.getHistoryBudidayaPanen(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void onLongClick(CultivationHarvestResponse harvestResponse, int position) {
        showPopupLongClick(harvestResponse, position);
    }

    private void showPopupLongClick(CultivationHarvestResponse harvestResponse, int position) {
        // Long-press menu with edit and delete. Each button dismisses the menu before its own
        // permission check.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());

        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaPanenEdit()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                Intent intent = new Intent(requireActivity(), InputPanenBaruActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                // Edit mode is signalled by "isEditData" and the record as JSON under
                // "harvestResponse", sent alongside the pond JSON.
                intent.putExtra("isEditData", true);
                intent.putExtra("harvestResponse", new Gson().toJson(harvestResponse));
                startActivity(intent);
            }
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaPanenDelete()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                // Deletion needs a second confirmation, and btnTidak only closes it.
                Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());

                Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
                Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);
                btnHapus.setOnClickListener(view1 -> {
                    dialogDelete.dismiss();
                    // The id given here comes back to onSuccessDeletedRequest and selects the row
                    // to remove.
                    presenter.deleteBudidayaPanen(harvestResponse.getId(), position);
                });
                btnTidak.setOnClickListener(view1 -> dialogDelete.dismiss());
            }
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // harvestResponses is the adapter's own list, so removing from it changes what the adapter
        // shows.
        List<CultivationHarvestResponse> harvestResponses = adapter.getDataPanen();
        // This removes the row with the deleted id from the adapter's own list. updateData then
        // redraws with that same list.
        for (int i = 0; i < harvestResponses.size(); i++) {
            // id is an Integer, so equals compares values. With == two boxed values such as 500
            // could be different objects and never match.
            if (id.equals(harvestResponses.get(i).getId())) {
                harvestResponses.remove(i);
                // Stops at the first match, so only one row is removed. If no id matches, the list
                // stays unchanged but is still redrawn.
                break;
            }
        }
        adapter.updateData(harvestResponses);
    }

    @Override
    public void showLoadingDelete() {
        // Shown while a delete runs; hideLoadingDelete closes it through the same
        // CustomProgressBar.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
