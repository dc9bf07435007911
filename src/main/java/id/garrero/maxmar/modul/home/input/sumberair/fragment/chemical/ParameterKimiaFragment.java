/*
 * Shows the chemical water-quality history of the pond stored in PreferenceManager and lets the
 * user add, edit or delete entries, each gated by a user permission. The fragment is both
 * CommonInterface and ParameterKimiaView for its presenter, so loading, failures, results and
 * delete outcomes all come back to its own methods. The history is requested when the view is
 * created and again on every resume, so returning from the input activity reloads it. A delete
 * goes through the long-press menu and then a confirm dialog, and on success the row is removed
 * from the adapter's list locally.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical;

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
import id.garrero.maxmar.modul.home.input.sumberair.kimia.InputParameterKimiaActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterKimiaFragment extends Fragment implements CommonInterface, ParameterKimiaView, FilterableFragment, ParameterKimiaAdapter.ItemClickedListener {

    private ParameterKimiaPresenter presenter;
    @BindView(R.id.rvParameterKimia)
    RecyclerView rvParameterKimia;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Null until the first successful load; onFailureRequest uses this to decide whether to hide
     * the list.
     */
    private ParameterKimiaAdapter adapter;

    private List<String> stringList = new ArrayList<>();
    private Integer pondId;
    private Integer siteId;
    /**
     * Replaced in onViewCreated by the pond from PreferenceManager, so a value given to the
     * constructor does not reach the requests or intents.
     */
    private PondOnSites pondOnSites;

    public ParameterKimiaFragment(){
    }

    public ParameterKimiaFragment(PondOnSites pondOnSites){
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parameter_kimia, container, false);
        // Binds the annotated views and OnClick handlers; the views are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pondOnSites = PreferenceManager.getKolamBudidaya();
        // getKolamBudidaya must return a pond here, because its id, site and water source are read
        // straight away.
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        // The fragment is passed twice, once as CommonInterface and once as ParameterKimiaView.
        presenter = new ParameterKimiaPresenter(this, this);
        presenter.getHistoryParameterKimia(pondOnSites.getSumberAirId(), siteId);

        // The request above is already sent. Without read permission the list and shimmer are
        // hidden and tvNoData shows the no-access text, and onSuccessRequest also refuses to fill
        // the list.
        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirKimiaRead()){
            rvParameterKimia.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data sumber air kimia.");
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
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // presenter asks for the service.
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
    public void onSuccessRequest(List<LastDataParameterKimia> dataParameterKimiaList) {
        // Checked again here because the request starts before the permission test in
        // onViewCreated.
        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirKimiaRead()){
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterKimia.setVisibility(View.VISIBLE);
        // A new adapter is built on each success and replaces any earlier list. This fragment
        // serves as the long-click listener.
        adapter = new ParameterKimiaAdapter(dataParameterKimiaList, requireActivity(), this, pondOnSites.getSumberAirName());
        rvParameterKimia.setAdapter(adapter);
        rvParameterKimia.setLongClickable(true);
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter(){
        // Only the create permission is checked here; unlike btnAdd, no DOC or cultivation state
        // is required.
        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirKimiaCreate()){
            final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(closeView -> dialogs.dismiss());
        } else {
            Intent intent = new Intent(requireActivity(), InputParameterKimiaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd(){
        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirKimiaCreate()){
            final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(closeView -> dialogs.dismiss());
        } else if (pondOnSites.getBudidayaPerkiraanDoc() == null || pondOnSites.getBudidayaPerkiraanDoc() == 0) {
            Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
        } else if (pondOnSites.getBudidayaId() == null){
            Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), InputParameterKimiaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter(){
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is set in onViewCreated, which runs before this. On first display the list is
        // therefore requested twice, and each later resume reloads it.
        presenter.getHistoryParameterKimia(pondOnSites.getSumberAirId(), siteId);
    }


    @Override
    public void filterData(PondOnSites pondOnSites) {
    }

    @Override
    public void onLongClick(LastDataParameterKimia dataParameterKimia, int position) {
            showPopupLongClick(dataParameterKimia, position);
    }

    private void showPopupLongClick(final LastDataParameterKimia dataParameterKimia, final int position){
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            // The menu dialog closes first. The edit permission then decides between the no-access
            // dialog and the input activity.
            if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirKimiaEdit()){
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(closeView -> dialogs.dismiss());
            } else {
                Intent intent = new Intent(requireActivity(), InputParameterKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                // The entry goes along as JSON under dataParameterKimia, with isEditData set to
                // true, next to the pond JSON.
                intent.putExtra("isEditData", true);
                intent.putExtra("dataParameterKimia", new Gson().toJson(dataParameterKimia));
                startActivity(intent);
            }

        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirKimiaDelete()){
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(closeView -> dialogs.dismiss());
            } else {
                // A second dialog asks for confirmation. Only btnHapus sends the delete, with the
                // entry's id and the position it was bound at.
                Dialog deleteDialog = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = deleteDialog.findViewById(R.id.btnHapus);
                Button btnTidak = deleteDialog.findViewById(R.id.btnTidak);

                btnHapus.setOnClickListener(confirmView -> {
                    deleteDialog.dismiss();
                    presenter.deleteParameterKimia(dataParameterKimia.getId(), position);
                });

                btnTidak.setOnClickListener(cancelView -> deleteDialog.dismiss());
            }

        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // Removes the row with the deleted id from the adapter's own list, then redraws the whole
        // list.
        List<LastDataParameterKimia> dataParameterKimiaList = adapter.getDataParameterKimia();
        // Matching is by id, not by position, so a stale position cannot remove the wrong row.
        // Only the first match is removed.
        for (int i = 0; i < dataParameterKimiaList.size(); i++) {
            if (id.equals(dataParameterKimiaList.get(i).getId())) {
                dataParameterKimiaList.remove(i);
                break;
            }
        }
        adapter.updateData(dataParameterKimiaList);
    }

    @Override
    public void showLoadingDelete() {
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
