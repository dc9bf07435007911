/*
 * Collects a phone number for password recovery, checks it locally and asks OTPPresenter to look
 * it up on the server. The presenter reports back through the OTPView and CommonInterface
 * callbacks that this activity implements. A successful lookup arrives in onPhoneNumberAvailable,
 * which opens OTPActivity marked as the forgot-password path. The presenter is created in onCreate
 * after binding because the send handler uses both the presenter and the bound field.
 */
package id.garrero.maxmar.modul.auth.forgot;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.modul.auth.register.otp.OTPActivity;
import id.garrero.maxmar.modul.auth.register.otp.OTPPresenter;
import id.garrero.maxmar.modul.auth.register.otp.OTPView;

public class ForgotPasswordActivity extends AppCompatActivity
        implements CommonInterface, OTPView {
    @BindView(R.id.inputNoHp)
    EditText inputNoHp;
    OTPPresenter presenter;

    @OnClick(R.id.btn_back)
    void onClickBack(){
        onBackPressed();
    }

    @OnClick(R.id.btn_send_otp)
    void onClickSendOtp(){
        // The empty check runs first so that a blank field gets its own message. Otherwise it
        // would fall through to the "must start with 8" message, since an empty string does not
        // start with "8".
        if(inputNoHp.getText().toString().equals("")){
            MethodUtil.showCustomToast(this, "Silahkan input no hp anda", R.drawable.ic_error_login);
        }else if(!inputNoHp.getText().toString().startsWith("8")){
            MethodUtil.showCustomToast(this, "No hp harus diawali dengan angka 8", R.drawable.ic_error_login);
        }else{
            // The user types the number without the country prefix, for example "81234". What is
            // sent is Constant.PREFIX_PHONE_NUMBER followed by "81234".
            presenter.checkPhoneNumberForgotPass(Constant.PREFIX_PHONE_NUMBER + inputNoHp.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        // This activity is passed twice: once as the CommonInterface that supplies the service and
        // the progress and error hooks, and once as the OTPView that receives results.
        presenter = new OTPPresenter(this, this);
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this,"",false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String errorMessage) {
        MethodUtil.showCustomToast(this, errorMessage, R.drawable.ic_error_login);
    }

    /**
     * Required by OTPView. This screen only asks for a phone-number check, so nothing is done
     * here.
     */
    @Override
    public void onWrongOTP(String errorMessage) {

    }

    @Override
    public void onPhoneNumberAvailable(String message) {
        // The message is split on "-". The first part is shown as a toast and the second becomes
        // the userId extra, so "OK-42" shows "OK" and passes "42".
        String[] messages = message.split("-");
        Toast.makeText(this, messages[0], Toast.LENGTH_SHORT).show();
        Intent otpIntent = new Intent(this, OTPActivity.class);
        otpIntent.putExtra("isFromForgotPass", true);
        // Builds the same prefixed number that was sent in onClickSendOtp, so OTPActivity receives
        // the number the server just checked.
        otpIntent.putExtra("inputNoHp", Constant.PREFIX_PHONE_NUMBER + inputNoHp.getText().toString());
        otpIntent.putExtra("userId", messages[1]);
        startActivity(otpIntent);
    }

    @Override
    public void onSuccessCheckOTP() {

    }
}
