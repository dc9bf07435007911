/*
 * Runs the three lookups behind the water-source picker: the site list, one site with its ponds,
 * and the water-source list. Each is queued asynchronously through an interactor built from the
 * service the CommonInterface supplies. Results go to the DataBudidayaView callbacks, while
 * progress and errors go through the CommonInterface. The exception is the site lookup, which uses
 * the view's pond loading indicator instead of the full-screen progress. An unsuccessful HTTP
 * status reports the parsed error body, and a transport failure reports the throwable's message.
 */
package id.garrero.maxmar.modul.home.input.sumberair;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.log.DataBudidayaInteractor;
import id.garrero.maxmar.modul.log.DataBudidayaView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SumberAirPresenter {

    private CommonInterface cInterface;
    private DataBudidayaInteractor mInteractor;
    private DataBudidayaView mView;

    public SumberAirPresenter(CommonInterface cInterface, DataBudidayaView view) {
        mView = view;
        this.cInterface = cInterface;
        // getService is called here, so the CommonInterface must be able to supply the service as
        // soon as the presenter is constructed.
        mInteractor = new DataBudidayaInteractor(this.cInterface.getService());

    }

    public void getListSites() {
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                cInterface.hideProgresLoading();
                if (sitesResponseResponse.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();

                    // Role rank 1 lists every returned site, and so does rank 3 when the user has
                    // no site id. Every other user gets only their own stored site. For example, a
                    // rank 2 user with site id 7 gets the id list [7] and that site's name,
                    // whatever the server returned.
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else {
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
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
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void getListSumberAir(){
        cInterface.showProgressLoading();
        // The call carries no site or pond, so every pond choice repeats the same lookup.
        mInteractor.getSumberAir().enqueue(new Callback<List<SumberAirResponse>>() {
            @Override
            public void onResponse(Call<List<SumberAirResponse>> call, Response<List<SumberAirResponse>> response) {
                // Any exception here, such as from a null body, is printed and reported as a
                // failure. A non-successful response reports the error body.
                try {

                    cInterface.hideProgresLoading();
                    if (response.isSuccessful()){
                        List<Integer> sumberAirIdList = new ArrayList<>();
                        List<String> sumberAirNameList = new ArrayList<>();
                        List<SumberAirResponse> sumberAirResponseList = response.body();

                        for (SumberAirResponse r : sumberAirResponseList){
                            // Ids and names are added in pairs, so index i matches in both lists,
                            // as the activity's listener expects.
                            sumberAirIdList.add(r.getSumber_air_id());
                            sumberAirNameList.add(r.getSumber_air_name());
                        }

                        mView.onSuccessSumberAirRequest(sumberAirNameList, sumberAirIdList);

                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }

                } catch (Exception e){
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<SumberAirResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }



    public void getSiteById(int siteId) {
        // Uses the pond shimmer rather than the full-screen progress, so the dialog stays usable
        // while ponds load.
        mView.showPondLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hidePondLoading();
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }

                        // Stamps every pond with its parent site's id. A pond picked later in the
                        // activity therefore carries its site id when it is saved to preferences.
                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites response1 : sitesResponse.getPonds()) {
                                response1.setSiteId(sitesResponse.getId());
                            }
                        }

                        // The ponds travel inside sitesResponse, and the second argument is always
                        // a new empty list.
                        mView.onSuccessPondRequest(sitesResponse, new ArrayList<>());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                mView.hidePondLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}
