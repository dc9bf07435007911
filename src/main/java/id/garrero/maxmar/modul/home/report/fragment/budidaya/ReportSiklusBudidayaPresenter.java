/*
 * Loads the data behind a cultivation-cycle report screen and turns some of it into chart content.
 * Each request method shows a loading indicator, sends an asynchronous Retrofit call through
 * ReportInteractor, and hides the indicator when the call returns. It then hands the parsed lists
 * to a matching callback on ReportSiklusBudidayaView, or sends an error message to
 * CommonInterface. The three chart helpers work apart from the network methods and fill or style
 * an MPAndroidChart CombinedChart from label and value string lists. The object keeps no state
 * between requests beyond its three collaborators, so responses from overlapping requests can
 * reach the view in any order.
 */
package id.garrero.maxmar.modul.home.report.fragment.budidaya;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.report.CultivationFilter;
import id.garrero.maxmar.component.network.response.report.Filter;
import id.garrero.maxmar.component.network.response.report.Param;
import id.garrero.maxmar.component.network.response.report.Params;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.MyValueFormatter;
import id.garrero.maxmar.component.util.XYMarkerView;
import id.garrero.maxmar.modul.home.report.ReportInteractor;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view, the shared UI interface and the interactor are set once in the constructor and used by
 * every request; callbacks run whenever Retrofit delivers them, with no tracking of which request
 * is current.
 */
public class ReportSiklusBudidayaPresenter {
   /**
    * Receives every success callback and the screen-specific loading show and hide calls.
    */
   private ReportSiklusBudidayaView mView;
   /**
    * Supplies the global progress dialog, the generic error display and the service that the
    * interactor is built from.
    */
   private CommonInterface cInterface;
   /**
    * Builds the Retrofit calls; each method here enqueues exactly one call on it.
    */
   private ReportInteractor mInteractor;

    /**
     * The interactor is created from cInterface.getService(), so the service must already be
     * available when the presenter is constructed.
     */
    public ReportSiklusBudidayaPresenter(CommonInterface cInterface, ReportSiklusBudidayaView mHomeView) {
        this.mView = mHomeView;
        this.cInterface = cInterface;
        mInteractor = new ReportInteractor(cInterface.getService());
    }

    /**
     * Fetches every site, then narrows the list by the logged-in user's role rank before passing
     * parallel name and id lists to the view. Rank 1 keeps all sites. Rank 3 with no site id also
     * keeps all sites. Every other case keeps only the site whose id equals the user's site id.
     * For example, a rank 2 user with site id 7 and sites [5, 7, 9] gets names and ids for site 7
     * only. A rank 2 user with a null site id matches nothing and gets two empty lists.
     */
    public void getListSites() {
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                // Hidden before any parsing, so the progress dialog closes even if the body later
                // throws.
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // These two lists stay index-aligned: position i in siteName belongs to
                        // position i in siteId.
                        List<String> siteName = new ArrayList<>();
                        List<Integer> siteId = new ArrayList<>();
                        List<SitesResponse> siteList = response.body();

                        // The role rank is read from the stored user on each check, so the user
                        // must already be stored before this callback runs.
                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (SitesResponse site : siteList) {
                                siteName.add(site.getName());
                                siteId.add(site.getId());
                            }
                        } else {
                            // Only the user's own site, unless a rank 3 user has no site assigned
                            if(PreferenceManager.getUser().getRoleRank() != 3 || PreferenceManager.getUser().getSiteId() != null) {
                                for (SitesResponse site : siteList) {
                                    // Equality is by value on the id, so boxed integers compare
                                    // correctly even above the small-integer cache range.
                                    if (site.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                        siteName.add(site.getName());
                                        siteId.add(site.getId());
                                        // Stops at the first match, so a site id that appears
                                        // twice in the response is added only once.
                                        break;
                                    }
                                }
                            } else {
                                for (SitesResponse site : siteList) {
                                    siteName.add(site.getName());
                                    siteId.add(site.getId());
                                }
                            }
                        }

                        // Reached even when filtering left both lists empty; the view then gets
                        // two empty lists rather than an error.
                        mView.onSuccessRequest(siteName, siteId);
                    } else {
                        // A non-success status shows the server's error text, extracted from the
                        // raw error body.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                // A transport failure closes the dialog and shows the exception message as the
                // error.
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads one site with its ponds and uses the pond-specific loader instead of the global
     * progress dialog. Each returned pond is given the site's id before the whole site object is
     * passed to onSuccessPondRequest.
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
                        List<PondOnSites> pondList;
                        // A null pond list is swapped for an empty one only so the size check
                        // below cannot throw; the site object passed to the view still carries
                        // whatever getPonds returned.
                        if (sitesResponse.getPonds() != null) {
                            pondList = sitesResponse.getPonds();
                        } else {
                            pondList = new ArrayList<>();
                        }
                        if (pondList.size() > 0) {
                            // Runs only when the list is non-empty, so sitesResponse.getPonds()
                            // here is the same non-null list as pondList.
                            for(PondOnSites pond : sitesResponse.getPonds()) {
                                // After this loop each pond knows its owning site, so a pond
                                // picked later in the view can be sent back together with its site
                                // id.
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // Hides both the pond loader and the global dialog, but shows no error message for
                // a transport failure.
                mView.hidePondLoading();
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Requests the water report for one site, pond and cultivation, and sends a non-success status
     * to a dedicated view failure callback instead of the generic error display.
     */
    public void getSiteWaterReport(Integer siteId, Integer pondId, Integer cultivationId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteWaterReport(siteId, pondId, cultivationId).enqueue(new Callback<SiteWaterReport>() {
            @Override
            public void onResponse(Call<SiteWaterReport> call, Response<SiteWaterReport> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SiteWaterReport siteWaterReport = response.body();
                        mView.onSuccessWaterReportRequest(siteWaterReport);
                    } else {
                        // The view decides how an empty or failed water report looks; no server
                        // error text is passed along.
                        mView.onFailedWaterReportRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SiteWaterReport> call, Throwable t) {
                // A transport failure only closes the dialog; the view gets neither a success nor
                // a failure callback.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Builds a one-entry Params request for the cultivation_shrimp table, filtered to one site,
     * pond and cultivation, and shows the first returned series as the shrimp-growth graph. The
     * min and max columns are derived by suffix: a columnDB of "size" asks for "size_max" and
     * "size_min".
     */
    public void getNewSiteReportShrimpGrowth(Integer siteId,
                                             Integer pondId,
                                             String columnDB,
                                             String paramName,
                                             Integer cultivationId) {
        Params params = new Params();
        Param param;
        List<Param> paramList = new ArrayList<>();

        param = new Param();
        param.setTable("cultivation_shrimp");
        param.setColumn(columnDB);
        param.setParamName(paramName);
        // Each Param built in this class names the same "tanggal" date field for the server to
        // order or group by.
        param.setDatefield("tanggal");
        param.setColumnMax(columnDB + "_max");
        param.setColumnMin(columnDB + "_min");
        // A single filter narrows the series to one site, pond and cultivation; several filters
        // would need more entries in this list.
        CultivationFilter cultFilter1 = new CultivationFilter();
        cultFilter1.setSiteId(siteId);
        cultFilter1.setPondId(pondId);
        cultFilter1.setCultivationId(cultivationId);
        List<CultivationFilter> cultFilterList = new ArrayList<>();
        cultFilterList.add(cultFilter1);
        param.setCultivationFilters(cultFilterList);

        paramList.add(param);
        params.setParams(paramList);

        mView.showLoadingShrimpGrowth();
        // Sent through the same interactor call as the feed and water-quality requests; only the
        // table and columns in Params tell them apart.
        mInteractor.getReportShrimpHealth(params).enqueue(new Callback<List<ReportGraphResponse>>() {
            @Override
            public void onResponse(Call<List<ReportGraphResponse>> call, Response<List<ReportGraphResponse>> response) {
                mView.hideLoadingShrimpGrowth();
                try {
                    if (response.isSuccessful()) {
                        List<ReportGraphResponse> reportGraphResponses = response.body();
                        List<String> condition = new ArrayList<>();
                        // An empty response list leaves the graph as it was, with the loader
                        // already hidden and no view callback.
                        if (reportGraphResponses.size() > 0) {
                            ReportGraphResponse graphResponse = reportGraphResponses.get(0);
                            // Builds one "Ideal" entry per label so the condition list has the
                            // same length as the labels. For example, three labels give ["Ideal",
                            // "Ideal", "Ideal"].
                            if (graphResponse.getLabel().size() > 0) {
                                for (String s : graphResponse.getLabel()) {
                                    condition.add("Ideal");
                                }
                            }
                            mView.onSuccessShrimpGrowthRequest(graphResponse.getLabel(),
                                    graphResponse.getValue(), condition);
                        }
                    } else {
                        // A 500 status returns silently with no message. Other error statuses have
                        // their body cleaned, then parsed, and are shown through cInterface.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ReportGraphResponse>> call, Throwable t) {
                // A transport failure is only logged after the loader is hidden; no message
                // reaches the user.
                t.printStackTrace();
                mView.hideLoadingShrimpGrowth();
            }
        });
    }

    /**
     * Sends pondId, column and cultivationId straight to the interactor and takes labels, values
     * and conditions all from the single response object. The error handling matches the other
     * graph requests.
     */
    public void getSiteReportShrimpGrowth(Integer pondId,
                                          String column,
                                          Integer cultivationId) {
        mView.showLoadingShrimpGrowth();
        mInteractor.getReportShrimpGrowth(pondId, column, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingShrimpGrowth();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse reportGraphResponse = response.body();
                        // A successful response with a null body throws here and is caught below,
                        // so the graph receives nothing.
                        mView.onSuccessShrimpGrowthRequest(reportGraphResponse.getLabel(),
                                reportGraphResponse.getValue(), reportGraphResponse.getCondition());
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingShrimpGrowth();
                t.printStackTrace();
            }
        });
    }

    /**
     * Does the same work as getNewSiteReportShrimpGrowth but queries the cultivation_feed table.
     * Its result is shown through the shrimp-growth loader and onSuccessShrimpGrowthRequest, not
     * the feeding callbacks.
     */
    public void getNewSiteReportFeedingTotal(Integer siteId,
                                             Integer pondId,
                                             String columnDB,
                                             String paramName,
                                             Integer cultivationId) {
        Params params = new Params();
        Param param;
        List<Param> paramList = new ArrayList<>();

        param = new Param();
        param.setTable("cultivation_feed");
        param.setColumn(columnDB);
        param.setParamName(paramName);
        param.setDatefield("tanggal");
        param.setColumnMax(columnDB + "_max");
        param.setColumnMin(columnDB + "_min");
        CultivationFilter cultFilter1 = new CultivationFilter();
        cultFilter1.setSiteId(siteId);
        cultFilter1.setPondId(pondId);
        cultFilter1.setCultivationId(cultivationId);
        List<CultivationFilter> cultFilterList = new ArrayList<>();
        cultFilterList.add(cultFilter1);
        param.setCultivationFilters(cultFilterList);

        paramList.add(param);
        params.setParams(paramList);

        mView.showLoadingShrimpGrowth();
        mInteractor.getReportShrimpHealth(params).enqueue(new Callback<List<ReportGraphResponse>>() {
            @Override
            public void onResponse(Call<List<ReportGraphResponse>> call, Response<List<ReportGraphResponse>> response) {
                mView.hideLoadingShrimpGrowth();
                try {
                    if (response.isSuccessful()) {
                        List<ReportGraphResponse> reportGraphResponses = response.body();
                        // Unlike the shrimp-growth version, this condition list is never filled,
                        // so the view always gets an empty condition list whatever the label
                        // count.
                        List<String> condition = new ArrayList<>();
                        if (reportGraphResponses.size() > 0) {
                            ReportGraphResponse graphResponse = reportGraphResponses.get(0);
                            mView.onSuccessShrimpGrowthRequest(graphResponse.getLabel(),
                                    graphResponse.getValue(), condition);
                        }
                    } else {
                        // The same 500 rule applies: a server error leaves the graph without a
                        // callback or message.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ReportGraphResponse>> call, Throwable t) {
                t.printStackTrace();
                mView.hideLoadingShrimpGrowth();
            }
        });
    }

    /**
     * Loads the total-feeding series for one site, pond and cultivation and routes it through the
     * feeding loader and onSuccessFeedingReportRequest, with conditions taken from the server.
     */
    public void getSiteReportFeedingTotal(Integer siteId, Integer pondId, String column, Integer cultivationId) {
        mView.showLoadingFeedingSeries();
        mInteractor.getSiteReportFeedingTotal(siteId, pondId, column, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingFeedingSeries();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse reportGraphResponse = response.body();
                        mView.onSuccessFeedingReportRequest(reportGraphResponse.getLabel(),
                                reportGraphResponse.getValue(), reportGraphResponse.getCondition());
                    } else {
                        // A 500 status is dropped here too; other error statuses show the cleaned
                        // error text.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingFeedingSeries();
                t.printStackTrace();
            }
        });
    }

    /**
     * Takes the cultivation id as a String and no site id. It shows the shrimp-growth loader but
     * delivers its data through the feeding callback, so both parts of the view are involved.
     */
    public void getSiteReportFeedingAverage(int pondId, String column, String cultivationId) {
        mView.showLoadingShrimpGrowth();
        mInteractor.getSiteReportFeedingAverage(pondId, column, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingShrimpGrowth();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse reportGraphResponse = response.body();
                        mView.onSuccessFeedingReportRequest(reportGraphResponse.getLabel(),
                                reportGraphResponse.getValue(), reportGraphResponse.getCondition());
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingShrimpGrowth();
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the SR series for one site, pond and cultivation, using the SR-specific loader and
     * onSuccessSrReportRequest, with conditions from the server.
     */
    public void getSiteReportSr(Integer siteId, Integer pondId, String column, Integer cultivationId) {
        mView.showLoadingSr();
        mInteractor.getSiteReportSr(siteId, pondId, column, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingSr();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse reportGraphResponse = response.body();
                        mView.onSuccessSrReportRequest(reportGraphResponse.getLabel(),
                                reportGraphResponse.getValue(), reportGraphResponse.getCondition());
                    } else {
                        // The same silent 500 handling as the other graph requests; other failures
                        // show the cleaned error text.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingSr();
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the report summary by pond and cultivation only. A non-success status is ignored, so
     * the view gets no callback and the dialog simply closes.
     */
    public void getSiteReport(Integer pondId, Integer cultId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteReport(pondId, cultId).enqueue(new Callback<SiteReportReponse>() {
            @Override
            public void onResponse(Call<SiteReportReponse> call, Response<SiteReportReponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SiteReportReponse reportReponse = response.body();
                        mView.onSuccessSiteReportRequest(reportReponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SiteReportReponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Fetches the report summary with a site id as well. Unlike the two-argument overload, a
     * non-success status calls onFailedReportSummaryRequest so the view can reset its summary.
     */
    public void getSiteReport(Integer siteId, Integer pondId, Integer cultId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteReport(siteId, pondId, cultId).enqueue(new Callback<SiteReportReponse>() {
            @Override
            public void onResponse(Call<SiteReportReponse> call, Response<SiteReportReponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SiteReportReponse reportReponse = response.body();
                        mView.onSuccessSiteReportRequest(reportReponse);
                    } else {
                        mView.onFailedReportSummaryRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SiteReportReponse> call, Throwable t) {
                // A transport failure only closes the dialog; the summary failure callback is not
                // called for it.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Builds a water-quality request whose shape depends on the table and the time frame, and
     * shows either one series or a pair of series. A non-null timeFrame always gives a single
     * Param for that time slot. With a null timeFrame, the physical table and the chemical table
     * each request two time slots. The biologi table never sets a slot, and any table name other
     * than fisika or biologi is treated as chemical.
     */
    public void getSiteWaterQualityReport(String table,
                                          String paramName,
                                          String columnDB,
                                          String columnMin,
                                          String columnMax,
                                          String timeFrame,
                                          Integer cultivationId,
                                          Integer pondId,
                                          Integer siteId,
                                          String fieldName) {
        Params params = new Params();
        Param param;
        List<Param> paramList = new ArrayList<>();

        param = new Param();
        // A null table throws a NullPointerException here, before any request is sent.
        if (table.equals("fisika")) {
            param.setTable("cultivation_water_physic");
            if(timeFrame == null) {
                param.setWaktu("sore");

                // This second slot is added to paramList before the main param, which is appended
                // further down. So for fisika with a null timeFrame the list is [pagi, sore], and
                // response index 0 belongs to "pagi".
                Param param2 = new Param();
                param2.setTable("cultivation_water_physic");
                param2.setWaktu("pagi");
                param2.setColumn(columnDB);
                param2.setFieldName(fieldName);
                param2.setParamName(paramName);
                param2.setDatefield("tanggal");
                param2.setColumnMax(columnMax);
                param2.setColumnMin(columnMin);
                CultivationFilter cultFilter1 = new CultivationFilter();
                cultFilter1.setSiteId(siteId);
                cultFilter1.setPondId(pondId);
                cultFilter1.setCultivationId(cultivationId);
                List<CultivationFilter> cultFilterList = new ArrayList<>();
                cultFilterList.add(cultFilter1);
                param2.setCultivationFilters(cultFilterList);

                paramList.add(param2);
            } else {
                param.setWaktu(timeFrame);
            }
        } else if (table.equals("biologi")) {
            param.setTable("cultivation_water_biology");
        } else {
            param.setTable("cultivation_water_chemical");
            if (timeFrame == null) {
                // The ph column pairs the "pagi" and "sore" slots. Every other chemical column
                // pairs "malam" (added first, so index 0) with "subuh".
                if (columnDB.equals("ph")) {
                    param.setWaktu("sore");

                    Param param2 = new Param();
                    param2.setTable("cultivation_water_chemical");
                    param2.setWaktu("pagi");
                    param2.setColumn(columnDB);
                    param2.setParamName(paramName);
                    param2.setFieldName(fieldName);
                    param2.setDatefield("tanggal");
                    param2.setColumnMax(columnMax);
                    param2.setColumnMin(columnMin);
                    CultivationFilter cultFilter1 = new CultivationFilter();
                    cultFilter1.setSiteId(siteId);
                    cultFilter1.setPondId(pondId);
                    cultFilter1.setCultivationId(cultivationId);
                    List<CultivationFilter> cultFilterList = new ArrayList<>();
                    cultFilterList.add(cultFilter1);
                    param2.setCultivationFilters(cultFilterList);

                    paramList.add(param2);
                } else {
                    param.setWaktu("subuh");

                    Param param2 = new Param();
                    param2.setTable("cultivation_water_chemical");
                    param2.setWaktu("malam");
                    param2.setColumn(columnDB);
                    param2.setParamName(paramName);
                    param2.setFieldName(fieldName);
                    param2.setDatefield("tanggal");
                    param2.setColumnMax(columnMax);
                    param2.setColumnMin(columnMin);
                    CultivationFilter cultFilter1 = new CultivationFilter();
                    cultFilter1.setSiteId(siteId);
                    cultFilter1.setPondId(pondId);
                    cultFilter1.setCultivationId(cultivationId);
                    List<CultivationFilter> cultFilterList = new ArrayList<>();
                    cultFilterList.add(cultFilter1);
                    param2.setCultivationFilters(cultFilterList);

                    paramList.add(param2);
                }
            } else {
                param.setWaktu(timeFrame);
            }
        }
        // These shared fields are set on the main param after the branch, so every table and
        // time-frame case gets the same column, names, date field and filter.
        param.setColumn(columnDB);
        param.setParamName(paramName);
        param.setFieldName(fieldName);
        param.setDatefield("tanggal");
        param.setColumnMax(columnMax);
        param.setColumnMin(columnMin);
        CultivationFilter cultFilter1 = new CultivationFilter();
        cultFilter1.setSiteId(siteId);
        cultFilter1.setPondId(pondId);
        cultFilter1.setCultivationId(cultivationId);
        List<CultivationFilter> cultFilterList = new ArrayList<>();
        cultFilterList.add(cultFilter1);
        param.setCultivationFilters(cultFilterList);

        // The main param always goes last, so a paired request has two entries and any single
        // request has one.
        paramList.add(param);
        params.setParams(paramList);

        mView.showLoadingWaterQuality();
        // The callback reads this copy to tell a paired request from a single one.
        String finalTimeFrame = timeFrame;
        mInteractor.getReportShrimpHealth(params).enqueue(new Callback<List<ReportGraphResponse>>() {
            @Override
            public void onResponse(Call<List<ReportGraphResponse>> call, Response<List<ReportGraphResponse>> response) {
                mView.hideLoadingWaterQuality();
                try {
                    if (response.isSuccessful()) {
                        List<ReportGraphResponse> reportGraphResponses = response.body();
                        List<String> condition = new ArrayList<>();
                        // An empty response list leaves the chart untouched after the loader is
                        // hidden.
                        if (reportGraphResponses.size() > 0) {
                            ReportGraphResponse graphResponse = reportGraphResponses.get(0);
                            // A null label list becomes empty label and value lists in the
                            // single-series callback, so the view can clear the chart.
                            if(graphResponse.getLabel() != null) {
                                if (graphResponse.getLabel().size() > 0) {
                                    // One "Ideal" per label keeps the condition list as long as
                                    // the labels, the same way the shrimp-growth request does it.
                                    for (String s : graphResponse.getLabel()) {
                                        condition.add("Ideal");
                                    }
                                }
                                try {
                                    // A null time frame expects two series whose order matches
                                    // paramList, so each series is labelled with the waktu of the
                                    // Param at the same index.
                                    if (finalTimeFrame == null) {
                                        // For biologi, or a server that returns only one series,
                                        // get(1) throws. The inner catch then lets the code fall
                                        // through to the single-series callback below.
                                        ReportGraphResponse response2 = reportGraphResponses.get(1);
                                        mView.onSuccessWaterQualityReportRequest(
                                                graphResponse.getFilter(),
                                                graphResponse.getLabel(),
                                                graphResponse.getValue(),
                                                paramList.get(0).getWaktu(),
                                                response2.getFilter(),
                                                response2.getLabel(),
                                                response2.getValue(),
                                                paramList.get(1).getWaktu()
                                        );
                                        // Returning here keeps the single-series callback from
                                        // also running after a paired result has been delivered.
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mView.onSuccessWaterQualityReportRequest(graphResponse.getLabel(),
                                        graphResponse.getValue(), condition);
                            } else {
                                mView.onSuccessWaterQualityReportRequest(
                                        new ArrayList<>(), new ArrayList<>(), condition);
                            }
                        }
                    } else {
                        // As in the other graph requests, a 500 status ends silently and other
                        // error statuses show the cleaned message.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) return;
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ReportGraphResponse>> call, Throwable t) {
                t.printStackTrace();
                mView.hideLoadingWaterQuality();
            }
        });
    }

    /**
     * Draws two line series from the paired water-quality data, using each label parsed as an
     * integer for the x position. An empty valueAbc clears the chart instead. Both loops run to
     * valueAbc.size() and read labelAbc and valueC by the same index, so those lists must be at
     * least that long.
     */
    public void setupExChart(CombinedChart combineChart, Filter filterWabc,
                                               List<String> labelAbc, List<String> valueAbc,
                                               Filter filterWc, List<String> labelC, List<String> valueC, Context context) {
        if (valueAbc.isEmpty()) {
            combineChart.clear();
            return;
        }
        LineDataSet lineDs;
        LineDataSet lineDs2;
        List<Entry> valueListLine = new ArrayList<>();
        for (int i = 0; i < valueAbc.size(); i++) {
            // A null value or label becomes "0", so it plots as zero at x 0 instead of throwing.
            String valStr = valueAbc.get(i) != null ? valueAbc.get(i) : "0";
            String labelStr = labelAbc.get(i) != null ? labelAbc.get(i) : "0";
            // Labels must be whole-number strings: "3" plots at x 3, but "3.5" throws a
            // NumberFormatException, which this method does not catch.
            float lab = Integer.parseInt(labelStr);
            // Values containing a dot are rounded half-up to two decimals, others to whole
            // numbers. For example, "12.345" becomes 12.35, "7" becomes 7, and a null becomes 0.
            float val = valStr.contains(".") ? BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()
                    : BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
            valueListLine.add(new Entry(lab, val));
        }
        // The legend entry is the filter's field name followed by " 1" or " 2", which tells the
        // two time slots apart.
        lineDs = new LineDataSet(valueListLine, filterWabc.getFieldName() + " 1");
        valueListLine = new ArrayList<>();
        for (int i = 0; i < valueAbc.size(); i++) {
            String valStr = valueC.get(i) != null ? valueC.get(i) : "0";
            String labelStr = labelAbc.get(i) != null ? labelAbc.get(i) : "0";
            float lab = Integer.parseInt(labelStr);
            float val = valStr.contains(".")  ?  BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()
                    : BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
            valueListLine.add(new Entry(lab, val));
        }
        lineDs2 = new LineDataSet(valueListLine, filterWc.getFieldName() + " 2");
        List<ILineDataSet> dataS = new ArrayList<>();
        dataS.add(lineDs);
        dataS.add(lineDs2);
        CombinedData ced = new CombinedData();
        LineData lineD = new LineData(dataS);
        ced.setData(lineD);
        // The new data replaces whatever the chart held; invalidate forces a redraw with it.
        combineChart.setData(ced);
        combineChart.invalidate();
    }

    /**
     * Only styles the chart and sets no data, so a later data call is needed before anything is
     * drawn. Bars are drawn first and lines last, which keeps lines on top of bars. The right axis
     * is disabled and the left axis starts at zero.
     */
    public void setupCombinedChart(CombinedChart combineChart, Filter filterWabc,
                                                                 List<String> labelAbc,
                                                                 List<String> valueAbc,
                                                                 Filter filterWc,
                                                                 List<String> labelC,
                                                                 List<String> valueC, Context context) {
        combineChart.getDescription().setEnabled(false);
        combineChart.setBackgroundColor(Color.WHITE);
        combineChart.setDrawGridBackground(false);
        combineChart.setDrawBarShadow(false);
        combineChart.setHighlightFullBarEnabled(false);
        combineChart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER});
        Legend l = combineChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        YAxis rightAxis = combineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        YAxis leftAxis = combineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        XAxis xAxis = combineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // IndexAxisValueFormatter shows the label at each integer x position, which fits getData
        // because it uses the list index as x. For example, x 2 shows labelAbc.get(2).
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelAbc));
    }

    /**
     * Fills the combined chart with index-based entries. The first series becomes a
     * primary-coloured cubic line, and valueC becomes green bars. An empty valueAbc clears the
     * chart. Any exception in parsing, list access or asset loading is caught at the end, so the
     * chart keeps its previous data.
     */
    public void getData(CombinedChart combineChart, Filter filterWabc, List<String> labelAbc,
                        List<String> valueAbc, Filter filterWc, List<String> labelC,
                        List<String> valueC, Context context) {

        try {
            if (valueAbc.isEmpty()) {
                combineChart.clear();
                return;
            }
            List<ILineDataSet> dataSets = new ArrayList<>();
            LineData d = new LineData();
            XAxis xAxis = combineChart.getXAxis();
            // Repeats the x-axis settings so this method gives correct axis placement even when
            // setupCombinedChart was not called first.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            List<Entry> entries = new ArrayList<>();
            for (int index = 0; index < valueAbc.size(); index++) {
                String valStr = valueAbc.get(index) != null ? valueAbc.get(index) : "0";
                String labelStr = labelAbc.get(index) != null ? labelAbc.get(index) : "0";
                // Uses the same rounding as setupExChart: a dot means two decimals half-up,
                // otherwise a whole number, and a null counts as "0".
                float val = valStr.contains(".") ? BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()
                        : BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                // The x position is the list index, not the parsed label, so non-numeric labels
                // such as dates are allowed here.
                entries.add(new Entry(index, val));
            }
            LineDataSet set = new LineDataSet(entries, filterWabc.getFieldName() + " 1");
            set.setColor(context.getResources().getColor(R.color.colorPrimary));
            set.setFillColor(context.getResources().getColor(R.color.colorPrimary));
            set.setHighLightColor(ContextCompat.getColor(context,R.color.colorPrimary));
            set.setLineWidth(1.5f);
            set.setCircleRadius(1.5f);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawValues(false);
            set.setValueTextSize(14f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            entries = new ArrayList<>();
            // This loop runs to valueAbc.size() but reads valueC, so valueC must be at least as
            // long as valueAbc or an IndexOutOfBounds exception ends in the catch below.
            for (int index = 0; index < valueAbc.size(); index++) {
                String valStr = valueC.get(index) != null ? valueC.get(index) : "0";
                String labelStr = labelC.get(index) != null ? labelC.get(index) : "0";
                float val = valStr.contains(".") ? BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()
                        : BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                entries.add(new Entry(index, val));
            }
            LineDataSet set2 = new LineDataSet(entries, filterWc.getFieldName() + " 2");
                set2.setColor(context.getResources().getColor(R.color.orangish));
                set2.setFillColor(context.getResources().getColor(R.color.orangish));
                set2.setHighLightColor(ContextCompat.getColor(context,R.color.orangish));
                set2.setLineWidth(1.5f);
                set2.setCircleRadius(1.5f);
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set2.setDrawValues(false);
                set2.setValueTextSize(14f);
                set2.setValueFormatter(new MyValueFormatter());
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSets.add(set);
            dataSets.add(set2);
            ArrayList<BarEntry> barItems = new ArrayList<>();
            // Bars cover all of valueC by its own length, so they can have a different count than
            // the line points.
            for (int index = 0; index < valueC.size(); index++) {
                String valStr = valueC.get(index) != null ? valueC.get(index) : "0";
                String labelStr = labelC.get(index) != null ? labelC.get(index) : "0";
                float val = valStr.contains(".") ? BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()
                        : BigDecimal.valueOf(Double.parseDouble(valStr)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                barItems.add(new BarEntry(index, val));
            }
            BarDataSet barDataSet1 = new BarDataSet(barItems, filterWc.getFieldName() + " 2");
                barDataSet1.setColor(context.getResources().getColor(R.color.green_background));
                barDataSet1.setValueTextColor(context.getResources().getColor(R.color.green_background));
            barDataSet1.setValueTextSize(10f);
            barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // A bar width of 0.45 of one x unit leaves a gap between neighbouring index positions.
            float barWidth = 0.45f;
            BarData barData = new BarData(barDataSet1);
            barData.setBarWidth(barWidth);
            for (ILineDataSet s : dataSets) d.addDataSet(s);
            // If this font asset is missing, createFromAsset throws a RuntimeException, the outer
            // catch takes over, and the chart gets no new data.
            Typeface tfLight = Typeface.createFromAsset(context.getAssets(), "nunito_medium.ttf");
            LineData lineData = new LineData();
            lineData.addDataSet(set);
            // The chart receives lineData holding only the first series, plus the bar data; the
            // second series reaches the chart as the valueC bars.
            CombinedData data = new CombinedData();
            data.setData(lineData);
                data.setData(barData);
            // Read after both data sets are attached, so getXMax covers lines and bars. With five
            // points, XMax is 4 and the axis ends at 4.25, which leaves room for half of the last
            // 0.45-wide bar (0.225).
            xAxis.setAxisMaximum((data.getXMax() + 0.25f));
            data.setValueTypeface(tfLight);
            // Values grow up the y axis over 3000 ms once the data is drawn.
            combineChart.animateY(3000);
            // The marker is built from the line data, so its readout follows the first series.
            IMarker marker = new XYMarkerView(context, new IndexAxisValueFormatter(), data.getLineData());
            combineChart.setMarker(marker);
            combineChart.setData(data);
            combineChart.getDescription().setEnabled(false);
            combineChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
