/*
 * Shows the shrimp growth history for the pond stored in PreferenceManager, and lets the user add,
 * edit or delete records according to the current user's permission flags. onViewCreated reads the
 * pond, builds the presenter and starts a load. onResume loads again, so returning from the input
 * activity refreshes the list. The presenter reports back through CommonInterface (loading and
 * failure) and BudidayaUdangView (list, empty result, delete progress and outcome). A new adapter
 * is created for each loaded list. A long press opens an edit or delete dialog, and a confirmed
 * delete removes the row by id.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment;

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
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;

import java.util.ArrayList;
import java.util.List;

public class BudidayaUdangFragment extends Fragment implements CommonInterface,
        BudidayaUdangView, FilterableFragment, BudidayaUdangAdapter.ItemClickedListener {
    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private BudidayaUdangPresenter presenter;
    private BudidayaUdangAdapter adapter;
    /**
     * Copied from the stored pond in onViewCreated and reused by every later reload in onResume.
     */
    private Integer pondId ;
    private Integer siteId ;
    private List<String> stringList = new ArrayList<>();

    /**
     * Any value given to the constructor is replaced in onViewCreated by the pond read from
     * PreferenceManager. It is sent to the input activity as JSON under "pondResponseJson".
     */
    private PondOnSites pondOnSites ;
    public BudidayaUdangFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * Android recreates fragments through the no-argument constructor. pondOnSites is then filled
     * in onViewCreated.
     */
    public BudidayaUdangFragment() {
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Unlike onClickAdd, this path checks only the create permission and the budidaya id. It
        // does not check the DOC estimate.
        if (PreferenceManager.getUser().getPermissions().getBudidayaPertumbuhanUdangCreate()) {
            if (pondOnSites.getBudidayaId() == null){
                Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(requireActivity(), InputDataBudidayaUdangActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                startActivity(intent);
            }
        } else{
            // The no-access dialog's close button is wired here to dismiss it.
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
        }
    }


    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        // Guard clause: without the create permission, the no-access dialog is shown and nothing
        // else runs.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaPertumbuhanUdangCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            return;
        }
        // A null or zero DOC estimate blocks input. It is checked before the budidaya id, so a
        // pond with neither shows only the DOC prompt.
        if (pondOnSites.getBudidayaPerkiraanDoc() == null || pondOnSites.getBudidayaPerkiraanDoc() == 0){
            Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
        } else {
            if (pondOnSites.getBudidayaId() == null){
                Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(requireActivity(), InputDataBudidayaUdangActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parameter_udang, container, false);
        // Creates BudidayaUdangFragment_ViewBinding, which fills the @BindView fields and wires
        // the three click handlers.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored pond must exist here, because its id, site and cycle period are read
        // immediately.
        pondOnSites = PreferenceManager.getKolamBudidaya() ;
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        presenter =  new BudidayaUdangPresenter(this,this);
        presenter.getHistoryBudidayaUdang(pondId,siteId, pondOnSites.getBudidayaPeriodeSiklus());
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
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataUdang> dataUdangList) {
        // Read permission is checked only after the data arrives. Without it, the shimmer is
        // stopped here as well, and the no-data text is replaced by the access message.
        if (PreferenceManager.getUser().getPermissions().getBudidayaPertumbuhanUdangRead()) {
            tvNoData.setVisibility(View.GONE);
            rvParameterFisika.setVisibility(View.VISIBLE);
            // A fresh adapter for each successful load replaces the previous one, so deletes
            // always work on the latest list.
            adapter = new BudidayaUdangAdapter(dataUdangList,requireActivity(), this);
            rvParameterFisika.setAdapter(adapter);
        } else {
            rvParameterFisika.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data pertumbuhan udang.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is non-null here because onViewCreated runs before onResume. On first
        // start, this means the history is requested twice.
        presenter.getHistoryBudidayaUdang(pondId,siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {
    }

    @Override
    public void onLongClick(LastDataUdang lastDataUdang, int position) {
        showPopupLongClick(lastDataUdang, position);
    }

    private void showPopupLongClick(LastDataUdang lastDataUdang, int position){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        // The chooser dialog is dismissed before the permission check, so a no-access dialog
        // replaces it rather than stacking on top of it.
        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getBudidayaPertumbuhanUdangEdit()) {
                Intent intent = new Intent(requireActivity(), InputDataBudidayaUdangActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                intent.putExtra("isEditData", true);
                // Edit mode sends the pond JSON, the record JSON and isEditData=true to the same
                // input activity used for adding.
                intent.putExtra("lastDataUdang", new Gson().toJson(lastDataUdang));
                startActivity(intent);
            } else{
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getBudidayaPertumbuhanUdangDelete()) {
                // A second confirmation dialog must be accepted before the delete request is sent.
                Dialog dialog1 = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = dialog1.findViewById(R.id.btnHapus);
                Button btnTidak = dialog1.findViewById(R.id.btnTidak);

                btnHapus.setOnClickListener(view1 -> {
                    dialog1.dismiss();
                    // The position is the one captured when the row was bound.
                    // onSuccessDeletedRequest removes the row with this id.
                    presenter.deleteDataUdang(lastDataUdang.getId(), position);
                });

                btnTidak.setOnClickListener(view1 -> dialog1.dismiss());
            } else{
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // Removes the row with the deleted id in place from the adapter's own list, then refreshes
        // it.
        List<LastDataUdang> lastDataUdangList = adapter.getDataUdang();
        // Matches by id, so the position argument is not used here, and only the first match is
        // removed. Example: ids [5, 7, 9] with id 7 removes index 1, leaving [5, 9]. If no id
        // matches, the list is unchanged but still redrawn.
        for (int i = 0; i < lastDataUdangList.size(); i++) {
            if (id.equals(lastDataUdangList.get(i).getId())) {
                lastDataUdangList.remove(i);
                break;
            }
        }
        adapter.updateData(lastDataUdangList);
    }

    @Override
    public void showLoadingDelete() {
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        // The presenter calls this on every delete outcome, both response and failure, so the
        // progress bar is closed each time.
        CustomProgressBar.hide();
    }
}
