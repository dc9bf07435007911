package id.garrero.maxmar.modul.home.input.budidaya;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * Steps the cultivation input tests share: the pond intent the pond list gives the input screens
 * (a pond of site 1 as the server lists it), a tab of NewBudidayaActivity, the newest shown dialog
 * holding a view.
 */
abstract class Screens extends AppTest {
    /** A pond of site 1 as the site's cultivation list gives it, with the pond list's defaults. */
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

    /** The intent the pond list and the tabs give a screen: the pond as JSON in "pondResponseJson". */
    static Intent open(Class<?> screen, int pondId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("pondResponseJson", new Gson().toJson(pond(pondId))).putExtra("pondId", pondId);
    }

    /** The newest dialog still showing that holds the view. */
    static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shown with that view");
    }

    /** Opens NewBudidayaActivity as the pond list does and shows one tab once the pond is applied. */
    static Fragment tab(int pondId, int position) {
        Activity tabs = AppTest.open(NewBudidayaActivity.class, open(NewBudidayaActivity.class, pondId));
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        AppTest.idleUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        AppTest.idleUntil(() -> page.getView() != null);
        return page;
    }
}
