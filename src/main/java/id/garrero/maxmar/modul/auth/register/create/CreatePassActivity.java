/*
 * This is the password step of registration. It takes the phone number from the launching intent's
 * "inputNoHp" extra and asks for a password and its confirmation. checkInputValidation checks them
 * when the next button is tapped. Results go through inputValidationListener, which onCreate sets
 * to this activity. A failure marks the field and shows a toast. Success starts
 * PersonalDetailActivity with the number and password as "inputNoHp" and "inputPass". The back
 * button and back key both go through an exit confirmation dialog.
 */
package id.garrero.maxmar.modul.auth.register.create;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.maksim88.passwordedittext.PasswordEditText;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.auth.register.personal.PersonalDetailActivity;

import java.util.Objects;

public class CreatePassActivity extends AppCompatActivity implements InputValidationListener {

    @BindView(R.id.inputPassword)
    PasswordEditText inputPassword;
    @BindView(R.id.inputConfirmPassword)
    PasswordEditText inputConfirmPassword;

    private InputValidationListener inputValidationListener;

    @OnClick(R.id.btn_next)
    void onClickNext(){
        checkInputValidation();
    }

    /**
     * Checks run in order, the first failure wins, and the accepted password length is 6 to 16
     * characters inclusive. For example, password "abc" stops at the minimum-length message before
     * the confirmation is read. "abcdefg" with confirmation "abcdefG" reaches the last check and
     * fails, since equals is case-sensitive.
     */
    private void checkInputValidation() {
        // Objects.requireNonNull turns a null getText() into a NullPointerException rather than
        // treating it as empty.
        if (Objects.requireNonNull(inputPassword.getText()).toString().equals("")){
            inputValidationListener.onFailedValidation(inputPassword, "Silahkan input password anda");
        }else if(Objects.requireNonNull(inputPassword.getText()).toString().length() < 6){
            inputValidationListener.onFailedValidation(inputPassword, "Password minimal 6 karakter");
        }else if(Objects.requireNonNull(inputPassword.getText()).toString().length() > 16){
            inputValidationListener.onFailedValidation(inputPassword, "Password maksimal 16 karakter");
        }else if(Objects.requireNonNull(inputConfirmPassword.getText()).toString().equals("")){
            inputValidationListener.onFailedValidation(inputConfirmPassword, "Silahkan konfirmasi password anda");
        }else if(!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())){
            inputValidationListener.onFailedValidation(inputConfirmPassword, "Konfirmasi Password tidak sesuai");
        }else {
            inputValidationListener.onSuccessValidation();
        }
    }

    @OnClick(R.id.btn_back)
    void onClickBack(){
        onBackPressed();
    }

    /**
     * Stays null if the launching intent has no "inputNoHp" extra, and is forwarded unchanged in
     * onSuccessValidation.
     */
    private String inputNoHp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pass);
        ButterKnife.bind(this);
        inputValidationListener = this;
        // Runs after bind and after the listener is set, so all fields are ready before any tap;
        // the number is read only once, here.
        getValueFromIntent();
    }

    private void getValueFromIntent(){
        inputNoHp = getIntent().getStringExtra("inputNoHp");
    }

    @Override
    public void onSuccessValidation() {
        Intent intent = new Intent(CreatePassActivity.this, PersonalDetailActivity.class);
        intent.putExtra("inputNoHp", inputNoHp);
        intent.putExtra("inputPass", Objects.requireNonNull(inputPassword.getText()).
        toString());
        startActivity(intent);
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        editText.setError(msg);
        // Failures on this screen show a toast, unlike RegisterActivity, which shows a dialog.
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onBackPressed() {
        // As in RegisterActivity, only btnKeluar calls super.onBackPressed and leaves; btnTidak
        // just dismisses the dialog.
        Dialog dialog = MethodUtil.showDialog( R.layout.dialog_exit ,this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener((View v) -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
    }
}
