package id.garrero.maxmar.modul.home.input.budidaya;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import java.io.IOException;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The pond intents the pond list gives the input screens (a pond of site 1 as the server lists it),
 * and the newest shown dialog holding a view.
 */
final class Screens {
    private Screens() {
    }

    static PondOnSites pond(int pondId) {
        try {
            for (PondOnSites p : NetworkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getSiteCultivation(1, PreferenceManager.getSessionToken()).execute().body().getPonds()) {
                if (p.getId() == pondId) {
                    p.setSiteId(1);
                    // The same defaults PoolListAdapter gives a pond before passing it on.
                    if (p.getBudidayaDoc() == null) p.setBudidayaDoc(0);
                    if (p.getBudidayaPeriodeSiklus() == null) p.setBudidayaPeriodeSiklus(0);
                    if (p.getBudidayaPerkiraanDoc() == null) p.setBudidayaPerkiraanDoc(0);
                    return p;
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no pond " + pondId);
    }

    static Intent open(Class<?> screen, int pondId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("pondResponseJson", new Gson().toJson(pond(pondId))).putExtra("pondId", pondId);
    }

    static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shown with that view");
    }
}
