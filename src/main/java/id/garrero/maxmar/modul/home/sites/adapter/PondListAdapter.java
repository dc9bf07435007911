/*
 * Shows a list of site records as cards in a RecyclerView, each with a name, an address and a
 * remote image. Glide loads the image from a fixed base URL followed by the record's image path.
 * When a card is tapped, the code checks the stored user's read permission. Without it, a
 * no-access dialog opens. With it, the record is turned into JSON and passed to
 * DetailSiteActivity. updateItem replaces the whole backing list and redraws every row.
 */
package id.garrero.maxmar.modul.home.sites.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;

import java.util.List;

public class PondListAdapter extends RecyclerView.Adapter<PondListAdapter.ViewHolder> {

    /**
     * Backing list, swapped out as a whole by updateItem; getItemCount reads its size directly.
     */
    private List<SitesResponse> pondDataList;
    /**
     * Activity that hosts the no-access dialog, starts the detail screen, and ties Glide loads to
     * its lifecycle.
     */
    private Activity context;

    public PondListAdapter(List<SitesResponse> pondDataList, Activity context) {
        this.pondDataList = pondDataList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_pond_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Any exception while binding is only printed, so a recycled row can keep the text and
            // image of the item it showed before.
            final SitesResponse sitesResponse = pondDataList.get(position);
            String image = "https://api.example" + sitesResponse.getImage();
            // The JSON is built once at bind time, so a tap sends a snapshot of the record as it
            // was when the row was bound.
            final String sitesResponseJson = new Gson().toJson(sitesResponse);
            holder.cvItem.setOnClickListener(v -> {
                // Permission is read at tap time, not bind time, so a change to the stored user's
                // permissions applies without rebinding.
                if (!PreferenceManager.getUser().getPermissions().getTambakRead()) {
                    final Dialog dialog = MethodUtil.showDialogNoAccess(context);
                    ImageView btnClose = dialog.findViewById(R.id.btnClose);
                    btnClose.setOnClickListener(view -> dialog.dismiss());
                } else {
                    Intent intent = new Intent(context, DetailSiteActivity.class);
                    intent.putExtra("sitesResponseJson", sitesResponseJson);
                    context.startActivity(intent);
                }
            });
            holder.tvPond.setText(sitesResponse.getName());
            holder.tvPondAddress.setText(sitesResponse.getAddress());

            // The same drawable serves as placeholder and error image, so a failed load looks the
            // same as one still in progress.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.tambak_udang)
                    .error(R.drawable.tambak_udang);
            Glide.with(context).load(image).apply(options).into(holder.imgPond);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return pondDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPond, tvPondAddress;
        CardView cvItem;
        ImageView imgPond;

        ViewHolder(View v) {
            super(v);
            tvPond = v.findViewById(R.id.tv_pond_name);
            tvPondAddress = v.findViewById(R.id.tv_pond_address);
            cvItem = v.findViewById(R.id.cv_item);
            imgPond = v.findViewById(R.id.img_pond);
        }
    }

    /**
     * The new list replaces the old one and every visible row is rebound; no item-level change is
     * reported.
     */
    public void updateItem(List<SitesResponse> sitesResponseList) {
        pondDataList = sitesResponseList;
        notifyDataSetChanged();
    }

}
