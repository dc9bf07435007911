/*
 * Handles the server calls for the seed-update screen: saving a seed record, loading seed sources,
 * computing density and weight, and loading a site with its ponds. Each call queues an
 * asynchronous request through an interactor built from cInterface's service. Results go to an
 * InputDataBenurView, and errors go to cInterface as messages. The save, source and site calls
 * show and hide the shared progress indicator. The density and weight calls do not, so they can
 * run while the user edits without blocking the screen.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.update;

import androidx.annotation.NonNull;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurDocRequest;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcDensityResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcWeightResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateDataBenurPresenter {
    private BudidayaInteractor mInteractor;
    private InputDataBenurView mView;
    private CommonInterface cInterface;

    public UpdateDataBenurPresenter(CommonInterface cInterface, InputDataBenurView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Shows loading and sends the request. A successful response calls onSuccessRequest with no
     * data. An error body is parsed into a message, and if reading it fails, the IOException text
     * is reported.
     */
    public void createDataBenur(BenurDocRequest benurDocRequest){
        cInterface.showProgressLoading();
        mInteractor.createBenurDoc(benurDocRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) mView.onSuccessRequest();
                else {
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
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Builds lists for a source picker. A placeholder named "Pilih Asal Benur" with id 0 is added
     * first to the sources, names and ids lists, but not to the stock list. With two sources A
     * (batch 7, id 5, remaining 100) and B (batch 9, id 8, remaining 40), the results are: names
     * ["Pilih Asal Benur", "A - 7", "B - 9"], ids [0, 5, 8], stock [100, 40]. So stock index i
     * matches index i+1 of the other three lists.
     */
    public void getVendorSource(int siteId, int settingsId) {
        cInterface.showProgressLoading();
        mInteractor.getSourceBenur(siteId, settingsId).enqueue(new Callback<List<SourceBenur>>() {
            @Override
            public void onResponse(@NonNull Call<List<SourceBenur>> call, @NonNull Response<List<SourceBenur>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SourceBenur> sourceBenurList = response.body();
                    List<SourceBenur> newSourceBenurList = new ArrayList<>();
                    SourceBenur source = new SourceBenur();
                    source.setAsalBenurName("Pilih Asal Benur");
                    source.setId(0);
                    newSourceBenurList.add(source);
                    List<String> sourceBenurNameList = new ArrayList<>();
                    sourceBenurNameList.add("Pilih Asal Benur");
                    List<Integer> sourceBenurIdList = new ArrayList<>();
                    sourceBenurIdList.add(0);
                    List<Long> stokBenurList = new ArrayList<>();
                    for(SourceBenur sourceBenur : sourceBenurList){
                        newSourceBenurList.add(sourceBenur);
                        // The name and batch id are joined with " - " so that sources with the
                        // same name can be told apart in the picker.
                        sourceBenurNameList.add(sourceBenur.getAsalBenurName() + " - " + sourceBenur.getBenurBatchId());
                        sourceBenurIdList.add(sourceBenur.getId());
                        stokBenurList.add(sourceBenur.getSisaBenur());
                    }
                    mView.onSuccessBenurRequest(newSourceBenurList, sourceBenurNameList, sourceBenurIdList, stokBenurList);
                }
                else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<List<SourceBenur>> call, @NonNull Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Converts the density per square metre to a String for the view. Only a successful response
     * reaches onSuccessCalcDensityRequest. Any exception while handling the response is caught and
     * its trace printed, so the view gets nothing in that case.
     */
    public void calcDensity(int pondId, long totalSeed){
        mInteractor.calcDensity(pondId, totalSeed).enqueue(new Callback<CalcDensityResponse>() {
            @Override
            public void onResponse(@NonNull Call<CalcDensityResponse> call, @NonNull Response<CalcDensityResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        CalcDensityResponse calcDensityResponse = response.body();
                        mView.onSuccessCalcDensityRequest(String.valueOf(calcDensityResponse.getDensity_m2()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<CalcDensityResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // A network failure is reported with the throwable's message. There is no loading
                // indicator to hide, because this call never shows one.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Works like calcDensity, but sends the weight and seed count and passes getKg to the view
     * unchanged.
     */
    public void calcWeight(double weight, long totalSeed){
        mInteractor.calcWeight(weight, totalSeed).enqueue(new Callback<CalcWeightResponse>() {
            @Override
            public void onResponse(@NonNull Call<CalcWeightResponse> call, @NonNull Response<CalcWeightResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        CalcWeightResponse calcWeightResponse = response.body();
                        mView.onSuccessCalcWeightRequest(calcWeightResponse.getKg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<CalcWeightResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Shows loading, then on success gives the whole site response to onSuccessPondRequest. Before
     * that, every pond in it is tagged with the site's own id. If getPonds is null, the ponds are
     * treated as an empty list and no tagging happens.
     */
    public void getSiteById(int siteId){
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(@NonNull Call<SitesResponse> call, @NonNull Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        if(sitesResponse.getPonds() != null) pondOnSitesList = sitesResponse.getPonds();
                        else pondOnSitesList = new ArrayList<>();
                        // The loop calls getPonds again. It cannot be null here, because a size
                        // above zero could only come from the non-null list returned by getPonds.
                        if(pondOnSitesList.size() > 0){
                            for(PondOnSites pond : sitesResponse.getPonds()){
                                // Each pond records the id of the site it belongs to, which the
                                // site-level response does not store on the pond itself.
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest(sitesResponse);
                    } else cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                } catch (Exception e) {
                }
            }
            // A network failure only prints the trace and hides the loading indicator; no message
            // is sent to cInterface.
            @Override
            public void onFailure(@NonNull Call<SitesResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }
}
