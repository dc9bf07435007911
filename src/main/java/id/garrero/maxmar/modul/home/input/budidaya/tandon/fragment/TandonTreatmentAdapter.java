/*
 * Shows a list of treatment records in a RecyclerView. Each item gets a row inflated from one
 * layout, and a ViewHolder caches the row's three text views. The row count follows the size of
 * the list passed to the constructor, and that list is kept by reference.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;

import java.util.List;

public class TandonTreatmentAdapter extends RecyclerView.Adapter<TandonTreatmentAdapter.ViewHolder> {
    /**
     * The list must not be null, because getItemCount calls size on it directly.
     */
    private List<TreatmentRequest> budidayaTreatmentList;
    private Context context;

    public TandonTreatmentAdapter(List<TreatmentRequest> budidayaTreatmentList, Context context) {
        this.budidayaTreatmentList = budidayaTreatmentList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_treatment,
                parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception from reading the item at this position is caught and printed, so binding a
        // row cannot crash the list.
        try {
            TreatmentRequest treatment = budidayaTreatmentList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return budidayaTreatmentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvTreatment, tvFungsi;

        /**
         * The three text views are looked up once per inflated row, so a rebind does not search
         * the view tree again.
         */
        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvTreatment = v.findViewById(R.id.tvTreatment);
            tvFungsi = v.findViewById(R.id.tvFungsi);
        }
    }
}
