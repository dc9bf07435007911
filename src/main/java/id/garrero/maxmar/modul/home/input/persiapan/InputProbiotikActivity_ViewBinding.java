/*
 * Links the toolbar back button of InputProbiotikActivity to onClickBack, and removes the link in
 * unbind. The one-argument constructor looks in the decor view, so setContentView must come first.
 * DebouncingOnClickListener ignores clicks that arrive in quick succession.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputProbiotikActivity_ViewBinding implements Unbinder {
  private InputProbiotikActivity target;

  private View view7f0a0299;

  public InputProbiotikActivity_ViewBinding(InputProbiotikActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputProbiotikActivity_ViewBinding(final InputProbiotikActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button is stored only so unbind can clear the listener holding the activity.
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so unbinding twice throws at the check above.
    target = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
