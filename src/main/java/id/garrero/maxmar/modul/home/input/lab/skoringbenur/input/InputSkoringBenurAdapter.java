/*
 * Supplies rows for a RecyclerView from a list of SeedsScoreDetail items. It inflates one row
 * layout per holder, and the holder looks up the row's four child views once. The row count comes
 * straight from the held list, and updateData swaps in a new list and asks the RecyclerView to
 * rebind every row.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDetail;

import java.util.List;

public class InputSkoringBenurAdapter extends RecyclerView.Adapter<InputSkoringBenurAdapter.ViewHolder> {

    private List<SeedsScoreDetail> seedsScoreDetailList;
    private Context context;

    /**
     * The list is kept by reference, not copied, so getItemCount reads its current size on each
     * call; a null list would make getItemCount throw.
     */
    public InputSkoringBenurAdapter(List<SeedsScoreDetail> seedsScoreDetailList, Context context){
        this.seedsScoreDetailList = seedsScoreDetailList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_seeds_scoring, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            SeedsScoreDetail seedsScoreDetail = seedsScoreDetailList.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return seedsScoreDetailList.size();
    }


    public void updateData(List<SeedsScoreDetail> seedsScoreDetailList){
        this.seedsScoreDetailList = seedsScoreDetailList;
        // notifyDataSetChanged reports no per-item changes, so every visible row is rebound after
        // the swap.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSkor;
        TextView tvParameter;
        TextView tvOpsi;
        ImageButton img_remove;
        /**
         * The child views are resolved once here, so binding a recycled row does not need to
         * search the layout again.
         */
        ViewHolder(View v) {
            super(v);
            tvSkor = v.findViewById(R.id.tvSkor);
            tvParameter = v.findViewById(R.id.tvParameter);
            tvOpsi = v.findViewById(R.id.tvOpsi);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
}
