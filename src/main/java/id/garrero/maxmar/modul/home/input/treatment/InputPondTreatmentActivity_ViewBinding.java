/*
 * Connects the activity's annotated fields and its back-button handler to views found under a
 * source view, and undoes this in unbind. The single-argument constructor searches the activity
 * window's decor view.
 */
package id.garrero.maxmar.modul.home.input.treatment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPondTreatmentActivity_ViewBinding implements Unbinder {
  private InputPondTreatmentActivity target;

  private View view7f0a0299;

  public InputPondTreatmentActivity_ViewBinding(InputPondTreatmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPondTreatmentActivity_ViewBinding(final InputPondTreatmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent from the layout or the view has a
    // different type, rather than leaving a null field.
    target.rv_pool_list = Utils.findRequiredViewAsType(source, R.id.rv_pool_list, "field 'rv_pool_list'", RecyclerView.class);
    target.spinnerPond = Utils.findRequiredViewAsType(source, R.id.spinner_pond, "field 'spinnerPond'", Spinner.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    view7f0a0299 = view;
    // The debouncing listener stops quick repeated taps from calling onClickBack more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    InputPondTreatmentActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pool_list = null;
    target.spinnerPond = null;
    target.tvNoData = null;

    // Removing the listener ensures the toolbar view no longer references the activity.
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}
