/*
 * Binds chemical water-quality records to RecyclerView rows. Each row gets a time-of-day icon, the
 * main readings, DOC and cycle period, and a button that opens a dialog with the remaining
 * readings. A long press on a row card is forwarded to ItemClickedListener with the record and its
 * position. The list is held by reference: getDataParameterKimia returns that same list, and
 * updateData swaps it and redraws every row, which is how the fragment removes a deleted row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical;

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

    private List<LastDataParameterKimia> dataParameterKimiaList;
    private Context context;
    private ItemClickedListener listener;

    /**
     * The list is stored by reference, so rows removed through getDataParameterKimia change what
     * the adapter shows once it is told to redraw.
     */
    public ParameterKimiaAdapter(List<LastDataParameterKimia> dataParameterKimiaList, Context context, ItemClickedListener listener) {
        this.dataParameterKimiaList = dataParameterKimiaList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_kimia, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Everything sits inside one try, so an exception at any step stops binding this row at
        // that point and is only printed. Views set before it keep their new values, and the rest
        // keep what the recycled holder showed before.
        try {
            final LastDataParameterKimia dataParameterKimia = dataParameterKimiaList.get(position);

            String date = dataParameterKimia.getTanggalInput();
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            // The input text must match this pattern, for example a time part of 19:05:00 after
            // the comma. The formatter uses the device's default locale and time zone to read it.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            try {
                Date dates = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String timeOfDay = null;

                // The order of the branches matters. 18–23 and hour 0 give night (moon), 1–10
                // morning (sun) and 11–13 midday (sun). Hours 14–17 fall to the last branch with
                // the afternoon icon.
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

                // timeOfDay only feeds this console line; on screen the period is shown by the
                // icon alone.
                System.out.println("Saat itu adalah " + timeOfDay);
            } catch (ParseException e) {
                // If the text does not parse, the icon stays as the recycled holder last had it,
                // while the raw text is still shown below.
                e.printStackTrace();
            }

            // Each field starts as a placeholder, so a missing value shows as "-", "DOC -" or
            // "Periode #-" instead of an empty view.
            String sal = "-",
                d_o = "-",
                ph = "-",
                suhu = "-",
                doc = "DOC -",
                periode = "Periode #-";
            // Present readings are turned to text with toString and then passed to the
            // NumberTextWatcherForThousand decimal-comma helper before display.
            if (dataParameterKimia.getSalinitasValue() != null) {
                sal = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getSalinitasValue().toString());
            }
            if (dataParameterKimia.getDoValue() != null) {
                d_o = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getDoValue().toString());
            }
            if (dataParameterKimia.getPhValue() != null) {
                ph = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getPhValue().toString());
            }
            if (dataParameterKimia.getSuhuAirDoValue() != null) {
                suhu = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getSuhuAirDoValue().toString());
            }
            if (dataParameterKimia.getDoc() != null) {
                doc = "DOC " + dataParameterKimia.getDoc();
            }
            if (dataParameterKimia.getPeriodeSiklus() != null) {
                periode = "Periode #" + dataParameterKimia.getPeriodeSiklus();
            }

            // The date column shows the server text unchanged; the parsing above only chooses the
            // icon.
            holder.tvDateTime.setText(date);
            holder.tvPh.setText(ph);
            holder.tvSal.setText(sal);
            holder.tvDo.setText(d_o);
            holder.tvDoc.setText(doc);
            holder.tvPeriode.setText(periode);
            holder.tvSuhu.setText(suhu);
            // The position is captured at bind time. Because updateData rebinds every row, it
            // matches the current list after a delete. Returning true consumes the long press.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(dataParameterKimia, position);
                return true;
            });

            // The detail button shows the readings that do not fit in the row.
            holder.btnDetail.setOnClickListener(view -> showDialogDetail(dataParameterKimia));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count always follows the list currently held, including after updateData swaps
        // it.
        return dataParameterKimiaList.size();
    }

    public List<LastDataParameterKimia> getDataParameterKimia() {
        return dataParameterKimiaList;
    }

    /**
     * Replaces the list reference and redraws every row. After a delete, the fragment passes back
     * the same list it just edited.
     */
    public void updateData(List<LastDataParameterKimia> dataParameterKimiaList) {
        this.dataParameterKimiaList = dataParameterKimiaList;
        notifyDataSetChanged();
    }

    /**
     * Fills the layout of the dialog returned by MethodUtil.showDialog. Each of the fifteen
     * readings goes through validateStringDoubleToView, with "-" as the text for a missing value.
     */
    private void showDialogDetail(LastDataParameterKimia dataParameterKimia) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_detail_kimia, context);
        // Each id must exist in dialog_detail_kimia for the setText calls below to have a target.
        TextView tvCO3                = dialog.findViewById(R.id.etCO3);
        TextView tvHCO3               = dialog.findViewById(R.id.etHCO3);
        TextView tvAlkalinitasTotal   = dialog.findViewById(R.id.etAlkalinitasTotal);
        TextView tvAmmo               = dialog.findViewById(R.id.etAmmo);
        TextView tvNitrit             = dialog.findViewById(R.id.etNitrit);
        TextView tvNitrat             = dialog.findViewById(R.id.etNitrat);
        TextView tvPhosphate          = dialog.findViewById(R.id.etPhosphate);
        TextView tvIron               = dialog.findViewById(R.id.etIron);
        TextView tvMagnesium          = dialog.findViewById(R.id.etMagnesium);
        TextView tvKalsium            = dialog.findViewById(R.id.etKalsium);
        TextView tvKalium             = dialog.findViewById(R.id.etKalium);
        TextView tvTotalHardness      = dialog.findViewById(R.id.etTotalHardness);
        TextView tvResidual           = dialog.findViewById(R.id.etResidual);
        TextView tvRedox              = dialog.findViewById(R.id.etRedox);
        TextView tvTotalOrganic       = dialog.findViewById(R.id.etTotalOrganic);

        tvCO3.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getCo3Value(), "-"));
        tvHCO3.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getHco3Value(), "-"));
        tvAlkalinitasTotal.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getAlkalinitasValue(), "-"));
        tvAmmo.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getAmmoniumNh4Value(), "-"));
        tvNitrit.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getNitritNo2Value(), "-"));
        tvNitrat.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getNitratNo3Value(), "-"));
        tvPhosphate.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getPhosphatePo4Value(), "-"));
        tvIron.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getIronFeValue(), "-"));
        tvMagnesium.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getMagensiumMgValue(), "-"));
        tvKalsium.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getCalsiumCaValue(), "-"));
        tvKalium.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getKalium(), "-"));
        tvTotalHardness.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getHardnessValue(), "-"));
        tvResidual.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getResidualChlorinCiValue(), "-"));
        tvRedox.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getRedoxValue(), "-"));
        tvTotalOrganic.setText(MethodUtil.validateStringDoubleToView(dataParameterKimia.getKimiaTotalOrganicMatters(), "-"));
    }

    /**
     * Looks up the row's views once, when the holder is created, so rebinding only sets text,
     * icons and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime,
            tvPh,
            tvSal,
            tvDo,
            tvSuhu,
            tvDoc,
            tvPeriode;
        ImageView imgWeather;
        CardView cvRow;
        TextView btnDetail;

        ViewHolder(View v) {
            super(v);

            tvDateTime = v.findViewById(R.id.tvDateTime);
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
     * Implemented by ParameterKimiaFragment, which answers a long press with the edit and delete
     * choices.
     */
    interface ItemClickedListener {
        void onLongClick(LastDataParameterKimia dataParameterKimia, int position);
    }
}
