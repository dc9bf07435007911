/*
 * Shows feeding history entries, one row_item_data_pakan row each with the entry's time and its
 * getPemberianPakanKgUom text, and removes an entry from the backing list when that row's btn_edit
 * image is clicked. The list passed to the constructor is changed in place, so the caller's list
 * loses removed entries too.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.CultivationFeedDetail;

import java.util.List;

public class FeedingDataAdapter extends RecyclerView.Adapter<FeedingDataAdapter.ViewHolder>{

    private List<CultivationFeedDetail> feedResponseList;
    private Context context;

    public FeedingDataAdapter(List<CultivationFeedDetail> feedResponseList, Context context) {
        this.feedResponseList = feedResponseList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_data_pakan, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            CultivationFeedDetail feedingResponse = feedResponseList.get(position);
            holder.tv_time.setText(feedingResponse.getTime());
            holder.tv_value.setText(feedingResponse.getPemberianPakanKgUom());
            holder.btn_edit.setOnClickListener(v -> {
                // The current position is read at click time, since removals move rows and the
                // bind-time position may no longer match; a click during a pending update gives
                // NO_POSITION and does nothing.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                feedResponseList.remove(currentPosition);
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            // A failed bind is only printed; the row keeps whatever its views held before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return feedResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_value;
        ImageView btn_edit;

        ViewHolder(View v) {
            super(v);
            tv_time = v.findViewById(R.id.tv_time);
            tv_value = v.findViewById(R.id.tv_value);
            btn_edit = v.findViewById(R.id.btn_edit);
        }
    }
}
