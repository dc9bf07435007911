/*
 * Shows a pond's auto feeders in a RecyclerView, with one row per feeder giving its name and
 * total. Rows reuse the probiotic row layout, and its remove button is hidden. The adapter keeps
 * the list by reference. updateData swaps in a new list and redraws every row, and getItemCount
 * reads that list's size, so the list must not be null.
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
import id.garrero.maxmar.component.network.response.pond.PondAutoFeeder;

import java.util.List;

public class AutoFeederAdapter extends RecyclerView.Adapter<AutoFeederAdapter.ViewHolder> {

    private List<PondAutoFeeder> pondResponseList;
    private Context context;
    private Dialog dialog;

    public AutoFeederAdapter(List<PondAutoFeeder> pondResponseList, Context context) {
        this.pondResponseList = pondResponseList;
        this.context = context;
    }

    @Override
    public AutoFeederAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shared row_item_probiotic layout is inflated, which is why the ViewHolder looks up
        // probiotic-named ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_probiotic, parent, false);
        return new AutoFeederAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AutoFeederAdapter.ViewHolder holder, int position) {
        // A bind error is printed and swallowed, which leaves the row showing whatever text it
        // held before.
        try {
            final PondAutoFeeder pondResponse = pondResponseList.get(position);
            holder.tvName.setText(pondResponse.getPondAutoFeedersName());
            // Appending an empty string turns the total into text before it is shown.
            holder.tvCount.setText(pondResponse.getTotal() + "");

            // This list is read-only, so the remove button is hidden on every bind.
            holder.imgRemove.setVisibility(View.GONE);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * The new list replaces the old reference and is not copied. notifyDataSetChanged rebinds all
     * visible rows.
     */
    public void updateData(List<PondAutoFeeder> pondResponseList) {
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
