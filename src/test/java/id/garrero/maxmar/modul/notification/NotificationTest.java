/*
 * A single test signs in as manager, opens NotificationActivity and waits for exactly two rows,
 * the ones for the manager's own site. It checks that the shimmer loader is hidden, the toolbar
 * title and each row's text. Clicking a row either starts nothing or starts NewBudidayaActivity
 * with the site and pond as extras. The local text helper reads a TextView inside a given row.
 */
package id.garrero.maxmar.modul.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;

/** The notification list of the signed-in user's sites; a cultivation notification opens its pond. */
public class NotificationTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOwnSiteNotificationsAndOpensThePond() {
        signInAs("manager");
        NotificationActivity screen = open(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class));
        RecyclerView list = screen.findViewById(R.id.rvNotification);
        // Exactly two children means the site-2 notification was dropped.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.shimmerLayout).getVisibility());
        assertEquals("Notifikasi", ((TextView) screen.findViewById(R.id.hometoolbar_title)).getText().toString());

        // Site 2's notification is left out for a site-1 manager.
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("WATER_QUALITY", text(first, R.id.tvTitle));
        assertEquals("Suhu air Kolam A1 di bawah batas ideal", text(first, R.id.tvContent));
        // Only checks that a date is shown, not its format.
        assertFalse(text(first, R.id.tvDateTime).isEmpty());
        assertEquals("Input Budidaya", text(second, R.id.tvTitle));

        // A type without a screen opens nothing; a cultivation one opens the pond's inputs.
        first.findViewById(R.id.row_item).performClick();
        // next returns null here because clicking a row whose type has no screen starts no
        // activity.
        assertNull(next(screen));
        second.findViewById(R.id.row_item).performClick();
        Intent pond = next(screen);
        assertEquals(NewBudidayaActivity.class.getName(), pond.getComponent().getClassName());
        // Both extras default to 0 when absent, so reading 1 proves they were set.
        assertEquals(1, pond.getIntExtra("siteId", 0));
        assertEquals(1, pond.getIntExtra("pondId", 0));
    }
}
