/*
 * Connects the team-edit screen's views through ButterKnife. It fills the activity's fields and
 * routes seven clickable views to their handler methods. The constructor looks up each id in the
 * source view and fails if an id is missing or has the wrong widget type. It keeps a reference to
 * every clickable view so that unbind can null the fields and detach each listener.
 */
package id.garrero.maxmar.modul.home.team.update;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class UpdateTeamActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is what makes a second unbind call throw.
   */
  private UpdateTeamActivity target;

  /**
   * Each of these seven fields holds one clickable view: the birth date, sign date, banner camera,
   * second camera, back, camera and save views. They exist only so that unbind can remove the
   * listeners again.
   */
  private View view7f0a0587;

  private View view7f0a0633;

  private View view7f0a0303;

  private View view7f0a0302;

  private View view7f0a0299;

  private View view7f0a0301;

  private View view7f0a0112;

  public UpdateTeamActivity_ViewBinding(UpdateTeamActivity target) {
    // Without an explicit source view, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateTeamActivity_ViewBinding(final UpdateTeamActivity target, View source) {
    this.target = target;

    View view;
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircularImageView.class);
    target.etFullname = Utils.findRequiredViewAsType(source, R.id.etFullname, "field 'etFullname'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    // The birth-date TextView is both a field and a click target. It is looked up once and cast,
    // and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvBirthDate, "field 'tvBirthDate' and method 'onClickBirthDate'");
    target.tvBirthDate = Utils.castView(view, R.id.tvBirthDate, "field 'tvBirthDate'", TextView.class);
    view7f0a0587 = view;
    // Taps on the birth-date text go to onClickBirthDate, presumably to pick a date, and are
    // debounced against rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthDate();
      }
    });
    // The sign-date view follows the same field-plus-click pattern as the birth date.
    view = Utils.findRequiredView(source, R.id.tvSignDate, "field 'tvSignDate' and method 'onClickSignDate'");
    target.tvSignDate = Utils.castView(view, R.id.tvSignDate, "field 'tvSignDate'", TextView.class);
    view7f0a0633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignDate();
      }
    });
    // The following views are plain fields with no listener, so unbind only nulls them.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.spinnerPosition = Utils.findRequiredViewAsType(source, R.id.spinnerPosition, "field 'spinnerPosition'", Spinner.class);
    target.spinnerSite = Utils.findRequiredViewAsType(source, R.id.spinnerSite, "field 'spinnerSite'", Spinner.class);
    target.spinnerMaritalStatus = Utils.findRequiredViewAsType(source, R.id.spinnerMaritalStatus, "field 'spinnerMaritalStatus'", Spinner.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
    target.spinner_status = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinner_status'", Spinner.class);
    // pbSites and pbRoles are ProgressBar fields bound next to the site and role spinners.
    target.pbSites = Utils.findRequiredViewAsType(source, R.id.pbSites, "field 'pbSites'", ProgressBar.class);
    target.pbRoles = Utils.findRequiredViewAsType(source, R.id.pbRoles, "field 'pbRoles'", ProgressBar.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.llProfile, "field 'llProfile'", RelativeLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.llTeam, "field 'llTeam'", FrameLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.imgProfile2 = Utils.findRequiredViewAsType(source, R.id.imgProfile2, "field 'imgProfile2'", CircularImageView.class);
    target.llTambakRole = Utils.findRequiredViewAsType(source, R.id.llTambakRole, "field 'llTambakRole'", LinearLayout.class);
    // The camera and banner views are click-only. They get no activity field, and only the local
    // reference kept here lets them be unbound.
    view = Utils.findRequiredView(source, R.id.l_item_cam_banner, "method 'onClickBanner'");
    view7f0a0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_item_cam2, "method 'onClickCam2'");
    view7f0a0302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCam2();
      }
    });
    // The toolbar's back image button is routed to onClickBack rather than to the system back
    // handling.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_item_cam, "method 'onClickCam'");
    view7f0a0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCam();
      }
    });
    // The save button's taps go to onClickSimpan. The debouncing keeps a double tap from firing
    // the handler twice in quick succession.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    view7f0a0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateTeamActivity target = this.target;
    // Calling unbind twice throws, because target is already null on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind. Any later use
    // of these fields by the activity will then hit null.
    target.imgProfile = null;
    target.etFullname = null;
    target.etEmail = null;
    target.etPhoneNumber = null;
    target.tvBirthDate = null;
    target.tvSignDate = null;
    target.etAddress = null;
    target.spinnerPosition = null;
    target.spinnerSite = null;
    target.spinnerMaritalStatus = null;
    target.spinnerGender = null;
    target.spinner_status = null;
    target.pbSites = null;
    target.pbRoles = null;
    target.llProfile = null;
    target.llTeam = null;
    target.imgBanner = null;
    target.imgProfile2 = null;
    target.llTambakRole = null;

    // Each clickable view's listener is detached before its reference is dropped, because the
    // anonymous listener captures target.
    view7f0a0587.setOnClickListener(null);
    view7f0a0587 = null;
    view7f0a0633.setOnClickListener(null);
    view7f0a0633 = null;
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a0302.setOnClickListener(null);
    view7f0a0302 = null;
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
  }
}
