/*
 * Login screen: it checks that username and password are filled in, then hands them with the saved
 * FCM token to LoginPresenter. The presenter logs in, loads the user and permissions, and finally
 * calls onSuccessUserRequest. That callback sends feeders to InputKolamBudidayaActivity and all
 * other roles to MainActivity, replacing the task so back does not return here. When the launching
 * intent carries isUnauthorized, a session-ended dialog is shown first. Taps elsewhere open the
 * forgot-password or register screens, or hide the keyboard.
 */
package id.garrero.maxmar.modul.auth.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.maksim88.passwordedittext.PasswordEditText;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.MyFirebaseMessagingService;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.forgot.ForgotPasswordActivity;
import id.garrero.maxmar.modul.auth.register.RegisterActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;

import java.util.Objects;

public class LoginActivity extends AppCompatActivity
        implements CommonInterface, LoginView {
    @BindView(R.id.input_username)
    EditText input_username;

    @BindView(R.id.input_password)
    PasswordEditText input_password;

    private LoginPresenter mPresenter;

    @OnClick(R.id.llMain)
    void onClickMain(){
        hideKeyboard();
    }

    @OnClick(R.id.forgot_text)
    void onClickForgotText(){
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.btn_register)
    void onClickRegister(){
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Reaching the login screen counts as having opened the app before, whatever happens next.
        PreferenceManager.setIsFirstOpen(false);

        mPresenter = new LoginPresenter(this, this);
        // The extra defaults to false, so the warning dialog appears only for intents that set
        // isUnauthorized to true.
        boolean isFromBroadcast = getIntent().getBooleanExtra("isUnauthorized", false);
        if (isFromBroadcast){
            Dialog dialog = MethodUtil.showDialog(R.layout.dialog_warning,this);
            // The dialog can be closed by touching outside it, by pressing back, or with the close
            // icon wired below.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            TextView tvMessage = dialog.findViewById(R.id.tvMessage);
            TextView tvMessageDescription = dialog.findViewById(R.id.tvMessageDescription);
            ImageView btnClose = dialog.findViewById(R.id.btnClose);
            tvMessage.setText("Sesi anda telah berakhir");
            tvMessageDescription.setText("Silahkan lakukan login ulang");
            btnClose.setOnClickListener(view -> {
                dialog.dismiss();
            });
        }
    }

    @OnClick(R.id.login_btn)
    void onClickLoginBtn(){
        // TextUtils.isEmpty treats only a zero-length string as empty, so a username made of
        // spaces passes. Only one toast is shown per tap because the checks are chained.
        if (TextUtils.isEmpty(input_username.getText().toString())){
            Toast.makeText(getApplication(), "Masukan Username Anda", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(Objects.requireNonNull(input_password.getText()).toString())){
            Toast.makeText(getApplication(), "Masukan Password Anda", Toast.LENGTH_SHORT).show();
        }else {
            // The FCM token is sent with the credentials so the server receives this device's
            // messaging token at login.
            mPresenter.login(input_username.getText().toString(), input_password.getText().toString(), MyFirebaseMessagingService.getSavedToken(this));
        }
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
        // Errors are shown in the dialog_failed layout, with the message as the main text and an
        // empty second text.
        MethodUtil.showCustomDialog(R.layout.dialog_failed,this, errorMessage, "");
    }

    /**
     * LoginPresenter never calls this; it reports success only through onSuccessUserRequest.
     */
    @Override
    public void onSuccessRequest() {

    }

    @Override
    public void onSuccessUserRequest(User user) {
        // The role name is lower-cased before the comparison, so "Feeder" and "FEEDER" both route
        // to the pond input screen.
        if (user.getRoleName().toLowerCase().equals("feeder")){
            Intent intent = new Intent(this, InputKolamBudidayaActivity.class);
            intent.putExtra("isFromLogin", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags overwrites the flag added just before, so the intent ends with NEW_TASK and
            // CLEAR_TASK. These start the target in a fresh task and drop the login screen from
            // history.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isFromLogin", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called when the main container is tapped. It hides the keyboard only if it is currently
     * accepting text, using the window token of the view that has focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) { // verify if the soft keyboard is open
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
