/*
 * Drives the HQ report screens as an admin or a manager: records are stored first, through the
 * app's network layer, the post and postHarvest helpers or the server's equipment table. Each
 * report screen is then opened and polled with waitUntil until its chart or summary shows the
 * expected figures. After each filter change the test checks the new figures, and for the feed and
 * harvest series it also reads the query the server last received. settle runs before most spinner
 * picks so that answers to earlier requests arrive before the filter changes again and cannot
 * overwrite the newer chart.
 */
package id.garrero.maxmar.modul.home.report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.modul.home.report.hq.LaporanHQActivity;
import id.garrero.maxmar.modul.home.report.hq.benur.LaporanBenurHQActivity;
import id.garrero.maxmar.modul.home.report.hq.energi.LaporanEnergiHQActivity;
import id.garrero.maxmar.modul.home.report.hq.pakan.LaporanPakanHQActivity;
import id.garrero.maxmar.modul.home.report.hq.panen.LaporanPanenHQActivity;
import id.garrero.maxmar.modul.home.report.hq.siklus.LaporanSiklusHQActivity;
import id.garrero.maxmar.modul.home.report.hq.udang.LaporanHargaUdangHQActivity;

/** The HQ report menu and its six reports, each asked again when a filter changes. */
public class HqReportTest extends ReportTest {

    @Test
    public void menuOpensSixReportsAndSeedFeedFollowTheirFilters() throws Exception {
        signInAs("admin");
        // 20 kg of feed Prima 01 (merk_pakan_id 1, brand Pakan Prima) as the feed screen sends it.
        String fedAt = LocalDate.now().minusDays(5) + " 08:00:00";
        FeedRequest request = new FeedRequest();
        request.setCultivationId(1);
        request.setSiteId(1);
        request.setPondId(1);
        request.setPeriodeSiklus(1);
        request.setTanggal(fedAt);
        request.setCultivationFeedDetails(new ArrayList<>(Arrays.asList(new CultivationFeedDetail(fedAt, 1, null, null, "20"))));
        request.setCultivationFeedSaprotamDetails(new ArrayList<>());
        // The call is executed before the report screen opens, so the 20 kg record is on the
        // server before any report asks for feed.
        NetworkManager.getInstance(RuntimeEnvironment.getApplication()).createFeedData(request, PreferenceManager.getSessionToken()).execute();
        ReportNewActivity report = open(ReportNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportNewActivity.class));
        click(report, R.id.btnLaporanHQ);
        Activity menu = open(LaporanHQActivity.class, next(report));
        List<Intent> opened = new ArrayList<>();
        // Each menu button is clicked in turn and the intent it starts is kept in order, so
        // opened.get(0) is the seed report, get(2) the feed report and get(5) the shrimp price
        // report.
        for (int id : new int[]{R.id.btnLaporanBenur, R.id.btnLaporanEnergi, R.id.btnLaporanPakan, R.id.btnLaporanPanen, R.id.btnLaporanSiklus, R.id.btnLaporanUdang}) {
            click(menu, id);
            opened.add(next(menu));
        }
        assertEquals(LaporanHargaUdangHQActivity.class.getName(), opened.get(5).getComponent().getClassName());

        // Seed stocked 30 days ago, in the month and year picked; Site Bali stocked none.
        LocalDate stocked = LocalDate.now().minusDays(30);
        Activity seed = open(LaporanBenurHQActivity.class, opened.get(0));
        SmartMaterialSpinner<?> years = seed.findViewById(R.id.spinner_year);
        waitUntil(() -> years.getCount() == 11 && ((SmartMaterialSpinner<?>) seed.findViewById(R.id.spinner_site)).getCount() == 3);
        // Position 1 of this year spinner is the current year and each later position is a year
        // earlier: a stock date 30 days ago in the current year gives position 1, one that falls
        // in the previous year gives position 2.
        years.setSelection(1 + LocalDate.now().getYear() - stocked.getYear());
        // The first set holds one value per month, indexed by month minus one; 250000 is Kolam
        // A1's seed.
        waitUntil(() -> values(seed.findViewById(R.id.chartBenur), 0) != null && values(seed.findViewById(R.id.chartBenur), 0).get(stocked.getMonthValue() - 1) == 250000f);
        settle();
        ((SmartMaterialSpinner<?>) seed.findViewById(R.id.spinner_site)).setSelection(2);
        // Site position 2 is Site Bali, which stocked nothing, so the same month must drop to 0.
        waitUntil(() -> values(seed.findViewById(R.id.chartBenur), 0).get(stocked.getMonthValue() - 1) == 0f);

        // Feed of the picked year, then of each brand of Site Lampung.
        LocalDate fed = LocalDate.now().minusDays(5);
        Activity feed = open(LaporanPakanHQActivity.class, opened.get(2));
        SmartMaterialSpinner<?> feedYears = feed.findViewById(R.id.spinner_year);
        waitUntil(() -> feedYears.getCount() == 10);
        // Unlike the seed report's spinner, this one has ten entries with the current year at
        // position 0, so the position is just the difference in years.
        feedYears.setSelection(LocalDate.now().getYear() - fed.getYear());
        waitUntil(() -> values(feed.findViewById(R.id.chartPanen), 0) != null && values(feed.findViewById(R.id.chartPanen), 0).get(fed.getMonthValue() - 1) == 20f);
        waitUntil(() -> ((SmartMaterialSpinner<?>) feed.findViewById(R.id.spinner_site)).getCount() == 3);
        ((SmartMaterialSpinner<?>) feed.findViewById(R.id.spinner_site)).setSelection(1);
        // Site position 1 is Site Lampung; the brand spinner fills only after that pick, and three
        // entries are awaited before a brand is chosen.
        SmartMaterialSpinner<?> brands = feed.findViewById(R.id.spinner_benur);
        waitUntil(() -> brands.getCount() == 3);
        settle();
        brands.setSelection(2);
        waitUntil(() -> values(feed.findViewById(R.id.chartPanen), 0).get(fed.getMonthValue() - 1) == 0f);
        // Brand position 2 is sent as source_id 1202 and shows no feed for the month; position 1,
        // checked next, is sent as 1201 and shows the 20 kg of the Pakan Prima record.
        assertEquals("1202", server.lastRequest("report/feeds_series").getAsJsonObject("query").get("source_id").getAsString());
        settle();
        brands.setSelection(1);
        waitUntil(() -> values(feed.findViewById(R.id.chartPanen), 0).get(fed.getMonthValue() - 1) == 20f);
        assertEquals("1201", server.lastRequest("report/feeds_series").getAsJsonObject("query").get("source_id").getAsString());
    }

    @Test
    public void energyCycleAndHarvestReportsFollowTheirFilters() {
        // post rewrites each "@-N " token to the date N days before today; postHarvest adds the
        // time after its day, so "@-4" is followed by a space and is rewritten the same way.
        post("admin", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-3 07:00:00\",\"avg_body_weight\":\"5\",\"survival_rate\":\"88\"}");
        // Kolam A2 (2 wheels x 0.75 kWh) stocked 20 days ago with 100000 seed, harvested twice (20 % and 10 % of its seed);
        // Kolam A1's harvest is 16 % of its 250000.
        post("admin", "cultivation_seed", "{\"pond_id\":2,\"cultivation_seed_details\":[{\"tanggal_tebar_benur\":\"@-20 07:00:00\",\"total_seed\":100000}]}");
        // Its feed: 45 kg before its last harvest, 9 kg after it.
        post("admin", "cultivation_feed", "{\"pond_id\":2,\"tanggal\":\"@-5 08:00:00\",\"cultivation_feed_details\":[{\"pemberian_pakan_kg\":45}]}");
        post("admin", "cultivation_feed", "{\"pond_id\":2,\"tanggal\":\"@-1 08:00:00\",\"cultivation_feed_details\":[{\"pemberian_pakan_kg\":9}]}");
        postHarvest("admin", 2, 2, "@-4", "5", "200", "100");
        postHarvest("admin", 2, 2, "@-2", "8", "125", "80");
        postHarvest("admin", 1, 1, "@-1", "12.5", "80", "500");
        signInAs("admin");
        // Pond 1's feeders (2 x 0.1 kWh), pump (2.2 kWh) and wheels (4 x 0.75 kWh) over 30 days, and a
        // lamp of their site (0.6 kWh, an auxiliary; no screen stores equipment) once over those 30 days.
        JsonObject lamp = new JsonObject();
        lamp.addProperty("id", 9);
        lamp.addProperty("site_id", 1);
        lamp.addProperty("category_id", 43);
        lamp.addProperty("sumber_energi", "Listrik");
        lamp.addProperty("konsumsi_per_jam", 0.6);
        lamp.addProperty("unit_quantity", 1);
        // The lamp goes straight into the server's equipment table, with site 1 and electricity as
        // its source, so it counts toward the site's energy.
        server.db().getAsJsonArray("equipment").add(lamp);
        Activity energy = open(LaporanEnergiHQActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaporanEnergiHQActivity.class));
        RecyclerView rows = energy.findViewById(R.id.rvEnergyReport);
        // Exactly one row is awaited, and it must be the Listrik source.
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("Listrik", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSumberEnergi)).getText().toString());
        assertEquals("5040", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTotalEnergi)).getText().toString());
        assertEquals("57.14", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTotalKincir)).getText().toString());
        assertEquals("8.57", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTotalAuxiliary)).getText().toString());
        SmartMaterialSpinner<?> ponds = energy.findViewById(R.id.spinner_kolam);
        waitUntil(() -> ponds.getCount() == 4);
        settle();
        // Pond position 3 makes the report show its no-data view instead of rows.
        ponds.setSelection(3);
        waitUntil(() -> energy.findViewById(R.id.tbNoData).getVisibility() == View.VISIBLE);

        Activity cycle = open(LaporanSiklusHQActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaporanSiklusHQActivity.class));
        TextView sr = cycle.findViewById(R.id.tvSr);
        // 88 is the survival rate of the one shrimp sampling posted above, for pond 1.
        waitUntil(() -> "88".equals(sr.getText().toString()));
        assertEquals("4500", ((TextView) cycle.findViewById(R.id.tvTotalLuas)).getText().toString());
        settle();
        ((SmartMaterialSpinner<?>) cycle.findViewById(R.id.spinner_kolam)).setSelection(2);
        // Pond position 2 has no shrimp sampling, so its survival is shown as a dash.
        waitUntil(() -> "-".equals(sr.getText().toString()));

        Activity harvest = open(LaporanPanenHQActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaporanPanenHQActivity.class));
        TextView biomass = harvest.findViewById(R.id.tvTotalBiomassa);
        // Per cultivation, biomass and survival add up over its harvests; the site averages them.
        waitUntil(() -> values(harvest.findViewById(R.id.chartPanen), 0) != null && "340".equals(biomass.getText().toString()));
        assertEquals("23", ((TextView) harvest.findViewById(R.id.tvSr)).getText().toString());
        assertEquals(Arrays.asList(0.5f, 0.4f, 2f), values(harvest.findViewById(R.id.chartPanen), 0));
        settle();
        ((SmartMaterialSpinner<?>) harvest.findViewById(R.id.spinner_kolam)).setSelection(2);
        // Pond position 2 is Kolam A2, whose biomass is the sum of its two harvests, 180 kg.
        waitUntil(() -> "180".equals(biomass.getText().toString()));
        // Kolam A2's feed up to its last harvest, that over its 180 kg, and 0.18 t on 0.2 ha.
        assertEquals("45", ((TextView) harvest.findViewById(R.id.tvFeedCumulative)).getText().toString());
        // FCR is 45 / 180 = 0.25; productivity is 0.18 t over 0.2 ha = 0.9.
        assertEquals("0.25", ((TextView) harvest.findViewById(R.id.tvFcr)).getText().toString());
        assertEquals("0.9", ((TextView) harvest.findViewById(R.id.tvProductivity)).getText().toString());
        // The size tab stays in force when another pond is picked.
        click(harvest, R.id.tabSize);
        // Kolam A2's size series is its two harvest sizes, 200 and 125.
        waitUntil(() -> Arrays.asList(200f, 125f).equals(values(harvest.findViewById(R.id.chartPanen), 0)));
        ((SmartMaterialSpinner<?>) harvest.findViewById(R.id.spinner_kolam)).setSelection(1);
        waitUntil(() -> "500".equals(biomass.getText().toString()));
        waitUntil(() -> Arrays.asList(80f).equals(values(harvest.findViewById(R.id.chartPanen), 0)));
        // After the pond changed, the last series request must still ask for the size column, and
        // the axis label must still be the size unit.
        assertEquals("size", server.lastRequest("report/budidaya_panen_series").getAsJsonObject("query").get("column").getAsString());
        assertEquals("Ekor/Kg", ((TextView) harvest.findViewById(R.id.tvLabel)).getText().toString());
    }

    @Test
    public void cycleReportOfASiteUserStartsOnTheirSite() {
        signInAs("manager");
        Activity cycle = open(LaporanSiklusHQActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaporanSiklusHQActivity.class));
        // The manager's one site is picked by itself, so its summary and ponds load without a pick.
        waitUntil(() -> "2500".equals(((TextView) cycle.findViewById(R.id.tvTotalLuas)).getText().toString()));
        // The summary request carries site_id 1 although no spinner was touched.
        assertEquals("1", server.lastRequest("report/budidaya_report").getAsJsonObject("query").get("site_id").getAsString());
        waitUntil(() -> ((SmartMaterialSpinner<?>) cycle.findViewById(R.id.spinner_kolam)).getCount() > 1);
    }

    @Test
    public void shrimpPriceNeedsBothSizesAndKeepsTheRange() {
        signInAs("admin");
        Activity price = open(LaporanHargaUdangHQActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaporanHargaUdangHQActivity.class));
        EditText min = price.findViewById(R.id.tvUkuranMin), max = price.findViewById(R.id.tvUkuranMax);
        type(price, R.id.tvUkuranMin, "60");
        click(price, R.id.btnFilter);
        // With only the minimum typed, Filter stops on the missing maximum and sends nothing, so
        // lastRequest stays null.
        assertEquals("Silahkan isi ukuran maksimal", max.getError().toString());
        assertEquals(null, server.lastRequest("report/harga_udang_series"));
        // A size that is not a whole number is refused on the screen, not sent.
        type(price, R.id.tvUkuranMax, "100.5");
        click(price, R.id.btnFilter);
        assertEquals("Ukuran maksimal harus bilangan bulat", max.getError().toString());
        assertEquals(null, server.lastRequest("report/harga_udang_series"));

        type(price, R.id.tvUkuranMax, "100");
        click(price, R.id.btnFilter);
        waitUntil(() -> values(price.findViewById(R.id.chartHarga), 0) != null);
        // From 60 to 100 the series has two prices; widening the minimum to 40 must bring it to
        // four.
        assertEquals(Arrays.asList(52000f, 53000f), values(price.findViewById(R.id.chartHarga), 0));
        min.setText("40");
        click(price, R.id.btnFilter);
        waitUntil(() -> values(price.findViewById(R.id.chartHarga), 0).size() == 4);
    }
}
