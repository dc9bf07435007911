/*
 * This is the first registration screen. It reads a phone number, checks it locally, and passes
 * the number with its prefix to OTPPresenter. A tap on the send button runs the checks in
 * onClickSendOtp and reports the result through inputValidationListener. That listener is this
 * activity, so onFailedValidation or onSuccessValidation runs next. The activity is also the
 * OTPView and CommonInterface given to the presenter, supplying the network service, the loading
 * indicator and the callbacks. Of these, onPhoneNumberAvailable opens OTPActivity with the
 * prefixed number. The back and login buttons both go through onBackPressed, which asks for
 * confirmation before leaving.
 */
package id.garrero.maxmar.modul.auth.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.modul.auth.register.create.CreatePassActivity;
import id.garrero.maxmar.modul.auth.register.otp.OTPActivity;
import id.garrero.maxmar.modul.auth.register.otp.OTPPresenter;
import id.garrero.maxmar.modul.auth.register.otp.OTPView;

public class RegisterActivity extends AppCompatActivity implements InputValidationListener, CommonInterface, OTPView {

    @BindView(R.id.inputNoHp)
    EditText inputNoHp;

    private OTPPresenter presenter;
    /**
     * Points at this activity once onCreate has run; a send tap before that would hit a null
     * reference.
     */
    private InputValidationListener inputValidationListener;

    @OnClick(R.id.btn_back)
    void onClickBack(){
        onBackPressed();
    }

    @OnClick(R.id.btn_send_otp)
    void onClickSendOtp(){
        // The empty check runs first, so a blank field gets its own message instead of the
        // starts-with-8 one.
        if (inputNoHp.getText().toString().equals("")){
            inputValidationListener.onFailedValidation(inputNoHp, "Silahkan input no hp anda");
        }else if(inputNoHp.getText().toString().startsWith("8") == false){
            inputValidationListener.onFailedValidation(inputNoHp, "No hp harus diawali dengan angka 8");
        }else{
             inputValidationListener.onSuccessValidation();
        }

    }

    @OnClick(R.id.btn_login)
    void onClickLogin(){
        // Does the same as the back button, so leaving always goes through the exit confirmation
        // in onBackPressed.
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        presenter = new OTPPresenter(this, this);
        inputValidationListener = this;
    }

    @Override
    public void onSuccessValidation() {
        // Example: the input "81234567" is sent as "6281234567". The server sends the OTP, and
        // onPhoneNumberAvailable opens OTPActivity, which leads on to CreatePassActivity.
        presenter.checkPhoneNumber(Constant.PREFIX_PHONE_NUMBER + inputNoHp.getText().toString());
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        editText.setError(msg);
        MethodUtil.showCustomDialog(R.layout.dialog_failed ,this, msg, "");
    }

    @Override
    public void onWrongOTP(String msg) {

    }

    @Override
    public void onSuccessCheckOTP() {

    }

    @Override
    public void onPhoneNumberAvailable(String message) {
        Toast.makeText(RegisterActivity.this, message, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(RegisterActivity.this, OTPActivity.class);
        // The number is rebuilt from the field at callback time rather than taken from the
        // request. It matches what was sent only if the field has not changed since the send tap.
        intent.putExtra("inputNoHp", Constant.PREFIX_PHONE_NUMBER + inputNoHp.getText().toString());
        startActivity(intent);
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
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves at once: the exit dialog opens, only its btnKeluar button finishes the
        // activity, and btnTidak just closes the dialog.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener((View v) -> {
            dialog.dismiss();
            // It must be super here; calling onBackPressed on this would reopen the dialog instead
            // of leaving.
            super.onBackPressed();
        });
        btnTidak.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
    }
}
