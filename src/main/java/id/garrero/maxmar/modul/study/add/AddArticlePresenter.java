/*
 * Runs the article editor's network work: creating and updating an article, loading the category
 * list and uploading an image, each through a StudyInteractor built from the service that
 * CommonInterface supplies. Every method shows the progress loader, enqueues an asynchronous
 * Retrofit call, and hides the loader in both callbacks before reporting. Successes go to the
 * AddArticleView. HTTP error responses go to CommonInterface.onFailureRequest with a message
 * parsed from the error body, and transport failures go there with Constant.DEFAULT_RESPONSE.
 */
package id.garrero.maxmar.modul.study.add;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.ArticleRequest;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.study.StudyInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddArticlePresenter {
    private CommonInterface cInterface;
    private AddArticleView mView;
    private StudyInteractor mInteractor;

    public AddArticlePresenter(CommonInterface commonInterface,AddArticleView view) {
        this.mView = view;
        this.cInterface = commonInterface;
        // The interactor is created once, here, so the CommonInterface must already be able to
        // return its service when the presenter is constructed.
        this.mInteractor = new StudyInteractor(this.cInterface.getService());
    }

    public void createArticle(ArticleRequest request){
        cInterface.showProgressLoading();

        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, which lets them touch the view directly.
        mInteractor.createArticle(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()){
                        mView.onSuccessRequest();
                    }else {
                        // The error body is cleaned by getCleanResponseError before
                        // getErrorResponse extracts the message. If reading or parsing throws, the
                        // exception is only printed, so the loader is hidden but no failure is
                        // reported.
                        String errBody = response.errorBody().string();
                        String pesan = MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(errBody));
                        cInterface.onFailureRequest(pesan);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                t.printStackTrace();
            }
        });
    }

    public void updateArticle(Integer id,ArticleRequest request){
        cInterface.showProgressLoading();
        mInteractor.updateArticle(id,request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
               // The loader is hidden at the top of the try, so it is dismissed on both branches
               // before either callback runs.
               try {
                   cInterface.hideProgresLoading();
                   if (response.isSuccessful()){
                       mView.onSuccessUpdateRequest();
                   }else {
                       String errBody = response.errorBody().string();
                       String pesan = MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(errBody));
                       cInterface.onFailureRequest(pesan);
                   }
               }catch(Exception e){
                   e.printStackTrace();
               }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                t.printStackTrace();
            }
        });
    }

    public void getListCategory(){
        cInterface.showProgressLoading();
        mInteractor.getListCategory()
                .enqueue(new Callback<List<SettingsByCategoryResponse>>() {
                    @Override
                    public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> listResponse) {
                        cInterface.hideProgresLoading();
                        if (listResponse.isSuccessful()){
                            // The list is handed over exactly as Retrofit returned it, so the view
                            // receives whatever body() yields.
                            List<SettingsByCategoryResponse> responseList = listResponse.body();
                            mView.onSuccessCategoryRequest(responseList);
                        }else {
                            try {
                                // Here the raw error body goes straight to getErrorResponse
                                // without getCleanResponseError; if reading it fails, the
                                // IOException's message is reported instead.
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                        // Unlike the other failure handlers, this one prints no stack trace; it
                        // only hides the loader and reports the default message.
                        cInterface.hideProgresLoading();
                        cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                    }
                });
    }

    public void uploadImage(RequestBody requestBody){
        cInterface.showProgressLoading();
        mInteractor.uploadImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {

                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()){
                        // Only the id from the upload response reaches the view. A null body or a
                        // failed error-body read lands in the empty catch, so nothing is reported
                        // after the loader is hidden.
                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadImage(imageUploadResponse.getId());
                    }else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                }catch (Exception e){
                }

            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }
}
