/*
 * Binds a list of ShrimpHealthResponse records to rows of row_parameter_shrimp_health in a
 * RecyclerView. onCreateViewHolder inflates a row, and ViewHolder looks up its views once.
 * onBindViewHolder then fills them from the record at that position, picks an icon from the hour
 * of the input time, and sets up a long press that hands the record and position to the
 * ItemClickedListener. The list is held by reference: the fragment edits it through
 * getShrimpHealthResponse and hands it back through updateData, which redraws every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.udang.ShrimpHealthResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KesehatanUdangAdapter extends RecyclerView.Adapter<KesehatanUdangAdapter.ViewHolder> {
    /**
     * Backing list for the row count and positions. It is the same object the constructor or
     * updateData received, not a copy.
     */
    private List<ShrimpHealthResponse> shrimpHealthResponses;
    private Context context;
    /**
     * Receives long presses. The fragment passes itself here.
     */
    private ItemClickedListener listener;

    public KesehatanUdangAdapter(List<ShrimpHealthResponse> shrimpHealthResponses, Context context, ItemClickedListener listener) {
        this.shrimpHealthResponses = shrimpHealthResponses;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parameter_shrimp_health, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so one bad record does not stop the
        // list. The row keeps whatever was set before the failure.
        try {

            // Stays "-" when the record has no adg value.
            String adg = "-";

            ShrimpHealthResponse shrimpHealthResponse = shrimpHealthResponses.get(position);
            String date = shrimpHealthResponse.getTanggalInput();
            // The input time must match this pattern. For example, a time part of 07:30:00 yields
            // hour 7, which takes the Pagi branch with the sun icon.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            // Parsing and the Calendar below both use the default time zone, so the hour read back
            // is the hour written in the text.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String timeOfDay = "";
                // Hours 18 and later and hour 0 are Malam, 1 to 10 are Pagi and 11 to 13 are Siang. Every
                // remaining hour falls through to Sore with the afternoon icon.
                if (hourOfDay >= 18 || hourOfDay < 1)
                {
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                } else if (hourOfDay >= 1 && hourOfDay < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else if (hourOfDay >= 11 && hourOfDay < 14) {
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else {
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }
                System.out.println("Saat itu adalah " + timeOfDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String pondName = shrimpHealthResponse.getPondName();
            String score = MethodUtil.validateStringToView(shrimpHealthResponse.getScore(), "-");
            String scoreValue = MethodUtil.validateStringToView(shrimpHealthResponse.getScoreValue(), "");
            // DOC and period get their prefix only when present; a null value shows as "-".
            String doc = shrimpHealthResponse.getDoc() != null ? "DOC " + shrimpHealthResponse.getDoc() : "-";
            String periode = shrimpHealthResponse.getPeriodeSiklus() != null ? "Periode #" + shrimpHealthResponse.getPeriodeSiklus() : "-";
            // ABW and ADG are formatted by NumberTextWatcherForThousand only when non-null;
            // otherwise the row shows "-".
            String abw  = shrimpHealthResponse.getAbw() != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(shrimpHealthResponse.getAbw()) : "-";
            if (shrimpHealthResponse.getAdg() != null) {
                adg = NumberTextWatcherForThousand.getDecimalCommaFormattedString(shrimpHealthResponse.getAdg());
            }
            // Shows the raw input text, not the parsed date.
            holder.tvDateTime.setText(date);
            holder.tvAbw.setText(abw);
            holder.tvAdg.setText(adg);
            holder.tvPondName.setText(pondName);
            // Shows the score followed by its value in parentheses.
            holder.tvScore.setText(score + " (" + scoreValue + ")");
            holder.tvDoc.setText(doc);
            holder.tvPeriodeSiklus.setText(periode);
            holder.btnDetail.setOnClickListener(view -> {

            });

            // The listener captures this bind's record and position. Returning true consumes the
            // press. updateData rebinds every row, so the captured positions are refreshed after
            // each list change.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(shrimpHealthResponse, position);
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() { return shrimpHealthResponses.size(); }

    /**
     * Returns the live list. The fragment removes deleted entries from it directly before calling
     * updateData.
     */
    public List<ShrimpHealthResponse> getShrimpHealthResponse() {
        return shrimpHealthResponses;
    }

    public void updateData(List<ShrimpHealthResponse> shrimpHealthResponses) {
        // update and notify changes in current dataset
        this.shrimpHealthResponses = shrimpHealthResponses;
        // Rebinds every visible row, which also replaces the positions captured by the long-press
        // listeners.
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once, when the holder is created, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime;
        TextView tvAbw;
        TextView tvAdg;
        TextView tvPondName;
        TextView tvScore;
        TextView btnDetail;
        TextView tvDoc;
        TextView tvPeriodeSiklus;
        ImageView imgWeather;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvAbw = v.findViewById(R.id.tvAbw);
            tvAdg = v.findViewById(R.id.tvAdg);
            tvPondName = v.findViewById(R.id.tvPondName);
            tvScore = v.findViewById(R.id.tvScore);
            btnDetail = v.findViewById(R.id.btnDetail);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvPeriodeSiklus = v.findViewById(R.id.tvPeriodeSiklus);
            imgWeather = v.findViewById(R.id.imgWeather);
            cvRow = v.findViewById(R.id.cvRow);
        }
    }

    /**
     * Implemented by the fragment to open the edit and delete dialog for the pressed record.
     */
    interface ItemClickedListener {
        void onLongClick(ShrimpHealthResponse shrimpHealthResponse, int position);
    }
}
