/*
 * Callbacks through which the harvest presenter delivers history filters, the chosen harvest and
 * each figure of its calculation chain to the screen.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest;

import id.garrero.maxmar.component.network.response.budidaya.panen.ActualHarvestResponse;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;

import java.util.List;

public interface InputPanenView {
    /**
     * Labels arrive paired with the full harvest list; when history has no details, the labels
     * hold a single prompt.
     */
    void onSuccessFilterLabelRequest(List<ActualHarvestResponse> actualHarvestResponses, List<String> labelFilter);

    void onSuccessActualRequest(ActualHarvestResponse actualHarvestResponse);

    /**
     * Called when the history request is not successful, as the calculation chain starts.
     */
    void onEmptyFilterLabelRequest();

    void onSuccessCalcShrimpRequest(CalcShrimp calcShrimp);

    void onSuccessHistoryCultivationShrimpRequest(LastDataUdang lastDataUdang);

    void onSuccessFcrAndCumulativeFeedRequest(String fcr, Double cumulativeFeed);

    void onSuccessCalcProductivityRequest(String produktivity);

    void onSuccessTotalPopulationRequest(double totalPopulation);
}
