/*
 * Connects the fields of an InputParameterFisikaActivity to views found by id under a source view,
 * and wires three buttons to the activity's onClickBack, onClickDate and onClickSimpan methods.
 * The one-argument constructor passes the activity window's decor view as the source, and the
 * two-argument constructor does all the lookups. The binding keeps the target and the three
 * clickable views so that unbind can undo the work later. unbind nulls every bound field, detaches
 * the listeners and may run only once; a second call throws.
 */
package id.garrero.maxmar.modul.home.input.sumberair.physic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputParameterFisikaActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared,
     * which is what unbind checks to reject a second call.
     */
    private InputParameterFisikaActivity target;

    /**
     * These three fields keep the views that received click listeners, so unbind can remove those
     * listeners later; the names are used as they stand.
     */
    private View view7f0a0299;
    private View view7f0a013d;
    private View view7f0a0112;

    public InputParameterFisikaActivity_ViewBinding(InputParameterFisikaActivity target) {
        // The window's decor view is the root of the activity's whole view tree, so every id in
        // the activity's layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public InputParameterFisikaActivity_ViewBinding(final InputParameterFisikaActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under the source or the view is not
        // of the given class; the quoted text names the field in that error message.
        target.tvWaterHeight = Utils.findRequiredViewAsType(source, R.id.tvWaterHeight, "field 'tvWaterHeight'", TextView.class);
        target.tvWaterBrightness = Utils.findRequiredViewAsType(source, R.id.tvWaterBrightness, "field 'tvWaterBrightness'", TextView.class);
        target.tvWaterColor = Utils.findRequiredViewAsType(source, R.id.tvWaterColor, "field 'tvWaterColor'", TextView.class);
        target.tvWaterTemperature = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperature, "field 'tvWaterTemperature'", TextView.class);
        target.imageViewColor = Utils.findRequiredViewAsType(source, R.id.imageViewColor, "field 'imageViewColor'", ImageView.class);
        target.etWaterHeight = Utils.findRequiredViewAsType(source, R.id.etWaterHeight, "field 'etWaterHeight'", EditText.class);
        target.etWaterBrightness = Utils.findRequiredViewAsType(source, R.id.etWaterBrightness, "field 'etWaterBrightness'", EditText.class);
        target.etWaterTemperature = Utils.findRequiredViewAsType(source, R.id.etWaterTemperature, "field 'etWaterTemperature'", EditText.class);
        target.tvDateFisika = Utils.findRequiredViewAsType(source, R.id.tvDateFisika, "field 'tvDateFisika'", TextView.class);
        target.spinnerWaterColor = Utils.findRequiredViewAsType(source, R.id.spinnerWaterColor, "field 'spinnerWaterColor'", Spinner.class);
        target.llLastData = Utils.findRequiredViewAsType(source, R.id.llLastData, "field 'llLastData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
        target.tvDescColor = Utils.findRequiredViewAsType(source, R.id.tvDescColor, "field 'tvDescColor'", TextView.class);
        target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
        target.spinnerCuaca = Utils.findRequiredViewAsType(source, R.id.spinnerCuaca, "field 'spinnerCuaca'", Spinner.class);
        target.spinnerFaseBulan = Utils.findRequiredViewAsType(source, R.id.spinnerFaseBulan, "field 'spinnerFaseBulan'", Spinner.class);
        target.spinnerSumberAir = Utils.findRequiredViewAsType(source, R.id.spinnerSumberAir, "field 'spinnerSumberAir'", Spinner.class);
        target.etPasangSurut = Utils.findRequiredViewAsType(source, R.id.etPasangSurut, "field 'etPasangSurut'", EditText.class);
        // The buttons only need click listeners, so they are looked up without a cast, and the
        // local view variable is reused for each of the three.
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        view7f0a0299 = view;
        // The anonymous listener calls the final constructor parameter target, not this.target, so
        // it reaches the activity even though the field is nulled in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_date_probiotik, "method 'onClickDate'");
        view7f0a013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
        view7f0a0112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSimpan();
            }
        });
    }

    @Override
    public void unbind() {
        InputParameterFisikaActivity target = this.target;
        // A second unbind call fails here because the first call already set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any repeated call hits the check
        // above instead of nulling fields again.
        this.target = null;

        target.tvWaterHeight = null;
        target.tvWaterBrightness = null;
        target.tvWaterColor = null;
        target.tvWaterTemperature = null;
        target.imageViewColor = null;
        target.etWaterHeight = null;
        target.etWaterBrightness = null;
        target.etWaterTemperature = null;
        target.tvDateFisika = null;
        target.spinnerWaterColor = null;
        target.llLastData = null;
        target.tvNoData = null;
        target.llWarningOffline = null;
        target.tvDescColor = null;
        target.tvDateLastData = null;
        target.spinnerCuaca = null;
        target.spinnerFaseBulan = null;
        target.spinnerSumberAir = null;
        target.etPasangSurut = null;

        // Setting the listener to null drops the anonymous listener, which holds a reference to
        // the activity, from each view before the view reference itself is dropped.
        view7f0a0299.setOnClickListener(null);
        view7f0a0299 = null;
        view7f0a013d.setOnClickListener(null);
        view7f0a013d = null;
        view7f0a0112.setOnClickListener(null);
        view7f0a0112 = null;
    }
}
