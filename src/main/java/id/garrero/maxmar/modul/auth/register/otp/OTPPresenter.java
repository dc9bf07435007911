/*
 * Runs the OTP network requests through a PersonalDetailInteractor built from the host's
 * NetworkService. Each method shows the host's progress dialog, enqueues the Retrofit call and
 * hides the dialog when the response or failure arrives. Success goes to OTPView. A failed
 * phone-number request's parsed error body, or the default message on a network failure, goes to
 * CommonInterface.onFailureRequest. checkOTP instead treats any unsuccessful response as a wrong
 * code.
 */
package id.garrero.maxmar.modul.auth.register.otp;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.ApiResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.auth.register.personal.PersonalDetailInteractor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPPresenter  {

    private OTPView mView;
    private CommonInterface cInterface;
    private PersonalDetailInteractor mInteractor;

    public OTPPresenter(CommonInterface cInterface, OTPView view){
        mView = view;
        this.cInterface = cInterface;
        // The interactor is created once, so cInterface must already be able to supply a service
        // when the presenter is constructed.
        mInteractor = new PersonalDetailInteractor(this.cInterface.getService());
    }

    public void checkPhoneNumber(String phoneNumber) {
        cInterface.showProgressLoading();
        mInteractor.getOTP(phoneNumber).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The dialog is hidden before the response is examined, so it closes even if
                // reading the body then throws.
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onPhoneNumberAvailable(response.body().getMessage());
                    } else {
                        // The raw error body is read once as a string, passed through
                        // MethodUtil.getCleanResponseError, and then turned into the displayed
                        // text by getErrorResponse.
                        String errorString = response.errorBody().string();
                        errorString = MethodUtil.getCleanResponseError(errorString);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(errorString));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    public void checkPhoneNumberForgotPass(String phoneNumber) {
        cInterface.showProgressLoading();
        mInteractor.forgotPassword(phoneNumber).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        ApiResponse apiResponse = response.body();
                        // The message and user id are joined with a hyphen, so a message of "sent"
                        // and an id of "42" give "sent-42".
                        mView.onPhoneNumberAvailable(apiResponse.getMessage()+"-"+apiResponse.getUser_id());
                    } else {
                        String errorString = response.errorBody().string();
                        errorString = MethodUtil.getCleanResponseError(errorString);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(errorString));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Any non-2xx reply counts as a wrong code, and its error body is never read.
     */
    public void checkOTP(String phoneNumber,String code) {
        cInterface.showProgressLoading();
        mInteractor.checkOTP(phoneNumber,code).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    // Here the hide call sits inside the try block, and the caught exception is
                    // printed.
                    cInterface.hideProgresLoading();
                    if (response.isSuccessful()) {
                        mView.onSuccessCheckOTP();
                    } else {
                        mView.onWrongOTP("Kode OTP yang anda masukan salah");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                t.printStackTrace();
                // On network failure the progress dialog is closed and the generic default message
                // is shown.
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

}
