/*
 * Shows one card per water quality record in a RecyclerView. The presenter fetches the records,
 * and the adapter fills each row's text views with them. The list and context are kept as passed,
 * so the row count follows whatever list the caller supplied. Each holder looks up its views once.
 * Binding turns each missing value into a dash so a row never shows an empty or null label.
 */
package id.garrero.maxmar.modul.home.report.waterquality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.report.WaterQualityResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class WaterQualityAdapter extends RecyclerView.Adapter<WaterQualityAdapter.ViewHolder>  {

    /**
     * Held by reference rather than copied, so any later change to the caller's list shows up in
     * the row count and the rows bound after it.
     */
    private List<WaterQualityResponse> waterQualityResponses;
    private Context context;

    public WaterQualityAdapter(List<WaterQualityResponse> waterQualityResponses, Context context) {
        this.waterQualityResponses = waterQualityResponses;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView while still
        // applying the parent's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_water_quality, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding, such as a missing view id, is printed and skipped, so that
        // row can stay partly filled from its previous use.
        try {
            WaterQualityResponse waterQualityResponse = waterQualityResponses.get(position);

            // The label is built from the period number, for example 3 becomes "Periode #3", and a
            // null period leaves "-".
            String periode = "-";
            if (waterQualityResponse.getPeriode() != null) {
                periode = "Periode #" + waterQualityResponse.getPeriode();
            }

            holder.tvPeriode.setText(periode);
            holder.tvPondName.setText(waterQualityResponse.getPondName());

            // The day count is shown through toString, or "-" when absent.
            holder.tvDoc.setText(waterQualityResponse.getDoc() != null ? waterQualityResponse.getDoc().toString() :"-");

            // A missing reading shows "-". Temperature is sent as suhu_air_subuh / suhu_air_malam.
            holder.tvWarnaAirPagi.setText(MethodUtil.validateStringToView(waterQualityResponse.getWarnaPagi(), "-"));
            holder.tvWarnaAirSore.setText(MethodUtil.validateStringToView(waterQualityResponse.getWarnaSore(), "-"));
            holder.tvTinggiAirPagi.setText(MethodUtil.validateStringToView(waterQualityResponse.getTinggiAirPagi(), "-"));
            holder.tvTinggiAirSore.setText(MethodUtil.validateStringToView(waterQualityResponse.getTinggiAirSore(), "-"));
            holder.tvKecerahanPagi.setText(MethodUtil.validateStringToView(waterQualityResponse.getKecerahanPagi(), "-"));
            holder.tvKecerahanSore.setText(MethodUtil.validateStringToView(waterQualityResponse.getKecerahanSore(), "-"));
            holder.tvSuhuPagi.setText(MethodUtil.validateStringToView(waterQualityResponse.getSuhuAirSubuh(), "-"));
            holder.tvSuhuSore.setText(MethodUtil.validateStringToView(waterQualityResponse.getSuhuAirMalam(), "-"));
            holder.tvpHPagi.setText(MethodUtil.validateStringToView(waterQualityResponse.getPhPagi(), "-"));
            holder.tvpHSore.setText(MethodUtil.validateStringToView(waterQualityResponse.getPhSore(), "-"));
            holder.tvDoSubuh.setText(MethodUtil.validateStringToView(waterQualityResponse.getDoSubuh(), "-"));
            holder.tvDoMalam.setText(MethodUtil.validateStringToView(waterQualityResponse.getDoMalam(), "-"));

            holder.rowItem.setOnClickListener(v -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw, because nothing replaces it with
        // an empty one.
        return waterQualityResponses.size();
    }

    /**
     * Every view in the row is looked up once per holder and filled when binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPondName, tvPeriode, tvDoc, tvWarnaAirPagi, tvWarnaAirSore, tvTinggiAirPagi, tvTinggiAirSore, tvKecerahanPagi, tvKecerahanSore, tvSuhuPagi, tvSuhuSore, tvpHPagi, tvpHSore, tvDoSubuh, tvDoMalam;
        CardView rowItem;
        FrameLayout btnStartCycle;
        LinearLayout llData, llDoc;

        /**
         * findViewById returns null for an id not present in row_water_quality, and the setText on
         * that view then throws inside the catch in onBindViewHolder.
         */
        ViewHolder(View v) {
            super(v);
            tvPondName = v.findViewById(R.id.tvPondName);
            tvDoc = v.findViewById(R.id.tvDoc);

            tvPeriode = v.findViewById(R.id.tvPeriode);

            tvTinggiAirPagi = v.findViewById(R.id.tvTinggiAirPagi);
            tvTinggiAirSore = v.findViewById(R.id.tvTinggiAirSore);

            tvKecerahanPagi = v.findViewById(R.id.tvKecerahanPagi);
            tvKecerahanSore = v.findViewById(R.id.tvKecerahanSore);

            tvWarnaAirPagi = v.findViewById(R.id.tvWarnaAirPagi);
            tvWarnaAirSore = v.findViewById(R.id.tvWarnaAirSore);

            tvSuhuPagi = v.findViewById(R.id.tvSuhuPagi);
            tvSuhuSore = v.findViewById(R.id.tvSuhuSore);

            tvpHPagi = v.findViewById(R.id.tvpHPagi);
            tvpHSore = v.findViewById(R.id.tvpHSore);

            tvDoSubuh = v.findViewById(R.id.tvDoSubuh);
            tvDoMalam = v.findViewById(R.id.tvDoMalam);

            rowItem = v.findViewById(R.id.rowItem);
            btnStartCycle = v.findViewById(R.id.btnStartCycle);

            llData = v.findViewById(R.id.llData);
            llDoc = v.findViewById(R.id.llDoc);
        }
    }
}
