/*
 * Shows a list of seed-stocking records (Benur) in a RecyclerView, one row per record, and lets
 * the user delete rows. The adapter keeps the list it is given by reference, not a copy. A removal
 * from a row's remove button therefore changes the caller's list object, the list returned by
 * getBenurList, and the sums from getTotalTebar and getTotalKantong. updateData swaps in another
 * list and redraws every row, and onClickRemove tells the listener which index was removed so it
 * can refresh its totals.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.benur.Benur;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.util.List;

public class BenurAdapter extends RecyclerView.Adapter<BenurAdapter.ViewHolder> {

    /**
     * Backing list, held by reference; getItemCount reads its size, so it must be set to a
     * non-null list before the RecyclerView asks for rows.
     */
    private List<Benur> benurList;
    private Context context;
    private BenurAdapterListener benurAdapterListener;
    private Dialog dialog;

    public BenurAdapter(List<Benur> benurList, Context context, BenurAdapterListener benurAdapterListener) {
        this.benurList = benurList;
        this.context = context;
        this.benurAdapterListener = benurAdapterListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row layout's layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_data_benur, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // If filling a row throws, the error is printed and binding stops there: fields set before
        // the failure show the new record, while the rest keep text from whatever record this
        // recycled row showed before.
        try {
            Benur benur = benurList.get(position);
            holder.tvTanggalTebar.setText(benur.getTanggalTebar());
            holder.tvBenur.setText(benur.getBenur());
            // A null bag count is shown as "0"; both counts go through the thousands-formatting
            // helper as their toString form.
            holder.tvJumlahTebar.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(benur.getJumlahTebar().toString()));
            holder.tvJumlahKantong.setText(benur.getJumlahKantong() != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(benur.getJumlahKantong().toString()) : "0");

            // The index is the row's current position; a tap before the rows are rebound is
            // ignored. The item is removed and the list redrawn before the listener runs, so the
            // listener sees the list already shortened.
            holder.img_remove.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                benurList.remove(currentPosition);
                notifyDataSetChanged();
                benurAdapterListener.onClickRemove(currentPosition);
            });

            // Each of the four location and test values shows "-" when null, so a recycled row
            // never keeps an older record's value in these fields.
            String valueLokasiLokal = benur.getLokasiValue() == null ? "-" : benur.getLokasiValue();
            holder.tvLokasi.setText(valueLokasiLokal);
            String valueCentral = benur.getCentralValue() == null ? "-" : benur.getCentralValue();
            holder.tvCentral.setText(valueCentral);
            String valuePcr = benur.getPcrValue() == null ? "-" : benur.getPcrValue();
            holder.tvPcr.setText(valuePcr);
            String valuePcrLokasi = benur.getPcrLokasiValue() == null ? "-" : benur.getPcrLokasiValue();
            holder.tvPcrLokasi.setText(valuePcrLokasi);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<Benur> getBenurList() {
        return benurList;
    }

    /**
     * Adds each record's jumlahTebar after converting it with intValue; for example 1000 and 2500
     * give 3500, and an empty list gives 0.
     */
    public int getTotalTebar() {
        int result = 0;
        for (Benur benur : benurList) {
            result += benur.getJumlahTebar().intValue();
        }
        return result;
    }

    /**
     * Works like getTotalTebar, but records with no bag count are skipped, so they count as zero;
     * for example 10, null and 5 give 15.
     */
    public int getTotalKantong() {
        int result = 0;
        for (Benur benur : benurList) {
            if (benur.getJumlahKantong() != null)
                result += benur.getJumlahKantong().intValue();
        }
        return result;
    }

    /**
     * Replaces the reference without copying and redraws all rows; later removals and totals then
     * act on this new list.
     */
    public void updateData(List<Benur> benurList) {
        this.benurList = benurList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return benurList.size();
    }

    /**
     * Called after the item is gone and the list redrawn; the position is the index the item had
     * before removal.
     */
    public interface BenurAdapterListener {
        void onClickRemove(int position);
    }

    /**
     * Holds the row's views, looked up once when the row is created so each bind sets text without
     * searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTanggalTebar;
        TextView tvJumlahTebar;
        TextView tvJumlahKantong;
        TextView tvBenur;
        TextView tvCentral;
        TextView tvPcr;
        TextView tvPcrLokasi;
        TextView tvLokasi;


        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tvTanggalTebar = v.findViewById(R.id.tvTanggalTebar);
            tvJumlahTebar = v.findViewById(R.id.tvJumlahTebar);
            tvJumlahKantong = v.findViewById(R.id.tvJumlahKantong);
            tvBenur = v.findViewById(R.id.tvBenur);
            tvCentral = v.findViewById(R.id.tvCentral);
            tvPcr = v.findViewById(R.id.tvPcr);
            tvPcrLokasi = v.findViewById(R.id.tvPcrLokasi);
            tvLokasi = v.findViewById(R.id.tvLokasi);

            img_remove = v.findViewById(R.id.img_remove);
        }
    }

}
