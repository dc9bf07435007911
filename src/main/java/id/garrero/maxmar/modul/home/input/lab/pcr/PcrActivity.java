/*
 * Shows PCR lab results for a chosen site and sample type, and sends add, edit and delete actions
 * through the user's permissions. On creation it builds a picker dialog, hides it and asks the
 * presenter for sites. Each site choice requests sample types, and each sample choice stores the
 * ids that getPcr uses to load the list. Presenter callbacks fill the picker spinners, the list
 * adapter or the no-data view. The add, edit, Proses and resume paths all read the selected site
 * id, sample id and sample name, so the spinner listeners must set these before those paths act.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedsPcrBenur;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.pcr.adapter.PcrAdapter;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.air.InputPcrAirActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.benur.InputPcrBenurActivity;

import java.util.List;

public class PcrActivity extends AppCompatActivity implements CommonInterface, PcrView, PcrAdapter.ItemClickedListener{

    @BindView(R.id.rvSkoringBenur)
    RecyclerView rvSkoringBenur;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.spinnerSite)
    SmartMaterialSpinner<String> spinner_site;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.spinnerPcrType)
    SmartMaterialSpinner<String> spinnerPcrType;
    @BindView(R.id.tvPcrName)
    TextView tvPcrName;

    private PcrPresenter presenter;
    private PondOnSites pondOnSites;
    private List<String> siteNamelist;

    private Integer pondId ;
    private Integer siteId;

    /**
     * The picker dialog is built once, then only hidden and shown again, so its spinners and their
     * selections persist. The four dialog view fields below are looked up from it and stay null
     * until showDialogPickerPond runs.
     */
    private Dialog dialog;
    private SmartMaterialSpinner<String> dialogSpinnerSite;
    private SmartMaterialSpinner<String> dialogSpinnerPcr;
    private ShimmerFrameLayout dialogShimmerSpinnerSite;
    private ShimmerFrameLayout dialogShimmerSpinnerPond;

    private static final String PCR_BENUR = "PCR Benur";
    private static final String PCR_AIR = "PCR Air";

    private Integer jenisSampelIdSelected;
    private String pcrNameSelected = PCR_BENUR;
    /**
     * Only the sample spinner listener sets this. The add and edit paths use it to choose between
     * the benur form and the air form.
     */
    private String jenisSampleNameSelected;

    /**
     * Counts taps on the pick-pond button, including the one onCreate makes itself. While it is 1,
     * choosing a sample type hides the picker and loads data at once. From the second tap on,
     * selections wait for Proses. Example: start-up gives 1, so the first site and first sample
     * load on their own; one user tap makes it 2.
     */
    private int counter = 0;
    private Integer siteIdSelected;
    private String siteNameSelected;
    private PcrAdapter adapter;

    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnAdd)
    void onClickBtnAdd() {
        // Either the central or the location create permission is enough. Without both, the
        // no-access dialog opens instead of a form.
        if (PreferenceManager.getUser().getPermissions().getPcrCentralCreate()||
                PreferenceManager.getUser().getPermissions().getPcrLokasiCreate()) {
            Intent intent;
            // Nothing opens until a sample type is selected, because this name stays null until the
            // sample spinner fires. "Benur" (any case) opens the benur form. Every other name
            // opens the air form, which also gets the name.
            if (jenisSampleNameSelected == null) {
                return;
            }
            if (jenisSampleNameSelected.equalsIgnoreCase("Benur")) {
                intent = new Intent(this, InputPcrBenurActivity.class);
                intent.putExtra("siteIdSelected",siteIdSelected);
            } else {
                intent = new Intent(this, InputPcrAirActivity.class);
                intent.putExtra("siteIdSelected",siteIdSelected);
                intent.putExtra("jenis_sample",jenisSampleNameSelected);
            }
            startActivity(intent);
        } else {
            Dialog dialog = MethodUtil.showDialogNoAccess(this);
            ImageView btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> {
                dialog.dismiss();
            });
        }
    }

    @OnClick(R.id.btnPickPond)
    void onClickPondName() {
        counter++;
        // Later taps reopen the hidden dialog and keep the spinners with their current selection.
        if (dialog != null) {
            dialog.show();
        } else {

            showDialogPickerPond();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcr);
        ButterKnife.bind(this);
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        presenter = new PcrPresenter(this,this);

        // The picker must be built before sites are requested, because the site and sample
        // callbacks write straight into the dialog's spinners and shimmers. The tap call builds
        // it, and the hide keeps it off screen while the lists load.
        if (siteNamelist==null) {
            onClickPondName();
            dialog.hide();
            presenter.getListSites();
        }

    }

    @Override
    public void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList) {
        dialogShimmerSpinnerPond.stopShimmer();
        dialogShimmerSpinnerPond.setVisibility(View.GONE);

        dialogSpinnerPcr.setItem(jenisSampelNameList);
        // A new listener is set on each response, so the positions index the lists from this
        // response.
        dialogSpinnerPcr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                jenisSampelIdSelected = jenisSampelIdList.get(position);
                jenisSampleNameSelected = jenisSampelNameList.get(position);
                if (counter == 1) {
                    dialog.hide();
                    tvPcrName.setText(jenisSampleNameSelected +" ("+siteNameSelected+")");
                    presenter.getPcr(siteIdSelected,jenisSampelIdSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Selecting the first entry lets the listener store a default sample. While counter is 1,
        // that also triggers the first load.
        if(jenisSampelNameList.size()>0){
            dialogSpinnerPcr.setSelection(0);
        }
    }

    @Override
    public void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList) {
        // Without central or location read permission the picker stays empty and the no-access
        // dialog opens.
        if (PreferenceManager.getUser().getPermissions().getPcrCentralRead()||
                PreferenceManager.getUser().getPermissions().getPcrLokasiRead()) {
            this.siteNamelist = siteNameList;

            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
            dialogSpinnerSite.setItem(siteNameList);
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a site asks for the sample types again. Their callback refills the
                    // sample spinner and replaces its listener.
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNameList.get(position);

                    presenter.getJenisSampelList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Selects the first site by default so that the chain of sample requests starts
            // without user input.
            if(siteNameList.size()>0){
                dialogSpinnerSite.setSelection(0);
            }
        } else {
            Dialog dialog = MethodUtil.showDialogNoAccess(this);
            ImageView btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> {
                dialog.dismiss();

            });
        }

    }

    @Override
    public void onFailureSiteRequest() {

    }

    @Override
    public void showProgressLoading() {
        // The shimmer covers the list area while the PCR list loads.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public void hideProgresLoading() {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // The message is not shown; any failure just swaps the list for the no-data text.
        rvSkoringBenur.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessPcrRequest(List<SeedsPcrBenur> seedsPcrBenurList) {
        tvNoData.setVisibility(View.GONE);
        rvSkoringBenur.setVisibility(View.VISIBLE);

        // Each load builds a new adapter, and the delete callback later reads and updates this
        // instance.
        adapter = new PcrAdapter(seedsPcrBenurList, this, this);

        rvSkoringBenur.setAdapter(adapter);
    }

    @Override
    public void onEmptyPcrBenurRequest() {
        rvSkoringBenur.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list after returning from an input form. On the first resume the ids can
        // still be null, because only the spinner listeners set them.
        presenter.getPcr(siteIdSelected,jenisSampelIdSelected);
    }

    @Override
    protected void onDestroy() {
        // The picker is only hidden elsewhere, so here it is dismissed to remove its window along
        // with the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onLongClick(SeedsPcrBenur seedsPcrBenur, int position) {
        showPopupLongClick(seedsPcrBenur,position);
    }

    /**
     * Edit and delete each check their own permission pair again after the menu closes.
     */
    private void showPopupLongClick(SeedsPcrBenur seedsPcrBenur, int position) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click, this);
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getPcrCentralEdit()||
                    PreferenceManager.getUser().getPermissions().getPcrLokasiEdit()) {
                Intent intent;
                // The form is chosen from the sample type selected now, not from the record. The
                // record itself is passed as Gson JSON, with isEditData set to true.
                if (jenisSampleNameSelected.equalsIgnoreCase("Benur")) {
                    intent = new Intent(this, InputPcrBenurActivity.class);
                    intent.putExtra("siteIdSelected",siteIdSelected);
                } else {
                    intent = new Intent(this, InputPcrAirActivity.class);
                    intent.putExtra("siteIdSelected",siteIdSelected);
                    intent.putExtra("jenis_sample",jenisSampleNameSelected);
                }
                intent.putExtra("isEditData",true);
                intent.putExtra("seedsPcrBenur",new Gson().toJson(seedsPcrBenur));
                startActivity(intent);
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view1 -> {
                    dialogs.dismiss();
                });
            }

        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (PreferenceManager.getUser().getPermissions().getPcrCentralDelete()||
                    PreferenceManager.getUser().getPermissions().getPcrLokasiDelete()) {
                Dialog dialog1 = MethodUtil.showDialog(R.layout.dialog_delete, this);
                Button btnHapus = dialog1.findViewById(R.id.btnHapus);
                Button btnTidak = dialog1.findViewById(R.id.btnTidak);

                btnHapus.setOnClickListener(view1 -> {
                    dialog1.dismiss();
                    // The id travels with the request, so the success callback removes the same
                    // row.
                    presenter.deletePcr(seedsPcrBenur.getId(),position);
                });

                btnTidak.setOnClickListener(view1 -> {
                    dialog1.dismiss();
                });
            } else {
                Dialog dialogs = MethodUtil.showDialogNoAccess(this);
                ImageView btnClose = dialogs.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view1 -> {
                    dialogs.dismiss();
                });
            }

        });
    }

    private void showDialogPickerPond() {
        dialog = MethodUtil.showDialog(R.layout.dialog_picker_pcr, this);
        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);
        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerPcr = dialog.findViewById(R.id.spinner_pcr);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        // Close only hides the dialog, so reopening keeps the spinners and their selections.
        btnClose.setOnClickListener(view -> {
            dialog.hide();
        });

        // Proses applies whatever the spinners stored. The title becomes "sample (site)", for
        // example "Benur (Site A)".
        btnProses.setOnClickListener(view -> {
            dialog.hide();
            tvPcrName.setText(jenisSampleNameSelected +" ("+siteNameSelected+")");
            presenter.getPcr(siteIdSelected,jenisSampelIdSelected);
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        Toast.makeText(this, "Berhasil menghapus data", Toast.LENGTH_SHORT).show();
        // Removes the row with the deleted id locally instead of reloading.
        List<SeedsPcrBenur> seedsPcrBenurs = adapter.getDataPcr();
        // Only the first row with a matching id is removed. If no row matches, the list goes back
        // to the adapter unchanged.
        for (int i = 0; i < seedsPcrBenurs.size(); i++) {
            if (id.equals(seedsPcrBenurs.get(i).getId())) {
                seedsPcrBenurs.remove(i);
                break;
            }
        }
        adapter.updateData(seedsPcrBenurs);
    }

    @Override
    public void showLoadingDelete() {
        // Shown while the delete request runs and closed by hideLoadingDelete.
        CustomProgressBar.show(this,"Sedang menghapus data...", false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
