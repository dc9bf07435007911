/*
 * Connects the create-pond screen to the backend through a SiteInteractor. It saves a new or
 * edited pond and loads the lookup data the form needs: pond types, pond kinds and three equipment
 * categories. Each method enqueues a Retrofit call. Results go to CreatePondView on success and to
 * CommonInterface on failure. Only the create and update calls show and hide the progress
 * indicator. The lookup loads call the view only for a successful, non-empty list, and they
 * swallow any exception thrown while reading the response.
 */
package id.garrero.maxmar.modul.home.sites.pond.create;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.network.response.pond.PondEquipment;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.SiteInteractor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePondPresenter {

    private CreatePondView mView;

    private CommonInterface cInterface;
    private SiteInteractor mInteractor;

    /**
     * The interactor is built once, from the service cInterface supplies at this moment; later
     * changes to that service are not picked up.
     */
    public CreatePondPresenter(CommonInterface cInterface, CreatePondView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new SiteInteractor(this.cInterface.getService());
    }

    public void createPond(PondRequest pondRequest){
        cInterface.showProgressLoading();

        mInteractor.createPond(pondRequest).enqueue(new Callback<PondResponse>() {
            @Override
            public void onResponse(Call<PondResponse> call, Response<PondResponse> response) {
                // The indicator is hidden before the response is examined, so it goes away even if
                // reading the error body throws.
                cInterface.hideProgresLoading();
                try{
                    if(response.isSuccessful()){
                        mView.onSuccessRequest();
                    }else {
                        // A non-2xx reply is read as a string and passed through
                        // MethodUtil.getErrorResponse; the result is shown via onFailureRequest.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                }catch (Exception e){
                    // If reading the error body fails, only the stack trace is printed and no
                    // failure callback fires.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PondResponse> call, Throwable t) {
                // onFailure covers network errors and calls that never produced a response; the
                // user sees Constant.DEFAULT_RESPONSE.
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * The category constant decides which equipment list the same endpoint returns for this site.
     */
    public void getAutoFeeder(Integer siteId){
        mInteractor.getPondEquipmentList(siteId, Constant.AUTO_FEEDER_EQUIPMENT_CATEGORY).enqueue(new Callback<List<PondEquipment>>() {
            @Override
            public void onResponse(Call<List<PondEquipment>> call, Response<List<PondEquipment>> response) {
                try{
                    if(response.isSuccessful()){
                        List<PondEquipment> pondEquipmentList = response.body();
                        // An empty list leaves the view untouched. A null body throws here, and
                        // the empty catch swallows it, so the view hears nothing.
                        if (pondEquipmentList.size() > 0){
                            mView.onSuccessRequestAutoFeeders(pondEquipmentList);
                        }
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<List<PondEquipment>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as getAutoFeeder, for the water pump category.
     */
    public void getWaterPump(Integer siteId){
        mInteractor.getPondEquipmentList(siteId, Constant.WATER_PUMP_EQUIPMENT_CATEGORY).enqueue(new Callback<List<PondEquipment>>() {
            @Override
            public void onResponse(Call<List<PondEquipment>> call, Response<List<PondEquipment>> response) {
                try{
                    if(response.isSuccessful()){
                        List<PondEquipment> pondEquipmentList = response.body();
                        if (pondEquipmentList.size() > 0){
                            mView.onSuccessRequestWaterPumps(pondEquipmentList);
                        }
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<List<PondEquipment>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as getAutoFeeder, for the water wheels category.
     */
    public void getWaterWheels(Integer siteId){
        mInteractor.getPondEquipmentList(siteId, Constant.WATER_WHEELS_EQUIPMENT_CATEGORY).enqueue(new Callback<List<PondEquipment>>() {
            @Override
            public void onResponse(Call<List<PondEquipment>> call, Response<List<PondEquipment>> response) {
                try{
                    if(response.isSuccessful()){
                        List<PondEquipment> pondEquipmentList = response.body();
                        if (pondEquipmentList.size() > 0){
                            mView.onSuccessRequestWaterWheels(pondEquipmentList);
                        }
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<List<PondEquipment>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Splits the pond types into two index-aligned lists. For example, [{id 3, "A"}, {id 7, "B"}]
     * becomes names [A, B] and ids [3, 7], so a spinner position can be mapped back to its id.
     */
    public void getPondTypes(){
        mInteractor.getListPondTypes().enqueue(new Callback<List<PondTypes>>() {
            @Override
            public void onResponse(Call<List<PondTypes>> call, Response<List<PondTypes>> response) {
                try{
                    if(response.isSuccessful()){
                        List<PondTypes> pondTypeList = response.body();
                        if (pondTypeList.size() > 0){
                            List<String> pondTypeNameList = new ArrayList<>();
                            List<Integer> pondTypeIdList = new ArrayList<>();

                            for(PondTypes item : pondTypeList){
                                pondTypeNameList.add(item.getName());
                                pondTypeIdList.add(item.getId());
                            }

                            mView.onSuccessRequestPondTypes(pondTypeNameList, pondTypeIdList);
                        }
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<List<PondTypes>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    public void getPondKinds(){
        // The kinds endpoint returns the same PondTypes shape, so it is split into names and ids
        // exactly like getPondTypes.
        mInteractor.getListPondKinds().enqueue(new Callback<List<PondTypes>>() {
            @Override
            public void onResponse(Call<List<PondTypes>> call, Response<List<PondTypes>> response) {
                try{
                    if(response.isSuccessful()){
                        List<PondTypes> pondKindList = response.body();
                        if (pondKindList.size() > 0){
                            List<String> pondKindNameList = new ArrayList<>();
                            List<Integer> pondKindIdList = new ArrayList<>();

                            for(PondTypes item : pondKindList){
                                pondKindNameList.add(item.getName());
                                pondKindIdList.add(item.getId());
                            }

                            mView.onSuccessRequestPondKinds(pondKindNameList, pondKindIdList);
                        }
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<List<PondTypes>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as createPond, but idPond selects which pond is replaced. An exception while
     * reading the error body is swallowed without even a stack trace.
     */
    public void updatePond(int idPond, PondRequest pondRequest){
        cInterface.showProgressLoading();

        mInteractor.updatePond(idPond, pondRequest).enqueue(new Callback<PondResponse>() {
            @Override
            public void onResponse(Call<PondResponse> call, Response<PondResponse> response) {
                cInterface.hideProgresLoading();
                try{
                    if(response.isSuccessful()){
                        mView.onSuccessRequest();
                    }else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<PondResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // Here the default response passes through MethodUtil.getErrorResponse before it
                // reaches onFailureRequest.
                cInterface.onFailureRequest(MethodUtil.getErrorResponse(Constant.DEFAULT_RESPONSE));
            }
        });
    }
}
