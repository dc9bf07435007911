/*
 * Lists the saprotam entries chosen for a feeding, reusing the row_item_campuran_pakan layout:
 * each row shows the saprotam name in the brand field, the time, and the value with decimal comma
 * formatting. The remove button deletes the entry from the caller's list in place, and
 * getFeedDetailList returns that same list so the caller sees what remains.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.adapter;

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
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.util.List;

public class SaprotamAdapter extends RecyclerView.Adapter<SaprotamAdapter.ViewHolder> {

    private List<CultivationFeedSaprotamDetail> feedDetailList;
    private Context context;
    private Dialog dialog;

    public SaprotamAdapter(List<CultivationFeedSaprotamDetail> feedDetailList, Context context) {
        this.feedDetailList = feedDetailList;
        this.context = context;
    }

    @Override
    public SaprotamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_campuran_pakan, parent, false);
        return new SaprotamAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SaprotamAdapter.ViewHolder holder, int position) {
        try {
            CultivationFeedSaprotamDetail feedDetail = feedDetailList.get(position);

            holder.tv_merk_pakan.setText(feedDetail.getSaprotamName());
            holder.tvTime.setText(feedDetail.getTime());
            // Concatenating with an empty string makes the argument a String, so if the formatter
            // returned null the row would show the text null rather than clearing.
            holder.tv_pemberian_pakan.setText("" + NumberTextWatcherForThousand.getDecimalCommaFormattedString(feedDetail.getValue()));
            holder.img_remove.setOnClickListener(v -> {
                    // The position comes from the holder at click time because earlier removals
                    // shift rows; NO_POSITION, seen while the adapter is updating, makes the click
                    // a no-op.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    feedDetailList.remove(currentPosition);
                    // Rebinding every row keeps each remove button matched to its new position.
                    notifyDataSetChanged();
            });
        } catch (Exception e) {
            // Binding errors are only logged, so a recycled row may keep the previous entry's
            // text.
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
        TextView tv_merk_pakan, tv_pemberian_pakan, tvTime;
        ImageButton img_remove;

        ViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tv_merk_pakan = v.findViewById(R.id.tvMerkPakan);
            tv_pemberian_pakan = v.findViewById(R.id.tvPemberianPakan);
            img_remove = v.findViewById(R.id.img_remove);
        }
    }
}
