/*
 * Lists a pond's anco entries by name in a RecyclerView built on the probiotic row layout. The
 * adapter keeps the caller's list by reference. updateData replaces the list, getPondResponseList
 * returns that same list, and a click listener on the remove button deletes the entry from it. The
 * count column is blanked because anco rows carry no total.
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
import id.garrero.maxmar.component.network.response.pond.PondAnco;

import java.util.List;

public class PondAncoAdapter extends RecyclerView.Adapter<PondAncoAdapter.ViewHolder> {

    private List<PondAnco> pondResponseList;
    private Context context;
    private Dialog dialog;

    public PondAncoAdapter(List<PondAnco> pondResponseList, Context context) {
        this.pondResponseList = pondResponseList;
        this.context = context;
    }

    @Override
    public PondAncoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_probiotic, parent, false);
        return new PondAncoAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PondAncoAdapter.ViewHolder holder, int position) {
        try {
            final PondAnco pondResponse = pondResponseList.get(position);
            holder.tvName.setText(pondResponse.getName());
            // The count is cleared explicitly so that a recycled row does not keep a value from an
            // earlier bind.
            holder.tvCount.setText("");

            // The click removes the entry at the bound position from the shared list and redraws.
            // Because the list is held by reference, the caller's list shrinks as well.
            holder.imgRemove.setOnClickListener(view -> {
                pondResponseList.remove(position);
                notifyDataSetChanged();
            });
            // The button is hidden right after its listener is set, so the listener runs only if
            // the button is made visible again.
            holder.imgRemove.setVisibility(View.GONE);
        } catch (Exception e) {e.printStackTrace();}
    }

    public void updateData(List<PondAnco> pondResponseList) {
        this.pondResponseList = pondResponseList;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so it reflects any removals made through the adapter.
     */
    public List<PondAnco> getPondResponseList() {
        return pondResponseList;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the held list, so it must not be null.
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
