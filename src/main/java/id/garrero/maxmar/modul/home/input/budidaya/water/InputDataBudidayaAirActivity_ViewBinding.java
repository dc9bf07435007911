/*
 * Connects InputDataBudidayaAirActivity to its layout. It looks up six TextViews by id and stores
 * them in the activity's fields, then attaches debounced click listeners that call the back,
 * physical, chemical and treatment handlers. Each clickable view is also kept here, so unbind can
 * detach its listener and drop both the view and the activity references.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataBudidayaAirActivity_ViewBinding implements Unbinder {
  private InputDataBudidayaAirActivity target;

  private View viewBack;

  private View viewParameterFisika;

  private View viewParameterKimia;

  private View viewTreatment;

  public InputDataBudidayaAirActivity_ViewBinding(InputDataBudidayaAirActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InputDataBudidayaAirActivity_ViewBinding(final InputDataBudidayaAirActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent or the view is of another type, and it names
    // the field in the message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.hometoolbar_title = Utils.findRequiredViewAsType(source, R.id.hometoolbar_title, "field 'hometoolbar_title'", TextView.class);
    target.tvDateProbiotik = Utils.findRequiredViewAsType(source, R.id.tvDateProbiotik, "field 'tvDateProbiotik'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnParameterFisika, "method 'onClickFisika'");
    viewParameterFisika = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFisika();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnParameterKimia, "method 'onClickKimia'");
    viewParameterKimia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKimia();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTreatment, "method 'onClickTreatment'");
    viewTreatment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTreatment();
      }
    });
  }

  @Override
  public void unbind() {
    InputDataBudidayaAirActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.hometoolbar_title = null;
    target.tvDateProbiotik = null;

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // still holding one would keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewParameterFisika.setOnClickListener(null);
    viewParameterFisika = null;
    viewParameterKimia.setOnClickListener(null);
    viewParameterKimia = null;
    viewTreatment.setOnClickListener(null);
    viewTreatment = null;
  }
}
