/*
 * Displays the feeding records of a cultivation, one card per LastDataPakan with its input date,
 * an icon chosen from the hour of that date, the food conversion rate with a decimal comma, and
 * daily and cumulative feed and saprotam totals. A long press on a card reports the record and its
 * position to the ItemClickedListener given at construction. The detail button opens a dialog with
 * two collapsible lists, one of feed details and one of saprotam details, each filled by its own
 * adapter. updateData swaps in a new list and redraws all rows.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

import android.app.Dialog;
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
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BudidayaPakanAdapter extends RecyclerView.Adapter<BudidayaPakanAdapter.ViewHolder> {

    /**
     * Replaced wholesale by updateData; binding and getItemCount always read the current
     * reference.
     */
    private List<LastDataPakan> lastDataPakanList;
    private Context context;
    /**
     * Called without a null check whenever a row is long-pressed.
     */
    private ItemClickedListener listener;

    public BudidayaPakanAdapter(List<LastDataPakan> lastDataPakanList, Context context, ItemClickedListener listener) {
        this.lastDataPakanList = lastDataPakanList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BudidayaPakanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_pakan, parent, false);
        return new BudidayaPakanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BudidayaPakanAdapter.ViewHolder holder, int position) {
        try {
            LastDataPakan lastDataPakan = lastDataPakanList.get(position);

            String date = lastDataPakan.getTanggalInput();

            // Pick the weather icon from the hour of the input date
            String dateFormat = "MM/dd/yyyy, HH.mm.ss";
            // Parsing uses the device's default locale and time zone, and the Calendar below reads
            // the hour in that same zone, so the icon follows the clock time written in the
            // string.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                // A null date makes parse throw a NullPointerException rather than a
                // ParseException, so the outer catch handles it and blanks the whole row.
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String waktu;
                // Hour ranges: 18 to 23 and hour 0 show the moon, 1 to 10 and 11 to 13 show the sun,
                // and 14 to 17 fall to the afternoon icon. For example, 19.05.00 gives hour
                // 19 and the moon.
                if(timeOfDay >= 18 || timeOfDay < 1){
                    waktu = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                }
                else if(timeOfDay >= 1 && timeOfDay < 11){
                    waktu = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                }
                else if(timeOfDay >= 11 && timeOfDay < 14){
                    waktu = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else {
                    waktu = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }
                // The waktu label only goes to standard output; only the icon set in each branch
                // reaches the row.
                System.out.println( "Saat itu adalah " + waktu );
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparsable date leaves the row without an icon, but binding carries on and
                // fills the remaining fields.
                holder.imgWeather.setImageDrawable(null);
            }

            String fcr;
            // Swaps the decimal point for a comma, so 1.25 becomes 1,25; a null rate throws here
            // and falls to the outer catch.
            if (lastDataPakan.getFoodConversionRate().contains(".")){
                fcr = lastDataPakan.getFoodConversionRate().replace(".", ",");
            } else {
                fcr = lastDataPakan.getFoodConversionRate();
            }

            String pakanKumulative, pakanHarian, saprotamKumulative;
            // Each total defaults to a dash and is replaced only when its value is non-null.
            pakanKumulative = pakanHarian = saprotamKumulative = "-";

            if (lastDataPakan.getPemberianPakanKumulativeKg() != null)
                pakanKumulative = NumberTextWatcherForThousand.getDecimalCommaFormattedString(
                        lastDataPakan.getPemberianPakanKumulativeKg().toString());

            if(lastDataPakan.getPemberianSaprotamKumulative() != null)
                saprotamKumulative = NumberTextWatcherForThousand.getDecimalCommaFormattedString(
                        lastDataPakan.getPemberianSaprotamKumulative());

            if(lastDataPakan.getPemberianPakanHarianKg() != null)
                pakanHarian = NumberTextWatcherForThousand.getDecimalCommaFormattedString(
                        lastDataPakan.getPemberianPakanHarianKg().toString());

            // The input date is shown as the raw string received, not reformatted.
            holder.tvDateTime.setText(date);
            holder.tvFcr.setText(fcr);
            holder.tvPakanKumulative.setText(pakanKumulative);
            holder.tvSaprotamKumulative.setText(saprotamKumulative);
            holder.tvPakanHarian.setText(pakanHarian);

            holder.cvRow.setOnLongClickListener(view -> {
                // Passes the position this row had when it was bound; returning true marks the
                // long press as handled, so no ordinary click follows it.
                listener.onLongClick(lastDataPakan, position);
                return true;
            });

            holder.btnDetail.setOnClickListener(view -> {
                try {
                    // Exceptions while building the dialog are caught here, so a bad record only
                    // prints a stack trace when the button is tapped.
                    showDetailDialog(lastDataPakan.getCultivationFeedDetail(),
                            lastDataPakan.getCultivationFeedNutritionDetail());
                } catch (Exception e){
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            // On any failure the row is set to dashes and both listeners are cleared, so a
            // recycled holder cannot act on the record it showed before.
            e.printStackTrace();
            holder.imgWeather.setImageDrawable(null);
            holder.tvDateTime.setText("-");
            holder.tvFcr.setText("-");
            holder.tvPakanKumulative.setText("-");
            holder.tvSaprotamKumulative.setText("-");
            holder.tvPakanHarian.setText("-");
            holder.cvRow.setOnLongClickListener(null);
            holder.btnDetail.setOnClickListener(null);
        }
    }

    private void showDetailDialog(List<CultivationFeedDetail> cultivationFeedDetailList,
                                  List<CultivationFeedSaprotamDetail> cultivationFeedNutritionDetail) throws Exception {
        // MethodUtil.showDialog supplies the dialog built from dialog_pakan_detail, and the views
        // below are looked up inside it.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_pakan_detail, context);
        RecyclerView rvParameter = dialog.findViewById(R.id.rvParameter);
        RecyclerView rvParameterSaprotam = dialog.findViewById(R.id.rvParameterSaprotam);
        TextView btnDetailPakan = dialog.findViewById(R.id.btnDetailPakan);
        TextView btnSaprotam = dialog.findViewById(R.id.btnSaprotam);
        TextView tvNoDataSaprotam = dialog.findViewById(R.id.tvNoDataSaprotam);

        // Each tap toggles the feed list between visible and gone and swaps the chevron, pointing
        // right when collapsed and down when expanded.
        btnDetailPakan.setOnClickListener(view -> {
            if(rvParameter.getVisibility() == View.VISIBLE){
                rvParameter.setVisibility(View.GONE);
                btnDetailPakan.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_chevron_right_24)
                        , null, null ,null);
            } else {
                rvParameter.setVisibility(View.VISIBLE);
                btnDetailPakan.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_down_24)
                        , null, null ,null);
            }
        });
        btnSaprotam.setOnClickListener(view -> {
            if(rvParameterSaprotam.getVisibility() == View.VISIBLE){
                rvParameterSaprotam.setVisibility(View.GONE);
                // The no-data label is toggled together with the saprotam list only when that list
                // is empty, so it appears exactly when the expanded list would have no rows.
                if (cultivationFeedNutritionDetail.size() == 0)
                    tvNoDataSaprotam.setVisibility(View.GONE);
                btnSaprotam.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_chevron_right_24)
                        , null, null ,null);
            } else {
                rvParameterSaprotam.setVisibility(View.VISIBLE);
                if (cultivationFeedNutritionDetail.size() == 0)
                    tvNoDataSaprotam.setVisibility(View.VISIBLE);
                btnSaprotam.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_down_24)
                        , null, null ,null);
            }
        });

        // Both lists are filled once when the dialog opens; the toggles only change their
        // visibility.
        DetailPakanAdapter adapter = new DetailPakanAdapter(cultivationFeedDetailList, context);
        rvParameter.setAdapter(adapter);

        DetailSaprotamAdapter saprotamAdapter = new DetailSaprotamAdapter(cultivationFeedNutritionDetail, context);
        rvParameterSaprotam.setAdapter(saprotamAdapter);
    }

    @Override
    public int getItemCount() {
        return lastDataPakanList.size();
    }

    /**
     * Returns the current list reference, the same one the rows are bound from.
     */
    public List<LastDataPakan> getDataBudidayaPakan(){
        return lastDataPakanList;
    }

    /**
     * Replaces the backing list and redraws every row; the caller's list is used directly, not
     * copied.
     */
    public void updateData(List<LastDataPakan> lastDataPakanList){
        this.lastDataPakanList = lastDataPakanList;
        notifyDataSetChanged();
    }

    /**
     * Callback for long presses, where index is the row position at bind time.
     */
    interface ItemClickedListener{
        void onLongClick(LastDataPakan dataPakan, int index);
    }

    /**
     * Holds the row's views, looked up once per inflated row so that rebinding reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvFcr, tvPakanKumulative,
                tvSaprotamKumulative, tvPakanHarian;
        ImageView imgWeather;
        CardView cvRow;
        TextView btnDetail;

        ViewHolder(View v) {
            super(v);

            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvFcr = v.findViewById(R.id.tvFcr);
            tvPakanKumulative = v.findViewById(R.id.tvPakanKumulative);
            tvSaprotamKumulative = v.findViewById(R.id.tvSaprotamKumulative);
            tvPakanHarian = v.findViewById(R.id.tvPakanHarian);
            imgWeather = v.findViewById(R.id.imgWeather);
            cvRow = v.findViewById(R.id.cvRow);
            btnDetail = v.findViewById(R.id.btnDetail);
        }
    }
}
