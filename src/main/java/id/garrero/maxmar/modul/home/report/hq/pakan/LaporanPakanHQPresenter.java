/*
 * Supplies the feed report screen with its option lists and chart data. Sites and feeding brands
 * come from asynchronous Retrofit calls through a ReportHQInteractor built from the
 * CommonInterface's service. The year list is built locally and delivered synchronously. Option
 * lists are passed as parallel name and id lists headed by an entry whose id is null. The report
 * call wraps showLoadingFeed and hideLoadingFeed around the request and passes the label, value
 * and condition lists of one graph response to the view.
 */
package id.garrero.maxmar.modul.home.report.hq.pakan;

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

public class LaporanPakanHQPresenter {

    private ReportHQInteractor mInteractor;
    private LaporanPakanHQView mView;
    private CommonInterface cInterface;

    public LaporanPakanHQPresenter(CommonInterface cInterface, LaporanPakanHQView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new ReportHQInteractor(this.cInterface.getService());

    }
    
    /**
     * Rank 1 users, and rank 3 users without a stored site, get every site from the server. Other
     * users get only their own stored site, after the null-id first entry.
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

                    // For example, a rank 1 user with server sites A (id 4) and B (id 9) gets
                    // names [first entry, A, B] and ids [null, 4, 9].
                    if(PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse siteResponse : sitesResponseList) {
                            siteNameList.add(siteResponse.getName());
                            siteIdList.add(siteResponse.getId());
                        }
                    } else {
                        if(PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                            for (SitesResponse siteResponse : sitesResponseList) {
                                siteNameList.add(siteResponse.getName());
                                siteIdList.add(siteResponse.getId());
                            }
                        } else {
                            siteIdList.add(PreferenceManager.getUser().getSiteId());
                            siteNameList.add(PreferenceManager.getUser().getSiteName());
                        }
                    }
                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else {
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
     * Any id may be null. The year is the text picked from the year list, or the activity's
     * default current year.
     */
    public void getHQFeedReport(Integer sourceId, Integer siteId, String yearSelected) {
        mView.showLoadingFeed();
        mInteractor.getHQFeedReport(sourceId, siteId, yearSelected).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                // Hidden before any branch, so the indicator goes away even when the reply is an
                // error or the body cannot be read.
                mView.hideLoadingFeed();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();

                        mView.onSuccessFeedReportRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else {
                        // An HTTP 500 reply ends here without a message to the user.
                        if(response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            return;
                        }
                        // Other error bodies go first through getCleanResponseError and then
                        // through getErrorResponse to produce the text shown.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    // Exceptions here are printed and not shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingFeed();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Takes a primitive int, so a null site id cannot be passed; the activity calls this only for
     * non-null ids.
     */
    public void getListFeedingBrand(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getListFeedingBrand(siteId).enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> sitesResponseResponse) {
                cInterface.hideProgresLoading();
                if (sitesResponseResponse.isSuccessful()) {
                    List<SettingsByCategoryResponse> feedingBrandResponseList = sitesResponseResponse.body();
                    List<String> feedingBrandNameList = new ArrayList<>();
                    // A leading entry with a null id keeps the brand spinner's positions aligned
                    // with the ids.
                    feedingBrandNameList.add("None");
                    List<Integer> feedingBrandIdList = new ArrayList<>();
                    feedingBrandIdList.add(null);
                    // Each brand's label comes from getValue and its id from getId.
                    for (SettingsByCategoryResponse feedingBrandResponse : feedingBrandResponseList) {
                        feedingBrandNameList.add(feedingBrandResponse.getValue());
                        feedingBrandIdList.add(feedingBrandResponse.getId());
                    }
                    mView.onSuccessFeedingBrandRequest(feedingBrandNameList, feedingBrandIdList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Builds ten year labels: the current year first, then each of the nine before it (Y, Y-1 …
     * Y-9). A fresh Calendar on each step keeps the offsets from adding up. The view is called
     * directly on the caller's thread.
     */
    public void getYear() {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i > - 10; i--) {
            Calendar year = Calendar.getInstance();
            year.add(Calendar.YEAR, i);
            stringList.add(String.valueOf(year.get(Calendar.YEAR)));
        }
        mView.onSuccessYearRequest(stringList);
    }
}
