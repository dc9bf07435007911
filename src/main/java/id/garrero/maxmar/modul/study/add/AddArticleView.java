/*
 * Success callbacks that AddArticlePresenter invokes: article created, article updated, categories
 * loaded, and image uploaded with its id.
 */
package id.garrero.maxmar.modul.study.add;

import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;

import java.util.List;

public interface AddArticleView {
    void onSuccessRequest();
    void onSuccessUpdateRequest();
    void onSuccessCategoryRequest(List<SettingsByCategoryResponse> list);
    void onSuccessUploadImage(Integer id);
}
