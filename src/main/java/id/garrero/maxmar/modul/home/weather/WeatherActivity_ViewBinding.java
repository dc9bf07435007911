/*
 * Wires WeatherActivity's annotated fields and back-button handler to views in the layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id and assigns it to the
 * matching field on the target. It also attaches a click listener that forwards to onClickBack.
 * unbind clears the target reference, nulls every field and detaches the listener.
 */
package id.garrero.maxmar.modul.home.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  private View viewBtnBack;

  /**
   * Uses the window's decor view as the root, so lookups search the whole content layout.
   */
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type; the quoted
    // name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureMaxMin = Utils.findRequiredViewAsType(source, R.id.tvTemperatureMaxMin, "field 'tvTemperatureMaxMin'", TextView.class);
    target.tvWeatherDescription = Utils.findRequiredViewAsType(source, R.id.tvWeatherDescription, "field 'tvWeatherDescription'", TextView.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.imgWeather, "field 'imgWeather'", ImageView.class);
    target.rvWeather = Utils.findRequiredViewAsType(source, R.id.rvWeather, "field 'rvWeather'", RecyclerView.class);
    target.tvUV = Utils.findRequiredViewAsType(source, R.id.tvUV, "field 'tvUV'", TextView.class);
    target.tvHumadity = Utils.findRequiredViewAsType(source, R.id.tvHumadity, "field 'tvHumadity'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tvWind, "field 'tvWind'", TextView.class);
    target.tvFajar = Utils.findRequiredViewAsType(source, R.id.tvFajar, "field 'tvFajar'", TextView.class);
    target.tvSenja = Utils.findRequiredViewAsType(source, R.id.tvSenja, "field 'tvSenja'", TextView.class);
    target.rvMoonphase = Utils.findRequiredViewAsType(source, R.id.rvMoonphase, "field 'rvMoonphase'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoDataMoonphase, "field 'tvNoData'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    // Kept so unbind can remove the listener from the same view.
    viewBtnBack = view;
    // Debouncing drops extra clicks that arrive right after one another, so a double tap calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    WeatherActivity target = this.target;
    // Because the target is cleared right below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTemperature = null;
    target.tvTemperatureMaxMin = null;
    target.tvWeatherDescription = null;
    target.imgWeather = null;
    target.rvWeather = null;
    target.tvUV = null;
    target.tvHumadity = null;
    target.tvWind = null;
    target.tvFajar = null;
    target.tvSenja = null;
    target.rvMoonphase = null;
    target.tvNoData = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
