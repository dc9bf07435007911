/*
 * Shows a list of feed detail entries, one row each with time, feed origin, feed brand and amount
 * in kg. The adapter keeps a reference to the caller's list rather than a copy. updateData swaps
 * in another list and redraws every row. getDataBudidayaPakan returns the list it currently holds,
 * so changes made through that list change what the adapter shows.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class DetailPakanAdapter extends RecyclerView.Adapter<DetailPakanAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<CultivationFeedDetail> cultivationFeedDetailList;
    private Context context;

    public DetailPakanAdapter(List<CultivationFeedDetail> cultivationFeedDetailList, Context context) {
        this.cultivationFeedDetailList = cultivationFeedDetailList;
        this.context = context;
    }

    @Override
    public DetailPakanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the parent's context, not from the stored one.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detail_pakan, parent, false);
        return new DetailPakanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DetailPakanAdapter.ViewHolder holder, int position) {
        // Any exception while filling a row is printed and swallowed, so one bad entry cannot
        // crash the list. That row may be left partly filled, and a reused holder can still show
        // text from an earlier entry.
        try {
            final CultivationFeedDetail feedDetail = cultivationFeedDetailList.get(position);

            holder.tvTime.setText(feedDetail.getTime());
            holder.tvAsalPakan.setText(feedDetail.getAsalPakanName());
            holder.tvMerkPakan.setText(feedDetail.getMerkPakanName());
            holder.tvPemberianPakan.setText(feedDetail.getPemberianPakanKg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDetailDialog(CultivationFeedDetail feedDetail) throws Exception {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_pakan_detail, context);
        RecyclerView recyclerView = dialog.findViewById(R.id.rvParameter);
    }

    @Override
    public int getItemCount() {
        return cultivationFeedDetailList.size();
    }

    public List<CultivationFeedDetail> getDataBudidayaPakan() {
        return this.cultivationFeedDetailList;
    }

    /**
     * Takes the given list by reference and calls notifyDataSetChanged, which rebinds every row
     * instead of animating single changes.
     */
    public void updateData(List<CultivationFeedDetail> lastDataPakanList) {
        this.cultivationFeedDetailList = lastDataPakanList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvMerkPakan;
        TextView tvAsalPakan;
        TextView tvPemberianPakan;

        /**
         * Looks up the four text views once per holder, so binding does not search the row again.
         */
        ViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvMerkPakan = v.findViewById(R.id.tvMerkPakan);
            tvAsalPakan = v.findViewById(R.id.tvAsalPakan);
            tvPemberianPakan = v.findViewById(R.id.tvPemberianPakan);
        }
    }
}
