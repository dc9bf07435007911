/*
 * Shows records of physical water parameters as card rows in a RecyclerView. Binding a row parses
 * its input timestamp to choose a time-of-day icon and formats the numeric readings. It also
 * paints a water-colour swatch, picks a moon-phase icon and shows placeholder text for missing
 * values. A long press forwards the record and its position to the ItemClickedListener. updateData
 * swaps in a new list and redraws every row. getDataParameterFisika returns the list currently
 * held.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.physics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterFisikaAdapter extends RecyclerView.Adapter<ParameterFisikaAdapter.ViewHolder> {
    /**
     * The list is held by reference. Changes made through the list returned by
     * getDataParameterFisika show only after a notify call.
     */
    private List<LastDataParameterFisika> dataParameterFisikaList;
    private Context context;
    /**
     * The same source name is shown on every row; it is not read from the records.
     */
    private String sumberAirName;
    private ItemClickedListener listener;


    public ParameterFisikaAdapter(List<LastDataParameterFisika> dataParameterFisikaList,
                                  Context context,
                                  ItemClickedListener listener, String sumberAirName)
    {
        this.dataParameterFisikaList = dataParameterFisikaList;
        this.context = context;
        this.listener = listener;
        this.sumberAirName = sumberAirName;
    }

    @Override
    public ParameterFisikaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sumber_air_phsyc, parent, false);
        return new ParameterFisikaAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ParameterFisikaAdapter.ViewHolder holder, int position) {
        // Every exception during binding is caught and only printed. A bad record leaves the row
        // partly bound, keeping whatever a recycled row showed in the views not yet set.
        try{
            LastDataParameterFisika dataParameterFisika = dataParameterFisikaList.get(position);
            String date = dataParameterFisika.getTanggalInput();
            // Expected input is month/day/year, a comma, then 24-hour time. If parsing fails, the
            // weather icon is not changed, but the raw date text is still shown below.
            String formatDate = "MM/dd/yyyy, HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
            try {
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                // HOUR_OF_DAY runs 0 to 23. For example, 12 falls in the Siang bucket and 15 in
                // Sore.
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String timeOfDay;


                // Hour-of-day buckets: 18–23 and hour 0 Malam, 1–10 Pagi, 11–13 Siang, 14–17 Sore.
                // For example, 19 and 0 give Malam.
                if (hourOfDay >= 18 || hourOfDay < 1) {
                    timeOfDay = "Malam";
                    // The moon icon is used for Malam, the sun icon for Pagi and Siang, and the
                    // afternoon icon for Sore.
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                }else if (hourOfDay >= 1 && hourOfDay < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                }else if (hourOfDay >= 11 && hourOfDay < 14) {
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

            // Only faseBulan has an initial value. Every other variable is assigned on each branch
            // below before it is used.
            String tinggiAir, suhu, kecerahan, warna, doc, periode,
                    pasangSurut, cuaca, faseBulan = "-";

            if(dataParameterFisika.getTinggiAirCm() != null){
                // The number is turned to text first, then formatted for display by
                // getDecimalCommaFormattedString. A missing reading shows "-".
                tinggiAir = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getTinggiAirCm().toString());
            }else {
                tinggiAir = "-";
            }


            if(dataParameterFisika.getKecerahanCm() != null){
                kecerahan = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getKecerahanCm().toString());
            }else{
                kecerahan = "-";
            }


            if(dataParameterFisika.getWarnaKode() != null){
                warna = dataParameterFisika.getWarnaKode();
            }else{
                // White is used when no colour code is given, and also when Color.parseColor
                // cannot read the code.
                warna = "#FFFFFF";
            }

            if(dataParameterFisika.getSuhuAirC() != null){
                suhu = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getSuhuAirC().toString());
            }else{
                suhu = "-";
            }

            if(dataParameterFisika.getDoc() != null){
                // DOC and period keep their label even when the value is missing, giving "DOC -"
                // and "Periode #-".
                doc = "DOC " + dataParameterFisika.getDoc();
            }else{
                doc = "DOC -";
            }

            if(dataParameterFisika.getPeriode() != null){
                periode = "Periode #" + dataParameterFisika.getPeriode();
            }else{
                periode = "Periode #-";
            }

            if(dataParameterFisika.getFisikaPasangSurut() != null){
                // Tide, weather and moon phase show an empty string when missing, unlike the "-"
                // used for the measurements above.
                pasangSurut = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getFisikaPasangSurut());
            }else{
                pasangSurut = "";
            }

            if(dataParameterFisika.getFisikaCuaca() != null){
                cuaca = dataParameterFisika.getFisikaCuaca();
            }else{
                cuaca = "";
            }

            if(dataParameterFisika.getFisikaFaseBulan() != null){
                faseBulan = dataParameterFisika.getFisikaFaseBulan();
            }else{
                faseBulan = "";
            }

            holder.tvSumberAir.setText(sumberAirName);
            // The date is shown as received, not reformatted from the parsed value.
            holder.tvDateTime.setText(date);
            holder.tvTinggiAir.setText(tinggiAir);
            holder.tvKecerahan.setText(kecerahan);
            holder.tvDoc.setText(doc);
            holder.tvPeriode.setText(periode);
            try {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else.
                holder.tvWaterColor.setBackgroundColor(Color.parseColor(warna));
            } catch (RuntimeException e) {
                holder.tvWaterColor.setBackgroundColor(Color.WHITE);
            }
            holder.tvWaterTemperature.setText(suhu);
            holder.tvPasangSurut.setText(pasangSurut);
            holder.tvCuaca.setText(cuaca);
            holder.tvFaseBulan.setText(faseBulan);

            // Only these exact English phase names set an icon. Any other value, including an
            // empty one, clears the icon.
            switch (faseBulan) {
                case "New Moon":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_moon));
                    break;
                case "Waxing Crescent":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waxing_crescent));
                    break;
                case "First Quarter":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.first_quarter));
                    break;
                case "Waxing Gibbous":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waxing_gibbous));
                    break;
                case "Full Moon":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.full_moon));
                    break;
                case "Waning Gibbous":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waning_gibbous));
                    break;
                case "Third Quarter":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.third_quarter));
                    break;
                case "Waning Crescent":
                    holder.imgFaseBulan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waning_crescent));
                    break;
                default:
                    holder.imgFaseBulan.setImageDrawable(null);
                    break;
            }

            // The listener is replaced on every bind and captures this record and the bind-time
            // position. Returning true consumes the long press, so no ordinary click follows.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(dataParameterFisika, position);
                return true;
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The count is read straight from the held list, so it always matches the list last given
        // to the constructor or updateData.
        return dataParameterFisikaList.size();
    }

    public List<LastDataParameterFisika> getDataParameterFisika() {
        return dataParameterFisikaList;
    }

    /**
     * The new list replaces the old reference; notifyDataSetChanged then rebinds every visible row
     * rather than animating individual changes.
     */
    public void updateData(List<LastDataParameterFisika> dataParameterFisikaList) {
        this.dataParameterFisikaList = dataParameterFisikaList;
        notifyDataSetChanged();
    }

    /**
     * Looks up all row views once per inflated layout, so onBindViewHolder only sets values on
     * cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSumberAir, tvKecerahan, tvTinggiAir, tvDateTime, tvDoc,
                tvPeriode, tvWaterTemperature, tvWaterColor, tvCuaca, tvPasangSurut,
                tvFaseBulan;
        ImageView imgWeather, imgFaseBulan;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvSumberAir = v.findViewById(R.id.tvSumberAir);
            tvKecerahan = v.findViewById(R.id.tvKecerahan);
            tvTinggiAir = v.findViewById(R.id.tvTinggiAir);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvDoc = v.findViewById(R.id.tvDoc);
            // The period text view is found under the id tvPeriodeSiklus.
            tvPeriode = v.findViewById(R.id.tvPeriodeSiklus);
            imgWeather = v.findViewById(R.id.imgWeather);
            tvWaterTemperature = v.findViewById(R.id.tvWaterTemperature);
            tvWaterColor = v.findViewById(R.id.tvWaterColor);
            tvCuaca = v.findViewById(R.id.tvCuaca);
            tvPasangSurut = v.findViewById(R.id.tvPasangSurut);
            tvFaseBulan = v.findViewById(R.id.tvFaseBulan);
            imgFaseBulan = v.findViewById(R.id.imgFaseBulan);
            cvRow = v.findViewById(R.id.cvRow);

        }
    }

    /**
     * Package-private, so only types in this package can implement it and receive long presses.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataParameterFisika data, int position);
    }
}
