/*
 * Ties the back button in the toolbar of InputPemupukanDanPemberianMineralActivity to onClickBack,
 * and detaches it again in unbind. The single-argument form uses the window's decor view as the
 * search root, so the layout must already be set. DebouncingOnClickListener drops clicks that come
 * in quick succession.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPemupukanDanPemberianMineralActivity_ViewBinding implements Unbinder {
  private InputPemupukanDanPemberianMineralActivity target;

  private View view7f0a0299;

  public InputPemupukanDanPemberianMineralActivity_ViewBinding(
      InputPemupukanDanPemberianMineralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPemupukanDanPemberianMineralActivity_ViewBinding(
      final InputPemupukanDanPemberianMineralActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button reference is stored only so unbind can remove the listener, which holds the final
    // activity reference.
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
    // Nulling target before anything else makes a second unbind fail on the check above.
    target = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
