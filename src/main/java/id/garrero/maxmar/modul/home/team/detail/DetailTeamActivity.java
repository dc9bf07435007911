/*
 * Shows one team member's profile. onCreate binds the views, builds a DetailTeamPresenter with
 * this activity as both its callback and its view, and asks it to load the user whose id came in
 * the launching intent. The presenter answers through onSuccessRequest, which keeps the User and
 * its Gson JSON and fills the text fields and profile image, or through onFailureRequest, which
 * shows an error dialog. Whether the edit button appears depends on the signed-in account's
 * permissions and role rank in PreferenceManager. When shown, the button opens UpdateTeamActivity
 * with the stored JSON.
 */
package id.garrero.maxmar.modul.home.team.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.team.update.UpdateTeamActivity;

public class DetailTeamActivity extends AppCompatActivity implements CommonInterface, DetailTeamView{

    @BindView(R.id.tvFullname)
    TextView tvFullname;

    @BindView(R.id.tvUsername)
    TextView tvUsername;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvBirthDate)
    TextView tvBirthDate;

    @BindView(R.id.tvSignDate)
    TextView tvSignDate;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvMarriageStatus)
    TextView tvMarriageStatus;

    @BindView(R.id.tvGender)
    TextView tvGender;

    @BindView(R.id.tvSiteName)
    TextView tvSiteName;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvRoleName)
    TextView tvRoleName;

    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    @BindView(R.id.imgProfile)
    CircularImageView imgProfile;

    @BindView(R.id.btnEdit)
    Button btnEdit;

    private DetailTeamPresenter presenter;
    /**
     * Gson JSON of the loaded user, handed to UpdateTeamActivity. It stays empty until
     * onSuccessRequest runs, so an edit tap before the load finishes sends an empty string.
     */
    private String userJson = "";
    private User user;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        onBackPressed();
    }

    @OnClick(R.id.imgProfile)
    void onClickImage(){
        // user is set only in onSuccessRequest, so a tap before the load has completed does nothing.
        if (user == null) {
            return;
        }
        MethodUtil.showImageActivity(user.getProfile().getImage(), this);
    }

    @OnClick(R.id.btnEdit)
    void onClickEdit(){
        Intent intent = new Intent(this, UpdateTeamActivity.class);
        intent.putExtra("userJson", userJson);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_team);

        // Must run after setContentView, because binding looks up each annotated view in the
        // inflated layout. It must also run before checkPermission, which reads btnEdit.
        ButterKnife.bind(this);

        // The presenter's constructor calls getService on this activity at once, so the network
        // service must be obtainable at this point, before any request is made.
        presenter = new DetailTeamPresenter(this, this);

        setDataFromIntent();

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Detail Team", this);

        checkPermission();
    }

    /**
     * Decides from the signed-in account, not from the member being shown. btnEdit stays visible
     * only when teamEdit is granted and the role rank is not 3.
     */
    private void checkPermission() {
        Log.d("TAG", "checkPermission: "+new Gson().toJson(PreferenceManager.getUser()));
        if (!PreferenceManager.getUser().getPermissions().getTeamEdit()){
            btnEdit.setVisibility(View.GONE);
        }
        if (PreferenceManager.getUser().getRoleRank() == 2 && PreferenceManager.getUser().getRoleRank() == 1){
            btnEdit.setVisibility(View.GONE);
        }
        if (PreferenceManager.getUser().getRoleRank() == 3){
            btnEdit.setVisibility(View.GONE);
        }
    }

    private void setDataFromIntent() {
        // A missing extra yields 0, and the request is still sent with that id.
        int userId = getIntent().getIntExtra("userId", 0);
        presenter.getUser(userId);
    }

    /**
     * Every text value falls back to "-" when its getter returns null, except the phone number,
     * which is set exactly as returned.
     */
    private void setProfileData(User user) {
        String fullname = user.getProfile().getFullname() != null ? user.getProfile().getFullname() : "-";
        String username = user.getUsername() != null ? user.getUsername() : "-";
        String email = user.getEmail() != null ? user.getEmail() : "-";
        String birthDate = user.getProfile().getBirthdate() != null ? user.getProfile().getBirthdate() : "-";
        // Only the first element of each formatted array is put on screen below.
        String[] birthDates = MethodUtil.formatDateAndTime(birthDate);
        String signDate = user.getProfile().getJoinDate() != null ? user.getProfile().getJoinDate() : "-";
        String[] signDates = MethodUtil.formatDateAndTime(signDate);
        String address = user.getProfile().getHomeAddress() != null ? user.getProfile().getHomeAddress() : "-";
        // The address may also arrive as the literal text "null" in any letter case, and that is
        // shown as "-" too.
        address = address.equalsIgnoreCase("null") ? "-" : address;
        String marriageStatus = user.getProfile().getMaritalStatusName() != null ? user.getProfile().getMaritalStatusName() : "-";
        String gender = user.getProfile().getGenderName() != null ? user.getProfile().getGenderName() : "-";
        String siteName = user.getSiteName() != null ? user.getSiteName() : "-";
        String status = user.getStatusName() != null ? user.getStatusName() : "-";
        String roleName = user.getRoleName() != null ? user.getRoleName() : "-";
        String phone = user.getPhoneNumber();
        // A missing image becomes an empty path, so only the fixed prefix is requested and the
        // error drawable ends up displayed.
        String image = user.getProfile().getImage() != null ? user.getProfile().getImage() : "";

        tvFullname.setText(fullname);
        tvUsername.setText(username);
        tvEmail.setText(email);
        tvBirthDate.setText(birthDates[0]);
        tvSignDate.setText(signDates[0]);
        tvAddress.setText(address);

        tvBirthDate.setText(birthDates[0]);

        tvAddress.setText(address);
        tvMarriageStatus.setText(marriageStatus);
        tvGender.setText(gender);
        tvSiteName.setText(siteName);
        tvStatus.setText(status);
        tvRoleName.setText(roleName);
        tvPhoneNumber.setText(phone);

        // ic_profile is shown while the image loads and again if the load fails, and the picture
        // is center-cropped into the circular view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile);

        // The profile's server path is appended to a fixed host prefix to form the full image
        // address.
        Glide.with(this)
                .load("https://core-v2.example"+ image)
                .apply(options)
                .into(imgProfile);
    }

    @Override
    public void showProgressLoading() {
        // Called by the presenter just before each request is queued, and hidden again in both of
        // its callbacks.
        CustomProgressBar.show(this, "Sedang memuat data..", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // Supplies the network service that the presenter passes to its interactor when the
        // presenter is constructed.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Shows the failure layout with the message from the presenter, which is either the parsed
        // server error or the exception message.
        MethodUtil.showCustomDialog(R.layout.dialog_failed,this, msg,"");
    }

    @Override
    public void onSuccessRequest(User user) {
        // Storing the user and its JSON here is what lets the image tap and the edit button act on
        // the loaded data.
        this.user = user;
        this.userJson = new Gson().toJson(user);
        setProfileData(user);
    }
}
