/*
 * Connects InputKolamBudidayaActivity's annotated view fields to views found by id under a root
 * view, and attaches the click handlers for the settings and back buttons. The click handlers use
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and listeners, and a
 * second call throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class InputKolamBudidayaActivity_ViewBinding implements Unbinder {
  private InputKolamBudidayaActivity target;

  /**
   * Holds the settings button view so that unbind can detach its listener.
   */
  private View view7f0a0110;

  /**
   * Holds the back button view so that unbind can detach its listener.
   */
  private View view7f0a0299;

  @UiThread
  public InputKolamBudidayaActivity_ViewBinding(InputKolamBudidayaActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched within the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputKolamBudidayaActivity_ViewBinding(final InputKolamBudidayaActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvPoolList = Utils.findRequiredViewAsType(source, R.id.rvPoolList, "field 'rvPoolList'", RecyclerView.class);
    target.spinnerPond = Utils.findRequiredViewAsType(source, R.id.spinnerPond, "field 'spinnerPond'", Spinner.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.pbListSite = Utils.findRequiredViewAsType(source, R.id.pbListSite, "field 'pbListSite'", ProgressBar.class);
    // The settings button is looked up once and used both for its field and for its click handler.
    view = Utils.findRequiredView(source, R.id.btnSettings, "field 'btnSettings' and method 'onClickSettings'");
    target.btnSettings = Utils.castView(view, R.id.btnSettings, "field 'btnSettings'", FrameLayout.class);
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    // The back button has no field and is bound only to onClickToolbarBack.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickToolbarBack'");
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbarBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputKolamBudidayaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind fails the null check above.
    this.target = null;

    target.rvPoolList = null;
    target.spinnerPond = null;
    target.tvNoData = null;
    target.shimmerLayout = null;
    target.pbListSite = null;
    target.btnSettings = null;

    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
