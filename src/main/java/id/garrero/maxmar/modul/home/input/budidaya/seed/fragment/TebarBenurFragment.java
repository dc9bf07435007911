/*
 * Shows a pond's seed-stocking history and drives its add, edit, detail and delete flows. The pond
 * comes from the cultivation pond saved in PreferenceManager. TebarBenurPresenter fetches the
 * history by pond id, site id and cycle period, then reports back through the TebarBenurView
 * callbacks, which toggle the shimmer, the list and the no-data text. Row actions arrive through
 * the adapter listener; deletes go to the presenter, and on success the entry is removed by
 * position from the adapter's shared list. Adding, reading, long-press edit and long-press delete
 * first check the stored user's matching permission and show a no-access dialog when it is
 * missing.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.benur.DetailBenur;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryTebarBenur;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;

import java.util.ArrayList;
import java.util.List;

public class TebarBenurFragment extends Fragment implements CommonInterface, TebarBenurView, TebarBenurAdapter.BenurAdapterListener,FilterableFragment {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvParameterFisika)
    RecyclerView rvParameterFisika;

    /**
     * Created in onViewCreated, which the lifecycle runs before onResume; onResume's refresh
     * depends on this order.
     */
    private TebarBenurPresenter presenter;
    /**
     * Set by the one-argument constructor but replaced in onViewCreated by the pond saved in
     * PreferenceManager, which is the one all requests and intents use.
     */
    private PondOnSites pondOnSites;
    private List<String> stringList = new ArrayList<>();
    private Integer pondId, siteId;
    /**
     * Stays null until the first successful read; onFailureRequest uses null to tell a first load
     * apart from a later failure.
     */
    private TebarBenurAdapter adapter;

    public TebarBenurFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    public TebarBenurFragment() {
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {
        if (!PreferenceManager.getUser().getPermissions().getBudidayaTebarBenurCreate()) {
            Dialog dialog = MethodUtil.showDialogNoAccess(requireActivity());
            ImageView btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> {
                dialog.dismiss();
            });
            return;
        }

        // A non-null cultivation id means the pond is already in a running cycle, so a new
        // stocking entry is refused with a toast.
        if (pondOnSites.getBudidayaId()!=null){
            Toast.makeText(requireActivity(),"Kolam sedang dalam masa budidaya",Toast.LENGTH_SHORT).show();
            return;
        }
        // The input screen receives the whole pond as JSON under "pondResponseJson".
        Intent intent = new Intent(requireActivity(), InputDataBenurDocActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    /**
     * Same flow as onClickAddParameter, including the create-permission check.
     */
    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        onClickAddParameter();
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_tebar_benur, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pondId and siteId are cached here so onResume can repeat the same request.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        presenter = new TebarBenurPresenter(this, this);

        // Loads the history for the pond's current cycle period. onResume, which runs right after
        // this, sends the same request again, and repeats it whenever the user returns, for
        // example from the input or update screen.
        presenter.getHistoryTebarBenur(pondId,siteId,pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void showProgressLoading() {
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
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        // msg is shown as a toast. When a list is already loaded (for example a failed delete)
        // it stays visible.
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
        if (adapter != null) {
            return;
        }
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        rvParameterFisika.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<HistoryTebarBenur> historyTebarBenurList) {

        // Read permission is checked only after the data arrives. Without it, the list and shimmer
        // are hidden and the no-data text is replaced by an access message.
        if (!PreferenceManager.getUser().getPermissions().getBudidayaTebarBenurRead()) {
            rvParameterFisika.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);

            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data tebar benur.");
        } else {
            tvNoData.setVisibility(View.GONE);
            rvParameterFisika.setVisibility(View.VISIBLE);

            // Each successful load creates a fresh adapter, passing the pond's size unit as luas
            // and this fragment as the row listener.
            adapter = new TebarBenurAdapter(historyTebarBenurList, requireActivity(),pondOnSites.getSizeM2Uom(),this);
            rvParameterFisika.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getHistoryTebarBenur(pondId,siteId,pondOnSites.getBudidayaPeriodeSiklus());
    }

    @Override
    public void onClickDelete(HistoryTebarBenur historyTebarBenur, int position) {
        // The delete is addressed by the entry's pond id and cycle period. Position is passed
        // along only so the success callback can remove the right row.
        presenter.deleteDataBenur(historyTebarBenur.getPondId(),historyTebarBenur.getPeriodeSiklus(),position);
    }


    @Override
    public void onClickRow(List<DetailBenur> detailBenurList) {

        // The dialog's list shows the entry's detail items through DetailTebarBenurAdapter; only
        // btnClose dismisses it from code.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_detail_benur,requireActivity());
        RecyclerView rvDetailBenur = dialog.findViewById(R.id.rvDetailBenur);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        DetailTebarBenurAdapter adapter = new DetailTebarBenurAdapter(detailBenurList,requireActivity());
        rvDetailBenur.setAdapter(adapter);
    }

    @Override
    public void onSuccessDeletedRequest(int position) {

        Toast.makeText(requireActivity(),"Berhasil menghapus data", Toast.LENGTH_SHORT).show();

        // Removes the entry in place from the adapter's own list and passes the same list back,
        // which triggers a full redraw. For example, deleting position 1 of three entries leaves
        // two, and the entry formerly at position 2 is rebound at position 1.
        List<HistoryTebarBenur> historyTebarBenurs = adapter.getHistoryBenurList();
        historyTebarBenurs.remove(position);
        adapter.setHistoryBenurList(historyTebarBenurs);


    }

    @Override
    public void filterData(PondOnSites pondOnSites) {

    }

    @Override
    public void onLongClick(HistoryTebarBenur historyTebarBenur,int position) {
        showPopupLongClick(historyTebarBenur,position);
    }

    /**
     * Long-press menu. Edit and delete each close the menu first and then check their own
     * permission.
     */
    private void showPopupLongClick(HistoryTebarBenur historyTebarBenur,int position){

        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_long_click,requireActivity());
        Button btnEditData = dialog.findViewById(R.id.btnEditData);
        Button btnHapusData = dialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaTebarBenurEdit()) {
                Dialog dialog1 = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialog1.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(closeView -> {
                    dialog1.dismiss();
                });
                return;
            }
            // Edit reuses the input screen in edit mode, with isEditData set to true and the entry
            // as JSON under "dataTebarBenur". The row's edit button opens the update screen
            // instead.
            Intent intent = new Intent(requireActivity(), InputDataBenurDocActivity.class);
            intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            intent.putExtra("isEditData",true);
            intent.putExtra("dataTebarBenur", new Gson().toJson(historyTebarBenur));
            startActivity(intent);
        });

        btnHapusData.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceManager.getUser().getPermissions().getBudidayaTebarBenurDelete()) {
                Dialog dialog1 = MethodUtil.showDialogNoAccess(requireActivity());
                ImageView btnClose = dialog1.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(closeView -> {
                    dialog1.dismiss();
                });
                return;
            }
            // Delete asks for confirmation again in dialog_delete, and only btnHapus calls the
            // presenter. Unlike the row's remove button, this path does not block the last entry.
            Dialog dialogDelete = MethodUtil.showDialog(R.layout.dialog_delete,requireActivity());
            Button btnHapus = dialogDelete.findViewById(R.id.btnHapus);
            Button btnTidak = dialogDelete.findViewById(R.id.btnTidak);

            btnHapus.setOnClickListener(deleteView -> {
                dialogDelete.dismiss();
                presenter.deleteDataBenur(historyTebarBenur.getPondId(),historyTebarBenur.getPeriodeSiklus(),position);
            });

            btnTidak.setOnClickListener(view2 -> {
                dialogDelete.dismiss();
            });
        });
    }

}
