/*
 * Runs a two-step password change. login checks the old password by attempting a login and, on
 * success, calls the view's onSuccessCheckPasswordRequest; changePassword then sends the
 * ChangePassRequest for a user id and calls onSuccessRequest when it succeeds. Calling these in
 * that order is up to the view. Both methods show progress through CommonInterface and hide it on
 * every outcome. Both send error bodies through MethodUtil to onFailureRequest, and on transport
 * failures both report Constant.DEFAULT_RESPONSE instead of the exception text.
 */
package id.garrero.maxmar.modul.profile.setting.changepass;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.ChangePassRequest;
import id.garrero.maxmar.component.model.request.LoginRequest;
import id.garrero.maxmar.component.network.response.LoginResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the old password with a login, then saves the new one. Results go to ChangePassView;
 * loading state and errors go to CommonInterface.
 */
public class ChangePassPresenter {
    private CommonInterface cInterface;
    private ChangePassView mView;
    private ChangePassInteractor mInteractor;

    public ChangePassPresenter(CommonInterface commonInterface, ChangePassView view) {
        this.mView = view;
        this.cInterface = commonInterface;
        // The interactor is built from cInterface's service, so that service must be available at
        // construction.
        this.mInteractor = new ChangePassInteractor(this.cInterface.getService());
    }

    /**
     * A successful login only confirms the old password; its token is not stored.
     */
    public void login(String username, String password) {
        // The request carries the username and password exactly as given, without trimming or
        // checks here.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUsername(username);
        loginRequest.setPassword(password);
        cInterface.showProgressLoading();
        mInteractor.login(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // Only the success status is checked; the login response body is not read.
                        mView.onSuccessCheckPasswordRequest();
                    } else {
                        // The error body is read, cleaned and parsed into the message the user
                        // sees.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    // An exception while handling the response is printed; the dialog has already
                    // been hidden above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                // A fixed default message is shown instead of the exception's message.
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * userId picks the account in the request path, and the body carries the fields the view
     * filled in.
     */
    public void changePassword(int userId, ChangePassRequest changePassRequest) {
        cInterface.showProgressLoading();
        mInteractor.changePassword(userId, changePassRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // Success is judged by status alone; the response body is not read.
                        mView.onSuccessRequest();
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // As in login, a transport failure shows the fixed default message.
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }
}
