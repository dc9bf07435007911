/*
 * Shows the chemical water-quality history of the pond stored in preferences, with add, edit and
 * delete each gated by the current user's permissions. The fragment passes itself to
 * ParameterKimiaPresenter both as the CommonInterface and as the view, so the loading, service and
 * result callbacks here serve that presenter. onViewCreated reads the pond, creates the presenter
 * and requests the history, and onResume requests it again, so returning from the input screen
 * refreshes the list. A delete runs from long press, to a choice dialog, to a confirmation, to the
 * presenter, and ends in onSuccessDeletedRequest, which removes the row locally.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical;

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
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterKimiaFragment extends Fragment
    implements CommonInterface, ParameterKimiaView, FilterableFragment, ParameterKimiaAdapter.ItemClickedListener {

    /**
     * ButterKnife fills these views in onCreateView; they are null before that.
     */
    @BindView(R.id.rvParameterKimia)
    RecyclerView rvParameterKimia;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Set by the second constructor but overwritten in onViewCreated with the pond from
     * PreferenceManager, which every later handler uses.
     */
    private PondOnSites pondOnSites;
    private Integer pondId, siteId;
    private List<String> stringList = new ArrayList<>();
    private ParameterKimiaPresenter presenter;
    /**
     * Stays null until the first successful load with read permission. onFailureRequest uses that
     * to decide whether to hide the list.
     */
    private ParameterKimiaAdapter adapter;

    public ParameterKimiaFragment() {
    }

    public ParameterKimiaFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * Opens the input screen for a new record only when the user may create one and the pond has a
     * cultivation id. The pond goes along as JSON under "pondResponseJson".
     */
    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        if (PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirKimiaCreate()) {
            if (pondOnSites.getBudidayaId() == null) {
                Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(requireActivity(), InputParameterKimiaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        } else {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
        }
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        // This button checks create permission, as onClickAddParameter does, and then for a
        // nonzero estimated DOC. Both null and 0 show the start prompt.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirKimiaCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        if (pondOnSites.getBudidayaPerkiraanDoc() != null && pondOnSites.getBudidayaPerkiraanDoc() != 0) {
            if (pondOnSites.getBudidayaId() == null) {
                Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(requireActivity(), InputParameterKimiaActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            startActivity(intent);
        } else {
            Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_kimia, container, false);
        // Binds the @BindView fields and @OnClick handlers to this layout before the view is
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pond is read from preferences here, so the ids used by every later request are fixed
        // at this point.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        // The presenter must exist before onResume, which calls it without a null check.
        presenter = new ParameterKimiaPresenter(this, this);
        presenter.getHistoryParameterKimia(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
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
        // requireActivity throws when the fragment is not attached, so this must be called while
        // it is, as it is from onViewCreated.
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        // An answer that arrives after the screen is gone has nowhere to be shown.
        if (!isAdded()) return;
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
        if (!isAdded()) return;
        // Read permission is checked only after data arrives. Without it, a message replaces the
        // list, and the shimmer is stopped here as well.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirKimiaRead()) {
            rvParameterKimia.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data kualitas air kimia.");
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterKimia.setVisibility(View.VISIBLE);
        // Each successful load builds a new adapter over the returned list, so a reload replaces
        // both the rows and the list that a later delete edits.
        adapter = new ParameterKimiaAdapter(parameterKimiaList, requireActivity(), this);
        rvParameterKimia.setAdapter(adapter);
        rvParameterKimia.setLongClickable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onViewCreated, so the history is requested
        // twice on first display.
        presenter.getHistoryParameterKimia(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {
    }

    @Override
    public void onLongClick(LastDataParameterKimia dataParameterKimia, int position) {
        showPopupLongClick(dataParameterKimia, position);
    }

    /**
     * Both choices close this dialog first and then check the matching permission for the current
     * user.
     */
    private void showPopupLongClick(LastDataParameterKimia dataParameterKimia, int position) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirKimiaEdit()) {
                Intent intent = new Intent(requireActivity(), InputParameterKimiaActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                // The edit screen receives the pond, an edit flag and the chosen record, each as
                // an extra.
                intent.putExtra("isEditData", true);
                intent.putExtra("dataParameterKimia", new Gson().toJson(dataParameterKimia));
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> dialogs.dismiss());
            }
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirKimiaDelete()) {
                // Deletion needs a second confirmation. Only btnHapus sends the request, with the
                // record's id and row position.
                Dialog deleteDialog = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
                Button btnHapus = deleteDialog.findViewById(R.id.btnHapus);
                Button btnTidak = deleteDialog.findViewById(R.id.btnTidak);
                btnHapus.setOnClickListener(v -> {
                    deleteDialog.dismiss();
                    presenter.deleteParameterKimia(dataParameterKimia.getId(), position);
                });
                btnTidak.setOnClickListener(v -> deleteDialog.dismiss());
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> dialogs.dismiss());
            }
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer parameterKimiaId, int position) {
        // Removes the row with the deleted id from the adapter's own list, then rebinds all rows
        // so later rows shift down. Deleting position 2 of 5 leaves 4 rows, and the former row 3
        // is rebound as 2.
        List<LastDataParameterKimia> dataParameterKimiaList = adapter.getDataParameterKimia();
        // Only the first row with an equal id is removed. If none matches, the list is redrawn
        // unchanged.
        for (int i = 0; i < dataParameterKimiaList.size(); i++) {
            if (parameterKimiaId.equals(dataParameterKimiaList.get(i).getId())) {
                dataParameterKimiaList.remove(i);
                break;
            }
        }
        adapter.updateData(dataParameterKimiaList);
    }

    @Override
    public void showLoadingDelete() {
        // Shows a progress dialog with a fixed message while the delete request runs;
        // hideLoadingDelete closes it.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
