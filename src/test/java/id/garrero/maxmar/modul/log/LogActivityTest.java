/*
 * Tests of the audit log tab hosted in MainActivity. audit appends a row directly to the fake
 * server's "audit_trails" data, and logTab finds the LogActivityFragment among the activity's
 * fragments and returns its view. The first test seeds two rows for user 3 and one for user 1,
 * then expects only user 3's two rows, newest first, from a request filtered by created_by and
 * capped by limit. The second signs in as owner with nothing added and expects the "Tidak ada
 * data" label with the list hidden.
 */
package id.garrero.maxmar.modul.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.MainActivity;

/** The audit log tab lists the signed-in user's own actions, newest first. */
public class LogActivityTest extends AppTest {

    /**
     * Every seeded row is a "create" action. The lock on server keeps the check-then-create of the
     * array, and the append, from interleaving with other code locking the same object.
     */
    private static void audit(int userId, String page, String message, String at) {
        JsonObject a = new JsonObject();
        a.addProperty("created_by", userId);
        a.addProperty("action", "create");
        a.addProperty("page", page);
        a.addProperty("message", message);
        a.addProperty("created_at", at);
        synchronized (server) {
            if (!server.db().has("audit_trails")) server.db().add("audit_trails", new JsonArray());
            server.db().getAsJsonArray("audit_trails").add(a);
        }
    }

    /**
     * Throws AssertionError when no LogActivityFragment is attached, so a missing tab fails with a
     * clear message instead of a null view.
     */
    private static View logTab(MainActivity main) {
        for (Object f : main.getSupportFragmentManager().getFragments())
            if (f instanceof LogActivityFragment) return ((LogActivityFragment) f).getView();
        throw new AssertionError("no log tab");
    }

    @Test
    public void logTabListsOwnEntries() {
        signInAs("manager");
        // User 3 matches the created_by the query check below expects; the row for user 1 must be
        // filtered out.
        audit(3, "cultivation_feed", "manager create cultivation_feed #1", "2024-05-01 07:30:00");
        audit(1, "sites", "admin create sites #3", "2024-05-01 08:00:00");
        audit(3, "content", "manager create content #3", "2024-05-02 09:15:00");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View tab = logTab(main);
        RecyclerView list = tab.findViewById(R.id.rvLogActivity);
        // Waiting for exactly two children confirms the user-1 row was left out.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(View.GONE, tab.findViewById(R.id.tvNoData).getVisibility());
        // The request's query must carry created_by "3" and limit "50", both compared as strings.
        assertEquals("3", server.lastRequest("audit-trails/datalist").getAsJsonObject("query").get("created_by").getAsString());
        assertEquals("50", server.lastRequest("audit-trails/datalist").getAsJsonObject("query").get("limit").getAsString());
        // The later-dated content row must come first. The title is the page name upper-cased, so
        // "content" shows as "CONTENT".
        View newest = list.getChildAt(0);
        assertEquals("CONTENT", ((TextView) newest.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("manager create content #3", ((TextView) newest.findViewById(R.id.tvContent)).getText().toString());
        assertFalse(((TextView) newest.findViewById(R.id.tvDateTime)).getText().toString().isEmpty());
        assertEquals("CULTIVATION_FEED", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void emptyLogShowsNoData() {
        signInAs("owner");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View tab = logTab(main);
        // Waits until the no-data label appears, which only happens after the empty response
        // arrives.
        idleUntil(() -> tab.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("Tidak ada data", ((TextView) tab.findViewById(R.id.tvNoData)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.rvLogActivity).getVisibility());
    }
}
