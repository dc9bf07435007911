/*
 * Drives a feed data entry screen by turning user actions into asynchronous BudidayaInteractor
 * calls and passing the results back to an InputFeedDataView. Each public method enqueues one
 * Retrofit call, and its callback turns the response body into what the view needs, such as
 * parallel name and id lists for spinners. Most methods show and hide a progress indicator through
 * CommonInterface and report server errors through its onFailureRequest. calcFcr uses the view's
 * own calc progress instead, and getSaprotamList shows none. The only shared state is the three
 * references set in the constructor.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed;

import com.google.gson.Gson;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.network.response.CalcPpmTreatmentResponse;
import id.garrero.maxmar.component.network.response.budidaya.MerkPakan;
import id.garrero.maxmar.component.network.response.budidaya.pakan.CultivationFeedResponse;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.pond.PondAutoFeeder;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputFeedDataPresenter {
    private BudidayaInteractor mInteractor;
    private CommonInterface cInterface;
    private InputFeedDataView mView;

    /**
     * The interactor is built from cInterface.getService(), so cInterface must be able to supply
     * its service before the presenter is created.
     */
    public InputFeedDataPresenter(CommonInterface cInterface, InputFeedDataView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Returns the error body's text for error messages; an IOException while reading it is printed
     * and replaced by an empty string, so the caller still reports a failure.
     */
    private String readErrorBody(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * On success the new record is also appended to the list kept by PreferenceManager. It reads
     * the stored list, adds the body and writes the whole list back, then tells the view. Progress
     * is hidden first in every branch.
     */
    public void createFeedData(FeedRequest feedRequest){
        cInterface.showProgressLoading();
        mInteractor.createFeedData(feedRequest).enqueue(new Callback<CultivationFeedResponse>() {
            @Override
            public void onResponse(Call<CultivationFeedResponse> call, Response<CultivationFeedResponse> response) {
                cInterface.hideProgresLoading();
                if(response.isSuccessful()){
                    CultivationFeedResponse cultivationFeedResponse = response.body();
                    List<CultivationFeedResponse> cultivationFeedResponseList = PreferenceManager.getCultivationFeedResponse();
                    cultivationFeedResponseList.add(cultivationFeedResponse);
                    PreferenceManager.setCultivationFeedResponse(cultivationFeedResponseList);
                    mView.onSuccessRequest();
                }else{
                    cInterface.onFailureRequest(MethodUtil.getErrorResponse(readErrorBody(response)));
                }

            }

            @Override
            public void onFailure(Call<CultivationFeedResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void getLastFeedingData(int pondId, int cultId){
        try {
            // Today's date in the device's default time zone, written as four-digit year,
            // two-digit month and two-digit day joined by hyphens, is the date sent with the
            // query.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            String date = s.format(new Date());

            mInteractor.getLastFeedingData(pondId, cultId, date).enqueue(new Callback<LastDataPakan>() {
                @Override
                public void onResponse(Call<LastDataPakan> call, Response<LastDataPakan> response) {
                    try {
                        if(response.isSuccessful()){
                            LastDataPakan lastDataPakan = response.body();
                        }else{
                            // Both a non-success response and any exception thrown in this
                            // callback are reported to the view as an empty result.
                            mView.isEmptyFeedingRequest();
                        }
                    }catch (Exception e){
                        mView.isEmptyFeedingRequest();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<LastDataPakan> call, Throwable t) {
                    t.printStackTrace();
                    // A transport failure goes to the view's own failure callback, not to
                    // cInterface.
                    mView.onFailureLastFeedingRequest(MethodUtil.getErrorResponse(""));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getListFeedingBrand(int siteId){
        cInterface.showProgressLoading();
        mInteractor.getListMerkPakan(siteId).enqueue(new Callback<List<MerkPakan>>() {
            @Override
            public void onResponse(Call<List<MerkPakan>> call, Response<List<MerkPakan>> response) {
                cInterface.hideProgresLoading();
                if(response.isSuccessful()){
                    List<MerkPakan> feedingBrandResponseList = response.body();
                    List<String> feedingBrandNameList = new ArrayList<>();
                    List<Integer> feedingBrandIdList = new ArrayList<>();
                    // Builds two parallel lists in response order, so index i of the names matches
                    // index i of the ids. For example, brands A with id 3 and B with id 7 give
                    // names [A, B] and ids [3, 7].
                    for(MerkPakan feedingBrandResponse: feedingBrandResponseList){
                        feedingBrandNameList.add(feedingBrandResponse.getMerkPakanName());
                        feedingBrandIdList.add(feedingBrandResponse.getMerkPakanId());
                    }

                    mView.onSuccessFeedingBrandRequest(feedingBrandNameList, feedingBrandIdList);
                }else{
                    cInterface.onFailureRequest(MethodUtil.getErrorResponse(readErrorBody(response)));
                }
            }

            @Override
            public void onFailure(Call<List<MerkPakan>> call, Throwable t) {
                t.printStackTrace();

                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void getPondById(int pondId){
        cInterface.showProgressLoading();
        mInteractor.getPonds(pondId).enqueue(new Callback<PondResponse>() {
            @Override
            public void onResponse(Call<PondResponse> call, Response<PondResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()){
                        PondResponse pondResponse = response.body();
                        List<PondAutoFeeder> pondAutoFeederList = new ArrayList<>();
                        // A null feeder list from the server is treated as empty, which leaves
                        // only the fixed first entry.
                        if(pondResponse.getPondAutoFeeders() != null){
                            pondAutoFeederList = pondResponse.getPondAutoFeeders();
                        }

                        List<String> autoFeederNameList = new ArrayList<>();
                        // Index 0 of both lists is a fixed label paired with a null id, so the
                        // feeder at position k in the response ends up at index k+1. For example,
                        // one feeder X with id 5 gives names [label, X] and ids [null, 5].
                        autoFeederNameList.add("Pilih Auto Feeder (Optional)");
                        List<Integer> autoFeederIdList = new ArrayList<>();
                        autoFeederIdList.add(null);

                        for(PondAutoFeeder pondAutoFeeder: pondAutoFeederList){
                            autoFeederNameList.add(pondAutoFeeder.getPondAutoFeedersName());
                            autoFeederIdList.add(pondAutoFeeder.getId());
                        }

                        mView.onSuccessAutoFeederRequest(autoFeederNameList,autoFeederIdList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PondResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void calcFcr(int pondId, int cultId){
        // Uses the view's own calc progress indicator, not cInterface's, and is hidden in both
        // callbacks.
        mView.showProgressCalc();
        mInteractor.getLastDataUdang(pondId, cultId).enqueue(new Callback<LastDataUdang>() {
            @Override
            public void onResponse(Call<LastDataUdang> call, Response<LastDataUdang> response) {
                mView.hideProgressCalc();
                if(response.isSuccessful()){
                    LastDataUdang lastDataUdang = response.body();
                    mView.onSuccessCalcFcrRequest(lastDataUdang);
                }else{
                    // Non-success responses report a fixed message rather than the server's error
                    // body.
                    mView.onFailureCalcFcrRequest("Gagal mengambil data Total Biomassa");
                }
            }

            @Override
            public void onFailure(Call<LastDataUdang> call, Throwable t) {
                mView.hideProgressCalc();
                t.printStackTrace();
            }
        });
    }

    public void getSaprotamList(Integer siteId){
        mInteractor.getSaprotamList(siteId).enqueue(new Callback<List<CultivationFeedSaprotamDetail>>() {
            @Override
            public void onResponse(Call<List<CultivationFeedSaprotamDetail>> call, Response<List<CultivationFeedSaprotamDetail>> response) {
                try {
                    if(response.isSuccessful()){
                        List<CultivationFeedSaprotamDetail> feedSaprotamDetailList = response.body();
                        // An empty list goes to onEmptySaprotam instead of sending two empty
                        // lists.
                        if(feedSaprotamDetailList.size() > 0){
                            List<String> saprotamNameList = new ArrayList<>();
                            List<Integer> saprotamIdList = new ArrayList<>();

                            for(CultivationFeedSaprotamDetail detail: feedSaprotamDetailList){
                                saprotamNameList.add(detail.getSaprotamName());
                                saprotamIdList.add(detail.getSapotramId());
                            }
                            // Unlike the brand and auto feeder callbacks, the ids are passed
                            // before the names here.
                            mView.onSuccessSaprotamRequest(saprotamIdList, saprotamNameList);
                        }
                        else{
                            mView.onEmptySaprotam();
                        }
                    }else{
                        // The error body is first passed through getCleanResponseError and then
                        // through getErrorResponse.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<CultivationFeedSaprotamDetail>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void getSiteById(int siteId){
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();

                        List<PondOnSites> pondOnSitesList = new ArrayList<>();
                        // A null pond list counts as empty, so the loop below is skipped.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        }
                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pondOnSites : sitesResponse.getPonds()) {
                                // Each pond is stamped with the id of the site it came from before
                                // the whole response goes to the view.
                                pondOnSites.setSiteId(sitesResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    // errors while reading the response are ignored
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void calcPpmTreatment(Integer pondId, Double value, String tglInput, Integer periodeSiklus, String time){
        cInterface.showProgressLoading();
        // The constant 1 is always sent as the last argument. The time parameter is not sent to
        // the server; it is only passed back to the view with value and tglInput, so the view can
        // match the result to its input.
        mInteractor.calcPpmTreatment(pondId, value, tglInput, periodeSiklus, 1).enqueue(new Callback<CalcPpmTreatmentResponse>() {
            @Override
            public void onResponse(Call<CalcPpmTreatmentResponse> call, Response<CalcPpmTreatmentResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        CalcPpmTreatmentResponse calcPpmTreatmentResponse = response.body();
                        // The ppm value is parsed from its string form into a BigDecimal and then
                        // turned into a double. If that string is not a decimal number, the
                        // NumberFormatException is caught below and the view gets no callback.
                        BigDecimal bd = new BigDecimal(calcPpmTreatmentResponse.getPpm().toString());
                        mView.onSuccessCalcPpmRequest(value, bd.doubleValue(), tglInput, time);
                    } else{
                        // Gson's toJson turns the raw error text into a quoted, escaped JSON
                        // string literal before it reaches getErrorResponse. The other methods
                        // pass the text unchanged.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(new Gson().toJson(response.errorBody().string())));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CalcPpmTreatmentResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Unlike createFeedData, a successful update does not touch the list kept by
     * PreferenceManager; it only notifies the view.
     */
    public void updateDataPakan(Integer id, FeedRequest feedRequest){
        cInterface.showProgressLoading();
        mInteractor.updateFeedData(id, feedRequest).enqueue(new Callback<CultivationFeedResponse>() {
            @Override
            public void onResponse(Call<CultivationFeedResponse> call, Response<CultivationFeedResponse> response) {
                cInterface.hideProgresLoading();
                if(response.isSuccessful()){
                    mView.onSuccessUpdatedRequest();
                }else{
                    cInterface.onFailureRequest(MethodUtil.getErrorResponse(readErrorBody(response)));
                }
            }

            @Override
            public void onFailure(Call<CultivationFeedResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}
