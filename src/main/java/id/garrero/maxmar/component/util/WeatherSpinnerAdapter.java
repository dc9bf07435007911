/*
 * Spinner adapter over two parallel lists: weather names, shown as row text and used to choose an
 * icon from app assets, and numeric ids at the same positions. The count comes from the name list
 * alone, so the id list must be at least as long for getItemId and getItemIdByPosition. getView
 * inflates a row, picks an icon by exact name match and sets the text. Icons are decoded from
 * asset files each time a row is built.
 */
package id.garrero.maxmar.component.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.garrero.maxmar.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class WeatherSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<String> weatherNameList;
    private List<Integer> weatherIdList;

    public WeatherSpinnerAdapter(Context context, List<String> weatherNameList, List<Integer> weatherIdList) {
        this.context = context;
        this.weatherNameList = weatherNameList;
        this.weatherIdList = weatherIdList;
    }

    @Override
    public int getCount() {
        return weatherNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return weatherNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The platform needs a primitive long, so a null id is reported as 0; getItemIdByPosition
        // returns the raw Integer, which may be null.
        if (weatherIdList.get(position) != null) {
            return weatherIdList.get(position);
        } else {
            return 0;
        }
    }

    public Integer getItemIdByPosition(int position) {
        return weatherIdList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not used. With a null parent, layout
        // params from the row's root XML element are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_fase_bulan, null);

        ImageView spinnerImageView = view.findViewById(R.id.spinnerImageView);
        TextView typeField = view.findViewById(R.id.tv_title);

        String weatherName = weatherNameList.get(position);
        // Matching is exact and case-sensitive; a name with no case leaves the image view as the
        // layout defines it, and a null name throws NullPointerException in the switch. Several
        // names share one icon, such as "Berawan Tebal" and "Asap".
        switch (weatherName) {
            case "Cerah":
                setImageAssets(spinnerImageView, "ww-icon-clear.png");
                break;
            case "Cerah Berawan":
                setImageAssets(spinnerImageView, "ww-icon-clouds.png");
                break;
            case "Berawan":
                setImageAssets(spinnerImageView, "ww-icon-scattered-clouds.png");
                break;
            case "Berawan Tebal":
            case "Asap":
                setImageAssets(spinnerImageView, "ww-icon-cloud-fog.png");
                break;
            case "Udara Kabur":
                setImageAssets(spinnerImageView, "ww-icon-wind.png");
                break;
            case "Kabut":
                setImageAssets(spinnerImageView, "ww-icon-hail.png");
                break;
            case "Hujan Ringan":
            case "Hujan Sedang":
                setImageAssets(spinnerImageView, "ww-icon-rain.png");
                break;
            case "Hujan Lebat":
                setImageAssets(spinnerImageView, "ww-icon-wind-rain.png");
                break;
            case "Hujan Lokal":
                setImageAssets(spinnerImageView, "ww-icon-rain-shower-day.png");
                break;
            case "Hujan Petir":
                setImageAssets(spinnerImageView, "ww-icon-thunderstorm.png");
                break;
        }

        typeField.setText(weatherName);

        return view;
    }

    /**
     * Decodes the named asset into a Drawable and sets it; if the file cannot be opened, the
     * IOException is printed and the image view is left unchanged.
     */
    private void setImageAssets(ImageView imageView, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            imageView.setImageDrawable(drawable);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
