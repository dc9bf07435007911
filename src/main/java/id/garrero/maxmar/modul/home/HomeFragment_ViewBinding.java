/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each view
 * by ID in source, stores typed references in the fragment's fields and attaches click listeners
 * that forward to the fragment's onClick methods. Each view reference and listener set up there is
 * kept until unbind, which clears the fragment's fields and detaches the listeners. Construction
 * needs the layout to exist already, and unbind may run only once, when the fragment's views are
 * torn down, so the views stop referencing the fragment.
 */
package id.garrero.maxmar.modul.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gauravk.bubblenavigation.BubbleToggleView;
import com.madapps.liquid.LiquidRefreshLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are held in these fields only so unbind can remove their listeners; several of
   * them, such as the weather and close buttons, have no matching field on the fragment.
   */
  private View viewNotif;

  private View viewImageProfile;

  private View viewWarning;

  private View viewWeather;

  private View viewCloseRunningText;

  private View viewHotInput;

  private View viewLaporan;

  private View viewSiklusBudidaya;

  private View viewSkoringBenur;

  private View viewTandon;

  private View viewMonitoringHarian;

  private View viewManagePond;

  private View viewTambak;

  private View viewKelolaPcr;

  private View viewSumberAir;

  /**
   * source must contain every ID used below. findRequiredView throws IllegalStateException for a
   * missing ID, and castView or findRequiredViewAsType throw it for a view of the wrong class; the
   * quoted description names the field or method in that message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a fragment field and a click target use findRequiredView and then
    // castView. This lets the untyped View be stored in viewNotif for unbind while the typed one
    // goes to the fragment.
    view = Utils.findRequiredView(source, R.id.l_item_notif, "field 'l_item_notif' and method 'onClickNotif'");
    target.l_item_notif = Utils.castView(view, R.id.l_item_notif, "field 'l_item_notif'", BubbleToggleView.class);
    viewNotif = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap does not run onClickNotif twice. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotif();
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.rv_cultivation_cycle = Utils.findRequiredViewAsType(source, R.id.rv_cultivation_cycle, "field 'rv_cultivation_cycle'", RecyclerView.class);
    target.spinner_tambak = Utils.findRequiredViewAsType(source, R.id.spinner_tambak, "field 'spinner_tambak'", Spinner.class);
    target.tv_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tv_profile_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_profile, "field 'img_profile' and method 'onClickImage'");
    target.img_profile = Utils.castView(view, R.id.img_profile, "field 'img_profile'", CircularImageView.class);
    viewImageProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    target.tvProfileGreeting = Utils.findRequiredViewAsType(source, R.id.tv_profile_greeting, "field 'tvProfileGreeting'", TextView.class);
    target.pbCultivationReport = Utils.findRequiredViewAsType(source, R.id.pbCultivationReport, "field 'pbCultivationReport'", ProgressBar.class);
    target.pbSpinnerSites = Utils.findRequiredViewAsType(source, R.id.pbSpinnerSites, "field 'pbSpinnerSites'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.frameRunningText, "field 'frameRunningText' and method 'onClickWarning'");
    target.frameRunningText = Utils.castView(view, R.id.frameRunningText, "field 'frameRunningText'", FrameLayout.class);
    viewWarning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarning();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LiquidRefreshLayout.class);
    target.tvTambakName = Utils.findRequiredViewAsType(source, R.id.tvTambakName, "field 'tvTambakName'", TextView.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.imgWeather, "field 'imgWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.tvUV = Utils.findRequiredViewAsType(source, R.id.tvUV, "field 'tvUV'", TextView.class);
    target.tvHumadity = Utils.findRequiredViewAsType(source, R.id.tvHumadity, "field 'tvHumadity'", TextView.class);
    target.rvCuaca = Utils.findRequiredViewAsType(source, R.id.rvCuaca, "field 'rvCuaca'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvWeatherDescription = Utils.findRequiredViewAsType(source, R.id.tvWeatherDescription, "field 'tvWeatherDescription'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgMoonphase = Utils.findRequiredViewAsType(source, R.id.imgMoonphase, "field 'imgMoonphase'", ImageView.class);
    target.tvMoonphase = Utils.findRequiredViewAsType(source, R.id.tvMoonphase, "field 'tvMoonphase'", TextView.class);
    target.tvTide = Utils.findRequiredViewAsType(source, R.id.tvTide, "field 'tvTide'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tvWind, "field 'tvWind'", TextView.class);
    // From here on, views are bound only for their click handler. The description mentions just
    // the method, and the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.btnWeather, "method 'onClickWeather'");
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeather();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseRunningText, "method 'onClickCloseFrameRunningText'");
    viewCloseRunningText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseFrameRunningText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_input, "method 'onClickHotInput'");
    viewHotInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporan, "method 'onClickLaporan'");
    viewLaporan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporan();
      }
    });
    // btnSiklusBudidaya is routed to onClickMonitoringUdang rather than to a method named after
    // the button, so renaming either the ID or the method means changing this line as well.
    view = Utils.findRequiredView(source, R.id.btnSiklusBudidaya, "method 'onClickMonitoringUdang'");
    viewSiklusBudidaya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonitoringUdang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkoringBenur, "method 'onClickSkoringBenur'");
    viewSkoringBenur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkoringBenur();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTandon, "method 'onClickTandon'");
    viewTandon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTandon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonitoringHarian, "method 'onClickMonitoringHarian'");
    viewMonitoringHarian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonitoringHarian();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_manage_pond, "method 'onClickManagePond'");
    viewManagePond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManagePond();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTambak, "method 'onClickTambak'");
    viewTambak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTambak();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKelolaPcr, "method 'onClickKelolaPcr'");
    viewKelolaPcr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKelolaPcr();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSumberAir, "method 'onClickSumberAir'");
    viewSumberAir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSumberAir();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // this.target is cleared on the first call, so a second call finds it null and throws here
    // before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment lives on. Fragment code that reads these fields after unbind will see null.
    target.l_item_notif = null;
    target.rv_cultivation_cycle = null;
    target.spinner_tambak = null;
    target.tv_profile_name = null;
    target.img_profile = null;
    target.tvProfileGreeting = null;
    target.pbCultivationReport = null;
    target.pbSpinnerSites = null;
    target.frameRunningText = null;
    target.refreshLayout = null;
    target.tvTambakName = null;
    target.imgWeather = null;
    target.tvTemperature = null;
    target.tvUV = null;
    target.tvHumadity = null;
    target.rvCuaca = null;
    target.tvNoData = null;
    target.llContent = null;
    target.tvWeatherDescription = null;
    target.tvTime = null;
    target.imgMoonphase = null;
    target.tvMoonphase = null;
    target.tvTide = null;
    target.tvWind = null;

    // Removing each listener breaks the chain from view to listener to fragment. These fields are
    // non-null here because the constructor either assigned all of them or threw.
    viewNotif.setOnClickListener(null);
    viewNotif = null;
    viewImageProfile.setOnClickListener(null);
    viewImageProfile = null;
    viewWarning.setOnClickListener(null);
    viewWarning = null;
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewCloseRunningText.setOnClickListener(null);
    viewCloseRunningText = null;
    viewHotInput.setOnClickListener(null);
    viewHotInput = null;
    viewLaporan.setOnClickListener(null);
    viewLaporan = null;
    viewSiklusBudidaya.setOnClickListener(null);
    viewSiklusBudidaya = null;
    viewSkoringBenur.setOnClickListener(null);
    viewSkoringBenur = null;
    viewTandon.setOnClickListener(null);
    viewTandon = null;
    viewMonitoringHarian.setOnClickListener(null);
    viewMonitoringHarian = null;
    viewManagePond.setOnClickListener(null);
    viewManagePond = null;
    viewTambak.setOnClickListener(null);
    viewTambak = null;
    viewKelolaPcr.setOnClickListener(null);
    viewKelolaPcr = null;
    viewSumberAir.setOnClickListener(null);
    viewSumberAir = null;
  }
}
