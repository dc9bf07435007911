/*
 * Wires the activity's views by id: it assigns the two header text views and attaches debounced
 * click listeners to the pick and back buttons, which call onClickPondName and onClickBack. unbind
 * clears the fields and listeners again.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class NewBudidayaActivity_ViewBinding implements Unbinder {
  private NewBudidayaActivity target;

  /**
   * Kept so that unbind can detach this button's click listener.
   */
  private View view7f0a00fe;

  private View view7f0a00a5;

  public NewBudidayaActivity_ViewBinding(NewBudidayaActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewBudidayaActivity_ViewBinding(final NewBudidayaActivity target, View source) {
    this.target = target;

    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvPondStatus = Utils.findRequiredViewAsType(source, R.id.tvPondStatus, "field 'tvPondStatus'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnPickPond, "method 'onClickPondName'");
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPondName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    NewBudidayaActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvPondStatus = null;

    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
