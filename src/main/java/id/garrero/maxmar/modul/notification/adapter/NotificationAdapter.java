/*
 * Shows a list of notification records as RecyclerView rows, and a tap on a row opens an input
 * screen chosen from the record's type code. onCreateViewHolder inflates the row layout,
 * ViewHolder looks up its widgets once, and onBindViewHolder fills them for each position with the
 * type code as title, the message, and a reformatted timestamp. getItemCount reads the size of the
 * list given to the constructor, so that same list object is what the adapter shows.
 */
package id.garrero.maxmar.modul.notification.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.DataNotif;
import id.garrero.maxmar.component.network.response.NotificationResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.NewTandonActivity;
import id.garrero.maxmar.modul.home.input.sumberair.SumberAirActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private List<NotificationResponse> notificationResponses;
    private Dialog dialog;
    private Context context;

    /**
     * The context is used later in row taps to start activities. No NEW_TASK flag is added, so it
     * is expected to be an Activity context.
     */
    public NotificationAdapter(List<NotificationResponse> notificationResponses, Context context) {
        this.notificationResponses = notificationResponses;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params,
        // while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_notif, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // One try covers the whole bind, and the catch only blanks the time. A failure at any step
        // therefore keeps the fields that were already set.
        try {
            NotificationResponse notification = notificationResponses.get(position);
            String typeCode = notification.getTypeCode();
            holder.tvTitle.setText(notification.getTypeCode());
            holder.tvContent.setText(notification.getMessage());
            // The listener captures this position's notification and type code. It is replaced on
            // every bind, so a recycled row always opens the target for its current item.
            holder.row_item.setOnClickListener(v -> {

                // The data payload is parsed only when the row is tapped, not while binding.
                DataNotif dataNotif = MethodUtil.parsingNotifJson(notification.getData());

                // Matching is a case-insensitive substring test, checked in this order. "Input
                // Budidaya" lowercases to "input budidaya" and takes this branch, and a code
                // containing both words also lands here. A code that matches no branch starts
                // nothing, but the payload is still logged.
                if (typeCode.toLowerCase().contains("budidaya")) {
                    Intent intent = new Intent(context, NewBudidayaActivity.class);
                    intent.putExtra("siteId", dataNotif.getSite_id());
                    intent.putExtra("pondId", dataNotif.getPond_id());
                    context.startActivity(intent);
                } else if (typeCode.toLowerCase().contains("tandon")) {
                    Intent intent = new Intent(context, NewTandonActivity.class);
                    intent.putExtra("siteId", dataNotif.getSite_id());
                    intent.putExtra("pondId", dataNotif.getPond_id());
                    context.startActivity(intent);
                } else if (typeCode.toLowerCase().contains("sumber air")) {
                    Intent intent = new Intent(context, SumberAirActivity.class);
                    intent.putExtra("siteId", dataNotif.getSite_id());
                    context.startActivity(intent);
                }

                // The parsed payload is printed as JSON to standard output after any navigation.
                System.out.println("data notif: " + new Gson().toJson(dataNotif));


            });
            // The pattern has a literal T between date and time. A value that does not parse
            // throws here, after title, text and click target are set, and the time is cleared.
            // Text after the seconds, such as a fraction, is ignored because parse reads only the
            // leading part.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(notification.getTanggal());
            // The output has an abbreviated weekday, the day, an abbreviated month, and 12-hour
            // time with an AM/PM marker, in the device locale. Year and seconds are dropped.
            String dateTime = new SimpleDateFormat("EEE, d MMM h:mm a", Locale.getDefault()).format(date);
            holder.tvDateTime.setText(dateTime);
        } catch (Exception ex) {
            holder.tvDateTime.setText("");
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return notificationResponses.size();
    }

    /**
     * Holds each row's widgets, found once when the row is inflated, so binding does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvDateTime;
        ImageView img_notif;
        /**
         * The whole row is the tap target.
         */
        LinearLayout row_item;

        ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            img_notif = itemView.findViewById(R.id.img_notif);
            row_item = itemView.findViewById(R.id.row_item);

        }
    }

}
