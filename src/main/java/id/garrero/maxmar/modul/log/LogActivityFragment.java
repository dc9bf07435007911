/*
 * Shows the signed-in user's audit trail as a list. Once its view exists, it binds the views,
 * builds a LogPresenter with itself as both loading host and result view, and requests the trail
 * for the stored user id. The presenter toggles the shimmer through showProgressLoading and
 * hideProgresLoading, then calls back with either a list or an error message. The list is shown
 * through a fresh LogAdapter. onResume repeats the request each time the fragment returns to the
 * foreground, including right after this first call.
 */
package id.garrero.maxmar.modul.log;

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
import id.garrero.maxmar.component.network.response.AuditTrails;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class LogActivityFragment extends Fragment implements CommonInterface, LogView {

    private LogPresenter presenter;

    @BindView(R.id.rvLogActivity)
    RecyclerView rvLogActivity;

    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout shimmerLayout;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_log_activity, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // This must follow ButterKnife.bind, because the presenter's first call,
        // showProgressLoading, touches the bound shimmer view. onResume relies on this field being
        // set here, which the lifecycle order guarantees.
        presenter = new LogPresenter(this, this);
        presenter.getListAuditTrails(PreferenceManager.getUser().getId());
    }

    @Override
    public void showProgressLoading() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }

    @Override
    public void hideProgresLoading() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(requireActivity(), msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessAuditTrailsRequest(List<AuditTrails> auditTrailsList) {
        // An empty list shows the no-data text instead of the list. The adapter is still replaced
        // below, so rows from an earlier load disappear.
        if (auditTrailsList.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            rvLogActivity.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvLogActivity.setVisibility(View.VISIBLE);
        }
        LogAdapter adapter = new LogAdapter(auditTrailsList, requireActivity());
        rvLogActivity.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getListAuditTrails(PreferenceManager.getUser().getId());
    }
}
