/*
 * Loads one user for the detail screen. getUser shows the loading indicator and queues the call
 * built by ManageTeamInteractor. On completion it hides the indicator, then passes either the
 * response body to the view or an error message to the common callback.
 */
package id.garrero.maxmar.modul.home.team.detail;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.team.ManageTeamInteractor;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailTeamPresenter {

    private CommonInterface cInterface;
    private ManageTeamInteractor mInteractor;
    private DetailTeamView mView;

    public DetailTeamPresenter(CommonInterface cInterface, DetailTeamView  mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // Reads the service from the callback during construction, so getService must already work
        // when the presenter is created.
        this.mInteractor = new ManageTeamInteractor(this.cInterface.getService());
    }

    public void getUser(int userId) {
        cInterface.showProgressLoading();

        mInteractor.getUser(userId).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> userResponse) {
                cInterface.hideProgresLoading();
                if (userResponse.isSuccessful()) {
                    mView.onSuccessRequest(userResponse.body());
                } else {
                    try {
                        // The raw error body is cleaned and parsed into a message. If reading it
                        // throws, the trace is printed and no failure callback is made.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(
                                MethodUtil.getCleanResponseError(userResponse.errorBody().string())
                        ));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Network or conversion failures pass the throwable's message, which can be null.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}
