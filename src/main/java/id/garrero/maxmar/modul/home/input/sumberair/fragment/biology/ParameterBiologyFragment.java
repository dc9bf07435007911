/*
 * Shows the biology water-quality history for the pond stored in PreferenceManager. onViewCreated
 * builds a ParameterBiologyPresenter and requests the history, and the presenter answers through
 * the ParameterBiologyView and CommonInterface callbacks to run the shimmer, show the list or the
 * empty text, and report deletes. A long press on a row opens an edit/delete chooser; each action,
 * like adding, checks the user's permission first and shows a no-access dialog when it is denied.
 * Add and edit both start InputParameterBiologyActivity with the pond as JSON, and onResume
 * reloads the history.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.biology;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.FilterableFragment;
import id.garrero.maxmar.modul.home.input.sumberair.biologi.InputParameterBiologyActivity;

import java.util.ArrayList;
import java.util.List;

public class ParameterBiologyFragment extends Fragment implements CommonInterface,
        ParameterBiologyView, FilterableFragment, ParameterBiologyAdapter.ItemClickedListener {

    /**
     * Set by ButterKnife.bind in onCreateView, so they are usable only after that call.
     */
    @BindView(R.id.rvParameterBiology) RecyclerView rvParameterBiology;
    @BindView(R.id.shimmer_view_container) ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tvNoData) TextView tvNoData;

    /**
     * Created in onViewCreated; onResume relies on the fragment lifecycle running onViewCreated
     * first.
     */
    private ParameterBiologyPresenter presenter;
    private List<String> stringList = new ArrayList<>();
    /**
     * Null until the first successful load. onFailureRequest uses that to tell a failed first load
     * from a later failure, and onSuccessDeletedRequest dereferences it.
     */
    private ParameterBiologyAdapter adapter;
    /**
     * Taken from the preference pond in onViewCreated and sent with every history request.
     */
    private Integer siteId;
    private Integer pondId;
    /**
     * Replaced in onViewCreated by PreferenceManager.getKolamBudidaya(), so the value given to the
     * constructor is overwritten before any use.
     */
    private PondOnSites pondOnSites;

    public ParameterBiologyFragment() {
    }

    public ParameterBiologyFragment(PondOnSites pondOnSites ) {
        this.pondOnSites = pondOnSites;
    }

    @OnClick(R.id.btnAddParameter)
    void onClickAddParameter() {

        // Without create permission, only the no-access dialog appears and nothing is started.
        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirBiologiCreate()){

            Dialog noAccess = MethodUtil.showDialogNoAccess(requireActivity());

            ImageView btnClose = noAccess.findViewById(R.id.btnClose);

            btnClose.setOnClickListener(view -> noAccess.dismiss());

            return;
        }

        Intent inputParamEvent = new Intent(requireActivity(), InputParameterBiologyActivity.class);
        // The pond travels as a Gson JSON string under the key pondResponseJson.
        inputParamEvent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(inputParamEvent);
    }

    @OnClick(R.id.btnAdd)
    void onClickAdd() {
        // A second button runs the same add flow, including its permission check.
        onClickAddParameter();
    }

    @OnClick(R.id.btnFilter)
    void onClickFilter() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_biology, container, false);
        // Binding must happen here, before onViewCreated touches the injected views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pondOnSites = PreferenceManager.getKolamBudidaya();

        pondId = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();

        presenter = new ParameterBiologyPresenter(this, this);
        // The request is sent even without read permission; onSuccessRequest then returns early,
        // so the list stays hidden behind the access message set below.
        presenter.getHistoryParameterBiology(pondOnSites.getSumberAirId(), siteId);

        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirBiologiRead()) {
            rvParameterBiology.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Anda tidak memiliki akses untuk melihat data sumber air biologi.");
        }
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
        // The presenter gets its network service from here, built with the hosting activity.
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String message) {
        // message is shown as a toast. When a list is already loaded (for example a failed delete)
        // it stays visible.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
        if (adapter != null) {
            return;
        }
        rvParameterBiology.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyRequest() {
        // Any existing adapter stays attached to the list, which is only hidden.
        rvParameterBiology.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessRequest(List<LastDataBiology> lastDataBiologyList) {
        if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirBiologiRead()) {
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvParameterBiology.setVisibility(View.VISIBLE);

        // A new adapter is built on every successful load, including each onResume reload, rather
        // than updating the current one.
        adapter = new ParameterBiologyAdapter(lastDataBiologyList, requireActivity(), this, pondOnSites.getSumberAirName());
        rvParameterBiology.setAdapter(adapter);
        rvParameterBiology.setLongClickable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment and also on first display right after
        // onViewCreated, so the history is requested twice when the fragment first appears.
        presenter.getHistoryParameterBiology(pondOnSites.getSumberAirId(), siteId);
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {
    }

    @Override
    public void onLongClick(LastDataBiology lastDataBiology, final int position) {
        showPopupLongClick(lastDataBiology, position);
    }

    private void showPopupLongClick(LastDataBiology lastDataBiology, final int position) {
        // Edit and delete share one chooser dialog; each handler dismisses it before its
        // permission check, so a denial leaves only the no-access dialog open.
        Dialog longClickDialog = MethodUtil.showDialog(R.layout.dialog_long_click, requireActivity());
        Button btnEditData = longClickDialog.findViewById(R.id.btnEditData);
        Button btnHapusData = longClickDialog.findViewById(R.id.btnHapusData);

        btnEditData.setOnClickListener(view -> {
            longClickDialog.dismiss();

            if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirBiologiEdit()){

                Dialog noAccess = MethodUtil.showDialogNoAccess(requireActivity());

                ImageView btnClose = noAccess.findViewById(R.id.btnClose);

                btnClose.setOnClickListener(view2 -> noAccess.dismiss());

                return;
            }

            Intent inputParamEvent = new Intent(requireActivity(), InputParameterBiologyActivity.class);
            inputParamEvent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
            // Edit uses the same activity and pond extra as add, plus isEditData=true and the
            // selected reading as JSON.
            inputParamEvent.putExtra("isEditData", true);
            inputParamEvent.putExtra("dataParameterBiologi", new Gson().toJson(lastDataBiology));
            startActivity(inputParamEvent);
        });

        btnHapusData.setOnClickListener(view -> {
            longClickDialog.dismiss();

            if (!PreferenceManager.getUser().getPermissions().getSumberAirKualitasAirBiologiDelete()){

                Dialog noAccess = MethodUtil.showDialogNoAccess(requireActivity());

                ImageView btnClose = noAccess.findViewById(R.id.btnClose);

                btnClose.setOnClickListener(view2 -> noAccess.dismiss());

                return;
            }

            // Deletion needs a second confirmation; only btnHapus calls the presenter, with the
            // reading's id and the row position.
            Dialog deleteDialog = MethodUtil.showDialog(R.layout.dialog_delete, requireActivity());

            Button btnHapus = deleteDialog.findViewById(R.id.btnHapus);
            Button btnTidak = deleteDialog.findViewById(R.id.btnTidak);

            btnHapus.setOnClickListener(view1 -> {
                deleteDialog.dismiss();
                presenter.deleteParameterBiologi(lastDataBiology.getId(), position);
            });

            btnTidak.setOnClickListener(view1 -> deleteDialog.dismiss());
        });
    }

    @Override
    public void onSuccessDeletedRequest(Integer id, int position) {
        // The row with the deleted id is removed from the list currently held by the adapter. The
        // list is edited in place and then the adapter is refreshed.
        List<LastDataBiology> dataParameterBiologi = adapter.getDataParameterBiologi();
        // Matching is by id, not by the position argument, so the first row with that id is
        // removed even if rows shifted; if none matches, the list is unchanged and only redrawn.
        // The id must be non-null, since equals is called on it.
        for (int i = 0; i < dataParameterBiologi.size(); i++) {
            if (id.equals(dataParameterBiologi.get(i).getId())) {
                dataParameterBiologi.remove(i);
                break;
            }
        }
        adapter.updateData(dataParameterBiologi);
    }

    @Override
    public void showLoadingDelete() {
        // Shown while a delete is pending and closed by hideLoadingDelete through the static
        // CustomProgressBar.hide.
        CustomProgressBar.show(requireActivity(),
                "Sedang menghapus data...",
                false);
    }

    @Override
    public void hideLoadingDelete() {
        CustomProgressBar.hide();
    }
}
