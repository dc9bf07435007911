/*
 * Binds the views and click handlers of InputParameterFisikaActivity. The constructor finds each
 * required view by id under the source view and writes it into the matching activity field. It
 * then attaches debounced listeners to the back, date and save controls, and each listener
 * forwards to a method on the activity. unbind undoes all of this exactly once, clearing every
 * field and listener so the activity's views can be released.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.physics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputParameterFisikaActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private InputParameterFisikaActivity target;

  /**
   * Kept only so unbind can detach the back control's listener; viewDate and viewSimpan play the
   * same role for their controls.
   */
  private View viewBack;

  private View viewDate;

  private View viewSimpan;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's full view hierarchy.
   */
  public InputParameterFisikaActivity_ViewBinding(InputParameterFisikaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputParameterFisikaActivity_ViewBinding(final InputParameterFisikaActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the quoted string names
    // the field in that error message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvWaterHeight = Utils.findRequiredViewAsType(source, R.id.tvWaterHeight, "field 'tvWaterHeight'", TextView.class);
    target.tvWaterBrightness = Utils.findRequiredViewAsType(source, R.id.tvWaterBrightness, "field 'tvWaterBrightness'", TextView.class);
    target.tvWaterColor = Utils.findRequiredViewAsType(source, R.id.tvWaterColor, "field 'tvWaterColor'", TextView.class);
    target.tvWaterTemperature = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperature, "field 'tvWaterTemperature'", TextView.class);
    target.imageViewColor = Utils.findRequiredViewAsType(source, R.id.imageViewColor, "field 'imageViewColor'", ImageView.class);
    target.etWaterHeight = Utils.findRequiredViewAsType(source, R.id.etWaterHeight, "field 'etWaterHeight'", EditText.class);
    target.etWaterBrightness = Utils.findRequiredViewAsType(source, R.id.etWaterBrightness, "field 'etWaterBrightness'", EditText.class);
    target.etWaterTemperature = Utils.findRequiredViewAsType(source, R.id.etWaterTemperature, "field 'etWaterTemperature'", EditText.class);
    target.tvDateFisika = Utils.findRequiredViewAsType(source, R.id.tvDateFisika, "field 'tvDateFisika'", TextView.class);
    target.spinnerWaterColor = Utils.findRequiredViewAsType(source, R.id.spinnerWaterColor, "field 'spinnerWaterColor'", Spinner.class);
    target.llLastData = Utils.findRequiredViewAsType(source, R.id.llLastData, "field 'llLastData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
    target.tvDescColor = Utils.findRequiredViewAsType(source, R.id.tvDescColor, "field 'tvDescColor'", TextView.class);
    target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
    target.spinnerCuaca = Utils.findRequiredViewAsType(source, R.id.spinnerCuaca, "field 'spinnerCuaca'", Spinner.class);
    target.spinnerPasangSurut = Utils.findRequiredViewAsType(source, R.id.spinnerPasangSurut, "field 'spinnerPasangSurut'", Spinner.class);
    target.spinnerFaseBulan = Utils.findRequiredViewAsType(source, R.id.spinnerFaseBulan, "field 'spinnerFaseBulan'", Spinner.class);
    target.etPasangSurut = Utils.findRequiredViewAsType(source, R.id.etPasangSurut, "field 'etPasangSurut'", EditText.class);
    // Click targets are looked up as plain View because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_probiotik, "method 'onClickDate'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    viewSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    InputParameterFisikaActivity target = this.target;
    // The first call cleared target, so a second call throws; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference to the activity, while the local copy is still used for
    // clearing the fields below.
    this.target = null;

    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvWaterHeight = null;
    target.tvWaterBrightness = null;
    target.tvWaterColor = null;
    target.tvWaterTemperature = null;
    target.imageViewColor = null;
    target.etWaterHeight = null;
    target.etWaterBrightness = null;
    target.etWaterTemperature = null;
    target.tvDateFisika = null;
    target.spinnerWaterColor = null;
    target.llLastData = null;
    target.tvNoData = null;
    target.llWarningOffline = null;
    target.tvDescColor = null;
    target.tvDateLastData = null;
    target.spinnerCuaca = null;
    target.spinnerPasangSurut = null;
    target.spinnerFaseBulan = null;
    target.etPasangSurut = null;

    // Each anonymous listener holds target, so a listener left attached would keep the activity
    // reachable from its views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewSimpan.setOnClickListener(null);
    viewSimpan = null;
  }
}
