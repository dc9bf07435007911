/*
 * Binds the create-pond screen's views into fields of a CreatePondActivity and connects its
 * buttons to the activity's click handlers, then undoes both in unbind. The constructor looks up
 * each view by resource id under a source view, which by default is the activity window's decor
 * view. It assigns twelve input, progress and list views directly onto the activity. It attaches
 * click listeners to six buttons that call the matching activity methods, and keeps those buttons
 * in this object so unbind can detach the listeners later. unbind clears everything and may run
 * only once; a second call throws IllegalStateException.
 */
package id.garrero.maxmar.modul.home.sites.pond.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class CreatePondActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null; a null here is how a repeated unbind
     * is detected.
     */
    private CreatePondActivity target;

    /**
     * These button references exist only here, not on the activity, so unbind still has a handle
     * on each view whose listener it must remove.
     */
    private View viewBack;
    private View viewAddWaterWheels;
    private View viewAddWaterPump;
    private View viewAddAutoFeeder;
    private View viewAddAnco;
    private View viewSimpan;

    /**
     * Searches the whole window's view tree, so the activity's content view must already be set or
     * the required lookups below fail.
     */
    public CreatePondActivity_ViewBinding(CreatePondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreatePondActivity_ViewBinding(final CreatePondActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not
        // the given class; the quoted field name only labels that error.
        target.etPondName = Utils.findRequiredViewAsType(source, R.id.etPondName, "field 'etPondName'", EditText.class);
        target.etLuas = Utils.findRequiredViewAsType(source, R.id.etLuas, "field 'etLuas'", EditText.class);
        target.etPondHeight = Utils.findRequiredViewAsType(source, R.id.etPondHeight, "field 'etPondHeight'", EditText.class);
        target.pbPondTypes = Utils.findRequiredViewAsType(source, R.id.pbPondTypes, "field 'pbPondTypes'", ProgressBar.class);
        target.pbPondKinds = Utils.findRequiredViewAsType(source, R.id.pbPondKinds, "field 'pbPondKinds'", ProgressBar.class);
        target.spinnerPondType = Utils.findRequiredViewAsType(source, R.id.spinnerPondType, "field 'spinnerPondType'", Spinner.class);
        target.spinnerPondMaterial = Utils.findRequiredViewAsType(source, R.id.spinnerPondMaterial, "field 'spinnerPondMaterial'", Spinner.class);
        target.spinnerPondStatus = Utils.findRequiredViewAsType(source, R.id.spinnerPondStatus, "field 'spinnerPondStatus'", Spinner.class);
        target.rvWaterWheels = Utils.findRequiredViewAsType(source, R.id.rvWaterWheels, "field 'rvWaterWheels'", RecyclerView.class);
        target.rvWaterPump = Utils.findRequiredViewAsType(source, R.id.rvWaterPump, "field 'rvWaterPump'", RecyclerView.class);
        target.rvAutoFeeders = Utils.findRequiredViewAsType(source, R.id.rvAutoFeeders, "field 'rvAutoFeeders'", RecyclerView.class);
        target.rvAnco = Utils.findRequiredViewAsType(source, R.id.rvAnco, "field 'rvAnco'", RecyclerView.class);
        // The toolbar back button is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        viewBack = view;
        // DebouncingOnClickListener drops a click that comes in before the previous click has been
        // released, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddWaterWheels, "method 'onClickAddWaterWheels'");
        viewAddWaterWheels = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddWaterWheels();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddWaterPump, "method 'onClickAddWaterPump'");
        viewAddWaterPump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddWaterPump();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddAutoFeeder, "method 'onClickAddAutoFeeder'");
        viewAddAutoFeeder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddAutoFeeder();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddAnco, "method 'onClickAddAnco'");
        viewAddAnco = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddAnco();
            }
        });
        // The save button forwards to onClickBtnSimpan.
        view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickBtnSimpan'");
        viewSimpan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnSimpan();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before any clearing, so a second
        // unbind always reaches the exception instead of clearing twice.
        CreatePondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not touch these view fields, or it gets a
        // NullPointerException.
        target.etPondName = null;
        target.etLuas = null;
        target.etPondHeight = null;
        target.pbPondTypes = null;
        target.pbPondKinds = null;
        target.spinnerPondType = null;
        target.spinnerPondMaterial = null;
        target.spinnerPondStatus = null;
        target.rvWaterWheels = null;
        target.rvWaterPump = null;
        target.rvAutoFeeders = null;
        target.rvAnco = null;

        // Each anonymous listener holds the activity, so removing it drops the button's reference
        // back to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddWaterWheels.setOnClickListener(null);
        viewAddWaterWheels = null;
        viewAddWaterPump.setOnClickListener(null);
        viewAddWaterPump = null;
        viewAddAutoFeeder.setOnClickListener(null);
        viewAddAutoFeeder = null;
        viewAddAnco.setOnClickListener(null);
        viewAddAnco = null;
        viewSimpan.setOnClickListener(null);
        viewSimpan = null;
    }
}
