/*
 * Binds each chemical water-quality entry to a card row. The input timestamp is parsed to pick a
 * time-of-day icon, the main readings are formatted or shown as "-" when missing, and the water
 * source name given at construction appears on every row. A long press hands the entry and its
 * position to ItemClickedListener, and the detail button opens a dialog with the remaining
 * readings. The list is shared by reference: getDataParameterKimia returns it, and updateData
 * swaps it and redraws all rows, which is how the fragment removes a deleted entry.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical;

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
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterKimiaAdapter extends RecyclerView.Adapter<ParameterKimiaAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference. A caller that changes it must call updateData or notify the adapter
     * before the rows show the change.
     */
    private List<LastDataParameterKimia> dataParameterKimiaList;
    private ItemClickedListener listener;
    /**
     * Shown unchanged on every row as the water source label.
     */
    private String sumberAirName;

    public ParameterKimiaAdapter(List<LastDataParameterKimia> dataParameterKimiaList, Context context, ItemClickedListener listener, String sumberAirName) {
        this.dataParameterKimiaList = dataParameterKimiaList;
        this.context = context;
        this.listener = listener;
        this.sumberAirName = sumberAirName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sumber_air_kimia, parent, false);

        return new ParameterKimiaAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ParameterKimiaAdapter.ViewHolder holder, final int position) {
       // Any exception while binding is caught and printed, so one malformed entry does not stop
       // the list from drawing.
       try {
           final LastDataParameterKimia dataParameterKimia = dataParameterKimiaList.get(position);
           String date = dataParameterKimia.getTanggalInput();
           // The timestamp must match this pattern, with the time after the comma, such as
           // 09:05:00. The raw string is shown as-is in tvDateTime whether or not parsing
           // succeeds.
           String dateFormat = "MM/dd/yyyy, HH:mm:ss";
           SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
           // On a ParseException the icon is left untouched, and binding continues with the
           // readings below.
           try {
               Date parsedDate = sdf.parse(date);
               Calendar calendar = Calendar.getInstance();
               calendar.setTime(parsedDate);

               // Only the hour matters. 09:05:00 gives 9, so the row shows Pagi with the sun icon.
               // 14:30:00 gives 14, which fails the first three tests and lands on Sore.
               int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

               String timeOfDay;

               // The order of checks sets the bands: 18–23 and hour 0 are Malam, 1–10 Pagi, 11–13
               // Siang, and 14–17 falls to Sore.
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

               // Log output only; timeOfDay is not shown in the row.
               System.out.println("Saat itu adalah " + timeOfDay);

           } catch (ParseException e) {
               e.printStackTrace();
           }
           // Each reading starts as "-" and is replaced only when the entry has a value, so a
           // missing measurement shows as a dash.
           String sal = "-";
           String doStr = "-";
           String ph = "-";
           String suhu = "-";
           String doc;
           String periode;

           if (dataParameterKimia.getSalinitasValue() != null) {
               // Each value goes through toString first, so the formatter receives the number's
               // default string form.
               sal = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getSalinitasValue().toString());
           }

           if (dataParameterKimia.getDoValue() != null) {
               doStr = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getDoValue().toString());
           }

           if (dataParameterKimia.getPhValue() != null) {
               ph = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getPhValue().toString());
           }

           if (dataParameterKimia.getSuhuAirDoValue() != null) {
               suhu = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getSuhuAirDoValue().toString());
           }

           // A DOC of 12 becomes "DOC 12" and null gives "DOC -". The cycle period is built the
           // same way with the "Periode #" prefix.
           if (dataParameterKimia.getDoc() != null) {
               doc = "DOC " + dataParameterKimia.getDoc();
           } else {
               doc = "DOC -";
           }

           if (dataParameterKimia.getPeriodeSiklus() != null) {
               periode = "Periode #" + dataParameterKimia.getPeriodeSiklus();
           } else {
               periode = "Periode #-";
           }

           holder.tvSumberAir.setText(sumberAirName);
           holder.tvDateTime.setText(date);
           holder.tvPh.setText(ph);
           holder.tvSal.setText(sal);
           holder.tvDo.setText(doStr);
           holder.tvDoc.setText(doc);
           holder.tvPeriode.setText(periode);
           holder.tvSuhu.setText(suhu);

           // Returning true consumes the long press, so no ordinary click follows it. The position
           // passed on is the one captured when this row was bound.
           holder.cvRow.setOnLongClickListener(v -> {
               listener.onLongClick(dataParameterKimia, position);
               return true;
           });

           // The detail dialog is opened inside the adapter, without going through the listener.
           holder.btnDetail.setOnClickListener(v->{
               showDialogDetail(dataParameterKimia);
           });

       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public int getItemCount() {
        return dataParameterKimiaList.size();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change the adapter's data
     * directly.
     */
    public List<LastDataParameterKimia> getDataParameterKimia(){
        return dataParameterKimiaList;
    }

    public void updateData(List<LastDataParameterKimia> dataParameterKimiaList){
        this.dataParameterKimiaList = dataParameterKimiaList;
        // Redraws every row instead of only a single changed item.
        this.notifyDataSetChanged();
    }

    /**
     * Looks up each view once per inflated row, so rebinding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvSumberAir, tvPh, tvSal, tvDo, tvSuhu, tvDoc, tvPeriode;
        ImageView imgWeather;
        CardView cvRow;
        TextView btnDetail;


        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvSumberAir = v.findViewById(R.id.tvSumberAir);
            tvPh = v.findViewById(R.id.tvPh);
            tvSal = v.findViewById(R.id.tvSal);
            tvDo = v.findViewById(R.id.tvDo);
            tvSuhu = v.findViewById(R.id.tvSuhu);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvPeriode = v.findViewById(R.id.tvPeriodeSiklus);
            imgWeather = v.findViewById(R.id.imgWeather);
            cvRow = v.findViewById(R.id.cvRow);
            btnDetail = v.findViewById(R.id.btnDetail);
        }
    }

    /**
     * Implemented by the owner to react to a long-pressed entry. The position is the adapter
     * position at bind time.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataParameterKimia dataParameterKimia, int position);
    }

    /**
     * Lists the readings that do not fit in the row. The dialog ids start with et but are only
     * filled as text here. Every value goes through validateStringDoubleToView with "-" as its
     * second argument.
     */
    private void showDialogDetail(LastDataParameterKimia dataParameterKimia){
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_detail_kimia, context);

        TextView tvCO3 = dialog.findViewById(R.id.etCO3);
        TextView tvHCO3 = dialog.findViewById(R.id.etHCO3);
        TextView tvAlkalinitasTotal = dialog.findViewById(R.id.etAlkalinitasTotal);
        TextView tvAmmo = dialog.findViewById(R.id.etAmmo);
        TextView tvNitrit = dialog.findViewById(R.id.etNitrit);
        TextView tvNitrat = dialog.findViewById(R.id.etNitrat);
        TextView tvPhosphate = dialog.findViewById(R.id.etPhosphate);
        TextView tvIron = dialog.findViewById(R.id.etIron);
        TextView tvMagnesium = dialog.findViewById(R.id.etMagnesium);
        TextView tvKalsium = dialog.findViewById(R.id.etKalsium);
        TextView tvKalium = dialog.findViewById(R.id.etKalium);
        TextView tvTotalHardness = dialog.findViewById(R.id.etTotalHardness);
        TextView tvResidual = dialog.findViewById(R.id.etResidual);
        TextView tvRedox = dialog.findViewById(R.id.etRedox);
        TextView tvTotalOrganic = dialog.findViewById(R.id.etTotalOrganic);

        tvCO3.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getCo3Value(), "-"));
        tvHCO3.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getHco3Value(), "-"));
        tvAlkalinitasTotal.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getAlkalinitasValue(), "-"));
        tvAmmo.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getAmmoniumNh4Value(), "-"));
        tvNitrit.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getNitritNo2Value(), "-"));
        tvNitrat.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getNitratNo3Value(), "-"));
        tvPhosphate.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getPhosphatePo4Value(), "-"));
        tvIron.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getIronFeValue(), "-"));
        tvMagnesium.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getMagensiumMgValue(), "-"));
        tvKalsium.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getCalsiumCaValue(), "-"));
        tvKalium.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getKalium(), "-"));
        tvTotalHardness.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getHardnessValue(), "-"));
        tvResidual.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getResidualChlorinCiValue(), "-"));
        tvRedox.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getRedoxValue(), "-"));
        tvTotalOrganic.setText( MethodUtil.validateStringDoubleToView(dataParameterKimia.getKimiaTotalOrganicMatters(), "-"));
    }
}
