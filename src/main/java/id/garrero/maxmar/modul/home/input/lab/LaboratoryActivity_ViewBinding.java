/*
 * Connects LaboratoryActivity's annotated fields and click handlers to views in its layout, and
 * undoes that on unbind. The constructor looks up the two text views and the two buttons, throwing
 * if any is missing, and gives each button a debouncing listener that calls the matching activity
 * method. unbind clears the references and listeners and may run only once.
 */
package id.garrero.maxmar.modul.home.input.lab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class LaboratoryActivity_ViewBinding implements Unbinder {
  private LaboratoryActivity target;

  private View viewBtnPickPond;

  private View viewBtnBack;

  public LaboratoryActivity_ViewBinding(LaboratoryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LaboratoryActivity_ViewBinding(final LaboratoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvPondStatus = Utils.findRequiredViewAsType(source, R.id.tvPondStatus, "field 'tvPondStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPickPond, "method 'onClickPondName'");
    viewBtnPickPond = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap calls
    // onClickPondName, and raises counter, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPondName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    LaboratoryActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvPondStatus = null;

    viewBtnPickPond.setOnClickListener(null);
    viewBtnPickPond = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
