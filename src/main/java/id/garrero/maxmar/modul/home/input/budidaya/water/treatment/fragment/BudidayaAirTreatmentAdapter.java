/*
 * Binds each TreatmentRequest in a list to a row that shows its date and time, a time-of-day icon,
 * how many treatments it holds, its cycle period and its doc. Taps on a row go back to the owner
 * through AdapterListener. The date string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss to
 * pick the icon, and the same pattern is handed to MethodUtil.formatDateForDataList for the shown
 * text. The list is held by reference: the owner reads it through getHistoryTreatment, changes it,
 * and passes it back through setHistoryTreatmentList, which redraws every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment;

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
import id.garrero.maxmar.component.util.MethodUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BudidayaAirTreatmentAdapter extends RecyclerView.Adapter<BudidayaAirTreatmentAdapter.ViewHolder> {

    /**
     * Callbacks for row actions. A tap on the detail button passes that row's treatment detail
     * list, and a long press on the card passes the whole request together with its adapter
     * position.
     */
    interface AdapterListener {
        void onClickRow(List<TreatmentDetail> treatmentDetailList);
        void onLongClick(TreatmentRequest treatmentRequest, int position);
    }

    /**
     * Backing list. Its size is the row count, and setHistoryTreatmentList replaces it rather than
     * copying it.
     */
    private List<TreatmentRequest> budidayaTreatmentList;
    /**
     * Used to load the icon drawables while binding.
     */
    private Context context;
    private AdapterListener listener;

    public BudidayaAirTreatmentAdapter(List<TreatmentRequest> budidayaTreatmentList, Context context, AdapterListener listener) {
        this.budidayaTreatmentList = budidayaTreatmentList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parameter_treatment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Any exception thrown while binding is caught by the outer catch, so binding stops at
            // the failing step and the exception does not reach RecyclerView.
            TreatmentRequest budidayaTreatment = budidayaTreatmentList.get(position);
            String date = budidayaTreatment.getTanggal();

            String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
            // Parsing and the Calendar below both use the default time zone, so the hour read is
            // the one written in the string. For example, a value ending in T07:15:00 gives hour
            // 7, which falls in Pagi with the sun icon.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String timeOfDay = "";
                // The buckets are 18–23 and hour 0 Malam (moon), 1–10 Pagi, 11–13 Siang (sun), and
                // everything else, which is 14–17, is Sore (afternoon icon).
                if (hourOfDay >= 18 || hourOfDay < 1){
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                } else if (hourOfDay >= 1 && hourOfDay < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else if (hourOfDay >= 11 && hourOfDay < 14){
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else {
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }

                System.out.println("Saat itu adalah "+timeOfDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Shows the count of treatments, not their contents: a record with three details shows
            // 3.
            String treatment = String.valueOf(budidayaTreatment.getTreatmentList().size());
            // The function column is set to an empty string on every bind.
            String fungsi = "";

            // Receives the same pattern used for parsing, together with the raw date string.
            holder.tvDateTime.setText(MethodUtil.formatDateForDataList(dateFormat, date));
            holder.tvTreatment.setText(treatment);
            holder.tvFungsi.setText(fungsi);
            // A null period or doc is shown as a dash.
            holder.tvPeriode.setText(budidayaTreatment.getPeriodeSiklus() != null ? budidayaTreatment.getPeriodeSiklus().toString() : "-");
            holder.tvDoc.setText(budidayaTreatment.getDoc() != null ? budidayaTreatment.getDoc().toString() : "-");

            // Listeners are set again on each bind, replacing the ones set for the item this
            // holder showed before.
            holder.btnDetail.setOnClickListener(view -> listener.onClickRow(budidayaTreatment.getTreatmentList()));
            holder.cvRow.setOnLongClickListener(view -> {
                // The position is the one captured at bind time. The fragment's delete later finds
                // the row by id, not by this position.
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
     * Returns the backing list itself, so changes the caller makes show up once the adapter is
     * notified.
     */
    public List<TreatmentRequest> getHistoryTreatment() {
        return budidayaTreatmentList;
    }

    /**
     * Swaps in the list and redraws all rows. The fragment passes back the same list after
     * removing a row in place, which is how a deleted row disappears.
     */
    public void setHistoryTreatmentList(List<TreatmentRequest> budidayaTreatmentList) {
        this.budidayaTreatmentList = budidayaTreatmentList;
        notifyDataSetChanged();
    }

    /**
     * Holds the view references of one inflated row_parameter_treatment row, looked up once when
     * the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvTreatment, btnDetail, tvPeriode, tvDoc, tvFungsi;
        ImageView imgWeather;
        CardView cvRow;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvTreatment = v.findViewById(R.id.tvTreatment);
            btnDetail = v.findViewById(R.id.btnDetail);
            tvPeriode = v.findViewById(R.id.tvPeriode);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvFungsi = v.findViewById(R.id.tvFungsi);
            imgWeather = v.findViewById(R.id.imgWeather);
            cvRow = v.findViewById(R.id.cvRow);
        }
    }
}
