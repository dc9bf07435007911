/*
 * Lists a pond's stocking history entries, one card per HistoryTebarBenur, and routes row actions
 * back to the hosting screen. Binding shows the input date as text, the cycle period and the
 * formatted seed and bag totals. It also picks a sun, moon or afternoon icon from the hour parsed
 * out of that date. The edit button opens UpdateDataBenurDocActivity directly with the entry as
 * JSON, while detail, delete and long-press go through BenurAdapterListener, which
 * TebarBenurFragment implements. The list is shared with the fragment: getHistoryBenurList hands
 * out the same object, the fragment removes a deleted entry from it, and setHistoryBenurList
 * redraws every row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.benur.DetailBenur;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryTebarBenur;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;
import id.garrero.maxmar.modul.home.input.budidaya.seed.update.UpdateDataBenurDocActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TebarBenurAdapter extends RecyclerView.Adapter<TebarBenurAdapter.ViewHolder> {

    /**
     * Callbacks to the host. onClickDelete fires only after the remove dialog is confirmed,
     * onClickRow passes the entry's detail list, and onLongClick passes the entry with the
     * position it was bound at.
     */
    interface BenurAdapterListener {
        void onClickDelete(HistoryTebarBenur historyTebarBenur, int position);
        void onClickRow(List<DetailBenur> detailBenurList);
        void onLongClick(HistoryTebarBenur historyTebarBenur, int position);
    }

    private List<HistoryTebarBenur> historyTebarBenurs;
    private Context context;
    private BenurAdapterListener listener;
    /**
     * Passed unchanged to the update screen as the "luas" extra; the fragment fills it from the
     * pond's getSizeM2Uom.
     */
    private String luas;

    public TebarBenurAdapter(List<HistoryTebarBenur> historyTebarBenurs, Context context,String luas, BenurAdapterListener listener) {
        this.historyTebarBenurs = historyTebarBenurs;
        this.context = context;
        this.luas=luas;
        this.listener = listener;
    }

    @Override
    public TebarBenurAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parameter_tebar_benur, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TebarBenurAdapter.ViewHolder holder, final int position) {
        try {


            HistoryTebarBenur historyTebarBenur = historyTebarBenurs.get(position);

            // The date is displayed exactly as received and is parsed only to choose the icon.
            String date = historyTebarBenur.getTanggalTebarBenurInput();

            // With this pattern, a time part of "07:45:00" gives hour 7 and the sun icon, and
            // "19:30:00" gives hour 19 and the moon icon.
            String dateFormat = "MM/dd/yyyy, HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            Date dates = null;

            // Clearing the icon first matters because rows are recycled: if parsing fails, the row
            // shows no icon rather than the previous entry's icon.
            holder.imgWeather.setImageDrawable(null);
            try {
                dates = sdf.parse(date);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);

                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                String timeOfDay;
                // Hour buckets: 18–23 and hour 0 give the moon icon, 1–10 and 11–13 give the sun
                // icon, and everything else (14–17) gives the afternoon icon.
                if(hourOfDay >= 18 || hourOfDay < 1){
                    timeOfDay = "Malam";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_moon));
                }else if(hourOfDay >= 1 && hourOfDay < 11 ){
                    timeOfDay = "Pagi";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_sun));
                }else if(hourOfDay >= 11 && hourOfDay < 14 ){
                    timeOfDay = "Siang";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_sun));
                }else{
                    timeOfDay = "Sore";
                    holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_afternoon));
                }
                System.out.println( "Saat itu adalah " + timeOfDay);
            } catch (ParseException e) {
                // A date that does not match the pattern is only printed; the icon stays cleared
                // and the rest of the row is still bound.
                e.printStackTrace();
            }

            String periodeSiklus, totalBenur, totalKantong;
            periodeSiklus = "0";
            totalKantong = "0";


            // A null period or total shows "0". Unlike the detail rows, the seed total is
            // formatted from toString without rounding.
            if (historyTebarBenur.getPeriodeSiklus() != null) {
                periodeSiklus = historyTebarBenur.getPeriodeSiklus().toString();
            }

            if (historyTebarBenur.getTotalSeed() != null) {
                totalBenur = NumberTextWatcherForThousand.getDecimalCommaFormattedString(historyTebarBenur.getTotalSeed().toString());
            } else {
                totalBenur = "0";
            }

            if (historyTebarBenur.getTotalKantong() != null) {
                totalKantong = NumberTextWatcherForThousand.getDecimalCommaFormattedString(historyTebarBenur.getTotalKantong().toString());
            }

            holder.tvDateTime.setText(date);
            holder.tvPeriodeSiklus.setText(periodeSiklus);
            holder.tvTotalBenur.setText(totalBenur);
            holder.tvTotalKantong.setText(totalKantong);

            // Serialises the entry with Gson under "json" and adds luas. The fragment's long-press
            // edit works differently: it checks the edit permission and opens the input screen
            // instead.
            holder.btnEdit.setOnClickListener(view -> {
                Intent intent = new Intent(context, UpdateDataBenurDocActivity.class);
                intent.putExtra("json",new Gson().toJson(historyTebarBenur));
                intent.putExtra("luas",luas);
                context.startActivity(intent);
            });

            // The last entry in the list cannot be removed
            holder.btnRemove.setOnClickListener(view -> {
                if (position != historyTebarBenurs.size() - 1) {
                    // Removal only goes ahead after the user confirms in dialog_remove.
                    showDialogRemove(position, historyTebarBenur);
                } else {
                    Toast.makeText(context, "Data tidak bisa dihapus", Toast.LENGTH_SHORT).show();
                }
            });

            // Asks the host to open the detail dialog for this entry's detail list.
            holder.btnDetail.setOnClickListener(view -> {
                listener.onClickRow(historyTebarBenur.getDetail());
            });

            // Returning true consumes the long press, so no normal click fires after it.
            holder.cvRow.setOnLongClickListener(view -> {
                listener.onLongClick(historyTebarBenur,position);
                return true;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the confirmation dialog through MethodUtil and wires only its btnRemove. Tapping that
     * button dismisses the dialog before the delete is reported to the listener.
     */
    private void showDialogRemove(int position, HistoryTebarBenur historyTebarBenur) {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_remove, context);

        Button btnRemove = dialog.findViewById(R.id.btnRemove);

        btnRemove.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClickDelete(historyTebarBenur, position);
        });

    }

    @Override
    public int getItemCount() {
        return historyTebarBenurs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDateTime, tvPeriodeSiklus, tvTotalBenur, tvTotalKantong;
        FrameLayout btnEdit, btnRemove;
        CardView cvRow;
        TextView btnDetail;
        ImageView imgWeather;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvPeriodeSiklus = v.findViewById(R.id.tvPeriodeSiklus);
            tvTotalBenur = v.findViewById(R.id.tvTotalBenur);
            tvTotalKantong = v.findViewById(R.id.tvTotalKantong);
            btnEdit = v.findViewById(R.id.btnEdit);
            btnRemove = v.findViewById(R.id.btnRemove);
            cvRow = v.findViewById(R.id.cvRow);
            btnDetail = v.findViewById(R.id.btnDetail);
            imgWeather = v.findViewById(R.id.imgWeather);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes appear after the next
     * notify.
     */
    public List<HistoryTebarBenur> getHistoryBenurList() {
        return historyTebarBenurs;
    }

    /**
     * notifyDataSetChanged rebinds every row, which also refreshes the positions captured in the
     * click lambdas.
     */
    public void setHistoryBenurList(List<HistoryTebarBenur> historyTebarBenurList) {
        this.historyTebarBenurs = historyTebarBenurList;
        notifyDataSetChanged();
    }
}
