/*
 * Loads notifications through NotificationInteractor and reports to two listeners. Loading state
 * and error text go to the CommonInterface, the list to the NotificationView. Every outcome
 * (success, server error or transport failure) hides loading before anything else.
 */
package id.garrero.maxmar.modul.notification;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.NotificationResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter {

    private NotificationInteractor mInteractor;
    private NotificationView mView;
    private CommonInterface cInterface;

    public NotificationPresenter(CommonInterface cInterface, NotificationView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new NotificationInteractor(this.cInterface.getService());
    }

    public void getNotifications() {
        cInterface.showProgressLoading();
        mInteractor.getNotifications().enqueue(new Callback<List<NotificationResponse>>() {
            @Override
            public void onResponse(Call<List<NotificationResponse>> call, Response<List<NotificationResponse>> listResponse) {
                cInterface.hideProgresLoading();
                if (listResponse.isSuccessful()) {
                    // The body is passed on unchecked, so a successful response with no body
                    // reaches the view as null.
                    mView.onSuccessRequest(listResponse.body());
                } else {
                    try {
                        // MethodUtil turns a server error body into display text. If reading the
                        // body fails, the exception's own message is shown instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NotificationResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}
