/*
 * Loads the seed-stocking history for a pond and deletes a stocking entry, passing the results
 * back to the screen. Each call first shows the shared progress indicator, then queues an
 * asynchronous request through the interactor. Every response or failure hides the indicator
 * before anything else happens. Successful results go to TebarBenurView. Error bodies and network
 * failures go to CommonInterface as message text.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.fragment;

import androidx.annotation.NonNull;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.benur.BenurDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryTebarBenur;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TebarBenurPresenter {
    private BudidayaInteractor mInteractor;
    private TebarBenurView mView;
    private CommonInterface cInterface;

    public TebarBenurPresenter(CommonInterface cInterface, TebarBenurView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is built from the service that cInterface supplies, so cInterface must
        // already provide it when the presenter is constructed.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * The view gets one outcome: a non-empty list goes to onSuccessRequest, a list of size zero
     * goes to onEmptyRequest, and an unsuccessful response goes to reportError.
     */
    public void getHistoryTebarBenur(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus){
        cInterface.showProgressLoading();
        mInteractor.getHistoryTebarBenur(pondId, siteId, budidayaPeriodeSiklus).enqueue(new Callback<BenurDataListResponse>() {
            @Override
            public void onResponse(@NonNull Call<BenurDataListResponse> call, @NonNull Response<BenurDataListResponse> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    BenurDataListResponse benurDataListResponse = response.body();
                    List<HistoryTebarBenur> historyTebarBenurList = benurDataListResponse.getData();
                    if(historyTebarBenurList.size() > 0) mView.onSuccessRequest(historyTebarBenurList);
                    else mView.onEmptyRequest();
                } else reportError(response.errorBody());
            }

            // A network failure prints the trace and is reported with the throwable's message.
            @Override
            public void onFailure(@NonNull Call<BenurDataListResponse> call, @NonNull Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * The position is never sent to the server; it is only returned to onSuccessDeletedRequest so
     * the view knows which row was removed.
     */
    public void deleteDataBenur(Integer pondId, Integer periode, final int position){
        cInterface.showProgressLoading();
        mInteractor.deleteBenurDoc(pondId, periode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessDeletedRequest(position);
                } else reportError(response.errorBody());
            }

            // As with the history load, a network failure here is reported with the throwable's
            // message.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Reads the error body as text and passes it through MethodUtil.getErrorResponse to build the
     * message. If reading the body fails, the IOException's message is reported instead.
     */
    private void reportError(ResponseBody errorBody) {
        try {
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(errorBody.string()));
        } catch (IOException e) {
            cInterface.onFailureRequest(e.getMessage());
        }
    }
}
