/*
 * Builds Retrofit calls against NetworkService for listing, creating, updating and deleting
 * articles, listing categories and uploading an image, without running them; callers enqueue them.
 * Every method except uploadImage passes the session token from PreferenceManager, read at the
 * moment the call is built, so a call made after login carries the current token.
 */
package id.garrero.maxmar.modul.study;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.ArticleRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponseDatalist;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class StudyInteractor {

    private NetworkService mService;

    public StudyInteractor(NetworkService service) {
        this.mService = service;
    }

    /**
     * Returns the list wrapped in ArticleResponseDatalist, which the presenter unwraps with
     * getData; the by-category call returns a plain list.
     */
    public Call<ArticleResponseDatalist> getListArticle() {
        return mService.getListArticle(PreferenceManager.getSessionToken()) ;
    }

    public Call<List<ArticleResponse>> getListArticleByCategory(int categoryId) {
        return mService.getListArticleByCategory(categoryId, PreferenceManager.getSessionToken()) ;
    }

    public Call<List<SettingsByCategoryResponse>> getListCategory(){
        // Constant.ARTICLE_SETTING_CATEGORY selects which group of settings is returned as article
        // categories.
        return mService.getListCategory(Constant.ARTICLE_SETTING_CATEGORY, PreferenceManager.getSessionToken()) ;
    }

    public Call<ResponseBody> createArticle(ArticleRequest articleRequest) {
        return mService.createArticle(articleRequest, PreferenceManager.getSessionToken()) ;
    }

    public Call<ResponseBody> updateArticle(Integer id, ArticleRequest articleRequest) {
        return mService.updateArticle(id, articleRequest, PreferenceManager.getSessionToken()) ;
    }

    public Call<ResponseBody> deleteArticle(Integer id) {
        return mService.deleteArticle(id, PreferenceManager.getSessionToken()) ;
    }

    public Call<ImageUploadResponse> uploadImage(RequestBody requestBody) {
        // This is the one call built without the session token.
        return mService.uploadContentImage(requestBody) ;
    }
}
