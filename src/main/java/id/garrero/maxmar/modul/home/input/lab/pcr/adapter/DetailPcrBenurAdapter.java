/*
 * Shows the detail parameter entries of one PCR record as a read-only RecyclerView list, inflating
 * one row_parameter_pcr_benur row per SeedsPcrDetail. PcrAdapter creates this adapter inside its
 * detail dialog, and updateData swaps in a new list and redraws every row.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;

import java.util.List;

public class DetailPcrBenurAdapter extends RecyclerView.Adapter<DetailPcrBenurAdapter.ViewHolder> {
    private List<SeedsPcrDetail> seedsPcrDetailList;
    private Context context;
    private String jenisSampleName;

    /**
     * Leaves jenisSampleName null; the three-argument constructor below sets it.
     */
    public DetailPcrBenurAdapter(List<SeedsPcrDetail> seedsPcrDetailList, Context context) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        this.context = context;
    }

    public DetailPcrBenurAdapter(List<SeedsPcrDetail> seedsPcrDetailList, Context context, String jenisSampleName) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        this.context = context;
        this.jenisSampleName = jenisSampleName;
    }

    @NonNull
    @Override
    public DetailPcrBenurAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_pcr_benur, parent, false);
        return new DetailPcrBenurAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailPcrBenurAdapter.ViewHolder holder, int position) {
        // Any exception while binding one row is printed, and that row keeps whatever text it
        // already had from an earlier bind.
        try {
            SeedsPcrDetail seedsPcrDetail = seedsPcrDetailList.get(position);

            holder.tvParameter.setText(seedsPcrDetail.getParameter());
            holder.tvHasilParameter.setText(seedsPcrDetail.getHasilName());
            holder.tvSpesifikasiMetode.setText(seedsPcrDetail.getSpesifikasi());
            holder.tvKeterangan.setText(seedsPcrDetail.getKeterangan());

            // Hide Remove Button
            holder.img_remove.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the backing list, which must not be null.
        return seedsPcrDetailList.size();
    }

    /**
     * Stores the given list reference itself, and notifyDataSetChanged rebinds all rows rather
     * than just the ones that changed.
     */
    public void updateData(List<SeedsPcrDetail> seedsPcrDetailList) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once when the row is created, so that binding does not
     * repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvParameter, tvHasilParameter, tvSpesifikasiMetode, tvKeterangan;
        LinearLayout layoutBakPond, llBak;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tvParameter = v.findViewById(R.id.tvParameter);
            tvHasilParameter = v.findViewById(R.id.tvHasilParameter);
            tvSpesifikasiMetode = v.findViewById(R.id.tvSpesifikasiMetode);
            tvKeterangan = v.findViewById(R.id.tvKeterangan);
            layoutBakPond = v.findViewById(R.id.layoutBakPond);
            llBak = v.findViewById(R.id.llBak);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
}
