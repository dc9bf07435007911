/*
 * Binds UpdatePondActivity's pond form to views found under a source view: three text inputs, two
 * progress bars, three spinners and four equipment lists. It also wires six buttons to the
 * activity's click methods (back, four add-equipment actions, save). The constructor does every
 * lookup and listener setup at once. unbind reverses all of it and may run only once per instance.
 */
package id.garrero.maxmar.modul.home.sites.pond.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class UpdatePondActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared and serves as the
   * guard against a second unbind.
   */
  private UpdatePondActivity target;

  /**
   * Each of these six view fields keeps one clicked button so unbind can later remove its
   * listener.
   */
  private View view7f0a0299;

  private View view7f0a00a1;

  private View view7f0a00a0;

  private View view7f0a009b;

  private View view7f0a009a;

  private View view7f0a0112;

  public UpdatePondActivity_ViewBinding(UpdatePondActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePondActivity_ViewBinding(final UpdatePondActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // of the given class, so the layout must contain all twelve ids.
    target.etPondName = Utils.findRequiredViewAsType(source, R.id.etPondName, "field 'etPondName'", EditText.class);
    target.etLuas = Utils.findRequiredViewAsType(source, R.id.etLuas, "field 'etLuas'", EditText.class);
    target.etPondHeight = Utils.findRequiredViewAsType(source, R.id.etPondHeight, "field 'etPondHeight'", EditText.class);
    target.pbPondTypes = Utils.findRequiredViewAsType(source, R.id.pbPondTypes, "field 'pbPondTypes'", ProgressBar.class);
    target.pbPondKinds = Utils.findRequiredViewAsType(source, R.id.pbPondKinds, "field 'pbPondKinds'", ProgressBar.class);
    target.spinnerPondType = Utils.findRequiredViewAsType(source, R.id.spinnerPondType, "field 'spinnerPondType'", Spinner.class);
    target.spinnerPondMaterial = Utils.findRequiredViewAsType(source, R.id.spinnerPondMaterial, "field 'spinnerPondMaterial'", Spinner.class);
    target.spinnerPondStatus = Utils.findRequiredViewAsType(source, R.id.spinnerPondStatus, "field 'spinnerPondStatus'", Spinner.class);
    target.rvWaterWheels = Utils.findRequiredViewAsType(source, R.id.rvWaterWheels, "field 'rvWaterWheels'", RecyclerView.class);
    target.rvWaterPump = Utils.findRequiredViewAsType(source, R.id.rvWaterPump, "field 'rvWaterPump'", RecyclerView.class);
    target.rvAutoFeeders = Utils.findRequiredViewAsType(source, R.id.rvAutoFeeders, "field 'rvAutoFeeders'", RecyclerView.class);
    target.rvAnco = Utils.findRequiredViewAsType(source, R.id.rvAnco, "field 'rvAnco'", RecyclerView.class);
    // The quoted description only appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    view7f0a0299 = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so a quick double
    // tap runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddWaterWheels, "method 'onClickAddWaterWheels'");
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddWaterWheels();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddWaterPump, "method 'onClickAddWaterPump'");
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddWaterPump();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddAutoFeeder, "method 'onClickAddAutoFeeder'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAutoFeeder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddAnco, "method 'onClickAddAnco'");
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAnco();
      }
    });
    // The same debouncing applies to save, so a rapid double tap calls onClickBtnSimpan only once.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickBtnSimpan'");
    view7f0a0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePondActivity target = this.target;
    // A second unbind finds target already null and fails here rather than clearing views that are
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so code touching them after unbind must
    // check for null.
    target.etPondName = null;
    target.etLuas = null;
    target.etPondHeight = null;
    target.pbPondTypes = null;
    target.pbPondKinds = null;
    target.spinnerPondType = null;
    target.spinnerPondMaterial = null;
    target.spinnerPondStatus = null;
    target.rvWaterWheels = null;
    target.rvWaterPump = null;
    target.rvAutoFeeders = null;
    target.rvAnco = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // activity reachable.
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
  }
}
