/*
 * Loads the PCR lab screen's data through a LabInteractor and passes each result to a PcrView. The
 * LabInteractor is built from the service that the CommonInterface supplies. Each public method
 * queues one asynchronous Retrofit call and reports back only from that call's callback, so
 * results arrive after the method has returned. The site list is filtered by the logged-in user
 * read from PreferenceManager. The PCR list and delete requests show a loading indicator before
 * the call and hide it in both callbacks, and delete server errors are sent to
 * CommonInterface.onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr;

import android.util.Log;

import com.google.gson.Gson;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.lab.JenisSampel;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedPcrBenurResponse;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedsPcrBenur;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.LabInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PcrPresenter {
    /**
     * mView receives the screen results, and cInterface supplies the network service plus the
     * shared progress and error callbacks.
     */
    private PcrView mView;
    private CommonInterface cInterface;
    private LabInteractor mInteractor;

    public PcrPresenter(CommonInterface cInterface, PcrView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is created once per presenter from cInterface.getService(), so cInterface
        // must already be able to supply a service when the presenter is constructed.
        mInteractor = new LabInteractor(cInterface.getService());
    }

    /**
     * Builds two lists that line up by index, site names and site ids, so that index i in one list
     * matches index i in the other.
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponse) {
                if (sitesResponse.isSuccessful()) {
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    List<SitesResponse> sitesResponseList = sitesResponse.body();

                    // A user with role rank 1 gets every returned site; for example, sites A (id
                    // 1) and B (id 2) give names [A, B] and ids [1, 2].
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3
                            && PreferenceManager.getUser().getSiteId() == null) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else {
                        // Only the user's own site
                        for (SitesResponse response : sitesResponseList) {
                            // Integer.equals compares by value. The break keeps only the first
                            // match. If no site matches, or the user's site id is null, both lists
                            // stay empty and the view still receives onSuccessRequestSite.
                            if (response.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                                break;
                            }
                        }
                    }
                    mView.onSuccessRequestSite(siteNameList, siteIdList);
                } else
                    mView.onFailureSiteRequest();

            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                mView.onFailureSiteRequest();
            }
        });
    }

    /**
     * position is not used in the request; it is passed back to the view unchanged so the view can
     * remove that row.
     */
    public void deletePcr(Integer id, int position) {
        mView.showLoadingDelete();
        mInteractor.deletePcr(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading indicator is hidden before the result is checked, so it closes on
                // success and on server error alike.
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        // The error body is read as a string, cleaned, and then turned into a
                        // message. Any exception while reading it is caught below and only
                        // printed.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                // On a network failure the message is printed as a JSON string and also forwarded
                // to the shared error callback.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Fetches PCR records for the given site and sample type id while the shared progress loading
     * indicator is shown.
     */
    public void getPcr(Integer siteId, Integer jenisSampelIdSelected) {
        cInterface.showProgressLoading();
        mInteractor.getListSeedsPcr(siteId, jenisSampelIdSelected).enqueue(new Callback<SeedPcrBenurResponse>() {
            @Override
            public void onResponse(Call<SeedPcrBenurResponse> call, Response<SeedPcrBenurResponse> response) {
                // Progress is hidden first so that it ends whatever the outcome; an unsuccessful
                // response then calls neither view method.
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SeedPcrBenurResponse seedPcrBenurResponse = response.body();
                        List<SeedsPcrBenur> seedsPcrBenurList = seedPcrBenurResponse.getSeedsPcrBenurList();

                        // A non-empty list goes to onSuccessPcrRequest and an empty one goes to
                        // onEmptyPcrBenurRequest. A null body or list throws here and is only
                        // printed.
                        if (seedsPcrBenurList.size() > 0)
                            mView.onSuccessPcrRequest(seedsPcrBenurList);
                        else
                            mView.onEmptyPcrBenurRequest();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SeedPcrBenurResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the same interactor request as getPcr, handles the result the same way, and reports
     * through the same view methods.
     */
    public void getPcrAir(Integer siteId, Integer jenisSampelIdSelected) {
        cInterface.showProgressLoading();
        mInteractor.getListSeedsPcr(siteId, jenisSampelIdSelected).enqueue(new Callback<SeedPcrBenurResponse>() {
            @Override
            public void onResponse(Call<SeedPcrBenurResponse> call, Response<SeedPcrBenurResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SeedPcrBenurResponse seedPcrBenurResponse = response.body();
                        List<SeedsPcrBenur> seedsPcrBenurList = seedPcrBenurResponse.getSeedsPcrBenurList();
                        if (seedsPcrBenurList.size() > 0)
                            mView.onSuccessPcrRequest(seedsPcrBenurList);
                        else
                            mView.onEmptyPcrBenurRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SeedPcrBenurResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the sample types with no loading indicator and turns them into name and id lists that
     * line up by index, taken from each entry's kategori name and id.
     */
    public void getJenisSampelList() {
        mInteractor.getJenisSampelList().enqueue(new Callback<List<JenisSampel>>() {
            @Override
            public void onResponse(Call<List<JenisSampel>> call, Response<List<JenisSampel>> response) {
                try {
                    // On a non-successful response only a debug log of the parsed error is
                    // written, and the view is not called.
                    if (response.isSuccessful()) {
                        List<JenisSampel> jenisSampelList = response.body();
                        List<String> jenisSampelNameList = new ArrayList<>();
                        List<Integer> jenisSampelIdList = new ArrayList<>();
                        for (JenisSampel jenisSampel : jenisSampelList) {
                            jenisSampelNameList.add(jenisSampel.getKategoriName());
                            jenisSampelIdList.add(jenisSampel.getKategoriId());
                        }
                        mView.onSuccessJenisSampelRequest(jenisSampelNameList, jenisSampelIdList);
                    } else
                        Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
                // A network failure is only printed, so the view receives no callback.
                t.printStackTrace();
            }
        });
    }
}
