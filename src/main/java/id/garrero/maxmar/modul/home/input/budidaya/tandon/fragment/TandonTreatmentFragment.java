/*
 * Lists the treatment history for the pond stored in preferences. After the view is created, it
 * reads that pond, builds a presenter with itself as both the loading/network callback and the
 * result view, and requests the history. onResume requests it again. Results switch between the
 * RecyclerView and a no-data text, and a shimmer layout shows while loading. The add button opens
 * the treatment input screen with the pond serialized to JSON.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.InputTandonTreatmentActivity;

import java.util.ArrayList;
import java.util.List;

public class TandonTreatmentFragment extends Fragment implements CommonInterface, TandonTreatmentView {
    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private TandonTreatmentPresenter presenter;
    /**
     * Set in onViewCreated and reused by onResume. This works because the fragment lifecycle
     * always runs onViewCreated before onResume.
     */
    private Integer pondId, siteId;
    private List<String> stringList = new ArrayList<>();

    /**
     * Replaced in onViewCreated by the pond read from PreferenceManager. The stored pond is
     * therefore the one loaded here and passed to the add screen.
     */
    private PondOnSites pondOnSites;

    public TandonTreatmentFragment() {
    }

    /**
     * The system recreates fragments through the no-argument constructor, so a pond passed here is
     * lost on recreation. onViewCreated reads the pond from preferences either way.
     */
    public TandonTreatmentFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_udang, container, false);
        // Fills the @BindView fields and the @OnClick handlers from the inflated view; they are
        // null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getId and getSiteId are called without a null check, so a pond must already be stored
        // before this screen opens.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        // This fragment is passed twice: once for loading and network callbacks, once for the
        // empty/success results.
        presenter = new TandonTreatmentPresenter(this, this);
        presenter.getHistoryBudidayaAirTreatment(pondId, siteId);
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        Intent intent = new Intent(requireActivity(), InputTandonTreatmentActivity.class);
        // The pond goes as Gson JSON under the key "pondResponseJson", and the receiving activity
        // must read that same key.
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {

    }

    @Override
    public void showProgressLoading() {
        // The shimmer is shown while a request runs and hidden again in hideProgresLoading.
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

    /**
     * A failed request looks the same as an empty result: the list is hidden and the no-data text
     * is shown. The message is not displayed.
     */
    @Override
    public void onFailureRequest(String msg) {
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<TreatmentRequest> budidayaTreatmentList) {
        tvNoData.setVisibility(View.GONE);
        rvParameterFisika.setVisibility(View.VISIBLE);
        TandonTreatmentAdapter adapter;
        // A new adapter is built for each successful load, so each reload replaces the rows with
        // the latest list.
        adapter = new TandonTreatmentAdapter(budidayaTreatmentList, requireActivity());
        rvParameterFisika.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first display, right after onViewCreated, and on every later
        // return to the screen.
        presenter.getHistoryBudidayaAirTreatment(pondId, siteId);
    }
}
