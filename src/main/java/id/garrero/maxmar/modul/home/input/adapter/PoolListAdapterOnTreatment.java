/*
 * Binds a list of PondOnSites items to rows showing each pond's name, type name and size text, and
 * opens InputDataTreatmentActivity when a row or its detail button is tapped. The list is held by
 * reference and read on each count and bind. The item is used directly, with no copy or defaults.
 * Only the pond's JSON is passed on, with no separate id extra.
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
import id.garrero.maxmar.modul.home.input.treatment.detail.InputDataTreatmentActivity;

import java.util.List;

public class PoolListAdapterOnTreatment extends RecyclerView.Adapter<PoolListAdapterOnTreatment.ViewHolder> {
    private List<PondOnSites> pondResponseList;
    private Dialog dialog;
    private Context context;

    public PoolListAdapterOnTreatment(List<PondOnSites> pondResponseList, Context context) {
        this.pondResponseList = pondResponseList;
        this.context = context;
    }

    @NonNull
    @Override
    public PoolListAdapterOnTreatment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_pool_on_treatment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PoolListAdapterOnTreatment.ViewHolder holder, int position) {
        try{
            // The list item itself is used, so the JSON below reflects its state at bind time, and
            // later changes to the item reach the next activity only after a rebind.
            PondOnSites pondResponse = pondResponseList.get(position);
            String pondResponseJson = new Gson().toJson(pondResponse);
            holder.tv_pool.setText(pondResponse.getName());
            holder.tvPondType.setText(pondResponse.getTypeName());
            holder.tvLuas.setText(pondResponse.getSizeM2Uom());
            holder.row_item.setOnClickListener(v -> {
                Intent intent = new Intent(context, InputDataTreatmentActivity.class);
                // Both tap targets send the same extra, so the row and the detail button lead to
                // the same screen with the same data.
                intent.putExtra("pondResponseJson", pondResponseJson);
                context.startActivity(intent);
            });

            holder.img_detail.setOnClickListener(v -> {
                Intent intent = new Intent(context, InputDataTreatmentActivity.class);
                intent.putExtra("pondResponseJson", pondResponseJson);
                context.startActivity(intent);
            });
        }catch (Exception e){
            // An exception is only logged, so a recycled row can keep text or listeners from the
            // pond it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return pondResponseList.size();
    }

    /**
     * Looks up each view once when a row is inflated, so later binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout row_item;
        TextView tv_pool;
        TextView tvLuas;
        TextView tvPondType;
        ImageButton img_detail;
        ImageButton img_edit;
        ViewHolder(@NonNull View v) {
            super(v);
            row_item = v.findViewById(R.id.row_item);
            tv_pool = v.findViewById(R.id.tv_pool);
            tvLuas = v.findViewById(R.id.tvLuas);
            tvPondType = v.findViewById(R.id.tvPondType);
            img_detail = v.findViewById(R.id.img_detail);
            img_edit = v.findViewById(R.id.img_edit);
        }
    }
}
