/*
 * Shows each biology water-quality record of a list as one card in a RecyclerView.
 * onCreateViewHolder inflates row_parameter_biology, and ViewHolder looks up the card's views
 * once. onBindViewHolder reads the record at the position, picks a time-of-day label and icon from
 * the hour of its input date, turns each nullable measurement into text with "-" for null, and
 * fills the views. A long press on the card passes the record and its position to the
 * ItemClickedListener given to the constructor. The list is shared by reference:
 * getDataParameterBiologi hands out the same object, and updateData swaps it and redraws every
 * row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.util.NumberTextWatcherForThousand;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterBiologyAdapter extends RecyclerView.Adapter<ParameterBiologyAdapter.ViewHolder> {
  /**
   * Held by reference, so changes made to this list through getDataParameterBiologi show up on the
   * next notify.
   */
  private List<LastDataBiology> lastDataBiologyList;
  /**
   * Called from every card's long press with no null check, so the constructor needs a non-null
   * listener.
   */
  private ItemClickedListener listener;
  /**
   * Used only to load the weather drawables in onBindViewHolder.
   */
  private Context context;

  /**
   * Package-private, so only classes in this package, such as the fragment, can implement it.
   */
  interface ItemClickedListener {
    void onLongClick(LastDataBiology parameterBiologyResponse, int position);
  }

  public ParameterBiologyAdapter(List<LastDataBiology> lastDataBiologyResponseList, Context context, ItemClickedListener listener) {
    this.lastDataBiologyList = lastDataBiologyResponseList;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with the parent's context keeps its theme. attachToRoot is false because
    // RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parameter_biology, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // Any exception in binding is printed and binding stops at that point, so views not yet set
    // keep the text of the record the recycled holder showed before.
    try {
      LastDataBiology lastDataBiology = lastDataBiologyList.get(position);
      // Shown unchanged in tvDateTime. It is parsed only to get the hour.
      String date = lastDataBiology.getTanggalInput();
      // time
      // find night, morning, midday or afternoon: 18-23 and 0, 1-10, 11-13, otherwise afternoon
      String dateFormat = "MM/dd/yyyy, HH:mm:ss";
      // A new formatter is made on each bind. It uses the default locale and time zone, and the
      // string must match the pattern exactly, for example a time part of 07:30:00.
      SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
      try {
        Date dates = sdf.parse(date);
        // The Calendar uses the same default time zone as the formatter, so HOUR_OF_DAY gives back
        // the hour written in the string, which is 7 for 07:30:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dates);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        String timeOfDay;
        // Branch order matters: checking 18 and above first takes hours 18 to 23, so hour 19 gives
        // Malam with ic_moon. Hour 0 is taken by the same branch.
        if (hourOfDay >= 18 || hourOfDay < 1) {
          timeOfDay = "Malam";
          holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moon));
        } else if (hourOfDay >= 1 && hourOfDay < 11) {
          timeOfDay = "Pagi";
          holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
        } else if (hourOfDay >= 11 && hourOfDay < 14) {
          timeOfDay = "Siang";
          holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sun));
        } else {// 14 - 17
          timeOfDay = "Sore";
          holder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_afternoon));
        }
        System.out.println("Saat itu adalah " + timeOfDay);
      } catch (ParseException | NullPointerException e) {
        e.printStackTrace();
      }
      // density
      String density = "-";
      if (lastDataBiology.getBioDensity() != null) {
        density = lastDataBiology.getBioDensity().toString();
      }
      if (lastDataBiology.getBioCloro() != null) {
        NumberTextWatcherForThousand.getDecimalCommaFormattedString(lastDataBiology.getBioCloro().toString());
      }
      // Each remaining measurement follows the same pattern: "-" when the field is null, otherwise
      // its toString passed through getDecimalCommaFormattedString.
      String proto = "-";
      if (lastDataBiology.getBioProto() != null) {
        String bioProto = lastDataBiology.getBioProto().toString();
        proto = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioProto);
      }
      String diatom = "-";
      if (lastDataBiology.getBioDiatom() != null) {
        String bioDiatom = lastDataBiology.getBioDiatom().toString();
        diatom = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioDiatom);
      }
      // dyno
      String dyno = "-";
      if (lastDataBiology.getBioDyno() != null) {
        String bioDyno = lastDataBiology.getBioDyno().toString();
        dyno = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioDyno);
      }
      //GA
      String ga = "-";
      if (lastDataBiology.getBioGa() != null) {
        String bioGa = lastDataBiology.getBioGa().toString();
        ga = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioGa);
      }
      //BGA
      String bga = "-";
      if (lastDataBiology.getBioBga() != null) {
        String bioBGA = lastDataBiology.getBioBga().toString();
        bga = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioBGA);
      }
      String other = "-";
      if (lastDataBiology.getBioOther() != null) {
        String bioOther = lastDataBiology.getBioOther().toString();
        other = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioOther);
      }
      String kuning = "-";
      if (lastDataBiology.getBioKuning() != null) {
        String bioKuning = lastDataBiology.getBioKuning().toString();
        kuning = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioKuning);
      }
      //hijau
      String hijau = "-";
      if (lastDataBiology.getBioHijau() != null) {
        String bioHijau = lastDataBiology.getBioHijau().toString();
        hijau = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioHijau);
      }
      //nyala
      String nyala = "-";
      if (lastDataBiology.getBioNyala() != null) {
        String bioNyala = lastDataBiology.getBioNyala().toString();
        nyala = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioNyala);
      }
      //tcbs
      String totalVibrioCount = "-";
      if (lastDataBiology.getBioTotalVibrioTcbsCount() != null) {
        String bioTotalVibrioCount = lastDataBiology.getBioTotalVibrioTcbsCount().toString();
        totalVibrioCount = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioTotalVibrioCount);
      }
      //algino
      String algino = "-";
      if (lastDataBiology.getBioAlgino() != null) {
        String bioAlgino = lastDataBiology.getBioAlgino().toString();
        algino = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioAlgino);
      }
      //chlorella
      String chlorela = "-";
      if (lastDataBiology.getBioChlorela() != null) {
        String bioChlorella = lastDataBiology.getBioChlorela().toString();
        chlorela = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioChlorella);
      }
      //parahaema
      String parahaema = "-";
      if (lastDataBiology.getBioParahaema() != null) {
        String bioParahaema = lastDataBiology.getBioParahaema().toString();
        parahaema = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioParahaema);
      }
      String totalVibrioCountChro = "-";
      if (lastDataBiology.getBioTotalVibrioChroCount() != null) {
        String bioTotalVibrioCountChro = lastDataBiology.getBioTotalVibrioChroCount().toString();
        totalVibrioCountChro = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioTotalVibrioCountChro);
      }
      String totalBacteriaCount = "-";
      if (lastDataBiology.getBioTotalBacillus() != null) {
        String bioTotalBacteriaCount = lastDataBiology.getBioTotalBacillus().toString();
        totalBacteriaCount = NumberTextWatcherForThousand.getDecimalCommaFormattedString(bioTotalBacteriaCount);
      }
      // The note text is shown as is, with "-" when it is null.
      String keterangan = "-";
      if (lastDataBiology.getBioKeterangan() != null) {
        keterangan = lastDataBiology.getBioKeterangan();
      }
      // doc
      String doc = "DOC -";
      // A null DOC still keeps the "DOC " prefix, so the row shows "DOC -".
      if (lastDataBiology.getDoc() != null) {
        doc = "DOC " + lastDataBiology.getDoc();
      }
      //Periode
      String periode = "Periode #-";
      if (lastDataBiology.getPeriodeSiklus() != null) {
        periode = "Periode #" + lastDataBiology.getPeriodeSiklus();
      }
      // All values are computed first and then set together, so each view always gets either "-"
      // or the current record's value.
      holder.tvDateTime.setText(date);
      holder.tvDensity.setText(density);
      holder.tvProto.setText(proto);
      holder.tvDiatom.setText(diatom);
      holder.tvDyno.setText(dyno);
      holder.tvGa.setText(ga);
      holder.tvBGA.setText(bga);
      holder.tvOther.setText(other);
      holder.tvKuning.setText(kuning);
      holder.tvHijau.setText(hijau);
      holder.tvNyala.setText(nyala);
      holder.tvTotalVibrioCount.setText(totalVibrioCount);
      holder.tvAlgino.setText(algino);
      holder.tvChlorela.setText(chlorela);
      holder.tvParahaema.setText(parahaema);
      holder.tvTotalVibrioChroMagarCount.setText(totalVibrioCountChro);
      holder.tvTotalBacteriaCount.setText(totalBacteriaCount);
      holder.tvKeterangan.setText(keterangan);
      holder.tvDoc.setText(doc);
      holder.tvPeriode.setText(periode);
      // hold
      holder.cvRow.setOnLongClickListener(view -> {
        listener.onLongClick(lastDataBiology, position);
        return true;
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public int getItemCount() {
    // The row count follows the current list, so after updateData with a shorter list the
    // RecyclerView shows fewer cards.
    return lastDataBiologyList.size();
  }

  /**
   * Caches the card's view lookups so they run once per inflated row, not on every bind.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvDateTime,
        tvProto,
        tvDiatom,
        tvDyno,
        tvGa,
        tvBGA,
        tvOther,
        tvKuning,
        tvHijau,
        tvNyala,
        tvTotalVibrioCount,
        tvAlgino,
        tvChlorela,
        tvParahaema,
        tvTotalVibrioChroMagarCount,
        tvTotalBacteriaCount,
        tvKeterangan,
        tvDoc,
        tvPeriode;
    TextView tvDensity;
    CardView cvRow;
    ImageView imgWeather;

    ViewHolder(View itemView) {
      super(itemView);
      tvDateTime = itemView.findViewById(R.id.tvDateTime);
      tvProto = itemView.findViewById(R.id.tvProto);
      tvDiatom = itemView.findViewById(R.id.tvDiatom);
      tvDyno = itemView.findViewById(R.id.tvDyno);
      tvGa = itemView.findViewById(R.id.tvGa);
      tvBGA = itemView.findViewById(R.id.tvBGA);
      tvOther = itemView.findViewById(R.id.tvOther);
      tvKuning = itemView.findViewById(R.id.tvKuning);
      tvHijau = itemView.findViewById(R.id.tvHijau);
      tvNyala = itemView.findViewById(R.id.tvNyala);
      tvTotalVibrioCount = itemView.findViewById(R.id.tvTotalVibrioCount);
      tvAlgino = itemView.findViewById(R.id.tvAlgino);
      tvChlorela = itemView.findViewById(R.id.tvChlorela);
      tvParahaema = itemView.findViewById(R.id.tvParahaema);
      tvTotalVibrioChroMagarCount = itemView.findViewById(R.id.tvTotalVibrioChroMagarCount);
      tvTotalBacteriaCount = itemView.findViewById(R.id.tvTotalBacteriaCount);
      tvKeterangan = itemView.findViewById(R.id.tvKeterangan);
      tvDoc = itemView.findViewById(R.id.tvDoc);
      // Bound to the layout id tvPeriodeSiklus, not to a view named tvPeriode.
      tvPeriode = itemView.findViewById(R.id.tvPeriodeSiklus);
      tvDensity = itemView.findViewById(R.id.tvDensity);
      cvRow = itemView.findViewById(R.id.cvRow);
      imgWeather = itemView.findViewById(R.id.imgWeather);
    }
  }

  /**
   * Returns the same list object the adapter draws from, so removing from it changes the adapter's
   * data directly.
   */
  public List<LastDataBiology> getDataParameterBiologi() {
    return lastDataBiologyList;
  }

  /**
   * notifyDataSetChanged rebinds every row without item animations. It also works when it is given
   * the same list after an in-place change, as the fragment does after a delete.
   */
  public void updateData(List<LastDataBiology> parameterBiologyResponseList) {
    this.lastDataBiologyList = parameterBiologyResponseList;
    notifyDataSetChanged();
  }
}
