/*
 * Shows a site picker and the ponds of the chosen site, and on the app's first open it also
 * downloads offline reference data behind a percentage dialog. onCreate wires the presenter and
 * asks for sites, and onSuccessRequest fills the spinner. Choosing a spinner entry calls
 * presenter.getSiteById, whose result reaches onSuccessPondRequest and fills the RecyclerView.
 * onRestart reloads the site list and then reapplies the last chosen spinner position. The
 * activity serves as both the presenter's CommonInterface and its InputBudidayaView.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.adapter.PoolListAdapter;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class InputKolamBudidayaActivity extends AppCompatActivity implements CommonInterface, InputBudidayaView {
    @BindView(R.id.rvPoolList)
    RecyclerView rvPoolList;
    @BindView(R.id.spinnerPond)
    Spinner spinnerPond;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.pbListSite)
    ProgressBar pbListSite;
    @BindView(R.id.btnSettings)
    FrameLayout btnSettings;
    /**
     * Last spinner position chosen. It is reapplied when the site list reloads.
     */
    private int posSelected = 0;
    /**
     * Id of the most recently selected site, taken from the list index that matches the spinner
     * position.
     */
    private Integer siteId = 0;
    private Dialog dialog;
    /**
     * Percentage shown by the offline-data dialog, from 0 to 100; it is written on the background
     * thread and read in the posts to the main thread.
     */
    private int status = 0;
    /**
     * Created while the activity is instantiated on the main thread, so the runnables posted to it
     * update views on that thread.
     */
    private Handler handler = new Handler();
    private Thread progressThread;
    private InputBudidayaPresenter presenter;


    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickToolbarBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnSettings)
    void onClickSettings() {
        startActivity(new Intent(InputKolamBudidayaActivity.this, SettingActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_kolam_budidaya);
        ButterKnife.bind(this);
        // The activity passes itself twice, as the network and error listener and as the view.
        presenter = new InputBudidayaPresenter(this, this);
        presenter.getListSites();
        if (PreferenceManager.isFirstOpen()) {
            // Runs only while PreferenceManager reports a first open; the flag is cleared right
            // away, so later launches skip the download.
            loadAllOfflineData();
            //change to false
            PreferenceManager.setIsFirstOpen(false);
        }
        // Settings stay visible only when the role name equals "feeder", ignoring case; every
        // other role has the button removed.
        if (!PreferenceManager.getUser().getRoleName().equalsIgnoreCase("feeder")) {
            btnSettings.setVisibility(View.GONE);
        }
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Siklus Budidaya", this);


    }

    private void loadAllOfflineData() {
        presenter.getAllOfflineData();
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memuat data..", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // Supplies the service the presenter builds its interactor from.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {
        pbListSite.setVisibility(View.GONE);
        ArrayAdapter langAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_text, siteNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPond.setAdapter(langAdapter);
        spinnerPond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Relies on the presenter's index alignment: spinner position i maps to
                // siteIdList.get(i).
                siteId = siteIdList.get(i);
                presenter.getSiteById(siteId);
                // Every position is stored; a posSelected of 0 needs no restore, as the spinner
                // starts there.
                posSelected = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // After a reload, the new adapter starts at position 0, so the user's earlier choice is
        // restored here; for example, an index of 2 chosen before leaving the screen is selected
        // again.
        if (posSelected != 0) {
            spinnerPond.setSelection(posSelected);
        }

    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Any pond response ends the shimmer placeholder, even when the site has no ponds.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        List<PondOnSites> pondOnSitesList;
        // A null pond list becomes an empty one, which shows the no-data text and gives the
        // adapter an empty list.
        if (sitesResponse.getPonds() != null) {
            pondOnSitesList = sitesResponse.getPonds();
        } else {
            pondOnSitesList = new ArrayList<>();
        }
        if (pondOnSitesList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
        PoolListAdapter adapter = new PoolListAdapter(pondOnSitesList, this);
        rvPoolList.setAdapter(adapter);
    }

    @Override
    public void showProgressOfflineData() {
        // The dialog cannot be dismissed by the user, so it closes only when the counter reaches
        // 100, when hideProgressOfflineData runs, or when the activity is destroyed.
        dialog = MethodUtil.showDialog(R.layout.dialog_percentage_progress, this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        TextView tvProgress_1 = dialog.findViewById(R.id.tvProgress_1);
        TextView tvProgress_2 = dialog.findViewById(R.id.tvProgress_2);
        // The percentage is timed and not tied to the requests: one step every 200 ms, so 100
        // steps take about 20 seconds.
        progressThread = new Thread(() -> {
            while (status < 100) {
                status += 1;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt, such as the one from onDestroy, ends the counting loop.
                    return;
                }
                // View updates are posted to the main thread because views must not be touched
                // from this worker thread.
                handler.post(() -> {
                    progressBar.setProgress(status);
                    tvProgress_1.setText(String.valueOf(status));
                    tvProgress_2.setText(String.valueOf(status));
                    if (status == 100) {
                        dialog.dismiss();
                    }
                });
            }
        });
        progressThread.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the counting thread and drops any queued updates so nothing touches the dialog's
        // views after the activity is gone.
        if (progressThread != null) {
            progressThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void hideProgressOfflineData() {
        // Called by the presenter when the chain fails or when feeding brands respond, which can
        // close the dialog before the counter reaches 100.
        dialog.dismiss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the sites when the user returns, for example from settings; the last spinner
        // position is reapplied in onSuccessRequest.
        presenter.getListSites();
    }
}
