/*
 * Shows the paged feed history of the current pond and lets the user add, edit and delete feed
 * records. onViewCreated reads the pond from PreferenceManager and builds the presenter. onResume
 * resets paging and asks for page 1, and the scroll listener asks for each later page. The
 * presenter reports back through the loading callbacks and then through onSuccessRequest,
 * onEmptyRequest or onFailureRequest. Rows from all pages pile up in lastDataPakanModels, and the
 * isLoading, isLastPage and isLoadNextPage flags decide when another page may be requested. Each
 * action first checks the matching permission held by PreferenceManager.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is both the CommonInterface and the BudidayaPakanView of its presenter, so every
 * network callback lands in this instance. It is also the adapter's long-press listener.
 */
public class BudidayaPakanFragment extends Fragment implements CommonInterface, BudidayaPakanView, FilterableFragment, BudidayaPakanAdapter.ItemClickedListener {

    @BindView(R.id.rvParameterFisika)
    RecyclerView rvBudidayaPakan;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private BudidayaPakanAdapter adapter;
    private BudidayaPakanPresenter presenter;

    /**
     * Number of rows requested per page, sent with every history request together with page.
     */
    private Integer perPage = 10;
    private Integer pondId;
    private Integer siteId;
    /**
     * Page number of the latest history request, counted from 1. onResume resets it and the scroll
     * listener increments it before each further request.
     */
    private Integer page = 1;
    /**
     * True from showProgressLoading until hideProgresLoading. The scroll listener requests nothing
     * while it is set, so one scroll gesture cannot fire several overlapping page loads.
     */
    private boolean isLoading = false;
    /**
     * Set once a later page comes back empty. It blocks scroll-triggered requests until onResume
     * clears it.
     */
    private boolean isLastPage = false;
    /**
     * Lets onEmptyRequest tell an empty first page (show the no-data text) from an empty later
     * page (only mark the end of the list).
     */
    private boolean isLoadNextPage = false;
    private List<String> stringList = new ArrayList<>();
    /**
     * Holds the rows of every loaded page. The adapter is created over this same list, and
     * onResume clears it before reloading.
     */
    private List<LastDataPakan> lastDataPakanModels = new ArrayList<>();
    /**
     * Pond whose records are listed. Its JSON form goes into every intent that opens the input
     * activity.
     */
    private PondOnSites pondOnSites;

    /**
     * onViewCreated replaces the pond stored here with the one held in PreferenceManager.
     */
    public BudidayaPakanFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * No-argument constructor, as the platform needs to recreate a fragment. pondOnSites is then
     * filled in by onViewCreated.
     */
    public BudidayaPakanFragment() {
    }

    /**
     * Opens the input screen for a new feed record. Unlike onClickAdd, it does not check the DOC
     * value first.
     */
    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Users without create permission get the no-access dialog, and its close button is wired
        // here to dismiss it.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaPakanCreate()) {
            final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        // A null budidaya id means no cultivation cycle is running for this pond, so no feed
        // record can be attached to it.
        if (pondOnSites.getBudidayaId() == null) {
            Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), InputDataBudidayaPakanActivity.class);
        // The pond travels as a JSON string under the key pondResponseJson, so the receiving
        // activity must parse it with a matching model.
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        if (!PreferenceManager.getUser().getPermissions().getBudidayaPakanCreate()) {
            final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
            return;
        }
        // Null and zero both count as not started, because the second test is true exactly when
        // the DOC value equals 0. The DOC check runs before the cycle check, so a pond with
        // neither gets the Benur & DOC message.
        if (pondOnSites.getBudidayaPerkiraanDoc() == null || !(pondOnSites.getBudidayaPerkiraanDoc() != 0)) {
            Toast.makeText(requireActivity(), "Silahkan mulai Benur & DOC", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pondOnSites.getBudidayaId() == null) {
            Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), InputDataBudidayaPakanActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter(){
    }

    /**
     * The bound views exist only once ButterKnife has bound them here. Every callback that touches
     * them must run after this.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_udang, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces any pond given to the constructor. pondId and siteId are cached from it and
        // sent with every later history request.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        // The presenter is built here, not at construction, because its constructor calls
        // getService, which needs the fragment attached to an activity.
        presenter = new BudidayaPakanPresenter(this, this);
        // No request is made here. The first page is loaded by onResume, which runs after this.
        initRecylerView();
    }

    private void initRecylerView() {
        adapter = new BudidayaPakanAdapter(lastDataPakanModels, requireActivity(), this);
        rvBudidayaPakan.setAdapter(adapter);
        rvBudidayaPakan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast assumes this list uses a LinearLayoutManager. Any other layout manager
                // would throw here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    // Fires when the last loaded row is on screen. For example, 5 visible rows
                    // starting at position 5 with 10 rows loaded gives 5 + 5 >= 10, so the next
                    // page is requested. The check for a position of 0 or more skips the case
                    // where no item is visible and the position is -1.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // page is raised before the call, and isLoadNextPage is set so that an
                        // empty reply is read as the end of the list rather than as no data.
                        page++;
                        isLoadNextPage = true;
                        // The presenter calls showProgressLoading before it enqueues the request,
                        // so isLoading is already set when the next scroll event arrives.
                        presenter.getHistoryBudidayaPakan(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus(), page, perPage);
                    }
                }
            }
        });
    }

    @Override
    public void showProgressLoading() {
        // Blocks the scroll listener from starting another page load.
        isLoading = true;
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public void hideProgresLoading() {
        // Allows the scroll listener to request the next page again.
        isLoading = false;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        // Called once, from the presenter's constructor. requireActivity throws if the fragment is
        // not attached.
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        // msg is shown as a toast. When a list is already loaded (for example a failed delete)
        // it stays visible.
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
        if (!lastDataPakanModels.isEmpty()) {
            return;
        }
        rvBudidayaPakan.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        // An empty later page only marks the end of paging. Rows already shown stay.
        if (isLoadNextPage) {
            isLastPage = true;
            return;
        }
        // An empty first page leaves nothing to show, so the no-data text replaces the list.
        rvBudidayaPakan.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataPakan> lastDataPakanModels) {
        // New rows are appended before the read-permission check, so the shared list also grows
        // when the list stays hidden.
        this.lastDataPakanModels.addAll(lastDataPakanModels);

        // Users without read permission see a message instead of rows. The shimmer is stopped here
        // as well as in hideProgresLoading.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaPakanRead()) {
            rvBudidayaPakan.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data budidaya pakan.");
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvBudidayaPakan.setVisibility(View.VISIBLE);
        // The adapter gets the whole accumulated list, not only the page that just arrived.
        adapter.updateData(this.lastDataPakanModels);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging starts over from page 1 each time the fragment resumes, for example after the
        // input activity closes, so its changes are loaded.
        this.lastDataPakanModels.clear();
        page = 1;
        isLoadNextPage = false;
        isLastPage = false;
        presenter.getHistoryBudidayaPakan(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus(), page, perPage);
    }

    @Override
    public void filterData(PondOnSites siteData) {

    }

    @Override
    public void onLongClick(LastDataPakan lastDataPakan, int position) {
        showPopupLongClick(lastDataPakan, position);
    }

    private void showPopupLongClick(LastDataPakan lastDataPakan, int position) {
        // Long-press menu with edit and delete. Each button closes the menu first, then checks its
        // own permission.
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);
        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaPakanEdit()) {
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
                return;
            }
            Intent intent = new Intent(requireActivity(), InputDataBudidayaPakanActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            // Edit mode adds two extras to the pond JSON: the isEditData flag, and the record
            // itself as JSON under lastDataPakan.
            intent.putExtra("isEditData", true);
            intent.putExtra("lastDataPakan", new Gson().toJson(lastDataPakan));
            startActivity(intent);
        });
        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaPakanDelete()) {
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
                return;
            }
            // Deletion needs a second confirmation. The row id is passed through the presenter so
            // the success callback can remove the same row.
            Dialog dialog1 = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
            Button btnHapus = dialog1.findViewById(R.id.btnHapus);
            Button btnTidak = dialog1.findViewById(R.id.btnTidak);
            btnHapus.setOnClickListener(view1 -> {
                dialog1.dismiss();
                presenter.deleteBudidayaPakan(lastDataPakan.getId(), position);
            });
            // Tidak only closes the confirmation, and nothing is sent.
            btnTidak.setOnClickListener(view1 -> dialog1.dismiss());
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        Toast.makeText(requireActivity(), "Berhasil menghapus data", Toast.LENGTH_SHORT).show();
        // Works on the list the adapter holds and removes at most one row, because the loop stops
        // at the first matching id. If no row matches, the list stays as it was and is still
        // redrawn.
        List<LastDataPakan> lastDataPakanList = adapter.getDataBudidayaPakan();
        // Removes the row with the deleted id.
        for (int i = 0; i < lastDataPakanList.size(); i++) {
            // equals compares values, so two separate Integer objects holding the same number
            // match. id must not be null here.
            if (id.equals(lastDataPakanList.get(i).getId())) {
                lastDataPakanList.remove(i);
                break;
            }
        }
        adapter.updateData(lastDataPakanList);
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
