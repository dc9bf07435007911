/*
 * Binds a list of daily forecast entries to RecyclerView rows, one row per entry in list order.
 * Each row gets a day label, an icon picked from the first weather entry's main text, and the
 * maximum and minimum temperatures rounded to whole degrees. ViewHolder records the layout's own
 * text colors and icon when a row is created. Binding falls back to them, so a recycled row never
 * keeps another position's look.
 */
package id.garrero.maxmar.modul.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.weathermap.Daily;
import id.garrero.maxmar.component.util.DateUtils;

import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. The row count and bound data follow this list, so changes to
     * it show only after the adapter is notified.
     */
    private List<Daily> dailyList;
    /**
     * Used to resolve colors and drawables while binding.
     */
    private Context context;



    public WeatherAdapter(List<Daily> dailyList, Context context) {
        this.dailyList = dailyList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cuaca, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WeatherAdapter.ViewHolder holder, int position) {


        // Any exception while binding, such as a null or empty weather list, is printed and leaves
        // the row with whatever was set before it.
        try {
            Daily weather = dailyList.get(position);
            // Row 0 gets a fixed label in grey. Every other row shows the full day name for its
            // epoch timestamp and gets the default color back, since the recycled view may still
            // be grey from row 0.
            if (position == 0) {
                holder.tvDay.setText("Hari ini");
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.NormalGreyText));
            } else {
                holder.tvDay.setText(DateUtils.getDayNameFullFromEpoch(weather.getDt().intValue()));
                holder.tvDay.setTextColor(holder.defaultDayColors);
            }

            // Only the first weather entry is checked. The lower-cased main text is matched by
            // substring in this order, and the first match wins. If nothing matches, the icon from
            // the layout is shown.
            if (weather.getWeather().get(0).getMain().toLowerCase().contains("clouds")) {
                holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cloudy));
            } else if (weather.getWeather().get(0).getMain().toLowerCase().contains("clear")) {
                holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clear_sun));
            } else if (weather.getWeather().get(0).getMain().toLowerCase().contains("rain")) {
                holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain_cloud));
            } else if (weather.getWeather().get(0).getMain().toLowerCase().contains("snow")) {
                holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
            } else if (weather.getWeather().get(0).getMain().toLowerCase().contains("scattered")) {
                holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cloud));
            } else if (weather.getWeather().get(0).getMain().toLowerCase().contains("storm")) {
                holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.storm_day));
            } else {
                holder.imgWeather.setImageDrawable(holder.defaultWeatherIcon);
            }

            // Math.round gives the nearest whole number, so a max of 31.6 shows as 32° and a min
            // of 24.4 as 24°.
            holder.tvTemperatureMax.setText(Math.round(weather.getTemp().getMax().doubleValue()) + "°");
            holder.tvTemperatureMin.setText(Math.round(weather.getTemp().getMin().doubleValue()) + "°");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return dailyList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        ImageView imgWeather;
        TextView tvTemperatureMax;
        TextView tvTemperatureMin;
        ColorStateList defaultDayColors;
        Drawable defaultWeatherIcon;

        ViewHolder(View v) {
            super(v);
            tvDay = v.findViewById(R.id.tvDay);
            imgWeather = v.findViewById(R.id.imgWeather);
            tvTemperatureMax = v.findViewById(R.id.tvTemperatureMax);
            tvTemperatureMin = v.findViewById(R.id.tvTemperatureMin);
            // Read before any bind changes them, so these hold the layout's defaults used to reset
            // recycled rows.
            defaultDayColors = tvDay.getTextColors();
            defaultWeatherIcon = imgWeather.getDrawable();
        }
    }
}
