/*
 * Runs the network calls for a water-source chemistry screen: it creates and updates chemical
 * parameter records and loads the list of water sources. Each call goes through a
 * DataBudidayaInteractor built from the CommonInterface's service. Each call shows the progress
 * indicator before it is queued and hides it in the callback. Success is reported to the
 * SumberAirKimiaView. HTTP errors and network failures go to CommonInterface.onFailureRequest as a
 * message.
 */
package id.garrero.maxmar.modul.home.input.sumberair.kimia;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirKimiaRequest;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.log.DataBudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SumberAirKimiaPresenter {

  private CommonInterface cInterface;
  private DataBudidayaInteractor mInteractor;
  private SumberAirKimiaView mView;

  public SumberAirKimiaPresenter(CommonInterface cInterface, SumberAirKimiaView view) {
    mView = view;
    this.cInterface = cInterface;
    // Built once here, so the CommonInterface must already provide its service when the presenter
    // is constructed.
    this.mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
  }

  public void createSumberAirKimia(
      SumberAirKimiaRequest sumberAirKimiaRequest) {
    cInterface.showProgressLoading();
    mInteractor.createWaterSourceChemical(sumberAirKimiaRequest).enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        cInterface.hideProgresLoading();
        try {
          if (response.isSuccessful()) {
            mView.onSuccessRequest();
          } else {
            // For a non-2xx reply, the error body is read as text and turned into a message by
            // MethodUtil.getErrorResponse; that read can throw.
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
        cInterface.hideProgresLoading();
        t.printStackTrace();
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  public void getListSumberAir() {
    cInterface.showProgressLoading();
    mInteractor.getSumberAir().enqueue(new Callback<List<SumberAirResponse>>() {
      @Override
      public void onResponse(Call<List<SumberAirResponse>> call,
          Response<List<SumberAirResponse>> response) {
        try {
          // The indicator is hidden before the body is read, so it is hidden even if the loop
          // below throws.
          cInterface.hideProgresLoading();
          if (response.isSuccessful()) {
            List<SumberAirResponse> sumberAirResponseList = response.body();
            // Both lists are filled in one pass in response order, so index i matches across them;
            // for example, responses (3,"A") and (7,"B") give names ["A","B"] and ids [3,7].
            List<Integer> sumberIdList = new ArrayList<>();
            List<String> sumberNameList = new ArrayList<>();
            for (SumberAirResponse airResponse : sumberAirResponseList) {
              sumberIdList.add(airResponse.getSumber_air_id());
              sumberNameList.add(airResponse.getSumber_air_name());
            }
            mView.onSuccessSumberAirRequest(sumberNameList, sumberIdList);
          } else {
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(Call<List<SumberAirResponse>> call, Throwable t) {
        cInterface.hideProgresLoading();
        t.printStackTrace();
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  /**
   * Sends the request body to the record with the given id, and reports success through
   * onSuccessUpdatedRequest rather than the create callback.
   */
  public void updateParameterKimia(Integer parameterKimiaId,
      SumberAirKimiaRequest sumberAirKimiaRequest) {
    cInterface.showProgressLoading();
    mInteractor.updateParameterKimia(parameterKimiaId, sumberAirKimiaRequest)
        .enqueue(new Callback<ResponseBody>() {
          @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            cInterface.hideProgresLoading();
            if (response.isSuccessful()) {
              mView.onSuccessUpdatedRequest();
            } else {
              try {
                // Only the IOException from reading the error body is caught here; other
                // exceptions are not caught in this handler.
                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }

          @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
            cInterface.hideProgresLoading();
            // The message is turned into JSON before printing, so a null message prints as null
            // and is still passed to onFailureRequest.
            System.out.println(new Gson().toJson(t.getMessage()));
            cInterface.onFailureRequest(t.getMessage());
          }
        });
  }
}
