/*
 * Lists notifications. On creation it binds views, titles the toolbar and asks
 * NotificationPresenter to load, acting as both loading host and result view. The presenter shows
 * the shimmer while the request runs. It then either hands over the list, which replaces the
 * adapter, or a message shown as an error toast. The toolbar's back button returns through
 * onBackPressed.
 */
package id.garrero.maxmar.modul.notification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.NotificationResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.notification.adapter.NotificationAdapter;

import java.util.List;

public class NotificationActivity extends AppCompatActivity implements CommonInterface, NotificationView {

    private NotificationPresenter presenter;

    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;

    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout shimmerLayout;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Notifikasi", this);

        // This is created after binding because the presenter's first call, showProgressLoading,
        // uses the bound shimmer layout. The list is loaded only here, once per creation.
        presenter = new NotificationPresenter(this, this);
        presenter.getNotifications();
    }

    @Override
    public void showProgressLoading() {
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgresLoading() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<NotificationResponse> body) {
        // A new adapter per result replaces the whole list rather than updating rows.
        NotificationAdapter adapter = new NotificationAdapter(body, this);
        rvNotification.setAdapter(adapter);
    }
}
