/*
 * Connects DailyMonitoringActivity's view fields to views found under a source view and wires
 * three click handlers to its methods. The constructor fills the fields and listeners. unbind
 * clears them once and throws if called again.
 */
package id.garrero.maxmar.modul.home.dailymonitoring;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.garrero.maxmar.R;

public class DailyMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DailyMonitoringActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0a02ba;

  private View view7f0a00fe;

  private View view7f0a00a5;

  public DailyMonitoringActivity_ViewBinding(DailyMonitoringActivity target) {
    // Uses the window's decor view as the source, so this must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public DailyMonitoringActivity_ViewBinding(DailyMonitoringActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the description
    // text names the field in that message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvPeriode = Utils.findRequiredViewAsType(source, R.id.tvPeriode, "field 'tvPeriode'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    // imgFullscreen is both a field and a click target, so it is found once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.imgFullscreen, "field 'imgFullscreen' and method 'onClickFullscreen'");
    target.imgFullscreen = Utils.castView(view, R.id.imgFullscreen, "field 'imgFullscreen'", ImageView.class);
    view7f0a02ba = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullscreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickPond, "method 'onClickPondName'");
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPondName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the old target is still reachable.
    DailyMonitoringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvPeriode = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.webView = null;
    target.appBarLayout = null;
    target.imgFullscreen = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0a02ba.setOnClickListener(null);
    view7f0a02ba = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
