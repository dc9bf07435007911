/*
 * Shows the daily treatment history of the pond stored in PreferenceManager as a list, and lets
 * the user add, edit, delete or inspect records, each gated by a user permission. onViewCreated
 * reads the pond, builds the presenter and requests the history, and onResume requests it again,
 * so coming back from InputTreatmentActivity reloads the list. The presenter reports loading and
 * failures through CommonInterface and results through BudidayaAirTreatmentView, while the adapter
 * reports row taps through AdapterListener. Adding and editing pass the pond to
 * InputTreatmentActivity as a Gson JSON extra, and editing also passes the chosen record.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment;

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
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.treatment.TreatmentDetail;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

import java.util.ArrayList;
import java.util.List;

public class BudidayaAirTreatmentFragment extends Fragment implements CommonInterface, BudidayaAirTreatmentView, FilterableFragment, BudidayaAirTreatmentAdapter.AdapterListener {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Created in onViewCreated. onResume calls it, which relies on the lifecycle running
     * onViewCreated first.
     */
    private BudidayaAirTreatmentPresenter presenter;
    /**
     * Stays null until the first successful load. onFailureRequest uses this to decide whether to
     * hide the list.
     */
    private BudidayaAirTreatmentAdapter adapter;
    private Integer pondId;
    private Integer siteId;

    private List<String> stringList = new ArrayList<>();
    /**
     * Set by the second constructor, but onViewCreated overwrites it from PreferenceManager, so
     * the stored pond is the one used.
     */
    private PondOnSites pondOnSites;

    public BudidayaAirTreatmentFragment() {
    }

    public BudidayaAirTreatmentFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        // Create permission is checked first. Without it, a no-access dialog is shown whose close
        // button only dismisses it, and nothing else happens.
        if(!PreferenceManager.getUser().getPermissions().getBudidayaTreatmentHarianCreate()) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> {
                dialogs.dismiss();
            });
            return;
        }
        // A pond with no budidaya id gets a toast, and the input screen is not opened.
        if (pondOnSites.getBudidayaId() == null) {
            Toast.makeText(requireActivity(), "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), InputTreatmentActivity.class);
        // The pond travels as JSON under pondResponseJson. The edit path uses the same key.
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        // Both add buttons go through the same permission and pond checks.
        onClickAddParameter();
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_treatment_harian, container, false);
        // Fills the @BindView fields and hooks up the @OnClick handlers through
        // BudidayaAirTreatmentFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pondId and siteId are copied from this pond and reused for every later history request,
        // including the one in onResume.
        this.pondOnSites = PreferenceManager.getKolamBudidaya();
        this.pondId = this.pondOnSites.getId();
        this.siteId = this.pondOnSites.getSiteId();

        presenter = new BudidayaAirTreatmentPresenter(this, this);
        presenter.getHistoryBudidayaAirTreatment(this.pondId, this.siteId, this.pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void showProgressLoading() {
        // The shimmer stands in for the list while a request runs. The presenter calls this before
        // each request and calls hideProgresLoading in every callback.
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
        // The presenter builds its interactor from this service in its constructor.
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
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        // Called when the history comes back with no rows. The presenter has already hidden the
        // shimmer.
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<TreatmentRequest> budidayaTreatmentList) {
        if (!isAdded()) return;
        // Read permission is checked only after the data arrives. Without it, the list stays
        // hidden and a no-access message replaces the no-data text.
        if(!PreferenceManager.getUser().getPermissions().getBudidayaTreatmentHarianRead()) {
            rvParameterFisika.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data treatment harian.");
            return;
        }

        tvNoData.setVisibility(View.GONE);
        rvParameterFisika.setVisibility(View.VISIBLE);
        // Each successful load builds a new adapter around the delivered list. From then on,
        // onFailureRequest keeps the list on screen.
        adapter = new BudidayaAirTreatmentAdapter(budidayaTreatmentList, requireActivity(), this);
        rvParameterFisika.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or edited in InputTreatmentActivity appear on
        // return.
        presenter.getHistoryBudidayaAirTreatment(this.pondId, this.siteId, this.pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        Toast.makeText(requireActivity(), "Berhasil menghapus data", Toast.LENGTH_SHORT).show();
        // Removes the row with the deleted id in place. This needs the list the presenter
        // delivered to be mutable.
        List<TreatmentRequest> historyTreatments = adapter.getHistoryTreatment();
        // Rows are matched by id, not by position, so if the id is not found the list is left as
        // it is and only redrawn.
        for (int i = 0; i < historyTreatments.size(); i++) {
            if (id.equals(historyTreatments.get(i).getId())) {
                historyTreatments.remove(i);
                // Only the first row with a matching id is removed.
                break;
            }
        }
        adapter.setHistoryTreatmentList(historyTreatments);
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {

    }

    @Override
    public void onLongClick(TreatmentRequest treatmentRequest, int position) {
        showPopupLongClick(treatmentRequest, position);
    }

    private void showPopupLongClick(TreatmentRequest treatmentRequest, int position) {
        // A long press opens a two-button dialog. Each button dismisses it before checking its own
        // permission.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());

        Button btnEditData, btnHapusData;

        btnEditData = dialog.findViewById(R.id.btnEditData);
        btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if(!PreferenceManager.getUser().getPermissions().getBudidayaTreatmentHarianEdit()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> {
                    dialogs.dismiss();
                });
                return;
            }
            Intent intent = new Intent(requireActivity(), InputTreatmentActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            // Edit mode is signalled by the isEditData flag, and the record itself travels as JSON
            // under dataTreatment.
            intent.putExtra("isEditData", true);
            intent.putExtra("dataTreatment", new Gson().toJson(treatmentRequest));
            startActivity(intent);
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if(!PreferenceManager.getUser().getPermissions().getBudidayaTreatmentHarianDelete()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> {
                    dialogs.dismiss();
                });
                return;
            }
            // Deleting needs a second confirmation dialog. btnTidak only closes it.
            Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());

            Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
            Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);

            btnHapus.setOnClickListener(view1 -> {
                dialogDelete.dismiss();
                // id comes back through onSuccessDeletedRequest, so the row is removed locally
                // without a reload.
                presenter.deleteTreatment(treatmentRequest.getId(), position);
            });

            btnTidak.setOnClickListener(view1 -> {
                dialogDelete.dismiss();
            });
        });
    }

    @Override
    public void onClickRow(List<TreatmentDetail> treatmentDetailList) {
        // Opens a dialog that lists the row's treatment details through DetailTreatmentAdapter.
        // The local adapter below hides the field of the same name only inside this method.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_detail_treatment, requireActivity());
        RecyclerView rvDetailTreatment = dialog.findViewById(R.id.rvDetailTreatment);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> dialog.dismiss());

        DetailTreatmentAdapter adapter = new DetailTreatmentAdapter(treatmentDetailList, requireActivity());
        rvDetailTreatment.setAdapter(adapter);
    }
}
