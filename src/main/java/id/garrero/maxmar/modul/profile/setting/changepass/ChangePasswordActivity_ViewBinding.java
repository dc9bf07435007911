/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up the two PasswordEditText
 * fields by id and stores them on the activity. It also attaches debounced click listeners to the
 * back and next views, which call the activity's onClickBack and onClickNext. Those two views are
 * kept in fields so that unbind can detach their listeners. Unbind then clears the views, the
 * activity's password fields and the target, and can succeed only once.
 */
package id.garrero.maxmar.modul.profile.setting.changepass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maksim88.passwordedittext.PasswordEditText;

import id.garrero.maxmar.R;

/**
 * Binds the two password fields, the back button and the next button of ChangePasswordActivity.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View imgBtnBackView;

  private View btnNextView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set and must
    // contain every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", PasswordEditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.inputConfirmPassword, "field 'inputConfirmPassword'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.imgBtnBack, "method 'onClickBack'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as spent, so a second unbind call fails at the check
    // above.
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;

    // Removing the listeners drops the anonymous classes, which hold the activity as target.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
