/*
 * Gives implementers a network-service accessor, loading show/hide hooks and a failure callback
 * that takes a message.
 */
package id.garrero.maxmar.component.listener;

import id.garrero.maxmar.component.network.NetworkService;

public interface CommonInterface {
    NetworkService getService();

    void showProgressLoading();

    void hideProgresLoading();

    void onFailureRequest(String errorMessage);
}
