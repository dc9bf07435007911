package id.garrero.maxmar.modul.home.sites.pond.update;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

/**
 * Forwards each click to the activity's equipment-dialog handler. It passes the captured list,
 * text, index, spinner and dialog unchanged, followed by the clicked view.
 */
public final class PondEquipmentClickListener implements View.OnClickListener {
  public final UpdatePondActivity activity;

  public final List list;

  public final EditText text;

  public final int index;

  public final Spinner spinner;

  public final Dialog dialog;

  @Override
  public final void onClick(View view) {
    activity.onEquipmentDialogClick(list, text, index, spinner, dialog, view);
  }

  public PondEquipmentClickListener(UpdatePondActivity activity, List list, EditText text,
      int index, Spinner spinner, Dialog dialog) {
    this.activity = activity;this.list = list;this.text = text;this.index = index;this.spinner = spinner;this.dialog = dialog;
  }
}
