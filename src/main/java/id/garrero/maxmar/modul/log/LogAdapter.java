/*
 * Turns a list of audit trail entries into rows, each showing the page in upper case, the message
 * and a reformatted timestamp. The constructor keeps the list reference as given and reads it on
 * every bind.
 */
package id.garrero.maxmar.modul.log;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.AuditTrails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {

    private List<AuditTrails> auditTrailsList;
    private Dialog dialog;
    private Context context;

    public LogAdapter(List<AuditTrails> auditTrailsList, Context context) {
        this.auditTrailsList = auditTrailsList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clearing first matters because holders are reused: if a later step throws, the row stays
        // blank instead of showing another entry's text.
        holder.tvTitle.setText("");
        holder.tvContent.setText("");
        holder.tvDateTime.setText("");
        try {
            AuditTrails auditTrails = auditTrailsList.get(position);

            // The pattern has no zone, so the text is read in the device's default time zone. A
            // null or differently shaped value throws here and leaves the whole row blank.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(auditTrails.getCreatedAt());

            switch (auditTrails.getAction()){
                case "GET":
                    break;

                case "POST":
                    break;

                case "PUT":
                    break;

                case "DELETE":
                    break;

                case "PATCH":
                    break;
            }
            // The title is set before the content and time, so a null page leaves all three fields
            // blank through the catch below.
            holder.tvTitle.setText(auditTrails.getPage().toUpperCase());
            holder.tvContent.setText(auditTrails.getMessage());

            // The output is an abbreviated weekday, day, abbreviated month and 12-hour time with
            // an AM or PM marker, in the device's language.
            String daydate = new SimpleDateFormat("EEE, d MMM h:mm a", Locale.getDefault()).format(date);
            holder.tvDateTime.setText(daydate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return auditTrailsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvDateTime;
        ImageView img_notif;
        LinearLayout row_item;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvContent = v.findViewById(R.id.tvContent);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            img_notif = v.findViewById(R.id.img_notif);
            row_item = v.findViewById(R.id.row_item);
        }
    }
}
