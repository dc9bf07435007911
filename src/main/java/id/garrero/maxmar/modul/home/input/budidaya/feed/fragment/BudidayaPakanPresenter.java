/*
 * Runs the feed-history and delete requests for one screen and turns their outcomes into
 * callbacks. A history call shows progress, enqueues the request and hides progress on any reply.
 * It then reports a non-empty page, an empty page or an error text. Delete does the same with its
 * own loading callbacks and onSuccessDeletedRequest. Loading and failure go to the
 * CommonInterface, and data results go to the BudidayaPakanView.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.PakanDataListResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BudidayaPakanPresenter {
    /**
     * Supplies the network service and receives the loading and failure callbacks.
     */
    private CommonInterface cInterface;
    private BudidayaPakanView mView;
    private BudidayaInteractor mInteractor;

    public BudidayaPakanPresenter(CommonInterface cInterface, BudidayaPakanView view) {
        mView = view;
        this.cInterface = cInterface;
        // getService is called only once, here, so the caller must be able to supply a service
        // when it builds the presenter.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryBudidayaPakan(final Integer pondId, final Integer siteId, Integer budidayaPeriodeSiklus, Integer page, Integer perPage) {
        cInterface.showProgressLoading();
        mInteractor.getHistoryBudidayaPakan(pondId, siteId, budidayaPeriodeSiklus, page, perPage).enqueue(new Callback<PakanDataListResponse>() {
            @Override
            public void onResponse(Call<PakanDataListResponse> call, Response<PakanDataListResponse> response) {
                // Progress is hidden before the outcome is handled, so the view's loading state is
                // already cleared when it reacts.
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    PakanDataListResponse pakanDataListResponse = response.body();
                    List<LastDataPakan> dataPakanList = pakanDataListResponse.getData();
                    // A successful reply with zero rows goes to onEmptyRequest. The view reads
                    // that either as no data or as the end of paging.
                    if (dataPakanList.size() > 0) {
                        mView.onSuccessRequest(dataPakanList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    try {
                        // For an unsuccessful reply, the raw error body becomes a message through
                        // MethodUtil.getErrorResponse. If reading or parsing throws, the
                        // exception's own message is reported instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PakanDataListResponse> call, Throwable t) {
                // On a transport failure the loading state is cleared and the throwable's message
                // is reported through the failure path.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteBudidayaPakan(final Integer id, int position) {
        // Uses the delete loading callbacks, not the history ones.
        mView.showLoadingDelete();
        mInteractor.deleteBudidayaPakan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        // The id and position from the caller are handed back unchanged so the
                        // view can find the row.
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        // Unlike the history path, the error body goes through
                        // getCleanResponseError before getErrorResponse.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                System.out.println(t);
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}
