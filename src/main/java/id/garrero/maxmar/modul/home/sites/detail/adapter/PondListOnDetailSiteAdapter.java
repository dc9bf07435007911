/*
 * Lists a site's ponds in a RecyclerView, one row per PondOnSites, showing name, area and type.
 * Tapping a row or its detail button opens DetailPondActivity for that pond, passing the site id
 * and the pond serialized to JSON under the keys "siteId" and "pondResponseJson", which that
 * activity reads back. updateData swaps in a new list and redraws every row.
 */
package id.garrero.maxmar.modul.home.sites.detail.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.sites.pond.DetailPondActivity;

import java.util.List;

public class PondListOnDetailSiteAdapter extends RecyclerView.Adapter<PondListOnDetailSiteAdapter.ViewHolder> {
  private List<PondOnSites> pondResponseList;
  private Context context;
  private int siteId = 0;
  private Dialog dialog;

  /**
   * The list is held by reference, not copied, and must not be null because getItemCount calls
   * size on it.
   */
  public PondListOnDetailSiteAdapter(List<PondOnSites> pondResponseList, int siteId, Context context) {
    this.pondResponseList = pondResponseList;
    this.context = context;
    this.siteId = siteId;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_item_pool_on_detail, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // If binding throws, the error is printed and the recycled row keeps whatever it showed
    // before.
    try {
      PondOnSites pondResponse = pondResponseList.get(position);
      // Serialized once per bind and captured by both listeners; DetailPondActivity parses it as
      // PondResponse, so only fields whose names match survive the trip.
      String pondResponseJson = new Gson().toJson(pondResponse);

      holder.tv_pool.setText(pondResponse.getName());
      holder.tvLuas.setText(pondResponse.getSizeM2Uom());
      holder.tvType.setText(pondResponse.getTypeName());
      // The row and the detail button start the same activity with the same extras.
      holder.row_item.setOnClickListener(v -> {
        Intent intent = new Intent(context, DetailPondActivity.class);
        intent.putExtra("siteId", siteId);
        intent.putExtra("pondResponseJson", pondResponseJson);
        context.startActivity(intent);
      });
      holder.img_detail.setOnClickListener(v -> {
        Intent intent = new Intent(context, DetailPondActivity.class);
        intent.putExtra("siteId", siteId);
        intent.putExtra("pondResponseJson", pondResponseJson);
        context.startActivity(intent);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void updateData(List<PondOnSites> pondResponseList) {
    this.pondResponseList = pondResponseList;
    // notifyDataSetChanged redraws all rows, since no per-item change information is kept.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return pondResponseList.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    TextView tvLuas;
    TextView tvType;
    LinearLayout row_item;
    TextView tv_pool;
    ImageButton img_detail;
    ImageButton img_edit;

    ViewHolder(View v) {
      super(v);
      tvLuas = v.findViewById(R.id.tvLuas);
      tvType = v.findViewById(R.id.tvType);
      row_item = v.findViewById(R.id.row_item);
      tv_pool = v.findViewById(R.id.tv_pool);
      img_detail = v.findViewById(R.id.img_detail);
      img_edit = v.findViewById(R.id.img_edit);
    }
  }
}
