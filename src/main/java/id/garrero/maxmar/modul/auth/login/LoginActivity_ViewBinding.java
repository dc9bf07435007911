/*
 * Connects LoginActivity to its layout: the constructor fills the username and password fields and
 * wires four views (the main container, forgot text, register button and login button) through
 * DebouncingOnClickListener to the matching activity methods. unbind clears the fields and
 * listeners and may run only once. Each listener is kept in a field so it can be detached later.
 */
package id.garrero.maxmar.modul.auth.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maksim88.passwordedittext.PasswordEditText;

import id.garrero.maxmar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llMainView;

  private View forgotTextView;

  private View btnRegisterView;

  private View loginBtnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, so every view in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.input_username = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'input_username'", EditText.class);
    // The layout's input_password must be a PasswordEditText, or the lookup throws and names this
    // field.
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", PasswordEditText.class);
    // Tapping the background container calls onClickMain, which hides the soft keyboard.
    view = Utils.findRequiredView(source, R.id.llMain, "method 'onClickMain'");
    llMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_text, "method 'onClickForgotText'");
    forgotTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClickRegister'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    // A debounced listener ignores a second tap that arrives right after the first, which helps
    // keep login from being sent twice.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClickLoginBtn'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of acting on
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_username = null;
    target.input_password = null;

    // Each listener is removed before the view reference is dropped, so the views stop pointing
    // back to the activity.
    llMainView.setOnClickListener(null);
    llMainView = null;
    forgotTextView.setOnClickListener(null);
    forgotTextView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
