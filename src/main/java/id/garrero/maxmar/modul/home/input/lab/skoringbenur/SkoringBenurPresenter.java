/*
 * Sends the list and delete requests through LabInteractor asynchronously with Retrofit. Loading
 * state and errors are reported to CommonInterface, and list and delete outcomes to
 * SkoringBenurView. Both callbacks of each request hide their loading indicator before handling
 * the result. The interactor is built in the constructor from cInterface.getService(), so that
 * service must already be available.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.Datum;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDataListResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.LabInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkoringBenurPresenter {
    /**
     * In this package the same fragment is passed both as the view and as cInterface.
     */
    private SkoringBenurView mView;
    private CommonInterface cInterface;
    private LabInteractor mInteractor;

    public SkoringBenurPresenter(CommonInterface cInterface, SkoringBenurView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // The service is fetched once, and the interactor is reused for every request.
        this.mInteractor = new LabInteractor(cInterface.getService());
    }

    public void getListSeedsScoringBenur(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        // Shown before enqueue. Both onResponse and onFailure hide it first.
        cInterface.showProgressLoading();
        // enqueue returns immediately. On Android, Retrofit delivers the callbacks on the main
        // thread, where the views can be updated.
        mInteractor.getListSeedsScoringBenur(pondId, siteId, budidayaPeriodeSiklus).enqueue(new Callback<SeedsScoreDataListResponse>() {
            @Override
            public void onResponse(Call<SeedsScoreDataListResponse> call, Response<SeedsScoreDataListResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    // A non-successful response is reported through onFailureRequest.
                    if (response.isSuccessful()) {
                        SeedsScoreDataListResponse seedsScoreDataListResponse =  response.body();
                        List<Datum> datumList = seedsScoreDataListResponse.getData();
                        // An empty list goes to onEmptyRequest. A null body or null data ends in
                        // the catch and is reported through onFailureRequest.
                        if (datumList.size() > 0) {
                            mView.onSuccessRequest(datumList);
                        }else {
                            mView.onEmptyRequest();
                        }
                    }else {
                        // The error body is cleaned, then the message is extracted. A null error
                        // body throws and is reported by the catch below.
                        String json = MethodUtil.getCleanResponseError(
                                response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }

                }catch (Exception ex) {
                    ex.printStackTrace();
                    // The exception message may be null, and it is passed on as is.
                    cInterface.onFailureRequest(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SeedsScoreDataListResponse> call, Throwable t) {
                // A network failure hides loading and is reported through onFailureRequest.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteSkoringBenur(Integer id, int position) {
        // Deletion uses its own loading dialog, separate from the list shimmer.
        mView.showLoadingDelete();
        mInteractor.deleteSkoringBenur(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        // id and position are passed back unchanged. The fragment matches the row
                        // by id.
                        mView.onSuccessDeletedRequest(id,position);
                    }else {
                        String json = MethodUtil.getCleanResponseError(
                                response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                }catch (Exception ex) {
                    // An exception here is only printed, and no failure callback runs.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                // Prints the failure message as a JSON string before it is reported.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}
