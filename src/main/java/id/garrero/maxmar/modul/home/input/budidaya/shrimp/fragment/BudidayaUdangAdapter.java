/*
 * Binds a list of shrimp growth records to card rows. Each row shows the raw input timestamp, an
 * icon chosen from that timestamp's hour, and the measurements formatted as text, with "-" or "0"
 * placeholders when a value is null. Long-pressing a card passes the record and its bound position
 * to the ItemClickedListener given at construction. The list is held by reference and shared with
 * the caller: getDataUdang returns that same object, and updateData swaps it and redraws every
 * row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BudidayaUdangAdapter extends RecyclerView.Adapter<BudidayaUdangAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount reads its size, so the adapter needs a non-null
     * list.
     */
    private List<LastDataUdang> dataUdangList;
    private Context context;
    private ItemClickedListener listener;

    public BudidayaUdangAdapter(List<LastDataUdang> dataUdangList, Context context,ItemClickedListener listener) {
        this.dataUdangList = dataUdangList;
        this.context = context;
        this.listener  = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(id.garrero.maxmar.R.layout.row_parameter_udang, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is only printed. The remaining setters for this row are
        // skipped, and the list keeps running.
        try {
            LastDataUdang lastDataUdang = dataUdangList.get(position);
            String date = lastDataUdang.getTanggalInput();
            //check waktu
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            // Parsing and the Calendar below both use the default time zone, so the hour read back
            // is the hour written in the string. For example, a value with time 07:30:00 yields
            // hour 7.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            // A ParseException only skips the icon choice. The text fields below are still filled,
            // and the raw date string is still shown.
            try {
                Date dates = sdf.parse(date);
                String timeOfDay = "" ;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);

                // Hour ranges: 18–23 and 0 are Malam, 1–10 is Pagi, 11–13 is Siang, and 14–17 is
                // Sore.
                int hourOfDay = calendar.get( Calendar.HOUR_OF_DAY );
                if( hourOfDay >= 18 || hourOfDay < 1 ){
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, id.garrero.maxmar.R.drawable.ic_moon));
                }else if( (hourOfDay >= 1 && hourOfDay < 11)) {
                    timeOfDay = "Pagi";
                    // Pagi and Siang use the same sun icon, so those two periods look the same in
                    // the row.
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, id.garrero.maxmar.R.drawable.ic_sun));
                }else if(( hourOfDay >= 11 && hourOfDay < 14)){
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, id.garrero.maxmar.R.drawable.ic_sun));
                }else{
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, id.garrero.maxmar.R.drawable.ic_afternoon));
                }
                // The period name goes to stdout only. The row shows just the icon.
                System.out.println( "Saat itu adalah " + timeOfDay );
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //check waktu end

            String abw = "-";
            String sr = "-";
            String adg = "-";
            // Biomass starts at 0.0 rather than a "-" placeholder, so a null biomass is shown as a
            // formatted zero.
            Double dBiomasa = 0.0;
            String scoring = "0";
            String size = "0";
            String periode  ="-";
            String doc ="-";

            if (lastDataUdang.getAvgBodyWeightGr() !=null){
                // Each number is turned into a string with toString and then passed through the
                // shared formatter. The same pattern is used for size and scoring.
                abw = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataUdang.getAvgBodyWeightGr().toString());
            }
            if (lastDataUdang.getSurvivalRateValue() != null){
                sr = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataUdang.getSurvivalRateValue().toString());
            }

            if (lastDataUdang.getAvgDailyGrowthGr() !=null){
                adg = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataUdang.getAvgDailyGrowthGr().toString());
            }

            if (lastDataUdang.getTotalBiomassaKg() !=null){
                dBiomasa = lastDataUdang.getTotalBiomassaKg();
            }
            String biomassa = NumberTextWatcherForThousand.getDecimalCommaFormattedString(MethodUtil.formatDecimal(dBiomasa));

            if (lastDataUdang.getUkuranMmAbwMg() !=null){
                size = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataUdang.getUkuranMmAbwMg().toString());
            }

            if (lastDataUdang.getScoring() !=null){
                scoring = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataUdang.getScoring().toString());
            }

            if (lastDataUdang.getPeriodeSiklus() !=null){
                // Period and DOC are shown with plain toString and are not passed through the
                // thousand formatter.
                periode = lastDataUdang.getPeriodeSiklus().toString();
            }

            if (lastDataUdang.getDoc() !=null){
                doc = lastDataUdang.getDoc().toString();
            }



            holder.tvDateTime.setText(date);
            holder.tvAbw.setText(abw);
            holder.tvSr.setText(sr);
            holder.tvShrimpAdg.setText(adg);
            holder.tvTotalBiomassa.setText(biomassa);
            holder.tvUkuranUdang.setText(size);
            holder.tvScoringUdang.setText(scoring);
            holder.tvPeriodeSiklus.setText(periode);
            holder.tvDoc.setText(doc);

            // The listener is replaced on every bind and captures this bind's record and position.
            // updateData triggers a full rebind, so both are refreshed after a row is removed.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(lastDataUdang,position);
                return true;
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return dataUdangList.size();
    }

    public List<LastDataUdang> getDataUdang(){
        return dataUdangList;
    }

    /**
     * notifyDataSetChanged redraws every row without comparing lists. This is why passing back the
     * same list after removing an item in place, as the fragment does, still updates the screen.
     */
    public void updateData(List<LastDataUdang> dataUdangList){
        this.dataUdangList = dataUdangList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout, so a recycled row is rebound without
     * calling findViewById again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvAbw, tvSr, tvShrimpAdg, tvTotalBiomassa, tvPeriodeSiklus, tvDoc, tvUkuranUdang, tvScoringUdang ;
        CardView cvRow;
        ImageView imgWeather ;

        ViewHolder(View v) {
            super(v);
            tvDateTime             = v.findViewById(R.id.tvDateTime);
            tvAbw                  = v.findViewById(R.id.tvAbw);
            tvSr                   = v.findViewById(R.id.tvSr);
            tvShrimpAdg            = v.findViewById(R.id.tvShrimpAdg);
            tvTotalBiomassa        = v.findViewById(R.id.tvTotalBiomassa);
            tvPeriodeSiklus        = v.findViewById(R.id.tvPeriodeSiklus);
            tvDoc                  = v.findViewById(R.id.tvDoc);
            tvUkuranUdang           = v.findViewById(R.id.tvUkuranUdang);
            tvScoringUdang         = v.findViewById(R.id.tvScoringUdang);
            imgWeather            = v.findViewById(R.id.imgWeather);
            cvRow                 = v.findViewById(R.id.cvRow);
        }
    }

    /**
     * The fragment implements this interface to open the edit and delete dialog for a long-pressed
     * row.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataUdang lastDataUdang, int position);
    }
}
