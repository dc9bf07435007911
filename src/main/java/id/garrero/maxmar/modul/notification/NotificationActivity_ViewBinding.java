/*
 * Connects NotificationActivity's list and shimmer fields and its back button to views found under
 * a given root, and undoes all of it on unbind.
 */
package id.garrero.maxmar.modul.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;
    private View backButtonView;

    public NotificationActivity_ViewBinding(NotificationActivity target) {
        // With no root given, lookups search the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
        backButtonView = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        // The debouncing listener drops repeated taps that arrive before the first one has been
        // handled, so a burst of taps goes back only once.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNotification = null;
        target.shimmerLayout = null;

        // Removing the listener drops the button's reference to this binding, and through it to
        // the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
