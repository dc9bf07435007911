/*
 * Binds the toolbar back button of InputPengapuranActivity to onClickBack, and undoes it in
 * unbind. The one-argument constructor looks inside the decor view, so it needs setContentView to
 * have run first. DebouncingOnClickListener ignores rapid repeat taps.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPengapuranActivity_ViewBinding implements Unbinder {
  private InputPengapuranActivity target;

  private View view7f0a0299;

  public InputPengapuranActivity_ViewBinding(InputPengapuranActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPengapuranActivity_ViewBinding(final InputPengapuranActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button is kept so unbind can clear its listener and release the captured activity.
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
    // Clearing target first turns any later unbind call into an IllegalStateException.
    target = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
