/*
 * Spinner adapter that shows named entries, each with a picture picked by matching its name, and
 * reports a parallel integer id for each position. The name list and the id list are read at the
 * same index. getCount uses only the name list, so the id list must be at least as long.
 */
package id.garrero.maxmar.component.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import id.garrero.maxmar.R;

import java.util.List;

public class FaseBulanSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<String> faseBulanNameList;
    private List<Integer> faseBulanIdList;

    public FaseBulanSpinnerAdapter(Context context, List<String> faseBulanNameList, List<Integer> faseBulanIdList) {
        this.context = context;
        this.faseBulanNameList = faseBulanNameList;
        this.faseBulanIdList = faseBulanIdList;
    }

    @Override
    public int getCount() {
        return faseBulanNameList.size();
    }

    @Override
    public Object getItem(int i) {
        return faseBulanNameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // A null id here is reported as 0, so an id of 0 and a missing id look the same through
        // this method; getItemIdByPosition returns the null itself.
        if (faseBulanIdList.get(i) != null) {
            return faseBulanIdList.get(i);
        }
        return 0;
    }

    public Integer getItemIdByPosition(int position) {
        return faseBulanIdList.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh view is inflated on every call and the recycled view is ignored. With a null
        // parent, the root's layout params from the XML are not applied. BaseAdapter's dropdown
        // rows also come from this method.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_spinner_fase_bulan, null);
        ImageView imageView = rootView.findViewById(R.id.spinnerImageView);
        TextView textView = rootView.findViewById(R.id.tv_title);

        String faseBulanName = faseBulanNameList.get(i);

        // Only these eight exact, case-sensitive names pick a picture. Any other name, such as
        // "full moon" in lower case, leaves the image view as the layout defines it, and a null
        // name throws NullPointerException at the switch.
        switch (faseBulanName) {
            case "New Moon":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_moon));
                break;
            case "Waxing Crescent":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waxing_crescent));
                break;
            case "First Quarter":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.first_quarter));
                break;
            case "Waxing Gibbous":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waxing_gibbous));
                break;
            case "Full Moon":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.full_moon));
                break;
            case "Waning Gibbous":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waning_gibbous));
                break;
            case "Third Quarter":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.third_quarter));
                break;
            case "Waning Crescent":
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.waning_crescent));
                break;
        }

        textView.setText(faseBulanName);

        return rootView;
    }
}
