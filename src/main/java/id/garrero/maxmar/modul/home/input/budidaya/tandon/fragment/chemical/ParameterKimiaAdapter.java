/*
 * Shows one card per chemistry reading in a RecyclerView, and on request a dialog with the full
 * set of values. Each row derives a time-of-day icon from the reading's input timestamp and shows
 * the main measurements, or "-" when one is absent. Each row also wires two actions: a long press
 * that goes to the ItemClickedListener with the record and its bound position, and a detail button
 * that opens the dialog. The list is held by reference: getDataParameterKimia returns that same
 * list, and updateData swaps it and redraws, which is how the owning screen removes a deleted row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical;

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
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterKimiaAdapter extends RecyclerView.Adapter<ParameterKimiaAdapter.ViewHolder> {


    /**
     * Shared with the caller, with no copy made, so changes made through getDataParameterKimia
     * show on the next redraw.
     */
    private List<LastDataParameterKimia> dataParameterKimiaList;
    private Context context;
    private ItemClickedListener listener;
    /**
     * Every row shows this one pond's name, whatever record it is bound to.
     */
    private PondOnSites pondOnSites;

    public ParameterKimiaAdapter(List<LastDataParameterKimia> dataParameterKimiaList, Context context, ItemClickedListener listener, PondOnSites pondOnSites) {
        this.dataParameterKimiaList = dataParameterKimiaList;
        this.context = context;
        this.listener = listener;
        this.pondOnSites = pondOnSites;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tandon_kimia, parent, false);
        return new ParameterKimiaAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception while binding is caught and printed, and the steps after it are not run
        // for that row.
        try {
            LastDataParameterKimia dataParameterKimia = dataParameterKimiaList.get(position);
            String date = dataParameterKimia.getTanggalInput();
            // Timestamps must match this pattern exactly. With a time part of 07:30:00,
            // HOUR_OF_DAY reads 7 and the row gets the sun icon as Pagi.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            // A new formatter is made on every bind, using the device's default locale and time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                Date dates = sdf.parse(date);
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                String timeOfDay;
                // Hour buckets: 18–23 and 0 Malam (moon), 1–10 Pagi (sun), 11–13 Siang (sun), and
                // 14–17 fall to Sore (afternoon icon). For example, hour 14 gives Sore.
                if (hourOfDay >= 18 || hourOfDay < 1) {
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
                } else if (hourOfDay >= 1 &&   hourOfDay < 11) {
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
                } else if (hourOfDay >= 11 && hourOfDay < 14) {
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));

                } else {
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
                }
                // The label is only printed. The row shows just the icon, and the raw date string
                // goes to tvDateTime unchanged.
                System.out.println("Saat itu adalah " + timeOfDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Each of the four measurements goes through its toString form into the
            // thousand/decimal formatter. A null value shows "-" instead.
            String sal = "-";
            if (dataParameterKimia.getSalinitasValue() != null) {
                sal = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getSalinitasValue().toString());
            }

            String d_o = "-";
            if (dataParameterKimia.getDoValue() != null) {
                d_o = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getDoValue().toString());
            }

            String ph = "-";
            if (dataParameterKimia.getPhValue() != null) {
                ph = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getPhValue().toString());
            }

            String suhu = "-";

            if (dataParameterKimia.getSuhuAirDoValue() != null) {
                suhu = NumberTextWatcherForThousand.getDecimalCommaFormattedString(dataParameterKimia.getSuhuAirDoValue().toString());
            }

            // DOC and cycle period are shown raw with a prefix. For example, a DOC of 12 gives
            // "DOC 12", and a missing period gives "Periode #-".
            String doc = "DOC -";
            if (dataParameterKimia.getDoc() != null) {
                doc = "DOC " + dataParameterKimia.getDoc();
            }


            String periode = "Periode #-";
            if (dataParameterKimia.getPeriodeSiklus() != null) {
                periode = "Periode #" + dataParameterKimia.getPeriodeSiklus();
            }


            holder.tvPondName.setText(pondOnSites.getName());
            holder.tvDateTime.setText(date);
            holder.tvPh.setText(ph);
            holder.tvSal.setText(sal);
            holder.tvDo.setText(d_o);
            holder.tvDoc.setText(doc);
            holder.tvPeriode.setText(periode);
            holder.tvSuhu.setText(suhu);

            // Returning true consumes the long press. The position passed on is the one captured
            // at this bind.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(dataParameterKimia, position);
                return true;
            });


            holder.btnDetail.setOnClickListener(view -> {
                showDialogDetail(dataParameterKimia);
            });

        } catch(Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public int getItemCount() {
        // Reads whichever list is current, so after updateData the RecyclerView counts the new
        // list.
        return dataParameterKimiaList.size();
    }


    /**
     * Looks up the row's views once per inflated layout, so each bind reuses them instead of
     * searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvPh, tvPondName, tvSal, tvDo, tvSuhu, tvDoc, tvPeriode;
        ImageView imgWeather;
        CardView cvRow;
        TextView btnDetail;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvPh = v.findViewById(R.id.tvPh);
            tvPondName = v.findViewById(R.id.tvPondName);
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
     * Implemented by ParameterKimiaFragment, which opens its edit/delete menu for the pressed
     * record.
     */
    interface ItemClickedListener{
        void onLongClick(LastDataParameterKimia ldpk, int position);
    }

    public List<LastDataParameterKimia> getDataParameterKimia() {
        return dataParameterKimiaList;
    }

    /**
     * notifyDataSetChanged redraws every row. Passing back the same list after editing it in place
     * also works, and the fragment does this after a delete.
     */
    public void updateData(List<LastDataParameterKimia> dataParameterKimiaList) {
        this.dataParameterKimiaList = dataParameterKimiaList;
        notifyDataSetChanged();
    }

    /**
     * Opens dialog_detail_kimia through MethodUtil.showDialog and fills fifteen fields. Each value
     * passes through validateStringDoubleToView with "-" as the fallback text. The views are
     * looked up in the dialog's own layout, so these ids must exist there.
     */
    private void showDialogDetail(LastDataParameterKimia dataParameterKimia) {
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

}
