/*
 * Connects ForgotPasswordActivity to its layout: the constructor looks up the phone EditText and
 * the back and send buttons, and wires each button through a DebouncingOnClickListener to the
 * matching activity method. unbind reverses all of this and may run only once.
 */
package id.garrero.maxmar.modul.auth.forgot;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View btnBackView;

  private View btnSendOtpView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or has another type, the lookup throws, and the quoted description
    // names the field in the error.
    target.inputNoHp = Utils.findRequiredViewAsType(source, R.id.inputNoHp, "field 'inputNoHp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_otp, "method 'onClickSendOtp'");
    btnSendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendOtp();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target makes a second unbind fail loudly instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputNoHp = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSendOtpView.setOnClickListener(null);
    btnSendOtpView = null;
  }
}
