/*
 * Captures the state of one equipment dialog when it is built: the name list, count field,
 * equipment category, spinner and dialog. On each click it hands all of that, plus the clicked
 * view, to the activity's onEquipmentDialogClick.
 */
package id.garrero.maxmar.modul.home.sites.pond.create;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

public final class CreatePondEquipmentClickListener implements View.OnClickListener {
  public final CreatePondActivity activity;

  /**
   * A raw List, so its element type is not fixed by this class.
   */
  public final List equipmentNameList;

  public final EditText etCount;

  public final int equipmentCategory;

  public final Spinner spinner;

  public final Dialog dialog;

  public CreatePondEquipmentClickListener(CreatePondActivity activity, List equipmentNameList, EditText etCount,
      int equipmentCategory, Spinner spinner, Dialog dialog) {
    this.activity = activity;
    this.equipmentNameList = equipmentNameList;
    this.etCount = etCount;
    this.equipmentCategory = equipmentCategory;
    this.spinner = spinner;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    activity.onEquipmentDialogClick(equipmentNameList, etCount, equipmentCategory, spinner, dialog, view);
  }
}
