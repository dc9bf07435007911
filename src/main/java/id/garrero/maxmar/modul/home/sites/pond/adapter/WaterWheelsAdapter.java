/*
 * Shows a pond's water wheels as a RecyclerView list of name and total rows, reusing the probiotic
 * row layout. The wheel list is kept by reference. updateData swaps it and refreshes all rows,
 * while getItemCount reads its size, so the list has to be non-null.
 */
package id.garrero.maxmar.modul.home.sites.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.pond.PondWaterWheel;

import java.util.List;

public class WaterWheelsAdapter extends RecyclerView.Adapter<WaterWheelsAdapter.ViewHolder> {

    private List<PondWaterWheel> pondResponseList;
    private Context context;

    public WaterWheelsAdapter(List<PondWaterWheel> pondResponseList, Context context) {
        this.pondResponseList = pondResponseList;
        this.context = context;
    }

    @Override
    public WaterWheelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the row_item_probiotic layout, so the ViewHolder below binds the probiotic-named
        // views.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_probiotic, parent, false);
        return new WaterWheelsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WaterWheelsAdapter.ViewHolder holder, int position) {
        // Any bind failure is printed and ignored, which leaves that row showing its previous
        // contents.
        try {
            final PondWaterWheel pondResponse = pondResponseList.get(position);
            holder.tvName.setText(pondResponse.getPondWaterWheelsName());
            // Concatenating with an empty string turns the wheel total into display text.
            holder.tvCount.setText(pondResponse.getTotal() + "");

            // Wheels are display-only, so the remove button from the shared layout is hidden.
            holder.imgRemove.setVisibility(View.GONE);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Replaces the held reference with the caller's list and asks RecyclerView to rebind
     * everything.
     */
    public void updateData(List<PondWaterWheel> pondResponseList) {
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
