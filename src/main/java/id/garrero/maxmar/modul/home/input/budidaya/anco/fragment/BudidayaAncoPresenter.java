/*
 * Runs the anco list and delete requests through BudidayaInteractor, which is built from the
 * service that the CommonInterface supplies, and routes each result back to the fragment. Both
 * calls are enqueued, so results arrive later in Retrofit callbacks, and each callback hides its
 * loading indicator before doing anything else. List results go to onSuccessRequest or
 * onEmptyRequest, and server errors go to onFailureRequest. Delete results go to
 * onSuccessDeletedRequest or onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco.fragment;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.CultivationAncoResponse;
import id.garrero.maxmar.component.network.response.anco.CultivationAncoDataListResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BudidayaAncoPresenter {
    private BudidayaAncoView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public BudidayaAncoPresenter(CommonInterface cInterface, BudidayaAncoView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getDataListBudidayaAnco(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus){
        cInterface.showProgressLoading();
        mInteractor.getDataListBudidayaAnco(pondId, siteId, budidayaPeriodeSiklus).enqueue(new Callback<CultivationAncoDataListResponse>() {
            @Override
            public void onResponse(Call<CultivationAncoDataListResponse> call, Response<CultivationAncoDataListResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        final CultivationAncoDataListResponse cultivationAncoResponse = response.body();
                        final List<CultivationAncoResponse> cultivationAncoResponseList = cultivationAncoResponse.getData();

                        // A non-empty list goes to onSuccessRequest and an empty one to
                        // onEmptyRequest. A null body or a null list throws here and is only
                        // printed.
                        if (cultivationAncoResponseList.size() != 0) {
                            mView.onSuccessRequest(cultivationAncoResponseList);
                        } else {
                            mView.onEmptyRequest();
                        }

                    } else
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));

                } catch (Exception t) {
                    t.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CultivationAncoDataListResponse> call, Throwable t) {
                // A transport failure only hides the shimmer. The view is not told, so whatever it
                // showed before stays.
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * id and position are passed back unchanged on success, so the fragment can find the row.
     */
    public void deleteBudidayaAnco(final Integer id, final int position) {
        mView.showLoadingDelete();
        mInteractor.deleteBudidayaAnco(id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoadingDelete();
                        try {
                            if (response.isSuccessful()) {
                                mView.onSuccessDeletedRequest(id, position);
                            } else {

                                // Unlike the list call, the error body goes through
                                // getCleanResponseError before getErrorResponse.
                                String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                            }
                        } catch (Exception t) {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoadingDelete();

                        System.out.println(t);

                        // A transport failure reports the exception message through
                        // onFailureRequest.
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }
}
