/*
 * Connects the biology input screen's layout to the activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward the three header taps and the back, date and save taps to the activity's
 * handler methods. unbind reverses all of this: it nulls the activity's view fields, removes each
 * listener and drops the views held here. A second unbind call throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.biology;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputTandonBiologyActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null and uses that null as its sign that
   * the bindings are already cleared.
   */
  private InputTandonBiologyActivity target;

  /**
   * Only views that get a click listener are kept in fields of this class, so that unbind can
   * remove those listeners later. Views that are only assigned to the activity need no reference
   * here.
   */
  private View fitoplanktonHeaderView;

  private View vibrioTcbsHeaderView;

  private View chroMagarHeaderView;

  private View fitoplanktonBackView;

  private View dateButtonView;

  private View saveButtonView;

  /**
   * Binds against the window's decor view, so each id below is searched for in the activity's
   * whole view tree. The content view must already be set, or the first required lookup throws.
   */
  public InputTandonBiologyActivity_ViewBinding(InputTandonBiologyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputTandonBiologyActivity_ViewBinding(final InputTandonBiologyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_date_probiotik, "field 'tvTanggal'", TextView.class);
    // The header is fetched once as a plain View so that the same object can be cast into the
    // activity's field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tvHeaderFitoplankton, "field 'tvHeaderFitoplankton' and method 'onClickFitoPlankton'");
    target.tvHeaderFitoplankton = Utils.castView(view, R.id.tvHeaderFitoplankton, "field 'tvHeaderFitoplankton'", TextView.class);
    fitoplanktonHeaderView = view;
    // A DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run. A quick double tap therefore calls onClickFitoPlankton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitoPlankton();
      }
    });
    target.llFitoplankton = Utils.findRequiredViewAsType(source, R.id.llFitoplankton, "field 'llFitoplankton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHeaderVibrioTCBS, "field 'tvHeaderVibrioTCBS' and method 'onClickVibrioTcbs'");
    target.tvHeaderVibrioTCBS = Utils.castView(view, R.id.tvHeaderVibrioTCBS, "field 'tvHeaderVibrioTCBS'", TextView.class);
    vibrioTcbsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVibrioTcbs();
      }
    });
    target.llVibrioTcbs = Utils.findRequiredViewAsType(source, R.id.llVibrioTcbs, "field 'llVibrioTcbs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHeaderChroMagar, "field 'tvHeaderChroMagar' and method 'onClickChroMagar'");
    target.tvHeaderChroMagar = Utils.castView(view, R.id.tvHeaderChroMagar, "field 'tvHeaderChroMagar'", TextView.class);
    chroMagarHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChroMagar();
      }
    });
    target.llVibrioChroMagar = Utils.findRequiredViewAsType(source, R.id.llVibrioChroMagar, "field 'llVibrioChroMagar'", LinearLayout.class);
    // These input fields have no listeners. Binding them only fills the activity's fields, so
    // unbind just nulls them.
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
    target.tvTotalVibrioChroMagarCount = Utils.findRequiredViewAsType(source, R.id.tvTotalVibrioCountChroMagar, "field 'tvTotalVibrioChroMagarCount'", TextView.class);
    target.etTotalBacteriaCount = Utils.findRequiredViewAsType(source, R.id.etTotalBacteriaCount, "field 'etTotalBacteriaCount'", EditText.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.etKeterangan, "field 'etKeterangan'", EditText.class);
    // The back, date and save buttons are bound to a click method but not to any activity field.
    // The only reference to each of them is kept in this binding, for listener removal.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    fitoplanktonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDateKimia, "method 'onClickDate'");
    dateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
  }

  /**
   * Fails fast if called twice instead of touching an activity whose views were already released.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. Any later
    // call then hits the null check.
    InputTandonBiologyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvLuas = null;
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

    // Each listener is removed before its view reference is dropped. The anonymous listeners reach
    // the activity through target, so a view that outlives the activity would otherwise keep it
    // reachable.
    fitoplanktonHeaderView.setOnClickListener(null);
    fitoplanktonHeaderView = null;
    vibrioTcbsHeaderView.setOnClickListener(null);
    vibrioTcbsHeaderView = null;
    chroMagarHeaderView.setOnClickListener(null);
    chroMagarHeaderView = null;
    fitoplanktonBackView.setOnClickListener(null);
    fitoplanktonBackView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
