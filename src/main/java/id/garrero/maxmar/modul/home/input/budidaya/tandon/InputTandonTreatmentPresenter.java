/*
 * Runs the tank treatment screen's network calls. Each public method enqueues a Retrofit request
 * through a BudidayaInteractor built from the CommonInterface's service, and reports the result
 * asynchronously to the InputTandonTreatmentView. Every method except getSaprotamList shows the
 * shared progress indicator before enqueuing and hides it on both response and failure. Transport
 * failures are only printed, so the view hears nothing in that case. The methods keep no
 * per-request state, so their calls are independent and may overlap.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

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

public class InputTandonTreatmentPresenter {
    private BudidayaInteractor mInteractor;
    private CommonInterface cInterface;
    private InputTandonTreatmentView mView;

    /**
     * cInterface must be non-null with its service ready at construction time, because the
     * interactor is built here from getService.
     */
    public InputTandonTreatmentPresenter(CommonInterface cInterface, InputTandonTreatmentView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());

    }

    /**
     * On success this only notifies the view. On failure, the error body text is JSON-encoded with
     * Gson before MethodUtil.getErrorResponse turns it into the message shown through
     * onFailureRequest.
     */
    public void createTreatment(TreatmentRequest req) {
        cInterface.showProgressLoading();
        mInteractor.createTreatmentBudidaya(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessRequest();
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
     * A non-success response hides the progress indicator and does nothing else: no error is sent
     * to CommonInterface.
     */
    public void getLastDataCultivationTreatment(int pondId, int cultId) {
        cInterface.showProgressLoading();
        mInteractor.getLastDataCultivationTreatment(pondId, cultId).enqueue(new Callback<LastDataBudidayaTreatment>() {
            @Override
            public void onResponse(Call<LastDataBudidayaTreatment> call, Response<LastDataBudidayaTreatment> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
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
     * Before handing the site to the view, stamps every pond with the site's id, so each pond
     * carries the site it came from.
     */
    public void getSite(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSite(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is treated as empty, which skips the loop; the view
                        // still receives the response with its ponds left null.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }
                        if (pondOnSitesList.size() > 0) {
                            // Iterates getPonds() directly; this is reached only when the size is
                            // above zero, which means getPonds() was non-null.
                            for (PondOnSites pond : sitesResponse.getPonds())
                                pond.setSiteId(sitesResponse.getId());
                        }
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        // The error body text goes to getErrorResponse as is, without Gson
                        // encoding. Any exception in this handler, including a null success body,
                        // is caught with no output.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Follows the same flow as createTreatment, but targets an existing treatment by id and
     * reports through onSuccessUpdatedRequest.
     */
    public void updateTreatment(Integer id, TreatmentRequest req) {
        cInterface.showProgressLoading();
        mInteractor.updateTreatment(id, req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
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

    public void calcPpmTreatment(Integer pondId, Double weight, String date, Integer periodeSiklus) {
        cInterface.showProgressLoading();

        // A constant 2 is passed as the interactor's last argument; the other four values come
        // straight from the caller.
        mInteractor.calcPpmTreatment(pondId, weight, date, periodeSiklus, 2).enqueue(new Callback<CalcPpmTreatmentResponse>() {
            @Override
            public void onResponse(Call<CalcPpmTreatmentResponse> call, Response<CalcPpmTreatmentResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        CalcPpmTreatmentResponse body = response.body();

                        // The ppm passes through its toString into a BigDecimal and then back to
                        // double; for example, 1.5 becomes "1.5" and then 1.5 again. A null ppm or
                        // body throws here and is caught, so the view is not notified.
                        BigDecimal bigDecimal = new BigDecimal(body.getPpm().toString());

                        // The weight from the request is returned alongside the ppm, so the view
                        // can pair the result with the amount it asked about.
                        mView.onSuccessCalcPpmRequest(weight, bigDecimal.doubleValue());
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
     * Unlike the other methods, this one shows no progress indicator and logs transport failures
     * without telling the user.
     */
    public void getSaprotamList(Integer id) {
        mInteractor.getSaprotamList(id).enqueue(new Callback<List<CultivationFeedSaprotamDetail>>() {
            @Override
            public void onResponse(Call<List<CultivationFeedSaprotamDetail>> call, Response<List<CultivationFeedSaprotamDetail>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<CultivationFeedSaprotamDetail> data = response.body();
                        // An empty list goes to onEmptySaprotam; a null body throws on size() and
                        // is caught.
                        if (data.size() > 0) {
                            // Builds two parallel lists for a picker. Index 0 holds a placeholder
                            // label paired with id 0, and response item i lands at index i+1 in
                            // both lists. For example, items A and B give names [placeholder, A,
                            // B] and ids [0, idA, idB].
                            List<String> namaSaprotamList = new ArrayList<>();
                            namaSaprotamList.add("--Pilih Saprotam--");

                            List<Integer> saprotamIdList = new ArrayList<>();
                            saprotamIdList.add(0);

                            for (CultivationFeedSaprotamDetail item : data) {
                                namaSaprotamList.add(item.getSaprotamName());
                                saprotamIdList.add(item.getSapotramId());
                            }

                            mView.onSuccessSaprotamRequest(saprotamIdList, namaSaprotamList);
                        } else
                            mView.onEmptySaprotam();
                    } else {
                        // The error text is cleaned by getCleanResponseError before being parsed
                        // into a message.
                        String error = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(error));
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
}
