/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * this on unbind. The one-argument constructor uses the window's decor view as the source. Each
 * required view is looked up by id, cast where a field needs it, and given a debouncing click
 * listener that calls the matching activity method. The clicked views are kept so unbind can
 * detach their listeners and drop every reference.
 */
package id.garrero.maxmar.modul.home.input.treatment.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataTreatmentActivity_ViewBinding implements Unbinder {
  private InputDataTreatmentActivity target;

  private View dateClickView;
  private View backClickView;
  private View addProbioticClickView;
  private View startCycleClickView;

  public InputDataTreatmentActivity_ViewBinding(InputDataTreatmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputDataTreatmentActivity_ViewBinding(final InputDataTreatmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description if the id is missing or the view has
    // another type.
    target.rvProbiotik = Utils.findRequiredViewAsType(source, R.id.rv_pro_air, "field 'rvProbiotik'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data_pro_air, "field 'tvNoData'", TextView.class);
    // The date view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClickDate'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    dateClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted once after
    // the first, so a double tap does not fire a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddProbiotic, "method 'onClickAddProbiotic'");
    addProbioticClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddProbiotic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_cycle, "method 'onClickTambah'");
    startCycleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTambah();
      }
    });
  }

  @Override
  public void unbind() {
    InputDataTreatmentActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProbiotik = null;
    target.tvNoData = null;
    target.tv_date = null;
    target.tvPondName = null;

    // Listeners are removed so the views stop holding handlers that reference the activity.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    addProbioticClickView.setOnClickListener(null);
    addProbioticClickView = null;
    startCycleClickView.setOnClickListener(null);
    startCycleClickView = null;
  }
}
