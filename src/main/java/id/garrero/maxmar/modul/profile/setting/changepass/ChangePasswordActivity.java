/*
 * Lets the user enter and confirm a new password, and checks both fields on the device before any
 * request is sent. After validation, a user opened with isFromForgotPass set sends the change
 * right away, using the userId extra. Everyone else is first asked for the old password, which
 * goes to the presenter's login check; onSuccessCheckPasswordRequest then sends the change for the
 * stored user's id. onSuccessRequest uses the same flag to pick the next screen. The activity is
 * its own validation listener, the presenter's callback target and the host of the loading dialog.
 */
package id.garrero.maxmar.modul.profile.setting.changepass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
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
import id.garrero.maxmar.component.model.request.ChangePassRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;

import java.util.Objects;

public class ChangePasswordActivity extends AppCompatActivity implements InputValidationListener, CommonInterface, ChangePassView {

    @BindView(R.id.inputPassword) PasswordEditText inputPassword;
    @BindView(R.id.inputConfirmPassword) PasswordEditText inputConfirmPassword;

    /**
     * Always this activity, set in onCreate, so validation results go through the interface rather
     * than through direct calls.
     */
    private InputValidationListener inputValidationListener;
    private ChangePassPresenter presenter;
    /**
     * Replaced in onCreate by the userId intent extra. It is read only on the forgot-password
     * path, where it is parsed to an int.
     */
    private String userId = "0";

    /**
     * Read once from the intent. It picks both the request path in onSuccessValidation and the
     * destination in onSuccessRequest.
     */
    private boolean isFromForgotPass;

    @OnClick(R.id.imgBtnBack)
    void onClickBack() {
        // Sends the toolbar back button through onBackPressed, so it also shows the exit
        // confirmation.
        onBackPressed();
    }

    @OnClick(R.id.btnNext)
    void onClickNext() {
        checkInputValidation();
    }

    /**
     * The checks run in order and stop at the first failure, so only one error is shown at a time.
     * The new password must be 6 to 16 characters inclusive: 5 characters fails the minimum, 17
     * fails the maximum, and 6 or 16 pass. The confirmation is compared only once the password
     * itself is valid.
     */
    private void checkInputValidation() {
        if(Objects.requireNonNull(inputPassword.getText()).toString().equals("")){
            inputValidationListener.onFailedValidation(inputPassword, "Silahkan input password anda");
            return;
        }
        else if(Objects.requireNonNull(inputPassword.getText()).toString().length() <6){
            inputValidationListener.onFailedValidation(inputPassword, "Password minimal 6 karakter");
            return;
        }
        else if(Objects.requireNonNull(inputPassword.getText()).toString().length() > 16){
            inputValidationListener.onFailedValidation(inputPassword, "Password maksimal 16 karakter");
            return;
        }

        else if(Objects.requireNonNull(inputConfirmPassword.getText()).toString().equals("")){
            inputValidationListener.onFailedValidation(inputConfirmPassword, "Silahkan konfirmasi password anda");
            return;
        }
        else if(!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())){
            inputValidationListener.onFailedValidation(inputConfirmPassword, "Konfirmasi Password tidak sesuai");
            return;
        }
        // Reached only when every check above has passed.
        inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        inputValidationListener = this;
        presenter = new ChangePassPresenter(this,this);

        // Defaults to false, so launching without the extra takes the old-password path.
        isFromForgotPass = getIntent().getBooleanExtra("isFromForgotPass",false);
        userId = getIntent().getStringExtra("userId");

    }

    @Override
    public void onSuccessValidation() {
        // The forgot-password flow skips the old-password check and takes the user id from the
        // intent rather than from the stored user.
        if (isFromForgotPass){
            ChangePassRequest changePassRequest = new ChangePassRequest();
            changePassRequest.setHashpass(Objects.requireNonNull(inputPassword.getText()).toString());
            presenter.changePassword(Integer.parseInt(userId),changePassRequest);
        }
        else {
            // Otherwise the old password is collected in a dialog. The new password stays in
            // inputPassword and is read again in onSuccessCheckPasswordRequest.
            Dialog dialog = MethodUtil.showDialog(R.layout.dialog_input_old_password, this);
            EditText etPassword = dialog.findViewById(R.id.etPassword);
            Button btnSimpan = dialog.findViewById(R.id.btn_simpan);

            btnSimpan.setOnClickListener(view -> {
                // An empty old password leaves the dialog open with an error toast. The dialog is
                // dismissed only after a login check has been sent.
                if(etPassword.getText().toString().equals("")){
                    MethodUtil.showCustomToast(this,
                            "Silahkan isi password lama anda",
                            R.drawable.ic_error_login);
                    return;
                }
                // Checks the old password by logging in with the stored user's username.
                presenter.login(PreferenceManager.getUser().getUsername(), etPassword.getText().toString());
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Marks the field that failed and also shows the same message as a toast.
        editText.setError(msg);
        MethodUtil.showCustomToast(this,msg,R.drawable.logo_maxmar);
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Memproses Perubahan...", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstanceCheckPassword(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this,msg,R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessCheckPasswordRequest() {
        // Builds the same request as the forgot-password path, but uses the id of the user stored
        // in PreferenceManager instead of the intent extra.
        ChangePassRequest changePassRequest = new ChangePassRequest();
        changePassRequest.setHashpass(Objects.requireNonNull(inputPassword.getText()).toString());
        presenter.changePassword(PreferenceManager.getUser().getId(),changePassRequest);
    }

    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil merubah password", Toast.LENGTH_SHORT).show();
        // Forgot-password users are sent to the login screen in a fresh task, and this screen is
        // finished. Everyone else is sent to SettingActivity.
        if (isFromForgotPass){
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else {
            Intent intent = new Intent(this, SettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // Back never leaves at once. A confirmation dialog is shown, and only btnKeluar runs the
        // default back behaviour; btnTidak just closes the dialog.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            // super is required here, because calling this class's onBackPressed would open the
            // dialog again.
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }
}
