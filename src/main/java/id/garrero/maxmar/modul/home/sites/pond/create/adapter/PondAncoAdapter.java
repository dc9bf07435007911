/*
 * Lists PondAnco items as removable rows in a RecyclerView, each showing a name and a blank amount
 * cell. The adapter keeps the caller's list by reference: a row's remove button deletes from it,
 * getPondResponseList returns that same edited list, and updateData swaps in another list. Each
 * change calls notifyDataSetChanged, so every visible row is rebound.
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
import id.garrero.maxmar.component.network.response.pond.PondAnco;

import java.util.List;

public class PondAncoAdapter extends RecyclerView.Adapter<PondAncoAdapter.ViewHolder>{
    private List<PondAnco> pondResponseList;
    private Context context;
    private Dialog dialog;

    public PondAncoAdapter(List<PondAnco> pondResponseList, Context context){
        this.pondResponseList = pondResponseList;
        this.context = context;
    }
    @NonNull
    @Override
    public PondAncoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_probiotic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PondAncoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try{
            // Rows read the shared list by position, so the list must match the size reported by
            // getItemCount.
            PondAnco pondResponse = pondResponseList.get(position);
            holder.tvName.setText(pondResponse.getName());
            holder.tvCount.setText("");

            holder.imgRemove.setOnClickListener(view -> {
                // The position is read at click time because removals shift indexes: with three
                // rows, removing index 0 moves the last item from index 2 to index 1, so a
                // position captured at bind time would point at the wrong item.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, so the click is dropped.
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
    public void updateData(List<PondAnco> pondResponseList){
        // Keeps the reference, not a copy, so later row removals edit the list passed here.
        this.pondResponseList = pondResponseList;
        notifyDataSetChanged();
    }

    public List<PondAnco> getPondResponseList() {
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
