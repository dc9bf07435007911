/*
 * Connects the seven buttons of the report menu to LaporanHQActivity's click methods and later
 * detaches them. The constructor looks up each view by id in the source view and stores it in a
 * field. It then installs a debouncing listener that calls the matching package-private method on
 * the target. unbind clears the target and removes every listener; it can run only once, since a
 * second call finds the target already null and throws.
 */
package id.garrero.maxmar.modul.home.report.hq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class LaporanHQActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind checks it for null to detect a second
   * call.
   */
  private LaporanHQActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners; the activity itself gets no
   * field for any of these buttons.
   */
  private View btnBackView;
  private View btnSiklusView;
  private View btnPanenView;
  private View btnPakanView;
  private View btnEnergiView;
  private View btnBenurView;
  private View btnUdangView;

  public LaporanHQActivity_ViewBinding(LaporanHQActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's layout has to be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LaporanHQActivity_ViewBinding(final LaporanHQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the description string only
    // names the click method in that error message.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    btnBackView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before an earlier one has been
    // handled, so a quick double tap does not open the same report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporanSiklus, "method 'onClickLaporanSiklus'");
    btnSiklusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanSiklus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporanPanen, "method 'onClickLaporanPanen'");
    btnPanenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanPanen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporanPakan, "method 'onClickLaporanPakan'");
    btnPakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanPakan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporanEnergi, "method 'onClickLaporanEnergi'");
    btnEnergiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanEnergi();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporanBenur, "method 'onClickLaporanBenur'");
    btnBenurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanBenur();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLaporanUdang, "method 'onClickLaporanUdang'");
    btnUdangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanUdang();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first marks the binding as cleared before any listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes that capture the activity, so the views
    // no longer hold it after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSiklusView.setOnClickListener(null);
    btnSiklusView = null;
    btnPanenView.setOnClickListener(null);
    btnPanenView = null;
    btnPakanView.setOnClickListener(null);
    btnPakanView = null;
    btnEnergiView.setOnClickListener(null);
    btnEnergiView = null;
    btnBenurView.setOnClickListener(null);
    btnBenurView = null;
    btnUdangView.setOnClickListener(null);
    btnUdangView = null;
  }
}
