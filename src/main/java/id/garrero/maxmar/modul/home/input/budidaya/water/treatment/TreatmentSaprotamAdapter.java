/*
 * Shows CultivationFeedSaprotamDetail items as row_item_treatment rows, each with a name, a
 * thousand-formatted amount, a ppm value and a remove button. The adapter keeps the list reference
 * it was given, not a copy. A removal through the button therefore changes the caller's list too,
 * and getFeedDetailList returns that same list. getItemCount reads the live list size, so the
 * count matches after each removal and full rebind.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.math.BigDecimal;
import java.util.List;

public class TreatmentSaprotamAdapter extends RecyclerView.Adapter<TreatmentSaprotamAdapter.ViewHolder> {
    private List<CultivationFeedSaprotamDetail> feedDetailList;
    private Context context;
    private Dialog dialog;

    public TreatmentSaprotamAdapter(List<CultivationFeedSaprotamDetail> feedDetailList, Context context) {
        this.feedDetailList = feedDetailList;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_probiotic_name;
        TextView tvPpm, tv_probiotic_amount;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);

            tv_probiotic_name = v.findViewById(R.id.tv_probiotic_name);
            tvPpm = v.findViewById(R.id.tvPpm);
            tv_probiotic_amount = v.findViewById(R.id.tv_probiotic_amount);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }


    @Override
    public TreatmentSaprotamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_treatment, parent, false);

        return new TreatmentSaprotamAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TreatmentSaprotamAdapter.ViewHolder holder, final int position) {
        try {
            CultivationFeedSaprotamDetail feedDetail = feedDetailList.get(position);

            holder.tv_probiotic_name.setText(feedDetail.getSaprotamName());

            String amount = NumberTextWatcherForThousand.getDecimalCommaFormattedString(feedDetail.getValue());
            holder.tv_probiotic_amount.setText(amount);

            // The position is read at tap time, not taken from the bound position, so the right
            // item is removed after earlier rows have been deleted.
            holder.img_remove.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                feedDetailList.remove(currentPosition);

                // Rebinds every row. Until then a tap reads NO_POSITION and is ignored.
                notifyDataSetChanged();
            });

            // Clearing first means that if the ppm conversion throws, for example on a null ppm, a
            // recycled row shows blank instead of a previous item's ppm.
            holder.tvPpm.setText("");
            BigDecimal decimal = new BigDecimal(feedDetail.getPpm().toString());

            // toPlainString avoids exponent form: a ppm whose toString is "1.0E-7" becomes
            // "0.00000010" before the dot is replaced.
            holder.tvPpm.setText(MethodUtil.replaceDotToComma(decimal.toPlainString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * Get list feed
    * */
    public List<CultivationFeedSaprotamDetail> getFeedDetailList() {
        return this.feedDetailList;
    }

    @Override
    public int getItemCount() {
        return feedDetailList.size();
    }
}
