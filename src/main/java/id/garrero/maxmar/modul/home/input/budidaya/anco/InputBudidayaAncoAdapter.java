/*
 * Shows the editable list of anco entries on the input screen and lets the user edit or remove
 * each one. An edit tap passes the row's entry to the listener. A delete tap removes the entry
 * from the held list and redraws every row. The list is held by reference and replaced as a whole
 * by updateData, and getPondAncoList returns that same list, so the caller sees the removals made
 * here.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoDetail;

import java.util.List;

public class InputBudidayaAncoAdapter extends RecyclerView.Adapter<InputBudidayaAncoAdapter.ViewHolder> {

    /**
     * Shared with the caller, so the removals below change this very list.
     */
    private List<CultivationAncoDetail> pondAncoList;
    private Context context;
    private AncoAdapterListener listener;

    public InputBudidayaAncoAdapter(List<CultivationAncoDetail> pondAncoList, Context context, AncoAdapterListener listener) {
        this.pondAncoList = pondAncoList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public InputBudidayaAncoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_anco_detail, parent, false);
        return new InputBudidayaAncoAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(InputBudidayaAncoAdapter.ViewHolder holder, int position) {
        try {
            CultivationAncoDetail pondAnco = pondAncoList.get(position);

            // Unlike the detail adapter, null names are passed to setText as they are, which shows
            // empty text.
            holder.tvAncoName.setText(pondAnco.getPondAncoName());
            holder.tvGrade.setText(pondAnco.getGradeName());
            // The lambda captures this bind's entry and is replaced on every rebind, so a recycled
            // row reports the entry it currently shows.
            holder.imgEdit.setOnClickListener(view -> listener.onClickItem(pondAnco));
            holder.imgDelete.setOnClickListener(view -> {
                // The position is read at the tap. After notifyDataSetChanged it is NO_POSITION
                // until the rows are rebound, so a tap in between is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removing by the current position instead of the bound position keeps the index
                // correct after earlier removals have shifted rows.
                pondAncoList.remove(currentPosition);
                // The full refresh rebinds every row, which also resets the entry each row's edit
                // button captures.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return pondAncoList.size();
    }

    public void updateData(List<CultivationAncoDetail> cultivationAncoDetailList) {
        // Replaces the held reference; later deletes act on the new list, not the previous one.
        pondAncoList = cultivationAncoDetailList;
        notifyDataSetChanged();
    }

    public List<CultivationAncoDetail> getPondAncoList() {
        return pondAncoList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAncoName, tvGrade;
        ImageButton imgEdit, imgDelete;

        ViewHolder(View v) {
            super(v);
            tvAncoName = v.findViewById(R.id.tvAncoName);
            tvGrade = v.findViewById(R.id.tvGrade);
            imgEdit = v.findViewById(R.id.imgEdit);
            imgDelete = v.findViewById(R.id.imgDelete);
        }
    }

    /**
     * Callback for edit taps; it receives the entry of the tapped row.
     */
    interface AncoAdapterListener {
        void onClickItem(CultivationAncoDetail pondAnco);
    }
}
