/*
 * Connects SinkronisasiDataActivity to its layout. The constructor looks up the five count
 * TextViews by id and stores them in the activity's fields. It then attaches a click listener to
 * each of the six clickable views, forwarding to the matching activity method. Each of those views
 * is also kept in a field so unbind can detach its listener; after unbind the activity's fields
 * are null and the binding cannot be used again.
 */
package id.garrero.maxmar.modul.profile.setting.sync;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class SinkronisasiDataActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private SinkronisasiDataActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View btnSyncFisikaView;
    private View btnSyncKimiaView;
    private View btnSyncUdangView;
    private View btnSyncPakanView;
    private View btnSyncPanenView;
    private View hometoolbarImgBtnBackView;

    public SinkronisasiDataActivity_ViewBinding(SinkronisasiDataActivity target) {
        // Uses the window's decor view as root, so every id is searched in the whole activity
        // layout; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SinkronisasiDataActivity_ViewBinding(final SinkronisasiDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted text names the field in that error.
        target.tvTotalDataFisika = Utils.findRequiredViewAsType(source, R.id.tvTotalDataFisika, "field 'tvTotalDataFisika'", TextView.class);
        target.tvTotalDataKimia = Utils.findRequiredViewAsType(source, R.id.tvTotalDataKimia, "field 'tvTotalDataKimia'", TextView.class);
        target.tvTotalDataUdang = Utils.findRequiredViewAsType(source, R.id.tvTotalDataUdang, "field 'tvTotalDataUdang'", TextView.class);
        target.tvTotalDataPakan = Utils.findRequiredViewAsType(source, R.id.tvTotalDataPakan, "field 'tvTotalDataPakan'", TextView.class);
        target.tvTotalDataPanen = Utils.findRequiredViewAsType(source, R.id.tvTotalDataPanen, "field 'tvTotalDataPanen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSyncFisika, "method 'btnSyncFisika'");
        btnSyncFisikaView = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // rapid double tap calls btnSyncFisika once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSyncFisika();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSyncKimia, "method 'btnSyncKimia'");
        btnSyncKimiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSyncKimia();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSyncUdang, "method 'btnSyncUdang'");
        btnSyncUdangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSyncUdang();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSyncPakan, "method 'btnSyncPakan'");
        btnSyncPakanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSyncPakan();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSyncPanen, "method 'btnSyncPanen'");
        btnSyncPanenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSyncPanen();
            }
        });
        // The toolbar's back button forwards to onClickBack, which calls onBackPressed.
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        hometoolbarImgBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        SinkronisasiDataActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalDataFisika = null;
        target.tvTotalDataKimia = null;
        target.tvTotalDataUdang = null;
        target.tvTotalDataPakan = null;
        target.tvTotalDataPanen = null;

        // Detaching each listener drops the reference to the activity that the listener holds
        // through the captured target.
        btnSyncFisikaView.setOnClickListener(null);
        btnSyncFisikaView = null;
        btnSyncKimiaView.setOnClickListener(null);
        btnSyncKimiaView = null;
        btnSyncUdangView.setOnClickListener(null);
        btnSyncUdangView = null;
        btnSyncPakanView.setOnClickListener(null);
        btnSyncPakanView = null;
        btnSyncPanenView.setOnClickListener(null);
        btnSyncPanenView = null;
        hometoolbarImgBtnBackView.setOnClickListener(null);
        hometoolbarImgBtnBackView = null;
    }
}
