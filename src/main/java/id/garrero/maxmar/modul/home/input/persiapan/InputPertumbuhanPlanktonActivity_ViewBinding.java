/*
 * Sets the spinner_teridentifikasi field of InputPertumbuhanPlanktonActivity and links its toolbar
 * back button to onClickBack. unbind clears both again. The single-argument constructor searches
 * the window's decor view, so the content view must be set first. DebouncingOnClickListener drops
 * rapid repeat taps on the button.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPertumbuhanPlanktonActivity_ViewBinding implements Unbinder {
  private InputPertumbuhanPlanktonActivity target;

  private View view7f0a0299;

  public InputPertumbuhanPlanktonActivity_ViewBinding(InputPertumbuhanPlanktonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPertumbuhanPlanktonActivity_ViewBinding(final InputPertumbuhanPlanktonActivity target,
      View source) {
    this.target = target;

    View view;
    // This throws if spinner_teridentifikasi is absent from the layout or has another class,
    // naming the field in the error.
    target.spinner_teridentifikasi = Utils.findRequiredViewAsType(source, R.id.spinner_teridentifikasi, "field 'spinner_teridentifikasi'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // Holding the button lets unbind remove the listener, which refers to the activity.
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
    InputPertumbuhanPlanktonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field through a local copy makes a second unbind throw at the check, while the
    // spinner can still be cleared.
    this.target = null;

    target.spinner_teridentifikasi = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
