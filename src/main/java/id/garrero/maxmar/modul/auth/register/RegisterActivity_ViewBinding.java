/*
 * This Butter Knife binding serves RegisterActivity. Its constructor finds inputNoHp and the three
 * buttons in the given root view, and wires each button to its @OnClick method through a
 * DebouncingOnClickListener. The button views are kept in fields so that unbind can detach their
 * listeners. unbind also nulls the activity's field and may run only once.
 */
package id.garrero.maxmar.modul.auth.register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnBack;
  private View btnSendOtp;
  private View btnLogin;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field or method, if the id is absent from the
    // layout.
    target.inputNoHp = Utils.findRequiredViewAsType(source, R.id.inputNoHp, "field 'inputNoHp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_otp, "method 'onClickSendOtp'");
    btnSendOtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClickLogin'");
    btnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a second unbind fails the check above
    // with IllegalStateException.
    this.target = null;

    target.inputNoHp = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
    btnSendOtp.setOnClickListener(null);
    btnSendOtp = null;
    btnLogin.setOnClickListener(null);
    btnLogin = null;
  }
}
