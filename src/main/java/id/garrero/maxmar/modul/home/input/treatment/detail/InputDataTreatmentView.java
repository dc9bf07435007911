/*
 * Callbacks the presenter uses to hand the screen its probiotic choices, the product choices for
 * one probiotic, and the result of a successful submit.
 */
package id.garrero.maxmar.modul.home.input.treatment.detail;

import java.util.List;

public interface InputDataTreatmentView {
    void onSuccessNutritionRequest(List<String> nutritionNameList, List<Integer> nutritionIdList);
    void onSuccessProbioticRequest(List<String> probioticNameList, List<Integer> probioticIdList);
    void onSuccessRequest();
}
