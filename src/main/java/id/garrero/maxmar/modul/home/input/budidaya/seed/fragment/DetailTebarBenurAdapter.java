/*
 * Fills each row of the seed-detail dialog with one DetailBenur: the stocking date, the seed
 * origin, the rounded seed and bag totals, and four lab and PCR result strings. The list and
 * context come in through the constructor and are only read. getItemCount follows the list's size,
 * so the list must not be null. A missing value falls back to "-" for text or "0" for counts, so
 * no field is left empty. TebarBenurFragment builds one of these for each dialog, from the detail
 * list of a single history entry.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.benur.DetailBenur;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.util.List;

public class DetailTebarBenurAdapter extends RecyclerView.Adapter<DetailTebarBenurAdapter.ViewHolder> {

    /**
     * Rows are read from this list by adapter position.
     */
    private List<DetailBenur> detailBenurList;
    private Context context;
    public DetailTebarBenurAdapter(List<DetailBenur> detailBenurList, Context context) {
        this.detailBenurList = detailBenurList;
        this.context = context;
    }

    @Override
    public DetailTebarBenurAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detail_tebar_benur, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DetailTebarBenurAdapter.ViewHolder holder, final int position) {
        // Any exception during binding is only printed, so the recycled row keeps whatever earlier
        // values had not yet been overwritten.
        try {

            DetailBenur historyTebarBenur = detailBenurList.get(position);

            String date = historyTebarBenur.getTanggalTebarBenur();
            String asalBenur;

            if (historyTebarBenur.getAsalBenurName() != null) {
                asalBenur = historyTebarBenur.getAsalBenurName();
            } else {
                asalBenur = "-";
            }
            holder.tvDateTime.setText(MethodUtil.fotmatDateString(date));
            // replace turns every "null" substring into "-", so an origin that arrives as the text
            // "null" also shows "-". The explicit check above handles a real null.
            holder.tvAsalBenur.setText(asalBenur.replace("null", "-"));

            String totalBenurDetail;
            // The bag total starts at "0", so a null getTotalKantong keeps that default without
            // needing an else branch.
            String totalKantongDetail = "0";

            if (historyTebarBenur.getTotalSeed() != null) {
                // Totals are rounded to whole numbers before they go to the thousands formatter;
                // for example, 12500.6 becomes 12501. A null total shows "0".
                totalBenurDetail = NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(Math.round(historyTebarBenur.getTotalSeed())));
            } else {
                totalBenurDetail = "0";
            }

            if (historyTebarBenur.getTotalKantong() != null) {
                totalKantongDetail = NumberTextWatcherForThousand.getDecimalCommaFormattedString(String.valueOf(Math.round(historyTebarBenur.getTotalKantong())));
            }

            holder.tvTotalBenurDetail.setText(totalBenurDetail);
            holder.tvTotalKantongDetail.setText(totalKantongDetail);

            String labLokasi;
            String labCentral;
            String labPcr;
            String pcrLokasi;

            if (historyTebarBenur.getSeedsScoreLocationValue() != null) {
                labLokasi = historyTebarBenur.getSeedsScoreLocationValue();
            } else {
                labLokasi = "-";
            }

            if (historyTebarBenur.getSeedsScoreCentralValue() != null) {
                labCentral = historyTebarBenur.getSeedsScoreCentralValue();
            } else {
                labCentral = "-";
            }

            if (historyTebarBenur.getSeedsPcrCentralValue() != null) {
                labPcr = historyTebarBenur.getSeedsPcrCentralValue();
            } else {
                labPcr = "-";
            }

            // The PCR location value goes through the shared MethodUtil helper with "-" as the
            // fallback. The other three lab values use explicit null checks with the same "-".
            pcrLokasi = MethodUtil.validateStringToView(historyTebarBenur.getSeedsPcrLocationValue(), "-");

            holder.tvLabLokasi.setText(labLokasi);
            holder.tvLabCentral.setText(labCentral);
            holder.tvLabPcr.setText(labPcr);
            holder.tvLabPcrLocation.setText(pcrLokasi);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return detailBenurList.size();
    }

    /**
     * Holds the eight TextViews of row_detail_tebar_benur, looked up once per inflated row so that
     * binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDateTime, tvAsalBenur, tvLabCentral, tvLabPcr,
                tvLabLokasi, tvTotalBenurDetail, tvTotalKantongDetail,tvLabPcrLocation;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvAsalBenur = v.findViewById(R.id.tvAsalBenur);
            tvLabCentral = v.findViewById(R.id.tvLabCentral);
            tvLabPcr = v.findViewById(R.id.tvLabPcr);
            tvLabLokasi = v.findViewById(R.id.tvLabLokasi);
            tvTotalBenurDetail = v.findViewById(R.id.tvTotalBenurDetail);
            tvTotalKantongDetail = v.findViewById(R.id.tvTotalKantongDetail);
            tvLabPcrLocation=v.findViewById(R.id.tvLabPcrLocation);
        }
    }
}
