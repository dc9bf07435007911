/*
 * Binds the input activity's view fields to views looked up by resource ID under a root view, and
 * attaches click listeners that forward taps to the activity's handler methods. The constructor
 * does all the lookups and wiring in a single pass, and unbind undoes it. The `target` field and
 * the stored `*View` references are the only state they share. Each section follows the same
 * pattern: a toggle `TextView` with its own handler, then the layout, image, spinners and text
 * inputs under it. The object is meant to be constructed once and unbound once; a second unbind
 * throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.input;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import id.garrero.maxmar.R;

/**
 * Implements Butterknife's `Unbinder`, so whoever holds the returned instance decides when the
 * bindings are released, usually when the activity is torn down.
 */
public class InputKesehatanUdangActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is what the
   * double-unbind check tests.
   */
  private InputKesehatanUdangActivity target;

  /**
   * Click-bound views are kept here, separate from the activity's typed fields, so unbind can
   * still reach each view to detach its listener after the activity fields have been nulled.
   */
  private View btnHepatoView;

  private View btnUsusView;

  private View btnInsangView;

  private View btnKakiView;

  private View btnEkorView;

  private View btnKarapasView;

  private View btnTvcView;

  private View btnCrhoamView;

  private View btnThcView;

  private View btnSporaView;

  private View btnSampelView;

  /**
   * From here on, several references point to views that are bound only for clicks and have no
   * field on the activity. For those views, the field in this class is the only reference unbind
   * has.
   */
  private View btnDateTimeView;

  private View btnUploadHepatoView;

  private View btnRemoveImageHepatopancreasView;

  private View btnUploadUsusView;

  private View btnRemoveImageUsusView;

  private View btnUploadInsangView;

  private View btnRemoveImageInsangView;

  private View btnUploadKakiView;

  private View btnRemoveImageKakiView;

  private View btnUploadEkorView;

  private View btnRemoveImageEkorView;

  /**
   * Holds the toolbar's back button, found under the `hometoolbar_imgBtnBack` ID rather than a
   * `btn*` ID like the others.
   */
  private View toolbarBackView;

  private View btnSimpanView;

  /**
   * Searches the whole window by using the decor view as the root. The activity's layout must
   * already be attached, or the first required lookup fails.
   */
  public InputKesehatanUdangActivity_ViewBinding(InputKesehatanUdangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each `findRequired*` call throws IllegalStateException if the ID is absent, and `castView`
   * throws if the view has a different type. The message includes the quoted description string. A
   * failure stops binding partway, so fields set before it stay set and later ones stay unset.
   */
  public InputKesehatanUdangActivity_ViewBinding(InputKesehatanUdangActivity target,
      View source) {
    this.target = target;

    // These five text views are only assigned. They get no listener and so have no matching entry
    // among the stored views.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // One local is reused for every clickable view. Each lookup overwrites it, so it must be
    // copied into its own field before the next lookup.
    View view;
    // The view is fetched once and then cast, so the same instance serves both the typed activity
    // field and the click listener. The description names both so a failure points at either.
    view = Utils.findRequiredView(source, R.id.btnHepato, "field 'btnHepato' and method 'onClickHepato'");
    target.btnHepato = Utils.castView(view, R.id.btnHepato, "field 'btnHepato'", TextView.class);
    btnHepatoView = view;
    // `DebouncingOnClickListener` suppresses a rapid repeat click, so one tap does not run the
    // handler twice. The anonymous class captures the constructor's `target` parameter, not
    // `this.target`. Clearing `this.target` alone would leave the handler reachable, which is why
    // unbind also removes each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHepato();
      }
    });
    // The hepatopancreas section has a layout, an image, four spinners and two text fields. The
    // toggle above presumably shows or hides it, but only the handler decides that.
    target.llHepatopancreas = Utils.findRequiredViewAsType(source, R.id.llHepatopancreas, "field 'llHepatopancreas'", LinearLayout.class);
    target.imgHepatopancreas = Utils.findRequiredViewAsType(source, R.id.imgHepatopancreas, "field 'imgHepatopancreas'", ImageView.class);
    // Spinner fields are cast to `SmartMaterialSpinner`. Changing the widget in the layout without
    // changing this class makes the cast throw at bind time.
    target.spinnerMikrofili = Utils.findRequiredViewAsType(source, R.id.spinnerMikrofili, "field 'spinnerMikrofili'", SmartMaterialSpinner.class);
    target.spinnerNekrosis = Utils.findRequiredViewAsType(source, R.id.spinnerNekrosis, "field 'spinnerNekrosis'", SmartMaterialSpinner.class);
    target.spinnerGregarin = Utils.findRequiredViewAsType(source, R.id.spinnerGregarin, "field 'spinnerGregarin'", SmartMaterialSpinner.class);
    target.spinnerLipid = Utils.findRequiredViewAsType(source, R.id.spinnerLipid, "field 'spinnerLipid'", SmartMaterialSpinner.class);
    target.etKerut = Utils.findRequiredViewAsType(source, R.id.etKerut, "field 'etKerut'", EditText.class);
    target.etKosong = Utils.findRequiredViewAsType(source, R.id.etKosong, "field 'etKosong'", EditText.class);
    // The same toggle-then-section pattern repeats for usus, insang, kaki and ekor. Each of those
    // sections has its own image view and spinners.
    view = Utils.findRequiredView(source, R.id.btnUsus, "field 'btnUsus' and method 'onClickUsus'");
    target.btnUsus = Utils.castView(view, R.id.btnUsus, "field 'btnUsus'", TextView.class);
    btnUsusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUsus();
      }
    });
    target.llUsus = Utils.findRequiredViewAsType(source, R.id.llUsus, "field 'llUsus'", LinearLayout.class);
    target.imgUsus = Utils.findRequiredViewAsType(source, R.id.imgUsus, "field 'imgUsus'", ImageView.class);
    target.spinnerGregarinUsus = Utils.findRequiredViewAsType(source, R.id.spinnerGregarinUsus, "field 'spinnerGregarinUsus'", SmartMaterialSpinner.class);
    target.spinnerKromatofor = Utils.findRequiredViewAsType(source, R.id.spinnerKromatofor, "field 'spinnerKromatofor'", SmartMaterialSpinner.class);
    target.spinnerVisual = Utils.findRequiredViewAsType(source, R.id.spinnerVisual, "field 'spinnerVisual'", SmartMaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.btnInsang, "field 'btnInsang' and method 'onClickInsang'");
    target.btnInsang = Utils.castView(view, R.id.btnInsang, "field 'btnInsang'", TextView.class);
    btnInsangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsang();
      }
    });
    target.llInsang = Utils.findRequiredViewAsType(source, R.id.llInsang, "field 'llInsang'", LinearLayout.class);
    target.imgInsang = Utils.findRequiredViewAsType(source, R.id.imgInsang, "field 'imgInsang'", ImageView.class);
    target.spinnerEktoparasit = Utils.findRequiredViewAsType(source, R.id.spinnerEktoparasit, "field 'spinnerEktoparasit'", SmartMaterialSpinner.class);
    target.spinnerNekrosisInsang = Utils.findRequiredViewAsType(source, R.id.spinnerNekrosisInsang, "field 'spinnerNekrosisInsang'", SmartMaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.btnKaki, "field 'btnKaki' and method 'onClickKaki'");
    target.btnKaki = Utils.castView(view, R.id.btnKaki, "field 'btnKaki'", TextView.class);
    btnKakiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKaki();
      }
    });
    target.llKaki = Utils.findRequiredViewAsType(source, R.id.llKaki, "field 'llKaki'", LinearLayout.class);
    target.imgKaki = Utils.findRequiredViewAsType(source, R.id.imgKaki, "field 'imgKaki'", ImageView.class);
    target.spinnerEktoparasitKaki = Utils.findRequiredViewAsType(source, R.id.spinnerEktoparasitKaki, "field 'spinnerEktoparasitKaki'", SmartMaterialSpinner.class);
    target.spinnerNekrosisKaki = Utils.findRequiredViewAsType(source, R.id.spinnerNekrosisKaki, "field 'spinnerNekrosisKaki'", SmartMaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.btnEkor, "field 'btnEkor' and method 'onClickEkor'");
    target.btnEkor = Utils.castView(view, R.id.btnEkor, "field 'btnEkor'", TextView.class);
    btnEkorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEkor();
      }
    });
    target.llEkor = Utils.findRequiredViewAsType(source, R.id.llEkor, "field 'llEkor'", LinearLayout.class);
    target.imgEkor = Utils.findRequiredViewAsType(source, R.id.imgEkor, "field 'imgEkor'", ImageView.class);
    target.spinnerEktoparasitEkor = Utils.findRequiredViewAsType(source, R.id.spinnerEktoparasitEkor, "field 'spinnerEktoparasitEkor'", SmartMaterialSpinner.class);
    target.spinnerNekrosisEkor = Utils.findRequiredViewAsType(source, R.id.spinnerNekrosisEkor, "field 'spinnerNekrosisEkor'", SmartMaterialSpinner.class);
    // The karapas section binds a layout and one spinner but no image view, so it has no upload or
    // remove buttons further down.
    view = Utils.findRequiredView(source, R.id.btnKarapas, "field 'btnKarapas' and method 'onClickKarapas'");
    target.btnKarapas = Utils.castView(view, R.id.btnKarapas, "field 'btnKarapas'", TextView.class);
    btnKarapasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKarapas();
      }
    });
    target.llKarapas = Utils.findRequiredViewAsType(source, R.id.llKarapas, "field 'llKarapas'", LinearLayout.class);
    target.spinnerJamur = Utils.findRequiredViewAsType(source, R.id.spinnerJamur, "field 'spinnerJamur'", SmartMaterialSpinner.class);
    // The TVC section and the two after it hold only numeric or text inputs (`EditText`), with no
    // spinners or images.
    view = Utils.findRequiredView(source, R.id.btnTvc, "field 'btnTvc' and method 'onClickTvc'");
    target.btnTvc = Utils.castView(view, R.id.btnTvc, "field 'btnTvc'", TextView.class);
    btnTvcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvc();
      }
    });
    target.llTvc = Utils.findRequiredViewAsType(source, R.id.llTvc, "field 'llTvc'", LinearLayout.class);
    target.etKuning = Utils.findRequiredViewAsType(source, R.id.etKuning, "field 'etKuning'", EditText.class);
    target.etHijau = Utils.findRequiredViewAsType(source, R.id.etHijau, "field 'etHijau'", EditText.class);
    target.etNyala = Utils.findRequiredViewAsType(source, R.id.etNyala, "field 'etNyala'", EditText.class);
    // The ID and field use `Crhoam`, while the handler and layout use `Chroam`. These strings must
    // match the activity's actual member names exactly, so renaming either side means updating
    // this class.
    view = Utils.findRequiredView(source, R.id.btnCrhoam, "field 'btnCrhoam' and method 'onClickChroam'");
    target.btnCrhoam = Utils.castView(view, R.id.btnCrhoam, "field 'btnCrhoam'", TextView.class);
    btnCrhoamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChroam();
      }
    });
    target.llChroam = Utils.findRequiredViewAsType(source, R.id.llChroam, "field 'llChroam'", LinearLayout.class);
    target.etAlgino = Utils.findRequiredViewAsType(source, R.id.etAlgino, "field 'etAlgino'", EditText.class);
    target.etCholera = Utils.findRequiredViewAsType(source, R.id.etCholera, "field 'etCholera'", EditText.class);
    target.etParahaema = Utils.findRequiredViewAsType(source, R.id.etParahaema, "field 'etParahaema'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnThc, "field 'btnThc' and method 'onClickThc'");
    target.btnThc = Utils.castView(view, R.id.btnThc, "field 'btnThc'", TextView.class);
    btnThcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThc();
      }
    });
    // The THC section has a single text field.
    target.llThc = Utils.findRequiredViewAsType(source, R.id.llThc, "field 'llThc'", LinearLayout.class);
    target.etThc = Utils.findRequiredViewAsType(source, R.id.etThc, "field 'etThc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSpora, "field 'btnSpora' and method 'onClickSpora'");
    target.btnSpora = Utils.castView(view, R.id.btnSpora, "field 'btnSpora'", TextView.class);
    btnSporaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpora();
      }
    });
    // The spora section has two description fields, suffixed 0 and 1.
    target.llSpora = Utils.findRequiredViewAsType(source, R.id.llSpora, "field 'llSpora'", LinearLayout.class);
    target.etSporaDesc0 = Utils.findRequiredViewAsType(source, R.id.etSporaDesc0, "field 'etSporaDesc0'", EditText.class);
    target.etSporaDesc1 = Utils.findRequiredViewAsType(source, R.id.etSporaDesc1, "field 'etSporaDesc1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSampel, "field 'btnSampel' and method 'onClickSampel'");
    target.btnSampel = Utils.castView(view, R.id.btnSampel, "field 'btnSampel'", TextView.class);
    btnSampelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSampel();
      }
    });
    target.llSampel = Utils.findRequiredViewAsType(source, R.id.llSampel, "field 'llSampel'", LinearLayout.class);
    target.etSampel = Utils.findRequiredViewAsType(source, R.id.etSampel, "field 'etSampel'", EditText.class);
    // This view is bound only to a method, with no activity field, so the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.btnDateTime, "method 'onClickDateTime'");
    btnDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateTime();
      }
    });
    // An upload button and a remove button exist for each section that has an image:
    // hepatopancreas, usus, insang, kaki and ekor. Each button calls its own handler.
    view = Utils.findRequiredView(source, R.id.btnUploadHepato, "method 'onClickUploadHepato'");
    btnUploadHepatoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadHepato();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveImageHepatopancreas, "method 'onRemoveImageHepato'");
    btnRemoveImageHepatopancreasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageHepato();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUploadUsus, "method 'onClickUploadUsus'");
    btnUploadUsusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadUsus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveImageUsus, "method 'onRemoveImageUsus'");
    btnRemoveImageUsusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageUsus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUploadInsang, "method 'onClickUploadInsang'");
    btnUploadInsangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadInsang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveImageInsang, "method 'onRemoveImageInsang'");
    btnRemoveImageInsangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageInsang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUploadKaki, "method 'onClickUploadKaki'");
    btnUploadKakiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadKaki();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveImageKaki, "method 'onRemoveImageKaki'");
    btnRemoveImageKakiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageKaki();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUploadEkor, "method 'onClickUploadEkor'");
    btnUploadEkorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadEkor();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveImageEkor, "method 'onRemoveImageEkor'");
    btnRemoveImageEkorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageEkor();
      }
    });
    // The back button is looked up under the same `source` root, so the toolbar must be inside the
    // bound hierarchy.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The save button's ID is `btnSimpan`, but it forwards to `onClickLanjut`.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickLanjut'");
    btnSimpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanjut();
      }
    });
  }

  @Override
  public void unbind() {
    InputKesehatanUdangActivity target = this.target;
    // Reading `target` into a local and failing on null makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the instance counts as unbound even if a
    // later step throws.
    this.target = null;

    // Every typed field set in the constructor is nulled. After unbind, activity code that touches
    // any of these fields gets a NullPointerException.
    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvDateTime = null;
    target.btnHepato = null;
    target.llHepatopancreas = null;
    target.imgHepatopancreas = null;
    target.spinnerMikrofili = null;
    target.spinnerNekrosis = null;
    target.spinnerGregarin = null;
    target.spinnerLipid = null;
    target.etKerut = null;
    target.etKosong = null;
    target.btnUsus = null;
    target.llUsus = null;
    target.imgUsus = null;
    target.spinnerGregarinUsus = null;
    target.spinnerKromatofor = null;
    target.spinnerVisual = null;
    target.btnInsang = null;
    target.llInsang = null;
    target.imgInsang = null;
    target.spinnerEktoparasit = null;
    target.spinnerNekrosisInsang = null;
    target.btnKaki = null;
    target.llKaki = null;
    target.imgKaki = null;
    target.spinnerEktoparasitKaki = null;
    target.spinnerNekrosisKaki = null;
    target.btnEkor = null;
    target.llEkor = null;
    target.imgEkor = null;
    target.spinnerEktoparasitEkor = null;
    target.spinnerNekrosisEkor = null;
    target.btnKarapas = null;
    target.llKarapas = null;
    target.spinnerJamur = null;
    target.btnTvc = null;
    target.llTvc = null;
    target.etKuning = null;
    target.etHijau = null;
    target.etNyala = null;
    target.btnCrhoam = null;
    target.llChroam = null;
    target.etAlgino = null;
    target.etCholera = null;
    target.etParahaema = null;
    target.btnThc = null;
    target.llThc = null;
    target.etThc = null;
    target.btnSpora = null;
    target.llSpora = null;
    target.etSporaDesc0 = null;
    target.etSporaDesc1 = null;
    target.btnSampel = null;
    target.llSampel = null;
    target.etSampel = null;

    // Listeners are removed through this class's own stored references. This covers views that
    // never had an activity field, and it also drops the listeners' captured reference to the
    // activity.
    btnHepatoView.setOnClickListener(null);
    btnHepatoView = null;
    btnUsusView.setOnClickListener(null);
    btnUsusView = null;
    btnInsangView.setOnClickListener(null);
    btnInsangView = null;
    btnKakiView.setOnClickListener(null);
    btnKakiView = null;
    btnEkorView.setOnClickListener(null);
    btnEkorView = null;
    btnKarapasView.setOnClickListener(null);
    btnKarapasView = null;
    btnTvcView.setOnClickListener(null);
    btnTvcView = null;
    btnCrhoamView.setOnClickListener(null);
    btnCrhoamView = null;
    btnThcView.setOnClickListener(null);
    btnThcView = null;
    btnSporaView.setOnClickListener(null);
    btnSporaView = null;
    btnSampelView.setOnClickListener(null);
    btnSampelView = null;
    // From here on, the remaining views are click-only bindings. Detaching their listeners is the
    // only cleanup they need, since the activity has no field for them.
    btnDateTimeView.setOnClickListener(null);
    btnDateTimeView = null;
    btnUploadHepatoView.setOnClickListener(null);
    btnUploadHepatoView = null;
    btnRemoveImageHepatopancreasView.setOnClickListener(null);
    btnRemoveImageHepatopancreasView = null;
    btnUploadUsusView.setOnClickListener(null);
    btnUploadUsusView = null;
    btnRemoveImageUsusView.setOnClickListener(null);
    btnRemoveImageUsusView = null;
    btnUploadInsangView.setOnClickListener(null);
    btnUploadInsangView = null;
    btnRemoveImageInsangView.setOnClickListener(null);
    btnRemoveImageInsangView = null;
    btnUploadKakiView.setOnClickListener(null);
    btnUploadKakiView = null;
    btnRemoveImageKakiView.setOnClickListener(null);
    btnRemoveImageKakiView = null;
    btnUploadEkorView.setOnClickListener(null);
    btnUploadEkorView = null;
    btnRemoveImageEkorView.setOnClickListener(null);
    btnRemoveImageEkorView = null;
    // The toolbar back button and the save button are cleared last, matching the order they were
    // bound in the constructor.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;

  }
}
