/*
 * Connects the toolbar back button of InputSterilisasiTambakActivity to onClickBack, and
 * disconnects it in unbind. With only the activity given, the decor view is the search root, so
 * the layout must already be set. DebouncingOnClickListener drops rapid repeat clicks.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputSterilisasiTambakActivity_ViewBinding implements Unbinder {
  private InputSterilisasiTambakActivity target;

  private View view7f0a0299;

  public InputSterilisasiTambakActivity_ViewBinding(InputSterilisasiTambakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputSterilisasiTambakActivity_ViewBinding(
      final InputSterilisasiTambakActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // Keeping the button lets unbind detach the listener, which captures the activity.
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
    // Clearing target first makes any repeat unbind throw IllegalStateException.
    target = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
