/*
 * Callbacks the presenter uses to hand the screen an article list, the category list, and
 * confirmation that an article was deleted.
 */
package id.garrero.maxmar.modul.study;

import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;

import java.util.List;

public interface StudyView {
    void onSuccessRequest(List<ArticleResponse> articleResponseList);
    void onSuccessCategoryRequest(List<SettingsByCategoryResponse> body) ;
    void onSuccessDeleteRequest() ;
}
