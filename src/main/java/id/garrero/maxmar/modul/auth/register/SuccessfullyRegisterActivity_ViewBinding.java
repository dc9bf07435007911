/*
 * This Butter Knife binding serves SuccessfullyRegisterActivity. It fills the two message
 * TextViews from the root view and routes debounced btnClose taps to onClickClose. unbind nulls
 * those fields, removes the click listener and clears target, so a second call throws
 * IllegalStateException.
 */
package id.garrero.maxmar.modul.auth.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class SuccessfullyRegisterActivity_ViewBinding implements Unbinder {
  private SuccessfullyRegisterActivity target;

  private View btnClose;

  public SuccessfullyRegisterActivity_ViewBinding(SuccessfullyRegisterActivity target) {
    // The decor view is the root, so both TextViews and btnClose are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfullyRegisterActivity_ViewBinding(final SuccessfullyRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from the layout.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvMessageDescription = Utils.findRequiredViewAsType(source, R.id.tvMessageDescription, "field 'tvMessageDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickClose'");
    btnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfullyRegisterActivity target = this.target;
    // This guard makes unbind single-use, since target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvMessageDescription = null;

    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
