/*
 * Connects the toolbar back button of InputPembuanganSedimenOrganikActivity to its onClickBack
 * method, and removes that link on unbind. The one-argument constructor searches the activity's
 * decor view, so it only finds the button after setContentView. Clicks go through
 * DebouncingOnClickListener, which ignores repeat clicks that arrive before it re-enables.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPembuanganSedimenOrganikActivity_ViewBinding implements Unbinder {
  private InputPembuanganSedimenOrganikActivity target;

  private View view7f0a0299;

  public InputPembuanganSedimenOrganikActivity_ViewBinding(
      InputPembuanganSedimenOrganikActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPembuanganSedimenOrganikActivity_ViewBinding(
      final InputPembuanganSedimenOrganikActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button is kept so that unbind can detach the listener. That removes the listener's
    // reference to the activity.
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
    // target is cleared first, so a repeated unbind throws before it reaches the already-nulled
    // view field.
    target = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
