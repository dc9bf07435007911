package id.garrero.maxmar.modul.home.report;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.DataSet;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id.garrero.maxmar.AppTest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Report tests: records are stored through the stand-in server first, as the input screens do. */
public abstract class ReportTest extends AppTest {

    /** Stores a record as the given user; dates are written as "@-N" (N days ago) in the JSON. */
    protected static void post(String user, String path, String json) {
        for (int n = 60; n >= 0; n--) json = json.replace("@-" + n + " ", LocalDate.now().minusDays(n) + " ");
        Request request = new Request.Builder().url(server.url() + path).header("Authorization", server.bearer(user))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string(), response.isSuccessful());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores a harvest (site 1, cycle 1) as the harvest screen sends it (CultivationHarvestRequest): ABW, size and biomass at the top level. */
    protected static void postHarvest(String user, int pond, int cultivation, String day, String abw, String size, String fresh) {
        post(user, "cultivation_harvest", "{\"cultivation_id\":" + cultivation + ",\"site_id\":1,\"pond_id\":" + pond + ",\"periode_siklus\":1,\"tanggal\":\""
                + day + " 09:00:00\",\"type_harvest_id\":1,\"status\":1,\"abw\":\"" + abw + "\",\"size\":\"" + size + "\",\"biomassa_fresh\":\"" + fresh
                + "\",\"biomassa_molting\":\"0\",\"biomassa_broken\":\"0\",\"biomassa_ck\":\"0\",\"biomassa_undersize\":\"0\"}");
    }

    /** The y values a chart was handed in one of its line sets, or null while it has none. */
    protected static List<Float> values(CombinedChart chart, int set) {
        if (chart == null || chart.getData() == null || chart.getData().getDataSets().size() <= set) return null;
        DataSet<?> data = (DataSet<?>) chart.getData().getDataSets().get(set);
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < data.getEntryCount(); i++) out.add(data.getEntryForIndex(i).getY());
        return out;
    }

    /** The view of the newest pager page of the given kind, or an empty view while there is none. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        View page = new View(activity);
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) page = f.getView();
        return page;
    }

    /**
     * Like idleUntil, but the main looper's clock runs on too, so frames and animations (a pager's
     * scroll, a spinner's layout) go on while the stand-in server answers.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Lets the answers to every request already sent arrive, before a filter changes again. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
