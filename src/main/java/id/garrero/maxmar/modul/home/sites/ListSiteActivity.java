/*
 * Shows the user's sites in a swipe-to-refresh list, with a local name filter and an add button
 * gated by the stored user's create permission. ListSitePresenter fetches the list through the
 * service this activity supplies via CommonInterface, drives the refresh spinner, and hands
 * results back through onSuccessRequest or errors through onFailureRequest. The loaded list is
 * kept in sitesResponseList so the search watcher can filter it without another request. A load is
 * requested in onCreate, on every swipe, and again in onResume and onRestart, each time passing
 * the isFromCreateUpdate intent extra as the cache-bypass flag.
 */
package id.garrero.maxmar.modul.home.sites;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.adapter.PondListAdapter;
import id.garrero.maxmar.modul.home.sites.create.CreateSiteActivity;

import java.util.ArrayList;
import java.util.List;

public class ListSiteActivity extends AppCompatActivity implements CommonInterface, ListSiteView {

    /**
     * Created in onCreate before any load; every reload goes through it.
     */
    private ListSitePresenter daftarTambakPresenter;

    /**
     * Stays null until the first successful load; the search watcher checks this to skip
     * filtering.
     */
    private PondListAdapter adapter;

    /**
     * Full unfiltered list from the last successful load, replaced wholesale by onSuccessRequest
     * and used as the source for every filter pass.
     */
    private List<SitesResponse> sitesResponseList = new ArrayList<>();

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.rv_pond_list)
    RecyclerView rv_pond_list;

    @BindView(R.id.imgSearch)
    ImageView imgSearch;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.img_add)
    FrameLayout img_add;

    /**
     * Taps on these containers only dismiss the soft keyboard.
     */
    @OnClick({R.id.ll1})
    void onClickll1() {
        hideKeyboard();
    }

    @OnClick({R.id.ll2})
    void onClickll2() {
        hideKeyboard();
    }

    @OnClick({R.id.hometoolbar_imgBtnBack})
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.img_add)
    void onClickAdd() {
        // Permission is read from the stored user on each tap; without it a no-access dialog opens
        // instead of the create screen.
        if (!PreferenceManager.getUser().getPermissions().getTambakCreate()) {
            Dialog dialog = MethodUtil.showDialogNoAccess(this);
            ImageView btnClose = dialog.findViewById(R.id.btnClose);
            // The close button only dismisses the dialog; nothing else happens after a denied tap.
            btnClose.setOnClickListener(view -> dialog.dismiss());
        } else {
            Intent i = new Intent(this, CreateSiteActivity.class);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_tambak);
        // Binding must run before the presenter or listeners touch swipeRefresh, et_search or
        // img_add, because those fields are null until then.
        ButterKnife.bind(this);

        daftarTambakPresenter = new ListSitePresenter(this, this);
        // The extra defaults to false, so a normal launch uses the plain request and only a launch
        // carrying isFromCreateUpdate=true asks for the no-cache variant; the same extra is reused
        // on every later reload.
        daftarTambakPresenter.getListSites(getIntent().getBooleanExtra("isFromCreateUpdate", false));

        swipeRefresh.setOnRefreshListener(() -> {
            daftarTambakPresenter.getListSites(getIntent().getBooleanExtra("isFromCreateUpdate", false));
        });

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Kelola Tambak", this);

        initSearchWidget();
        checkPermission();
    }

    /**
     * Only hides the add button when create permission is off; it never shows it again, and
     * onClickAdd still checks the permission on click.
     */
    private void checkPermission() {
        if (!PreferenceManager.getUser().getPermissions().getTambakCreate()) {
            img_add.setVisibility(View.GONE);
        }
    }

    private void initSearchWidget() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list has not been loaded yet
                if (adapter == null) {
                    return;
                }
                // Example: with sites named Alpha and Beta and the query "al", the lower-cased
                // contains check keeps only Alpha; an empty query restores the full list.
                if (et_search.getText().toString().length() != 0) {
                    List<SitesResponse> filteredSitesList = new ArrayList<>();
                    // Filters from the full list rather than the adapter's current items, so
                    // deleting characters widens the result again.
                    for (SitesResponse s1 : sitesResponseList) {
                        if (s1.getName().toLowerCase().contains(et_search.getText().toString().toLowerCase())) {
                            filteredSitesList.add(s1);
                        }
                    }
                    adapter.updateItem(filteredSitesList);
                } else {
                    adapter.updateItem(sitesResponseList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the Done action is consumed; other editor actions fall through to default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Skips the hide call when no editor is accepting input.
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void showProgressLoading() {
        // Called by the presenter around each request, so the spinner also shows for loads started
        // by lifecycle callbacks, not just swipes.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgresLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public NetworkService getService() {
        // Used by the presenter's constructor to build its SiteInteractor.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, ListSiteActivity.this, msg, "");
    }

    @Override
    public void onSuccessRequest(List<SitesResponse> sitesResponseList) {
        // A new adapter is built on each success instead of updating the old one; text already in
        // the search box is not reapplied until it changes again.
        this.sitesResponseList = sitesResponseList;
        adapter = new PondListAdapter(sitesResponseList, this);
        rv_pond_list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first launch as well as on every return to the foreground, so the
        // list is fetched again each time.
        daftarTambakPresenter.getListSites(getIntent().getBooleanExtra("isFromCreateUpdate", false));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume follows onRestart, so returning from a stopped state issues this request as
        // well as the one in onResume.
        daftarTambakPresenter.getListSites(getIntent().getBooleanExtra("isFromCreateUpdate", false));
    }
}
