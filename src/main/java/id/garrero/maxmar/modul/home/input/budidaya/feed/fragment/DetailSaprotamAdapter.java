/*
 * Shows a list of saprotam detail entries, one row each with time, probiotic label, ppm and
 * amount. It keeps the caller's list by reference, and getDataBudidayaPakan returns that list
 * itself. updateData replaces the list and redraws every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;

import java.util.List;

public class DetailSaprotamAdapter extends RecyclerView.Adapter<DetailSaprotamAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount reads its size without a check.
     */
    private List<CultivationFeedSaprotamDetail> cultivationFeedDetailList;
    private Context context;

    public DetailSaprotamAdapter(List<CultivationFeedSaprotamDetail> cultivationFeedDetailList, Context context) {
        this.cultivationFeedDetailList = cultivationFeedDetailList;
        this.context = context;
    }

    @Override
    public DetailSaprotamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detail_saprotam, parent, false);
        return new DetailSaprotamAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DetailSaprotamAdapter.ViewHolder holder, int position) {
        // Exceptions while filling a row are printed and swallowed. The row may then stay partly
        // filled, or keep text from the entry its holder showed before.
        try {
            final CultivationFeedSaprotamDetail feedDetail = cultivationFeedDetailList.get(position);

            holder.tvTime.setText(feedDetail.getTime());
            holder.tvSaprotam.setText(feedDetail.getLabelProbiotik());
            // A null ppm or a null amount shows a dash. ppm is turned into text with toString,
            // while the amount is set as it is.
            holder.tvPpm.setText(feedDetail.getPpm() != null ? feedDetail.getPpm().toString() : "-");
            holder.tvJumlah.setText(feedDetail.getValue() != null ? feedDetail.getValue() : "-");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return cultivationFeedDetailList.size();
    }

    public List<CultivationFeedSaprotamDetail> getDataBudidayaPakan() {
        return this.cultivationFeedDetailList;
    }

    /**
     * Replaces the held list by reference and redraws every row through notifyDataSetChanged.
     */
    public void updateData(List<CultivationFeedSaprotamDetail> lastDataPakanList) {
        this.cultivationFeedDetailList = lastDataPakanList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvSaprotam;
        TextView tvPpm;
        TextView tvJumlah;

        /**
         * Finds the four text views once per holder, so each bind only sets text.
         */
        ViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvSaprotam = v.findViewById(R.id.tvSaprotam);
            tvPpm = v.findViewById(R.id.tvPpm);
            tvJumlah = v.findViewById(R.id.tvJumlah);
        }
    }
}
