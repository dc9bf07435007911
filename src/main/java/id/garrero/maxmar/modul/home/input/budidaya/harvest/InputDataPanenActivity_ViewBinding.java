/*
 * Connects InputDataPanenActivity's annotated fields to the views in a root view and routes clicks
 * on the new-harvest button and on the toolbar back button to the activity's handler methods. The
 * constructor does all lookups and listener setup in one pass. unbind undoes that work exactly
 * once: it clears the fields and detaches both listeners. The activity calls ButterKnife.bind
 * right after setContentView, which is what makes the lookups find the views.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataPanenActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and unbind uses that null to tell whether the bindings
   * have already been cleared.
   */
  private InputDataPanenActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View btnDataPanenBaruView;

  private View hometoolbarBackView;

  public InputDataPanenActivity_ViewBinding(InputDataPanenActivity target) {
    // Uses the window's decor view as the root, so it only finds views once the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InputDataPanenActivity_ViewBinding(final InputDataPanenActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the field when the id is missing or
    // the view has another type; the string argument is the text of that message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvLabelFilter = Utils.findRequiredViewAsType(source, R.id.tvLabelFilter, "field 'tvLabelFilter'", TextView.class);
    target.spinnerLabelFilter = Utils.findRequiredViewAsType(source, R.id.spinnerLabelFilter, "field 'spinnerLabelFilter'", Spinner.class);
    target.tvAbw = Utils.findRequiredViewAsType(source, R.id.tvAbw, "field 'tvAbw'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvTotalBiomassa = Utils.findRequiredViewAsType(source, R.id.tvTotalBiomassa, "field 'tvTotalBiomassa'", TextView.class);
    target.tvTotalPopulasi = Utils.findRequiredViewAsType(source, R.id.tvTotalPopulasi, "field 'tvTotalPopulasi'", TextView.class);
    target.tvTotalFeed = Utils.findRequiredViewAsType(source, R.id.tvTotalFeed, "field 'tvTotalFeed'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvProductivity = Utils.findRequiredViewAsType(source, R.id.tvProductivity, "field 'tvProductivity'", TextView.class);
    target.tvTotalFreshShrimp = Utils.findRequiredViewAsType(source, R.id.tvTotalFreshShrimp, "field 'tvTotalFreshShrimp'", TextView.class);
    target.tvTotalMoltingShrimp = Utils.findRequiredViewAsType(source, R.id.tvTotalMoltingShrimp, "field 'tvTotalMoltingShrimp'", TextView.class);
    target.tvTotalBrokenShrimp = Utils.findRequiredViewAsType(source, R.id.tvTotalBrokenShrimp, "field 'tvTotalBrokenShrimp'", TextView.class);
    target.tvTotalUnderSizeShrimp = Utils.findRequiredViewAsType(source, R.id.tvTotalUnderSizeShrimp, "field 'tvTotalUnderSizeShrimp'", TextView.class);
    target.tvPerkiraanAbw = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanAbw, "field 'tvPerkiraanAbw'", TextView.class);
    target.tvPerkiraanSize = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanSize, "field 'tvPerkiraanSize'", TextView.class);
    target.tvPerkiraanTotalBiomassa = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalBiomassa, "field 'tvPerkiraanTotalBiomassa'", TextView.class);
    target.tvPerkiraanTotalPopulasi = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalPopulasi, "field 'tvPerkiraanTotalPopulasi'", TextView.class);
    target.tvPerkiraanTotalFeed = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalFeed, "field 'tvPerkiraanTotalFeed'", TextView.class);
    target.tvPerkiraanFcr = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanFcr, "field 'tvPerkiraanFcr'", TextView.class);
    target.tvPerkiraanSr = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanSr, "field 'tvPerkiraanSr'", TextView.class);
    target.tvPerkiraanProductivity = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanProductivity, "field 'tvPerkiraanProductivity'", TextView.class);
    target.tvPerkiraanTotalFreshShrimp = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalFreshShrimp, "field 'tvPerkiraanTotalFreshShrimp'", TextView.class);
    target.tvPerkiraanTotalMoltingShrimp = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalMoltingShrimp, "field 'tvPerkiraanTotalMoltingShrimp'", TextView.class);
    target.tvPerkiraanTotalBrokenShrimp = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalBrokenShrimp, "field 'tvPerkiraanTotalBrokenShrimp'", TextView.class);
    target.tvPerkiraanTotalUnderSizeShrimp = Utils.findRequiredViewAsType(source, R.id.tvPerkiraanTotalUnderSizeShrimp, "field 'tvPerkiraanTotalUnderSizeShrimp'", TextView.class);
    // This single lookup serves both the field and the click handler, so the error text names both
    // of them.
    View view = Utils.findRequiredView(source, R.id.btnDataPanenBaru, "field 'btnDataPanenBaru' and method 'onClickPanenBaru'");
    target.btnDataPanenBaru = Utils.castView(view, R.id.btnDataPanenBaru, "field 'btnDataPanenBaru'", FrameLayout.class);
    btnDataPanenBaruView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap normally
    // opens the new-harvest screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanenBaru();
      }
    });
    // The back button has no field, only a handler, so this reference exists only so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    InputDataPanenActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a failure further down still leaves the binding marked as
    // cleared.
    this.target = null;

    // Every bound field is set back to null so the activity no longer keeps references to views
    // from a layout that is being destroyed.
    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvLabelFilter = null;
    target.spinnerLabelFilter = null;
    target.tvAbw = null;
    target.tvSize = null;
    target.tvTotalBiomassa = null;
    target.tvTotalPopulasi = null;
    target.tvTotalFeed = null;
    target.tvFcr = null;
    target.tvSr = null;
    target.tvProductivity = null;
    target.tvTotalFreshShrimp = null;
    target.tvTotalMoltingShrimp = null;
    target.tvTotalBrokenShrimp = null;
    target.tvTotalUnderSizeShrimp = null;
    target.tvPerkiraanAbw = null;
    target.tvPerkiraanSize = null;
    target.tvPerkiraanTotalBiomassa = null;
    target.tvPerkiraanTotalPopulasi = null;
    target.tvPerkiraanTotalFeed = null;
    target.tvPerkiraanFcr = null;
    target.tvPerkiraanSr = null;
    target.tvPerkiraanProductivity = null;
    target.tvPerkiraanTotalFreshShrimp = null;
    target.tvPerkiraanTotalMoltingShrimp = null;
    target.tvPerkiraanTotalBrokenShrimp = null;
    target.tvPerkiraanTotalUnderSizeShrimp = null;
    target.btnDataPanenBaru = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // the activity reachable.
    btnDataPanenBaruView.setOnClickListener(null);
    btnDataPanenBaruView = null;
    hometoolbarBackView.setOnClickListener(null);
    hometoolbarBackView = null;
  }
}
