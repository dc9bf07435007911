/*
 * Renders the parameter details of one scoring entry as read-only rows. Each row shows the
 * parameter name, the method name, and a score text built from the value and its optional caption.
 * The remove button from the shared row layout is always hidden. updateData swaps in a new list
 * and redraws every row.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDetail;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class DetailSkoringBenurAdapter extends RecyclerView.Adapter<DetailSkoringBenurAdapter.ViewHolder> {

    /**
     * The list is used as given, and getItemCount reads its size directly, so it must not be null.
     */
    private List<SeedsScoreDetail> seedsScoreDetailList;

    private Context context;
    public DetailSkoringBenurAdapter(List<SeedsScoreDetail> seedsScoreDetailList, Context context) {
        this.seedsScoreDetailList = seedsScoreDetailList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detail_seeds_scoring, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An exception while binding is only printed, so a recycled row can keep text from an
        // earlier binding.
        try {
            SeedsScoreDetail seedsScoreDetail = seedsScoreDetailList.get(position);
            String valueCaption = "";
            String value = "";
            if (seedsScoreDetail.getValueCaption() != null) {
                valueCaption = "("+seedsScoreDetail.getValueCaption()+")";
            }
            if (seedsScoreDetail.getValueParameter() != null) {
                value =  MethodUtil.replaceDotToComma(seedsScoreDetail.getValueParameter());
            }else {
                // A null value is shown as "-". For example, a null value with caption "X" gives
                // "- (X)".
                value = "-";
            }

            holder.tvParameter.setText(seedsScoreDetail.getSeedsScoreParameterName());
            holder.tvOpsi.setText(seedsScoreDetail.getMetodeName());
            holder.img_remove.setVisibility(View.GONE);
            holder.tvSkor.setText(value + " "+ valueCaption);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return seedsScoreDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSkor;
        TextView tvParameter;
        TextView tvOpsi;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tvSkor = v.findViewById(R.id.tvSkor);
            tvParameter = v.findViewById(R.id.tvParameter);
            tvOpsi = v.findViewById(R.id.tvOpsi);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
    /**
     * Replaces the list reference and redraws all rows, not just the changed ones.
     */
    public void updateData(List<SeedsScoreDetail> seedsScoreDetailList) {
            this.seedsScoreDetailList = seedsScoreDetailList;
            notifyDataSetChanged();
    }
}
