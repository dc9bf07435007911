/*
 * Shows a list of physical water readings for one pond as cards, each with the pond name, the raw
 * input time, a weather icon chosen from the hour, formatted measurements, a water-colour swatch
 * and a moon-phase icon. Binding reads one reading per row, replaces null fields with placeholders
 * and then sets the views. A long press on a card passes its reading and position to
 * ItemClickedListener. updateData swaps the list and rebinds every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.physics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterFisikaAdapter extends RecyclerView.Adapter<ParameterFisikaAdapter.ViewHolder> {

    private List<LastDataParameterFisika> dataParameterFisikaList;
    private Context context;
    private ItemClickedListener listener;
    /**
     * This single pond supplies the name shown on every row, whatever reading the row holds.
     */
    private PondOnSites pondOnSites;

    public ParameterFisikaAdapter(List<LastDataParameterFisika> dataParameterFisikaList, Context context, ItemClickedListener listener, PondOnSites pondOnSites) {
        this.dataParameterFisikaList = dataParameterFisikaList;
        this.context = context;
        this.listener = listener;
        this.pondOnSites = pondOnSites;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tandon_fisika, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is printed, and the setters after the failing step are
        // skipped for that row.
        try
        {
            LastDataParameterFisika dataParameterFisika = dataParameterFisikaList.get(position);
            String sourceDateStr = dataParameterFisika.getTanggalInput();
            // The input time must match this pattern exactly, including the comma and 24-hour
            // clock. A time part such as 07:45:00 parses to hour 7.
            SimpleDateFormat curFormater = new SimpleDateFormat("MM/dd/yyyy, HH:mm:ss");

            try {

                Date dateObj = curFormater.parse(sourceDateStr);
                String timeOfDay;

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateObj);
                // HOUR_OF_DAY gives 0 to 23 in the device's default time zone. For example,
                // 15:30:00 gives hour 15, which fails the first three tests and takes the "Sore"
                // branch with the afternoon icon.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                // Hours pick the icon by range: 18 to 23 and 0 give the moon, 1 to 10 and 11 to 13 give
                // the sun, and the else branch takes every other hour. For example, a time part of
                // 19:05:00 gives hour 19 and the moon icon.
                if (hour >= 18 || hour == 0) {
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                } else if (hour >= 1 && hour < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else if (hour >= 11 && hour < 14) {
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else {
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }

                // timeOfDay is only printed; no view shows it.
                System.out.println("Saat itu adalah " + timeOfDay);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            String tinggiAir, kecerahan, warna, suhu, doc, periode, pasangSurut, cuaca, faseBulan;

            // Null numeric fields show "-" instead of a formatted value.
            tinggiAir = dataParameterFisika.getTinggiAirCm() != null ?
                    NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getTinggiAirCm().toString())
                    :
                    "-";

            kecerahan = dataParameterFisika.getKecerahanCm() != null ?
                    NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getKecerahanCm().toString())
                    :
                    "-";

            // A missing colour code falls back to the white hex string, which parses to the same
            // white as the catch below.
            warna = dataParameterFisika.getWarnaKode() != null ?
                    dataParameterFisika.getWarnaKode()
                    :
                    "#FFFFFF";

            suhu = dataParameterFisika.getSuhuAirC() != null ?
                    NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getSuhuAirC().toString())
                    :
                    "-";

            // A DOC of 12 gives "DOC 12", and null gives "DOC -". Periode follows the same pattern
            // with "#".
            doc = dataParameterFisika.getDoc() != null ?
                    "DOC " + dataParameterFisika.getDoc()
                    :
                    "DOC -";

            periode = dataParameterFisika.getPeriode() != null ?
                    "Periode #" + dataParameterFisika.getPeriode()
                    :
                    "Periode #-";

            // These three fields fall back to an empty string rather than "-". The pasang-surut
            // value is passed to the formatter as is, without toString.
            pasangSurut = dataParameterFisika.getFisikaPasangSurut() != null ?
                    NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getFisikaPasangSurut())
                    :
                    "";

            cuaca = dataParameterFisika.getFisikaCuaca() != null ?
                    dataParameterFisika.getFisikaCuaca()
                    :
                    "";

            faseBulan = dataParameterFisika.getFisikaFaseBulan() != null ?
                    dataParameterFisika.getFisikaFaseBulan()
                    :
                    "";

            holder.tvPondName.setText(pondOnSites.getName());
            // The input time is shown exactly as received, not reformatted.
            holder.tvDateTime.setText(sourceDateStr);
            holder.tvTinggiAir.setText(tinggiAir);
            holder.tvKecerahan.setText(kecerahan);
            holder.tvDoc.setText(doc);
            holder.tvPeriode.setText(periode);
            // A string that Color.parseColor cannot read gives the white swatch.
            try {
                holder.tvWaterColor.setBackgroundColor(Color.parseColor(warna));
            } catch (RuntimeException e) {
                holder.tvWaterColor.setBackgroundColor(Color.WHITE);
            }
            holder.tvWaterTemperature.setText(suhu);

            holder.tvPasangSurut.setText(pasangSurut);
            holder.tvCuaca.setText(cuaca);
            holder.tvFaseBulan.setText(faseBulan);

            // Only these eight exact names set an icon. Any other value, including "", clears the
            // icon.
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

            // The listener gets the reading and the position captured at bind time. Returning true
            // consumes the long press so no regular click follows.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(dataParameterFisika, position);
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the current list, so updateData must be used to swap lists for the
        // count and the rows to stay in step.
        return dataParameterFisikaList.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it reach the rows after the next
     * notify call.
     */
    public List<LastDataParameterFisika> getDataParameterFisika() {
        return dataParameterFisikaList;
    }

    /**
     * The new list replaces the old reference, and notifyDataSetChanged rebinds every visible row
     * without item animations.
     */
    public void updateData(List<LastDataParameterFisika> dataParameterFisikaList){
        this.dataParameterFisikaList = dataParameterFisikaList;
        notifyDataSetChanged();
    }

    /**
     * Callback for long clicks on a row.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataParameterFisika dataParameterFisika, int position);
    }

    /**
     * Views are looked up once when a row is inflated and then reused on every bind of that row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvKecerahan, tvTinggiAir, tvDateTime, tvDoc, tvPeriode, tvPondName, tvWaterTemperature, tvWaterColor
                , tvPasangSurut, tvCuaca, tvFaseBulan;
        ImageView imgWeather, imgFaseBulan;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);

            tvKecerahan = v.findViewById(R.id.tvKecerahan);
            tvTinggiAir = v.findViewById(R.id.tvTinggiAir);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvPeriode = v.findViewById(R.id.tvPeriodeSiklus);
            tvPondName = v.findViewById(R.id.tvPondName);
            imgWeather = v.findViewById(R.id.imgWeather);
            tvWaterTemperature = v.findViewById(R.id.tvWaterTemperature);
            tvWaterColor = v.findViewById(R.id.tvWaterColor);

            tvPasangSurut = v.findViewById(R.id.tvPasangSurut);
            tvCuaca = v.findViewById(R.id.tvCuaca);
            tvFaseBulan = v.findViewById(R.id.tvFaseBulan);
            imgFaseBulan = v.findViewById(R.id.imgFaseBulan);

            cvRow = v.findViewById(R.id.cvRow);
        }
    }

}
