/*
 * Binds a list of PondOnSites items to RecyclerView rows showing each pond's name, DOC, cycle and
 * progress, and turns taps into activity launches. The list given to the constructor is held by
 * reference and read on every count and bind. Each bind works on a JSON round-trip copy of the
 * item and fills in defaults on that copy. It then hands the copy as JSON, plus the pond id, to
 * PondDataActivity from the edit button or to NewBudidayaActivity from the row itself.
 */
package id.garrero.maxmar.modul.home.input.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;

import java.util.List;

public class PoolListAdapter extends RecyclerView.Adapter<PoolListAdapter.ViewHolder> {
    /**
     * Held as passed in, not copied, so the caller's later changes show up once the adapter is
     * notified.
     */
    private List<PondOnSites> pondResponseList;
    private Dialog dialog;
    private Context context;

    public PoolListAdapter(List<PondOnSites> pondResponseList, Context context) {
        this.pondResponseList = pondResponseList;
        this.context = context;
    }

    @NonNull
    @Override
    public PoolListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_pool, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PoolListAdapter.ViewHolder holder, int position) {
        try{
            PondOnSites pondItem = pondResponseList.get(position);
            // Serializing to JSON and parsing back gives a new PondOnSites with the same field
            // values, so the changes below do not touch the list item.
            PondOnSites pondResponse = new Gson().fromJson(new Gson().toJson(pondItem), PondOnSites.class);
            holder.tvPond.setText(pondResponse.getName());
            // Text is set before the defaults below are applied. A pond with no DOC or cycle shows
            // "-" whenever it is bound.
            holder.tvDoc.setText(pondResponse.getBudidayaDoc() != null ? pondResponse.getBudidayaDoc().toString() : "-");
            holder.tvCycle.setText(pondResponse.getBudidayaPeriodeSiklus() != null ? pondResponse.getBudidayaPeriodeSiklus().toString() : "-");
            holder.tvProgress.setText(pondResponse.getBudidayaProgress());
            // These defaults change a copy of the list item, so the shared item keeps its nulls
            // and a later rebind shows the same text.
            if (pondResponse.getBudidayaDoc()==null)
                pondResponse.setBudidayaDoc(0);
            if (pondResponse.getBudidayaPeriodeSiklus()==null)
                pondResponse.setBudidayaPeriodeSiklus(0);
            if (pondResponse.getBudidayaPerkiraanDoc()==null)
                pondResponse.setBudidayaPerkiraanDoc(0);
            if (pondResponse.getBudidayaTanggalTebarBenur()==null)
                pondResponse.setBudidayaTanggalTebarBenur("-");

            // Listeners are set again on every bind, so a recycled holder launches with the pond
            // it now shows.
            holder.btnEdit.setOnClickListener(v -> {
                Intent intent = new Intent(context, PondDataActivity.class);
                // The JSON is built at click time from the copy, so it includes the defaults above.
                String pondResponseJson = new Gson().toJson(pondResponse);
                intent.putExtra("pondResponseJson", pondResponseJson);
                // The id is sent on its own as well as inside the JSON.
                intent.putExtra("pondId", pondResponse.getId());
                context.startActivity(intent);
            });



            // A tap anywhere else on the row opens NewBudidayaActivity with the same two extras as
            // the edit button.
            holder.rowItem.setOnClickListener(v -> {
                Intent intent = new Intent(context, NewBudidayaActivity.class);
                String pondResponseJson = new Gson().toJson(pondResponse);
                intent.putExtra("pondResponseJson", pondResponseJson);
                intent.putExtra("pondId", pondResponse.getId());
                context.startActivity(intent);
            });
        }catch (Exception e){
            // Any failure while binding is only logged, so the row keeps whatever text and
            // listeners were set before the exception, including ones left from a previous pond.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return pondResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPond;
        TextView tvCycle;
        TextView tvDoc;
        TextView tvProgress;
        ImageButton btnEdit;
        LinearLayout rowItem;
        ViewHolder(@NonNull View v) {
            super(v);
            tvPond = v.findViewById(R.id.tv_pool);
            tvCycle = v.findViewById(R.id.tvCycle);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvProgress = v.findViewById(R.id.tvProgress);
            btnEdit = v.findViewById(R.id.img_edit);
            rowItem = v.findViewById(R.id.row_item);
        }
    }
}
