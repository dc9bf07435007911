/*
 * Shows how many water-physics, water-chemistry, shrimp, feed and harvest records are waiting in
 * local preferences, and uploads the first four kinds one record at a time through
 * SettingPresenter. A button tap sends the head of its stored list. The matching success callback
 * removes that head, writes the shorter list back to PreferenceManager and sends the next head,
 * until the list is empty; then it hides the progress dialog and refreshes the counts. Each shrimp
 * record takes two calls: calcShrimp, whose result fills computed fields, then createDataUdang.
 */
package id.garrero.maxmar.modul.profile.setting.sync;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.profile.setting.SettingPresenter;
import id.garrero.maxmar.modul.profile.setting.SettingView;

import java.util.ArrayList;
import java.util.List;

public class SinkronisasiDataActivity extends AppCompatActivity implements SettingView, CommonInterface {

    @BindView(R.id.tvTotalDataFisika) TextView tvTotalDataFisika;
    @BindView(R.id.tvTotalDataKimia) TextView tvTotalDataKimia;
    @BindView(R.id.tvTotalDataUdang) TextView tvTotalDataUdang;
    @BindView(R.id.tvTotalDataPakan) TextView tvTotalDataPakan;
    @BindView(R.id.tvTotalDataPanen) TextView tvTotalDataPanen;

    private SettingPresenter presenter;
    /**
     * Index of the record being sent. Nothing in this class changes it from 0, so every step reads
     * and removes the head of a list, and re-reading the list after a removal yields the next
     * record.
     */
    private int pos = 0;

    @OnClick(R.id.btnSyncFisika)
    void btnSyncFisika() {
        // A chain starts only when records are stored, and the presenter's success callback
        // carries it on; with an empty list a toast is shown and no request is made.
        if (PreferenceManager.getFisikaRequestList().size() > 0) {
            showProgressLoading();
            presenter.createParameterFisika(PreferenceManager.getFisikaRequestList().get(pos));
        } else
            Toast.makeText(this, "Tidak ada data yang tersimpan", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnSyncKimia)
    void btnSyncKimia() {
        if (PreferenceManager.getKimiaRequestList().size() > 0) {
            showProgressLoading();
            presenter.createParameterKimia(PreferenceManager.getKimiaRequestList().get(pos));
        } else
            Toast.makeText(this, "Tidak ada data yang tersimpan", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnSyncUdang)
    void btnSyncUdang() {
        if (PreferenceManager.getShrimpRequestList().size() > 0) {
            showProgressLoading();
            // Average body weight and survival rate are stored as strings and must parse as
            // decimals, because Double.parseDouble throws on null or non-numeric text.
            ShrimpRequest shrimpRequest = PreferenceManager.getShrimpRequestList().get(pos);
            presenter.calcShrimp(shrimpRequest.getPondId(), shrimpRequest.getPeriodeSiklus(),
                    Double.parseDouble(shrimpRequest.getAvgBodyWeight()),
                    Double.parseDouble(shrimpRequest.getSurvivalRate()),
                    shrimpRequest.getTanggal());
        } else
            Toast.makeText(this, "Tidak ada data yang tersimpan", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnSyncPakan)
    void btnSyncPakan() {
        if (PreferenceManager.getFeedRequestList().size() > 0) {
            showProgressLoading();
            presenter.createFeedData(PreferenceManager.getFeedRequestList().get(pos));
        } else
            Toast.makeText(this, "Tidak ada data yang tersimpan", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnSyncPanen)
    void btnSyncPanen() {
        // Harvest records are counted in checkLocalData, but this button only shows a toast and
        // leaves the stored list as it is.
        Toast.makeText(this, "Sync on progress...", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() { onBackPressed(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinkronisasi_data);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Sync Data", this);

        // The activity is passed for both constructor arguments; the overridden callbacks below
        // are how request results come back to it.
        presenter = new SettingPresenter(this, this);

        checkLocalData();
    }

    /**
     * Runs at start and again after a chain empties its list, so a finished kind then shows a
     * count of 0.
     */
    private void checkLocalData() {
        int totalFisika = PreferenceManager.getFisikaRequestList().size();
        int totalKimia = PreferenceManager.getKimiaRequestList().size();
        int totalUdang = PreferenceManager.getShrimpRequestList().size();
        int totalPakan = PreferenceManager.getFeedRequestList().size();
        int totalPanen = PreferenceManager.getDataPanenRequestList().size();

        tvTotalDataFisika.setText("Total Data: " + totalFisika);
        tvTotalDataKimia.setText("Total Data: " + totalKimia);
        tvTotalDataUdang.setText("Total Data: " + totalUdang);
        tvTotalDataPakan.setText("Total Data: " + totalPakan);
        tvTotalDataPanen.setText("Total Data: " + totalPanen);
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sinkronisasi data...", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Stops any running chain, since no further record is sent. No list is changed here, so
        // the record that failed is still first and the next tap retries it.
        hideProgresLoading();
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, "Gagal melakukan sync..", msg);
    }

    @Override
    public void onSuccessRequest() {
        // With stored records A, B and C, the tap sent A. This call removes A, saves [B, C] and
        // sends B. The next call saves [C] and sends C, and the last one finds the list empty,
        // hides the dialog, refreshes the count and shows the success toast.
        List<ParameterFisikaRequest> parameterFisikaRequests = PreferenceManager.getFisikaRequestList();
        parameterFisikaRequests.remove(pos);
        // Saving right after each removal means a record the server accepted is not sent again if
        // a later one fails.
        PreferenceManager.setFisikaRequestList(parameterFisikaRequests);

        if (parameterFisikaRequests.size() > 0) {
            presenter.createParameterFisika(parameterFisikaRequests.get(pos));
        } else {
            hideProgresLoading();
            PreferenceManager.setFisikaRequestList(new ArrayList<>());
            checkLocalData();

            Toast.makeText(this, "Sinkronisasi data berhasil...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessKimiaRequest() {
        // Same remove, save and send chain as onSuccessRequest, applied to chemistry records.
        List<ParameterKimiaRequest> parameterKimiaRequests = PreferenceManager.getKimiaRequestList();
        parameterKimiaRequests.remove(pos);
        PreferenceManager.setKimiaRequestList(parameterKimiaRequests);

        if (parameterKimiaRequests.size() > 0) {
            presenter.createParameterKimia(parameterKimiaRequests.get(pos));
        } else {
            hideProgresLoading();
            PreferenceManager.setKimiaRequestList(new ArrayList<>());
            checkLocalData();

            Toast.makeText(this, "Sinkronisasi data berhasil...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessFeedRequest() {
        // Same chain for feed records.
        List<FeedRequest> feedRequestList = PreferenceManager.getFeedRequestList();
        feedRequestList.remove(pos);
        PreferenceManager.setFeedRequestList(feedRequestList);

        if (feedRequestList.size() > 0) {
            presenter.createFeedData(feedRequestList.get(pos));
        } else {
            hideProgresLoading();
            PreferenceManager.setFeedRequestList(new ArrayList<>());
            checkLocalData();

            Toast.makeText(this, "Sinkronisasi data berhasil...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after createDataUdang succeeds for the head record. The next record starts again at
     * calcShrimp instead of being saved directly, so each shrimp record gets its computed fields
     * before upload.
     */
    @Override
    public void onSuccessShrimpRequest() {
        List<ShrimpRequest> shrimpRequestList = PreferenceManager.getShrimpRequestList();
        shrimpRequestList.remove(pos);
        PreferenceManager.setShrimpRequestList(shrimpRequestList);

        if (shrimpRequestList.size() > 0) {
            ShrimpRequest shrimpRequest = PreferenceManager.getShrimpRequestList().get(pos);
            presenter.calcShrimp(shrimpRequest.getPondId(), shrimpRequest.getPeriodeSiklus(),
                    Double.parseDouble(shrimpRequest.getAvgBodyWeight()),
                    Double.parseDouble(shrimpRequest.getSurvivalRate()),
                    shrimpRequest.getTanggal());
        } else {
            hideProgresLoading();
            PreferenceManager.setShrimpRequestList(new ArrayList<>());
            checkLocalData();

            Toast.makeText(this, "Sinkronisasi data berhasil...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the server's computed growth, score, size and biomass onto the head record as
     * strings, using "0" for any value the response leaves null. It then sends the completed
     * record with createDataUdang, whose success lands in onSuccessShrimpRequest.
     */
    @Override
    public void onSuccessCalcShrimpRequest(CalcShrimp calcShrimp) {
        List<ShrimpRequest> shrimpRequestList = PreferenceManager.getShrimpRequestList();
        ShrimpRequest shrimpRequest = shrimpRequestList.get(pos);

        shrimpRequest.setAvgDailyGrowth(calcShrimp.getAvgDailyGrowthGr() != null ? calcShrimp.getAvgDailyGrowthGr().toString() : "0");
        shrimpRequest.setScoringUdang(calcShrimp.getScoring() != null ? calcShrimp.getScoring().toString() : "0");
        shrimpRequest.setUkuranUdang(calcShrimp.getUkuranCmAbwGr() != null ? calcShrimp.getUkuranCmAbwGr().toString() : "0");
        shrimpRequest.setTotalBiomassa(calcShrimp.getTotalBiomassaKg() != null ? calcShrimp.getTotalBiomassaKg().toString() : "0");

        presenter.createDataUdang(shrimpRequest);
    }
}
