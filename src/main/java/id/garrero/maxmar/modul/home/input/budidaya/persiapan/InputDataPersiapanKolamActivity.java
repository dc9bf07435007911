/*
 * Menu screen for pond preparation: each button opens one preparation input screen, and the
 * start-cycle button opens the seed input screen. ButterKnife.bind links the annotated methods to
 * views in the content layout, so it has to run after setContentView. Only the start-cycle path
 * carries data onward, copying the pond JSON extra this activity was started with; the other
 * screens are started with no extras.
 */
package id.garrero.maxmar.modul.home.input.budidaya.persiapan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPembuanganSedimenOrganikActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPemupukanDanPemberianMineralActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPengapuranActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPengeringanDasarTambakActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPengisianAirActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPertumbuhanPatogenActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPertumbuhanPlanktonActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputProbiotikActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputSterilisasiTambakActivity;

public class InputDataPersiapanKolamActivity extends AppCompatActivity {

    /**
     * This forwards the opener's extra unchanged; if it was absent, getStringExtra yields null and
     * the seed screen receives a null extra.
     */
    @OnClick(R.id.btn_start_cycle)
    void onClickStartCycle() {
        // The seed input screen reads its pond from this extra, as passed on by the opener.
        Intent intent = new Intent(this, InputDataBenurDocActivity.class);
        intent.putExtra("pondResponseJson", getIntent().getStringExtra("pondResponseJson"));
        startActivity(intent);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        // This gives the same result as the system back key, so the toolbar arrow closes the
        // screen under the same rules.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_persiapan_kolam);
        // This must follow setContentView; binding earlier would find none of the button ids and
        // fail on the first required view.
        ButterKnife.bind(this);
        // The title text is fixed and does not depend on the pond passed in.
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Persiapan Kolam B1", this);

    }

    @OnClick(R.id.btnPengeringanDasarTambak)
    void onClickPengeringan() {
        // This and the other preparation screens below are opened with plain intents that carry no
        // pond data, unlike the start-cycle button.
        startActivity(new Intent(this, InputPengeringanDasarTambakActivity.class));
    }

    @OnClick(R.id.btnPembuanganSedimenOrganik)
    void onClickPembuangan() {
        startActivity(new Intent(this, InputPembuanganSedimenOrganikActivity.class));
    }

    @OnClick(R.id.btnSterilisasiTambak)
    void onClickSterilisasi() {
        startActivity(new Intent(this, InputSterilisasiTambakActivity.class));
    }

    @OnClick(R.id.btnPengisianAir)
    void onClickPengisian() {
        startActivity(new Intent(this, InputPengisianAirActivity.class));
    }

    @OnClick(R.id.btnPengapuran)
    void onClickPengapuran() {
        startActivity(new Intent(this, InputPengapuranActivity.class));
    }

    @OnClick(R.id.btnPemupukan)
    void onClickPemupukan() {
        startActivity(new Intent(this, InputPemupukanDanPemberianMineralActivity.class));
    }

    @OnClick(R.id.btnPertumbuhanPlankton)
    void onClickPertumbuhan() {
        startActivity(new Intent(this, InputPertumbuhanPlanktonActivity.class));
    }

    @OnClick(R.id.btnPertumbuhanPatogen)
    void onClickPertumbuhanPatogen() {
        startActivity(new Intent(this, InputPertumbuhanPatogenActivity.class));
    }

    @OnClick(R.id.btnProbiotik)
    void onClickProbiotik() {
        startActivity(new Intent(this, InputProbiotikActivity.class));
    }
}
