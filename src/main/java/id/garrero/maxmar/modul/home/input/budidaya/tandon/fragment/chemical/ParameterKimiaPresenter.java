/*
 * Loads the chemical-parameter history for one pond and site, and deletes single entries,
 * reporting results to a ParameterKimiaView and the shared progress and error hooks on
 * CommonInterface. Each public method shows a loading indicator and enqueues an asynchronous
 * Retrofit call from BudidayaInteractor. Both callbacks hide that indicator first. A
 * non-successful response has its error body cleaned by MethodUtil and passed to onFailureRequest,
 * while a transport failure passes the throwable's message.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.KimiaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterKimiaPresenter {

    private ParameterKimiaView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    /**
     * The interactor is built from cInterface.getService() here, so cInterface must already
     * provide its service when the presenter is created.
     */
    public ParameterKimiaPresenter(CommonInterface cInterface, ParameterKimiaView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        this.mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    public void getHistoryParameterKimia(Integer pondId, Integer siteId) {
        this.cInterface.showProgressLoading();
        // The last two arguments are always 2 and null; only pondId and siteId vary between calls.
        this.mInteractor.getHistoryParameterKimia(pondId, siteId,2,null)
                .enqueue(new Callback<KimiaDataListResponse>() {
                    @Override
                    public void onResponse(Call<KimiaDataListResponse> call, Response<KimiaDataListResponse> sitesResponseResponse) {
                        cInterface.hideProgresLoading();
                        if (sitesResponseResponse.isSuccessful()) {

                            KimiaDataListResponse kimiaDataListResponse = sitesResponseResponse.body();
                            List<LastDataParameterKimia> parameterKimiaList = kimiaDataListResponse.getData();

                            // A successful response with zero entries goes to onEmptyRequest
                            // rather than to onSuccessRequest with an empty list.
                            if (parameterKimiaList.size() > 0) {
                                mView.onSuccessRequest(parameterKimiaList);
                            } else {
                                mView.onEmptyRequest();
                            }

                        } else {
                            // If reading or parsing the error body throws, the trace is printed
                            // and neither the view nor onFailureRequest hears about it.
                            try {
                                String json = MethodUtil.getCleanResponseError(sitesResponseResponse.errorBody()
                                        .string());
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A transport failure hides the progress, prints the trace and passes the
                    // throwable's message to onFailureRequest.
                    @Override
                    public void onFailure(Call<KimiaDataListResponse> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        t.printStackTrace();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    /**
     * The id goes to the server, and position is handed back unchanged with it on success, so the
     * view can remove that row.
     */
    public void deleteParameterKimia(final Integer id, final int position){
        mView.showLoadingDelete();
        mInteractor.deleteParameterKimia(id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoadingDelete();
                        // One try block covers both branches, so a failure while reading the error
                        // body is only printed.
                        try {
                            if (response.isSuccessful()) {
                                mView.onSuccessDeletedRequest(id, position);
                            } else {
                                String json = MethodUtil.getCleanResponseError(response.errorBody()
                                        .string());
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoadingDelete();
                        // The message is printed as a JSON string, for example "timeout" in
                        // quotes, or null when the throwable has no message.
                        System.out.println(new Gson().toJson(t.getMessage()));
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }
}
