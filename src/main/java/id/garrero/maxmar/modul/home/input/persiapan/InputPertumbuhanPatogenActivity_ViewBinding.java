/*
 * Fills the spinner_patogen field of InputPertumbuhanPatogenActivity and links its toolbar back
 * button to onClickBack. unbind clears both. The one-argument constructor uses the decor view as
 * the search root, so it must run after setContentView. Clicks pass through
 * DebouncingOnClickListener, which ignores quick repeats.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPertumbuhanPatogenActivity_ViewBinding implements Unbinder {
  private InputPertumbuhanPatogenActivity target;

  private View view7f0a0299;

  public InputPertumbuhanPatogenActivity_ViewBinding(InputPertumbuhanPatogenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPertumbuhanPatogenActivity_ViewBinding(final InputPertumbuhanPatogenActivity target,
      View source) {
    this.target = target;

    View view;
    // This throws if spinner_patogen is missing from the layout or is not a Spinner, naming the
    // field in the message.
    target.spinner_patogen = Utils.findRequiredViewAsType(source, R.id.spinner_patogen, "field 'spinner_patogen'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button is kept so unbind can remove the listener that captures the activity.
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
    InputPertumbuhanPatogenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field be nulled first, so a repeat call throws, while the spinner
    // field can still be cleared below.
    this.target = null;

    target.spinner_patogen = null;

    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
