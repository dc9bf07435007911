/*
 * Binds each LastDataBiology record into a row_tandon_biology card and shows it in a RecyclerView.
 * Each row shows the pond name from the PondOnSites given at construction, the raw input date
 * string, and an icon chosen from the hour parsed out of that date. Each biology measure is
 * formatted through NumberTextWatcherForThousand, or shows "-" when its value is null. A long
 * press on a row's card reports the record and its adapter position to the ItemClickedListener.
 * The adapter keeps the list it is given: getDataParameterBiologi hands back that same object, so
 * a caller can edit it and then pass it to updateData, which redraws every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology;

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
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterBiologyAdapter extends RecyclerView.Adapter<ParameterBiologyAdapter.ViewHolder> {

    /**
     * The list the rows are drawn from. It is the caller's own list object, not a copy, so
     * removing from it changes what the next bind sees.
     */
    private List<LastDataBiology> lastDataBiologyList;
    private Context context;
    private ItemClickedListener listener;
    /**
     * Only its name is read, and every row shows that same name.
     */
    private PondOnSites pondOnSites;

    public ParameterBiologyAdapter(List<LastDataBiology> lastDataBiologyList, Context context, ItemClickedListener itemClickedListener, PondOnSites pondOnSites) {
        this.lastDataBiologyList = lastDataBiologyList;
        this.context = context;
        this.listener = itemClickedListener;
        this.pondOnSites = pondOnSites;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here as well would make the view have two parents.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tandon_biology, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is printed and the rest of this bind is skipped. A recycled
        // holder then keeps the text and icon of the record it showed before.
        try {
            LastDataBiology lastDataBiology = lastDataBiologyList.get(position);
            String date =lastDataBiology.getTanggalInput();
            // Month comes first, then day and year, then a 24-hour time after a comma and space. A
            // string in any other shape fails to parse.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            // This inner try means a date that fails to parse only leaves the icon unchanged. All
            // the text fields below are still filled in.
            try {
                // parsing string to Date
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String timeOfDay;
                // Hours 18 to 23 and hour 0 give Malam with the moon icon. Hours 1 to 10 give Pagi and 11 to
                // 13 give Siang, both with the sun. The remaining hours give Sore with the
                // afternoon icon. For example, 14:05 gives Sore.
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

                // This is only a console print. timeOfDay is not shown anywhere in the row.
                System.out.println("Saat itu adalah " + timeOfDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Density is shown with plain toString, unlike the measures below, which go through
            // the thousand formatter.
            String density ="-";
            if (lastDataBiology.getBioDensity() !=null){
                density = lastDataBiology.getBioDensity().toString();
            }

            if (lastDataBiology.getBioCloro() !=null){
                NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioCloro().toString());
            }

            // Each measure below follows the same pattern: it starts as "-" and is replaced by the
            // value's toString passed through getDecimalCommaFormattedString when the getter is
            // not null.
            String proto ="-";
            if (lastDataBiology.getBioProto() !=null){
                proto = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioProto().toString());
            }else {
                proto = "-";
            }

            String diatom ="-";
            if (lastDataBiology.getBioDiatom() !=null){
                diatom = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioDiatom().toString());
            }

            String dyno ="-";
            if (lastDataBiology.getBioDyno() !=null){
                dyno = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioDyno().toString());
            }

            String ga ="-";
            if (lastDataBiology.getBioGa() !=null){
                ga = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioGa().toString());
            }

            String bga ="-";
            if (lastDataBiology.getBioBga() !=null){
                bga = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioBga().toString());
            }

            String other ="-";
            if (lastDataBiology.getBioOther() !=null){
                other = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioOther().toString());
            }

            String kuning ="-";
            if (lastDataBiology.getBioKuning() !=null){
                kuning = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioKuning().toString());
            }

            String hijau ="-";
            if (lastDataBiology.getBioHijau() !=null){
                hijau = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioHijau().toString());
            }

            String nyala ="-";
            if (lastDataBiology.getBioNyala() !=null){
                nyala = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioNyala().toString());
            }

            String totalVibrioCount ="-";
            if (lastDataBiology.getBioTotalVibrioTcbsCount() !=null){
                totalVibrioCount = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioTotalVibrioTcbsCount().toString());
            }
            String algino ="-";
            if (lastDataBiology.getBioAlgino() !=null){
                algino = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioAlgino().toString());
            }
            String chlorela ="-";
            if (lastDataBiology.getBioChlorela() !=null){
                chlorela = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioChlorela().toString());
            }
            String parahaema ="-";
            if (lastDataBiology.getBioParahaema() !=null){
                parahaema = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioParahaema().toString());
            }
            String totalVibrioCountChro ="-";
            if (lastDataBiology.getBioTotalVibrioChroCount() !=null){
                totalVibrioCountChro = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioTotalVibrioChroCount().toString());
            }
            String totalBacteriaCount ="-";
            if (lastDataBiology.getBioTotalBacillus() !=null){
                totalBacteriaCount = NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioTotalBacillus().toString());
            }

            // The note text is shown as stored, with no formatting.
            String keterangan ="-";
            if (lastDataBiology.getBioKeterangan() !=null){
                keterangan = lastDataBiology.getBioKeterangan();
            }

            // The prefix is kept even when the value is missing, so a null doc reads "DOC -" and a
            // doc of 12 reads "DOC 12". The period works the same way, giving "Periode #-" or
            // "Periode #3".
            String doc = "DOC -";
            if (lastDataBiology.getDoc() !=null){
                doc = "DOC "+lastDataBiology.getDoc();
            }

            String periode = "Periode #-";
            if (lastDataBiology.getPeriodeSiklus() !=null){
                periode = "Periode #"+lastDataBiology.getPeriodeSiklus();
            }


            // Every field is set on every bind, including the "-" placeholders, because a recycled
            // holder would otherwise still show values from its previous record.
            holder.tvPondName.setText(pondOnSites.getName());
            // The date string is shown exactly as received, not reformatted from the parsed Date.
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
            // Setting a new listener on each bind replaces the old one, so the captured record and
            // position always belong to the latest bind. Returning true consumes the long press,
            // so no ordinary click follows it.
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
        // The list must not be null. An empty list shows no rows.
        return lastDataBiologyList.size();
    }

    /**
     * Returns the same list the adapter draws from, not a copy. The fragment removes a deleted row
     * from it in place and then passes it back to updateData.
     */
    public List<LastDataBiology> getDataParameterBiologi(){
        return lastDataBiologyList;
    }

    public void updateData(List<LastDataBiology> lastDataBiologyList){
        this.lastDataBiologyList = lastDataBiologyList;
        // notifyDataSetChanged rebinds every visible row, which also refreshes the positions
        // captured by the long-click listeners.
        notifyDataSetChanged();
    }

    /**
     * Package-private; ParameterBiologyFragment implements it to open the edit and delete popup.
     */
    interface ItemClickedListener{
        void onLongClick(LastDataBiology lastDataBiology, int position);
    }

    /**
     * Looks up every child view once, when the holder is created, so that binding only sets
     * values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvPondName, tvProto, tvDiatom, tvDyno, tvGa, tvBGA, tvOther, tvKuning, tvHijau, tvNyala, tvTotalVibrioCount, tvAlgino,
                tvChlorela, tvParahaema, tvTotalVibrioChroMagarCount, tvTotalBacteriaCount, tvKeterangan, tvDoc, tvPeriode, tvDensity;
        CardView cvRow;
        ImageView imgWeather;

        ViewHolder(View v){
            super(v);

            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvPondName = v.findViewById(R.id.tvPondName);
            tvProto = v.findViewById(R.id.tvProto);
            tvDiatom = v.findViewById(R.id.tvDiatom);
            tvDyno = v.findViewById(R.id.tvDyno);
            tvGa = v.findViewById(R.id.tvGa);
            tvBGA = v.findViewById(R.id.tvBGA);
            tvOther = v.findViewById(R.id.tvOther);
            tvKuning = v.findViewById(R.id.tvKuning);
            tvHijau = v.findViewById(R.id.tvHijau);
            tvNyala = v.findViewById(R.id.tvNyala);
            tvTotalVibrioCount = v.findViewById(R.id.tvTotalVibrioCount);
            tvAlgino = v.findViewById(R.id.tvAlgino);
            tvChlorela = v.findViewById(R.id.tvChlorela);
            tvParahaema = v.findViewById(R.id.tvParahaema);
            tvTotalVibrioChroMagarCount = v.findViewById(R.id.tvTotalVibrioChroMagarCount);
            tvTotalBacteriaCount = v.findViewById(R.id.tvTotalBacteriaCount);
            tvKeterangan = v.findViewById(R.id.tvKeterangan);
            tvDoc = v.findViewById(R.id.tvDoc);
            // The field name and the layout id differ here: tvPeriode is bound to tvPeriodeSiklus.
            tvPeriode = v.findViewById(R.id.tvPeriodeSiklus);
            tvDensity = v.findViewById(R.id.tvDensity);
            cvRow =  v.findViewById(R.id.cvRow);
            imgWeather = v.findViewById(R.id.imgWeather);
        }
    }
}
