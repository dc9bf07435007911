/*
 * Wires an InputDataBudidayaUdangActivity to its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches debouncing click listeners
 * that forward taps on four views to the activity's handler methods. unbind undoes this by nulling
 * those fields and detaching the listeners, and a second call throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataBudidayaUdangActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as released,
     * which is how unbind detects a repeated call.
     */
    private InputDataBudidayaUdangActivity target;

    /**
     * Kept only so unbind can remove the click listeners, since the activity holds no field for
     * these four views.
     */
    private View hometoolbarImgBtnBackView;
    private View btnSimpanView;
    private View btnCalculateView;
    private View btnDateShrimpView;

    /**
     * Binds against the window's decor view, so each id is searched across the whole activity
     * window; the content view must already be set or the required lookups fail.
     */
    public InputDataBudidayaUdangActivity_ViewBinding(InputDataBudidayaUdangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputDataBudidayaUdangActivity_ViewBinding(InputDataBudidayaUdangActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id makes Utils throw instead of leaving the field
        // null, and the quoted string names the field in that error. The AsType form also casts
        // the view to the given class.
        target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
        target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
        target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
        target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
        target.btnDateLastData = Utils.findRequiredViewAsType(source, R.id.btnDateLastData, "field 'btnDateLastData'", TextView.class);
        target.tvLastShrimpAbw = Utils.findRequiredViewAsType(source, R.id.tvLastShrimpAbw, "field 'tvLastShrimpAbw'", TextView.class);
        target.tvLastShirmpSr = Utils.findRequiredViewAsType(source, R.id.tvLastShirmpSr, "field 'tvLastShirmpSr'", TextView.class);
        target.tvLastShrimpAdg = Utils.findRequiredViewAsType(source, R.id.tvLastShrimpAdg, "field 'tvLastShrimpAdg'", TextView.class);
        target.tvLastShrimpTotalBio = Utils.findRequiredViewAsType(source, R.id.tvLastShrimpTotalBio, "field 'tvLastShrimpTotalBio'", TextView.class);
        target.tvLastShrimpSize = Utils.findRequiredViewAsType(source, R.id.tvLastShrimpSize, "field 'tvLastShrimpSize'", TextView.class);
        target.tvLastShrimpScore = Utils.findRequiredViewAsType(source, R.id.tvLastShrimpScore, "field 'tvLastShrimpScore'", TextView.class);
        target.etShrimpAbw = Utils.findRequiredViewAsType(source, R.id.etShrimpAbw, "field 'etShrimpAbw'", EditText.class);
        target.etShrimpSr = Utils.findRequiredViewAsType(source, R.id.etShrimpSr, "field 'etShrimpSr'", EditText.class);
        target.tvShrimpAdg = Utils.findRequiredViewAsType(source, R.id.tvShrimpAdg, "field 'tvShrimpAdg'", TextView.class);
        target.tvShrimpTotalBio = Utils.findRequiredViewAsType(source, R.id.tvShrimpTotalBio, "field 'tvShrimpTotalBio'", TextView.class);
        target.tvShrimpSize = Utils.findRequiredViewAsType(source, R.id.tvShrimpSize, "field 'tvShrimpSize'", TextView.class);
        target.tvShrimpScore = Utils.findRequiredViewAsType(source, R.id.tvShrimpScore, "field 'tvShrimpScore'", TextView.class);
        target.tvDateShrimp = Utils.findRequiredViewAsType(source, R.id.tvDateShrimp, "field 'tvDateShrimp'", TextView.class);
        target.llLastData = Utils.findRequiredViewAsType(source, R.id.llLastData, "field 'llLastData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);

        View view;
        // One local is reused for each clickable view, and each is stored in its own field before
        // its listener is set so unbind can detach it later. DebouncingOnClickListener drops a
        // click that follows too soon after an earlier one, so a fast double tap does not run the
        // handler twice.
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        hometoolbarImgBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // View ids and handler names differ, so this mapping is the only link between btnSimpan
        // and onClickLanjut.
        view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickLanjut'");
        btnSimpanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLanjut();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'onClickCalculate'");
        btnCalculateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCalculate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDateShrimp, "method 'onClickDate'");
        btnDateShrimpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDate();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the instance field can be cleared first while the
        // activity stays reachable for nulling its views.
        InputDataBudidayaUdangActivity target = this.target;
        // A second unbind finds target null and throws here, before reaching the already-nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field set in the constructor, so the activity no longer references
        // these views.
        target.tvPondName = null;
        target.tvDoc = null;
        target.tvLuas = null;
        target.tvCycle = null;
        target.btnDateLastData = null;
        target.tvLastShrimpAbw = null;
        target.tvLastShirmpSr = null;
        target.tvLastShrimpAdg = null;
        target.tvLastShrimpTotalBio = null;
        target.tvLastShrimpSize = null;
        target.tvLastShrimpScore = null;
        target.etShrimpAbw = null;
        target.etShrimpSr = null;
        target.tvShrimpAdg = null;
        target.tvShrimpTotalBio = null;
        target.tvShrimpSize = null;
        target.tvShrimpScore = null;
        target.tvDateShrimp = null;
        target.llLastData = null;
        target.tvNoData = null;
        target.llWarningOffline = null;

        // Removing each listener drops the anonymous callback that reaches the activity through
        // target.
        hometoolbarImgBtnBackView.setOnClickListener(null);
        hometoolbarImgBtnBackView = null;
        btnSimpanView.setOnClickListener(null);
        btnSimpanView = null;
        btnCalculateView.setOnClickListener(null);
        btnCalculateView = null;
        btnDateShrimpView.setOnClickListener(null);
        btnDateShrimpView = null;
    }
}
