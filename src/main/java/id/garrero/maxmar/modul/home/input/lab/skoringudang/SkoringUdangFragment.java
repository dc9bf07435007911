/*
 * Shows the scoring list for the pond stored in preferences. After the view is bound, the fragment
 * reads that pond and builds a presenter, which reports loading, success and empty results back to
 * it. The fragment acts as both the CommonInterface (shimmer, network service, failure) and the
 * SkoringUdangView (success, empty), so the presenter talks only to this object. On success the
 * no-data text is hidden, the list is shown and a fresh adapter is attached. Failure and empty do
 * the reverse.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringudang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;

import java.util.ArrayList;
import java.util.List;

public class SkoringUdangFragment extends Fragment implements CommonInterface, SkoringUdangView {
    @BindView(R.id.rvSkoringBenur)
    RecyclerView rvSkoringBenur;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private PondOnSites pondOnSites;
    private SkoringUdangAdapter adapter;
    private List<String> stringList = new ArrayList<>();
    private Integer pondId;
    private Integer siteId;
    private SkoringUdangPresenter presenter;

    public SkoringUdangFragment() {
    }

    /**
     * onViewCreated overwrites this field with the pond read from PreferenceManager.
     */
    public SkoringUdangFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skoring_udang, container, false);
        // Binding has to happen here, before onViewCreated runs. The presenter's callbacks use the
        // bound shimmer, list and no-data views.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id and site id are read straight away. If preferences return no pond, this throws
        // before any presenter is built.
        this.pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        // The presenter's constructor calls getService on this fragment, which uses
        // requireActivity. The fragment must therefore already be attached when this line runs.
        presenter = new SkoringUdangPresenter(this, this);
        presenter.getCentralSkoring();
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

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        rvSkoringBenur.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest() {
        tvNoData.setVisibility(View.GONE);
        rvSkoringBenur.setVisibility(View.VISIBLE);

        // Each success builds a new two-entry list and a new adapter, so the list shows two rows.
        // Any earlier adapter is replaced.
        List<String> stringList = new ArrayList<>();
        stringList.add("1");
        stringList.add("2");

        adapter = new SkoringUdangAdapter(stringList, requireActivity());
        rvSkoringBenur.setAdapter(adapter);
    }

    @Override
    public void onEmptyRequest() {
        rvSkoringBenur.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }
}
