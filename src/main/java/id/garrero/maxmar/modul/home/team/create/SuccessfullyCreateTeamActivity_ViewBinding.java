/*
 * Binds the two message text views of SuccessfullyCreateTeamActivity by id and wires the close
 * button to onClickClose through a debounced listener. unbind reverses this by nulling the fields
 * and detaching the listener, and it throws if called twice.
 */
package id.garrero.maxmar.modul.home.team.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class SuccessfullyCreateTeamActivity_ViewBinding implements Unbinder {
  private SuccessfullyCreateTeamActivity target;

  private View viewClose;

  public SuccessfullyCreateTeamActivity_ViewBinding(SuccessfullyCreateTeamActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfullyCreateTeamActivity_ViewBinding(SuccessfullyCreateTeamActivity target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvMessageDescription = Utils.findRequiredViewAsType(source, R.id.tvMessageDescription, "field 'tvMessageDescription'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickClose'");
    // The close view is kept only so unbind can remove its listener.
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfullyCreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvMessageDescription = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
