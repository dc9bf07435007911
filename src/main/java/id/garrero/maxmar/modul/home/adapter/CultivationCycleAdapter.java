/*
 * Binds each PondOnSites to a row of the home screen's cultivation list, showing pond name,
 * stocking date, DOC, size, FCR, ABW and the paired daily water readings, with "-" for missing
 * values. Tapping a row that has a cultivation opens NewBudidayaActivity. A pond without one
 * offers a start button that, if the user has permission, opens InputDataBenurDocActivity. Both
 * screens receive the pond serialized with Gson, after binding has replaced its null DOC, period,
 * estimated DOC and stocking date with defaults.
 */
package id.garrero.maxmar.modul.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CultivationCycleAdapter extends RecyclerView.Adapter<CultivationCycleAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; binding writes default values back into these objects.
     */
    private List<PondOnSites> pondOnSitesList;

    public CultivationCycleAdapter(List<PondOnSites> pondOnSitesList, Context context){
        this.pondOnSitesList = pondOnSitesList;
        this.context = context;
    }

    /**
     * Looks up every row view once per inflated row; an id missing from row_siklus_budidaya_home
     * yields null, and the bind for that row then throws and is abandoned.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvFcr, tvSize, tvPondName, tvDoc, tvABW, tvDateTime, tvPeriodeSiklus, tvTinggiAirPagi, tvTinggiAirSore,
                tvKecerahanPagi, tvKecerahanSore, tvWarnaAirPagi, tvWarnaAirSore, tvSuhuPagi, tvSuhuSore,
                tvpHPagi, tvpHSore, tvDoSubuh, tvDoMalam;
        CardView rowItem;
        FrameLayout btnStartCycle;
        LinearLayout llData, llDoc;

        ViewHolder(View v){
            super(v);
            tvFcr = v.findViewById(R.id.tvFcr);
            tvSize = v.findViewById(R.id.tvSize);
            tvPondName = v.findViewById(R.id.tvPondName);
            tvDoc = v.findViewById(R.id.tvDoc);
            tvABW = v.findViewById(R.id.tvABW);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvPeriodeSiklus = v.findViewById(R.id.tvPeriodeSiklus);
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

    @Override
    public CultivationCycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.row_siklus_budidaya_home, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CultivationCycleAdapter.ViewHolder holder, int position) {
        // Everything runs in one try, so an exception at any step, such as an unparseable date or
        // a colour string that parseColor rejects, leaves the rest of the row unbound and its
        // click listeners unset.
        try{
            final PondOnSites pondOnSites = pondOnSitesList.get(position);

            String sDate = pondOnSites.getBudidayaTanggalTebarBenur() != null ? pondOnSites.getBudidayaTanggalTebarBenur() : "-";

            // "-" is the placeholder stored below for ponds without a stocking date
            if (pondOnSites.getBudidayaTanggalTebarBenur() != null && !"-".equals(sDate)) {
                // Converts the timestamp pattern to day, short month name and year in the device's
                // default locale; a string not matching the input pattern throws ParseException.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(sDate);
                sDate = new SimpleDateFormat("dd MMM yyyy").format(date);
            }

            holder.tvDateTime.setText(sDate);
            holder.tvPondName.setText(pondOnSites.getName());
            holder.tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
            // DecimalFormat("#") prints a whole number with no grouping and rounds half-even, so
            // 12.6 shows as 13 and 12.5 as 12.
            holder.tvSize.setText(pondOnSites.getUkuranMmAbwMg() != null ? new DecimalFormat("#").format(pondOnSites.getUkuranMmAbwMg()) : "-");
            holder.tvFcr.setText(pondOnSites.getCultivationFcrGr() != null ? ""+pondOnSites.getCultivationFcrGr() : "-");
            holder.tvABW.setText(pondOnSites.getAvgBodyWeightGr() != null ? pondOnSites.getAvgBodyWeightGr().toString() : "-");
            // The period is left blank rather than "-" when unknown.
            holder.tvPeriodeSiklus.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? "Periode #"+pondOnSites.getBudidayaPeriodeSiklus().toString() : "");
            holder.tvTinggiAirPagi.setText(pondOnSites.getCultivationTinggiAirPagi() != null ? pondOnSites.getCultivationTinggiAirPagi() : "-");
            holder.tvTinggiAirSore.setText(pondOnSites.getCultivationTinggiAirSore() != null ? pondOnSites.getCultivationTinggiAirSore() : "-");
            holder.tvKecerahanPagi.setText(pondOnSites.getCultivationKecerahanPagi() != null ? pondOnSites.getCultivationKecerahanPagi() : "-");
            holder.tvKecerahanSore.setText(pondOnSites.getCultivationKecerahanSore() != null ? pondOnSites.getCultivationKecerahanSore() : "-");
            // The colour code passes through MethodUtil.checkColorCode before Color.parseColor; a
            // null colour falls back to white.
            holder.tvWarnaAirPagi.setBackgroundColor(Color.parseColor(pondOnSites.getCultivationWarnaAirPagi() != null ? MethodUtil.checkColorCode(pondOnSites.getCultivationWarnaAirPagi()) : "#FFFFFF"));
            holder.tvWarnaAirSore.setBackgroundColor(Color.parseColor(pondOnSites.getCultivationWarnaAirSore() != null ? MethodUtil.checkColorCode(pondOnSites.getCultivationWarnaAirSore()) : "#FFFFFF"));
            holder.tvSuhuPagi.setText(pondOnSites.getCultivationSuhuPagi() != null ? pondOnSites.getCultivationSuhuPagi() : "-");
            holder.tvSuhuSore.setText(pondOnSites.getCultivationSuhuSore() != null ? pondOnSites.getCultivationSuhuSore() : "-");
            // tvpHPagi and tvpHSore take the PhSubuh and PhMalam values, unlike the other pairs,
            // whose getters match the view names.
            holder.tvpHPagi.setText(pondOnSites.getCultivationPhSubuh() != null ? pondOnSites.getCultivationPhSubuh() : "-");
            holder.tvpHSore.setText(pondOnSites.getCultivationPhMalam() != null ? pondOnSites.getCultivationPhMalam() : "-");
            holder.tvDoSubuh.setText(pondOnSites.getCultivationDoSubuh() != null ? pondOnSites.getCultivationDoSubuh() : "-");
            holder.tvDoMalam.setText(pondOnSites.getCultivationDoMalam() != null ? pondOnSites.getCultivationDoMalam() : "-");

            // These defaults are written into the model after the text above is set, so they do
            // not affect this bind's display, but they are what the Gson JSON and the
            // periodeSiklus extra carry to the next screen.
            if (pondOnSites.getBudidayaDoc() == null) {
                pondOnSites.setBudidayaDoc(0);
            }

            if (pondOnSites.getBudidayaPeriodeSiklus() == null) {
                pondOnSites.setBudidayaPeriodeSiklus(0);
            }

            if (pondOnSites.getBudidayaPerkiraanDoc() == null) {
                pondOnSites.setBudidayaPerkiraanDoc(0);
            }

            if (pondOnSites.getBudidayaTanggalTebarBenur() == null) {
                pondOnSites.setBudidayaTanggalTebarBenur("-");
            }

            // Ponds without a cultivation id hide the DOC and data sections and show the start
            // button in their place.
            if (pondOnSites.getBudidayaId() == null) {
                holder.llDoc.setVisibility(View.GONE);
                holder.llData.setVisibility(View.GONE);
                holder.btnStartCycle.setVisibility(View.VISIBLE);
            }

            holder.btnStartCycle.setOnClickListener(view -> {
                // Without the getBudidayaTebarBenurCreate permission, a no-access dialog is shown
                // instead, and its close button only dismisses it.
                if (!PreferenceManager.getUser().getPermissions().getBudidayaTebarBenurCreate()) {
                    Dialog dialogs = MethodUtil.showDialogNoAccess(context);
                    ImageView btnClose = dialogs.findViewById(R.id.btnClose);

                    btnClose.setOnClickListener(view2 -> {
                        dialogs.dismiss();
                    });
                } else {
                    // The next screen gets the whole pond as JSON plus its id as a separate extra.
                    Intent intent = new Intent(context, InputDataBenurDocActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                    intent.putExtra("pondId", pondOnSites.getId());
                    context.startActivity(intent);
                }
            });

            holder.rowItem.setOnClickListener(v -> {
                // Only rows with a cultivation id react to taps; siteId is whatever is set on the
                // pond, which HomePresenter.getSiteById fills in for the ponds it loads.
                if (pondOnSites.getBudidayaId() != null) {
                    Intent intent = new Intent(context, NewBudidayaActivity.class);
                    intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
                    intent.putExtra("siteId", pondOnSites.getSiteId());
                    intent.putExtra("pondId", pondOnSites.getId());
                    intent.putExtra("periodeSiklus", pondOnSites.getBudidayaPeriodeSiklus());
                    context.startActivity(intent);
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return pondOnSitesList.size();
    }
}
