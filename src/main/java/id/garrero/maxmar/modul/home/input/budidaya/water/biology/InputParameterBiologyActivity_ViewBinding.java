/*
 * Connects InputParameterBiologyActivity to its layout. It fills the activity's fields with the
 * header, date and total TextViews, the three section LinearLayouts, and the EditTexts for
 * density, plankton groups, colony colours, other counts and remarks. Three section headers are
 * both fields and click targets, while the back, date and save buttons only get click listeners;
 * every listener calls one handler on the activity. Every clicked view is also held here, so
 * unbind can remove its listener and then clear all references.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.biology;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputParameterBiologyActivity_ViewBinding implements Unbinder {
  private InputParameterBiologyActivity target;

  private View viewHeaderFitoplankton;

  private View viewHeaderVibrioTcbs;

  private View viewHeaderChroMagar;

  private View viewBack;

  private View viewDateKimia;

  private View viewSimpan;

  public InputParameterBiologyActivity_ViewBinding(InputParameterBiologyActivity target) {
    // Binds against the decor view of the activity's window, so the content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InputParameterBiologyActivity_ViewBinding(final InputParameterBiologyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    // The field is tvTanggal but the lookup id is tv_date_probiotik. The binding goes by id, so
    // renaming either side has to keep the two paired.
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_date_probiotik, "field 'tvTanggal'", TextView.class);
    // The view is found once, cast to TextView for the field, and reused for the click listener.
    // The description names both uses, so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.tvHeaderFitoplankton, "field 'tvHeaderFitoplankton' and method 'onClickFitoPlankton'");
    target.tvHeaderFitoplankton = Utils.castView(view, R.id.tvHeaderFitoplankton, "field 'tvHeaderFitoplankton'", TextView.class);
    viewHeaderFitoplankton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitoPlankton();
      }
    });
    target.llFitoplankton = Utils.findRequiredViewAsType(source, R.id.llFitoplankton, "field 'llFitoplankton'", LinearLayout.class);
    // The Vibrio TCBS header uses the same find, cast and listener steps. A wrong view type here
    // fails in castView, before any listener is attached.
    view = Utils.findRequiredView(source, R.id.tvHeaderVibrioTCBS, "field 'tvHeaderVibrioTCBS' and method 'onClickVibrioTcbs'");
    target.tvHeaderVibrioTCBS = Utils.castView(view, R.id.tvHeaderVibrioTCBS, "field 'tvHeaderVibrioTCBS'", TextView.class);
    viewHeaderVibrioTcbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVibrioTcbs();
      }
    });
    target.llVibrioTcbs = Utils.findRequiredViewAsType(source, R.id.llVibrioTcbs, "field 'llVibrioTcbs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHeaderChroMagar, "field 'tvHeaderChroMagar' and method 'onClickChroMagar'");
    target.tvHeaderChroMagar = Utils.castView(view, R.id.tvHeaderChroMagar, "field 'tvHeaderChroMagar'", TextView.class);
    viewHeaderChroMagar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChroMagar();
      }
    });
    target.llVibrioChroMagar = Utils.findRequiredViewAsType(source, R.id.llVibrioChroMagar, "field 'llVibrioChroMagar'", LinearLayout.class);
    // All of these are required. The layout must contain each id as an EditText, or binding throws
    // at that line and none of the listeners below get set.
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
    // The two totals are bound as TextView, unlike the surrounding inputs. The cast would also
    // accept an EditText, since EditText extends TextView.
    target.tvTotalVibrioCount = Utils.findRequiredViewAsType(source, R.id.tvTotalVibrioCount, "field 'tvTotalVibrioCount'", TextView.class);
    target.etAlgio = Utils.findRequiredViewAsType(source, R.id.etAlgio, "field 'etAlgio'", EditText.class);
    target.etChlorela = Utils.findRequiredViewAsType(source, R.id.etChlorela, "field 'etChlorela'", EditText.class);
    target.etParahaema = Utils.findRequiredViewAsType(source, R.id.etParahaema, "field 'etParahaema'", EditText.class);
    target.etLumph = Utils.findRequiredViewAsType(source, R.id.etLumph, "field 'etLumph'", EditText.class);
    // Another name mismatch: the field is tvTotalVibrioChroMagarCount but the id is
    // tvTotalVibrioCountChroMagar.
    target.tvTotalVibrioChroMagarCount = Utils.findRequiredViewAsType(source, R.id.tvTotalVibrioCountChroMagar, "field 'tvTotalVibrioChroMagarCount'", TextView.class);
    target.etTotalBacteriaCount = Utils.findRequiredViewAsType(source, R.id.etTotalBacteriaCount, "field 'etTotalBacteriaCount'", EditText.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.etKeterangan, "field 'etKeterangan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The btnDateKimia button is wired to onClickDate. The id and method names differ, so check
    // both when editing the layout.
    view = Utils.findRequiredView(source, R.id.btnDateKimia, "method 'onClickDate'");
    viewDateKimia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    // Save goes straight to onClickSimpan without storing a field in the activity; only the view
    // is kept here, for unbind.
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
    InputParameterBiologyActivity target = this.target;
    // Guards against a double unbind: target is null after the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a layout that is being torn
    // down.
    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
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

    // Each listener captured target, so removing it before dropping the view breaks the link from
    // the view to the activity. All six kept views are handled here, headers first.
    viewHeaderFitoplankton.setOnClickListener(null);
    viewHeaderFitoplankton = null;
    viewHeaderVibrioTcbs.setOnClickListener(null);
    viewHeaderVibrioTcbs = null;
    viewHeaderChroMagar.setOnClickListener(null);
    viewHeaderChroMagar = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDateKimia.setOnClickListener(null);
    viewDateKimia = null;
    viewSimpan.setOnClickListener(null);
    viewSimpan = null;
  }
}
