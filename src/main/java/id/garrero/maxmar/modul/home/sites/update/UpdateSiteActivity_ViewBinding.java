/*
 * Binds UpdateSiteActivity's image, text, spinner and progress-bar fields to views found by id
 * under a root view. It also wires four clickable views to activity methods. The constructor must
 * run before unbind, and unbind may run only once. The clickable views are kept in fields so that
 * unbind can detach their listeners and clear every reference it set.
 */
package id.garrero.maxmar.modul.home.sites.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class UpdateSiteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private UpdateSiteActivity target;

  private View viewToolbarBack;

  private View viewCam;

  private View viewMaps;

  private View viewBtnSimpan;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every required lookup below throws.
   */
  public UpdateSiteActivity_ViewBinding(UpdateSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSiteActivity_ViewBinding(final UpdateSiteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.imgPond = Utils.findRequiredViewAsType(source, R.id.img_pond, "field 'imgPond'", ImageView.class);
    target.etSiteAddress = Utils.findRequiredViewAsType(source, R.id.etPondAddress, "field 'etSiteAddress'", EditText.class);
    target.etSiteName = Utils.findRequiredViewAsType(source, R.id.etPondName, "field 'etSiteName'", EditText.class);
    target.spinner_area = Utils.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinner_area'", Spinner.class);
    target.spinner_province = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'spinner_province'", Spinner.class);
    target.spinnerSiteStatus = Utils.findRequiredViewAsType(source, R.id.spinnerSiteStatus, "field 'spinnerSiteStatus'", Spinner.class);
    target.spinnerBmkgCode = Utils.findRequiredViewAsType(source, R.id.spinnerBmkgCode, "field 'spinnerBmkgCode'", Spinner.class);
    target.etLatitude = Utils.findRequiredViewAsType(source, R.id.etLatitude, "field 'etLatitude'", EditText.class);
    target.etLongitude = Utils.findRequiredViewAsType(source, R.id.etLongitude, "field 'etLongitude'", EditText.class);
    target.pbArea = Utils.findRequiredViewAsType(source, R.id.pbArea, "field 'pbArea'", ProgressBar.class);
    target.pbProvince = Utils.findRequiredViewAsType(source, R.id.pbProvince, "field 'pbProvince'", ProgressBar.class);
    // Only the clickable views are stored, because unbind needs them to remove their listeners.
    // The plain fields are reached through target instead.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickToolbarBack'");
    viewToolbarBack = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one already being handled,
    // so a quick double tap triggers the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbarBack();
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
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickBtnSimpan'");
    viewBtnSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and nulls it before clearing anything, so a second call throws
    // IllegalStateException instead of touching cleared fields.
    UpdateSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPond = null;
    target.etSiteAddress = null;
    target.etSiteName = null;
    target.spinner_area = null;
    target.spinner_province = null;
    target.spinnerSiteStatus = null;
    target.spinnerBmkgCode = null;
    target.etLatitude = null;
    target.etLongitude = null;
    target.pbArea = null;
    target.pbProvince = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewCam.setOnClickListener(null);
    viewCam = null;
    viewMaps.setOnClickListener(null);
    viewMaps = null;
    viewBtnSimpan.setOnClickListener(null);
    viewBtnSimpan = null;
  }
}
