/*
 * Handles the network side of the anco input screen. It loads the site with its ponds, the anco
 * grade list and a pond's anco list, and it sends create and update requests. Each method enqueues
 * a Retrofit call from BudidayaInteractor and, on a successful HTTP status, passes the parsed
 * result to InputBudidayaAncoView; an error status is turned into a message and reported through
 * CommonInterface. The site, create and update calls show a progress indicator and hide it on both
 * response and failure, while the two list loads show none.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoRequst;
import id.garrero.maxmar.component.network.response.budidaya.anco.GradeAnco;
import id.garrero.maxmar.component.network.response.budidaya.anco.PondAncoGlobal;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputBudidayaAncoPresenter {

    private InputBudidayaAncoView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public InputBudidayaAncoPresenter(CommonInterface cInterface, InputBudidayaAncoView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is built from the service that CommonInterface supplies, so cInterface
        // must be non-null and ready when the presenter is created.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getSiteById(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                // Hidden before any parsing, so the indicator goes away even if the handling below
                // throws.
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is treated as an empty one.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }
                        // Copies the site's id onto each pond, so the ponds passed on still know
                        // their site; for example, site 7 with ponds A and B leaves both ponds
                        // with siteId 7.
                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pond : sitesResponse.getPonds()) {
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }
                        // Passes the response itself, which now carries the updated ponds.
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        // The error body is read as a string, and MethodUtil.getErrorResponse
                        // turns it into the message that is reported.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                // On a transport failure only the indicator is hidden; the view receives no
                // callback.
                cInterface.hideProgresLoading();
            }
        });
    }

    public void getGradeAnco() {
        mInteractor.getGradeAncoList().enqueue(new Callback<List<GradeAnco>>() {
            @Override
            public void onResponse(Call<List<GradeAnco>> call, Response<List<GradeAnco>> response) {
                try {
                    if (response.isSuccessful()) {
                        // Ids and names go into two parallel lists in server order, so index i in
                        // both refers to the same grade; for example, grades (1,"A") and (2,"B")
                        // give ids [1,2] and names ["A","B"].
                        List<Integer> gradeIdList = new ArrayList<>();
                        List<String> gradeNameList = new ArrayList<>();
                        List<GradeAnco> gradeAncoList = response.body();
                        if (gradeAncoList.size() > 0) {
                            for (GradeAnco gradeAnco : gradeAncoList) {
                                gradeIdList.add(gradeAnco.getGradeId());
                                gradeNameList.add(gradeAnco.getGradeName());
                            }
                        }
                        // An empty server list still reaches the view, as two empty lists.
                        mView.onSuccessGradeRequest(gradeNameList, gradeIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<List<GradeAnco>> call, Throwable t) {
                // This call showed no progress indicator, so there is nothing to hide.
                t.printStackTrace();
            }
        });
    }

    /**
     * Same shape as getGradeAnco, for the pond anco ids and names of the given pond.
     */
    public void getPondAncoList(Integer pondId) {
        // Unlike getSiteById, this call shows no progress indicator, and transport failures are
        // only printed.
        mInteractor.getPondAncoList(pondId).enqueue(new Callback<List<PondAncoGlobal>>() {
            @Override
            public void onResponse(Call<List<PondAncoGlobal>> call, Response<List<PondAncoGlobal>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Integer> pondAncoIdList = new ArrayList<>();
                        List<String> pondAncoNameList = new ArrayList<>();
                        List<PondAncoGlobal> pondAncoList = response.body();
                        if (pondAncoList.size() > 0) {
                            for (PondAncoGlobal pondAnco : pondAncoList) {
                                pondAncoIdList.add(pondAnco.getPondAncoId());
                                pondAncoNameList.add(pondAnco.getPondAncoName());
                            }
                        }
                        mView.onSuccessPondAncoRequest(pondAncoNameList, pondAncoIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<List<PondAncoGlobal>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void createCultivationAnco(CultivationAncoRequst ancoRequst) {
        cInterface.showProgressLoading();
        mInteractor.createBudidayaAnco(ancoRequst).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // Success carries no data to the view; the response body is not read.
                        mView.onSuccessRequest();
                    } else {
                        // For writes, the error body first goes through getCleanResponseError, and
                        // the cleaned text is printed before the message is extracted from it.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        System.out.println(json);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Same flow as createCultivationAnco, but it targets the record with budidayaAncoId and
     * reports success through onSuccessUpdatedRequest.
     */
    public void updateBudidayaAnco(Integer budidayaAncoId, CultivationAncoRequst ancoRequst) {
        cInterface.showProgressLoading();
        mInteractor.updateBudidayaAnco(budidayaAncoId, ancoRequst).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessUpdatedRequest();
                    } else {
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        System.out.println(json);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

}
