/*
 * Requests the HQ report data for a size range and passes the label, value and condition lists to
 * LaporanHargaUdangHQView for charting. The view's loading indicator is shown before the call and
 * hidden in both callbacks. Errors are reported through CommonInterface, except server errors and
 * exceptions, which are only logged or dropped.
 */
package id.garrero.maxmar.modul.home.report.hq.udang;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.ReportHQInteractor;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanHargaUdangHQPresenter {

    private LaporanHargaUdangHQView mView;
    private CommonInterface cInterface;
    private ReportHQInteractor mInteractor;

    public LaporanHargaUdangHQPresenter(CommonInterface cInterface, LaporanHargaUdangHQView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new ReportHQInteractor(this.cInterface.getService());
    }

    /**
     * The maximum comes first and both values go to the interactor unchanged, so callers must keep
     * the (max, min) order.
     */
    public void getHQHargaUdangReport(int ukuranMax, int ukuranMin) {
        mView.showLoadingUdang();

        mInteractor.getHQHargaUdangReport(ukuranMax, ukuranMin).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                // Loading is hidden first, so the indicator clears even if the branches below
                // throw.
                mView.hideLoadingUdang();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        mView.onSuccessHargaUdangRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        // server errors are silently ignored
                    } else {
                        // The raw error body goes through MethodUtil.getCleanResponseError and
                        // then getErrorResponse before it is shown.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    // Exceptions, such as a null success body, are only printed, so the user sees
                    // an empty result without a message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                // A network failure hides the loading indicator and reports the throwable's
                // message through onFailureRequest.
                mView.hideLoadingUdang();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}
