/*
 * Runs the two network calls for the pond detail screen and reports their results to the activity.
 * Each call shows loading through CommonInterface and is enqueued through a BudidayaInteractor.
 * Loading is hidden in both the response and the failure callback before any success is passed to
 * PondDataView.
 */
package id.garrero.maxmar.modul.home.input.budidaya.detail;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PondDataPresenter {

    private PondDataView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    /**
     * getService() is called here, so the service must already be available when the presenter is
     * built.
     */
    public PondDataPresenter(CommonInterface cInterface, PondDataView view){
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    /**
     * isRefresh is forwarded unchanged to the interactor; a non-successful response only hides
     * loading and is otherwise ignored.
     */
    public void getPondsCultivation(int pondId, boolean isRefresh){
        cInterface.showProgressLoading();
        mInteractor.getPondsCultivation(pondId, isRefresh).enqueue(new Callback<PondOnSites>() {
            @Override public void onResponse(Call<PondOnSites> call, Response<PondOnSites> response) {
                cInterface.hideProgresLoading();

                try {
                    if(response.isSuccessful()){
                        PondOnSites pondResponse = response.body();
                        mView.onSuccessPondRequest(pondResponse);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            // A network failure prints the throwable and hides loading, with no message shown to
            // the user.
            @Override public void onFailure(Call<PondOnSites> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void endCultivation(int cultivationId){
        cInterface.showProgressLoading();
        mInteractor.endCultivation(cultivationId).enqueue(new Callback<ResponseBody>() {
            // An error response's body is read, cleaned and turned into a message for
            // onFailureRequest; an exception while reading it is only printed.
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();

                try {
                    if(response.isSuccessful()){
                        mView.onSuccessEndCultivationRequest();
                    }
                    else{
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil
                                .getCleanResponseError(response.errorBody().string())));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }
}
