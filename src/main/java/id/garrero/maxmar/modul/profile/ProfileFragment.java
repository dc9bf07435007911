/*
 * Shows the signed-in user's name, role, site, avatar, banner and app version, and routes taps to
 * editing, settings, team management, a full-size image view and logout. ButterKnife binds the
 * annotated views and click methods in onViewCreated, and then setAppVersion and initData fill
 * those views, so all the click methods depend on that binding having run. Each read goes back to
 * PreferenceManager.getUser(), so every handler uses whatever user is stored at the moment it
 * runs.
 */
package id.garrero.maxmar.modul.profile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.BuildConfig;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.team.ManageTeamActivity;
import id.garrero.maxmar.modul.home.team.update.UpdateTeamActivity;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;

public class ProfileFragment extends Fragment {
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvRoleName)
    TextView tvRoleName;

    @BindView(R.id.tvSiteName)
    TextView tvSiteName;

    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @BindView(R.id.imgProfile)
    CircularImageView imgProfile;

    @OnClick(R.id.l_item_edit)
    void onClickEdit() {
        // The stored user is passed serialized as JSON, together with a flag telling the update
        // screen that the edit started from the profile.
        Intent intent = new Intent(requireActivity(), UpdateTeamActivity.class);
        intent.putExtra("isFromProfile", true);
        intent.putExtra("userJson", new Gson().toJson(PreferenceManager.getUser()));
        startActivity(intent);
    }

    @OnClick(R.id.btn_keluar)
    void onClickKeluar() {
        showDialog();
    }

    @OnClick(R.id.btn_pengaturan)
    void onClickPengaturan() {
        startActivity(new Intent(requireActivity(), SettingActivity.class));
    }

    @OnClick(R.id.imgProfile)
    void onClickImage() {
        MethodUtil.showImageActivity(
                PreferenceManager.getUser().getProfile().getImage(),
                requireActivity()
        );
    }

    @OnClick(R.id.btnKelolaTeam)
    void onClickTeam() {

        // Rank 3 is refused without checking permissions, and any other rank needs the team-read
        // permission. For example, rank 3 shows the dialog, rank 2 without teamRead shows the
        // dialog, and rank 2 with teamRead opens ManageTeamActivity. Each refusal wires the
        // dialog's close button to dismiss it.
        if (PreferenceManager.getUser().getRoleRank() == 3) {
            Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialogs.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialogs.dismiss());
        } else {

            if (!PreferenceManager.getUser().getPermissions().getTeamRead()) {
                Dialog dialogs = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view -> dialogs.dismiss());
            } else {
                startActivity(new Intent(requireActivity(), ManageTeamActivity.class));
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_third, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before setAppVersion and initData, because both write to the bound
        // fields.
        ButterKnife.bind(this, view);

        setAppVersion();
        initData();

    }

    private void initData() {

        // Only the avatar load is guarded. Any exception in it, such as a missing profile or
        // image, is swallowed and the view keeps its current image.
        try {
            String imagePath;
            // A leading slash is added when it is missing, so the host and path join with one
            // slash. "img/a.png" becomes "/img/a.png", and "/img/a.png" stays as it is.
            if (PreferenceManager.getUser().getProfile().getImage().startsWith("/")) {
                imagePath = PreferenceManager.getUser().getProfile().getImage();
            } else {
                imagePath = "/" + PreferenceManager.getUser().getProfile().getImage();
            }

            final String image = "https://core-v2.server.example" + imagePath;

            // The same ic_profile drawable is shown while the image loads and when the load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile);

            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this)
                    .load(image)
                    .apply(options)
                    .into(imgProfile);

        } catch (Exception ex) {
        }

        // The banner is decoded from a local file path kept in preferences, and only when such a
        // path is stored.
        if (PreferenceManager.getBannerProfilePath() != null) {
            imgBanner.setImageBitmap(BitmapFactory.decodeFile(PreferenceManager.getBannerProfilePath()));
        }

        tvName.setText(PreferenceManager.getUser().getProfile().getFullname());
        tvRoleName.setText(PreferenceManager.getUser().getRoleName());
        // A null site name is shown as "-".
        tvSiteName.setText(PreferenceManager.getUser().getSiteName() != null ? PreferenceManager.getUser().getSiteName() : "-");
    }

    private void setAppVersion() {
        tvAppVersion.setText("v." + BuildConfig.VERSION_NAME);
    }

    private void showDialog() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_logout, requireActivity());

        Button btnLogout = dialog.findViewById(R.id.btnLogout);
        // The stored session is cleared before LoginActivity starts.
        btnLogout.setOnClickListener(v -> {
            dialog.dismiss();
            PreferenceManager.logOut();

            Intent intent = new Intent(requireActivity(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the flags set just before it, so the intent carries NEW_TASK and
            // CLEAR_TASK. These start login in a fresh task with the previous activities removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // The hosting activity is finished so that back does not return to the profile.
            requireActivity().finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
