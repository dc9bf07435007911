/*
 * Feeds a RecyclerView with one row per entry of the next-days moon phase list. Each row is
 * inflated from row_item_moonphase, and its ViewHolder finds the icon, label and day views once.
 * onBindViewHolder then fills those views: it picks a drawable by matching the lowercased phase
 * label, shows the label text, and derives the day text from the entry's date.
 */
package id.garrero.maxmar.modul.home.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class MoonphaseAdapter extends RecyclerView.Adapter<MoonphaseAdapter.ViewHolder> {
    private List<Moonphases> moonphasesList;
    /**
     * Source of every row: its size is the item count and its order is the on-screen order.
     */
    private List<MoonphaseNextDays> moonphaseNextDaysList;
    /**
     * Used at bind time to resolve the phase drawables.
     */
    private Context context;

    /**
     * Lists are stored by reference, not copied, so changes the caller makes to them appear once
     * the adapter is notified.
     */
    public MoonphaseAdapter(List<Moonphases> moonphases, List<MoonphaseNextDays> moonphaseNextDaysList, Context context) {
        this.moonphasesList = moonphases;
        this.moonphaseNextDaysList = moonphaseNextDaysList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_moonphase, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Reads row data from moonphaseNextDaysList by position. Any exception here, such as a null
     * label, is only logged, so a recycled row keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            MoonphaseNextDays moonphaseNextDays = moonphaseNextDaysList.get(position);
            // Matching ignores case, so "Full Moon" becomes "full moon" and selects full_moon. A
            // label matching none of the eight cases sets no image, so the row keeps its earlier
            // icon or the layout default.
            switch (moonphaseNextDays.getLabel().toLowerCase()) {
                case "new moon":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_moon));
                    break;
                case "waxing crescent":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waxing_crescent));
                    break;
                case "first quarter":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.first_quarter));
                    break;
                case "waxing gibbous":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waxing_gibbous));
                    break;
                case "full moon":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.full_moon));
                    break;
                case "waning gibbous":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waning_gibbous));
                    break;
                case "third quarter":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.third_quarter));
                    break;
                case "waning crescent":
                    holder.imgMoonphase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waning_crescent));
                    break;
            }
            // Shows the label as received, not the lowercased form used for matching.
            holder.tvMoonphase.setText(moonphaseNextDays.getLabel());
            holder.tvDay.setText(MethodUtil.getDay(moonphaseNextDays.getTanggal()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the next-days list, so the number of rows equals its size.
        return moonphaseNextDaysList.size();
    }

    /**
     * Holds the three row views, found once per inflated row, so that binding only sets their
     * content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoonphase;
        ImageView imgMoonphase;
        TextView tvDay;

        ViewHolder(View v) {
            super(v);
            tvMoonphase = v.findViewById(R.id.tvMoonphase);
            imgMoonphase = v.findViewById(R.id.imgMoonphase);
            tvDay = v.findViewById(R.id.tvDay);

        }
    }
}
