/*
 * Shows one row per energy source from a list of ReportEnergyResponse, using the row_energy_report
 * layout. Each row shows the source name, a total label whose unit depends on the source, the
 * total and four share values. A share value is shown as "-" when it is null.
 */
package id.garrero.maxmar.modul.home.report.hq.energi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.report.ReportEnergyResponse;

import java.util.List;

public class EnergyReportAdapter extends RecyclerView.Adapter<EnergyReportAdapter.ViewHolder> {
    private List<ReportEnergyResponse> energyResponseList;

    private Context context;

    public EnergyReportAdapter(List<ReportEnergyResponse> energyResponseList, Context context) {
        this.energyResponseList = energyResponseList;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_energy_report, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null source makes sumber.equals throw. The exception is only printed, and any text not
        // yet set on the reused holder keeps its earlier value.
        try {
            ReportEnergyResponse energyResponse = energyResponseList.get(position);

            String sumber = energyResponse.getSumber();

            // Only "BBM" and "Listrik" set a unit label. Any other source shows the label without a
            // unit.
            if (sumber.equals("BBM")){
                holder.tvLabelTotalEnergi.setText("Total Energi (Liter)");
            }else if (sumber.equals("Listrik")){
                holder.tvLabelTotalEnergi.setText("Total Energi (KwH)");
            }else {
                holder.tvLabelTotalEnergi.setText("Total Energi");
            }

            holder.tvSumberEnergi.setText(sumber);

            // Each value falls back to "-" when null. For the pump share, adding "" turns the
            // value into its string form before it is set.
            holder.tvTotalEnergi.setText(energyResponse.getTotal_konsumsi_energi_per_sumber() != null ? energyResponse.getTotal_konsumsi_energi_per_sumber() : "-");
            holder.tvTotalKincir.setText(energyResponse.getTotal_energi_kincir_percentage() != null ? energyResponse.getTotal_energi_kincir_percentage() : "-");
            holder.tvTotalPompa.setText(energyResponse.getTotal_energi_pompa_percentage() != null ? energyResponse.getTotal_energi_pompa_percentage() +"" : "-");
            holder.tvTotalAutoFeeder.setText(energyResponse.getTotal_energi_auto_feeder_percentage() != null ? energyResponse.getTotal_energi_auto_feeder_percentage() : "-");
            holder.tvTotalAuxiliary.setText(energyResponse.getTotal_energi_auxiliaries_percentage() != null ? energyResponse.getTotal_energi_auxiliaries_percentage() : "-");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list given to the constructor, so that list must
        // not be null.
        return energyResponseList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so that binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSumberEnergi;
        TextView tvTotalEnergi;
        TextView tvTotalKincir;
        TextView tvTotalPompa;
        TextView tvTotalAutoFeeder;
        TextView tvTotalAuxiliary;
        TextView tvLabelTotalEnergi;

        ViewHolder(View v) {
            super(v);
            tvLabelTotalEnergi = v.findViewById(R.id.tvLabelTotalEnergi);
            tvTotalKincir = v.findViewById(R.id.tvTotalKincir);
            tvTotalEnergi = v.findViewById(R.id.tvTotalEnergi);
            tvSumberEnergi = v.findViewById(R.id.tvSumberEnergi);
            tvTotalPompa = v.findViewById(R.id.tvTotalPompa);
            tvTotalAutoFeeder = v.findViewById(R.id.tvTotalAutoFeeder);
            tvTotalAuxiliary = v.findViewById(R.id.tvTotalAuxiliary);
        }
    }
}
