/*
 * Lists the physical water-quality records for the water source of the pond kept in preferences,
 * and lets the user add, edit or delete records, each action gated by a permission flag.
 * onViewCreated builds a ParameterFisikaPresenter with this fragment as both its CommonInterface
 * and its ParameterFisikaView. The presenter then calls back into the loading, success, empty,
 * failure and delete methods below. onResume fetches the list again, so records saved in
 * InputParameterFisikaActivity appear on return. A delete runs from a long-click dialog through
 * the presenter to onSuccessDeletedRequest, which shortens the adapter's list.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.physics;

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
import id.garrero.maxmar.modul.home.input.sumberair.physic.InputParameterFisikaActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterFisikaFragment extends Fragment implements CommonInterface,ParameterFisikaView,FilterableFragment, ParameterFisikaAdapter.ItemClickedListener {

    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * The pond whose records are shown, sent as Gson JSON under "pondResponseJson" to the input
     * activity; onViewCreated overwrites any constructor value with
     * PreferenceManager.getKolamBudidaya().
     */
    private PondOnSites pondOnSites;
    private Integer pondId;
    private Integer siteId;

    private ParameterFisikaPresenter presenter;
    private List<String> stringList=new ArrayList<>();
    /**
     * Null until the first successful fetch; onFailureRequest uses this to tell whether a list is
     * already on screen.
     */
    private ParameterFisikaAdapter adapter;

    /**
     * The no-argument constructor below is what Android uses when it recreates a fragment, so
     * pondOnSites then comes only from preferences.
     */
    public ParameterFisikaFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    public ParameterFisikaFragment() {
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter(){
        // Without create permission a no-access dialog opens with its close button wired to
        // dismiss it; otherwise the input activity opens for a new record.
        if(PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirFisikaCreate() == false){
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
        }else{
            Intent intent = new Intent(requireActivity(), InputParameterFisikaActivity.class);
            intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSites));
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd(){
        // btnAdd goes through the same permission check and navigation as btnAddParameter.
        onClickAddParameter();
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_fisika, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // siteId and the water source id used for the fetch both come from this preference value.
        this.pondOnSites = PreferenceManager.getKolamBudidaya();
        this.pondId = pondOnSites.getId();
        this.siteId = pondOnSites.getSiteId();
        this.presenter = new ParameterFisikaPresenter(this, this);
        // The fetch is sent before the read-permission check below, and onSuccessRequest repeats
        // that check and returns early; onEmptyRequest and onFailureRequest only change
        // visibility, so the no-access text set here stays.
        this.presenter.getHistoryParameterFisika(pondOnSites.getSumberAirId(), this.siteId);

        if (PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirFisikaRead() == false){
            rvParameterFisika.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data sumber air fisika.");
        }

    }

    @Override
    public void showProgressLoading() {
        // Called by the presenter at the start of every fetch; the shimmer runs until
        // hideProgresLoading.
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
        // requireActivity throws if the fragment is not attached, so the presenter is built in
        // onViewCreated, after attachment.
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
        // tvNoData keeps whatever text it already holds, either from the layout or from the
        // no-access message.
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataParameterFisika> parameterFisikaList) {
        if (PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirFisikaRead() == false){
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterFisika.setVisibility(View.VISIBLE);
        // Each successful fetch builds a fresh adapter from the full list, so a reload in onResume
        // replaces the rows instead of adding to them.
        adapter = new ParameterFisikaAdapter(parameterFisikaList, requireActivity(),this, pondOnSites.getSumberAirName());
        rvParameterFisika.setAdapter(adapter);
        rvParameterFisika.setLongClickable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onViewCreated on first display, so the first showing sends
        // two fetches; on later resumes it picks up changes made in the input activity.
        presenter.getHistoryParameterFisika(pondOnSites.getSumberAirId(), siteId);
    }

    @Override
    public void filterData(PondOnSites pondOnSiteData) {
    }

    @Override
    public void onLongClick(LastDataParameterFisika dataParameterFisika, int position) {
        // The adapter's position is carried through to the delete request together with the
        // record.
        showPopupLongClick(dataParameterFisika, position);
    }

    private void showPopupLongClick(LastDataParameterFisika dataParameterFisika, int position) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);
        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            // Editing needs its own permission; with it, the intent also carries isEditData=true
            // and the record as JSON.
            if(PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirFisikaEdit() == false){
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view1 -> dialogs.dismiss());
            }else{
                Intent intent = new Intent(requireActivity(), InputParameterFisikaActivity.class);
                intent.putExtra("pondResponseJson",new Gson().toJson(pondOnSites));
                intent.putExtra("isEditData",true);
                intent.putExtra("dataParameterFisika",new Gson().toJson(dataParameterFisika));
                startActivity(intent);
            }
        });
        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            // Deleting is checked against the delete permission, then asks for a second
            // confirmation before anything is sent.
            if(PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirFisikaDelete() == false){
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view1 -> dialogs.dismiss());
            }else{
                Dialog deleteDialog = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = deleteDialog.findViewById(R.id.btnHapus);
                Button btnTidak = deleteDialog.findViewById(R.id.btnTidak);
                btnHapus.setOnClickListener(view1 -> {
                    deleteDialog.dismiss();
                    // The id is passed along so a successful delete can drop the row locally
                    // without a reload.
                    presenter.deleteParameterFisika(dataParameterFisika.getId(),position);
                });
                btnTidak.setOnClickListener(view1 -> deleteDialog.dismiss());
            }
        });
    }

    /**
     * Removes the row with the deleted id and gives the shortened list back to the adapter.
     */
    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // Matching is by id rather than by position. For example, ids [5, 8, 9] with id 8 deleted
        // leave [5, 9]. If no id matches, nothing is removed and the same list is passed back.
        List<LastDataParameterFisika> dataParameterFisikaList = adapter.getDataParameterFisika();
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
        // Shown from the start of a delete until its response or failure arrives.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
