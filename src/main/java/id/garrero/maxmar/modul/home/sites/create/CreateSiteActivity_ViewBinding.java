/*
 * Wires CreateSiteActivity's views and click handlers by resource id from a root view, and undoes
 * that wiring on unbind. The constructor fills eleven typed view fields on the activity, then
 * attaches debouncing click listeners to four views that forward to the activity's handler
 * methods. Those four views are kept in fields so unbind can detach their listeners. unbind works
 * once only: it clears the target reference first, so a second call throws IllegalStateException.
 */
package id.garrero.maxmar.modul.home.sites.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class CreateSiteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private CreateSiteActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other view
   * fields below.
   */
  private View viewBack;

  private View viewCam;

  private View viewMaps;

  private View viewSimpan;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  public CreateSiteActivity_ViewBinding(CreateSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSiteActivity_ViewBinding(final CreateSiteActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.img_pond = Utils.findRequiredViewAsType(source, R.id.img_pond, "field 'img_pond'", ImageView.class);
    target.spinner_province = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'spinner_province'", Spinner.class);
    target.spinner_area = Utils.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinner_area'", Spinner.class);
    target.spinnerSiteStatus = Utils.findRequiredViewAsType(source, R.id.spinnerSiteStatus, "field 'spinnerSiteStatus'", Spinner.class);
    target.etSiteName = Utils.findRequiredViewAsType(source, R.id.etSiteName, "field 'etSiteName'", EditText.class);
    target.etSiteAddress = Utils.findRequiredViewAsType(source, R.id.etSiteAddress, "field 'etSiteAddress'", EditText.class);
    target.pbArea = Utils.findRequiredViewAsType(source, R.id.pbArea, "field 'pbArea'", ProgressBar.class);
    target.pbProvince = Utils.findRequiredViewAsType(source, R.id.pbProvince, "field 'pbProvince'", ProgressBar.class);
    target.spinnerBmkgCode = Utils.findRequiredViewAsType(source, R.id.spinnerBmkgCode, "field 'spinnerBmkgCode'", Spinner.class);
    target.etLatitude = Utils.findRequiredViewAsType(source, R.id.etLatitude, "field 'etLatitude'", EditText.class);
    target.etLongitude = Utils.findRequiredViewAsType(source, R.id.etLongitude, "field 'etLongitude'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_item_cam, "method 'onClickCam'");
    viewCam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maps, "method 'onClickMaps'");
    viewMaps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaps();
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
    // Copying to a local and nulling the field first makes any later call reach the null check and
    // throw.
    CreateSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pond = null;
    target.spinner_province = null;
    target.spinner_area = null;
    target.spinnerSiteStatus = null;
    target.etSiteName = null;
    target.etSiteAddress = null;
    target.pbArea = null;
    target.pbProvince = null;
    target.spinnerBmkgCode = null;
    target.etLatitude = null;
    target.etLongitude = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCam.setOnClickListener(null);
    viewCam = null;
    viewMaps.setOnClickListener(null);
    viewMaps = null;
    viewSimpan.setOnClickListener(null);
    viewSimpan = null;
  }
}
