/*
 * Loads the data behind a site harvest report screen and hands it to a SiteHarvestReportView. Each
 * public method enqueues one asynchronous Retrofit call through a ReportInteractor built from the
 * service that CommonInterface supplies. Successful bodies are either reshaped into parallel name
 * and id lists or passed straight through to the view. Error bodies are parsed with MethodUtil and
 * sent to cInterface.onFailureRequest. Site lists are narrowed by the role rank and site stored
 * for the user in PreferenceManager. Loading indicators differ by call: some methods use the
 * shared progress on cInterface, and others use the view's harvest or pond loaders.
 */
package id.garrero.maxmar.modul.home.report.site.harvest;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.ReportInteractor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SiteHarvestReportPresenter {

    /**
     * Built once in the constructor and shared by every request method.
     */
    private ReportInteractor mInteractor;
    /**
     * Receives error messages and the shared progress show and hide calls.
     */
    private CommonInterface cInterface;
    /**
     * Receives every successful result and the harvest and pond loading toggles.
     */
    private SiteHarvestReportView mView;

    /**
     * cInterface is dereferenced here to build the interactor, so it must be non-null and able to
     * return its service at construction time.
     */
    public SiteHarvestReportPresenter(CommonInterface cInterface, SiteHarvestReportView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new ReportInteractor(this.cInterface.getService());
    }

    /**
     * A siteId of 0 lists every site the user's role allows; any other value delivers just that
     * one site. For example, siteId 5 with server ids [3,5,7] sends [5] to onSuccessRequest. If no
     * id matches, the loop ends and the view gets two empty lists. siteId is unboxed for the != 0
     * test, so it must not be null.
     */
    public void getListSites(Integer siteId) {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()){
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();

                    // Rank 1 always filters the server list, whatever site is stored for the user.
                    if (PreferenceManager.getUser().getRoleRank() == 1 ){
                        for (SitesResponse response : sitesResponseList){
                            // The early return after a match keeps the final onSuccessRequest
                            // below from firing a second time.
                            if (siteId !=0) {
                                if (siteId.equals(response.getId())) {
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                    mView.onSuccessRequest(siteNameList, siteIdList);
                                    return;
                                }
                            }else {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                            }
                        }

                    }else if (PreferenceManager.getUser().getRoleRank() == 3){
                        // Rank 3 without a stored site behaves like rank 1; with a stored site it
                        // falls to the else below.
                        if (PreferenceManager.getUser().getSiteId() == null){
                            for (SitesResponse response : sitesResponseList){
                                if (siteId !=0) {
                                    if (siteId.equals(response.getId())) {
                                        siteNameList.add(response.getName());
                                        siteIdList.add(response.getId());
                                        mView.onSuccessRequest(siteNameList, siteIdList);
                                        return;
                                    }
                                }else {
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                }
                            }

                        }else {
                            // The name and id come from the stored user, not from the server list,
                            // which is ignored here.
                            siteIdList.add(PreferenceManager.getUser().getSiteId());
                            siteNameList.add(PreferenceManager.getUser().getSiteName());
                        }
                    }else {
                        // Any other rank also gets only the stored site, again taken from
                        // preferences.
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }
                    mView.onSuccessRequest(siteNameList, siteIdList);
                }else {
                    // Reading the error body can throw IOException, whose message is reported
                    // instead.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Lists ponds of the given type at a site, labelled as name followed by the site name in
     * brackets, e.g. pond "A1" at "North" becomes "A1(North)". A pondId of 0 keeps every pond; any
     * other value keeps only the matching pond and returns early. No match, or an empty list,
     * still calls onSuccessPondRequest with empty lists.
     */
    public void getAllPond(int siteId, int pondId, int typeId) {
        mInteractor.getListPondsByType(siteId, typeId).enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> response) {
                // Any exception in this handler, including one from a null body, is logged and
                // reported through onFailureRequest.
                try {
                    if (response.isSuccessful()) {
                        List<PondResponse> pondResponseList = response.body();
                        List<String> pondNameList = new ArrayList<>();
                        List<Integer> pondIdList = new ArrayList<>();
                        // With an empty body the loop is skipped, and the view still gets empty
                        // lists below.
                        if (pondResponseList.size()>0) {
                            for (PondResponse pondResponse : pondResponseList) {
                                if (pondId!=0){
                                    if (pondId == pondResponse.getId()){
                                        pondNameList.add(pondResponse.getName() + "(" + pondResponse.getSiteName() +")");
                                        pondIdList.add(pondResponse.getId());
                                        mView.onSuccessPondRequest(pondNameList, pondIdList);
                                        return;
                                    }
                                }else {
                                    pondNameList.add(pondResponse.getName() + "(" + pondResponse.getSiteName() +")");
                                    pondIdList.add(pondResponse.getId());
                                }
                            }
                        }
                        mView.onSuccessPondRequest(pondNameList, pondIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<PondResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Builds the cultivation cycle picker with a leading "None" entry whose id is null, so index 0
     * means no cultivation. For example, two cycles with periods 1 and 2 and ids 10 and 11 give
     * ["None","Periode #1","Periode #2"] and [null,10,11]. A non-success response only hides the
     * progress, and exceptions are only printed, so the view hears nothing.
     */
    public void getPondsCultivation(Integer siteId,Integer pondId) {
        cInterface.showProgressLoading();
        mInteractor.getCultivationPonds(siteId,pondId).enqueue(new Callback<List<CultivationPonds>>() {
            @Override
            public void onResponse(Call<List<CultivationPonds>> call, Response<List<CultivationPonds>> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        List<CultivationPonds> pondResponse = response.body();
                        List<String> siklusNameList = new ArrayList<>();
                        // The label and id lists stay index-aligned because this entry and the
                        // null id are added together.
                        siklusNameList.add("None");

                        List<Integer> cultivationIdList = new ArrayList<>();
                        cultivationIdList.add(null);
                        if (pondResponse.size()>0) {
                            for (CultivationPonds ponds : pondResponse) {
                                    siklusNameList.add("Periode #" + ponds.getPeriodeSiklus());
                                    cultivationIdList.add(ponds.getId());
                            }
                        }
                        mView.onSuccessSiklusRequest(siklusNameList, cultivationIdList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<CultivationPonds>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Passes the summary body to the view unchanged. An unsuccessful response or a thrown
     * exception leaves the view uncalled apart from hiding the progress.
     */
    public void getSiteReport(Integer siteIdSelected,Integer pondId, Integer cultivationId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteHarvestSummaryReport(siteIdSelected,pondId,cultivationId).enqueue(new Callback<HarvestSummaryReport>() {
            @Override
            public void onResponse(Call<HarvestSummaryReport> call, Response<HarvestSummaryReport> response) {

                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        HarvestSummaryReport reportResponse = response.body();
                        mView.onSuccessSiteReportRequest(reportResponse);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HarvestSummaryReport> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Fetches graph data for the chosen column and forwards its label, value and condition lists.
     * It uses the view's harvest loader rather than the shared progress, so it can run alongside
     * the other calls.
     */
    public void getSiteHarvestReport(Integer siteIdSelected, Integer pondId,String column, Integer cultivationId) {
        mView.showLoadingHarvest();
        mInteractor.getSiteHarvestReport(siteIdSelected,pondId,column,cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingHarvest();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        mView.onSuccessHarvestReportRequest(graphResponse.getLabel(),graphResponse.getValue(),graphResponse.getCondition());
                    }else {
                        // HTTP 500 is dropped without any message; other error codes are reported.
                        if (response.code()==HttpURLConnection.HTTP_INTERNAL_ERROR){
                            return;
                        }
                        // The error body is passed through getCleanResponseError before being
                        // parsed, unlike the other error paths in this class.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // A network failure only hides the loader; no failure message reaches cInterface.
            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingHarvest();
                t.printStackTrace();
            }
        });
    }

    /**
     * This overload has no siteId filter and reports through onSuccessSiteRequest. For users
     * limited to one site, it looks that site up in the server list, so the name comes from the
     * server rather than from preferences. If the stored site is not in the list, the view gets
     * empty lists.
     */
    public void getListSites() {
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                cInterface.hideProgresLoading();
                try {
                    if (sitesResponseResponse.isSuccessful()){

                        List<String> siteNameList = new ArrayList<>();
                        List<Integer> siteIdList = new ArrayList<>();
                        List<SitesResponse> sitesResponseList = sitesResponseResponse.body();

                        // Rank 1 sees every site returned.
                        if (PreferenceManager.getUser().getRoleRank() == 1 ){
                            for (SitesResponse response : sitesResponseList){
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                            }

                        }else if (PreferenceManager.getUser().getRoleRank() == 3){
                            if (PreferenceManager.getUser().getSiteId() == null){
                                for (SitesResponse response : sitesResponseList){
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                }

                            }else {
                                // only the user's own site
                                for (SitesResponse response : sitesResponseList){
                                    // The first matching id breaks the loop, so at most one site
                                    // is kept even if ids repeat.
                                    if (response.getId().equals(PreferenceManager.getUser().getSiteId())){
                                        siteNameList.add(response.getName());
                                        siteIdList.add(response.getId());
                                        break;
                                    }
                                }
                            }
                        }else {
                            // Ranks other than 1 and 3 get the same single-site lookup as rank 3
                            // with a stored site.
                            for (SitesResponse response : sitesResponseList){
                                if (response.getId().equals(PreferenceManager.getUser().getSiteId())){
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                    break;
                                }
                            }
                        }
                        mView.onSuccessSiteRequest(siteNameList, siteIdList);
                    }else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads one site with its ponds and stamps each pond with that site's id before handing the
     * whole SitesResponse to onSuccessPondFilterRequest. Exceptions in the response handler are
     * swallowed without logging.
     */
    public void getSiteById(int siteId) {
        mView.showPondLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hidePondLoading();
                try {
                    if (response.isSuccessful()) {

                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is replaced by an empty list so the size check below
                        // does not throw.
                        if (sitesResponse.getPonds() != null){
                            pondOnSitesList = sitesResponse.getPonds();
                        }else {
                            pondOnSitesList = new ArrayList<>();
                        }
                        if (pondOnSitesList.size()>0) {
                            // This loop runs only when getPonds() returned a non-empty list, so
                            // reading it again here sees the same ponds.
                            for (PondOnSites response1 : sitesResponse.getPonds()) {
                                response1.setSiteId(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessPondFilterRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                mView.hidePondLoading();
                t.printStackTrace();
                // On failure both the pond loader and the shared progress are hidden, though only
                // the pond loader was shown.
                cInterface.hideProgresLoading();
            }
        });
    }
}
