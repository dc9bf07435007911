/*
 * Connects NewTandonActivity to its layout: it fills the two TextView fields and sends btnPickPond
 * and btnBack clicks to onClickPondName and onClickBack through debouncing listeners. unbind
 * undoes this.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class NewTandonActivity_ViewBinding implements Unbinder {
  private NewTandonActivity target;

  private View viewBtnPickPond;

  private View viewBtnBack;

  public NewTandonActivity_ViewBinding(NewTandonActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewTandonActivity_ViewBinding(final NewTandonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type, and the quoted text names the field in that
    // error.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvPondStatus = Utils.findRequiredViewAsType(source, R.id.tvPondStatus, "field 'tvPondStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPickPond, "method 'onClickPondName'");
    viewBtnPickPond = view;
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
    NewTandonActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvPondStatus = null;

    // Removing the listeners stops the buttons from reaching the activity after unbinding.
    viewBtnPickPond.setOnClickListener(null);
    viewBtnPickPond = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
