/*
 * Hooks the toolbar back button of InputPengeringanDasarTambakActivity up to onClickBack, and
 * unhooks it in unbind. The constructor taking only the activity searches the decor view, so the
 * content view must already be set. Taps pass through DebouncingOnClickListener, which skips quick
 * repeats.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPengeringanDasarTambakActivity_ViewBinding implements Unbinder {
  private InputPengeringanDasarTambakActivity target;

  private View view7f0a0299;

  public InputPengeringanDasarTambakActivity_ViewBinding(
      InputPengeringanDasarTambakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPengeringanDasarTambakActivity_ViewBinding(
      final InputPengeringanDasarTambakActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button is held so unbind can remove the listener, which captures the activity.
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
    // target is nulled first, so a second unbind stops at the check with an exception.
    target = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
