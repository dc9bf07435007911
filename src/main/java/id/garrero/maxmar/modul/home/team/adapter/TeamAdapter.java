/*
 * Binds a list of team members to rows of a RecyclerView. Each row shows the member's name and
 * role, an Online/Offline label and switch derived from the status name, and a profile picture
 * loaded with Glide. Tapping the row opens the detail screen, but only for editable members.
 * Tapping the picture hands the raw image value to MethodUtil.showImageActivity. The switch
 * reports only user toggles through OnSwitchClickListener; a per-holder isTouched flag tells a
 * real touch apart from the setChecked calls made while binding. updateData swaps in a new list
 * and redraws every row.
 */
package id.garrero.maxmar.modul.home.team.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.response.team.TeamSite;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.team.detail.DetailTeamActivity;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    /**
     * Positions index into this list both when binding and inside the switch callback, so it must
     * stay in step with what is shown; updateData replaces it as a whole.
     */
    private List<TeamSite> teamSiteList;
    private Context context;
    /**
     * Receives only user-made switch changes, never the setChecked calls made by onBindViewHolder.
     */
    private OnSwitchClickListener onSwitchClickListener;
    private Dialog dialog;

    /**
     * Gets the item, its adapter position at event time and the new checked state.
     */
    public interface OnSwitchClickListener {
        void onClicked(TeamSite teamSite, int pos, boolean isChecked);
    }

    public TeamAdapter(List<TeamSite> teamSiteList, Context context, OnSwitchClickListener onSwitchClickListener) {
        this.teamSiteList = teamSiteList;
        this.context = context;
        this.onSwitchClickListener = onSwitchClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_team, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so a bad item leaves its row partly
        // filled instead of crashing the list.
        try {
            TeamSite teamSite = teamSiteList.get(position);

            holder.tvName.setText(teamSite.getFullname());
            holder.tvRole.setText(teamSite.getRoleName());
            // Reset before setChecked below, so a recycled holder that still carries a touch flag
            // does not report the programmatic change as a user toggle.
            holder.isTouched = false;

            // The comparison ignores case, so "Aktif" and "AKTIF" both count as online; any other
            // value, empty included, shows Offline.
            if (teamSite.getStatusName().equalsIgnoreCase("aktif")) {
                holder.tvStatusOnline.setText("Online");
                holder.tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.green_background));

                holder.switchStatus.setChecked(true);
                holder.bgSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_switch));
                holder.switchStatus.setTextColor(ContextCompat.getColor(context, R.color.green_background));
            } else {
                holder.tvStatusOnline.setText("Offline");
                holder.tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.red_background));

                holder.switchStatus.setChecked(false);
                holder.bgSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_switch_off));
                holder.switchStatus.setTextColor(ContextCompat.getColor(context, R.color.red_background));
            }

            // The listener is set on every bind, but it only acts when the item is editable; the
            // member id travels as the "userId" extra.
            holder.rowItem.setOnClickListener(v -> {
                if (teamSite.isEditable()) {
                    Intent intent = new Intent(context, DetailTeamActivity.class);
                    intent.putExtra("userId", teamSite.getId());
                    context.startActivity(intent);
                }
            });

            // A null image becomes empty, so the request uses the base address alone; the profile
            // icon covers both loading and failure.
            String image = "";
            if (teamSite.getImage() != null) {
                image = teamSite.getImage();
            }

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile);

            Glide.with(context)
                    .load("https://core-v2.app.example" + image)
                    .apply(options)
                    .into(holder.imgProfile);

            // Passes the stored image value as is, not the prefixed address that Glide loads.
            holder.imgProfile.setOnClickListener(view -> {
                MethodUtil.showImageActivity(teamSite.getImage(), context);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Follows the current list, which is why updateData must be used to change it.
        return teamSiteList.size();
    }

    /**
     * Stores the given list reference and rebinds all rows with notifyDataSetChanged, without
     * computing a diff.
     */
    public void updateData(List<TeamSite> teamSiteList) {
        this.teamSiteList = teamSiteList;

        notifyDataSetChanged();
    }

    /**
     * Views and switch listeners are wired once per holder, so the listeners read the position
     * when the event fires rather than capturing it at bind time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rowItem;
        SwitchCompat switchStatus;
        TextView tvStatusOnline, tvName, tvRole;
        CircularImageView imgProfile;
        FrameLayout bgSwitch;
        /**
         * Set by a touch, cleared on each bind and by the first checked change that follows.
         */
        boolean isTouched = false;

        ViewHolder(View v) {
            super(v);
            tvStatusOnline = v.findViewById(R.id.tvStatusOnline);

            bgSwitch = v.findViewById(R.id.bgSwitch);

            // The switch container is hidden when the current user lacks team edit permission;
            // this is checked as each holder is created.
            if (!PreferenceManager.getUser().getPermissions().getTeamEdit()) {
                bgSwitch.setVisibility(View.GONE);
            }

            switchStatus = v.findViewById(R.id.switchStatus);

            // Marks that the next check change comes from the user, not from binding
            switchStatus.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    isTouched = true;
                    // Returning false lets the switch still handle the touch and toggle normally.
                    return false;
                }
            });

            switchStatus.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isTouched) {
                    // Cleared before calling out, so only the first change after a touch reaches
                    // the callback.
                    isTouched = false;
                    onSwitchClickListener.onClicked(teamSiteList.get(getBindingAdapterPosition()), getBindingAdapterPosition(), isChecked);
                }
            });

            tvRole = v.findViewById(R.id.tvRole);
            rowItem = v.findViewById(R.id.rowItem);
            tvName = v.findViewById(R.id.tvName);
            imgProfile = v.findViewById(R.id.imgProfile);
        }
    }
}
