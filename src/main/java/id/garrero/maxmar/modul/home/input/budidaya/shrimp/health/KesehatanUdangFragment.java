/*
 * Shows the shrimp health records of the pond stored in PreferenceManager and lets the user add,
 * edit or delete them. onViewCreated reads the pond and builds a KesehatanUdangPresenter, with
 * this fragment as both its CommonInterface and its KesehatanUdangView. onResume requests the list
 * each time the fragment resumes, including on first display. The presenter calls back into the
 * loading methods and then into onSuccessRequest, onEmptyRequest or onFailureRequest.
 * onSuccessRequest builds the adapter, and long presses on its rows come back through onLongClick.
 * Each create, edit and delete action first checks a user permission and shows a no-access dialog
 * when that permission is missing.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health;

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
import id.garrero.maxmar.component.network.response.budidaya.udang.ShrimpHealthResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.input.InputKesehatanUdangActivity;

import java.util.List;

public class KesehatanUdangFragment extends Fragment implements CommonInterface, KesehatanUdangView, FilterableFragment,
        KesehatanUdangAdapter.ItemClickedListener {
    /**
     * Bound by ButterKnife in onCreateView, and null before that runs.
     */
    @BindView(R.id.rvShrimpHealth)
    RecyclerView rvShrimpHealth;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Taken from the stored pond in onViewCreated and reused for every reload in onResume.
     */
    private Integer siteId, pondId;

    /**
     * Null until the first load with read permission. onFailureRequest uses this to tell whether a
     * list is already on screen.
     */
    private KesehatanUdangAdapter adapter;
    private KesehatanUdangPresenter presenter;

    /**
     * Set by the constructor, but replaced in onViewCreated by the pond from PreferenceManager. It
     * is sent as JSON to the input activity.
     */
    private PondOnSites pondOnSites;

    @OnClick(R.id.btnFilter)
    void onClickFilter() {
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        // Without create permission, a no-access dialog opens with its close button set to dismiss
        // it, and the method returns.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaKesehatanUdangCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> {
                dialogs.dismiss();
            });
            return;
        }
        // After the create permission, the pond needs a nonzero estimated DOC. Both null and 0
        // show the "start Benur & DOC" message.
        if (pondOnSites.getBudidayaPerkiraanDoc() != null && pondOnSites.getBudidayaPerkiraanDoc() != 0) {
            // A pond with a DOC but no budidaya id gets a toast instead. Only a pond with both
            // opens the input screen.
            if (pondOnSites.getBudidayaId() == null) {
                Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent2 = new Intent(requireActivity(), InputKesehatanUdangActivity.class);
                // The pond is passed as JSON under "pondResponseJson", the same key the parameter
                // and edit paths use.
                intent2.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                startActivity(intent2);
            }
        } else {
            Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Runs the same permission and budidaya id checks as onClickAdd, but without the DOC
        // check. Any pond with a budidaya id opens the input screen.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaKesehatanUdangCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> {
                dialogs.dismiss();
            });
            return;
        }
        if (pondOnSites.getBudidayaId() == null) {
            Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent2 = new Intent(requireActivity(), InputKesehatanUdangActivity.class);
            intent2.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent2);
        }
    }


    /**
     * An empty constructor is needed so the system can recreate the fragment.
     */
    public KesehatanUdangFragment() {
    }

    /**
     * The pond given here is overwritten in onViewCreated by the one in PreferenceManager.
     */
    public KesehatanUdangFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parameter_kesehatan_udang, container, false);
        // Binds the @BindView fields and @OnClick methods; the view fields are null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pond must already be stored in PreferenceManager; pondId and siteId come from it.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        // Creating the presenter calls getService, which uses requireActivity, so this must run
        // while the fragment is attached.
        presenter = new KesehatanUdangPresenter(this, this);
        presenter.getListShrimpHealth(pondId, siteId);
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
        rvShrimpHealth.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        // Hides the list for an empty result. The presenter has already hidden the shimmer before
        // calling this.
        rvShrimpHealth.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<ShrimpHealthResponse> shrimpHealthResponses) {
        // Read permission is checked only after data arrives. Without it, the data is dropped and
        // a message replaces the list.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaKesehatanUdangRead()) {
            rvShrimpHealth.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data kesehatan udang.");
        } else {
            tvNoData.setVisibility(View.GONE);
            rvShrimpHealth.setVisibility(View.VISIBLE);
            // A new adapter is built on every successful load, including each reload from
            // onResume.
            adapter = new KesehatanUdangAdapter(shrimpHealthResponses, requireActivity(), this);
            rvShrimpHealth.setAdapter(adapter);
            rvShrimpHealth.setLongClickable(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or edited in the input screen appear on
        // return.
        presenter.getListShrimpHealth(pondId, siteId);
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {

    }

    @Override
    public void onLongClick(ShrimpHealthResponse shrimpHealthResponse, int position) {
        showPopupLongClick(shrimpHealthResponse, position);
    }

    /**
     * Opens a dialog with edit and delete buttons. Each button closes it before checking its own
     * permission.
     */
    private void showPopupLongClick(ShrimpHealthResponse shrimpHealthResponse, int position) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaKesehatanUdangEdit()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> {
                    dialogs.dismiss();
                });
            } else {
                // Edit reuses the input activity with isEditData set to true and the record as
                // JSON under "shrimpHealthResponse".
                Intent intent2 = new Intent(requireActivity(), InputKesehatanUdangActivity.class);
                intent2.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                intent2.putExtra("isEditData", true);
                intent2.putExtra("shrimpHealthResponse", new Gson().toJson(shrimpHealthResponse));
                startActivity(intent2);
            }
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaKesehatanUdangDelete()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> {
                    dialogs.dismiss();
                });
            } else {
                // Delete asks for confirmation in a second dialog. Only btnHapus sends the
                // request, with the record's id and position.
                Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
                Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);

                btnHapus.setOnClickListener(view1 -> {
                    dialogDelete.dismiss();
                    presenter.deleteKesehatanUdang(shrimpHealthResponse.getId(), position);
                });
                btnTidak.setOnClickListener(view1 -> {
                    dialogDelete.dismiss();
                });
            }
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // Removes the entry with the deleted id from the adapter's own list, then redraws all
        // rows.
        List<ShrimpHealthResponse> shrimpHealthResponseList = adapter.getShrimpHealthResponse();
        // Matches by id, so the entry that was deleted on the server is the one removed. Only the
        // first match is removed, and nothing is removed if the id is absent.
        for (int i = 0; i < shrimpHealthResponseList.size(); i++) {
            if (id.equals(shrimpHealthResponseList.get(i).getId())) {
                shrimpHealthResponseList.remove(i);
                break;
            }
        }
        adapter.updateData(shrimpHealthResponseList);
    }

    @Override
    public void showLoadingDelete() {
        // Shown by the presenter before the delete request and hidden when a reply or failure
        // arrives.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
