/*
 * Checks the cultivation pond list for a technician. It covers the row count and names, the
 * summary reached from a row's edit icon, and the ten-tab pond screen reached from the row itself.
 * It also checks that a pond with no cultivation shows dash placeholders. All expected names,
 * counts and statuses come from the test server's data.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;

/** The pond list, a pond's summary and its cultivation tabs. */
public class PondListTest extends Screens {

    @Test
    public void pondListOpensSummaryAndTabs() {
        signInAs("teknisi");
        Activity list = open(InputKolamBudidayaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputKolamBudidayaActivity.class));
        RecyclerView rv = list.findViewById(R.id.rvPoolList);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // The site's two cultivation ponds and its reservoir/treatment ponds are listed.
        assertEquals(4, rv.getAdapter().getItemCount());
        // Position 0 is Kolam A1, the pond with an active first cycle.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("Kolam A1", ((TextView) row.itemView.findViewById(R.id.tv_pool)).getText().toString());

        // The edit icon and the row lead to different screens: the icon opens the summary, and the
        // row opens the tabbed pond screen.
        row.itemView.findViewById(R.id.img_edit).performClick();
        Intent summary = next(list);
        assertEquals(PondDataActivity.class.getName(), summary.getComponent().getClassName());
        Activity pond = open(PondDataActivity.class, summary);
        TextView status = pond.findViewById(R.id.tvStatus);
        // The status is filled in after loading, so it is awaited before the cycle is read.
        idleUntil(() -> "Aktif".equals(status.getText().toString()));
        assertEquals("1", ((TextView) pond.findViewById(R.id.tvCycle)).getText().toString());

        // row is still the holder taken from the list, so it can be clicked after the summary was
        // opened.
        row.itemView.findViewById(R.id.row_item).performClick();
        Activity tabs = open(NewBudidayaActivity.class, next(list));
        TextView name = tabs.findViewById(R.id.tvPondName);
        // The full name also carries the site in brackets, so the wait matches only the prefix.
        idleUntil(() -> name.getText().toString().startsWith("Kolam A1"));
        assertEquals("Kolam A1 (Site Lampung)", name.getText().toString());
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        assertEquals(10, pager.getAdapter().getCount());
        assertTrue(((TextView) tabs.findViewById(R.id.tvPondStatus)).getText().toString().startsWith("Aktif"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pondWithoutCycleShowsNoCycleEachTimeItsRowIsBound() {
        signInAs("teknisi");
        Activity list = open(InputKolamBudidayaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputKolamBudidayaActivity.class));
        RecyclerView rv = list.findViewById(R.id.rvPoolList);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // Kolam A2 has no cultivation. Its row is bound again when it is scrolled back into view.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // A fresh holder is created and bound by hand on each pass, so the second pass shows that
        // a later bind still gives dashes for cycle and DOC.
        for (int bind = 0; bind < 2; bind++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(1));
            adapter.bindViewHolder(row, 1);
            assertEquals("Kolam A2", ((TextView) row.itemView.findViewById(R.id.tv_pool)).getText().toString());
            assertEquals("-", ((TextView) row.itemView.findViewById(R.id.tvCycle)).getText().toString());
            assertEquals("-", ((TextView) row.itemView.findViewById(R.id.tvDoc)).getText().toString());
        }
    }
}
