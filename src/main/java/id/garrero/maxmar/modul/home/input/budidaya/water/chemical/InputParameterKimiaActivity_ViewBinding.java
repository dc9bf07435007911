/*
 * Binds an InputParameterKimiaActivity to its layout. The constructor looks up each required view
 * by id, stores it in the matching activity field, and attaches debounced click listeners to the
 * back, date and save buttons that call the matching activity methods. unbind reverses all of
 * this, clearing the fields and detaching the listeners, and works only once per binding.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.chemical;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputParameterKimiaActivity_ViewBinding implements Unbinder {
  private InputParameterKimiaActivity target;

  private View viewBack;

  private View viewDateKimia;

  private View viewSimpan;

  public InputParameterKimiaActivity_ViewBinding(InputParameterKimiaActivity target) {
    // Using the window's decor view as the root lets every lookup below search the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public InputParameterKimiaActivity_ViewBinding(final InputParameterKimiaActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type; the quoted text names the field in that error message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tv_date_probiotik = Utils.findRequiredViewAsType(source, R.id.tv_date_probiotik, "field 'tv_date_probiotik'", TextView.class);
    target.tvWaterPh = Utils.findRequiredViewAsType(source, R.id.tvWaterPh, "field 'tvWaterPh'", TextView.class);
    target.tvWaterSalinitas = Utils.findRequiredViewAsType(source, R.id.tvWaterSalinitas, "field 'tvWaterSalinitas'", TextView.class);
    target.tvWaterDo = Utils.findRequiredViewAsType(source, R.id.tvWaterDo, "field 'tvWaterDo'", TextView.class);
    target.etWaterPh = Utils.findRequiredViewAsType(source, R.id.etWaterPh, "field 'etWaterPh'", EditText.class);
    target.etWaterSalinitas = Utils.findRequiredViewAsType(source, R.id.etWaterSalinitas, "field 'etWaterSalinitas'", EditText.class);
    target.etWaterDo = Utils.findRequiredViewAsType(source, R.id.etWaterDo, "field 'etWaterDo'", EditText.class);
    target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
    target.llLastData = Utils.findRequiredViewAsType(source, R.id.llLastData, "field 'llLastData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.etSuhuDo = Utils.findRequiredViewAsType(source, R.id.etSuhuDo, "field 'etSuhuDo'", EditText.class);
    target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
    // The three clickable views are also kept in fields only so that unbind can detach their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDateKimia, "method 'onClickDate'");
    viewDateKimia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    viewSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    InputParameterKimiaActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tv_date_probiotik = null;
    target.tvWaterPh = null;
    target.tvWaterSalinitas = null;
    target.tvWaterDo = null;
    target.etWaterPh = null;
    target.etWaterSalinitas = null;
    target.etWaterDo = null;
    target.tvDateLastData = null;
    target.llLastData = null;
    target.tvNoData = null;
    target.etSuhuDo = null;
    target.llWarningOffline = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDateKimia.setOnClickListener(null);
    viewDateKimia = null;
    viewSimpan.setOnClickListener(null);
    viewSimpan = null;
  }
}
