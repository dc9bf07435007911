/*
 * Screen that reads minimum and maximum whole-number bounds from two text fields, asks
 * LaporanHargaUdangHQPresenter for report data, and draws the returned label, value and condition
 * lists on a CombinedChart through ChartHelper. The activity acts both as the presenter's
 * CommonInterface, supplying the network service and showing failures as toasts, and as its view.
 * The generic progress hooks do nothing, so progress_bar_pu is the only loading indicator, driven
 * by showLoadingUdang and hideLoadingUdang.
 */
package id.garrero.maxmar.modul.home.report.hq.udang;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;

import java.util.List;

public class LaporanHargaUdangHQActivity extends AppCompatActivity implements CommonInterface, LaporanHargaUdangHQView {
    @BindView(R.id.chartHarga)
    CombinedChart chartHarga;
    @BindView(R.id.tvUkuranMin)
    EditText tvUkuranMin;
    @BindView(R.id.tvUkuranMax)
    EditText tvUkuranMax;
    @BindView(R.id.progress_bar_pu)
    ProgressBar progress_bar_pu;
    private ChartHelper chartHelper;
    private LaporanHargaUdangHQPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_harga_udang_h_q);
        // Binding must follow setContentView so the ids can be found; until then the @BindView
        // fields are null.
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Harga Udang", this);

        chartHelper = new ChartHelper(this, "Rata-rata Harga");

        // The presenter's constructor calls getService on this activity right away, so the
        // presenter is created last, once the activity is otherwise ready.
        presenter = new LaporanHargaUdangHQPresenter(this, this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {
        // The fields are checked in order, minimum first, so if both are empty only the minimum
        // field shows an error.
        if (tvUkuranMin.getText().toString().equals("")) {
            tvUkuranMin.setError("Silahkan isi ukuran minimal");
            return;
        }

        if (tvUkuranMax.getText().toString().equals("")) {
            tvUkuranMax.setError("Silahkan isi ukuran maksimal");
            return;
        }

        // The maximum goes first to match the presenter's (ukuranMax, ukuranMin) order.
        // Text that is not a whole number, e.g. "12.5", gets an error and no request is sent.
        int ukuranMin;
        int ukuranMax;
        try {
            ukuranMin = Integer.parseInt(tvUkuranMin.getText().toString());
        } catch (NumberFormatException e) {
            tvUkuranMin.setError("Ukuran minimal harus bilangan bulat");
            return;
        }
        try {
            ukuranMax = Integer.parseInt(tvUkuranMax.getText().toString());
        } catch (NumberFormatException e) {
            tvUkuranMax.setError("Ukuran maksimal harus bilangan bulat");
            return;
        }
        presenter.getHQHargaUdangReport(ukuranMax, ukuranMin);
    }

    /**
     * Loading is shown through showLoadingUdang instead, so this hook is left empty.
     */
    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgresLoading() {

    }

    @Override
    public NetworkService getService() {
        // The network service comes from NetworkManager.getInstance, using this activity as the
        // context.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // A failure message is shown as a toast with the error icon, so it does not interrupt the
        // screen.
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void showLoadingUdang() {
        progress_bar_pu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingUdang() {
        progress_bar_pu.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessHargaUdangRequest(List<String> label, List<String> value, List<String> condition) {
        // The three lists are passed on as they came from the response, without any checks on
        // their length.
        chartHelper.setUpTruckCombineChart(chartHarga, label, value, condition);
    }
}
