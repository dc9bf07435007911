/*
 * Loads lookup data for a benur scoring form and saves scoring records. Each public network method
 * starts an asynchronous Retrofit call through a LabInteractor built from the service that
 * CommonInterface provides, and reports the outcome to an InputSkoringBenurView. Site, asal benur,
 * sample kind and category results are turned into parallel name and id lists before they reach
 * the view, and the site and category lists are narrowed by the signed-in user's role rank and
 * site id from PreferenceManager. getFieldOptionByParameterName works locally on a field option
 * list the view already got from getFieldScoreOption. Create and update wrap their calls in
 * CommonInterface progress loading and send errors to its onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur.input;

import android.util.Log;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.lab.skoring.SkoringBenurRequest;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.lab.JenisSampel;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.Field;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.FieldScoreOption;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.Option;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.LabInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputSkoringBenurPresenter {

    private CommonInterface cInterface;
    private InputSkoringBenurView mView;
    private LabInteractor mInteractor;

    public InputSkoringBenurPresenter(CommonInterface cInterface, InputSkoringBenurView view){
        this.mView = view;
        this.cInterface = cInterface;
        // The interactor is built once, so cInterface must already supply its service when the
        // presenter is constructed.
        mInteractor = new LabInteractor(this.cInterface.getService());
    }

    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()) {

                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();

                    // Role rank 1, and role rank 3 with no site id, both get every site. Any other
                    // user gets at most their own site, and an empty list if no id matches.
                    // Example: a rank 2 user with site id 5 gets only the site whose id is 5.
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
                        // only the user's own site
                        for (SitesResponse response : sitesResponseList) {
                            // equals on the boxed Integer ids compares values, which == would not
                            // do reliably for ids outside the small cached range; break keeps only
                            // the first match.
                            if (response.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                                break;
                            }
                        }
                    }
                    // The name and id lists are filled in the same order, so index i in one
                    // belongs with index i in the other.
                    mView.onSuccessRequestSite(siteNameList, siteIdList);

                }else{
                    // A non-success site response is reported through the same failure callback
                    // that the asal benur lookup uses.
                    mView.onFailureAsalBenurRequest();
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                mView.onFailureAsalBenurRequest();
            }
        });
    }

    public void getAsalBenur(Integer siteId) {
        mInteractor.getAsalBenur(siteId).enqueue(new Callback<List<Globals>>() {
            @Override
            public void onResponse(Call<List<Globals>> call, Response<List<Globals>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Globals> sourceBenurList = response.body();
                        List<Globals> newSourceBenurList = new ArrayList<>();
                        // An empty Globals goes at index 0 of the object list but not into the
                        // name and id lists. For n sources the object list holds n+1 entries and
                        // the name list n, so position p in the name list matches p+1 in the
                        // object list.
                        newSourceBenurList.add(new Globals());
                        List<String> sourceBenurNameList = new ArrayList<>();
                        List<Integer> sourceBenurIdList = new ArrayList<>();

                        for (Globals sourceBenur : sourceBenurList) {
                            newSourceBenurList.add(sourceBenur);
                            sourceBenurNameList.add(sourceBenur.getSettingsName());
                            sourceBenurIdList.add(sourceBenur.getSettingsId());
                        }
                        mView.onSuccessAsalBenurRequest(newSourceBenurList, sourceBenurNameList, sourceBenurIdList);
                    } else {
                        mView.onFailureAsalBenurRequest();
                        // The view is told of the failure before the error body is read; if
                        // reading it throws, the catch below only prints the trace.
                        Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Globals>> call, Throwable t) {
                t.printStackTrace();
                mView.onFailureAsalBenurRequest();
            }
        });
    }

    public void getJenisSampelList() {
        mInteractor.getJenisSampelList().enqueue(new Callback<List<JenisSampel>>() {
            @Override
            public void onResponse(Call<List<JenisSampel>> call, Response<List<JenisSampel>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<JenisSampel> jenisSampelList = response.body();
                        List<String> jenisSampelNameList = new ArrayList<>();
                        List<Integer> jenisSampelIdList = new ArrayList<>();

                        for (JenisSampel jenisSampel : jenisSampelList) {
                            // Only kinds whose name equals Benur, ignoring case, are kept. A null
                            // name would throw into the catch below, and the view would then get
                            // no callback.
                            if(jenisSampel.getKategoriName().equalsIgnoreCase("Benur")){

                                jenisSampelNameList.add(jenisSampel.getKategoriName());
                                jenisSampelIdList.add(jenisSampel.getKategoriId());
                            }
                        }
                        mView.onSuccessJenisSampelRequest(jenisSampelNameList, jenisSampelIdList);
                    } else {
                        mView.onFailureAsalBenurRequest();
                        Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
                t.printStackTrace();
                mView.onFailureAsalBenurRequest();
            }
        });
    }

    public void getFieldScoreOption(){

        // The indicator is shown before the call is queued, and each callback hides it again.
        mView.showFieldScoreOptionLoading();

        mInteractor.getFieldScoreOption().enqueue(new Callback<List<FieldScoreOption>>() {
            @Override
            public void onResponse(Call<List<FieldScoreOption>> call, Response<List<FieldScoreOption>> response) {
                try {
                    if(response.isSuccessful()){
                        List<FieldScoreOption> fieldScoreOptionList = response.body();
                        mView.onSuccessFieldScoreOptionRequest(fieldScoreOptionList);
                    }else{
                        mView.onFailureFieldScoreOptionRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits after the try block, so the indicator is hidden even when handling the
                // body throws.
                mView.hideFieldScoreOptionLoading();
            }

            @Override
            public void onFailure(Call<List<FieldScoreOption>> call, Throwable t) {
                mView.hideFieldScoreOptionLoading();
                mView.onFailureFieldScoreOptionRequest();
                t.printStackTrace();
            }
        });
    }

    public void getKategoriList() {
        mInteractor.getKategoriList().enqueue(new Callback<List<JenisSampel>>() {
            @Override
            public void onResponse(Call<List<JenisSampel>> call, Response<List<JenisSampel>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<JenisSampel> kategoriList = response.body();
                        List<Integer> kategoriIdList = new ArrayList<>();
                        List<String> kategoriNameList = new ArrayList<>();

                        // This uses the same role rule as the site list: rank 1, or rank 3 without
                        // a site id, sees every category. Everyone else gets the single filtered
                        // entry below, or an empty list.
                        if (PreferenceManager.getUser().getRoleRank() == 1) {

                            for (JenisSampel kategori : kategoriList) {
                                kategoriIdList.add(kategori.getKategoriId());
                                kategoriNameList.add(kategori.getKategoriName());
                            }

                        } else if (PreferenceManager.getUser().getRoleRank() == 3
                                && PreferenceManager.getUser().getSiteId() == null) {

                            for (JenisSampel kategori : kategoriList) {
                                kategoriIdList.add(kategori.getKategoriId());
                                kategoriNameList.add(kategori.getKategoriName());
                            }

                        } else {

                            // only the first category whose name contains "lokasi"
                            for (JenisSampel kategori : kategoriList) {
                                if (kategori.getKategoriName().toLowerCase().contains("lokasi")) {
                                    kategoriIdList.add(kategori.getKategoriId());
                                    kategoriNameList.add(kategori.getKategoriName());
                                    break;
                                }
                            }
                        }
                        mView.onSuccessKategoriListRequest(kategoriIdList, kategoriNameList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
                // Failures are only printed here and the view gets no callback; a non-success
                // response above is dropped the same way.
                t.printStackTrace();
            }
        });
    }

    /**
     * Runs synchronously on the given list. For each entry whose parameter name matches, options
     * from fields with a parameter label go into the parameter lists and options from fields with
     * a metode label go into the metode lists, and then the view is called.
     */
    public void getFieldOptionByParameterName(List<FieldScoreOption> fieldScoreOptionList, String parameterName){
        Log.d("TAG", "getFieldOptionByParameterName: " + parameterName);
        // The lists are created once, outside the loop. If two entries share the name, the second
        // callback also receives the first entry's options: with 2 options and then 3 options, the
        // second call gets 5 labels.
        List<String> labelParameterList = new ArrayList<>();
        List<String> valueParameterList = new ArrayList<>();
        List<String> labelMetodeList = new ArrayList<>();
        List<String> valueMetodeList = new ArrayList<>();
        List<Boolean> defaultMetodeList = new ArrayList<>();
        for(FieldScoreOption fieldScoreOption : fieldScoreOptionList){
            // equals is called on the entry's name, so a null parameterName matches no entry.
            if(fieldScoreOption.getSeedsScoreParameter().equals(parameterName)){
                for(Field field : fieldScoreOption.getFields()){
                    // The two checks are separate ifs, so a field with both labels adds its
                    // options to both groups.
                    if(field.getLabelFieldParameter() != null && field.getOption() != null){
                        // Each option adds one label and one value, which keeps the two parameter
                        // lists the same length.
                        for(Option option : field.getOption()){
                            labelParameterList.add(option.getLabel());
                            valueParameterList.add(option.getValueParameter());
                        }

                    } if(field.getLabelFieldMetode() != null && field.getOption() != null){
                        for(Option option : field.getOption()){
                            labelMetodeList.add(option.getLabelMetode());
                            valueMetodeList.add(option.getValueMetode());
                            defaultMetodeList.add(option.getDefaultMetode());
                        }

                    }
                }
                // The view is called once for each matching entry; when nothing matches, it gets
                // no callback.
                mView.onFieldByParameterNameResult(
                        fieldScoreOption.getSeedsScoreParameter(),
                        fieldScoreOption.getSeedsScoreParameterId(),
                        labelParameterList,
                        valueParameterList,
                        labelMetodeList,
                        valueMetodeList,
                        defaultMetodeList
                );
            }
        }
    }

    public void createSkoringBenur(SkoringBenurRequest skoringBenurRequest){

        // Progress is shown before the call is queued, and each callback hides it before reporting
        // the outcome.
        cInterface.showProgressLoading();

        mInteractor.createSkoringBenur(skoringBenurRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessCreateSkoringBenur();
                    } else {
                        // Create cleans the error body with getCleanResponseError before
                        // extracting the message, while update passes the raw body.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // A network failure passes the throwable's message, which can be null, straight to
                // onFailureRequest.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Follows the same flow as createSkoringBenur, but sends the record id with the request and
     * reports success through onSuccessUpdatedSkoringBenur.
     */
    public void updateSkoringBenur(Integer id, SkoringBenurRequest skoringBenurRequest){

        cInterface.showProgressLoading();

        mInteractor.updateSkoringBenur(id, skoringBenurRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();

                try {
                    if(response.isSuccessful()){
                        mView.onSuccessUpdatedSkoringBenur();
                    }else{
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}
