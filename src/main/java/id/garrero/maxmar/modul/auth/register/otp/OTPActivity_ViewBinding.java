/*
 * Connects OTPActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view, stores it in the activity and attaches listeners to the
 * resend and back views. unbind reverses this, clearing the fields and listeners, and is allowed
 * to run only once.
 */
package id.garrero.maxmar.modul.auth.register.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

import in.aabhasjindal.otptextview.OtpTextView;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  private View viewTvResend;

  private View viewBtnBack;

  public OTPActivity_ViewBinding(OTPActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.otpTextView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpTextView'", OtpTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // One lookup of tvResend serves both as the field value and as the click target for
    // onClickResend.
    view = Utils.findRequiredView(source, R.id.tvResend, "field 'tvResend' and method 'onClickResend'");
    target.tvResend = Utils.castView(view, R.id.tvResend, "field 'tvResend'", TextView.class);
    viewTvResend = view;
    // The debouncing listener drops a repeat tap that lands before the first one is handled, so
    // one tap sends only one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    // A second unbind fails loudly instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpTextView = null;
    target.tvDesc = null;
    target.tvResend = null;

    // Clearing the listeners stops the views from keeping the activity reachable through their
    // anonymous callbacks.
    viewTvResend.setOnClickListener(null);
    viewTvResend = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
