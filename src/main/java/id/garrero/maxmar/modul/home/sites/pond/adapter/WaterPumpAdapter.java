/*
 * Shows a pond's water pumps as rows with a name and total, using the probiotic row layout with
 * its remove button hidden. The pump list is held by reference. updateData replaces it and redraws
 * all rows, and getItemCount takes its size, so a null list would fail.
 */
package id.garrero.maxmar.modul.home.sites.pond.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.pond.PondWaterPump;

import java.util.List;

public class WaterPumpAdapter extends RecyclerView.Adapter<WaterPumpAdapter.ViewHolder> {

    private List<PondWaterPump> pondResponseList;
    private Context context;
    private Dialog dialog;

    public WaterPumpAdapter(List<PondWaterPump> pondResponseList, Context context) {
        this.pondResponseList = pondResponseList;
        this.context = context;
    }

    @Override
    public WaterPumpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the shared probiotic row without attaching it, because RecyclerView adds the
        // row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_probiotic, parent, false);
        return new WaterPumpAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WaterPumpAdapter.ViewHolder holder, int position) {
        // Exceptions raised during a bind are printed and not rethrown, so one bad pump leaves its
        // row with stale text.
        try {
            final PondWaterPump pondResponse = pondResponseList.get(position);
            holder.tvName.setText(pondResponse.getPondWaterPumpsName());
            // The empty-string concatenation converts the pump total into text for the label.
            holder.tvCount.setText(pondResponse.getTotal() + "");

            // Pumps cannot be removed here, so the remove button is hidden on each bind.
            holder.imgRemove.setVisibility(View.GONE);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Stores the given list without copying it. notifyDataSetChanged then redraws every row from
     * it.
     */
    public void updateData(List<PondWaterPump> pondResponseList) {
        this.pondResponseList = pondResponseList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pondResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvCount;
        ImageButton imgRemove;

        ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_probiotic_name);
            tvCount = v.findViewById(R.id.tv_probiotic_amount);
            imgRemove = v.findViewById(R.id.img_remove);
        }
    }

}
