/*
 * Shows a daily forecast in a RecyclerView, one row_item_weather row per Daily entry, with day
 * name, humidity percent and rounded maximum and minimum temperatures. onBindViewHolder first
 * blanks the four texts and then fills them in order. A field that fails stops the rest of that
 * row, but these texts never keep values from a recycled row.
 */
package id.garrero.maxmar.modul.home.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.weathermap.Daily;
import id.garrero.maxmar.component.util.DateUtils;

import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {
    /**
     * Row source: its size and order define the list shown.
     */
    private List<Daily> dailyList;
    private Context context;

    public WeatherAdapter(List<Daily> dailyList, Context context) {
        this.dailyList = dailyList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_weather, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A missing field throws here and is only logged; the row's text is cleared beforehand.
        holder.tvDay.setText("");
        holder.tvHumadity.setText("");
        holder.tvTemperatureMax.setText("");
        holder.tvTemperatureMin.setText("");
        try {
            Daily daily = dailyList.get(position);
            // The dt value is narrowed to int before DateUtils.getDayNameFromEpoch turns it into a
            // day name.
            holder.tvDay.setText(DateUtils.getDayNameFromEpoch(daily.getDt().intValue()));
            // Humidity is already an int, so Math.round widens it to float and returns it
            // unchanged for values such as 78, which shows as "78%".
            holder.tvHumadity.setText(Math.round(daily.getHumidity().intValue()) + "%");
            // Math.round on the double gives a long, with halves rounded up: 31.5 shows "32°" and
            // 31.4 shows "31°".
            holder.tvTemperatureMax.setText(Math.round(daily.getTemp().getMax().doubleValue()) + "°");
            // The minimum is rounded the same way, so -2.5 shows "-2°".
            holder.tvTemperatureMin.setText(Math.round(daily.getTemp().getMin().doubleValue()) + "°");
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
        TextView tvHumadity;
        ImageView imgWeatherMax;
        ImageView imgWeatherMin;
        TextView tvTemperatureMax;
        TextView tvTemperatureMin;

        ViewHolder(View v) {
            super(v);
            tvDay = v.findViewById(R.id.tvDay);
            tvHumadity = v.findViewById(R.id.tvHumadity);
            imgWeatherMax = v.findViewById(R.id.imgWeatherMax);
            imgWeatherMin = v.findViewById(R.id.imgWeatherMin);
            tvTemperatureMax = v.findViewById(R.id.tvTemperatureMax);
            tvTemperatureMin = v.findViewById(R.id.tvTemperatureMin);

        }
    }
}
