/*
 * Shows one site and its ponds, starting from a SitesResponse JSON passed in the intent and
 * refreshed through DetailSitePresenter, which calls back onSuccessRequest. The activity is also
 * the presenter's CommonInterface, supplying the progress dialog, the network service and the
 * failure dialog. Permissions on the user from PreferenceManager hide the add-pond and edit
 * buttons and block taps on the pond list. A search box filters the list by pond name. Returning
 * from another screen triggers a reload through onRestart and onResume.
 */
package id.garrero.maxmar.modul.home.sites.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.detail.adapter.PondListOnDetailSiteAdapter;
import id.garrero.maxmar.modul.home.sites.pond.create.CreatePondActivity;
import id.garrero.maxmar.modul.home.sites.update.UpdateSiteActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailSiteActivity extends AppCompatActivity implements CommonInterface, DetailSiteView {
    @BindView(R.id.tvSiteName)
    TextView tvSiteName;
    @BindView(R.id.tvSiteAddress)
    TextView tvSiteAddress;
    @BindView(R.id.tv_site_head)
    TextView tvSiteHead;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.rv_pool_list)
    RecyclerView rv_pool_list;
    @BindView(R.id.img_pond)
    ImageView img_pond;
    @BindView(R.id.nestedSv)
    NestedScrollView nestedSv;
    @BindView(R.id.btnTambahKolam)
    FrameLayout btnTambahKolam;

    /**
     * Recreated on every onSuccessRequest, so each reload shows a fresh, unfiltered list.
     */
    private PondListOnDetailSiteAdapter adapter;
    private DetailSitePresenter presenter;
    private SitesResponse sitesResponse;
    private String sitesResponseJson;
    /**
     * The full, unfiltered pond list that every search filters from; each reload replaces it.
     */
    private List<PondOnSites> pondResponseList = new ArrayList<>();
    /**
     * onSuccessRequest runs on every reload; without this guard, each reload would add another
     * TextWatcher to the search box.
     */
    private boolean searchInitialized = false;

    @OnClick(R.id.img_pond)
    void onClickImage(){
        // sitesResponse starts as the copy from the intent and is replaced by each reload.
        MethodUtil.showImageActivity(sitesResponse.getImage(), this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickToolbarBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnTambahKolam)
    void onClickTambahKolam() {

        Intent intent = new Intent(this, CreatePondActivity.class);
        // Forwards the JSON received in the intent, whereas onClickEdit serializes the latest
        // refreshed sitesResponse.
        intent.putExtra("sitesResponseJson", sitesResponseJson);
        intent.putExtra("siteId", sitesResponse.getId());
        startActivity(intent);
    }

    @OnClick(R.id.btnEdit)
    void onClickEdit() {
        // Checked again on click as well as in checkPermission; without the permission, a dialog
        // with a close button opens and navigation stops.
        if(!PreferenceManager.getUser().getPermissions().getTambakEdit()){

            Dialog dialog = MethodUtil.showDialogNoAccess(this);
            ImageView btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> {
                dialog.dismiss();
            });
            return;
        }
        Intent intent = new Intent(this, UpdateSiteActivity.class);
        intent.putExtra("sitesResponseJson", new Gson().toJson(sitesResponse));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pond);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Detail Tambak", this);

        // The presenter must exist before setDataFromIntent, because that method calls getSite.
        presenter = new DetailSitePresenter(this, this);
        setDataFromIntent();
        checkPermission();
    }

    /**
     * Runs once in onCreate, so a permission change takes effect only when the activity is
     * recreated.
     */
    private void checkPermission() {
        if(!PreferenceManager.getUser().getPermissions().getKolamCreate()){
            btnTambahKolam.setVisibility(View.GONE);
        }
        if(!PreferenceManager.getUser().getPermissions().getTambakEdit()){
            btnEdit.setVisibility(View.GONE);
        }
        if (!PreferenceManager.getUser().getPermissions().getKolamRead()) {
            // Intercepting every touch sends the events to this listener, which ignores them, so
            // the pond items never receive taps.
            rv_pool_list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    return true;
                }
            });
        }
    }

    private void initSearch() {
        if (searchInitialized) {
            return;
        }
        searchInitialized = true;
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // on below line we are checking if our edittext is empty or not.
                if (etSearch.getText().toString().length() != 0) {
                    // if the text is not empty we are creating a new array list and adding data to it from our original array list.
                    List<PondOnSites> newPondOnSitesList = new ArrayList<>();
                    for (PondOnSites response : pondResponseList) {
                        // Matching is a case-insensitive substring test, so "kol" matches "Kolam
                        // 1". Each keystroke filters again from the full list, so deleting
                        // characters widens the results.
                        if (response.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                            newPondOnSitesList.add(response);
                        }
                    }
                    adapter.updateData(newPondOnSitesList);
                } else {

                    adapter.updateData(pondResponseList);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //Hide keyboard on "Done" action from soft keyboard pressed
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the Done action; any other action is left to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method reports it is accepting text.
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void setDataFromIntent() {

        sitesResponseJson = getIntent().getStringExtra("sitesResponseJson");
        // Only the id of this intent copy is needed for the request; the views are filled when the
        // presenter calls back.
        sitesResponse = new Gson().fromJson(sitesResponseJson, SitesResponse.class);
        // The flag is passed on unchanged and is false when the extra is absent.
        presenter.getSite(sitesResponse.getId(), getIntent().getBooleanExtra("isFromCreateUpdate", false));
    }


    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Mohon tunggu..", false);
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
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessRequest(SitesResponse sitesResponse, List<PondOnSites> ponds) {
        // Replacing the cached site makes the image viewer and the edit screen use the latest
        // data.
        this.sitesResponse = sitesResponse;
        pondResponseList = ponds;

        String image = "";
        try {
            // Appends the site's image path to a fixed host to form the load URL.
            image = "https://core.example" + sitesResponse.getImage();
        } catch (Exception e) {
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.tambak_udang)
                .error(R.drawable.tambak_udang);

        // With no image path, the view keeps its layout drawable; a failed load falls back to the
        // same drawable as the placeholder.
        if (sitesResponse.getImage() != null) {
            Glide.with(this)
                    .load(image)
                    .apply(requestOptions)
                    .into(img_pond);
        }

        tvSiteName.setText(sitesResponse.getName());
        tvSiteAddress.setText(sitesResponse.getAddress());
        tvSiteHead.setText(sitesResponse.getKepalaTeknisiName());
        // The no-data label is shown only when the pond list is empty.
        if (ponds.size() > 0) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }

        // The list shows all ponds even if the search box still holds text, until that text
        // changes again.
        adapter = new PondListOnDetailSiteAdapter(ponds, sitesResponse.getId(), this);
        rv_pool_list.setAdapter(adapter);
        initSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so opening the screen requests the site twice.
        presenter.getSite(sitesResponse.getId(), getIntent().getBooleanExtra("isFromCreateUpdate", false));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the user returns from another activity, this runs before onResume with the flag
        // forced to true; onResume then sends a second request using the intent's flag.
        presenter.getSite(sitesResponse.getId(), true);
    }
}
