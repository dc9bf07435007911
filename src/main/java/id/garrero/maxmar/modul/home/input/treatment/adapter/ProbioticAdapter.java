/*
 * Shows each chosen probiotic entry as a row with its name, amount and a remove button, reading
 * straight from the list it is given. The constructor stores that list by reference, so rows
 * removed here vanish from the caller's list too. Items the caller adds appear once it calls
 * notifyDataSetChanged.
 */
package id.garrero.maxmar.modul.home.input.treatment.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.ProbioticModel;

import java.util.List;

public class ProbioticAdapter extends RecyclerView.Adapter<ProbioticAdapter.ViewHolder> {

    /**
     * Live list shared with the owner; every size, bind and removal uses it directly.
     */
    private List<ProbioticModel> probioticModelList;
    private Context context;
    private Dialog dialog;

    public ProbioticAdapter(List<ProbioticModel> probioticModelList, Context context) {
        this.probioticModelList = probioticModelList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_probiotic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            ProbioticModel probioticModel = probioticModelList.get(position);
            holder.tv_probiotic_name.setText(probioticModel.getProbioticName());
            // Concatenating with an empty string turns the amount into a String whatever its type,
            // so it is shown as text.
            holder.tv_probiotic_amount.setText(probioticModel.getProbioticAmount() + "");

            // The listener reads the row's current position. After notifyDataSetChanged it is
            // NO_POSITION until the rows are rebound, so a tap in between is ignored.
            holder.img_remove.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removing by the current position rather than the bound one keeps the right row
                // targeted after earlier rows were removed.
                probioticModelList.remove(currentPosition);
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list instance, so callers see every removal and addition made so far.
     */
    public List<ProbioticModel> getProbioticModelList() {
        return probioticModelList;
    }

    @Override
    public int getItemCount() {
        return probioticModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_probiotic_name, tv_probiotic_amount;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tv_probiotic_name = v.findViewById(R.id.tv_probiotic_name);
            tv_probiotic_amount = v.findViewById(R.id.tv_probiotic_amount);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
}
