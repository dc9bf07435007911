package id.garrero.maxmar;

import android.app.Application;

import id.garrero.maxmar.component.PreferenceManager;

/**
 * Application class. Initialises PreferenceManager (and so Hawk) before any screen reads it.
 */
public class MaxmarApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.getInstance(this);
    }
}
