/*
 * Binds a read-only list of anco detail rows into a RecyclerView. Each row shows the pond anco
 * name and the grade name, with "-" in place of either one when it is null, and the delete icon
 * hidden. It uses the same row layout as the editable adapter but hides the delete control instead
 * of wiring it.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoDetail;

import java.util.List;

public class DetailAncoAdapter extends RecyclerView.Adapter<DetailAncoAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes appear once the adapter is
     * notified.
     */
    private List<CultivationAncoDetail> ancoDetailList;
    private Context context;

    public DetailAncoAdapter(List<CultivationAncoDetail> ancoDetailList, Context context) {
        this.ancoDetailList = ancoDetailList;
        this.context = context;
    }

    @Override
    public DetailAncoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_anco_detail, parent, false);
        return new DetailAncoAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DetailAncoAdapter.ViewHolder holder, int position) {
        // Any exception during binding is caught and printed; a recycled row then keeps whatever
        // it showed before.
        try {
            CultivationAncoDetail ancoDetail = ancoDetailList.get(position);
            String name;
            if (ancoDetail.getPondAncoName()!=null){
                name = ancoDetail.getPondAncoName();
            }else{
                name = "-";
            }

            String grade;
            if (ancoDetail.getGradeName()!=null){
                grade = ancoDetail.getGradeName();
            }else{
                grade = "-";
            }

            holder.tvAncoName.setText(name);
            holder.tvGrade.setText(grade);
            // Set on every bind because the row layout contains a delete icon; hiding it is what
            // makes this list read-only.
            holder.imgDelete.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // ancoDetailList must not be null; an empty list shows no rows.
        return ancoDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAncoName, tvGrade;
        ImageView imgDelete;

        ViewHolder(View v) {
            super(v);
            tvAncoName = v.findViewById(R.id.tvAncoName);
            tvGrade = v.findViewById(R.id.tvGrade);
            imgDelete = v.findViewById(R.id.imgDelete);
        }
    }
}
