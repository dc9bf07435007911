/*
 * Connects ReportNewActivity's annotated view fields and click handlers to views found under a
 * source view, which by default is the activity window's decor view. The constructor fills the
 * four view fields and attaches listeners for the pond-pick and back buttons, and unbind undoes
 * both.
 */
package id.garrero.maxmar.modul.home.report;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.garrero.maxmar.R;

public class ReportNewActivity_ViewBinding implements Unbinder {
  private ReportNewActivity target;

  private View btnPickPond;

  private View btnBack;

  public ReportNewActivity_ViewBinding(ReportNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportNewActivity_ViewBinding(final ReportNewActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the view is missing or of
    // another type, so a layout mismatch shows up at bind time.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvPeriode = Utils.findRequiredViewAsType(source, R.id.tvPeriode, "field 'tvPeriode'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnPickPond, "method 'onClickPondName'");
    btnPickPond = view;
    // The debouncing listener keeps rapid repeated taps from running onClickPondName several times
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPondName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ReportNewActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvPeriode = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Listeners are removed so the buttons no longer call into the released activity.
    btnPickPond.setOnClickListener(null);
    btnPickPond = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
