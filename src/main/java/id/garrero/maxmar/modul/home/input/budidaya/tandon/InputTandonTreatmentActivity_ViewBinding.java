/*
 * Wires an InputTandonTreatmentActivity to its layout. The constructor looks up twelve required
 * views by resource id and stores them in the activity's fields. It then attaches click listeners
 * to four more views, each forwarding to one no-argument handler on the activity. unbind reverses
 * both steps and works once per binding: a second call finds target already null and throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputTandonTreatmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeated unbind is detected.
   */
  private InputTandonTreatmentActivity target;

  /**
   * The four click-bound views are kept only here, not on the activity, so that unbind can later
   * detach their listeners.
   */
  private View imgBtnBackView;
  private View btnDateView;
  private View btnSimpanView;
  private View imgAddSaprotamView;

  public InputTandonTreatmentActivity_ViewBinding(InputTandonTreatmentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InputTandonTreatmentActivity_ViewBinding(final InputTandonTreatmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, naming the field in
    // the message, so the layout and the field types must stay in step.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.etTreatment = Utils.findRequiredViewAsType(source, R.id.etTreatment, "field 'etTreatment'", EditText.class);
    target.etFungsi = Utils.findRequiredViewAsType(source, R.id.etFungsi, "field 'etFungsi'", EditText.class);
    target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
    target.tvLastTreatment = Utils.findRequiredViewAsType(source, R.id.tvLastTreatment, "field 'tvLastTreatment'", TextView.class);
    target.tvLastFunction = Utils.findRequiredViewAsType(source, R.id.tvLastFunction, "field 'tvLastFunction'", TextView.class);
    target.rvSaprotam = Utils.findRequiredViewAsType(source, R.id.rvSaprotam, "field 'rvSaprotam'", RecyclerView.class);
    target.tvNoDataSaprotam = Utils.findRequiredViewAsType(source, R.id.tvNoDataSaprotam, "field 'tvNoDataSaprotam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    imgBtnBackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDate, "method 'onClickDate'");
    btnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    // Goes through the same debouncing as the other buttons, so a quick double tap on save calls
    // onClickSimpan once rather than twice.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    btnSimpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddSaprotam, "method 'onClickAddSaprotam'");
    imgAddSaprotamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSaprotam();
      }
    });
  }

  @Override
  public void unbind() {
    InputTandonTreatmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvDate = null;
    target.etTreatment = null;
    target.etFungsi = null;
    target.tvDateLastData = null;
    target.tvLastTreatment = null;
    target.tvLastFunction = null;
    target.rvSaprotam = null;
    target.tvNoDataSaprotam = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // target.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    btnDateView.setOnClickListener(null);
    btnDateView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
    imgAddSaprotamView.setOnClickListener(null);
    imgAddSaprotamView = null;
  }
}
