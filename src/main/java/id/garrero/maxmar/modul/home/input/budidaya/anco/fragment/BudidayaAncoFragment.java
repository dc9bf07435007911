/*
 * Lists a pond's anco records and lets the user add, view, edit and delete them. Adding, editing,
 * deleting and reading are gated by the permissions of the user held in PreferenceManager.
 * onViewCreated reads the pond from preferences and asks BudidayaAncoPresenter for the list;
 * onResume asks again, so returning from the input activity reloads it. The presenter answers
 * through the CommonInterface and BudidayaAncoView callbacks, which toggle the shimmer, the list
 * and the no-data text, and each successful load builds a new adapter. A long press opens an edit
 * or delete menu, and a confirmed delete removes the row locally.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco.fragment;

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
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoDetail;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.CultivationAncoResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.anco.DetailAncoAdapter;
import id.garrero.maxmar.modul.home.input.budidaya.anco.InputBudidayaAncoActivity;

import java.util.ArrayList;
import java.util.List;

public class BudidayaAncoFragment extends Fragment implements CommonInterface, BudidayaAncoView, FilterableFragment, BudidayaAncoAdapter.AdapterListener {
    @BindView(R.id.rvBudidayaAnco)
    RecyclerView rvBudidayaAnco;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private List<String> stringList = new ArrayList<>();

    private BudidayaAncoPresenter presenter;
    private PondOnSites pondOnSites;
    private BudidayaAncoAdapter adapter;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Cached from the pond in onViewCreated so that onResume requests the same pond and site.
     */
    private Integer pondId, siteId;

    public BudidayaAncoFragment() {
    }

    /**
     * The pond given here is replaced in onViewCreated by the one stored in preferences.
     */
    public BudidayaAncoFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Without create permission, a no-access dialog is shown with its close button wired to
        // dismiss it, and nothing else happens.
        if(!PreferenceManager.getUser().getPermissions().getBudidayaAncoCreate()){
            final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());

            final ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            return;
        }

        // Adding needs a budidaya id on the pond; without one, a toast is shown and no activity
        // starts.
        if(pondOnSites.getBudidayaId() == null){
            Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            return;
        }

        final Intent intent = new Intent(requireActivity(), InputBudidayaAncoActivity.class);
        // The activity receives the whole pond as JSON under pondResponseJson. The edit path below
        // sends the same extra plus two more.
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_budidaya_anco, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored pond overrides anything passed to the constructor. It must not be null here,
        // or the next lines throw.
        pondOnSites = PreferenceManager.getKolamBudidaya();

        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        // The presenter's constructor calls getService, which uses requireActivity, so it can only
        // be built once the fragment is attached, as it is here.
        presenter = new BudidayaAncoPresenter(this, this);
        // onResume runs after this, so the first display sends two list requests.
        presenter.getDataListBudidayaAnco(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }

    /**
     * Called by the presenter around the list request; the shimmer stands in for the list while it
     * loads.
     */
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
        rvBudidayaAnco.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list but keeps the existing adapter, so after an empty reload adapter is still
     * set.
     */
    @Override
    public void onEmptyRequest() {
        rvBudidayaAnco.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<CultivationAncoResponse> cultivationAncoResponseList) {
        // Read permission is checked only once data arrives. Without it, the data is dropped, the
        // shimmer is stopped, and tvNoData gets the access message, which stays for later empty
        // results.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaAncoRead()){
            rvBudidayaAnco.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data budidaya anco.");
            return;
        }

        tvNoData.setVisibility(View.GONE);
        rvBudidayaAnco.setVisibility(View.VISIBLE);

        // A fresh adapter is built for each load. Once set, adapter stays non-null, which makes
        // onFailureRequest keep the list on screen.
        adapter = new BudidayaAncoAdapter(cultivationAncoResponseList, requireActivity(), this);
        rvBudidayaAnco.setAdapter(adapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getDataListBudidayaAnco(pondId, siteId, pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {
    }

    @Override
    public void onClickRow(List<CultivationAncoDetail> ancoDetailList) {
        // The detail dialog reuses the treatment detail layout and fills its list with the
        // record's anco details.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_detail_treatment, requireActivity());
        RecyclerView rvDetailBenur = dialog.findViewById(R.id.rvDetailTreatment);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(view -> dialog.dismiss());

        DetailAncoAdapter adapter = new DetailAncoAdapter(ancoDetailList, requireActivity());
        rvDetailBenur.setAdapter(adapter);
    }

    @Override
    public void onLongClick(CultivationAncoResponse cultivationAncoResponse, int position) {
        showPopupLongClick(cultivationAncoResponse, position);
    }

    /**
     * Both menu choices dismiss the menu before checking permissions, so a refused action leaves
     * only the no-access dialog open.
     */
    private void showPopupLongClick(final CultivationAncoResponse cultivationAncoResponse, final int position){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());

        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();

            if(!PreferenceManager.getUser().getPermissions().getBudidayaAncoEdit()){
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());

                final ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
                return;
            }

            final Intent intent = new Intent(requireActivity(), InputBudidayaAncoActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            // Edit mode adds isEditData set to true and the record as JSON, next to the same pond
            // extra used for adding.
            intent.putExtra("isEditData", true);
            intent.putExtra("cultivationAncoResponse", new Gson().toJson(cultivationAncoResponse));
            startActivity(intent);
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();

            if(!PreferenceManager.getUser().getPermissions().getBudidayaAncoDelete()){
                final Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());

                final ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
                return;
            }

            // Deleting needs a second confirmation; btnTidak only closes the dialog.
            Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
            Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
            Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);

            btnHapus.setOnClickListener(view1 -> {
                dialogDelete.dismiss();

                // The outcome comes back as onSuccessDeletedRequest, or as onFailureRequest, which
                // shows the message and keeps the list.
                presenter.deleteBudidayaAnco(cultivationAncoResponse.getId(), position);
            });

            btnTidak.setOnClickListener(view1 -> dialogDelete.dismiss());

        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        Toast.makeText(requireActivity(), "Berhasil menghapus data", Toast.LENGTH_SHORT).show();
        // The row is removed locally instead of reloading. It is found by the deleted id, so a
        // reload since the long press does not shift which row is dropped.
        List<CultivationAncoResponse> cultivationAncoResponseList = adapter.getDataBudidayaAnco();
        // Example: with ids 5, 8 and 9 and a deleted id of 8, index 1 is removed. Only the first
        // match is removed, and if no row has the id, the list is unchanged.
        for (int i = 0; i < cultivationAncoResponseList.size(); i++) {
            if (id.equals(cultivationAncoResponseList.get(i).getId())) {
                cultivationAncoResponseList.remove(i);
                break;
            }
        }
        // Passing the same list back rebinds every row and refreshes the positions held by the
        // long-press listeners.
        adapter.updateData(cultivationAncoResponseList);
    }

    @Override
    public void showLoadingDelete() {
        // Shown while the delete is in flight; the presenter hides it in both of its callbacks
        // before reporting.
        CustomProgressBar.show(requireActivity(), "Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }


}
