/*
 * Loads a pond's biology history and deletes single records through BudidayaInteractor's Retrofit
 * calls. Results go to two receivers. CommonInterface supplies the network service, the page-wide
 * loading indicator and error messages. ParameterBiologyView gets the list, the empty state and
 * delete results. Both requests are asynchronous, and in both the response and failure paths each
 * callback first hides the indicator it started. Server error bodies pass through MethodUtil's
 * cleaning and parsing before they reach onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.BiologiDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterBiologyPresenter {

    private ParameterBiologyView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public ParameterBiologyPresenter(CommonInterface cInterface, ParameterBiologyView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // The interactor is built from the caller's service at construction, so cInterface must
        // already be able to provide one here.
        this.mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    public void getHistoryParameterBiology(Integer pondId, Integer siteId) {
        cInterface.showProgressLoading();
        // The fixed 2 and null arguments are passed through unchanged. Only the data list is read
        // from a successful reply.
        mInteractor.getHistoryParameterBiology(pondId, siteId, 2, null).enqueue(new Callback<BiologiDataListResponse>() {
            @Override
            public void onResponse(Call<BiologiDataListResponse> call, Response<BiologiDataListResponse> sitesResponseResponse) {
                cInterface.hideProgresLoading();
                if (sitesResponseResponse.isSuccessful()) {
                    BiologiDataListResponse biologiDataListResponse = sitesResponseResponse.body();
                    List<LastDataBiology> dataBiologyList = biologiDataListResponse.getData();
                    // A successful reply with no records goes to onEmptyRequest, so the view never
                    // gets an empty list to draw.
                    if (dataBiologyList.size() > 0) {
                        mView.onSuccessRequest(dataBiologyList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    // Reading or parsing the error body can throw. Such exceptions are only
                    // printed, so in that case the user gets no message.
                    try {
                        String json = MethodUtil.getCleanResponseError(sitesResponseResponse.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BiologiDataListResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Uses the view's own delete indicator rather than the shared loading indicator. On success
     * the id and position are echoed back unchanged so the view can find the row to remove.
     */
    public void deleteParameterBiologi(Integer id, int position) {
        mView.showLoadingDelete();
        mInteractor.deleteParameterBiologi(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> sitesResponseResponse) {
                mView.hideLoadingDelete();
                try {
                    if (sitesResponseResponse.isSuccessful()) {
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        String json = MethodUtil.getCleanResponseError(sitesResponseResponse.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                // The message is printed as a JSON string via Gson before it is reported to the
                // user.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}
