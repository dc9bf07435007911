/*
 * Shows the settings screen and sends each of its buttons to another screen: offline input, data
 * pull, password change, sync, or logout. ButterKnife attaches the click handlers when onCreate
 * calls bind. Pulling data sets the first-open flag in PreferenceManager, then opens pond input
 * for feeders and the main screen for every other role. Logout first asks for confirmation in a
 * dialog, then clears stored preferences and opens the login screen in a fresh task.
 */
package id.garrero.maxmar.modul.profile.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;
import id.garrero.maxmar.modul.profile.setting.changepass.ChangePasswordActivity;
import id.garrero.maxmar.modul.profile.setting.offline.InputModeOfflineActivity;
import id.garrero.maxmar.modul.profile.setting.sync.SinkronisasiDataActivity;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, because binding looks up the
        // button ids inside it.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // Set Title Toolbar
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Pengaturan", this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnOfflineMode)
    void onClickOfflineMode() {
        Intent intent = new Intent(this, InputModeOfflineActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnPull)
    void onClickPull() {
        PreferenceManager.setIsFirstOpen(true);

        // The role name is lowercased before it is compared with "feeder", so "Feeder" or "FEEDER"
        // also goes to pond input, and any other role name goes to the main screen.
        if (!PreferenceManager.getUser().getRoleName().toLowerCase().equals("feeder")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, InputKolamBudidayaActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.btn_keluar)
    void onClickKeluar() {
        // Logout does not happen here; it waits for the Logout button inside the dialog.
        showDialog();
    }

    @OnClick(R.id.btnChangePassword)
    void onClickPassword() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnSync)
    void onClickSync() {
        Intent intent = new Intent(this, SinkronisasiDataActivity.class);
        startActivity(intent);

    }

    private void showDialog() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_logout, this);
        Button btnLogout = dialog.findViewById(R.id.btnLogout);
        btnLogout.setOnClickListener(v -> {
            dialog.dismiss();
            // clear preference
            PreferenceManager.logOut();

            // open Login Page
            Intent intent1 = new Intent(this, LoginActivity.class);
            intent1.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The intent ends up with only NEW_TASK and CLEAR_TASK, which empty the existing task
            // before login starts, so Back cannot return to this screen after logging out.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
            finish();
        });
    }
}
