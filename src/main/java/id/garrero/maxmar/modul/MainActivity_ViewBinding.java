/*
 * One binder serves one activity. Its constructor writes the target's two view fields, and
 * unbind() nulls them and drops its own target reference, so each binder can be cleared only once.
 */
package id.garrero.maxmar.modul;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.NonSwipeableViewPager;

/**
 * Fills and later clears MainActivity's pager and bottom navigation bar.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id or the view has another class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.bubbleNavigationLinearView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view_linear, "field 'bubbleNavigationLinearView'", BubbleNavigationConstraintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bubbleNavigationLinearView = null;
  }
}
