/*
 * Shows a pond's harvest records in a RecyclerView, one card per CultivationHarvestResponse, and
 * passes user actions on a card back to the screen. onBindViewHolder parses each record's input
 * timestamp to pick a time-of-day icon, fills the numeric totals with "-" where a value is
 * missing, and wires two actions: a long press that hands the record and its position to the
 * ItemClickedListener, and a detail button that opens a dialog with the record's plain values. The
 * list is shared with the caller: getDataPanen returns the same list object, and updateData swaps
 * the list and redraws every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.fragment;

import android.app.Dialog;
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
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BudidayaPanenAdapter extends RecyclerView.Adapter<BudidayaPanenAdapter.ViewHolder>{
    /**
     * Rows are read from this list by index. It is the same object the fragment edits after a
     * delete, so the adapter keeps no copy of its own.
     */
    private List<CultivationHarvestResponse> cultivationHarvestResponseList;
    private Context context;
    private ItemClickedListener listener;

    /**
     * Receives the long-pressed record and the adapter position it had when the row was bound.
     */
    interface ItemClickedListener {
        void onLongClick(CultivationHarvestResponse harvestResponse, int position);
    }

    public BudidayaPanenAdapter(List<CultivationHarvestResponse> cultivationHarvestResponseList,
                                Context context, ItemClickedListener listener) {
        this.cultivationHarvestResponseList = cultivationHarvestResponseList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the root's layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parameter_panen, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is printed and the row is cleared, so a bad record neither
        // crashes the list nor shows a previous record's data.
        try {
            String timeOfDay;
            CultivationHarvestResponse harvestResponse = cultivationHarvestResponseList.get(position);

            String date = harvestResponse.getTanggalInput();
            // The input date must match this pattern, month first with a 24-hour clock. For
            // example, a value ending in ", 19:05:00" gives hour 19 and the Malam icon. A string
            // of any other shape throws ParseException and leaves the icon empty.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                Date dates = sdf.parse(date);
                // Calendar.getInstance and sdf both use the device's default time zone, so the
                // hour read back is the hour written in the string.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                // Hour buckets are 18–23 and 0 Malam, 1–10 Pagi, 11–13 Siang, and everything else,
                // which is 14–17, Sore. The order matters because each branch relies on the
                // ones above having failed.
                if (hourOfDay >= 18 || hourOfDay == 0) {
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                } else if (hourOfDay >= 1 && hourOfDay < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else if (hourOfDay >= 11 && hourOfDay < 14) {
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_sun));
                } else {
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_afternoon));
                }

                // Only logs the chosen label, since timeOfDay is not shown in the row.
                System.out.println("Saat itu adalah " + timeOfDay);

            } catch (ParseException e) {
                e.printStackTrace();
                // Clears the icon because a recycled holder may still carry the previous row's
                // drawable.
                holder.imgWeather.setImageDrawable(null);
            }

            // Each value gets a default before its getter is checked. DOC and period default to an
            // empty string, so the labels read "DOC " or "Periode #", and the numeric totals
            // default to "-".
            String doc, periode, tipe, populasi, biomassa, sr, productivity;

            doc = "";
            if (harvestResponse.getDoc() != null) {
                doc = harvestResponse.getDoc().toString();
            }

            periode = "";
            if (harvestResponse.getPeriodeSiklus() != null) {
                periode = harvestResponse.getPeriodeSiklus().toString();
            }

            // Unlike the other values, the harvest type name is used as returned, with no null
            // fallback.
            tipe = harvestResponse.getTypeHarvestName();

            populasi = "-";
            if(harvestResponse.getPanenTotalPopulasi() != null) {
                // Numbers are turned into strings with toString and then passed through
                // NumberTextWatcherForThousand's formatter. The detail dialog shows the plain
                // toString instead.
                populasi = NumberTextWatcherForThousand.getDecimalCommaFormattedString(harvestResponse.getPanenTotalPopulasi().toString());
            }

            biomassa = "-";
            if(harvestResponse.getPanenTotalBiomassaKg() != null) {
                biomassa = NumberTextWatcherForThousand.getDecimalCommaFormattedString(harvestResponse.getPanenTotalBiomassaKg().toString());
            }

            sr = "-";
            if(harvestResponse.getPanenSr() != null) {
                sr = NumberTextWatcherForThousand.getDecimalCommaFormattedString(harvestResponse.getPanenSr().toString());
            }

            productivity = "-";
            if(harvestResponse.getPanenSize() != null) {
                // The productivity column is filled from getPanenSize.
                productivity = NumberTextWatcherForThousand.getDecimalCommaFormattedString(harvestResponse.getPanenSize().toString());
            }

            // Shows the raw input string as the time, whether or not it parsed.
            holder.tvDateTime.setText(date);
            holder.tvDoc.setText("DOC "+doc);
            holder.tvPeriodeSiklus.setText("Periode #"+ periode);
            holder.tvHarvestType.setText(tipe);
            holder.tvTotalPopulasi.setText(populasi);
            holder.tvTotalBiomassa.setText(biomassa);
            holder.tvSr.setText(sr);
            holder.tvProductivity.setText(productivity);
            // Listeners are set on every bind and replace those of the record the recycled holder
            // showed before. The position is captured now, while the fragment finds rows to delete
            // by id.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(harvestResponse, position);
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            });
            holder.btnDetail.setOnClickListener(view -> {
                // Any exception while building the dialog is printed and swallowed, so the click
                // cannot crash the list.
                try {
                    showDetailDialog(harvestResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            holder.imgWeather.setImageDrawable(null);
            holder.tvDateTime.setText("-");
            holder.tvDoc.setText("-");
            holder.tvPeriodeSiklus.setText("-");
            holder.tvHarvestType.setText("-");
            holder.tvTotalPopulasi.setText("-");
            holder.tvTotalBiomassa.setText("-");
            holder.tvSr.setText("-");
            holder.tvProductivity.setText("-");
            // Listeners are removed as well, so a blanked row cannot act on the record whose bind
            // failed or on an older one.
            holder.cvRow.setOnLongClickListener(null);
            holder.btnDetail.setOnClickListener(null);
        }
    }

    /**
     * Shows all stored values of one record in a dialog built by MethodUtil.showDialog. Each
     * numeric field falls back to "-" when null, while site, pond and type names are set as
     * returned.
     */
    private void showDetailDialog(CultivationHarvestResponse harvestResponse) throws Exception {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_harvest_detail, context);

        TextView tvSiteName = dialog.findViewById(R.id.tvSiteName);
        TextView tvPondName = dialog.findViewById(R.id.tvPondName);
        TextView tvHarvestType = dialog.findViewById(R.id.tvHarvestType);
        TextView tvAbw = dialog.findViewById(R.id.tvAbw);
        TextView tvSize = dialog.findViewById(R.id.tvSize);
        TextView tvTotalBiomassa = dialog.findViewById(R.id.tvTotalBiomassa);
        TextView tvTotalPopulasi = dialog.findViewById(R.id.tvTotalPopulasi);
        TextView tvSr = dialog.findViewById(R.id.tvSr);
        TextView tvFreshBiomassa = dialog.findViewById(R.id.tvFreshBiomassa);
        TextView tvMoltingBiomassa = dialog.findViewById(R.id.tvMoltingBiomassa);
        TextView tvBrokenBiomassa = dialog.findViewById(R.id.tvBrokenBiomassa);
        TextView tvCkBiomassa = dialog.findViewById(R.id.tvCkBiomassa);
        TextView tvUndersizeBiomassa = dialog.findViewById(R.id.tvUndersizeBiomassa);

        tvSiteName.setText(harvestResponse.getSiteName());
        tvPondName.setText(harvestResponse.getPondName());
        tvHarvestType.setText(harvestResponse.getTypeHarvestName());
        tvAbw.setText(harvestResponse.getPanenAbw() != null ? harvestResponse.getPanenAbw().toString() : "-");
        tvSize.setText(harvestResponse.getPanenSize() != null ? harvestResponse.getPanenSize().toString() : "-");
        tvTotalBiomassa.setText(harvestResponse.getPanenTotalBiomassaKg() != null ? harvestResponse.getPanenTotalBiomassaKg().toString() : "-");
        tvTotalPopulasi.setText(harvestResponse.getPanenTotalPopulasi() != null ? harvestResponse.getPanenTotalPopulasi().toString() : "-");
        tvSr.setText(harvestResponse.getPanenSr() != null ? harvestResponse.getPanenSr().toString() : "-");
        tvFreshBiomassa.setText(harvestResponse.getPanenBiomassaFreshKg() != null ? harvestResponse.getPanenBiomassaFreshKg().toString() : "-");
        tvMoltingBiomassa.setText(harvestResponse.getPanenBiomassaMoltingKg() != null ? harvestResponse.getPanenBiomassaMoltingKg().toString() : "-");
        tvBrokenBiomassa.setText(harvestResponse.getPanenBiomassaBrokenKg() != null ? harvestResponse.getPanenBiomassaBrokenKg().toString() : "-");
        tvCkBiomassa.setText(harvestResponse.getPanenBiomassaCkKg() != null ? harvestResponse.getPanenBiomassaCkKg().toString() : "-");
        tvUndersizeBiomassa.setText(harvestResponse.getPanenBiomassaUndersizeKg() != null ? harvestResponse.getPanenBiomassaUndersizeKg().toString() : "-");
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which after updateData is the new one.
        return cultivationHarvestResponseList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime,tvHarvestType,tvTotalPopulasi, tvTotalBiomassa, tvSr, tvProductivity, tvPeriodeSiklus, tvDoc;
        ImageView imgWeather;
        CardView cvRow;
        TextView btnDetail;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvHarvestType = v.findViewById(R.id.tvHarvestType);
            tvTotalPopulasi = v.findViewById(R.id.tvTotalPopulasi);
            tvTotalBiomassa = v.findViewById(R.id.tvTotalBiomassa);
            tvSr = v.findViewById(R.id.tvSr);
            tvProductivity = v.findViewById(R.id.tvProductivity);
            imgWeather = v.findViewById(R.id.imgWeather);
            tvPeriodeSiklus = v.findViewById(R.id.tvPeriodeSiklus);
            tvDoc = v.findViewById(R.id.tvDoc);
            cvRow = v.findViewById(R.id.cvRow);
            btnDetail = v.findViewById(R.id.btnDetail);
        }
    }

    /**
     * Replaces the list reference and redraws all rows. Passing the same list after changing it in
     * place, as the fragment does, works too, because the redraw reads the list again.
     */
    public void updateData(List<CultivationHarvestResponse> harvestResponses) {
        cultivationHarvestResponseList = harvestResponses;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so the caller's changes appear after the next
     * updateData.
     */
    public List<CultivationHarvestResponse> getDataPanen() {
        return cultivationHarvestResponseList;
    }
}
