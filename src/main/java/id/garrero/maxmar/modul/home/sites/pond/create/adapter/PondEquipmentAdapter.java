/*
 * Lists PondEquipment items as removable rows in a RecyclerView, each showing a name and its unit
 * quantity. The caller's list is held by reference: removing a row deletes from it,
 * getPondResponseList returns that same edited list, and updateData swaps in another list. Each
 * change calls notifyDataSetChanged, so all visible rows are rebound.
 */
package id.garrero.maxmar.modul.home.sites.pond.create.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.pond.PondEquipment;

import java.util.List;

public class PondEquipmentAdapter extends RecyclerView.Adapter<PondEquipmentAdapter.ViewHolder>{
    private List<PondEquipment> pondResponseList;
    private Context context;
    private Dialog dialog;

    public PondEquipmentAdapter(List<PondEquipment> pondResponseList, Context context){
        this.pondResponseList = pondResponseList;
        this.context = context;
    }
    @NonNull
    @Override
    public PondEquipmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_probiotic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PondEquipmentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try{
            PondEquipment pondResponse = pondResponseList.get(position);
            holder.tvName.setText(pondResponse.getName());
            // Concatenating with an empty string turns the quantity into text, so 4 shows as "4";
            // an int passed straight to setText would be looked up as a string resource id.
            holder.tvCount.setText(""+pondResponse.getUnitQuantity());

            holder.imgRemove.setOnClickListener(view -> {
                // The index is read at click time since removals shift positions: after removing
                // index 0 of three rows, the item once at index 2 sits at index 1, and a position
                // captured at bind time would remove the wrong item.
                int currentPosition = holder.getAdapterPosition();
                // Holders no longer tied to an item report NO_POSITION, and their clicks do
                // nothing.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                pondResponseList.remove(currentPosition);
                notifyDataSetChanged();
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<PondEquipment> pondResponseList){
        // Stores the reference itself, so later row removals change the list passed in.
        this.pondResponseList = pondResponseList;
        notifyDataSetChanged();
    }

    public List<PondEquipment> getPondResponseList() {
        return pondResponseList;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, including one passed to updateData.
        return pondResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName, tvCount;
        ImageButton imgRemove;
        ViewHolder(View v){
            super(v);
            tvName = v.findViewById(R.id.tv_probiotic_name);
            tvCount = v.findViewById(R.id.tv_probiotic_amount);
            imgRemove = v.findViewById(R.id.img_remove);
        }
    }
}
