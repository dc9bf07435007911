/*
 * Lets the user pick a site from a spinner and shows that site's ponds in a list, with a label
 * when the list is empty. onCreate binds the views, builds the presenter with this activity as
 * both its CommonInterface and its view, and asks for the site list. The presenter answers through
 * onSuccessRequest with parallel name and id lists that fill the spinner. Each spinner selection
 * requests that site's treatment data, which comes back through onSuccessPondRequest and replaces
 * the RecyclerView adapter. The loading dialog and the failure dialog are driven by the presenter
 * through the CommonInterface methods.
 */
package id.garrero.maxmar.modul.home.input.treatment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.adapter.PoolListAdapterOnTreatment;

import java.util.ArrayList;
import java.util.List;

public class InputPondTreatmentActivity extends AppCompatActivity implements CommonInterface, InputPondTreatmentView {

    @BindView(R.id.spinner_pond)
    Spinner spinnerPond;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_pool_list)
    RecyclerView rv_pool_list;

    private InputPondTreatmentPresenter inputPondTreatmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_kolam_treatment);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout; before this call they are still null.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title,"Input Data Kolam Treatment",this);

        // The presenter's constructor calls getService on this activity straight away, so the
        // network service has to be obtainable at this point.
        inputPondTreatmentPresenter = new InputPondTreatmentPresenter(this, this);
        // Starts the first request; the loading dialog appears before the response arrives.
        inputPondTreatmentPresenter.getListSites();

    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        onBackPressed();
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
        MethodUtil.showCustomDialog(R.layout.dialog_failed,this,msg,"");

    }

    /**
     * Both lists share positions, so spinner position i maps to siteIdList.get(i). The spinner
     * also reports its initial selection, so the first site's ponds load without a tap; an empty
     * list selects nothing and loads no ponds.
     */
    @Override
    public void onSuccessRequest(List<String> siteNameList, final List<Integer> siteIdList) {
        //        Site spinner
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, siteNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPond.setAdapter(langAdapter);
        spinnerPond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each selection starts a new request and shows the loading dialog again, even
                // when the same site is picked twice.
                inputPondTreatmentPresenter.getSiteTreatment(siteIdList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {

        List<PondOnSites> pondOnSitesList;
        // A null pond list is treated as empty, so the no-data label shows instead of the code
        // failing on size().
        if (sitesResponse.getPonds() != null) {
            pondOnSitesList =  sitesResponse.getPonds();
        } else {
            pondOnSitesList = new ArrayList<>();
        }

        if (pondOnSitesList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every response, which drops the previous site's rows.
        PoolListAdapterOnTreatment adapter = new PoolListAdapterOnTreatment(pondOnSitesList,this);
        rv_pool_list.setAdapter(adapter);
    }
}
