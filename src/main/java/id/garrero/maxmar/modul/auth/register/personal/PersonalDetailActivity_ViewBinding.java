/*
 * Connects the views of a PersonalDetailActivity layout to the activity's fields and sends clicks
 * on five views to its handler methods, using ButterKnife's Utils helpers. The constructor looks
 * up each view by resource id under a source view, which is the window's decor view when none is
 * given, and casts it to the field's type. It keeps its own references to the clicked views so
 * that unbind can remove their listeners later. unbind clears every field it set and works only
 * once; a second call throws.
 */
package id.garrero.maxmar.modul.auth.register.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class PersonalDetailActivity_ViewBinding implements Unbinder {
  private PersonalDetailActivity target;

  /**
   * These hold the clickable views so unbind can detach their listeners; btn_back, l_item_cam and
   * btn_process exist only here, because the activity has no field for them.
   */
  private View tvBirthDateView;
  private View tvSignDateView;
  private View btnBackView;
  private View lItemCamView;
  private View btnProcessView;

  /**
   * Binds against the decor view, so the activity's content view must already be set; a missing id
   * makes ButterKnife throw while binding.
   */
  public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDetailActivity_ViewBinding(final PersonalDetailActivity target, View source) {
    this.target = target;

    target.inputFullname = Utils.findRequiredViewAsType(source, R.id.inputFullname, "field 'inputFullname'", EditText.class);
    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.inputUsername, "field 'inputUsername'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", EditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", EditText.class);
    // One lookup serves both the TextView field and the click handler, and the description names
    // both so a failure message points at either use.
    View view = Utils.findRequiredView(source, R.id.tvBirthDate, "field 'tvBirthDate' and method 'onClickBirthDate'");
    target.tvBirthDate = Utils.castView(view, R.id.tvBirthDate, "field 'tvBirthDate'", TextView.class);
    tvBirthDateView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a fast double tap opens the birth-date handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignDate, "field 'tvSignDate' and method 'onClickSignDate'");
    target.tvSignDate = Utils.castView(view, R.id.tvSignDate, "field 'tvSignDate'", TextView.class);
    tvSignDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignDate();
      }
    });
    target.spinner_position = Utils.findRequiredViewAsType(source, R.id.spinner_position, "field 'spinner_position'", Spinner.class);
    target.spinner_pond = Utils.findRequiredViewAsType(source, R.id.spinner_pond, "field 'spinner_pond'", Spinner.class);
    target.spinner_status_pernihakan = Utils.findRequiredViewAsType(source, R.id.spinner_status_pernihakan, "field 'spinner_status_pernihakan'", Spinner.class);
    target.spinner_gender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinner_gender'", Spinner.class);
    target.spinner_status = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinner_status'", Spinner.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircularImageView.class);
    target.pbSites = Utils.findRequiredViewAsType(source, R.id.pbSites, "field 'pbSites'", ProgressBar.class);
    target.pbRoles = Utils.findRequiredViewAsType(source, R.id.pbRoles, "field 'pbRoles'", ProgressBar.class);
    target.llTambak = Utils.findRequiredViewAsType(source, R.id.llTambak, "field 'llTambak'", LinearLayout.class);
    // The last three views are bound only for their click methods, so they are looked up as plain
    // View without a cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_item_cam, "method 'onClickCam'");
    lItemCamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_process, "method 'onClickProcess'");
    btnProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProcess();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target, then clears the field before doing any work, so a repeated unbind reaches
    // the null check and throws instead of clearing twice.
    PersonalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFullname = null;
    target.inputUsername = null;
    target.inputEmail = null;
    target.inputAddress = null;
    target.tvBirthDate = null;
    target.tvSignDate = null;
    target.spinner_position = null;
    target.spinner_pond = null;
    target.spinner_status_pernihakan = null;
    target.spinner_gender = null;
    target.spinner_status = null;
    target.imgProfile = null;
    target.pbSites = null;
    target.pbRoles = null;
    target.llTambak = null;

    // Removing the listeners matters because each anonymous listener holds the activity; the view
    // references are dropped after that.
    tvBirthDateView.setOnClickListener(null);
    tvBirthDateView = null;
    tvSignDateView.setOnClickListener(null);
    tvSignDateView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lItemCamView.setOnClickListener(null);
    lItemCamView = null;
    btnProcessView.setOnClickListener(null);
    btnProcessView = null;
  }
}
