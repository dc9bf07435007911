/*
 * Binds each treatment record of one pond into a card row showing the pond name, the raw entry
 * timestamp, a day-period icon taken from the hour in that timestamp, the number of treatment
 * details, the cycle period and the DOC. The caller owns the list and swaps it through
 * setHistoryTreatmentList, while getHistoryTreatment hands out that same list so the fragment can
 * remove a deleted row and rebind. Taps on the detail button and long presses on the card go to
 * AdapterListener, which the fragment implements to show the details or the edit and delete
 * dialogs.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment;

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
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.treatment.TreatmentDetail;
import id.garrero.maxmar.component.network.response.site.PondOnSites;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BudidayaAirTreatmentAdapter extends RecyclerView.Adapter<BudidayaAirTreatmentAdapter.ViewHolder> {

    /**
     * Backing rows that getItemCount and onBindViewHolder read directly; after a delete the
     * fragment edits this same instance.
     */
    private List<TreatmentRequest> budidayaTreatmentList;
    /**
     * The adapter holds a single pond, so every row shows the same pond name.
     */
    private PondOnSites pondOnSites;
    /**
     * Used to load the weather drawables for each row.
     */
    private Context context;
    private AdapterListener listener;

    public BudidayaAirTreatmentAdapter(List<TreatmentRequest> budidayaTreatmentList,
                                            Context context, AdapterListener listener, PondOnSites pondOnSites) {
        this.budidayaTreatmentList = budidayaTreatmentList;
        this.context = context;
        this.listener = listener;
        this.pondOnSites = pondOnSites;
    }

    @Override
    public BudidayaAirTreatmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                        int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tandon_treatment, parent,
                false);
        return new BudidayaAirTreatmentAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BudidayaAirTreatmentAdapter.ViewHolder holder, int position) {
        try {
            final TreatmentRequest budidayaTreatment = budidayaTreatmentList.get(position);
            String date = budidayaTreatment.getTanggalInput();
            // Timestamps must read month/day/year, a comma, then a 24-hour time; a value whose
            // time part is 19:05:00 yields hour 19 and the moon icon.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy, HH:mm:ss");
            try {

                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                // The formatter and the Calendar both use the device's default time zone, so the
                // hour read back matches the hour written in the string.
                calendar.setTime(dates);

                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                String timeOfDay = "";
                // Hour buckets: 18–23 and hour 0 are Malam with the moon, 1–10 is Pagi and 11–13 is Siang,
                // both with the sun. Everything else, meaning 14–17, is Sore. So 07
                // gives Pagi and 00 gives Malam.
                if (hourOfDay >= 18 || hourOfDay == 0) {
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,
                            R.drawable.ic_moon));
                } else if (hourOfDay >= 1 && hourOfDay < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,
                            R.drawable.ic_sun));
                } else if (hourOfDay >= 11 && hourOfDay < 14) {
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,
                            R.drawable.ic_sun));
                } else {
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,
                            R.drawable.ic_afternoon));
                }

                // The period name is only logged; the icon set above is what the row shows.
                System.out.println("Saat itu adalah " + timeOfDay);

            } catch (ParseException e) {
                // A timestamp in any other format lands here: the icon is left as it was and the
                // text below still binds, using the unparsed string.
                e.printStackTrace();
            }
            // Shows the count of detail entries, not their contents, so a record with three
            // details shows 3.
            String treatment = String.valueOf(budidayaTreatment.getTreatmentList().size());
            // tvFungsi is always set to an empty string.
            String fungsi = "";

            holder.tvPondName.setText(pondOnSites.getName());
            holder.tvDateTime.setText(date);
            holder.tvTreatment.setText(treatment);
            holder.tvFungsi.setText(fungsi);
            // A missing period or DOC shows "-" instead of the text "null".
            holder.tvPeriode.setText(budidayaTreatment.getPeriodeSiklus() != null ?
                    budidayaTreatment.getPeriodeSiklus().toString() : "-");
            holder.tvDoc.setText(budidayaTreatment.getDoc() != null ?
                    budidayaTreatment.getDoc().toString() : "-");

            // Tapping detail passes this record's detail list to the listener, which the fragment
            // shows in a dialog.
            holder.btnDetail.setOnClickListener(view ->
                    listener.onClickRow(budidayaTreatment.getTreatmentList())
            );

            holder.btnDetail.setOnClickListener(view ->
                    listener.onClickRow(budidayaTreatment.getTreatmentList())
            );

            // The position is captured when the row is bound, and returning true consumes the long
            // press so no click follows it.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(budidayaTreatment, position);
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return budidayaTreatmentList.size();
    }

    /**
     * Returns the adapter's own list instance, so edits made by the caller change what the adapter
     * shows.
     */
    public List<TreatmentRequest> getHistoryTreatment() {
        return budidayaTreatmentList;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the positions captured
     * in the long-press handlers.
     */
    public void setHistoryTreatmentList(List<TreatmentRequest> budidayaTreatmentList) {
        this.budidayaTreatmentList = budidayaTreatmentList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout so rebinding does not search the view tree
     * again; btnDetail is a TextView used as a button.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvPondName, tvTreatment, btnDetail, tvPeriode, tvDoc, tvFungsi;
        ImageView imgWeather;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvPondName = v.findViewById(R.id.tvPondName);
            tvTreatment = v.findViewById(R.id.tvTreatment);
            btnDetail = v.findViewById(R.id.btnDetail);
            tvPeriode = v.findViewById(R.id.tvPeriode);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvFungsi = v.findViewById(R.id.tvFungsi);
            imgWeather = v.findViewById(R.id.imgWeather);
            cvRow = v.findViewById(R.id.cvRow);
        }
    }


    /**
     * Implemented by the fragment, which receives the detail taps and long presses from every row.
     */
    interface AdapterListener {
        void onClickRow(List<TreatmentDetail> treatments);

        void onLongClick(TreatmentRequest treatmentRequest, int position);
    }

}
