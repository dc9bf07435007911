/*
 * Shows one card per scoring entry: test date, category, site, seed origin, score and tank code.
 * The detail button opens a dialog that lists that entry's parameter details through
 * DetailSkoringBenurAdapter. A long press forwards the entry and its bind-time position to the
 * listener. getDataSkoringBenur exposes the same list the adapter draws from, so a caller can
 * change it in place and then call updateData to redraw.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.Datum;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDetail;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class SkoringBenurAdapter extends RecyclerView.Adapter<SkoringBenurAdapter.ViewHolder> {

    private List<Datum> datumList;
    private Context context;
    /**
     * The only callback the adapter raises. The fragment implements it to open its edit and delete
     * popup.
     */
    interface ItemClickedListener {
        void onLongClick(Datum datum, int position);
    }
    private ItemClickedListener listener;
    public SkoringBenurAdapter(List<Datum> datumList, Context context, ItemClickedListener listener) {
        this.datumList = datumList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_skoring_benur_list, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Any exception during binding is printed and the row is left as it was.
            Datum datum = datumList.get(position);
            String date = MethodUtil.fotmatDateString(datum.getTanggalUji());
            holder.tvDateTime.setText(date);
            holder.tvCentralLokasiBenur.setText(datum.getKategoriName());
            holder.tvPermintaan.setText(datum.getSiteName());
            holder.tvAsalBenur.setText(datum.getAsalBenurName());
            // For example, score 80 with score value "Baik" shows "80 (Baik)". Null parts print as
            // "null" through string concatenation.
            holder.tvHasilSkoring.setText(datum.getScore()+" ("+datum.getScoreValue()+")");
            // A null tank code is set to empty text so a recycled card doesn't keep an older code.
            holder.tvKodeBak.setText(datum.getBak() != null ? datum.getBak() : "");
            // The handler captures this row's entry. Rebinding the holder replaces it with the new
            // row's entry.
            holder.btnDetail.setOnClickListener(v -> {
                showDetailDialog(datum.getSeedsScoreDetail());
            });

            // position is the one at bind time. Returning true consumes the long press.
            holder.cvRow.setOnLongClickListener(v -> {
                listener.onLongClick(datum, position);
                return true;
            });
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime;
        TextView tvCentralLokasiBenur;
        TextView tvPermintaan;
        TextView tvAsalBenur;
        TextView tvHasilSkoring;
        TextView btnDetail;
        TextView tvKodeBak;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvCentralLokasiBenur = v.findViewById(R.id.tvCentralLokasiBenur);
            tvPermintaan = v.findViewById(R.id.tvPermintaan);
            tvAsalBenur = v.findViewById(R.id.tvAsalBenur);
            tvHasilSkoring = v.findViewById(R.id.tvHasilSkoring);
            btnDetail = v.findViewById(R.id.btnDetail);
            tvKodeBak = v.findViewById(R.id.tvKodeBak);
            cvRow = v.findViewById(R.id.cvRow);
        }
    }


    /**
     * Returns the adapter's own list instance rather than a copy, so removals made by the caller
     * change what the adapter shows.
     */
    public List<Datum> getDataSkoringBenur() {
        return this.datumList;
    }
    public void updateData(List<Datum> datumList) {
        this.datumList = datumList;
        notifyDataSetChanged();
    }

    /**
     * Each click builds a new dialog and a new detail adapter over that entry's detail list.
     */
    private void showDetailDialog(List<SeedsScoreDetail> scoreDetailList) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_seeds_scoring_detail, context);
        RecyclerView rvParameter = dialog.findViewById(R.id.rvParameter);

        DetailSkoringBenurAdapter adapter = new DetailSkoringBenurAdapter(scoreDetailList, context);
        rvParameter.setAdapter(adapter);
    }
}
