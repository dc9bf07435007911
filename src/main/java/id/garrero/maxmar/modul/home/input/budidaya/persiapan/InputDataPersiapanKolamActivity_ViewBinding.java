/*
 * Connects the clickable views of InputDataPersiapanKolamActivity to its click methods and later
 * disconnects them. The constructor looks up each button by id under a root view and keeps a
 * reference to it. It then installs a DebouncingOnClickListener that forwards the tap to the
 * matching activity method. unbind undoes this for every stored view. A binding can be unbound
 * only once, and the activity layout must already be set when the one-argument constructor runs,
 * because the lookups happen immediately.
 */
package id.garrero.maxmar.modul.home.input.budidaya.persiapan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataPersiapanKolamActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field and uses it as the marker that bindings are still active.
     */
    private InputDataPersiapanKolamActivity target;

    /**
     * Each view field is kept only so unbind can detach the listener installed on it.
     */
    private View btnStartCycleView;
    private View hometoolbarBackView;
    private View btnPengeringanDasarTambakView;
    private View btnPembuanganSedimenOrganikView;
    private View btnSterilisasiTambakView;
    private View btnPengisianAirView;
    private View btnPengapuranView;
    private View btnPemupukanView;
    private View btnPertumbuhanPlanktonView;
    private View btnPertumbuhanPatogenView;
    private View btnProbiotikView;

    public InputDataPersiapanKolamActivity_ViewBinding(InputDataPersiapanKolamActivity target) {
        // This uses the window's decor view as the search root, so every bound id must be
        // somewhere in the activity's current view tree.
        this(target, target.getWindow().getDecorView());
    }

    public InputDataPersiapanKolamActivity_ViewBinding(final InputDataPersiapanKolamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the description string names the target
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_start_cycle, "method 'onClickStartCycle'");
        btnStartCycleView = view;
        // Debouncing ignores further taps on any debounced view until a runnable posted on the
        // first click runs, so a fast double tap does not start the seed screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls through the captured constructor parameter, not the field, so
                // clearing the field in unbind does not stop the call; removing the listener does.
                target.onClickStartCycle();
            }
        });
        // The remaining buttons repeat the same look-up, store and listen pattern, each mapped to
        // the method named in its description.
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        hometoolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPengeringanDasarTambak, "method 'onClickPengeringan'");
        btnPengeringanDasarTambakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPengeringan();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPembuanganSedimenOrganik, "method 'onClickPembuangan'");
        btnPembuanganSedimenOrganikView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPembuangan();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSterilisasiTambak, "method 'onClickSterilisasi'");
        btnSterilisasiTambakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSterilisasi();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPengisianAir, "method 'onClickPengisian'");
        btnPengisianAirView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPengisian();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPengapuran, "method 'onClickPengapuran'");
        btnPengapuranView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPengapuran();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPemupukan, "method 'onClickPemupukan'");
        btnPemupukanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPemupukan();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPertumbuhanPlankton, "method 'onClickPertumbuhan'");
        btnPertumbuhanPlanktonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPertumbuhan();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPertumbuhanPatogen, "method 'onClickPertumbuhanPatogen'");
        btnPertumbuhanPatogenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPertumbuhanPatogen();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnProbiotik, "method 'onClickProbiotik'");
        btnProbiotikView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProbiotik();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching each listener drops the anonymous listener, and with it the captured activity
        // reference held by the view.
        btnStartCycleView.setOnClickListener(null);
        // Nulling the stored view lets the binding stop holding it.
        btnStartCycleView = null;
        hometoolbarBackView.setOnClickListener(null);
        hometoolbarBackView = null;
        btnPengeringanDasarTambakView.setOnClickListener(null);
        btnPengeringanDasarTambakView = null;
        btnPembuanganSedimenOrganikView.setOnClickListener(null);
        btnPembuanganSedimenOrganikView = null;
        btnSterilisasiTambakView.setOnClickListener(null);
        btnSterilisasiTambakView = null;
        btnPengisianAirView.setOnClickListener(null);
        btnPengisianAirView = null;
        btnPengapuranView.setOnClickListener(null);
        btnPengapuranView = null;
        btnPemupukanView.setOnClickListener(null);
        btnPemupukanView = null;
        btnPertumbuhanPlanktonView.setOnClickListener(null);
        btnPertumbuhanPlanktonView = null;
        btnPertumbuhanPatogenView.setOnClickListener(null);
        btnPertumbuhanPatogenView = null;
        // This is the last of the eleven views; every view stored in the constructor is detached
        // here in the same order.
        btnProbiotikView.setOnClickListener(null);
        btnProbiotikView = null;
    }
}
