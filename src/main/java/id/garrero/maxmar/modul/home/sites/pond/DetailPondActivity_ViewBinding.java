/*
 * Connects DetailPondActivity's view fields and its two click handlers to views found under a root
 * view, and detaches them in unbind. Each required view is looked up by id and cast to the field's
 * type, and lookup fails with an exception if the id is missing. The edit button and the toolbar
 * back button get DebouncingOnClickListeners that call onClickEdit and onClickBack, and their
 * views are kept here so unbind can remove those listeners after clearing the activity's fields.
 * unbind can run once.
 */
package id.garrero.maxmar.modul.home.sites.pond;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class DetailPondActivity_ViewBinding implements Unbinder {
  private DetailPondActivity target;

  private View viewBtnEdit;

  private View viewToolbarBack;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public DetailPondActivity_ViewBinding(DetailPondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailPondActivity_ViewBinding(final DetailPondActivity target, View source) {
    this.target = target;

    View view;
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvPondType = Utils.findRequiredViewAsType(source, R.id.tvPondType, "field 'tvPondType'", TextView.class);
    target.tvPondStatus = Utils.findRequiredViewAsType(source, R.id.tvPondStatus, "field 'tvPondStatus'", TextView.class);
    target.tvNoDataWaterWheels = Utils.findRequiredViewAsType(source, R.id.tvNoDataWaterWheels, "field 'tvNoDataWaterWheels'", TextView.class);
    target.tvNoDataWaterPump = Utils.findRequiredViewAsType(source, R.id.tvNoDataWaterPump, "field 'tvNoDataWaterPump'", TextView.class);
    target.tvNoDataAutoFeeders = Utils.findRequiredViewAsType(source, R.id.tvNoDataAutoFeeders, "field 'tvNoDataAutoFeeders'", TextView.class);
    target.tvNoAnco = Utils.findRequiredViewAsType(source, R.id.tvNoAnco, "field 'tvNoAnco'", TextView.class);
    target.rvWaterWheels = Utils.findRequiredViewAsType(source, R.id.rvWaterWheels, "field 'rvWaterWheels'", RecyclerView.class);
    target.rvWaterPump = Utils.findRequiredViewAsType(source, R.id.rvWaterPump, "field 'rvWaterPump'", RecyclerView.class);
    target.rvAutoFeeders = Utils.findRequiredViewAsType(source, R.id.rvAutoFeeders, "field 'rvAutoFeeders'", RecyclerView.class);
    target.rvAnco = Utils.findRequiredViewAsType(source, R.id.rvAnco, "field 'rvAnco'", RecyclerView.class);
    // Found once and used both for the btnEdit field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClickEdit'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEdit();
      }
    });
    // The back button only has a click method on the activity, not a field, so this reference is
    // what lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    DetailPondActivity target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind throws instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvLuas = null;
    target.tvPondType = null;
    target.tvPondStatus = null;
    target.tvNoDataWaterWheels = null;
    target.tvNoDataWaterPump = null;
    target.tvNoDataAutoFeeders = null;
    target.tvNoAnco = null;
    target.rvWaterWheels = null;
    target.rvWaterPump = null;
    target.rvAutoFeeders = null;
    target.rvAnco = null;
    target.btnEdit = null;

    // Listeners are cleared through the views kept here, since the activity field for the edit
    // button is already null and the back button never had one.
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
