/*
 * Callbacks through which OTPPresenter reports resend results and verification outcomes.
 */
package id.garrero.maxmar.modul.auth.register.otp;

public interface OTPView {
    void onPhoneNumberAvailable(String message);
    void onSuccessCheckOTP();
    void onWrongOTP(String msg);
}
