/*
 * Lists PCR records as cards in a RecyclerView, each showing test date, location category, site,
 * sample type, and a sample label chosen according to the sample type. A row's detail button opens
 * a dialog whose list uses a DetailPcrBenurAdapter over that record's detail entries. A long press
 * on the card passes the record and its position to the ItemClickedListener. updateData replaces
 * the list and rebinds all rows, and getDataPcr returns the current list.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedsPcrBenur;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class PcrAdapter extends RecyclerView.Adapter<PcrAdapter.ViewHolder> {
    private List<SeedsPcrBenur> seedsPcrBenurList;
    private Context context;
    private ItemClickedListener listener;
    private String jenisSample;

    public PcrAdapter(List<SeedsPcrBenur> seedsPcrBenurList, Context context) {
        this.seedsPcrBenurList = seedsPcrBenurList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * listener receives long-press events from every card.
     */
    public PcrAdapter(List<SeedsPcrBenur> seedsPcrBenurList, Context context, ItemClickedListener listener) {
        this.seedsPcrBenurList = seedsPcrBenurList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PcrAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pcr_benur_list, parent, false);
        return new PcrAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PcrAdapter.ViewHolder holder, int position) {
        try {
            SeedsPcrBenur seedsPcrBenur = seedsPcrBenurList.get(position);

            // The raw test date is formatted by MethodUtil before it is shown.
            String date = MethodUtil.fotmatDateString(seedsPcrBenur.getTanggalUji());
            holder.tvDateTime.setText(date);

            // Menampilkan Lokasi Benur
            holder.tvCentralLokasiBenur.setText(seedsPcrBenur.getKategoriName());
            holder.tvPermintaan.setText(seedsPcrBenur.getSiteName());
            holder.tvJenisSample.setText(seedsPcrBenur.getJenisSampleName());

            // Cek Jenis Sample
            if (seedsPcrBenur.getJenisSampleName().equalsIgnoreCase("Benur")) {
                holder.llAsalBenur.setVisibility(View.VISIBLE);
                holder.tvSample.setText(seedsPcrBenur.getAsalBenurName());
            } else {
                if (seedsPcrBenur.getJenisSampleName().equalsIgnoreCase("Sumber Air")) {
                    holder.llAsalBenur.setVisibility(View.GONE);
                    holder.tvSample.setText(seedsPcrBenur.getSumberAirName() != null ? seedsPcrBenur.getSumberAirName() : "-");
                } else {
                    holder.llAsalBenur.setVisibility(View.GONE);
                    holder.tvSample.setText(seedsPcrBenur.getPondName() != null ? seedsPcrBenur.getPondName() : "-");
                }
            }

            // Detail Button
            holder.btnDetail.setOnClickListener(view -> showDetailDialog(seedsPcrBenur.getSeedsPcrDetail(), seedsPcrBenur.getJenisSampleName()));

            //on long click item
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(seedsPcrBenur, position);
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up rvParameter in what MethodUtil.showDialog returns for dialog_pcr_detail, then
     * attaches a DetailPcrBenurAdapter built for the given entries; each click creates a new
     * adapter.
     */
    private void showDetailDialog(List<SeedsPcrDetail> seedsPcrDetail, String jenisSampleName) {
        RecyclerView rvParameter = MethodUtil.showDialog(R.layout.dialog_pcr_detail, context).findViewById(R.id.rvParameter);
        DetailPcrBenurAdapter adapter = new DetailPcrBenurAdapter(seedsPcrDetail, context, jenisSampleName);
        rvParameter.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return seedsPcrBenurList.size();
    }

    /**
     * Returns the adapter's own list reference, so changes made to it show only after a notify
     * call.
     */
    public List<SeedsPcrBenur> getDataPcr() {
        return seedsPcrBenurList;
    }

    /**
     * Holds the card's views, looked up once per created row, for reuse on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvCentralLokasiBenur, tvPermintaan, tvSample;
        TextView tvPondName;
        TextView btnDetail;
        LinearLayout llPondName;
        TextView tvJenisSample;
        LinearLayout llAsalBenur;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvCentralLokasiBenur = v.findViewById(R.id.tvCentralLokasiBenur);
            tvPermintaan = v.findViewById(R.id.tvPermintaan);
            tvSample = v.findViewById(R.id.tvSample);
            tvPondName = v.findViewById(R.id.tvPondName);
            btnDetail = v.findViewById(R.id.btnDetail);
            llPondName = v.findViewById(R.id.llPondName);
            tvJenisSample = v.findViewById(R.id.tvJenisSample);
            llAsalBenur = v.findViewById(R.id.llAsalBenur);
            cvRow = v.findViewById(R.id.cvRow);
        }
    }

    /**
     * Implemented by the owner of the list to act on a long-pressed record and the adapter
     * position it had when bound.
     */
    public interface ItemClickedListener {
        void onLongClick(SeedsPcrBenur seedsPcrBenur, int position);
    }

    /**
     * Stores the given list reference and rebinds every row through notifyDataSetChanged.
     */
    public void updateData(List<SeedsPcrBenur> seedsPcrBenurList) {
        this.seedsPcrBenurList = seedsPcrBenurList;
        notifyDataSetChanged();
    }
}
