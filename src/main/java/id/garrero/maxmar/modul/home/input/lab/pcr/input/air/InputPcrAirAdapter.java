/*
 * Shows a list of PCR parameter rows, with four text fields each, and lets the user delete a row
 * with its remove button. Deleting a row removes the item from the backing list and refreshes the
 * whole list. updateData replaces the backing list.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.air;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;

import java.util.List;

public class InputPcrAirAdapter extends RecyclerView.Adapter<InputPcrAirAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Removals below change the caller's list, and updateData swaps
     * in the new list it is given.
     */
    private List<SeedsPcrDetail> seedsPcrDetailList;
    private Context context;

    public InputPcrAirAdapter(List<SeedsPcrDetail> seedsPcrDetailList, Context context) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        this.context = context;
    }

    @Override
    public InputPcrAirAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_pcr_air, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(InputPcrAirAdapter.ViewHolder holder, int position) {
        try {
            SeedsPcrDetail seedsPcrDetail = seedsPcrDetailList.get(position);
            holder.tvParameter.setText(seedsPcrDetail.getParameter());
            holder.tvHasilParameter.setText(seedsPcrDetail.getHasilName());
            holder.tvSpesifikasiMetode.setText(seedsPcrDetail.getSpesifikasi());
            holder.tvKeterangan.setText(seedsPcrDetail.getKeterangan());

            // The listener is set again on every bind and reads the holder's position at click
            // time. A row that has moved since it was bound still removes the item it currently
            // shows.
            holder.img_remove.setOnClickListener(view -> {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to an item, for example while a
                // removal is still pending. Using it as an index would be invalid.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example: with three items and a tap on the second row, index 1 is removed and
                // the full refresh redraws the remaining two items.
                seedsPcrDetailList.remove(currentPosition);
                notifyDataSetChanged();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return seedsPcrDetailList.size();
    }

    public void updateData(List<SeedsPcrDetail> seedsPcrDetailList) {
        this.seedsPcrDetailList = seedsPcrDetailList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvParameter;
        TextView tvHasilParameter;
        TextView tvSpesifikasiMetode;
        TextView tvKeterangan;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tvParameter = v.findViewById(R.id.tvParameter);
            tvHasilParameter = v.findViewById(R.id.tvHasilParameter);
            tvSpesifikasiMetode = v.findViewById(R.id.tvSpesifikasiMetode);
            tvKeterangan = v.findViewById(R.id.tvKeterangan);
            img_remove = v.findViewById(R.id.img_remove);
        }

    }
}
