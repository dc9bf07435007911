/*
 * Shows each physical water reading as a card row. Binding parses the input timestamp to choose a
 * time-of-day icon, and it formats each measurement with fallbacks for missing values. It also
 * colours a swatch from the sent colour code and picks a moon-phase icon by name. A long press on
 * a card passes the reading and its bound position to the listener given at construction. The list
 * reference held here is the only source for counting and binding; updateData swaps it and
 * requests a full redraw.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics;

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
     * The context is used only to load drawables.
     */
    private Context context;
    private List<LastDataParameterFisika> dataParameterFisikaList;
    private ItemClickedListener listener;

    public ParameterFisikaAdapter(List<LastDataParameterFisika> dataParameterFisikaList, Context context, ItemClickedListener listener) {
        this.dataParameterFisikaList = dataParameterFisikaList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parameter_fisika, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception below ends binding for this row early, so
        // later fields keep what the recycled holder showed before.
        try {
            // The position indexes the current list, so it stays within getItemCount.
            LastDataParameterFisika dataParameterFisika = dataParameterFisikaList.get(position);
            String date = dataParameterFisika.getTanggalInput();
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";

            // The string must match this pattern, for example a value ending in ", 19:30:00". A
            // null date makes parse throw NullPointerException, which the outer catch takes, and
            // binding stops here. Parsing and Calendar.getInstance both use the default time zone,
            // so the hour read back equals the hour in the string.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            try {
                String timeOfDay;
                Date dates = sdf.parse(date);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                // Hour buckets are 18–23 and 0 for Malam, 1–10 for Pagi, 11–13 for Siang, and the
                // rest for Sore. For example, hour 19 gives Malam with the moon icon, and hour 14
                // falls through to Sore.
                if (hourOfDay >= 18 || hourOfDay < 1) {
                    // From 6PM until 1AM
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                } else if (hourOfDay >= 1 && hourOfDay < 11) {
                    // Between 1AM and 11AM
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else if (hourOfDay >= 11 && hourOfDay < 14) {
                    // Between 11AM and 2PM
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else {
                    // Only hours 14 through 17 reach this branch.
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }

                // timeOfDay is only printed. The row shows just the icon chosen above.
                System.out.println("Saat itu adalah " + timeOfDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Missing numbers show a dash placeholder. Missing tide, weather and moon-phase text
            // become empty strings, so those labels clear on a recycled row.
            String tinggiAir = "-";
            String kecerahan = "-";
            // White swatch when no colour code is sent. Color.parseColor takes forms such as
            // "#RRGGBB"; any other string falls back to the white swatch.
            String warna = "#FFFFFF";
            String suhu = "-";
            String doc = "DOC -";
            String periode = "Periode #-";
            String pasangSurut = "";
            String faseBulan = "";
            String cuaca = "";

            // Numeric values are turned to strings and then formatted by the thousand/decimal
            // helper before display.
            if (dataParameterFisika.getTinggiAirCm() != null)
                tinggiAir = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getTinggiAirCm().toString());

            if (dataParameterFisika.getKecerahanCm() != null)
                kecerahan = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getKecerahanCm().toString());

            if (dataParameterFisika.getWarnaKode() != null)
                warna = dataParameterFisika.getWarnaKode();

            if (dataParameterFisika.getSuhuAirC() != null)
                suhu = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getSuhuAirC().toString());

            if (dataParameterFisika.getDoc() != null) doc = "DOC " + dataParameterFisika.getDoc();

            if (dataParameterFisika.getPeriode() != null)
                periode = "Periode #" + dataParameterFisika.getPeriode();

            if (dataParameterFisika.getFisikaPasangSurut() != null)
                pasangSurut = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterFisika.getFisikaPasangSurut());

            if (dataParameterFisika.getFisikaCuaca() != null)
                cuaca = dataParameterFisika.getFisikaCuaca();

            if (dataParameterFisika.getFisikaFaseBulan() != null)
                faseBulan = dataParameterFisika.getFisikaFaseBulan();

            // The timestamp is shown as received, not reformatted.
            holder.tvDateTime.setText(date);
            holder.tvTinggiAir.setText(tinggiAir);
            holder.tvKecerahan.setText(kecerahan);
            holder.tvDoc.setText(doc);
            holder.tvPeriode.setText(periode);
            try {
                holder.tvWaterColor.setBackgroundColor(Color.parseColor(warna));
            } catch (RuntimeException e) {
                holder.tvWaterColor.setBackgroundColor(Color.WHITE);
            }
            holder.tvWaterTemperature.setText(suhu);
            holder.tvPasangSurut.setText(pasangSurut);
            holder.tvCuaca.setText(cuaca);
            holder.tvFaseBulan.setText(faseBulan);

            // Names must match exactly, case included; an empty or unknown phase clears the icon.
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

            // The lambda captures this bind's item and position. Each bind replaces the previous
            // listener, and returning true consumes the long press.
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
        // The count always reflects the list currently held, including one swapped in by
        // updateData.
        return dataParameterFisikaList.size();
    }

    /**
     * Returns the held list itself, so changes made through it affect what the adapter binds.
     */
    public List<LastDataParameterFisika> getDataParameterFisika() {
        return dataParameterFisikaList;
    }

    /**
     * The caller's list becomes the adapter's list without a copy, and notifyDataSetChanged
     * rebinds all visible rows.
     */
    public void updateData(List<LastDataParameterFisika> dataParameterFisikaList) {
        this.dataParameterFisikaList = dataParameterFisikaList;
        notifyDataSetChanged();
    }

    /**
     * Package-private, so implementers must live in this package.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataParameterFisika dataParameterFisika, int position);
    }

    /**
     * Looks up each child once, when the row is inflated, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvTinggiAir, tvKecerahan, tvDoc, tvPeriode, tvWaterTemperature, tvWaterColor, tvPasangSurut, tvCuaca, tvFaseBulan;
        ImageView imgWeather, imgFaseBulan;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvKecerahan = v.findViewById(R.id.tvKecerahan);
            tvTinggiAir = v.findViewById(R.id.tvTinggiAir);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvPeriode = v.findViewById(R.id.tvPeriodeSiklus);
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
