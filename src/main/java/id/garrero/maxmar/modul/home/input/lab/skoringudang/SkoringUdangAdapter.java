/*
 * Fills a RecyclerView with one row per string in the list it is given. Each row is inflated from
 * row_central_skoring, and its four text views are looked up once by a ViewHolder. When a row is
 * bound, all four fields are set to a dash.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringudang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;

import java.util.List;

public class SkoringUdangAdapter extends RecyclerView.Adapter<SkoringUdangAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so the row count follows any later change to
     * it. The adapter never calls a notify method when that happens.
     */
    private List<String> dataUdangList;
    private Context context;

    public SkoringUdangAdapter(List<String> dataUdangList, Context context) {
        this.dataUdangList = dataUdangList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_central_skoring, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception here is printed and swallowed, for example a position past the end of a
        // list that was shrunk. The row then keeps the text its recycled holder already had.
        try {
            String s = dataUdangList.get(position);

            holder.tvDateTime.setText("-");
            holder.tvMerkBenur.setText("-");
            holder.tvBak.setText("-");
            holder.tvHasilSkoring.setText("-");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataUdangList.size();
    }

    /**
     * The four TextViews are found once per inflated row, so rebinding a recycled row does no
     * further lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDateTime, tvMerkBenur, tvBak, tvHasilSkoring;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvMerkBenur = v.findViewById(R.id.tvMerkBenur);
            tvBak = v.findViewById(R.id.tvBak);
            tvHasilSkoring = v.findViewById(R.id.tvHasilSkoring);
        }
    }
}
