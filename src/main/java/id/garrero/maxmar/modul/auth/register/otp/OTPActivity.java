/*
 * Shows the OTP entry screen for either registration or password recovery. The launching intent
 * supplies the phone number, and in the recovery flow a forgot-password flag and user id. A
 * complete code goes to OTPPresenter, which calls back through OTPView. On success the screen
 * hands off to CreatePassActivity or ChangePasswordActivity and closes itself. A two-minute
 * CountDownTimer gates the resend link and restarts after every successful resend.
 */
package id.garrero.maxmar.modul.auth.register.otp;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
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
import id.garrero.maxmar.modul.auth.register.create.CreatePassActivity;
import id.garrero.maxmar.modul.profile.setting.changepass.ChangePasswordActivity;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Implements both CommonInterface and OTPView, so the same instance serves the presenter as its
 * loading and network host and as its result view.
 */
public class OTPActivity extends AppCompatActivity implements CommonInterface, OTPView {
    @BindView(R.id.otp_view)
    OtpTextView otpTextView;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvResend)
    TextView tvResend;
    /**
     * Replaced in setOtpListener by the "inputNoHp" extra, which makes it null if the intent lacks
     * that extra.
     */
    private String phoneNumber = "";

    private boolean isFromForgotPass;
    /**
     * Set only in the forgot-password flow and only forwarded to ChangePasswordActivity.
     */
    private String userId;

    private OTPPresenter presenter;
    private CountDownTimer countDownTimer;


    @OnClick(R.id.btn_back)
    void onClickBack(){
        onBackPressed();
    }

    @OnClick(R.id.tvResend)
    void onClickResend(){
        // A resend calls whichever endpoint matches the flow, so a recovery user never hits the
        // registration OTP request.
        if (isFromForgotPass){
            presenter.checkPhoneNumberForgotPass(phoneNumber);
        }else {
            presenter.checkPhoneNumber(phoneNumber);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o_t_p);
        // Views must be bound before the presenter, listeners and description touch otpTextView,
        // tvDesc or tvResend.
        ButterKnife.bind(this);
        presenter = new OTPPresenter(this,this);
        // Must run before setDesc, because it is what reads phoneNumber from the intent.
        setOtpListener();
        setDesc();
        setCountDown();
    }

    // Disables the resend button for two minutes, showing the remaining seconds
    private void setCountDown() {
        // Cancelling first keeps only one timer ticking when a resend restarts the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvResend.setEnabled(false);
                // Integer division truncates, so 45,600 ms remaining shows as "(45)".
                tvResend.setText("Kirim Ulang OTP (" + millisUntilFinished / 1000  + ")");
            }

            public void onFinish() {
                tvResend.setEnabled(true);
                tvResend.setText("Kirim Ulang OTP");
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating tvResend after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void setOtpListener(){
        isFromForgotPass = getIntent().getBooleanExtra("isFromForgotPass",false);
        if (isFromForgotPass){
            userId = getIntent().getStringExtra("userId");
        }

        phoneNumber = getIntent().getStringExtra("inputNoHp");

        otpTextView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                presenter.checkOTP(phoneNumber,otp);
            }
        });
    }

    private void setDesc() {
        tvDesc.setText("Silakan ketik kode verifikasi yang dikirim ke "+phoneNumber);
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Please Wait..", false);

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
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this,msg, R.drawable.ic_error_login);
    }

    @Override
    public void onPhoneNumberAvailable(String message) {
        Toast.makeText(this,"OTP dikirim ke "+phoneNumber,Toast.LENGTH_SHORT).show();
        // Each successful resend starts a fresh two-minute lockout.
        setCountDown();
    }

    @Override
    public void onSuccessCheckOTP() {
        // The recovery path forwards the flag and userId, and registration forwards the phone
        // number; finish() drops this screen so Back does not return to it.
        if (isFromForgotPass){
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            intent.putExtra("isFromForgotPass", isFromForgotPass);
            intent.putExtra("userId", userId);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this, CreatePassActivity.class);
            intent.putExtra("inputNoHp", phoneNumber);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onWrongOTP(String msg) {
        MethodUtil.showCustomToast(this,msg, R.drawable.ic_error_login);
    }
}
