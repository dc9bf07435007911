/*
 * Binds a list of feed-mix entries to rows of the row_item_campuran_pakan layout, showing each
 * entry's brand name, comma-formatted feed amount and time, and lets the user delete a row with
 * its remove button. The adapter works on the caller's list directly: deletions change that list,
 * and getFeedDetailList hands back the same list so the caller can read what remains.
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
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.util.List;

public class CampuranPakanAdapter extends RecyclerView.Adapter<CampuranPakanAdapter.ViewHolder> {

    private List<CultivationFeedDetail> feedDetailList;
    private Context context;
    private Dialog dialog;

    public CampuranPakanAdapter(List<CultivationFeedDetail> feedDetailList, Context context) {
        this.feedDetailList = feedDetailList;
        this.context = context;
    }

    @Override
    public CampuranPakanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_campuran_pakan, parent, false);
        return new CampuranPakanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CampuranPakanAdapter.ViewHolder holder, int position) {
        try {
            // Any exception while binding is only printed, so a recycled row may keep the text of
            // the entry it showed before.
            CultivationFeedDetail feedDetail = feedDetailList.get(position);

            holder.tv_merk_pakan.setText(feedDetail.getMerkPakanName());
            holder.tv_pemberian_pakan.setText(NumberTextWatcherForThousand.getDecimalCommaFormattedString(feedDetail.getPemberianPakan()));
            holder.tvTime.setText(feedDetail.getTime());

            holder.img_remove.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, because
                // earlier deletions shift rows; NO_POSITION means the row is being removed or laid
                // out again, so the click is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                feedDetailList.remove(currentPosition);
                // A full refresh rebinds every row, so each remove button is tied to its new
                // position.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list the adapter displays and removes from, not a copy.
     */
    public List<CultivationFeedDetail> getFeedDetailList() {
        return feedDetailList;
    }

    @Override
    public int getItemCount() {
        return feedDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_merk_pakan,tv_pemberian_pakan, tvTime;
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
