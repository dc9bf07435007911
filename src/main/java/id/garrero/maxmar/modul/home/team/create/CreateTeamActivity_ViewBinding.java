/*
 * Connects CreateTeamActivity to its layout. The constructor looks up ten views by id, stores them
 * in the activity's fields, and attaches debounced click listeners that forward the back button,
 * camera item and save button to onClickBack, onClickCam and onClickSimpan. The clickable views
 * are also kept here, so unbind can later clear both the activity fields and the listeners.
 * Binding must happen after the activity's content view is set, because every lookup is required
 * and fails when its id is absent from the tree.
 */
package id.garrero.maxmar.modul.home.team.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  private View viewBack;

  private View viewCam;

  private View viewSimpan;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found.
   */
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamActivity_ViewBinding(CreateTeamActivity target, View source) {
    this.target = target;

    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircularImageView.class);
    target.etFullname = Utils.findRequiredViewAsType(source, R.id.etFullname, "field 'etFullname'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.spinnerPosition = Utils.findRequiredViewAsType(source, R.id.spinnerPosition, "field 'spinnerPosition'", Spinner.class);
    target.spinnerSite = Utils.findRequiredViewAsType(source, R.id.spinner_pond, "field 'spinnerSite'", Spinner.class);
    target.llSiteSpinner = Utils.findRequiredViewAsType(source, R.id.llSiteSpinner, "field 'llSiteSpinner'", LinearLayout.class);
    target.pbSites = Utils.findRequiredViewAsType(source, R.id.pbSites, "field 'pbSites'", ProgressBar.class);
    target.pbRoles = Utils.findRequiredViewAsType(source, R.id.pbRoles, "field 'pbRoles'", ProgressBar.class);
    // The clickable views are kept in fields only so unbind can detach their listeners; the local
    // view variable is reused for each one.
    View view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap fires the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_item_cam, "method 'onClickCam'");
    viewCam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCam();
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
    CreateTeamActivity target = this.target;
    // A second unbind throws because target was already cleared; the field is nulled first so that
    // repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.etFullname = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etPhoneNumber = null;
    target.spinnerPosition = null;
    target.spinnerSite = null;
    target.llSiteSpinner = null;
    target.pbSites = null;
    target.pbRoles = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCam.setOnClickListener(null);
    viewCam = null;
    viewSimpan.setOnClickListener(null);
    viewSimpan = null;
  }
}
