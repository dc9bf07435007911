/*
 * Loads the harvest history of one pond cycle and deletes single harvest records, passing each
 * outcome to a BudidayaPanenView or to the shared CommonInterface. Both requests go through a
 * BudidayaInteractor built from the CommonInterface service. They run asynchronously through
 * Retrofit enqueue, so results arrive in the callbacks rather than as return values. The history
 * load uses the shared progress indicator and error handler. The delete uses the view's own delete
 * indicator but reports errors through the same shared handler.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.fragment;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestDatalist;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BudidayaPanenPresenter {


    private BudidayaPanenView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public BudidayaPanenPresenter(final CommonInterface cInterface, BudidayaPanenView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // This must follow the assignment of cInterface above, since the interactor is built from
        // that field's service.
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryBudidayaPanen(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        this.cInterface.showProgressLoading();

        mInteractor.getHistoryPanen(pondId,siteId, budidayaPeriodeSiklus).enqueue(new Callback<CultivationHarvestDatalist>() {
            @Override
            public void onResponse(Call<CultivationHarvestDatalist> call, Response<CultivationHarvestDatalist> response) {
                // The indicator is hidden before any branch, so it goes away for success, empty
                // and HTTP-error replies alike.
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    CultivationHarvestDatalist cultivationHarvestDatalist = response.body();
                    List<CultivationHarvestResponse> actualHarvestResponses = cultivationHarvestDatalist.getData();
                    // A successful reply with an empty data list goes to onEmptyRequest instead of
                    // handing the view an empty list.
                    if (actualHarvestResponses.size() > 0){
                        mView.onSuccessRequest(actualHarvestResponses);
                    }else {
                        mView.onEmptyRequest();
                    }
                } else {
                    // On a non-2xx reply the error body text goes through
                    // MethodUtil.getErrorResponse before reaching the shared handler; if reading
                    // or parsing throws, the trace is printed and no failure is reported.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CultivationHarvestDatalist> call, Throwable t) {
                // A transport failure here hides the indicator, prints the trace and reports the
                // throwable's message through the shared failure handler.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteBudidayaPanen(final Integer id, final int position) {
        mView.showLoadingDelete();
        mInteractor.deleteBudidayaPanen(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike the history load, the delete shows and hides the view's own indicator,
                // not the shared progress loading.
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        // The id and list position given by the caller are passed back unchanged,
                        // so the view can tell which item the result belongs to.
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        String responseString = response.errorBody().string();
                        // The delete error body is cleaned with getCleanResponseError before the
                        // message is extracted, a step the history load skips.
                        String responseCleaned = MethodUtil.getCleanResponseError(responseString);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(responseCleaned));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
