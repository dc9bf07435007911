/*
 * Declares the callbacks the presenter uses to push results into the shrimp health input screen.
 * They cover submit and update success, the id from each body-part photo upload, and the label
 * lists, plus id lists for most of them, that fill each dropdown. Errors and the loader are not
 * part of this contract, since they go through the common interface.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.input;

import java.util.List;

public interface InputKesehatanUdangView {
    void onEmptyRequest();

    /**
     * Called after a new record is accepted by the server.
     */
    void onSuccessRequest();

    /**
     * Called after an existing record is updated, as distinct from onSuccessRequest.
     */
    void onSuccessUpdatedRequest();

    /**
     * Receives labels only, with no id list, unlike the other option callbacks.
     */
    void onResultSpinnerVisualData(List<String> stringNameList);

    /**
     * The two lists are matched by index, and ids are 1 to 3 in label order.
     */
    void onResultHepatoNecrosisData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultHepatoGregarinData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultHepatoMikrofiliData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultSpinnerLipidData(List<String> stringNameList, List<Integer> stringIdList);

    /**
     * The id is the one the server returns in the upload response body.
     */
    void onSuccessUploadHepatopancreas(Integer id);

    void onResultUsusGregarinData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultUsusKromatoforData(List<String> stringNameList, List<Integer> stringIdList);

    void onSuccessUploadEkor(Integer id);

    void onSuccessUploadKaki(Integer id);

    void onResultInsangEktoparasitData(List<String> stringNameList, List<Integer> stringIdList);

    void onSuccessUploadInsang(Integer id);

    void onResultInsangNecrosisData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultKakiEktoparasitData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultKakiNecrosisData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultEkorEktoparasitData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultEkorNecrosisData(List<String> stringNameList, List<Integer> stringIdList);

    void onResultKarapasJamurData(List<String> stringNameList, List<Integer> stringIdList);

    void onSuccessUploadUsus(Integer id);
}
