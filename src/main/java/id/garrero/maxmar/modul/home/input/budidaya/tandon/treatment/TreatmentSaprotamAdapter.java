/*
 * Shows a list of CultivationFeedSaprotamDetail rows, each with its name, amount and ppm, and lets
 * the user delete a row with its remove button. The adapter edits the list it was given rather
 * than a copy, so the caller reads the remaining entries back through getFeedDetailList after
 * removals. Each bind fills the row's text views and reattaches the remove listener.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment;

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

    /**
     * This is the same list object passed to the constructor and returned by getFeedDetailList, so
     * a removal here changes it for every holder of that reference.
     */
    private List<CultivationFeedSaprotamDetail> feedDetailList;
    private Context context;
    private Dialog dialog;

    public TreatmentSaprotamAdapter(List<CultivationFeedSaprotamDetail> saprotamDetailsList, Context context) {
        this.feedDetailList = saprotamDetailsList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_treatment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while filling a row is printed and swallowed, and the row's later views
        // stay unset. For example, a null ppm makes toString throw after the name and amount are
        // already shown, so tvPpm keeps whatever text the recycled row had.
        try {
            CultivationFeedSaprotamDetail feedDetail = feedDetailList.get(position);
            holder.tv_probiotic_name.setText(feedDetail.getSaprotamName());

            // The listener removes by the row's current position. After notifyDataSetChanged it
            // is NO_POSITION until the rows are rebound, so a tap in between is ignored.
            holder.img_remove.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                feedDetailList.remove(currentPosition);
                // A full refresh rebinds every row, so the rows after the removed one get their
                // new positions and reattached listeners.
                notifyDataSetChanged();
            });
            holder.tv_probiotic_amount.setText(NumberTextWatcherForThousand
                    .getDecimalCommaFormattedString(feedDetail.getValue()));

            // Going through the value's string and toPlainString avoids scientific notation. A ppm
            // whose toString is 1E-5 becomes 0.00001 before being passed to replaceDotToComma.
            BigDecimal bigDecimal = new BigDecimal(feedDetail.getPpm().toString());
            holder.tvPpm.setText(MethodUtil.replaceDotToComma(bigDecimal.toPlainString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<CultivationFeedSaprotamDetail> getFeedDetailList() {
        return feedDetailList;
    }

    @Override
    public int getItemCount() {
        return feedDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_probiotic_name, tv_probiotic_amount, tvPpm;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tv_probiotic_name = v.findViewById(R.id.tv_probiotic_name);
            tvPpm = v.findViewById(R.id.tvPpm);
            tv_probiotic_amount = v.findViewById(R.id.tv_probiotic_amount);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
}
