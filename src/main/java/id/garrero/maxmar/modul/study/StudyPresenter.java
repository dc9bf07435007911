/*
 * Runs the study screen's requests through StudyInteractor and routes the results: data goes to
 * StudyView, loading state and error messages go to CommonInterface. Each method shows progress
 * before enqueueing and hides it in the callback. Error bodies become a message through
 * MethodUtil.getErrorResponse, and transport failures report the throwable's message or a default
 * text.
 */
package id.garrero.maxmar.modul.study;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponseDatalist;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyPresenter {

    private StudyView mView;
    private StudyInteractor mInteractor;
    private CommonInterface cInterface;

    public StudyPresenter(CommonInterface commonInterface, StudyView mainView) {
        this.mView = mainView;
        this.cInterface = commonInterface;
        // The network service is taken once here, so the CommonInterface must be able to supply it
        // when the presenter is built.
        this.mInteractor = new StudyInteractor(this.cInterface.getService());
    }

    public void getListArticle() {
        cInterface.showProgressLoading();

        mInteractor.getListArticle()
                .enqueue(new Callback<ArticleResponseDatalist>() {
                    @Override
                    public void onResponse(Call<ArticleResponseDatalist> call, Response<ArticleResponseDatalist> listResponse) {
                        cInterface.hideProgresLoading();

                        if(listResponse.isSuccessful()){
                            ArticleResponseDatalist datalist = listResponse.body();
                            // The wrapped response is unwrapped here; the by-category request
                            // delivers a bare list instead.
                            List<ArticleResponse> articleResponseList = datalist.getData();
                            mView.onSuccessRequest(articleResponseList);
                            }
                        else {
                            try {
                                // The error body is read once as a string; an IOException while
                                // reading it becomes the shown message.
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ArticleResponseDatalist> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    public void getListArticleByCategory(int categoryId) {
        cInterface.showProgressLoading();

        mInteractor.getListArticleByCategory(categoryId)
                .enqueue(new Callback<List<ArticleResponse>>() {
                    @Override
                    public void onResponse(Call<List<ArticleResponse>> call, Response<List<ArticleResponse>> listResponse) {
                        cInterface.hideProgresLoading();

                        if(listResponse.isSuccessful()){
                            mView.onSuccessRequest(listResponse.body());
                        }
                        else {
                            try {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ArticleResponse>> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        cInterface.onFailureRequest(t.getMessage());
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

                        if(listResponse.isSuccessful()){

                            List<SettingsByCategoryResponse> responseList = listResponse.body();
                            // A synthetic "All" entry with id 0 is inserted at index 0 and marked
                            // clicked as the default choice. responseList is the same object as
                            // listResponse.body(), so the view receives it: server [A, B] becomes
                            // [All, A, B].
                            SettingsByCategoryResponse settings = new SettingsByCategoryResponse();
                            settings.setId(0);
                            settings.setValue("All");
                            settings.setClicked(true);
                            responseList.add(0, settings);

                            // Prints the whole category list as JSON to standard output.
                            System.out.println("responseList: " + new Gson().toJson(responseList));

                            mView.onSuccessCategoryRequest(listResponse.body());
                        } else {
                            try {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    public void deleteArticle(Integer id) {
        cInterface.showProgressLoading();

        mInteractor.deleteArticle(id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // On success the spinner is not hidden here; onSuccessDeleteRequest starts
                        // a reload whose callback hides it. Error bodies go through
                        // getCleanResponseError before getErrorResponse, and any exception inside
                        // this block is only printed.
                        try{
                            if(response.isSuccessful()){
                                mView.onSuccessDeleteRequest();
                            } else {
                                String error = MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string()));
                                cInterface.hideProgresLoading();
                                cInterface.onFailureRequest(error) ;
                            }
                        }catch (Exception e){
                            e.printStackTrace() ;
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        // Transport failures show Constant.DEFAULT_RESPONSE rather than the
                        // throwable's message used by the list requests.
                        cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                        t.printStackTrace();
                    }
                });
    }
}
