/*
 * Binds the activity's web view field and routes clicks on the back button to onClickBack, looking
 * both up under a given root view. unbind detaches them so the activity no longer holds these
 * views.
 */
package id.garrero.maxmar.modul.home.report.waterquality;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class WaterQualityActivity_ViewBinding implements Unbinder {
  private WaterQualityActivity target;

  private View btnBack;

  public WaterQualityActivity_ViewBinding(WaterQualityActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WaterQualityActivity_ViewBinding(final WaterQualityActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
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
    WaterQualityActivity target = this.target;
    // A second unbind call fails here instead of silently clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
