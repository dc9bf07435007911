/*
 * Shows the history of physical water parameters for one reservoir pond and lets the user add,
 * edit and delete records, with each action gated by the logged-in user's permissions. The
 * fragment owns a ParameterFisikaPresenter that loads the list when the view is created and again
 * on every resume. The presenter calls back into the fragment's CommonInterface methods for
 * loading and failures, and into its ParameterFisikaView methods for results. Loaded rows go into
 * a ParameterFisikaAdapter whose long-press callback opens an edit/delete dialog; a delete runs
 * through the presenter and, on success, removes the row locally. Add and edit both open
 * InputTandonFisikaActivity with the pond serialized as JSON.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.physics;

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
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.physic.InputTandonFisikaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback roles so that the presenter and the adapter can both call straight into
 * this fragment; the presenter receives this same instance for two of those roles.
 */
public class ParameterFisikaFragment extends Fragment implements 
        CommonInterface,
        ParameterFisikaView,
        FilterableFragment,
        ParameterFisikaAdapter.ItemClickedListener {

    private List<String> stringList = new ArrayList<>();
    /**
     * The pond being viewed: it is serialized into every intent to InputTandonFisikaActivity and
     * handed to each new adapter. onViewCreated overwrites it from preferences, so the constructor
     * value counts only until then.
     */
    private PondOnSites pondOnSites;
    /**
     * Cached from pondOnSites in onViewCreated and reused by the reload in onResume; null before
     * the view is created.
     */
    private Integer pondId;
    private Integer siteId;
    private ParameterFisikaPresenter presenter;
    /**
     * Null until the first successful load. onFailureRequest uses this to tell whether a list is
     * already on screen, and onSuccessDeletedRequest reads its rows from it.
     */
    private ParameterFisikaAdapter adapter;

    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Keeps the pond passed in. The no-argument constructor below leaves it null; that is the
     * constructor the framework uses when it recreates the fragment, and onViewCreated fills the
     * field either way.
     */
    public ParameterFisikaFragment(PondOnSites pondOnSites){
        this.pondOnSites = pondOnSites;
    }

    public ParameterFisikaFragment(){
    }

    /**
     * Without create permission, shows the no-access dialog and wires its close icon. Otherwise it
     * opens the input screen in create mode, because no isEditData extra is set.
     */
    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter(){
        if(!PreferenceManager.getUser().getPermissions().getTandonKualitasAirFisikaCreate()){
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
        } else {
            Intent intent = new Intent(requireActivity(), InputTandonFisikaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        }
    }

    /**
     * Runs the same permission check and navigation as onClickAddParameter, written with an early
     * return.
     */
    @OnClick(R.id.btnAdd)
    void onClickAdd(){
        if(!PreferenceManager.getUser().getPermissions().getTandonKualitasAirFisikaCreate()){
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        Intent intent = new Intent(requireActivity(), InputTandonFisikaActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false inflates without attaching, so the fragment manager adds the view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_parameter_fisika, container, false);
        // Must run before any @BindView field or click method is used; it fills the three view
        // fields through ParameterFisikaFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored pond replaces whatever the constructor received, so the list always follows
        // the pond saved in preferences.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        // The fragment acts as both the CommonInterface and the ParameterFisikaView. The presenter
        // builds its interactor from getService() here, which needs an attached activity.
        presenter = new ParameterFisikaPresenter(this, this);
        // The request is sent even without read permission; onSuccessRequest then drops the
        // result, so the no-access message set below stays in place.
        presenter.getHistoryParameterFisika(pondId, siteId);

        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirFisikaRead()) {
            rvParameterFisika.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data tandon fisika.");
        }
    }

    @Override
    public void showProgressLoading() {
        // Called by the presenter before each history request; hideProgresLoading runs first in
        // both of the presenter's callback paths.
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
        // The presenter constructor calls this to build its interactor.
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
        // Shows the no-data text when the server returns an empty list. An adapter left from an
        // earlier load stays attached but is hidden.
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataParameterFisika> parameterFisikaList) {
        // Read permission is checked again here because the load runs regardless of it; returning
        // early keeps the no-access message from onViewCreated.
        if (!PreferenceManager.getUser().getPermissions().getTandonKualitasAirFisikaRead()) {
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterFisika.setVisibility(View.VISIBLE);
        // Each load, including every one triggered by onResume, builds a fresh adapter over the
        // new list, replacing the previous adapter and any removals made through it.
        adapter = new ParameterFisikaAdapter(parameterFisikaList, requireActivity(), this, pondOnSites);
        rvParameterFisika.setAdapter(adapter);
        rvParameterFisika.setLongClickable(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment returns to the foreground, for example after
        // InputTandonFisikaActivity closes, so added or edited records appear. The presenter and
        // ids are set in onViewCreated, which runs before the first onResume.
        presenter.getHistoryParameterFisika(pondId, siteId);
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {

    }

    @Override
    public void onLongClick(LastDataParameterFisika dataParameterFisika, int position) {
        // The position comes from the adapter and is carried unchanged into the delete request.
        showPopupLongClick(dataParameterFisika, position);
    }

    /**
     * Each button dismisses this dialog first and then checks its own permission, so edit and
     * delete rights are judged at the moment of the tap.
     */
    private void showPopupLongClick(LastDataParameterFisika dataParameterFisika, int position){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);
        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();

            if(!PreferenceManager.getUser().getPermissions().getTandonKualitasAirFisikaEdit()){
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                Intent intent = new Intent(requireActivity(), InputTandonFisikaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                // Edit mode sends the record as JSON together with isEditData set to true, in
                // addition to the pond sent by the add buttons.
                intent.putExtra("isEditData", true);
                intent.putExtra("dataParameterFisika", new Gson().toJson(dataParameterFisika));
                startActivity(intent);
            }
        });
        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if(!PreferenceManager.getUser().getPermissions().getTandonKualitasAirFisikaDelete()){
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                // A second confirmation dialog guards the delete; only btnHapus sends the request.
                Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
                Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);
                btnHapus.setOnClickListener(view1 -> {
                    dialogDelete.dismiss();
                    // The record id is passed along, so a successful delete can drop that row
                    // without reloading.
                    presenter.deleteParameterFisika(dataParameterFisika.getId(), position);
                });
                btnTidak.setOnClickListener(view1 -> dialogDelete.dismiss());
            }
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // Removes the row with the deleted id from the adapter's own list and hands the same list
        // back, so a reload since the long press does not shift which row is removed.
        List<LastDataParameterFisika> dataParameterFisikaList = adapter.getDataParameterFisika();
        // Matches on id, not position. For example, with row ids [7, 9, 12] and id 9, index 1 is
        // removed, leaving [7, 12]. If no row has the id, nothing is removed and the list is
        // handed back unchanged.
        for (int i = 0; i < dataParameterFisikaList.size(); i++) {
            if (id.equals(dataParameterFisikaList.get(i).getId())) {
                dataParameterFisikaList.remove(i);
                break;
            }
        }
        adapter.updateData(dataParameterFisikaList);
    }

    @Override
    public void showLoadingDelete() {
        // The presenter shows this before the delete call and hides it in both of its callbacks.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
