/*
 * Runs the treatment input screen's network calls. Each public method gets a Retrofit call from a
 * BudidayaInteractor built over the CommonInterface's service, enqueues it, and passes the result
 * to the InputTreatmentView or an error message to the CommonInterface. Every method except
 * getSaprotamList shows the shared progress indicator first and hides it in both onResponse and
 * onFailure. Transport failures are only printed, so in that case the view gets no callback.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.network.response.CalcPpmTreatmentResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputTreatmentPresenter {
    private InputTreatmentView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    /**
     * The interactor is built once from cInterface.getService(), so that service must already be
     * available when the presenter is constructed.
     */
    public InputTreatmentPresenter(CommonInterface cInterface, InputTreatmentView view) {
        this.mView = view;
        this.cInterface = cInterface;
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Posts a new treatment; an HTTP success calls onSuccessRequest and never reads the body.
     */
    public void createTreatment(TreatmentRequest treatmentRequest) {
        cInterface.showProgressLoading();
        mInteractor.createTreatmentBudidaya(treatmentRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()) {
                        mView.onSuccessRequest();
                    } else {
                        // Gson.toJson on a String produces a JSON string literal, so a body such
                        // as {"a":1} reaches getErrorResponse as "{\"a\":1}" with quotes and
                        // escapes.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(new Gson().toJson(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as createTreatment, but it targets the record with this id and reports success
     * through onSuccessUpdatedRequest.
     */
    public void updateTreatment(Integer id, TreatmentRequest treatmentRequest) {
        cInterface.showProgressLoading();
        mInteractor.updateTreatment(id, treatmentRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()) {
                        mView.onSuccessUpdatedRequest();
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(new Gson().toJson(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * The view gets the weight passed in here, not a value from the response, together with the
     * ppm the server returns.
     */
    public void calcPpmTreatment(Integer pondId, Double weight, String inputDate, Integer cycle, int category) {
        cInterface.showProgressLoading();;

        mInteractor.calcPpmTreatment(pondId, weight, inputDate, cycle, category).enqueue(new Callback<CalcPpmTreatmentResponse>() {
            @Override
            public void onResponse(Call<CalcPpmTreatmentResponse> call, Response<CalcPpmTreatmentResponse> response) {
                cInterface.hideProgresLoading();

                try {
                    if(response.isSuccessful()) {
                        CalcPpmTreatmentResponse calcPpmTreatmentResponse = response.body();

                        // The ppm goes through its toString into a BigDecimal and then to double,
                        // so "0.5" gives 0.5. A null body or ppm throws here, and the catch below
                        // only prints it.
                        BigDecimal decimal = new BigDecimal(calcPpmTreatmentResponse.getPpm().toString());

                        mView.onSuccessCalcPpmRequest(weight, decimal.doubleValue());

                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(new Gson().toJson(response.errorBody().string())));
                    }
                } catch (Exception e) {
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
     * Differs from getSite only in the interactor call. Both tag each pond with its site id before
     * handing the site to the view.
     */
    public void getSiteById(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();

                        // The list defaults to empty, so a null ponds list skips the loop instead
                        // of throwing.
                        List<PondOnSites> list = new ArrayList<>();
                        if(sitesResponse.getPonds() != null) {
                            list = sitesResponse.getPonds();
                        }

                        if(list.size() > 0) {
                            for(PondOnSites ps : sitesResponse.getPonds()) {
                                // Each pond carries its parent site's id, so later code can find
                                // the site from the pond alone.
                                ps.setSiteId(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        // Unlike create and update, the raw error body string goes to
                        // getErrorResponse without Gson wrapping.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the create, update and ppm callbacks, a caught exception is also
                    // reported to the user here.
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void getLastDataCultivationTreatment(int pondId, int cultId) {
        cInterface.showProgressLoading();
        mInteractor.getLastDataCultivationTreatment(pondId, cultId).enqueue(new Callback<LastDataBudidayaTreatment>() {
            @Override
            public void onResponse(Call<LastDataBudidayaTreatment> call, Response<LastDataBudidayaTreatment> response) {
                cInterface.hideProgresLoading();

                try {
                    if (response.isSuccessful()) {
                        // A non-success response is ignored with no error shown, so the view keeps
                        // whatever it already displays.
                        mView.onSuccessLastDataRequest(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LastDataBudidayaTreatment> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Shows no progress indicator, and a transport failure is only printed.
     */
    public void getSaprotamList(Integer siteId) {
        mInteractor.getSaprotamList(siteId).enqueue(new Callback<List<CultivationFeedSaprotamDetail>>() {
            @Override
            public void onResponse(Call<List<CultivationFeedSaprotamDetail>> call, Response<List<CultivationFeedSaprotamDetail>> response) {
                try {
                    if(response.isSuccessful()) {
                        List<CultivationFeedSaprotamDetail> feedSaprotamDetailList = response.body();

                        // A null body throws NullPointerException here, which is caught and
                        // printed. An empty list calls onEmptySaprotam instead.
                        if(feedSaprotamDetailList.size() > 0) {
                            List<String> saprotamNameList = new ArrayList<>();
                            // Index 0 of both lists is a prompt entry with id 0, so the two lists
                            // stay aligned. For items A (id 7) and B (id 9), the names are
                            // [prompt, A, B] and the ids are [0, 7, 9].
                            saprotamNameList.add("--Pilih Saprotam--");
                            List<Integer> saprotamIdList = new ArrayList<>();
                            saprotamIdList.add(0);

                            for(CultivationFeedSaprotamDetail detail : feedSaprotamDetailList) {
                                saprotamNameList.add(detail.getSaprotamName());
                                saprotamIdList.add(detail.getSapotramId());
                            }

                            mView.onSuccessSaprotamRequest(saprotamIdList, saprotamNameList);
                        } else {
                            mView.onEmptySaprotam();
                        }
                    } else {
                        // The error body is passed through getCleanResponseError before
                        // getErrorResponse, unlike the other error paths.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<CultivationFeedSaprotamDetail>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same handling as getSiteById, but the request goes through getSite.
     */
    public void getSite(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSite(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();

                        List<PondOnSites> list = new ArrayList<>();
                        if(sitesResponse.getPonds() != null) {
                            list = sitesResponse.getPonds();
                        }

                        if(list.size() > 0) {
                            for(PondOnSites ps : sitesResponse.getPonds()) {
                                ps.setSiteId(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }
}
