/*
 * Connects InputModeOfflineActivity's five switch fields and its onClickBack handler to views
 * found by id, and undoes this in unbind. The one-argument constructor searches the whole window
 * from its decor view; the two-argument one searches any given root view. A missing view or one of
 * the wrong type fails the lookup with an error that names the field or method.
 */
package id.garrero.maxmar.modul.profile.setting.offline;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputModeOfflineActivity_ViewBinding implements Unbinder {

  private InputModeOfflineActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on it.
   */
  private View backButtonView;

  public InputModeOfflineActivity_ViewBinding(InputModeOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputModeOfflineActivity_ViewBinding(final InputModeOfflineActivity target, View source) {
    this.target = target;

    target.switchCultivationWaterPhsycal = Utils.findRequiredViewAsType(source, R.id.switchCultivationWaterPhsycal, "field 'switchCultivationWaterPhsycal'", SwitchCompat.class);
    target.switchCultivationWaterChemical = Utils.findRequiredViewAsType(source, R.id.switchCultivationWaterChemical, "field 'switchCultivationWaterChemical'", SwitchCompat.class);
    target.switchCultivationShrimp = Utils.findRequiredViewAsType(source, R.id.switchCultivationShrimp, "field 'switchCultivationShrimp'", SwitchCompat.class);
    target.switchCultivationFeed = Utils.findRequiredViewAsType(source, R.id.switchCultivationFeed, "field 'switchCultivationFeed'", SwitchCompat.class);
    target.switchHarvest = Utils.findRequiredViewAsType(source, R.id.switchHarvest, "field 'switchHarvest'", SwitchCompat.class);
    View view;
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backButtonView = view;
    // ButterKnife's debouncing listener filters out repeated clicks that arrive in quick
    // succession, so one tap does not run onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    InputModeOfflineActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCultivationWaterPhsycal = null;
    target.switchCultivationWaterChemical = null;
    target.switchCultivationShrimp = null;
    target.switchCultivationFeed = null;
    target.switchHarvest = null;

    // Clearing the listener drops its reference to the activity, together with the view reference
    // on the next line.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
