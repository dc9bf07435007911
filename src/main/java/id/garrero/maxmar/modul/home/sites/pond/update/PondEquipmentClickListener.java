package id.garrero.maxmar.modul.home.sites.pond.update;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

/**
 * Forwards each click to the activity's equipment-dialog handler. It passes the captured name list,
 * count field, equipment category, spinner and dialog unchanged, followed by the clicked view.
 */
public final class PondEquipmentClickListener implements View.OnClickListener {
  public final UpdatePondActivity activity;

  public final List equipmentNameList;

  public final EditText etCount;

  public final int equipmentCategory;

  public final Spinner spinner;

  public final Dialog dialog;

  @Override
  public final void onClick(View view) {
    activity.onEquipmentDialogClick(equipmentNameList, etCount, equipmentCategory, spinner, dialog, view);
  }

  public PondEquipmentClickListener(UpdatePondActivity activity, List equipmentNameList, EditText etCount,
      int equipmentCategory, Spinner spinner, Dialog dialog) {
    this.activity = activity;this.equipmentNameList = equipmentNameList;this.etCount = etCount;this.equipmentCategory = equipmentCategory;this.spinner = spinner;this.dialog = dialog;
  }
}
