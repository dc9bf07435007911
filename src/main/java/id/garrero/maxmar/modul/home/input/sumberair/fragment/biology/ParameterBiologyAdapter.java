/*
 * Turns a list of LastDataBiology readings into RecyclerView rows. onCreateViewHolder inflates
 * row_sumber_air_biology, and ViewHolder looks up each field view once. onBindViewHolder then
 * formats one reading into those views: the input timestamp picks a moon, sun or afternoon icon by
 * hour, each numeric field becomes text or "-" when null, and a long press on the card hands the
 * reading and its position to the ItemClickedListener. The list reference is shared with the
 * caller, since getDataParameterBiologi returns it and updateData swaps it and redraws every row.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.biology;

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
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterBiologyAdapter extends RecyclerView.Adapter<ParameterBiologyAdapter.ViewHolder> {

    /**
     * The constructor and updateData store the caller's list reference itself, so edits the caller
     * makes to that list appear after the next refresh; getItemCount reads its size on every
     * layout pass.
     */
    private List<LastDataBiology> lastDataBiologyList;
    /**
     * Used only to load the weather drawables through ContextCompat.
     */
    private Context context;
    /**
     * Receives long presses on a row's card, together with the bound position.
     */
    private ItemClickedListener listener;
    /**
     * The same text is set on every row's tvSumberAir, whatever the reading.
     */
    private String sumberAirName;

    public ParameterBiologyAdapter(List<LastDataBiology> lastDataBiologyList, Context context,
                                   ItemClickedListener listener,
                                   String sumberAirName) {
        this.lastDataBiologyList = lastDataBiologyList;
        this.context = context;
        this.listener = listener;
        this.sumberAirName = sumberAirName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sumber_air_biology, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Any exception thrown while binding stops the rest of the binding for this row and is
        // only printed, so views set after the failing step keep the content they had before.
        try {

            LastDataBiology lastDataBiology = lastDataBiologyList.get(position);

            String date = lastDataBiology.getTanggalInput();
            // HH is the 24-hour field, so a time part of 19:05:00 yields hour 19 and the moon icon
            // below.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";

            // SimpleDateFormat built with only a pattern uses the device's default locale, and
            // Calendar.getInstance uses the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            try {
                // Only a string that does not match the pattern reaches the ParseException branch,
                // in which case no icon is set for this bind.
                Date dates = sdf.parse(date);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                // HOUR_OF_DAY runs 0 to 23, so a reading at 13:30 takes the Siang branch and one
                // at 00:30 takes the Malam branch.
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                String timeOfDay;

                // Hours 18 to 23 and hour 0 show the moon, 1 to 10 and 11 to 13 show the sun, and
                // 14 to 17 show the afternoon icon.
                if (hourOfDay >= 18 || hourOfDay < 1) {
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

                // The label is only printed; timeOfDay is never set on any view.
                System.out.println("Saat itu adalah " + timeOfDay);



            } catch (ParseException e) {
                e.printStackTrace();
            }

            // From proto onward, each value that is null becomes "-", and any other value has its
            // Double string passed to getDecimalCommaFormattedString; density alone is shown as
            // the plain Double string.
            String density, proto, diatom, dyno, ga, bga, other, kuning, hijau, hitam, nyala, totalVibrioCount,
            algino, chlorela, parahaema, totalVibrioCountChro, totalBacteriaCount, keterangan, doc, periode;

            Double bioDensity = lastDataBiology.getBioDensity();
            // Double.toString is used as is, so 1500.0 shows as "1500.0" and 1.0E7 or more shows
            // in scientific form such as "1.0E7".
            density = bioDensity != null ? lastDataBiology.getBioDensity().toString() : "-";

            // The chlorophyta value is formatted but not shown in the row
            if (lastDataBiology.getBioCloro() != null) {
                NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioCloro().toString());
            }

            Double bioProto = lastDataBiology.getBioProto();
            // The formatter receives Double.toString output, for example "250.0", not the raw
            // number.
            proto = bioProto != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioProto().toString()) : "-";

            Double bioDiatom = lastDataBiology.getBioDiatom();
            diatom = bioDiatom != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioDiatom().toString()) : "-";

            Double bioDyno = lastDataBiology.getBioDyno();
            dyno = bioDyno != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioDyno().toString()) : "-";

            Double bioGa = lastDataBiology.getBioGa();
            ga = bioGa != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioGa().toString()) : "-";

            Double bioBga = lastDataBiology.getBioBga();
            bga = bioBga != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioBga().toString()) : "-";

            Double bioOther = lastDataBiology.getBioOther();
            other = bioOther != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioOther().toString()) : "-";

            Double bioKuning = lastDataBiology.getBioKuning();
            kuning = bioKuning != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioKuning().toString()) : "-";

            Double bioHijau = lastDataBiology.getBioHijau();
            hijau = bioHijau != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioHijau().toString()) : "-";

            Double bioHitam = lastDataBiology.getBioHitam();
            hitam = bioHitam != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioHitam().toString()) : "-";

            Double bioNyala = lastDataBiology.getBioNyala();
            nyala = bioNyala != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioNyala().toString()) : "-";

            Double bioVibrio = lastDataBiology.getBioTotalVibrioTcbsCount();
            totalVibrioCount = bioVibrio != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioTotalVibrioTcbsCount().toString()) : "-";

            Double bioAlgino = lastDataBiology.getBioAlgino();
            algino = bioAlgino != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioAlgino().toString()) : "-";

            Double bioKlorela = lastDataBiology.getBioChlorela();
            chlorela = bioKlorela != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioChlorela().toString()) : "-";

            Double bioParahaema = lastDataBiology.getBioParahaema();
            parahaema = bioParahaema != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioParahaema().toString()) : "-";

            Double bioChro = lastDataBiology.getBioTotalVibrioChroCount();
            totalVibrioCountChro = bioChro != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioTotalVibrioChroCount().toString()) : "-";

            Double bioBacillus = lastDataBiology.getBioTotalBacillus();
            totalBacteriaCount = bioBacillus != null ? NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioTotalBacillus().toString()) : "-";

            // Free text is shown unchanged; only null is replaced, so an empty string leaves the
            // view empty.
            keterangan = lastDataBiology.getBioKeterangan() != null ? lastDataBiology.getBioKeterangan() : "-";

            // The prefix stays even when the value is missing, giving "DOC 12" or "DOC -".
            doc = lastDataBiology.getDoc() != null ? "DOC " + lastDataBiology.getDoc() : "DOC -";

            // A cycle period of 3 renders as "Periode #3", and a missing one as "Periode #-".
            periode = lastDataBiology.getPeriodeSiklus() != null ? "Periode #" + lastDataBiology.getPeriodeSiklus() : "Periode #-";

            holder.tvSumberAir.setText(sumberAirName);
            // The raw input string is shown, not a reformatted date.
            holder.tvDateTime.setText(date);
            holder.tvDensity.setText(density);
            holder.tvProto.setText(proto);
            holder.tvDiatom.setText(diatom);
            holder.tvDyno.setText(dyno);
            holder.tvGa.setText(ga);
            holder.tvBGA.setText(bga);
            holder.tvOther.setText(other);
            holder.tvKuning.setText(kuning);
            holder.tvHijau.setText(hijau);
            holder.tvHitam.setText(hitam);
            holder.tvNyala.setText(nyala);
            holder.tvTotalVibrioCount.setText(totalVibrioCount);
            holder.tvAlgino.setText(algino);
            holder.tvChlorela.setText(chlorela);
            holder.tvParahaema.setText(parahaema);
            holder.tvTotalVibrioChroMagarCount.setText(totalVibrioCountChro);
            holder.tvTotalBacteriaCount.setText(totalBacteriaCount);
            holder.tvKeterangan.setText(keterangan);
            holder.tvDoc.setText(doc);
            holder.tvPeriode.setText(periode);

            // The lambda keeps the position from this bind call; updateData's notifyDataSetChanged
            // rebinds rows, which refreshes it. Returning true consumes the long press.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(lastDataBiology, position);
                return true;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor or updateData makes this throw NullPointerException.
        return lastDataBiologyList.size();
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row instead of on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSumberAir, tvDateTime, tvDensity, tvProto, tvDiatom, tvDyno, tvGa, tvBGA, tvOther,
                tvKuning, tvHijau, tvNyala, tvHitam, tvTotalVibrioCount, tvAlgino, tvChlorela,
                tvParahaema, tvTotalVibrioChroMagarCount, tvTotalBacteriaCount, tvKeterangan, tvDoc, tvPeriode;
        CardView cvRow;
        ImageView imgWeather;

        ViewHolder(View v) {
            super(v);

            tvSumberAir = v.findViewById(R.id.tvSumberAir);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvDensity = v.findViewById(R.id.tvDensity);
            tvProto = v.findViewById(R.id.tvProto);
            tvDiatom = v.findViewById(R.id.tvDiatom);
            tvDyno = v.findViewById(R.id.tvDyno);
            tvGa = v.findViewById(R.id.tvGa);
            tvBGA = v.findViewById(R.id.tvBGA);
            tvOther = v.findViewById(R.id.tvOther);
            tvKuning = v.findViewById(R.id.tvKuning);
            tvHijau = v.findViewById(R.id.tvHijau);
            tvNyala = v.findViewById(R.id.tvNyala);
            tvHitam = v.findViewById(R.id.tvHitam);
            tvTotalVibrioCount = v.findViewById(R.id.tvTotalVibrioCount);
            tvAlgino = v.findViewById(R.id.tvAlgino);
            tvChlorela = v.findViewById(R.id.tvChlorela);
            tvParahaema = v.findViewById(R.id.tvParahaema);
            tvTotalVibrioChroMagarCount = v.findViewById(R.id.tvTotalVibrioChroMagarCount);
            tvTotalBacteriaCount = v.findViewById(R.id.tvTotalBacteriaCount);
            tvKeterangan = v.findViewById(R.id.tvKeterangan);
            tvDoc = v.findViewById(R.id.tvDoc);
            // The field name and layout id differ here: tvPeriode reads the view with id
            // tvPeriodeSiklus.
            tvPeriode = v.findViewById(R.id.tvPeriodeSiklus);
            cvRow = v.findViewById(R.id.cvRow);
            imgWeather = v.findViewById(R.id.imgWeather);

        }
    }

    /**
     * Returns the live list itself; the fragment removes a deleted row from it directly before
     * calling updateData.
     */
    public List<LastDataBiology> getDataParameterBiologi() {
        return lastDataBiologyList;
    }

    /**
     * Replaces the reference and redraws every row; passing the same list back, as the delete path
     * does, just forces a redraw of its edited contents.
     */
    public void updateData(List<LastDataBiology> lastDataBiologyList) {
        this.lastDataBiologyList = lastDataBiologyList;

        notifyDataSetChanged();
    }

    /**
     * Package-private, so only classes in this package can implement it; the fragment does.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataBiology lastDataBiology, final int position);
    }
}
