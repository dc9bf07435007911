/*
 * This is the last registration screen. It shows a fixed success message and a note to contact the
 * admin for verification. Both the close button and the back key send the user to LoginActivity in
 * a fresh task and finish this screen. Because the task is cleared, back from the login screen
 * cannot return to the registration steps.
 */
package id.garrero.maxmar.modul.auth.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.auth.login.LoginActivity;

public class SuccessfullyRegisterActivity extends AppCompatActivity {

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvMessageDescription)
    TextView tvMessageDescription;

    @OnClick(R.id.btnClose)
    void onClickClose() {
        final Intent main = new Intent(SuccessfullyRegisterActivity.this, LoginActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK together with NEW_TASK empties the current task before LoginActivity starts,
        // so it becomes the only activity in it.
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_success);
        ButterKnife.bind(this);

        tvMessage.setText("Registrasi anda berhasil");
        tvMessageDescription.setText("Silahkan hubungi Admin untuk verifikasi akun anda");
    }

    /**
     * Back does the same as the close button instead of returning to the previous registration
     * step.
     */
    @Override
    public void onBackPressed() {
        final Intent main = new Intent(SuccessfullyRegisterActivity.this, LoginActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
        finish();
    }
}
