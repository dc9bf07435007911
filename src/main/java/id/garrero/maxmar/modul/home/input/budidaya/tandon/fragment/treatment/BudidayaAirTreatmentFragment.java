/*
 * Shows a pond's treatment history as a list of cards, with the add, edit and delete flows around
 * it. Once the view is bound, the pond is read from preferences and a presenter is created with
 * this fragment as both its CommonInterface and its view. The presenter reports back through
 * onSuccessRequest, onEmptyRequest or onFailureRequest, which switch between the list and the
 * no-data text. A long press opens an edit/delete dialog: edit opens the input activity with the
 * record as JSON, and delete asks for confirmation, calls the presenter, then removes the row on
 * success.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment;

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
import id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment.InputTandonTreatmentActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment.DetailTreatmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BudidayaAirTreatmentFragment extends Fragment implements CommonInterface, BudidayaAirTreatmentView, FilterableFragment, BudidayaAirTreatmentAdapter.AdapterListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    private List<String> stringList = new ArrayList<>();
    private BudidayaAirTreatmentAdapter adapter;
    /**
     * Serialized into every input-activity intent and given to the adapter for the pond name on
     * each row.
     */
    private PondOnSites pondOnSites;

    private Integer pondId, siteId;

    private BudidayaAirTreatmentPresenter presenter;

    /**
     * The pond given here is replaced in onViewCreated by the one stored in preferences.
     */
    public BudidayaAirTreatmentFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * The no-argument constructor lets the system recreate the fragment, for example after a
     * configuration change.
     */
    public BudidayaAirTreatmentFragment() {
    }

    /**
     * Both add buttons launch the input activity with only the pond JSON; the edit flow adds
     * isEditData and dataTreatment to the same intent.
     */
    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        Intent intent = new Intent(requireActivity(), InputTandonTreatmentActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);

    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        Intent intent = new Intent(requireActivity(), InputTandonTreatmentActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_treatment_harian, container, false);
        // Fills the annotated fields and wires the @OnClick methods, so it must run before any of
        // these views is touched.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pond always comes from preferences here, whatever the constructor received.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        // The presenter's constructor calls getService, which needs the activity, so it is built
        // only once the fragment is attached and has a view.
        presenter = new BudidayaAirTreatmentPresenter(this, this);
        // onResume runs right after this, so on first display the history is requested here and
        // again there.
        presenter.getHistoryBudidayaAirTreatment(pondId, siteId);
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
        // Gives the presenter the shared network service, bound to the hosting activity.
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        // msg is shown as a toast. When a list is already loaded (for example a failed delete)
        // it stays visible.
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
        // adapter is assigned only in onSuccessRequest, so null means no load has succeeded yet,
        // and the no-data text is shown instead.
        if (adapter != null) {
            return;
        }
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        // Any earlier adapter stays attached and is only hidden.
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<TreatmentRequest> budidayaTreatmentList) {
        tvNoData.setVisibility(View.GONE);
        rvParameterFisika.setVisibility(View.VISIBLE);
        // Each successful load builds a fresh adapter around the delivered list, replacing the old
        // one along with its captured row positions.
        adapter = new BudidayaAirTreatmentAdapter(budidayaTreatmentList, requireActivity(), this, pondOnSites);
        rvParameterFisika.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns, so entries saved or edited in the input activity
        // appear.
        presenter.getHistoryBudidayaAirTreatment(pondId, siteId);
    }

    @Override
    public void filterData(PondOnSites kolamBudidaya) {

    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        Toast.makeText(requireActivity(), "Berhasil menghapus data", Toast.LENGTH_SHORT).show();
        // Removes the row with the deleted id from the adapter's own list, which is the list the
        // presenter delivered, so a reload since the long press does not shift which row goes.
        List<TreatmentRequest> historyTreatments = adapter.getHistoryTreatment();
        for (int i = 0; i < historyTreatments.size(); i++) {
            // Matches on the record id, which must be non-null, and removes only the first match.
            if (id.equals(historyTreatments.get(i).getId())) {
                historyTreatments.remove(i);
                break;
            }
        }
        // Hands back the same list so the adapter calls notifyDataSetChanged and redraws without
        // the removed row.
        adapter.setHistoryTreatmentList(historyTreatments);
    }

    @Override
    public void onLongClick(TreatmentRequest treatmentRequest, int position) {
        showPopupLongClick(treatmentRequest, position);
    }

    private void showPopupLongClick(TreatmentRequest treatmentRequest, int position) {
        // The first dialog offers edit or delete for the long-pressed record.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());

        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(requireActivity(), InputTandonTreatmentActivity.class);

            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            // The input activity receives the edit flag and the full record as JSON, alongside the
            // pond.
            intent.putExtra("isEditData", true);
            intent.putExtra("dataTreatment", new Gson().toJson(treatmentRequest));
            startActivity(intent);
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            // A second confirm dialog opens, and nothing is deleted until its Hapus button is
            // pressed.
            Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());
            Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
            Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);

            btnHapus.setOnClickListener(confirmView -> {
                dialogDelete.dismiss();
                // The position travels through the presenter and comes back in
                // onSuccessDeletedRequest, where the row is matched by id instead.
                presenter.deleteTreatment(treatmentRequest.getId(), position);
            });
            btnTidak.setOnClickListener(cancelView -> dialogDelete.dismiss());
        });
    }

    @Override
    public void onClickRow(List<TreatmentDetail> treatmentDetailList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_detail_treatment, requireActivity());

        RecyclerView rvDetailTreatment = dialog.findViewById(R.id.rvDetailTreatment);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(view -> dialog.dismiss());

        // This local adapter shadows the field and fills only the dialog's list, leaving the main
        // list untouched.
        DetailTreatmentAdapter adapter = new DetailTreatmentAdapter(treatmentDetailList,
                requireActivity());
        rvDetailTreatment.setAdapter(adapter);
    }
}
