/*
 * Plain holder for one probiotic entry: its own id, a nutrition id, a name and an amount. Each
 * setter simply replaces a value; nothing validates or converts them.
 */
package id.garrero.maxmar.component.model;

public class ProbioticModel {

    private int probioticId;
    private int nutritionId;
    private String probioticName;
    private String probioticAmount;

    /**
     * There is no default constructor, so every instance needs all four values up front. The
     * amount is kept as a String, so no numeric parsing or checking happens here.
     */
    public ProbioticModel(int probioticId, int nutritionId, String probioticName, String probioticAmount){
        this.probioticId = probioticId;
        this.nutritionId = nutritionId;
        this.probioticName = probioticName;
        this.probioticAmount = probioticAmount;
    }

    public int getProbioticId() {
        return probioticId;
    }

    public void setProbioticId(int probioticId) {
        this.probioticId = probioticId;
    }

    public int getNutritionId() {
        return nutritionId;
    }

    public void setNutritionId(int nutritionId) {
        this.nutritionId = nutritionId;
    }

    public String getProbioticName() {
        return probioticName;
    }

    public void setProbioticName(String probioticName) {
        this.probioticName = probioticName;
    }

    public String getProbioticAmount() {
        return probioticAmount;
    }

    public void setProbioticAmount(String probioticAmount) {
        this.probioticAmount = probioticAmount;
    }
}
