/*
 * Runs the app's home screen: a pager of tabs kept in step with a bottom bubble bar, where the
 * middle bar item opens an input bottom sheet instead of a page. In the sheet the user narrows
 * site, then pond, then cultivation period with chained spinners. Each spinner pick stores its
 * choice in fields and asks the presenter for the next level's data, and the presenter callbacks
 * below fill the next spinner. The sheet's buttons read the stored pond at click time, check
 * permissions and the pond's cultivation state, and pass the pond as JSON to the chosen input
 * screen. At start-up an invalid session is sent back to login; otherwise the presenter checks the
 * app version, and accepting an update downloads an APK whose completion broadcast leads to a
 * signature-checked install.
 */
package id.garrero.maxmar.modul;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NonSwipeableViewPager;
import id.garrero.maxmar.modul.adapter.ViewPagerAdapter;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.anco.InputBudidayaAncoActivity;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.create.InputPanenBaruActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment.InputTandonTreatmentActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.air.InputPcrAirActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.benur.InputPcrBenurActivity;
import id.garrero.maxmar.modul.home.input.lab.skoringbenur.input.InputSkoringBenurActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements MainView , CommonInterface {
    @BindView(R.id.view_pager)
    NonSwipeableViewPager viewPager;
    private ViewPagerAdapter mViewPagerAdapter;

    @BindView(R.id.bottom_navigation_view_linear)
    BubbleNavigationConstraintView bubbleNavigationLinearView;

    private MainPresenter presenter;

    /**
     * Selection state written by the spinner listeners in the presenter callbacks and read by the
     * sheet's button handlers, so a button always acts on the most recent pick.
     */
    private Integer pondIdSelected;
    private Integer siteIdSelected;
    private Integer periodeSiklusSelected;
    private String pondNameSelected = "-";
    private String siteNameSelected = "-";
    private String cultivationName = "-";
    private String periodeSiklusNameSelected;

    /**
     * Parallel lists: index i of the names and index i of the ids describe the same site, which is
     * how a spinner position is turned back into an id.
     */
    private List<String> siteNamelist = new ArrayList<>();
    private List<Integer> siteIdList = new ArrayList<>();
    /**
     * Starts as an empty pond object so the button handlers can call its getters before any pond
     * has been picked; it is replaced on each pond pick and serialized when a button is pressed.
     */
    private PondOnSites pondOnSitesSelected = new PondOnSites();

    /**
     * Views of the most recently opened bottom sheet; they are reassigned on every
     * showBottomDialog call and stay null until the first one.
     */
    private ShimmerFrameLayout dialogShimmerSpinnerSite, dialogShimmerSpinnerPond;

    private SmartMaterialSpinner<String> dialogSpinnerSite, dialogSpinnerKolam, dialogSpinnerPeriode;

    private RelativeLayout rlSpinnerPond;

    /**
     * Index of the last real page shown, used to restore the bar's highlight after the middle item
     * opens the sheet instead of a page.
     */
    private int pos = 0;
    private String status = "-";

    /**
     * Id returned by DownloadManager.enqueue for the update download; the receiver compares
     * completion broadcasts against it.
     */
    private long downloadId;
    /**
     * File name chosen in startDownload and reused by installApk to rebuild the same path under
     * the public Downloads directory.
     */
    private String apkName;
    /**
     * Tracks registration because the receiver is registered only on the valid-session path, and
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean isReceiverRegistered = false;
    /**
     * Listens for DownloadManager completion broadcasts for as long as the activity lives between
     * onCreate and onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check if the downloaded file ID matches
            long receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completions of other downloads are ignored; a broadcast without the id extra yields
            // -1 and falls through as well.
            if (receivedDownloadId == downloadId) {
                // Install the APK
                installApk();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);

        ButterKnife.bind(this);

        // A user with no role rank is treated as an expired session: log out, show the notice and
        // start login, so none of the pager, presenter or receiver setup below runs.
        if (PreferenceManager.getUser().getRoleRank() == null) {
            Toast.makeText(this, "Sesi anda telah berakhir, silahkan lakukan login ulang", Toast.LENGTH_SHORT).show();
            PreferenceManager.logOut();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags overwrites the flags, so the intent carries only NEW_TASK and CLEAR_TASK,
            // which start login in a fresh task with the old back stack removed; finish then
            // closes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // The presenter is created only for a valid session; every later presenter call in
            // this class assumes this branch ran.
            presenter = new MainPresenter(this, this);

            mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(mViewPagerAdapter);
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not rebuild their fragments.
            viewPager.setOffscreenPageLimit(5);

            // handling navigation selected
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                    // Keeps the bar in step when the page changes from code, such as the profile
                    // jump below.
                    bubbleNavigationLinearView.setCurrentActiveItem(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });


            bubbleNavigationLinearView.setNavigationChangeListener((v, position) -> {
                // Index 2 is not a page: it opens the input sheet and the bar is set back to pos.
                // Example: on tab 1, tapping index 2 opens the sheet and the bar returns to
                // highlighting 1.
                if (position != 2) {
                    pos = position;
                    viewPager.setCurrentItem(position, true);
                } else {
                    showBottomDialog();
                    bubbleNavigationLinearView.setCurrentActiveItem(pos);
                }
            });

            // check account updated
            boolean isFromUpdateProfile = getIntent().getBooleanExtra("isFromUpdateProfile", false);

            // When arriving from the profile update flow, open index 4 directly; pos is not
            // updated here, so a later tap on index 2 returns the highlight to the previously
            // stored tab.
            if (isFromUpdateProfile) {
                bubbleNavigationLinearView.setCurrentActiveItem(4);
                viewPager.setCurrentItem(4, true);
            }

            // Registered before the version check so a completion broadcast for an update download
            // started from this screen is received.
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            isReceiverRegistered = true;
            presenter.getVersion();
        }
    }

    private void showBottomDialog() {
        // A new sheet is built on every open; the fields below are rebound to its views, so
        // presenter callbacks always write into the latest sheet.
        final BottomSheetDialog dialog = MethodUtil.showBottomDialog(R.layout.bottom_sheet_input, this);
        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);
        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerKolam = dialog.findViewById(R.id.spinner_kolam);
        dialogSpinnerPeriode = dialog.findViewById(R.id.spinner_periode);
        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);
        ImageView btn_close = dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(view -> dialog.dismiss());

        // Menu tebar (tebar benur) ------------------------
        LinearLayout btnInputTebar = dialog.findViewById(R.id.btnInputTebar);
        btnInputTebar.setOnClickListener(view -> {

            // Every cultivation-input button first checks its own create permission; without it a
            // no-access dialog is shown and its close button only dismisses that dialog.
            if (!PreferenceManager.getUser().getPermissions().getBudidayaTebarBenurCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                // Stocking is the reverse of the other cultivation inputs: it is allowed only when
                // the pond has no active cultivation id and is refused while one exists.
                if (pondOnSitesSelected.getBudidayaId() != null) {
                    Toast.makeText(this, "Kolam sedang dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputDataBenurDocActivity.class);
                    // The pond is serialized at click time, so the target screen receives the
                    // currently selected pond, including any cultivation period set by the period
                    // spinner.
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Parameter Fisika ------------------------
        LinearLayout btnInputFisika = dialog.findViewById(R.id.btnInputFisika);
        btnInputFisika.setOnClickListener(view -> {

            // Physical water parameters need both the permission and an active cultivation id on
            // the selected pond.
            if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirFisikaCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                // Without a cultivation id a toast is shown and nothing is launched; the same rule
                // applies to the chemical, biology, treatment, growth, feed and anco inputs below.
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputParameterFisikaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Parameter Kimia ------------------------
        LinearLayout btnInputKimia = dialog.findViewById(R.id.btnInputKimia);
        btnInputKimia.setOnClickListener(view -> {

            if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirKimiaCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputParameterKimiaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Parameter Biologi ------------------------
        LinearLayout btnInputBiologi = dialog.findViewById(R.id.btnInputBiologi);
        btnInputBiologi.setOnClickListener(view -> {

            if (!PreferenceManager.getUser().getPermissions().getBudidayaKualitasAirBiologiCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputParameterBiologyActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Treatment Air ------------------------
        LinearLayout btnInputTreatmentAir = dialog.findViewById(R.id.btnInputTreatmentAir);
        btnInputTreatmentAir.setOnClickListener(view -> {

            // Daily treatment is gated by its own treatment permission, separate from the water
            // quality permissions above.
            if (!PreferenceManager.getUser().getPermissions().getBudidayaTreatmentHarianCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputTreatmentActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Pertumbuhan Udang ------------------------
        LinearLayout btnInputPertumbuhanUdang = dialog.findViewById(R.id.btnInputPertumbuhanUdang);
        btnInputPertumbuhanUdang.setOnClickListener(view -> {

            if (!PreferenceManager.getUser().getPermissions().getBudidayaPertumbuhanUdangCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Pakan ------------------------
        LinearLayout btnInputPakan = dialog.findViewById(R.id.btnInputPakan);
        btnInputPakan.setOnClickListener(view -> {

            if (!PreferenceManager.getUser().getPermissions().getBudidayaPakanCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Ancho ------------------------
        LinearLayout btnInputAncho = dialog.findViewById(R.id.btnInputAncho);
        btnInputAncho.setOnClickListener(view -> {

            if (!PreferenceManager.getUser().getPermissions().getBudidayaAncoCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputBudidayaAncoActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Panen ------------------------
        LinearLayout btnInputPanen = dialog.findViewById(R.id.btnInputPanen);
        btnInputPanen.setOnClickListener(view -> {

            if (!PreferenceManager.getUser().getPermissions().getBudidayaPanenCreate()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            } else {
                if (pondOnSitesSelected.getBudidayaId() == null) {
                    // Harvest uses the same null check but a message asking the user to fill in
                    // the cultivation cycle first.
                    Toast.makeText(this, "Silahkan isi data siklus budidaya terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, InputPanenBaruActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                    startActivity(intent);
                }
            }
        });

        // Menu Input Data Skoring Benur ------------------------
        LinearLayout btnInputScoringBenur = dialog.findViewById(R.id.btnInputScoringBenur);
        btnInputScoringBenur.setOnClickListener(view -> {

            // check permission
            if (PreferenceManager.getUser().getPermissions().getScoringBenurCentralCreate()
                    || PreferenceManager.getUser().getPermissions().getScoringBenurLokasiCreate()) {
                Intent intent = new Intent(this, InputSkoringBenurActivity.class);
                intent.putExtra("site_id", pondOnSitesSelected.getSiteId());
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        // Menu Input Data PCR Benur ------------------------
        LinearLayout btnInputPcrBenur = dialog.findViewById(R.id.btnInputPcrBenur);
        btnInputPcrBenur.setOnClickListener(view -> {

            // check permission
            if (PreferenceManager.getUser().getPermissions().getPcrCentralCreate()
                    || PreferenceManager.getUser().getPermissions().getPcrLokasiCreate()) {
                Intent intent = new Intent(this, InputPcrBenurActivity.class);
                // Seed PCR receives the site id under siteIdSelected together with the whole pond
                // as JSON.
                intent.putExtra("siteIdSelected", pondOnSitesSelected.getSiteId());
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        // Menu Input Data PCR Air Budidaya ------------------------
        LinearLayout btnInputPcrAir = dialog.findViewById(R.id.btnInputPcrAir);
        btnInputPcrAir.setOnClickListener(view -> {

            // check permission
            if (PreferenceManager.getUser().getPermissions().getPcrCentralCreate()
                    || PreferenceManager.getUser().getPermissions().getPcrLokasiCreate()) {
                Intent intent = new Intent(this, InputPcrAirActivity.class);
                intent.putExtra("siteIdSelected", pondOnSitesSelected.getSiteId());
                // The water, shrimp, water source and reservoir PCR buttons all open the same
                // screen and differ only in this jenis_sample value, each gated by either PCR
                // permission.
                intent.putExtra("jenis_sample", "Air Budidaya");
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        // Menu Input Data PCR Udang ------------------------
        LinearLayout btnInputPcrUdang = dialog.findViewById(R.id.btnInputPcrUdang);
        btnInputPcrUdang.setOnClickListener(view -> {

            // check permission
            if (PreferenceManager.getUser().getPermissions().getPcrCentralCreate()
                    || PreferenceManager.getUser().getPermissions().getPcrLokasiCreate()) {
                Intent intent = new Intent(this, InputPcrAirActivity.class);
                intent.putExtra("siteIdSelected", pondOnSitesSelected.getSiteId());
                intent.putExtra("jenis_sample", "Udang");
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        // Menu Input Tandon Treatment ------------------------
        LinearLayout btnInputTandonTreatment = dialog.findViewById(R.id.btnInputTandonTreatment);
        btnInputTandonTreatment.setOnClickListener(view -> {
            // Reservoir treatment is gated only on the pond having a cultivation id; no permission
            // flag is checked for this button.
            if (pondOnSitesSelected.getBudidayaId() == null) {
                Toast.makeText(this, "Kolam tidak dalam masa budidaya", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, InputTandonTreatmentActivity.class);
                intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSitesSelected));
                startActivity(intent);
            }
        });

        // Menu Input PCR Sumber Air ------------------------
        LinearLayout btnInputPcrSumberAir = dialog.findViewById(R.id.btnInputPcrSumberAir);
        btnInputPcrSumberAir.setOnClickListener(view -> {
            // check permission
            if (PreferenceManager.getUser().getPermissions().getPcrCentralCreate()
                    || PreferenceManager.getUser().getPermissions().getPcrLokasiCreate()) {
                Intent intent = new Intent(this, InputPcrAirActivity.class);
                intent.putExtra("siteIdSelected", pondOnSitesSelected.getSiteId());
                intent.putExtra("jenis_sample", "Sumber Air");
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        // Menu Input PCR Air Tandon ------------------------
        LinearLayout btnInputPcrAirTandon = dialog.findViewById(R.id.btnInputPcrAirTandon);
        btnInputPcrAirTandon.setOnClickListener(view -> {
            // check permission
            if (PreferenceManager.getUser().getPermissions().getPcrCentralCreate()
                    || PreferenceManager.getUser().getPermissions().getPcrLokasiCreate()) {
                Intent intent = new Intent(this, InputPcrAirActivity.class);
                intent.putExtra("siteIdSelected", pondOnSitesSelected.getSiteId());
                intent.putExtra("jenis_sample", "Air Tandon");
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view2 -> dialogs.dismiss());
            }
        });

        // Site loading starts after all views are bound, because the loading and result callbacks
        // write into the dialog fields set above.
        presenter.getListSites();
    }

    @Override
    public void showProgressLoading() {
        // Dereferences the sheet's site shimmer without a null check, so it may run only after
        // showBottomDialog has bound it.
        dialogShimmerSpinnerSite.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgresLoading() {
        // Stops the animation as well as hiding it, so the shimmer does not keep animating while
        // gone.
        dialogShimmerSpinnerSite.stopShimmer();
        dialogShimmerSpinnerSite.setVisibility(View.GONE);
    }

    @Override
    public void showPondLoading() {
        dialogShimmerSpinnerPond.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePondLoading() {
        // Same precondition as showPondLoading: the pond shimmer must already be bound by an
        // opened sheet.
        dialogShimmerSpinnerPond.stopShimmer();
        dialogShimmerSpinnerPond.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        // Hands the presenter the shared network service obtained from NetworkManager for this
        // context.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        // Kept in fields as well, although the listener below reads the parameters it was given.
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;

        // The null checks let this result arrive without a sheet ever having been opened.
        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }

        // Spinner Site
        if (dialogSpinnerSite != null) {
            dialogSpinnerSite.setItem(siteNamelist);
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Maps the picked position to its site. Example: names [A, B] and ids [7, 9],
                    // picking position 1 gives site 9, named B, and requests that site's data.
                    siteIdSelected = siteIdList.get(i);
                    siteNameSelected = siteNamelist.get(i);

                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Preselects the first site when the list is non-empty; an empty list leaves the
            // spinner without a selection and requests no ponds.
            if (siteNamelist.size() > 0) {
                dialogSpinnerSite.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccessPondRequest(SitesResponse response) {
        // Builds parallel name and id lists in the order of response.getPonds(), so spinner
        // position i also indexes the response's pond list below.
        List<String> pondNamelist = new ArrayList<>();
        List<Integer> pondIdList = new ArrayList<>();

        for (PondOnSites pondResponse : response.getPonds()) {
            pondNamelist.add(pondResponse.getName());
            pondIdList.add(pondResponse.getId());
        }

        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }

        // Set Kolam Spinner
        if (rlSpinnerPond != null) {
            // The pond spinner's container is made visible once ponds are available.
            rlSpinnerPond.setVisibility(View.VISIBLE);
        }

        if (dialogSpinnerKolam != null) {
            dialogSpinnerKolam.setItem(pondNamelist);
            dialogSpinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    pondIdSelected = pondIdList.get(i);
                    pondNameSelected = pondNamelist.get(i);
                    // The full pond object is kept, not just its id, because the button handlers
                    // serialize all of it.
                    pondOnSitesSelected = response.getPonds().get(i);

                    // Active only when all three hold. Example: cultivation id 12, isCultivation 1
                    // and status 0 gives Tidak Aktif.
                    if (pondOnSitesSelected.getBudidayaId() != null && pondOnSitesSelected.getIsCultivation() == 1 && pondOnSitesSelected.getStatus() == 1) {
                        status = "Aktif";
                    } else {
                        status = "Tidak Aktif";
                    }

                    // Each pond pick reloads the period spinner for that pond.
                    presenter.getPeriodeSiklus(pondIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // Clears only the id; the pond object and the status from the last pick stay
                    // as they were.
                    pondIdSelected = null;
                }
            });

            if (pondNamelist.size() > 0) {
                dialogSpinnerKolam.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusList, List<String> periodeSiklusNameList, List<String> periodeSiklusLabelList) {

        // Set Periode Siklus Spinner
        dialogSpinnerPeriode.setItem(periodeSiklusLabelList);

        dialogSpinnerPeriode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i picks the id and the name at the same index as the shown label.
                periodeSiklusSelected = periodeSiklusList.get(i);
                periodeSiklusNameSelected = periodeSiklusNameList.get(i);

                // A null period id leaves the pond's stored period unchanged, so the value from an
                // earlier pick stays in the JSON handed to input screens.
                if (periodeSiklusSelected != null) {
                    pondOnSitesSelected.setBudidayaPeriodeSiklus(periodeSiklusSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onUpdateAvailable(String version) {
        // The version string is passed through only to name the downloaded file.
        showUpdateDialog(this, version);
    }

    public void showUpdateDialog(Context context, String version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Update Tersedia");
        builder.setMessage("Versi baru dari aplikasi tersedia. Update sekarang untuk mendapatkan fitur dan perbaikan terbaru.");

        // Menambahkan aksi untuk tombol "Update Sekarang"
        builder.setPositiveButton("Update Sekarang", (dialog, which) -> {

            // Starts the download before dismissing; the install happens later, when the
            // completion broadcast reaches the receiver.
            startDownload(version);
            Toast.makeText(context, "Memulai unduhan...", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });

        // Menambahkan aksi untuk tombol "Nanti"
        builder.setNegativeButton("Nanti", (dialog, which) -> dialog.dismiss());

        // Menampilkan dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void startDownload(String version) {
        String url = NetworkManager.APK;
        // The URL is fixed by NetworkManager.APK, and only the file name varies. Example: version
        // 2.1.0 gives app-maxmar-v2.1.0.apk.
        apkName = "app-maxmar-v" + version + ".apk";

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("Maxmar App Download");
        request.setDescription("Downloading Maxmar App");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The APK is saved in the public Downloads directory under apkName, the same path
        // installApk rebuilds.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // Storing the id here is what lets the receiver react only to this download.
        downloadId = downloadManager.enqueue(request);
    }

    private void installApk() {
        // The public Downloads directory, paired with the destination set in startDownload.
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        // Any failed check shows an invalid update toast and stops before an install is offered.
        if (!isSignedLikeInstalledApp(apkFile)) {
            Toast.makeText(this, "File pembaruan tidak valid", Toast.LENGTH_SHORT).show();
            return;
        }
        // This authority must match the FileProvider declared for the app, and getUriForFile
        // throws IllegalArgumentException if the file is not under one of its configured paths.
        String authorities = getApplicationContext().getPackageName() + ".fileprovider";
        Uri apkUri = FileProvider.getUriForFile(this, authorities, apkFile);

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start as its own task, and the read grant lets it open the
        // content URI that replaces a raw file path.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(installIntent);
    }

    @SuppressWarnings("deprecation")
    private boolean isSignedLikeInstalledApp(File apkFile) {
        // A missing file, or a path that is a directory, is rejected before parsing.
        if (!apkFile.isFile()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        // Reads the package name and signatures from the downloaded archive without installing it.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // The archive must declare this app's own package and carry at least one signature; a file
        // that cannot be parsed returns null and is rejected too.
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so the
            // archive must carry the same signatures, in the same order, as the installed app.
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only registered when the session is still valid
        if (isReceiverRegistered) {
            unregisterReceiver(receiver);
            isReceiverRegistered = false;
        }
    }
}
