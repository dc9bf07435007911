/*
 * Loads the data behind the seed (benur) report screen and hands it to a LaporanBenurHQView: the
 * site list, the seed report graph, the seed source list and a year list. The three network calls
 * are Retrofit calls queued through a ReportHQInteractor, so their results arrive later in
 * callbacks, while the year list is built at once. Every list for a picker comes as a name list
 * and an id list of the same length, where the entry at index 0 means no filter and has a null id.
 * Server and transport failures go to CommonInterface.onFailureRequest as a message.
 */
package id.garrero.maxmar.modul.home.report.hq.benur;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.ReportHQInteractor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanBenurHQPresenter {

    private ReportHQInteractor mInteractor;
    private LaporanBenurHQView mView;
    private CommonInterface cInterface;


    /**
     * The interactor is built from cInterface.getService() here, so the service must already be
     * available when the presenter is made.
     */
    public LaporanBenurHQPresenter(CommonInterface cInterface, LaporanBenurHQView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        this.mInteractor = new ReportHQInteractor(this.cInterface.getService());
    }

    /**
     * Builds the site picker as parallel lists, where name i belongs to id i and index 0 ("Semua
     * Tambak") carries a null id for all sites.
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    siteNameList.add("Semua Tambak");

                    List<Integer> siteIdList = new ArrayList<>();
                    siteIdList.add(null);

                    // Rank 1 users, and rank 3 users with no site of their own, get every site
                    // from the server. Any other user gets only their stored site, and the server
                    // list is not read. Example: a rank 2 user with site 7 named "A" gets names
                    // ["Semua Tambak", "A"] and ids [null, 7].
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse sitesResponse : sitesResponseList) {
                            siteNameList.add(sitesResponse.getName());
                            siteIdList.add(sitesResponse.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                        for (SitesResponse sitesResponse : sitesResponseList) {
                            siteNameList.add(sitesResponse.getName());
                            siteIdList.add(sitesResponse.getId());
                        }
                    } else {
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }
                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else {
                    // Reading the error body can throw IOException; it is only printed, so in that
                    // case neither the view nor cInterface is told anything.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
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
     * The loading indicator is shown before the call is queued, and both callbacks hide it first.
     * Because of that, it is cleared however the call ends. Null arguments are passed on unchanged
     * to the interactor.
     */
    public void getHQSeedReport(Integer sourceId, Integer siteId, String yearSelected) {
        mView.showLoadingSeed();
        mInteractor.getHQSeedReport(sourceId, siteId, yearSelected).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingSeed();
                // A null body or an error body that cannot be parsed throws inside this block. The
                // exception is only printed, so the view gets no result.
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        mView.onSuccessSeedReportRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else {
                        // server errors (500) are silently ignored
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR){

                        }else{
                            // Unlike the site and source requests, the error body here is passed
                            // through getCleanResponseError before it is parsed into a message.
                            cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                // Transport failures hide the indicator, are logged and are reported
                // through cInterface.
                mView.hideLoadingSeed();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Builds the source picker: index 0 is "None" with a null id, then each setting's value and id
     * follow in the order the server sent them.
     */
    public void getVendorSource(int siteId) {
        mInteractor.getSourceBenur(siteId).enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> sitesResponseResponse) {
                try {
                    if (sitesResponseResponse.isSuccessful()) {
                        List<SettingsByCategoryResponse> sourceBenurList = sitesResponseResponse.body();
                        List<String> sourceBenurNameList = new ArrayList<>();
                        sourceBenurNameList.add("None");

                        List<Integer> sourceBenurIdList = new ArrayList<>();
                        sourceBenurIdList.add(null);

                        for (SettingsByCategoryResponse sourceBenur : sourceBenurList) {
                            sourceBenurNameList.add(sourceBenur.getValue());
                            sourceBenurIdList.add(sourceBenur.getId());
                        }
                        mView.onSuccessAsalBenurRequest(sourceBenurNameList, sourceBenurIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Runs synchronously with no network call. It gives "None" with a null value, then the current
     * year and the nine years before it, with label and value the same. If the current year is Y,
     * the result is None, Y, Y-1, ... Y-9, which is 11 entries.
     */
    public void getYear() {
        List<String> stringlabelList = new ArrayList<>();
        List<String> stringValueList = new ArrayList<>();

        stringlabelList.add("None");
        stringValueList.add(null);


        for (int i = 0; i > -10; i--) {
            // A fresh Calendar on each pass means the offset i is always counted from now, not
            // from the year before.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, i);
            stringlabelList.add(String.valueOf(calendar.get(Calendar.YEAR)));
            stringValueList.add(String.valueOf(calendar.get(Calendar.YEAR)));
        }

        mView.onSuccessYearRequest(stringlabelList, stringValueList);
    }


}
