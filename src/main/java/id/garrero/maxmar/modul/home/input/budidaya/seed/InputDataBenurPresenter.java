/*
 * Drives the seed (benur) input screen by turning each public call into one asynchronous Retrofit
 * request through a BudidayaInteractor and routing the outcome. Successes go to the
 * InputDataBenurView, often as name and id lists built from the response, while loading indicators
 * and failure messages go through the CommonInterface. The interactor is built once in the
 * constructor from the CommonInterface's service, and every method shares these three fields. Most
 * methods show a loading indicator before enqueueing and hide it in both callbacks; getAsalBenur,
 * calcDensity and calcWeight never show it. Calls are independent and enqueued separately, so
 * results reach the view in whatever order the server answers.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed;

import android.util.Log;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurDocRequest;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurUpdateRequest;
import id.garrero.maxmar.component.network.response.ErrorResponse;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcDensityResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcWeightResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.SeedsPcr;
import id.garrero.maxmar.component.network.response.budidaya.benur.SeedsScore;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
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

public class InputDataBenurPresenter {

    /**
     * Receives only success callbacks; failure messages, where they are reported at all, go to
     * cInterface instead.
     */
    private InputDataBenurView mView;
    private BudidayaInteractor mInteractor;
    /**
     * Supplies both the network service and the loading and failure UI hooks that every request in
     * this class uses.
     */
    private CommonInterface cInterface;

    public InputDataBenurPresenter(CommonInterface cInterface, InputDataBenurView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // cInterface must be assigned before this line because the interactor is built from its
        // service; the same interactor is then reused for every request this presenter makes.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Posts a new seed document; a 2xx response leads to onSuccessRequest, otherwise one
     * comma-joined message built from the server's error list, with the HTTP status message as
     * fallback. A transport failure reports the throwable's message.
     */
    public void createDataBenur(BenurDocRequest benurDocRequest) {
        cInterface.showProgressLoading();
        mInteractor.createBenurDoc(benurDocRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The indicator is hidden before the status check so it closes on success and on a
                // server error alike.
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessRequest();
                } else {
                    try {
                        // Here the error body is cleaned by MethodUtil.getCleanResponseError
                        // before Gson parsing, unlike the other requests, which pass the raw body
                        // to MethodUtil.getErrorResponse. If parsing throws or yields null, or no
                        // message is given, the HTTP status message is reported instead.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        ErrorResponse errorResponse = new Gson().fromJson(json, ErrorResponse.class);
                        if (errorResponse != null) {

                            List<String> errorMessages = errorResponse.getMessages();
                            // Worked example: messages ["A", "B"] build "A, B, " and the trim
                            // below yields "A, B". An empty list leaves an empty builder of length
                            // 0, so the status message is used instead.
                            StringBuilder message = new StringBuilder();
                            for (String errorMessage : errorMessages) {
                                message.append(errorMessage);
                                message.append(", ");
                            }
                            String sMessage = message.toString();
                            // drop the trailing ", " separator
                            if (sMessage.length() >= 2) {
                                sMessage = sMessage.substring(0, sMessage.length() - 2);
                            } else {
                                sMessage = response.message();
                            }
                            cInterface.onFailureRequest(sMessage);
                        } else {
                            cInterface.onFailureRequest(response.message());
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        cInterface.onFailureRequest(response.message());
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
     * Loads the seed sources for a site and setting. Non-2xx bodies are turned into a message with
     * MethodUtil.getErrorResponse; if reading that body throws IOException, only a stack trace is
     * printed and neither the view nor cInterface hears anything more.
     */
    public void getBenur(int siteId, int settingsId) {
        cInterface.showProgressLoading();
        mInteractor.getSourceBenur(siteId, settingsId).enqueue(new Callback<List<SourceBenur>>() {
            @Override
            public void onResponse(Call<List<SourceBenur>> call, Response<List<SourceBenur>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SourceBenur> sourceBenurList = response.body();

                    List<SourceBenur> newSourceBenurList = new ArrayList<>();
                    // A placeholder with id 0 is prepended only to the object list, so it is one
                    // longer than the three plain lists. For two sources the object list has 3
                    // entries and the others 2, and index i in the name, id or stock list matches
                    // index i + 1 in the object list.
                    SourceBenur source = new SourceBenur();
                    source.setAsalBenurName("Pilih Benur");
                    source.setId(0);
                    newSourceBenurList.add(source);
                    List<String> sourceBenurNameList = new ArrayList<>();
                    List<Integer> sourceBenurIdList = new ArrayList<>();
                    List<Long> stokBenurList = new ArrayList<>();
                    for (SourceBenur sourceBenur : sourceBenurList) {
                        newSourceBenurList.add(sourceBenur);
                        sourceBenurNameList.add(sourceBenur.getAsalBenurName());
                        // The id list takes getAsalBenurId, while the placeholder above sets the
                        // separate id field through setId; names, ids and stocks are appended
                        // together, so they stay index-aligned with each other.
                        sourceBenurIdList.add(sourceBenur.getAsalBenurId());
                        stokBenurList.add(sourceBenur.getSisaBenur());
                    }

                    mView.onSuccessBenurRequest(newSourceBenurList, sourceBenurNameList, sourceBenurIdList, stokBenurList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SourceBenur>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads the seed origins for a site without any loading indicator. Server errors are only
     * logged and transport failures only printed, never passed to cInterface, and any exception
     * while handling the response, such as iterating a null body, is caught and printed.
     */
    public void getAsalBenur(Integer siteId) {

        mInteractor.getAsalBenur(siteId).enqueue(new Callback<List<Globals>>() {
            @Override
            public void onResponse(Call<List<Globals>> call, Response<List<Globals>> response) {
                try {

                    if (response.isSuccessful()) {
                        List<Globals> sourceBenurList = response.body();

                        List<Globals> newSourceBenurList = new ArrayList<>();
                        // An empty Globals with default field values is prepended to the object
                        // list only, giving the same one-position offset against the name and id
                        // lists as in getBenur.
                        Globals source = new Globals();
                        newSourceBenurList.add(source);
                        List<String> sourceBenurNameList = new ArrayList<>();
                        List<Integer> sourceBenurIdList = new ArrayList<>();
                        for (Globals sourceBenur : sourceBenurList) {
                            newSourceBenurList.add(sourceBenur);
                            sourceBenurNameList.add(sourceBenur.getSettingsName());
                            sourceBenurIdList.add(sourceBenur.getSettingsId());
                        }
                        mView.onSuccessAsalBenurRequest(newSourceBenurList, sourceBenurNameList, sourceBenurIdList);

                    } else {
                        Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Globals>> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Asks the server for the stocking density of a pond for a given seed count and hands the view
     * its density_m2 value as a string. Non-2xx responses produce no callback at all, exceptions
     * while reading the body are printed, and only transport failures reach cInterface.
     */
    public void calcDensity(int pondId, long totalSeed) {

        mInteractor.calcDensity(pondId, totalSeed).enqueue(new Callback<CalcDensityResponse>() {
            @Override
            public void onResponse(Call<CalcDensityResponse> call, Response<CalcDensityResponse> response) {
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
            public void onFailure(Call<CalcDensityResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });

    }

    /**
     * Follows the calcDensity pattern for a weight and a seed count; the view receives getKg()
     * unchanged, and non-2xx responses again produce no callback.
     */
    public void calcWeight(double weight, long totalSeed) {

        mInteractor.calcWeight(weight, totalSeed).enqueue(new Callback<CalcWeightResponse>() {
            @Override
            public void onResponse(Call<CalcWeightResponse> call, Response<CalcWeightResponse> response) {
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
            public void onFailure(Call<CalcWeightResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Fetches one site with its ponds and stamps every pond with the site's id before passing the
     * whole SitesResponse to the view, so code that later holds a single pond can read its parent
     * site.
     */
    public void getSiteById(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                // Any exception while handling the response, including a failed error-body read,
                // is discarded here without a message.
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        // A missing pond list is replaced by an empty one only for the size check;
                        // the response itself still carries null, so the view receives a site
                        // whose getPonds() may be null.
                        List<PondOnSites> pondOnSitesList;
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }

                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pond : sitesResponse.getPonds()) {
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
                // On transport failure only the loading indicator is hidden; no message reaches
                // cInterface or the view.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Updates a seed document by its own id; success is signalled with the same onSuccessRequest
     * used after creation, so the view cannot tell the two apart from the callback alone.
     */
    public void updateDataBenur(Integer id, BenurUpdateRequest benurUpdateRequest) {
        cInterface.showProgressLoading();
        mInteractor.updateBenurDoc(id, benurUpdateRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessRequest();
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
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
     * Overload that identifies the document by pond and period and sends a full BenurDocRequest;
     * it reports success through onSuccessUpdateDataRequest instead, which lets the view tell this
     * path apart from the id-based update.
     */
    public void updateDataBenur(Integer pondId, Integer periode, BenurDocRequest benurUpdateRequest) {
        cInterface.showProgressLoading();
        mInteractor.updateBenurDoc(pondId, periode, benurUpdateRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessUpdateDataRequest();
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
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
     * Loads seed scores for a site and setting; it differs from getScoreLocation only in the first
     * argument to getSeedsScoreCentralLocation (1 here, 2 there) and in the view callback it
     * feeds.
     */
    public void getScoreCentral(Integer siteId, int settingId) {
        cInterface.showProgressLoading();
        mInteractor.getSeedsScoreCentralLocation(1, settingId, siteId).enqueue(new Callback<List<SeedsScore>>() {
            @Override
            public void onResponse(Call<List<SeedsScore>> call, Response<List<SeedsScore>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SeedsScore> seedsScoreList = response.body();
                    // Names and ids are filled in the same loop, so index i in both lists
                    // describes the same SeedsScore; no placeholder is added here, unlike
                    // getBenur.
                    List<String> scoreCentralNameList = new ArrayList<>();
                    List<Integer> scoreCentralIdList = new ArrayList<>();
                    for (SeedsScore seedsScore : seedsScoreList) {
                        scoreCentralNameList.add(seedsScore.getSeeds_score_name());
                        scoreCentralIdList.add(seedsScore.getSeeds_score_id());
                    }
                    mView.onSuccessScoreCentralRequest(scoreCentralNameList, scoreCentralIdList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SeedsScore>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Counterpart of getScoreCentral with 2 as the first argument; its two lists share the same
     * index alignment and go to onSuccessScoreLocationRequest.
     */
    public void getScoreLocation(Integer siteId, int settingId) {
        cInterface.showProgressLoading();
        mInteractor.getSeedsScoreCentralLocation(2, settingId, siteId).enqueue(new Callback<List<SeedsScore>>() {
            @Override
            public void onResponse(Call<List<SeedsScore>> call, Response<List<SeedsScore>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SeedsScore> seedsScoreList = response.body();
                    List<String> scoreLocationNameList = new ArrayList<>();
                    List<Integer> scoreLocationIdList = new ArrayList<>();
                    for (SeedsScore seedsScore : seedsScoreList) {
                        scoreLocationNameList.add(seedsScore.getSeeds_score_name());
                        scoreLocationIdList.add(seedsScore.getSeeds_score_id());
                    }
                    mView.onSuccessScoreLocationRequest(scoreLocationNameList, scoreLocationIdList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SeedsScore>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads seed PCR entries, passing the leading 1 and the final null straight to getSeedsPcr;
     * getScorePcrLocation repeats this with 2 and a different view callback.
     */
    public void getScorePcr(Integer siteId, int settingId) {
        cInterface.showProgressLoading();
        mInteractor.getSeedsPcr(1, settingId, siteId, null).enqueue(new Callback<List<SeedsPcr>>() {
            @Override
            public void onResponse(Call<List<SeedsPcr>> call, Response<List<SeedsPcr>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SeedsPcr> seedsPcrList = response.body();
                    List<String> scorePcrNameList = new ArrayList<>();
                    List<Integer> scorePcrIdList = new ArrayList<>();
                    List<Integer> scorePcrDetailIdList = new ArrayList<>();
                    List<String> scorePcrResultList = new ArrayList<>();
                    // Four lists are filled in one pass, so the label, id, detail id and result
                    // string at any index all come from the same SeedsPcr.
                    for (SeedsPcr seedsPcr : seedsPcrList) {
                        scorePcrNameList.add(seedsPcr.getSeeds_pcr_label());
                        scorePcrIdList.add(seedsPcr.getSeeds_pcr_id());
                        scorePcrDetailIdList.add(seedsPcr.getSeeds_pcr_detail_id());
                        scorePcrResultList.add(seedsPcr.getPcr_result_string());
                    }
                    mView.onSuccessScorePcrRequest(scorePcrNameList, scorePcrIdList, scorePcrDetailIdList, scorePcrResultList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SeedsPcr>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Same as getScorePcr except for the leading argument 2 and delivery through
     * onSuccessScorePcrLocationRequest.
     */
    public void getScorePcrLocation(Integer siteId, int settingId) {
        cInterface.showProgressLoading();
        mInteractor.getSeedsPcr(2, settingId, siteId, null).enqueue(new Callback<List<SeedsPcr>>() {
            @Override
            public void onResponse(Call<List<SeedsPcr>> call, Response<List<SeedsPcr>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SeedsPcr> seedsPcrList = response.body();
                    List<String> scorePcrNameList = new ArrayList<>();
                    List<Integer> scorePcrIdList = new ArrayList<>();
                    List<Integer> scorePcrDetailIdList = new ArrayList<>();
                    List<String> scorePcrResultList = new ArrayList<>();
                    for (SeedsPcr seedsPcr : seedsPcrList) {
                        scorePcrNameList.add(seedsPcr.getSeeds_pcr_label());
                        scorePcrIdList.add(seedsPcr.getSeeds_pcr_id());
                        scorePcrDetailIdList.add(seedsPcr.getSeeds_pcr_detail_id());
                        scorePcrResultList.add(seedsPcr.getPcr_result_string());
                    }
                    mView.onSuccessScorePcrLocationRequest(scorePcrNameList, scorePcrIdList, scorePcrDetailIdList, scorePcrResultList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SeedsPcr>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}
