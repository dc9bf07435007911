/*
 * Shows each anco record as a card with its input time and a time-of-day icon, its doc value, the
 * number of anco detail entries and the cycle period. Rows are built from the current list
 * reference. Every path through onBindViewHolder sets the icon and the texts again, so a recycled
 * card never keeps another record's values. Taps and long presses go to the AdapterListener.
 * updateData swaps the list and redraws all rows.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco.fragment;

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
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoDetail;
import id.garrero.maxmar.component.network.response.CultivationAncoResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BudidayaAncoAdapter extends RecyclerView.Adapter<BudidayaAncoAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; the fragment edits this same list in place through
     * getDataBudidayaAnco and then calls updateData.
     */
    private List<CultivationAncoResponse> cultivationAncoResponseList;
    /**
     * Used only to load the weather icon drawables.
     */
    private Context context;
    private AdapterListener listener;


    public BudidayaAncoAdapter(List<CultivationAncoResponse> cultivationAncoResponseList, Context context,
                               AdapterListener listener) {
        this.cultivationAncoResponseList = cultivationAncoResponseList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets its layout params
        // and RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_anco_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            final CultivationAncoResponse ancoResponse = cultivationAncoResponseList.get(position);
            String date = ancoResponse.getTanggalInput();
            // The input time must be month/day/year, then a comma and a space, then 24-hour time.
            // tvDateTime shows the raw string whether or not it parses.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            try {
                // On a ParseException the icon is cleared, but the rest of the row is still
                // filled below.
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance uses the same default time zone the parser used, so the
                // hour read back is the hour written in the string: 14:00:00 gives 14, which is
                // Sore.
                calendar.setTime(dates);

                // Hour buckets: 18 to 23 and hour 0 are Malam with the moon icon, 1 to 10 is Pagi
                // and 11 to 13 is Siang, both with the sun icon. Anything else, namely 14 to 17, is
                // Sore with the afternoon icon. For example, 00:30 counts as Malam.
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                String timeOfDay;
                if(hourOfDay >= 18 || hourOfDay < 1){
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                }else if(hourOfDay >= 1 && hourOfDay < 11){
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                }else if(hourOfDay >= 11 && hourOfDay < 14){
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                }else{
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }
                System.out.println("Saat itu adalah " + timeOfDay);
            } catch (ParseException ex) {
                ex.printStackTrace();
                holder.imgWeather.setImageDrawable(null);
            }



            String doc1 = "-";
            // Each field falls back to "-" when absent, so a missing value shows as a dash rather
            // than blank.
            if(ancoResponse.getDoc() != null){
                doc1 = ancoResponse.getDoc().toString();
            }

            String jumlahAnco = "-";
            if(ancoResponse.getCultivationAncoDetail() != null){
                // This is the count of detail entries, not a stored total: an empty detail list
                // shows "0", and only a null list shows "-".
                jumlahAnco = "" + ancoResponse.getCultivationAncoDetail().size();
            }

            String periode = "-";
            if(ancoResponse.getPeriodeSiklus() != null){
                periode = ancoResponse.getPeriodeSiklus().toString();
            }

            holder.tvDateTime.setText(date);
            holder.tvDoc.setText(doc1);
            holder.tvJumlahAnco.setText(jumlahAnco);
            holder.tvPeriodeSiklus.setText(periode);

            // Listeners are set again on every bind and capture this row's record and its
            // bind-time position, so a recycled card reports its current record.
            holder.btnDetail.setOnClickListener(view -> listener.onClickRow(ancoResponse.getCultivationAncoDetail()));
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(ancoResponse, position);
                // Returning true consumes the long press, so the card does not also deliver a
                // normal click.
                return true;
            });

        } catch (Exception e) {
            // Any other failure while binding is printed, and the row is cleared so it shows
            // nothing from a previous record.
            e.printStackTrace();
            holder.imgWeather.setImageDrawable(null);
            holder.tvDateTime.setText("-");
            holder.tvDoc.setText("-");
            holder.tvJumlahAnco.setText("-");
            holder.tvPeriodeSiklus.setText("-");
            holder.btnDetail.setOnClickListener(null);
            holder.cvRow.setOnLongClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this throws a NullPointerException.
        return cultivationAncoResponseList.size();
    }

    /**
     * Returns the live list, not a copy; changes the caller makes are drawn only after updateData
     * or another notify call.
     */
    public List<CultivationAncoResponse> getDataBudidayaAnco(){
        return cultivationAncoResponseList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDoc, tvJumlahAnco, tvDateTime, tvPeriodeSiklus, btnDetail;
        ImageView imgWeather;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);

            tvDoc = v.findViewById(R.id.tvDoc);
            tvJumlahAnco = v.findViewById(R.id.tvJumlahAnco);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvPeriodeSiklus = v.findViewById(R.id.tvPeriodeSiklus);
            btnDetail = v.findViewById(R.id.btnDetail);
            imgWeather = v.findViewById(R.id.imgWeather);
            cvRow = v.findViewById(R.id.cvRow);
        }
    }

    /**
     * Implemented by the fragment. The detail list handed to onClickRow is passed straight from
     * the record and may be null.
     */
    interface AdapterListener {
        void onClickRow(List<CultivationAncoDetail> ancoDetailList);
        void onLongClick(CultivationAncoResponse cultivationAncoResponse, int position);
    }

    public void updateData(List<CultivationAncoResponse> cultivationAncoResponseList){
        this.cultivationAncoResponseList = cultivationAncoResponseList;
        // Rebinds every row without item animations, which also refreshes the positions captured
        // by the long-press listeners.
        notifyDataSetChanged();
    }
}
