/*
 * Sends the shrimp input screen's server calls. Each public method shows the shared progress
 * indicator, enqueues one asynchronous request through a BudidayaInteractor built from the
 * CommonInterface's service, and hides the indicator in the callback. Successful responses go to
 * the InputDataUdangView. Most errors go to CommonInterface.onFailureRequest, with server error
 * bodies turned into text by readError or MethodUtil.getErrorResponse. The presenter holds no
 * state beyond its three collaborators.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputDataUdangPresenter {
    private CommonInterface cInterface;
    private InputDataUdangView mView;
    private BudidayaInteractor mInteractor;

    public InputDataUdangPresenter(CommonInterface cInterface, InputDataUdangView mView) {
        this.mView = mView;
        this.cInterface = cInterface;

        // The interactor is built here, so cInterface must be non-null and able to supply its
        // service when the presenter is constructed.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Posts a new record; a successful reply is reported through onSuccessRequest without reading
     * the body.
     */
    public void createDataUdang(ShrimpRequest shrimpRequest){
        cInterface.showProgressLoading();
        mInteractor.createDataUdang(shrimpRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                // isSuccessful covers status 200 to 299; anything else, such as a 422, reaches the
                // else branch, and its error body is read.
                if(response.isSuccessful()){
                    mView.onSuccessRequest();
                } else {
                    cInterface.onFailureRequest(readError(response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    public void getLastData(int pondId, int cultId) {
        cInterface.showProgressLoading();
        mInteractor.getLastDataUdang(pondId, cultId).enqueue(new Callback<LastDataUdang>() {
            @Override
            public void onResponse(Call<LastDataUdang> call, Response<LastDataUdang> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessLastDataRequest(response.body());
                } else {
                    // Unlike the other calls, a non-success status goes to the view's own
                    // onFailureLastDataRequest, while a transport failure below still goes to the
                    // shared handler.
                    mView.onFailureLastDataRequest(readError(response));
                }
            }

            @Override
            public void onFailure(Call<LastDataUdang> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Nothing is computed locally: the entered values go to the server, and the view receives the
     * server's CalcShrimp body, which Retrofit leaves null on a success reply without content.
     */
    public void calcShrimp(int pondId,int periodeSiklus,double abw,double sr,String date){
        cInterface.showProgressLoading();
        mInteractor.calcShrimp(pondId, periodeSiklus, abw, sr, date).enqueue(new Callback<CalcShrimp>() {
            @Override
            public void onResponse(Call<CalcShrimp> call, Response<CalcShrimp> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessCalcShrimpRequest(response.body());
                } else {
                    cInterface.onFailureRequest(readError(response));
                }
            }

            @Override
            public void onFailure(Call<CalcShrimp> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Same flow as createDataUdang, but for an existing record whose id is sent with the request.
     */
    public void updateDataUdang(Integer id,ShrimpRequest shrimpRequest){
        cInterface.showProgressLoading();
        mInteractor.updateDataUdang(id,shrimpRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if(response.isSuccessful()){
                    mView.onSuccessUpdatedRequest();
                } else {
                    cInterface.onFailureRequest(readError(response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Writes the message to standard output as a JSON string, so a null message prints
                // as null.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Stamps every pond in the loaded site with the site's id before handing the response to the
     * view.
     */
    public void getSiteById(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                // The try covers the whole branch, so a null body or an IOException from reading
                // the error body is reported through onFailureRequest instead of escaping the
                // callback.
                try {
                    if (response.isSuccessful()) {
                        SitesResponse response1 = response.body();
                        List<PondOnSites> dataPond;

                        // A missing pond list is replaced by an empty one for the size check,
                        // while the response itself keeps its null list.
                        if (response1.getPonds() != null) {
                            dataPond = response1.getPonds();
                        } else {
                            dataPond = new ArrayList<>();
                        }

                        if (dataPond.size() > 0) {
                            // Iterates getPonds() rather than dataPond; this is reached only when
                            // dataPond came from a non-null getPonds().
                            for (PondOnSites pondOnSites : response1.getPonds()) {
                                pondOnSites.setSiteId(response1.getId());
                            }
                        }

                        mView.onSuccessPondRequest(response1);
                    } else {
                        // Reads the error body directly instead of through readError, so an
                        // IOException here falls to the catch below.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Turns a failed response's error body into a message, and returns the IOException's message
     * if reading the body fails.
     */
    private String readError(Response<?> response) {
        try {
            return MethodUtil.getErrorResponse(response.errorBody().string());
        } catch (IOException e) {
            return e.getMessage();
        }
    }

}
