/*
 * Renders category rows and highlights a single selected row. Before any tap, row_index is -1 and
 * each item's getClicked() flag decides its highlight. A tap stores that row's position in
 * row_index, clears the item's clicked flag, rebinds every row and passes the item's id to
 * CategoryInterface. From then on only the row at row_index is highlighted.
 */
package id.garrero.maxmar.modul.study.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;

import java.util.List;

public class ArticleCategoryAdapter extends RecyclerView.Adapter<ArticleCategoryAdapter.ViewHolder> {

    /**
     * Position of the last tapped row. The value -1 means no tap has happened yet, so
     * onBindViewHolder falls back to each item's getClicked() flag.
     */
    private int row_index = -1;
    private List<SettingsByCategoryResponse> byCategoryResponseList;
    private Dialog dialog;
    private Context context;
    private CategoryInterface categoryInterface;

    public ArticleCategoryAdapter(List<SettingsByCategoryResponse> byCategoryResponseList,
                           Context context, CategoryInterface categoryInterface) {
        this.byCategoryResponseList = byCategoryResponseList;
        this.context = context;
        this.categoryInterface = categoryInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        return new ArticleCategoryAdapter.ViewHolder(v);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            SettingsByCategoryResponse response = byCategoryResponseList.get(position);
            holder.tv_category_name.setText(response.getValue());
            // The lambda captures the position current at bind time. That stays correct here
            // because every tap triggers a full rebind, which recreates all listeners.
            holder.rowItem.setOnClickListener(view -> {
                response.setClicked(false);
                row_index = position;
                // A full rebind is needed so that the previously highlighted row is redrawn with
                // the normal style. Refreshing only the tapped row would leave two rows
                // highlighted.
                notifyDataSetChanged();
                categoryInterface.onClickCategoryItem(response.getId());
            });

            // Mengatur background drawable untuk item yang diklik pertama kali
            if(response.getClicked()) {
                holder.rowItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_small_button_round));
                holder.tv_category_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            }

            // Every bind sets both background and text colour, because recycled views keep their
            // old style. For example, with row_index -1 and item 2 flagged as clicked, item 2 is
            // highlighted. After row 0 is tapped, row_index is 0, so row 0 is highlighted and item
            // 2 falls to the else branch.
            if(row_index==position || (row_index==-1 && response.getClicked())){
                holder.rowItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_small_button_round));
                holder.tv_category_name.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                holder.rowItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_row_category));
                holder.tv_category_name.setTextColor(context.getResources().getColor(R.color.NormalGreyText));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return byCategoryResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_category_name;
        FrameLayout rowItem;

        ViewHolder(View v) {
            super(v);
            tv_category_name = v.findViewById(R.id.tv_category_name);
            rowItem = v.findViewById(R.id.row_item);
        }
    }

    /**
     * Receives the id of the tapped category, taken from SettingsByCategoryResponse.getId().
     */
    public interface CategoryInterface {
        void onClickCategoryItem(int categoryId);
    }
}
