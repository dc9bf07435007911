/*
 * Drives the harvest input screen: it fetches earlier actual harvests to build history filter
 * labels and, when that request is not successful, runs a chain of asynchronous requests that ends
 * in a productivity figure. The chain is feeding history, then latest shrimp data, then a shrimp
 * calculation dated today, then seed history for total population, then productivity. Each step
 * starts only from the previous step's successful callback and reports its result to the view as
 * it goes. A shared progress indicator is shown at the start of each request phase and hidden by
 * the callback that ends that phase.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest;

import android.os.Handler;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryCultivationSeed;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.panen.ActualHarvestResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.DataPanenResponse;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputDataPanenPresenter {

    /**
     * Receives every result in the chain; it is held for the presenter's whole life and called
     * from callbacks that may arrive well after the request was started.
     */
    private InputPanenView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public InputDataPanenPresenter(CommonInterface commonInterface, InputPanenView view) {
        this.mView = view;
        this.cInterface = commonInterface;
        // The interactor is built from the common interface's service, so that service must be
        // available when the presenter is constructed.
        this.mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    /**
     * Entry point. A successful response goes straight to the view with its labels, while an
     * unsuccessful one starts the calculation chain and tells the view there is no history. A
     * network failure only hides the loader.
     */
    public void getLastDataPanen(int pondId, int cultId) {
        cInterface.showProgressLoading();
        mInteractor.getLastDataPanen(pondId, cultId).enqueue(new Callback<List<ActualHarvestResponse>>() {
            @Override
            public void onResponse(Call<List<ActualHarvestResponse>> call, Response<List<ActualHarvestResponse>> response) {
                // The loader is hidden first so that it closes even when the parsing below throws.
                InputDataPanenPresenter.this.cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        List<ActualHarvestResponse> actualHarvestResponses = response.body();
                        List<String> labelFilter = new ArrayList<>();
                        // The first entry decides the labels: when it has harvest details, each
                        // entry contributes its harvest date name; otherwise there is a single
                        // prompt label. An empty or null body makes this line throw, and the catch
                        // below only prints it, so the view gets no callback.
                        if (actualHarvestResponses.get(0).getCultivationHarvestDetails() != null) {
                            for (ActualHarvestResponse actual : actualHarvestResponses) {
                                labelFilter.add(actual.getDateHarvestName());
                            }
                        } else {
                            labelFilter.add("Pilih Filter Histori");
                        }
                        InputDataPanenPresenter.this.mView.onSuccessFilterLabelRequest(actualHarvestResponses, labelFilter);
                    } else {
                        // Starts the chain that computes the values for a fresh harvest entry.
                        getFcrAndCumulativeFeed(pondId, cultId);
                        InputDataPanenPresenter.this.mView.onEmptyFilterLabelRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ActualHarvestResponse>> call, Throwable t) {
                t.printStackTrace();
                InputDataPanenPresenter.this.cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Shows the loader for a fixed 1.5-second pause, then hands the already-loaded harvest to the
     * view; no request is made. The no-argument Handler posts to the calling thread's Looper, so
     * this must run on a thread that has one, such as the main thread.
     */
    public void showActualHarvest(ActualHarvestResponse actualHarvestResponse) {
        cInterface.showProgressLoading();
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            cInterface.hideProgresLoading();
            mView.onSuccessActualRequest(actualHarvestResponse);
        }, 1500);
    }

    /**
     * Fourth step of the chain. Errors and failures are only printed, so productivity is not
     * computed when this step fails.
     */
    public void getTotalPopulation(int pondId, int cultId, Double totalBiomassaKg, Double survivalRateValue, String dateNow){
        mInteractor.getLastHistoryCultSeed(pondId, cultId).enqueue(new Callback<HistoryCultivationSeed>() {
            @Override
            public void onResponse(Call<HistoryCultivationSeed> call, Response<HistoryCultivationSeed> response) {
                try {
                    if (response.isSuccessful()){
                        HistoryCultivationSeed cultivationSeed = response.body();
                        // Population is seed count times survival rate, with the seed count
                        // truncated to int first: for example, 100000 seeds with a rate of 0.8
                        // give 80000.0.
                        double totalPopulation = (cultivationSeed.getTotalSeed().intValue() * survivalRateValue);
                        mView.onSuccessTotalPopulationRequest(totalPopulation);
                        // Reuses the biomass from calcShrimp and the same date string, so
                        // productivity is computed from that one calculation.
                        calcProductivity(totalBiomassaKg,totalPopulation,cultId,dateNow);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HistoryCultivationSeed> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Second step. Only a non-empty feeding history continues the chain; every other outcome hides
     * the loader shown here.
     */
    public void getFcrAndCumulativeFeed(int pondId, int cultId) {
        try {
            cInterface.showProgressLoading();
            mInteractor.getHistoryFeedingData(pondId, cultId).enqueue(new Callback<List<LastDataPakan>>() {
                @Override
                public void onResponse(Call<List<LastDataPakan>> call, Response<List<LastDataPakan>> response) {
                    try {
                        if (response.isSuccessful()) {
                            List<LastDataPakan> lastDataPakan = response.body();
                            if (lastDataPakan.size() > 0) {
                                // The loader stays visible here; getHistoryCultivationShrimp hides
                                // it when its own response arrives.
                                getHistoryCultivationShrimp(pondId, cultId);
                            } else {
                                cInterface.hideProgresLoading();
                            }
                        } else {
                            cInterface.hideProgresLoading();
                        }
                    } catch (Exception e) {
                        cInterface.hideProgresLoading();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<List<LastDataPakan>> call, Throwable t) {
                    cInterface.hideProgresLoading();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Third step: sends the latest shrimp data to the view, then requests the shrimp calculation
     * dated today.
     */
    public void getHistoryCultivationShrimp(int pondId, int cultId) {
        mInteractor.getLastDataUdang(pondId, cultId).enqueue(new Callback<LastDataUdang>() {
            @Override
            public void onResponse(Call<LastDataUdang> call, Response<LastDataUdang> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        LastDataUdang lastDataUdang = response.body();
                        mView.onSuccessHistoryCultivationShrimpRequest(lastDataUdang);

                        // A missing average body weight or survival rate defaults to 0 rather than
                        // stopping the chain.
                        double abw = lastDataUdang.getAvgBodyWeightGr() != null ? lastDataUdang.getAvgBodyWeightGr() : 0;
                        double sr = lastDataUdang.getSurvivalRateValue() != null ? lastDataUdang.getSurvivalRateValue().doubleValue() : 0;
                        Date date = new Date();
                        // The date is formatted as a four-digit year, two-digit month and
                        // two-digit day joined by hyphens. That same string is carried through to
                        // the productivity request.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        calcShrimp(pondId, cultId,abw,sr,dateFormat.format(date));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LastDataUdang> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Unlike the other steps, failures here reach the user through onFailureRequest; periodeSiklus
     * receives the cultivation id from getHistoryCultivationShrimp.
     */
    public void calcShrimp(int pondId, int periodeSiklus, double abw, double sr, String dateNow) {
        mInteractor.calcShrimp(pondId,periodeSiklus,abw,sr, dateNow).enqueue(new Callback<CalcShrimp>() {
            @Override
            public void onResponse(Call<CalcShrimp> call, Response<CalcShrimp> response) {
                if (response.isSuccessful()){
                    CalcShrimp calcShrimp = response.body();
                    mView.onSuccessCalcShrimpRequest(calcShrimp);
                    // The survival rate passed on is the one sent to this calculation, not a value
                    // taken from its response.
                    getTotalPopulation(pondId,periodeSiklus,calcShrimp.getTotalBiomassaKg(),sr,dateNow);
                }else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CalcShrimp> call, Throwable t) {
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    /**
     * Last step of the chain. A missing productivity value is shown as "0", and failures are only
     * printed.
     */
    public void calcProductivity(double total_biomassa, double total_populasi, int cultivationId, String tanggal) {
        mInteractor.calcActual(total_biomassa,total_populasi,cultivationId,tanggal).enqueue(new Callback<DataPanenResponse>() {
            @Override
            public void onResponse(Call<DataPanenResponse> call, Response<DataPanenResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        DataPanenResponse dataPanenResponse = response.body();
                        mView.onSuccessCalcProductivityRequest(dataPanenResponse.getProduktivity() != null ? dataPanenResponse.getProduktivity() : "0");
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
}
