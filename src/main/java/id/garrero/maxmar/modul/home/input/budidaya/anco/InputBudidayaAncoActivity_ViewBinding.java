/*
 * Connects InputBudidayaAncoActivity's fields and click handlers to the views in its layout, and
 * later disconnects them. The constructor looks up seven views by id and stores them in the
 * activity's fields. It then finds four clickable views and routes each click to an activity
 * method, keeping those four views here so unbind can detach their listeners. Construct it once
 * after the content view exists, then call unbind at most once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputBudidayaAncoActivity_ViewBinding implements Unbinder {
  private InputBudidayaAncoActivity target;

  private View hometoolbarImgBtnBackView;

  private View btnDateProbiotikView;

  private View btnAddAncoView;

  private View btnSimpanView;

  public InputBudidayaAncoActivity_ViewBinding(InputBudidayaAncoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public InputBudidayaAncoActivity_ViewBinding(final InputBudidayaAncoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.rvAnco = Utils.findRequiredViewAsType(source, R.id.rvAnco, "field 'rvAnco'", RecyclerView.class);
    target.tvDateAnco = Utils.findRequiredViewAsType(source, R.id.tvDateAnco, "field 'tvDateAnco'", TextView.class);
    target.tvNoDataParameter = Utils.findRequiredViewAsType(source, R.id.tvNoDataParameter, "field 'tvNoDataParameter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarImgBtnBackView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // run again, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_probiotik, "method 'onClickDate'");
    btnDateProbiotikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddAnco, "method 'onClickAnco'");
    btnAddAncoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnco();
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
    InputBudidayaAncoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references; any use of them after
    // unbind finds null.
    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.rvAnco = null;
    target.tvDateAnco = null;
    target.tvNoDataParameter = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which refer
    // back to the activity.
    hometoolbarImgBtnBackView.setOnClickListener(null);
    hometoolbarImgBtnBackView = null;
    btnDateProbiotikView.setOnClickListener(null);
    btnDateProbiotikView = null;
    btnAddAncoView.setOnClickListener(null);
    btnAddAncoView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
  }
}
