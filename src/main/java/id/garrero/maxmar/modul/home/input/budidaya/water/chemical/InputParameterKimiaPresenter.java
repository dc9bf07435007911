/*
 * Sends the chemical screen's network requests through a BudidayaInteractor and turns each reply
 * into a call on either the view or the shared CommonInterface. Every public method shows the
 * loading indicator, enqueues one asynchronous call, and hides the indicator first in each
 * callback before routing the outcome. Creates and updates report success to the view and failure
 * to onFailureRequest. The last-data lookup sends HTTP errors to the view's own failure callback
 * instead. The two site lookups stamp each pond with its site id before handing the site to the
 * view.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.chemical;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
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

public class InputParameterKimiaPresenter {

    private InputDataParameterKimiaView mView;
    private BudidayaInteractor mInteractor;
    private CommonInterface cInterface;

    /**
     * The interactor is built from the service that commonInterface returns, so commonInterface
     * must be non-null and able to return its service when the presenter is created.
     */
    public InputParameterKimiaPresenter(CommonInterface commonInterface, InputDataParameterKimiaView mView){
        this.mView = mView;
        this.cInterface = commonInterface;
        this.mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    public void createParameterKimia(ParameterKimiaRequest request){
        cInterface.showProgressLoading();
        mInteractor.createParameterKimia(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                // Only a 2xx status counts as success; any other status has its error body read
                // and passed through MethodUtil.getErrorResponse before it reaches
                // onFailureRequest.
                if (response.isSuccessful()){
                    mView.onSuccessRequest();
                }else {
                    try {
                        // Reading the error body can throw IOException, and then that exception's
                        // own message is reported instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // onFailure covers calls that got no HTTP reply at all, such as a lost connection;
                // the indicator is still hidden before the message is reported.
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });

    }

    /**
     * Updates the record with the given id; success is reported through onSuccessUpdatedRequest
     * instead of onSuccessRequest.
     */
    public void updateParameterKimia(Integer id, ParameterKimiaRequest request){
        cInterface.showProgressLoading();
        mInteractor.updateParameterKimia(id, request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()){
                    mView.onSuccessUpdatedRequest();
                }else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Besides reporting the message, the update path also prints it as a JSON string
                // to standard output.
                Gson gson = new Gson();
                System.out.println(gson.toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });

    }

    /**
     * Fetches the latest chemical entry for a pond and the given idCult, and passes the response
     * body to the view unchanged on success.
     */
    public void getLastDataParameterKimia(int pondId, int idCult){
        cInterface.showProgressLoading();
        mInteractor.getLastDataParameterKimia(pondId, idCult).enqueue(new Callback<LastDataParameterKimia>() {
            @Override
            public void onResponse(Call<LastDataParameterKimia> call, Response<LastDataParameterKimia> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()){
                    mView.onSuccessLastDataKimiaRequest(response.body());
                }else {
                    try {
                        mView.onFailureLastDataRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        mView.onFailureLastDataRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<LastDataParameterKimia> call, Throwable t) {
                // A call with no HTTP reply at all still goes to the common onFailureRequest,
                // unlike the HTTP-error path above.
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    /**
     * Loads one site with its ponds through the interactor's getSiteById and delivers the whole
     * SitesResponse to onSuccessPondRequest.
     */
    public void getSiteById(int id){
        cInterface.showProgressLoading();
        mInteractor.getSiteById(id).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {

                cInterface.hideProgresLoading();
                // The whole branch sits in a try, so any exception here, including a
                // NullPointerException from a null body, is reported through onFailureRequest
                // instead of escaping the callback.
                try {
                    if (response.isSuccessful()){
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is treated as empty so the size check below cannot
                        // throw.
                        if(sitesResponse.getPonds() != null){
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<PondOnSites>();
                        }

                        // Each pond is given the site's id; for example, a site with id 7 and
                        // three ponds yields three ponds whose siteId is 7. With no ponds the loop
                        // is skipped and the site is still delivered.
                        if (pondOnSitesList.size() > 0){
                            for(PondOnSites p : sitesResponse.getPonds()){
                                p.setSiteId(sitesResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // A call with no HTTP reply only prints its stack trace and hides the indicator;
                // neither the view nor onFailureRequest is told.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Same handling as getSiteById, but the request comes from the interactor's getSite call.
     */
    public void getSite(int id){
        cInterface.showProgressLoading();
        mInteractor.getSite(id).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {

                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()){
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        if(sitesResponse.getPonds() != null){
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<PondOnSites>();
                        }

                        if (pondOnSitesList.size() > 0){
                            for(PondOnSites p : sitesResponse.getPonds()){
                                p.setSiteId(sitesResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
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
            }
        });
    }

}
