/*
 * Binds InputParameterBiologyActivity's widget fields to views found by id under one root view,
 * and attaches click handlers that call six of the activity's methods. The constructor does every
 * lookup at once, so the activity's layout must already be in place when it runs. Any missing id
 * or wrong widget type makes it throw. The target and the six clickable views are kept so that
 * unbind can null the activity's fields and detach each listener. unbind may run only once; a
 * second call throws.
 */
package id.garrero.maxmar.modul.home.input.sumberair.biologi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputParameterBiologyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private InputParameterBiologyActivity target;

  /**
   * These six views carry click listeners and are held only so unbind can remove them. The back,
   * date and save buttons have no field on the activity, so these are the only references to them.
   */
  private View fitoplanktonHeaderView;
  private View vibrioTcbsHeaderView;
  private View chroMagarHeaderView;
  private View backView;
  private View dateView;
  private View simpanView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's content
   * can be found.
   */
  public InputParameterBiologyActivity_ViewBinding(InputParameterBiologyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputParameterBiologyActivity_ViewBinding(final InputParameterBiologyActivity target,
      View source) {
    this.target = target;

    // Each findRequired lookup throws IllegalStateException when the id is absent under source,
    // and the typed variants also throw when the view is of another class. The quoted text names
    // the field or method in that error message.
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_date_probiotik, "field 'tvTanggal'", TextView.class);
    View view;
    // Header views need both a field and a click handler, so each is looked up once, cast for the
    // field, and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tvHeaderFitoplankton, "field 'tvHeaderFitoplankton' and method 'onClickFitoPlankton'");
    target.tvHeaderFitoplankton = Utils.castView(view, R.id.tvHeaderFitoplankton, "field 'tvHeaderFitoplankton'", TextView.class);
    fitoplanktonHeaderView = view;
    // The debouncing listener drops a repeat click that arrives before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFitoPlankton();
      }
    });
    target.llFitoplankton = Utils.findRequiredViewAsType(source, R.id.llFitoplankton, "field 'llFitoplankton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHeaderVibrioTCBS, "field 'tvHeaderVibrioTCBS' and method 'onClickVibrioTcbs'");
    target.tvHeaderVibrioTCBS = Utils.castView(view, R.id.tvHeaderVibrioTCBS, "field 'tvHeaderVibrioTCBS'", TextView.class);
    vibrioTcbsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVibrioTcbs();
      }
    });
    target.llVibrioTcbs = Utils.findRequiredViewAsType(source, R.id.llVibrioTcbs, "field 'llVibrioTcbs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHeaderChroMagar, "field 'tvHeaderChroMagar' and method 'onClickChroMagar'");
    target.tvHeaderChroMagar = Utils.castView(view, R.id.tvHeaderChroMagar, "field 'tvHeaderChroMagar'", TextView.class);
    chroMagarHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickChroMagar();
      }
    });
    target.llVibrioChroMagar = Utils.findRequiredViewAsType(source, R.id.llVibrioChroMagar, "field 'llVibrioChroMagar'", LinearLayout.class);
    target.etDensity = Utils.findRequiredViewAsType(source, R.id.etDensity, "field 'etDensity'", EditText.class);
    target.etBioCloro = Utils.findRequiredViewAsType(source, R.id.etBioCloro, "field 'etBioCloro'", EditText.class);
    target.etBioProto = Utils.findRequiredViewAsType(source, R.id.etBioProto, "field 'etBioProto'", EditText.class);
    target.etBioDiatom = Utils.findRequiredViewAsType(source, R.id.etBioDiatom, "field 'etBioDiatom'", EditText.class);
    target.etBioDyno = Utils.findRequiredViewAsType(source, R.id.etBioDyno, "field 'etBioDyno'", EditText.class);
    target.etBioGa = Utils.findRequiredViewAsType(source, R.id.etBioGa, "field 'etBioGa'", EditText.class);
    target.etBioBga = Utils.findRequiredViewAsType(source, R.id.etBioBga, "field 'etBioBga'", EditText.class);
    target.etBioOther = Utils.findRequiredViewAsType(source, R.id.etBioOther, "field 'etBioOther'", EditText.class);
    target.etKuning = Utils.findRequiredViewAsType(source, R.id.etKuning, "field 'etKuning'", EditText.class);
    target.etHijau = Utils.findRequiredViewAsType(source, R.id.etHijau, "field 'etHijau'", EditText.class);
    target.etHitam = Utils.findRequiredViewAsType(source, R.id.etHitam, "field 'etHitam'", EditText.class);
    target.etNyala = Utils.findRequiredViewAsType(source, R.id.etNyala, "field 'etNyala'", EditText.class);
    target.tvTotalVibrioCount = Utils.findRequiredViewAsType(source, R.id.tvTotalVibrioCount, "field 'tvTotalVibrioCount'", TextView.class);
    target.etAlgio = Utils.findRequiredViewAsType(source, R.id.etAlgio, "field 'etAlgio'", EditText.class);
    target.etChlorela = Utils.findRequiredViewAsType(source, R.id.etChlorela, "field 'etChlorela'", EditText.class);
    target.etParahaema = Utils.findRequiredViewAsType(source, R.id.etParahaema, "field 'etParahaema'", EditText.class);
    target.etLumph = Utils.findRequiredViewAsType(source, R.id.etLumph, "field 'etLumph'", EditText.class);
    // The field name and the layout id differ in word order here, so renaming either side must
    // keep this mapping in step.
    target.tvTotalVibrioChroMagarCount = Utils.findRequiredViewAsType(source, R.id.tvTotalVibrioCountChroMagar, "field 'tvTotalVibrioChroMagarCount'", TextView.class);
    target.etTotalBacteriaCount = Utils.findRequiredViewAsType(source, R.id.etTotalBacteriaCount, "field 'etTotalBacteriaCount'", EditText.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.etKeterangan, "field 'etKeterangan'", EditText.class);
    target.spinnerSumberAir = Utils.findRequiredViewAsType(source, R.id.spinnerSumberAir, "field 'spinnerSumberAir'", Spinner.class);
    // The back, date and save buttons are bound for their click handlers only, and the activity
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDateKimia, "method 'onClickDate'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    simpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and cleared before any field is touched. A second unbind therefore hits
    // the null check and throws instead of clearing twice.
    InputParameterBiologyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's widget fields lets the views be released. Activity code that reads
    // them after unbind sees null.
    target.tvTanggal = null;
    target.tvHeaderFitoplankton = null;
    target.llFitoplankton = null;
    target.tvHeaderVibrioTCBS = null;
    target.llVibrioTcbs = null;
    target.tvHeaderChroMagar = null;
    target.llVibrioChroMagar = null;
    target.etDensity = null;
    target.etBioCloro = null;
    target.etBioProto = null;
    target.etBioDiatom = null;
    target.etBioDyno = null;
    target.etBioGa = null;
    target.etBioBga = null;
    target.etBioOther = null;
    target.etKuning = null;
    target.etHijau = null;
    target.etHitam = null;
    target.etNyala = null;
    target.tvTotalVibrioCount = null;
    target.etAlgio = null;
    target.etChlorela = null;
    target.etParahaema = null;
    target.etLumph = null;
    target.tvTotalVibrioChroMagarCount = null;
    target.etTotalBacteriaCount = null;
    target.etKeterangan = null;
    target.spinnerSumberAir = null;

    // These fields are dereferenced without null checks. They are non-null because the constructor
    // sets all six, and the target check above stops a repeat run from reaching here.
    fitoplanktonHeaderView.setOnClickListener(null);
    fitoplanktonHeaderView = null;
    vibrioTcbsHeaderView.setOnClickListener(null);
    vibrioTcbsHeaderView = null;
    chroMagarHeaderView.setOnClickListener(null);
    chroMagarHeaderView = null;
    backView.setOnClickListener(null);
    backView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    simpanView.setOnClickListener(null);
    simpanView = null;
  }
}
