/*
 * Callbacks the presenter uses to tell the screen whether scoring data came back or was empty.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringudang;

public interface SkoringUdangView {
    void onSuccessRequest();

    void onEmptyRequest();
}
