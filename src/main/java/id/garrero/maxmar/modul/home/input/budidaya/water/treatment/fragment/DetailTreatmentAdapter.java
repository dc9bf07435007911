/*
 * Shows a list of treatment detail entries in a RecyclerView, one row per entry with its nutrition
 * name, value and ppm. Rows are inflated from row_detail_treatment, their three TextViews are
 * looked up once in ViewHolder, and they are filled on each bind with "-" for any missing field.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.treatment.TreatmentDetail;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.util.List;

public class DetailTreatmentAdapter extends RecyclerView.Adapter<DetailTreatmentAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads its size on every call, so a caller that
     * changes the list must notify the adapter.
     */
    private List<TreatmentDetail> treatmentDetailList;
    private Context context;

    public DetailTreatmentAdapter(List<TreatmentDetail> treatmentDetailList, Context context) {
        this.treatmentDetailList = treatmentDetailList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, but the parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detail_treatment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
        TreatmentDetail treatmentDetail = treatmentDetailList.get(position);
        String nutritionName, value, ppm;

        // Each field falls back to "-" when null, so a recycled row never keeps a value from an
        // earlier entry.
        if (treatmentDetail.getNutritionName() != null) nutritionName = treatmentDetail.getNutritionName();
        else nutritionName = "-";

        // Value and ppm both go through the same NumberTextWatcherForThousand helper, so the two
        // columns share one number style.
        if (treatmentDetail.getValue() != null) value = NumberTextWatcherForThousand.getDecimalCommaFormattedString(treatmentDetail.getValue());
        else value = "-";

        if (treatmentDetail.getPpm() != null) ppm = NumberTextWatcherForThousand.getDecimalCommaFormattedString(treatmentDetail.getPpm());
        else ppm = "-";
        holder.tvName.setText(nutritionName);
        holder.tvValue.setText(value);
        holder.tvPpm.setText(ppm);

        }catch (Exception e){
            // The exception is only printed; any view not yet set keeps the text of the row this
            // holder showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return treatmentDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName, tvValue, tvPpm;
        /**
         * The lookups run once per holder and are reused each time the holder is rebound.
         */
        ViewHolder(View v){
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvValue = v.findViewById(R.id.tvValue);
            tvPpm = v.findViewById(R.id.tvPpm);
        }
    }
}
