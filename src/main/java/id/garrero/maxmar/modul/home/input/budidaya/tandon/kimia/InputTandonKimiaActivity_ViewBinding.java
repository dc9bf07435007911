/*
 * Binds the views of InputTandonKimiaActivity's layout to the activity's fields with ButterKnife
 * and sends three button clicks to its onClickBack, onClickDate and onClickSimpan methods. The
 * constructor looks up every view under one root view. It assigns the fields first and attaches
 * the debounced click listeners afterwards. unbind undoes both steps and can run only once per
 * binding instance.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputTandonKimiaActivity_ViewBinding implements Unbinder {
  /**
   * Also marks whether the binding is live: it is set at construction and cleared by unbind, which
   * is how a second unbind is detected.
   */
  private InputTandonKimiaActivity target;

  /**
   * The clickable views are kept here, not on the activity, so that unbind can detach the
   * listeners it attached.
   */
  private View hometoolbarImgBtnBackView;

  private View btnDateKimiaView;

  private View btnSimpanView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups throw.
   */
  public InputTandonKimiaActivity_ViewBinding(InputTandonKimiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputTandonKimiaActivity_ViewBinding(final InputTandonKimiaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type, so a layout lacking any of these ids stops binding before any
    // listener is attached.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarImgBtnBackView = view;
    // The debouncing listener ignores a repeat click that comes in quick succession, so one tap
    // runs onClickBack once; the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDateKimia, "method 'onClickDate'");
    btnDateKimiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    btnSimpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    InputTandonKimiaActivity target = this.target;
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // fail here rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvLuas = null;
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

    // Removing the listeners drops the anonymous listeners' hold on the activity, so the views no
    // longer keep it reachable.
    hometoolbarImgBtnBackView.setOnClickListener(null);
    hometoolbarImgBtnBackView = null;
    btnDateKimiaView.setOnClickListener(null);
    btnDateKimiaView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
  }
}
