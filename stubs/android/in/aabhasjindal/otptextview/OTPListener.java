// Stand-in for OtpTextView (in.aabhasjindal.otptextview): the listener OTPActivity implements.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called on every change of the typed code. */
    void onInteractionListener();

    /** Called once the code has all its digits. */
    void onOTPComplete(String otp);
}
