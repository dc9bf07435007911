/*
 * Runs the harvest-entry screen's server calls. Each public method starts one asynchronous call
 * through a BudidayaInteractor built from cInterface's service and sends the result to
 * InputPanenBaruView or to CommonInterface. Create and update show and hide cInterface's loading
 * and report errors through it. Size and actual-value calculations and the ABW lookup report to
 * the view. readErrorMessage turns a non-success error body into the message passed on.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.create;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.panen.DataPanenRequest;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestRequest;
import id.garrero.maxmar.component.network.response.budidaya.panen.DataPanenResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.HarvestType;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputPanenBaruPresenter {

  private InputPanenBaruView mView;
  private CommonInterface cInterface;
  /**
   * Created once in the constructor, so cInterface must already provide its service when the
   * presenter is built.
   */
  private BudidayaInteractor mInteractor;

  public InputPanenBaruPresenter(CommonInterface cInterface, InputPanenBaruView view) {
    this.mView = view;
    this.cInterface = cInterface;
    this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
  }

  /**
   * Loading is hidden on every outcome before success or an error is reported, so the indicator
   * never stays up after a reply.
   */
  public void createHarvestData(final DataPanenRequest dataPanenRequest) {
    cInterface.showProgressLoading();
    mInteractor.createHarvestData(dataPanenRequest).enqueue(new Callback<DataPanenResponse>() {
      @Override
      public void onResponse(Call<DataPanenResponse> call, Response<DataPanenResponse> response) {
        cInterface.hideProgresLoading();
        if (response.isSuccessful()) {
          mView.onSuccessRequest();
        } else {
          // A non-2xx reply passes the message parsed from the error body, not the status code.
          cInterface.onFailureRequest(readErrorMessage(response));
        }
      }

      @Override
      public void onFailure(Call<DataPanenResponse> call, Throwable t) {
        cInterface.hideProgresLoading();
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  /**
   * Same flow as the overload above, but for a CultivationHarvestRequest body.
   */
  public void createHarvestData(CultivationHarvestRequest cultivationHarvestRequest) {
    cInterface.showProgressLoading();
    mInteractor.createHarvestData(cultivationHarvestRequest).enqueue(new Callback<DataPanenResponse>() {
      @Override
      public void onResponse(Call<DataPanenResponse> call, Response<DataPanenResponse> response) {
        cInterface.hideProgresLoading();
        if (response.isSuccessful()) {
          mView.onSuccessRequest();
        } else {
          cInterface.onFailureRequest(readErrorMessage(response));
        }
      }

      @Override
      public void onFailure(Call<DataPanenResponse> call, Throwable t) {
        cInterface.hideProgresLoading();
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  /**
   * Shows no progress, and on any failure only prints it, so the view is never called unless the
   * request succeeds.
   */
  public void getHarvestType() {
    mInteractor.getHarvestType().enqueue(new Callback<List<HarvestType>>() {
      @Override
      public void onResponse(Call<List<HarvestType>> call, Response<List<HarvestType>> response) {
        try {
          if (response.isSuccessful()) {
            // First entry is the spinner placeholder, paired with a null id
            List<String> harvestNameList = new ArrayList<>();
            // For types A with id 3 and B with id 5, names become [placeholder, A, B] and ids
            // [null, 3, 5], so a spinner index i picks ids[i].
            harvestNameList.add("--Pilih tipe panen--");
            List<Integer> harvestIdList = new ArrayList<>();
            harvestIdList.add(null);
            // A null body throws here and is caught below, so the view gets no callback.
            for (HarvestType res : response.body()) {
              harvestNameList.add(res.getType_harvest_name());
              harvestIdList.add(res.getType_harvest_id());
            }
            mView.onSuccessHarvestTypeRequest(harvestNameList, harvestIdList);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<List<HarvestType>> call, Throwable t) {
        t.printStackTrace();
      }
    });
  }

  /**
   * The server derives the size from the given ABW; a non-success reply or failure only skips the
   * view callback.
   */
  public void calcSize(double abw) {
    mInteractor.calcSize(abw).enqueue(new Callback<DataPanenResponse>() {

      @Override
      public void onResponse(Call<DataPanenResponse> call, Response<DataPanenResponse> response) {
        try {
          if (response.isSuccessful()) {
            DataPanenResponse dataPanenResponse = response.body();
            mView.onSuccessCalcSizeRequest(dataPanenResponse.getSize());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onFailure(Call<DataPanenResponse> call, Throwable t) {
        t.printStackTrace();
      }
    });
  }

  /**
   * hideProgressCalc runs first in both callbacks, so the calculation progress ends whatever the
   * outcome.
   */
  public void calcActual(double total_biomassa, double total_populasi, int cultivationId, String tanggal) {
    mView.showProgressCalc();
    mInteractor.calcActual(total_biomassa, total_populasi, cultivationId, tanggal).enqueue(new Callback<DataPanenResponse>() {

      @Override
      public void onResponse(Call<DataPanenResponse> call, Response<DataPanenResponse> response) {
        mView.hideProgressCalc();
        try {
          if (response.isSuccessful()) {
            DataPanenResponse dataPanenResponse = response.body();
            mView.onSuccessCalcActualRequest(
                    dataPanenResponse.getFcr(),
                    dataPanenResponse.getSr(),
                    dataPanenResponse.getProduktivity() != null ? dataPanenResponse.getProduktivity() : "0");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onFailure(Call<DataPanenResponse> call, Throwable t) {
        mView.hideProgressCalc();
        t.printStackTrace();
      }
    });
  }

  /**
   * A non-success reply gives the view a fixed error message, but a network failure only hides
   * progress and prints the throwable.
   */
  public void getAbwData(int pondId, int cultId) {
    mView.showProgressCalc();
    mInteractor.getLastDataUdang(pondId, cultId).enqueue(new Callback<LastDataUdang>() {
      @Override
      public void onResponse(Call<LastDataUdang> call, Response<LastDataUdang> response) {
        mView.hideProgressCalc();
        if (response.isSuccessful()) {
          LastDataUdang lastDataUdang = response.body();
          // Passes the average body weight in grams from the latest shrimp data for this pond and
          // cultivation.
          mView.onSuccessAwbRequest(lastDataUdang.getAvgBodyWeightGr());
        } else {
          mView.onFailureAwbRequest("Gagal mengambil data ABW");
        }
      }

      @Override
      public void onFailure(Call<LastDataUdang> call, Throwable t) {
        mView.hideProgressCalc();
        t.printStackTrace();
      }
    });
  }

  /**
   * Same flow as the create calls, but sends to the record with this id and reports through
   * onSuccessUpdatedRequest.
   */
  public void updateHarvestData(Integer id, CultivationHarvestRequest cultivationHarvestRequest) {
    cInterface.showProgressLoading();
    mInteractor.updateHarvestData(id, cultivationHarvestRequest).enqueue(new Callback<DataPanenResponse>() {
      @Override
      public void onResponse(Call<DataPanenResponse> call, Response<DataPanenResponse> response) {
        cInterface.hideProgresLoading();
        if (response.isSuccessful()) {
          mView.onSuccessUpdatedRequest();
        } else {
          cInterface.onFailureRequest(readErrorMessage(response));
        }
      }

      @Override
      public void onFailure(Call<DataPanenResponse> call, Throwable t) {
        cInterface.hideProgresLoading();
        // Writes the throwable to standard output before passing its
        // message on.
        System.out.println(t);
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  /**
   * Reads the raw error body as text and lets MethodUtil.getErrorResponse extract the message; an
   * IOException while reading returns that exception's message. Reading consumes the body, so it
   * is done once per response.
   */
  private String readErrorMessage(Response<?> response) {
    try {
      return MethodUtil.getErrorResponse(response.errorBody().string());
    } catch (IOException e) {
      return e.getMessage();
    }
  }

}
