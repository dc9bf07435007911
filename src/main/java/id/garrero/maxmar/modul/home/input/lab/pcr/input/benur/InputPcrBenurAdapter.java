/*
 * Shows a list of SeedsPcrDetail entries as rows with a bak code, parameter, result name,
 * specification and note. Each row has a remove button that deletes its entry from the list in
 * place. The adapter keeps the list reference it is given rather than a copy, so removals also
 * change the caller's list. updateData swaps in a new list and redraws every row.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.benur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;

import java.util.List;

public class InputPcrBenurAdapter extends RecyclerView.Adapter<InputPcrBenurAdapter.ViewHolder> {
    private List<SeedsPcrDetail> seedsPcrDetailList;
    private Context context;

    public InputPcrBenurAdapter(List<SeedsPcrDetail> seedsPcrDetailList, Context context) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_pcr_benur, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // A failure here, such as a position past the end of the list, is caught below and
            // printed, and the row keeps whatever text it showed before.
            SeedsPcrDetail seedsPcrDetail = seedsPcrDetailList.get(position);
            holder.tvKodeBak.setText(seedsPcrDetail.getBak());
            holder.tvParameter.setText(seedsPcrDetail.getParameter());
            holder.tvHasilParameter.setText(seedsPcrDetail.getHasilName());
            holder.tvSpesifikasiMetode.setText(seedsPcrDetail.getSpesifikasi());
            holder.tvKeterangan.setText(seedsPcrDetail.getKeterangan());
            // The listener is set again on each bind. It reads the holder's position at click time
            // rather than the bound position, because earlier removals shift the rows that come
            // after them.
            holder.img_remove.setOnClickListener(view -> {
                int currentPosition = holder.getAdapterPosition();
                // Covers a holder that is detached or waiting for layout; the click is ignored
                // instead of removing the wrong entry.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                seedsPcrDetailList.remove(currentPosition);
                // Redraws all rows, so the rows after the removed one show their new positions and
                // data.
                notifyDataSetChanged();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; both the constructor and updateData store it without a check.
        return seedsPcrDetailList.size();
    }

    public void updateData(List<SeedsPcrDetail> seedsPcrDetailList) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvKodeBak, tvParameter, tvHasilParameter, tvSpesifikasiMetode, tvKeterangan;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tvKodeBak = v.findViewById(R.id.tvKodeBak);
            tvParameter = v.findViewById(R.id.tvParameter);
            tvHasilParameter = v.findViewById(R.id.tvHasilParameter);
            tvSpesifikasiMetode = v.findViewById(R.id.tvSpesifikasiMetode);
            tvKeterangan = v.findViewById(R.id.tvKeterangan);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
}
