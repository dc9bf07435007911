/*
 * Loads the site list and one site's treatment data through TreatmentInteractor and reports the
 * results to the view. Each request shows the loading dialog before it is enqueued and hides it
 * first in both Retrofit callbacks. After that, a successful response goes to the view and any
 * other outcome goes to onFailureRequest, with either the server error text or an exception
 * message. The site list is narrowed according to the role rank of the user stored in
 * PreferenceManager.
 */
package id.garrero.maxmar.modul.home.input.treatment;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputPondTreatmentPresenter {

    private InputPondTreatmentView mView;
    private CommonInterface cInterface;
    private TreatmentInteractor mInteractor;

    public InputPondTreatmentPresenter(CommonInterface cInterface, InputPondTreatmentView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // One interactor is created from the activity's service and reused for every request.
        mInteractor = new TreatmentInteractor(cInterface.getService());
    }

    public void getListSites() {
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = response.body();
                    final List<String> siteNameList = new ArrayList<>();
                    final List<Integer> siteIdList = new ArrayList<>();

                    // Rank 1 gets every site in the response. Rank 3 gets every site only when no
                    // site is stored for the user, otherwise just the stored one. Any other rank
                    // gets only the stored site, whatever the server returned. Example: a rank 2
                    // user whose stored site id is 5 ends up with siteIdList [5] and one matching
                    // name.
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse item : sitesResponseList) {
                            siteNameList.add(item.getName());
                            siteIdList.add(item.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3) {
                        if (PreferenceManager.getUser().getSiteId() == null) {
                            for (SitesResponse item : sitesResponseList) {
                                siteNameList.add(item.getName());
                                siteIdList.add(item.getId());
                            }
                        } else {
                            // The id and the name are added together so both lists keep the same
                            // index for the same site.
                            siteIdList.add(PreferenceManager.getUser().getSiteId());
                            siteNameList.add(PreferenceManager.getUser().getSiteName());
                        }
                    } else {
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }

                    mView.onSuccessRequest(siteNameList, siteIdList);

                } else {
                    // The error body is read as text. If reading throws, the body object's
                    // toString is used instead, and MethodUtil.getErrorResponse turns the result
                    // into a message.
                    String errorBody;
                    try {
                        errorBody = response.errorBody().string();
                    } catch (IOException e) {
                        errorBody = response.errorBody().toString();
                    }
                    cInterface.onFailureRequest(MethodUtil.getErrorResponse(errorBody));
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Reached when the call could not complete, for example a network error, and
                // reports the throwable's message.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    public void getSiteTreatment(int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteTreatment(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();

                // The try covers a null body, a null pond list in the loop below, and the
                // IOException from reading the error body. Each of these is reported through
                // onFailureRequest with the exception message.
                try {
                    if (response.isSuccessful()) {

                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList =  sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }

                        // Only ponds with status 1 get the response's site id set on them.
                        // Example: ponds with statuses 1 and 0 leave only the first carrying the
                        // site id.
                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites item : sitesResponse.getPonds()) {
                                if (item.getStatus() == 1) item.setSiteId(sitesResponse.getId());
                            }
                        }

                            // The full response is passed on, and the view repeats the null check
                            // on its pond list.
                            mView.onSuccessPondRequest(sitesResponse);


                    } else {
                        // string() can throw IOException; the catch below reports it.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}
