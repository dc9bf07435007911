/*
 * Connects the success screen's views through ButterKnife. The one-argument constructor binds
 * against the activity's decor view. The two-argument constructor fills tvMessage and
 * tvMessageDescription and routes btnClose clicks to onClickClose. unbind reverses all of this,
 * and it may be called only once.
 */
package id.garrero.maxmar.modul.home.team.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class SuccessfullyUpdateTeamActivity_ViewBinding implements Unbinder {
  private SuccessfullyUpdateTeamActivity target;

  /**
   * Holds the close button so that unbind can detach its listener.
   */
  private View view7f0a00ab;

  public SuccessfullyUpdateTeamActivity_ViewBinding(SuccessfullyUpdateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfullyUpdateTeamActivity_ViewBinding(final SuccessfullyUpdateTeamActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvMessageDescription = Utils.findRequiredViewAsType(source, R.id.tvMessageDescription, "field 'tvMessageDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickClose'");
    view7f0a00ab = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start
    // ManageTeamActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfullyUpdateTeamActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvMessageDescription = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity alive.
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
  }
}
