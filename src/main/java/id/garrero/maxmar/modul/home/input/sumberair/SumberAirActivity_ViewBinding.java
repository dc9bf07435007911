/*
 * Connects the activity's pond name and status text views and its back and pick buttons to views
 * found under a given root, and undoes the connection on unbind. The one-argument constructor uses
 * the window's decor view as that root. Each lookup throws if its view is absent.
 */
package id.garrero.maxmar.modul.home.input.sumberair;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class SumberAirActivity_ViewBinding implements Unbinder {
    private SumberAirActivity target;

    private View viewPickSumberAir;
    private View viewBack;

    public SumberAirActivity_ViewBinding(SumberAirActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SumberAirActivity_ViewBinding(SumberAirActivity target, View source) {
        this.target = target;

        View view;
        target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
        target.tvPondStatus = Utils.findRequiredViewAsType(source, R.id.tvPondStatus, "field 'tvPondStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnPickSumberAir, "method 'onClickSumberAir'");
        viewPickSumberAir = view;
        // The debouncing listener drops a click that arrives right after another. A quick double
        // tap therefore calls onClickSumberAir once and raises the counter by one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSumberAir();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        SumberAirActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating. Removing the
        // click listeners stops the buttons from holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPondName = null;
        target.tvPondStatus = null;

        viewPickSumberAir.setOnClickListener(null);
        viewPickSumberAir = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
