/*
 * Shows the team of one site in a list. Users with role rank 1 can switch to another site, and
 * each row's switch changes that member's status. onCreate picks a site id, asks
 * ManageTeamPresenter for that team and for the site list, and fills the header from the stored
 * user. A switch toggle saves the row position and target status, then fetches the full user.
 * onSuccessUserRequest copies that user into a RequestRegister and sends an update, and the
 * outcome rebuilds the adapter. The position and status fields carry state across these
 * asynchronous steps, so a second toggle before the first finishes overwrites them.
 */
package id.garrero.maxmar.modul.home.team;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.team.TeamSite;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.team.adapter.TeamAdapter;
import id.garrero.maxmar.modul.home.team.create.CreateTeamActivity;

import java.util.List;

public class ManageTeamActivity extends AppCompatActivity implements CommonInterface, ManageTeamView, TeamAdapter.OnSwitchClickListener {

    @BindView(R.id.rvTeamList)
    RecyclerView rvTeamList;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.imgProfileHeadSite)
    CircularImageView imgProfileHeadSite;
    @BindView(R.id.tvHeadSiteRoleName)
    TextView tvHeadSiteRoleName;
    @BindView(R.id.tvHeadSiteName)
    TextView tvHeadSiteName;
    @BindView(R.id.tvHeadSiteFullname)
    TextView tvHeadSiteFullname;

    /**
     * position is the toggled row. status is 1 when switched on and 2 when off; it is set in
     * onClicked and read in onSuccessUserRequest.
     */
    private int position, status = 0;

    private ManageTeamPresenter presenter;
    private TeamAdapter adapter;
    private List<TeamSite> teamSiteList;
    private SitesResponse sitesResponse;
    private Dialog dialog;
    private List<String> siteNameList;
    private List<Integer> siteIdList;
    /**
     * siteId is set only in onCreate. siteIdSelected starts at 0 and changes only when the filter
     * picks a site.
     */
    private Integer siteId, siteIdSelected = 0;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_add)
    void onClickAdd() {
        Intent intent = new Intent(ManageTeamActivity.this, CreateTeamActivity.class);
        // Passes siteIdSelected, not siteId, so the value is 0 until a site has been chosen in the
        // filter.
        intent.putExtra("siteId", siteIdSelected);
        startActivity(intent);
    }

    @OnClick(R.id.imgProfileHeadSite)
    void onClickImage() {
        MethodUtil.showImageActivity(PreferenceManager.getUser().getProfile().getImage(), this);
    }

    @OnClick(R.id.imgFilter)
    void onClickFilter() {
        // Does nothing until getListSites has delivered the site names.
        if (siteNameList == null) {
            return;
        }
        // The dialog is built once and then reused, so later taps show it again with its last
        // selection.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = MethodUtil.showDialog(R.layout.dialog_filter, ManageTeamActivity.this);
            Spinner spinnerSite = dialog.findViewById(R.id.spinnerSite);

            //Site Spinner
            ArrayAdapter<String> siteAdapter = new ArrayAdapter<String>(ManageTeamActivity.this, R.layout.spinner_text, siteNameList);
            siteAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerSite.setAdapter(siteAdapter);

            spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Position 0 is ignored. This also skips the selection a Spinner reports when
                    // its adapter is first set. Ids are read with the same index as names, so
                    // siteIdList must stay aligned with siteNameList.
                    if (position > 0) {
                        dialog.hide();
                        siteIdSelected = siteIdList.get(position);
                        presenter.getTeamBySite(siteIdList.get(position), true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_team);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Kelola Team", this);

        // The site id is chosen in order: the nonzero "siteId" intent extra, then the stored
        // user's site id, then 0. For example, with no extra and a user site of 5, the team of
        // site 5 is loaded.
        siteId = getIntent().getIntExtra("siteId", 0) != 0 ? getIntent().getIntExtra("siteId", 0) :
                (PreferenceManager.getUser().getSiteId() != null ? PreferenceManager.getUser().getSiteId() : 0);
        presenter = new ManageTeamPresenter(this, this);
        if (siteId != null) {
            presenter.getTeamBySite(siteId, true);
        }
        // Both requests are in flight at once, so the team list and the site list may arrive in
        // either order.
        presenter.getListSites();
        initProfileData();
        checkPermission();
    }

    private void initProfileData() {
        try {
            // A missing profile image leaves the path empty. RequestOptions then shows ic_profile
            // while loading and if loading fails.
            String imagePhoto = "";
            if (PreferenceManager.getUser().getProfile().getImage() != null) {
                imagePhoto = PreferenceManager.getUser().getProfile().getImage();
            }
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile);
            Glide.with(this).load("https://core-v2.example" + imagePhoto)
                    .apply(requestOptions).into(imgProfileHeadSite);

            tvHeadSiteFullname.setText(PreferenceManager.getUser().getProfile().getFullname());
            tvHeadSiteRoleName.setText(PreferenceManager.getUser().getRoleName());
            tvHeadSiteName.setText(PreferenceManager.getUser().getSiteName() != null ? PreferenceManager.getUser().getSiteName() : "-");
        } catch (Exception ex) {
            // Any exception from missing user or profile data is printed, and the header stays as
            // far as it got.
            ex.printStackTrace();
        }
    }

    private void checkPermission() {
        if (PreferenceManager.getUser().getPermissions().getTeamCreate() == false){
            btn_add.setVisibility(View.GONE);
        }

        // Without read permission every touch on the list is taken here, so no row, photo or
        // status switch reacts.
        if (PreferenceManager.getUser().getPermissions().getTeamRead() == false){
            rvTeamList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener(){
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    return true;
                }
            });
        }

        // Only role rank 1 makes the filter icon visible. Other ranks keep its visibility from the
        // layout.
        if (PreferenceManager.getUser().getRoleRank() == 1) {
            imgFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memuat data..", false);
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
        MethodUtil.showCustomDialog(R.layout.dialog_failed, ManageTeamActivity.this,
                msg, "");
    }

    @Override
    public void onSuccessRequest(List<TeamSite> teamSiteList) {
        this.teamSiteList = teamSiteList;
        // An empty list shows the no-data text, but the adapter is still replaced below.
        if(teamSiteList.size()==0){
            tvNoData.setVisibility(View.VISIBLE);
            rvTeamList.setVisibility(View.GONE);
        }
        else{
            tvNoData.setVisibility(View.GONE);
            rvTeamList.setVisibility(View.VISIBLE);
        }
        // Every result builds a new adapter rather than updating the old one, and this activity is
        // passed as the switch listener.
        adapter = new TeamAdapter(teamSiteList, this, this);
        rvTeamList.setAdapter(adapter);
    }

    @Override
    public void onEmptyRequest() {
        tvNoData.setVisibility(View.VISIBLE);
        rvTeamList.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessSiteRequest(List<String> siteNameList, List<Integer> siteIdList) {
        this.siteNameList = siteNameList;
        this.siteIdList = siteIdList;
    }

    @Override
    public void onSuccessUserRequest(User user) {
        // Assumes the fetched user has a profile; a null profile throws here.
        String fullname = user.getProfile().getFullname(),
                username = user.getUsername(),
                email = user.getEmail(),
                bday = user.getProfile().getBirthdate(),
                join = user.getProfile().getJoinDate(),
                address = user.getProfile().getHomeAddress(),
                phone = user.getPhoneNumber();

        RequestRegister requestRegister = new RequestRegister();
        requestRegister.setFullname(fullname);
        requestRegister.setUsername(username);
        requestRegister.setEmail(email);
        requestRegister.setPhoneNumber(phone);
        // Both status fields get the same switch value, 1 or 2.
        requestRegister.setStatus(status);
        requestRegister.setStatusKepegawaian(status);
        requestRegister.setBirthdate(bday);
        requestRegister.setJoinDate(join);
        // Zero values for site, role, gender and marital status are sent as null. For example, a
        // site id of 0 becomes null.
        requestRegister.setIdSite(user.getSiteId() == null || user.getSiteId() == 0 ? null : user.getSiteId());
        requestRegister.setIdRole(user.getRoleId() == 0 ? null : user.getRoleId());
        requestRegister.setGender(user.getProfile().getGender() == 0 ? null : user.getProfile().getGender());
        requestRegister.setHomeAddress(address);
        requestRegister.setMaritalStatus(user.getProfile().getMaritalStatus() == 0 ? null : user.getProfile().getMaritalStatus());
        requestRegister.setSupervisorId(user.getProfile().getSupervisorId());
        // updatedBy is the logged-in user's id, not the id of the member being changed.
        requestRegister.setUpdatedBy(PreferenceManager.getUser().getId());

        presenter.updateUser(user.getId(), requestRegister);
    }

    @Override
    public void onFailedUpdateUser() {
        //update fail, reload adapter without change switch button value
        adapter = new TeamAdapter(teamSiteList, this, this);
        rvTeamList.setAdapter(adapter);
    }

    @Override
    public void onSuccessUpdateRequest(User user) {
        // Uses the position saved in onClicked. Only the status name is updated locally before the
        // list is redrawn.
        teamSiteList.get(position).setStatusName(user.getStatusName());
        adapter = new TeamAdapter(teamSiteList, this, this);
        rvTeamList.setAdapter(adapter);
    }

    @Override
    public void onShowUpdateProgress() {
        CustomProgressBar.show(ManageTeamActivity.this, "Sedang memproses data...",
                false);
    }

    @Override
    public void onHideUpdateProgress() {
        CustomProgressBar.hide();
    }

    @Override
    public void onClicked(TeamSite teamSite, int position, boolean isChecked) {
        this.position = position;
        // Maps the switch state to the status code the update sends: checked gives 1, unchecked
        // gives 2.
        if (isChecked == true)
            status = 1;
        else
            status = 2;
        presenter.getUser(teamSite.getId());
    }

    @Override
    public void onFailedGetUser() {
        // Rebuilding from the unchanged teamSiteList redraws the toggled switch in its earlier
        // state.
        adapter = new TeamAdapter(teamSiteList, this, this);
        rvTeamList.setAdapter(adapter);
    }
}
