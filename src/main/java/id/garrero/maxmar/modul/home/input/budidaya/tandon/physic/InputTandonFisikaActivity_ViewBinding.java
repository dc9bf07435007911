/*
 * Binds InputTandonFisikaActivity's layout to the activity's fields with ButterKnife: text views,
 * edit texts, three spinners, an image view and two layouts. It sends the back, date and save
 * button clicks to onClickBack, onClickDate and onClickSimpan. The constructor assigns all fields
 * before attaching any listener. unbind then nulls the fields and detaches the listeners, and it
 * is allowed to run only once. The activity stays referenced through target until unbind runs.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.physic;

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

public class InputTandonFisikaActivity_ViewBinding implements Unbinder {
    /**
     * Also marks whether the binding is live: unbind clears it, and a later unbind call finds it
     * null and throws.
     */
    private InputTandonFisikaActivity target;

    /**
     * The clickable views are kept on the binding so that unbind can remove the listeners from
     * exactly these views.
     */
    private View hometoolbarImgBtnBackView;

    private View btnDateProbiotikView;

    private View btnSimpanView;

    /**
     * Uses the decor view as the lookup root, so the activity must have called setContentView
     * first, or the required lookups fail.
     */
    public InputTandonFisikaActivity_ViewBinding(InputTandonFisikaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputTandonFisikaActivity_ViewBinding(final InputTandonFisikaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a mismatched view type throws IllegalStateException with the quoted
        // field name, so all twenty fields must be present in the layout for binding to finish.
        target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
        target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
        target.tvWaterHeight = Utils.findRequiredViewAsType(source, R.id.tvWaterHeight, "field 'tvWaterHeight'", TextView.class);
        target.tvWaterBrightness = Utils.findRequiredViewAsType(source, R.id.tvWaterBrightness, "field 'tvWaterBrightness'", TextView.class);
        target.tvWaterColor = Utils.findRequiredViewAsType(source, R.id.tvWaterColor, "field 'tvWaterColor'", TextView.class);
        target.tvWaterTemperature = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperature, "field 'tvWaterTemperature'", TextView.class);
        target.imageViewColor = Utils.findRequiredViewAsType(source, R.id.imageViewColor, "field 'imageViewColor'", ImageView.class);
        target.etWaterHeight = Utils.findRequiredViewAsType(source, R.id.etWaterHeight, "field 'etWaterHeight'", EditText.class);
        target.etWaterBrightness = Utils.findRequiredViewAsType(source, R.id.etWaterBrightness, "field 'etWaterBrightness'", EditText.class);
        target.etWaterTemperature = Utils.findRequiredViewAsType(source, R.id.etWaterTemperature, "field 'etWaterTemperature'", EditText.class);
        target.tvDateFisika = Utils.findRequiredViewAsType(source, R.id.tvDateFisika, "field 'tvDateFisika'", TextView.class);
        // Only the spinner reference is assigned here; no adapter or selection listener is set by
        // this binding.
        target.spinnerWaterColor = Utils.findRequiredViewAsType(source, R.id.spinnerWaterColor, "field 'spinnerWaterColor'", Spinner.class);
        target.llLastData = Utils.findRequiredViewAsType(source, R.id.llLastData, "field 'llLastData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
        target.tvDescColor = Utils.findRequiredViewAsType(source, R.id.tvDescColor, "field 'tvDescColor'", TextView.class);
        target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
        target.spinnerCuaca = Utils.findRequiredViewAsType(source, R.id.spinnerCuaca, "field 'spinnerCuaca'", Spinner.class);
        target.spinnerFaseBulan = Utils.findRequiredViewAsType(source, R.id.spinnerFaseBulan, "field 'spinnerFaseBulan'", Spinner.class);
        target.etPasangSurut = Utils.findRequiredViewAsType(source, R.id.etPasangSurut, "field 'etPasangSurut'", EditText.class);
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        hometoolbarImgBtnBackView = view;
        // The debounced listener ignores rapid repeat taps, so each tap runs onClickBack at most
        // once; the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // The date button is looked up by btn_date_probiotik, not by a fisika-specific id, so the
        // layout must declare that id for binding to succeed.
        view = Utils.findRequiredView(source, R.id.btn_date_probiotik, "method 'onClickDate'");
        btnDateProbiotikView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDate();
            }
        });
        // Debouncing keeps a quick double tap on the save button from calling onClickSimpan twice.
        view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
        btnSimpanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSimpan();
            }
        });
    }

    @Override
    public void unbind() {
        InputTandonFisikaActivity target = this.target;
        // target is nulled right after this check, so only the first unbind clears the fields; any
        // later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPondName = null;
        target.tvLuas = null;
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
        target.etPasangSurut = null;

        // Detaching the listeners releases their reference to the activity, which would otherwise
        // stay reachable through these views.
        hometoolbarImgBtnBackView.setOnClickListener(null);
        hometoolbarImgBtnBackView = null;
        btnDateProbiotikView.setOnClickListener(null);
        btnDateProbiotikView = null;
        btnSimpanView.setOnClickListener(null);
        btnSimpanView = null;
    }
}
