/*
 * Lists seed scoring entries for the pond stored in preferences and gates add, edit and delete
 * behind the user's central or site permissions. onViewCreated reads the pond, builds the
 * presenter and requests the list. onResume requests it again whenever the fragment resumes,
 * including after returning from the input activity. Presenter callbacks switch the screen between
 * the shimmer, the list and the no-data text, and each successful load builds a fresh adapter. A
 * long press opens an edit/delete popup. Edit starts InputSkoringBenurActivity with the entry as
 * JSON, and a confirmed delete goes through the presenter, with the row removed by id on success.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur;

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
import id.garrero.maxmar.component.network.response.lab.skoringbenur.Datum;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.skoringbenur.input.InputSkoringBenurActivity;

import java.util.ArrayList;
import java.util.List;

public class SkoringBenurFragment extends Fragment implements CommonInterface, SkoringBenurView, SkoringBenurAdapter.ItemClickedListener {
    /**
     * Any value passed to the constructor is replaced in onViewCreated by the pond from
     * PreferenceManager.
     */
    private PondOnSites pondOnSites;
    private SkoringBenurPresenter presenter;
    /**
     * pondId and siteId are copied from the pond in onViewCreated and stay null until then.
     */
    private Integer pondId;
    private Integer siteId;
    /**
     * Null until the first successful load. It is non-null whenever a row exists to long-press,
     * and onSuccessDeletedRequest relies on that.
     */
    private SkoringBenurAdapter adapter;
    private List<String> stringList = new ArrayList<>();

    @Override
    public void onLongClick(Datum datum, int position) {
        showPopupLongClick(datum, position);
    }
    /**
     * The pond passed here does not survive onViewCreated, which reads it again from preferences.
     */
    public SkoringBenurFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * The no-argument constructor is what the framework uses when it recreates the fragment.
     */
    public SkoringBenurFragment() {
    }

    @BindView(R.id.rvSkoringBenur)
    RecyclerView rvSkoringBenur;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Adding needs either the central or the site create permission. Otherwise a no-access
        // dialog opens, and its close button only dismisses it.
        if (!PreferenceManager.getUser().getPermissions().getScoringBenurCentralCreate() &&
                !PreferenceManager.getUser().getPermissions().getScoringBenurLokasiCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener( view2 -> {
                dialogs.dismiss();
            });
            return;
        }

        Intent intent = new Intent(requireActivity(), InputSkoringBenurActivity.class);
        // siteId is the pond's site id read in onViewCreated.
        intent.putExtra("site_id", siteId);
        startActivity(intent);
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_central_skoring_benur, container, false);
        // Fills the @BindView fields and attaches the click handlers through
        // SkoringBenurFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null pond from preferences would throw on the next line.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        // The fragment serves as both CommonInterface and SkoringBenurView. The presenter's
        // constructor immediately calls getService, so the fragment must already be attached.
        presenter = new SkoringBenurPresenter(this, this);
        // Hides the list and shows the message when neither read permission is granted, and no
        // request is made.
        if (!canReadScoring()) {
            rvSkoringBenur.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data skoring benur.");
            return;
        }
        // The third argument is the pond's cultivation cycle period.
        presenter.getListSeedsScoringBenur(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }


    @Override
    public void showProgressLoading() {
        // The presenter calls this before the list request and hideProgresLoading when any
        // response or failure arrives.
        this.shimmerFrameLayout.setVisibility(View.VISIBLE);
        this.shimmerFrameLayout.startShimmer();
    }

    @Override
    public void hideProgresLoading() {
        this.shimmerFrameLayout.stopShimmer();
        this.shimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        // Called once, when the presenter is constructed. requireActivity throws if the fragment
        // is detached.
        return NetworkManager.getInstance(requireActivity());
    }

    /**
     * msg is shown as a toast. The presenter also routes delete failures here; a list already
     * loaded stays visible.
     */
    @Override
    public void onFailureRequest(String msg) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
        if (adapter != null) {
            return;
        }
        // This runs only before any list has loaded: the empty message replaces the list.
        rvSkoringBenur.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<Datum> datumList) {
        tvNoData.setVisibility(View.GONE);
        rvSkoringBenur.setVisibility(View.VISIBLE);
        // A new adapter is built on every success, so rows and their long-press callbacks always
        // point at the latest list.
        adapter = new SkoringBenurAdapter(datumList, requireActivity(),this);
        rvSkoringBenur.setAdapter(adapter);
    }

    @Override
    public void onEmptyRequest() {
        // The adapter field keeps its old list, but the list view is hidden.
        rvSkoringBenur.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same read-permission gate as onViewCreated, so no request is made without
        // access.
        if (canReadScoring()) {
            presenter.getListSeedsScoringBenur(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
        }
    }

    /**
     * Either read permission, central or site, lets the list be requested and shown.
     */
    private boolean canReadScoring() {
        return PreferenceManager.getUser().getPermissions().getScoringBenurCentralRead() ||
                PreferenceManager.getUser().getPermissions().getScoringBenurLokasiRead();
    }

    private void showPopupLongClick(Datum datum, int position) {
        // Each popup button first dismisses the popup, then checks its own permission.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click,requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            // Editing needs either the central or the site edit permission.
            if (!PreferenceManager.getUser().getPermissions().getScoringBenurCentralEdit() &&
                    !PreferenceManager.getUser().getPermissions().getScoringBenurLokasiEdit()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener( view2 -> {
                    dialogs.dismiss();
                });
                return;
            }
            Intent intent = new Intent(requireActivity(), InputSkoringBenurActivity.class);
            // Same site id as the siteId field, read here directly from the pond.
            intent.putExtra("site_id", pondOnSites.getSiteId());
            intent.putExtra("isEditData", true);
            // The entry goes to the activity serialized with Gson under "datum", together with the
            // isEditData flag.
            intent.putExtra("datum", new Gson().toJson(datum));

            startActivity(intent);
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            // Deleting needs either the central or the site delete permission.
            if (!PreferenceManager.getUser().getPermissions().getScoringBenurCentralDelete() &&
                    !PreferenceManager.getUser().getPermissions().getScoringBenurLokasiDelete()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener( view2 -> {
                    dialogs.dismiss();
                });
                return;
            }
            // A second confirmation dialog follows. Only btnHapus sends the delete request.
            Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
            Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
            Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);
            btnHapus.setOnClickListener(view1 -> {
                dialogDelete.dismiss();
                // The bind-time position travels through the presenter; the row removed on success
                // is selected by id.
                presenter.deleteSkoringBenur(datum.getId(), position);
            });

            btnTidak.setOnClickListener(view1 -> {
                dialogDelete.dismiss();
            });
        });
    }

    /**
     * Removes the item with that id from the adapter's live list, then redraws.
     */
    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        Toast.makeText(requireActivity(), "Berhasil menghapus data", Toast.LENGTH_SHORT).show();

        // This is the adapter's own list, so removing from it changes the adapter's data directly.
        // updateData then redraws with the same instance.
        List<Datum> datumList = adapter.getDataSkoringBenur();
        for (int i = 0; i < datumList.size(); i++) {
            // Integer.equals compares values, where == on boxed ids could compare references. For
            // example, with ids [5, 7, 9], deleting 7 matches at index 1 and leaves [5, 9].
            if (id.equals(datumList.get(i).getId())) {
                datumList.remove(i);
                // Stops at the first match, so only one row is removed even if ids repeat.
                break;
            }
        }
        adapter.updateData(datumList);
    }

    @Override
    public void showLoadingDelete() {
        // Shows a progress dialog for the duration of the delete request. hideLoadingDelete closes
        // it.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
