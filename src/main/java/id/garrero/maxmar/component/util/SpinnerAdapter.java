/*
 * Spinner adapter over WaterColor entries that draws each row as a colour swatch filled from the
 * entry's value, next to its description.
 */
package id.garrero.maxmar.component.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<WaterColor> colorModelList;

    public SpinnerAdapter(Context context, List<WaterColor> colorModelList) {
        this.context = context;
        this.colorModelList = colorModelList;
    }

    @Override
    public int getCount() {
        return colorModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return colorModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // A null id is reported as 0; getItemIdByPosition returns the Integer itself, null
        // included.
        if (colorModelList.get(i).getId() != null) {
            return colorModelList.get(i).getId();
        }
        return 0;
    }

    public Integer getItemIdByPosition(int position) {
        return colorModelList.get(position).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view is not reused.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_spinner_with_image, null);
        ImageView imageView = rootView.findViewById(R.id.spinnerImageView);
        TextView textView = rootView.findViewById(R.id.tv_title);

        WaterColor colorModel = colorModelList.get(i);

        // Falls back to white, so an entry with no value shows a white swatch.
        String color = "#ffffff";

        if (colorModel.getValue() != null){
            color = colorModel.getValue();
        }

        // parseColor accepts "#RRGGBB", "#AARRGGBB" or a few colour names. Other text, such as
        // "green-ish", throws IllegalArgumentException out of getView.
        imageView.setBackgroundColor(Color.parseColor(color));
        textView.setText(colorModel.getDescription());

        return rootView;
    }
}
