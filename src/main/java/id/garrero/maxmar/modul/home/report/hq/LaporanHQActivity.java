/*
 * A menu screen for head-office reports. onCreate sets the layout, binds the views and sets the
 * toolbar title. After that, each button click, wired by the generated binding class, starts one
 * report screen with an explicit Intent that carries no extras. The toolbar back button hands off
 * to the normal back handling.
 */
package id.garrero.maxmar.modul.home.report.hq;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.benur.LaporanBenurHQActivity;
import id.garrero.maxmar.modul.home.report.hq.energi.LaporanEnergiHQActivity;
import id.garrero.maxmar.modul.home.report.hq.pakan.LaporanPakanHQActivity;
import id.garrero.maxmar.modul.home.report.hq.panen.LaporanPanenHQActivity;
import id.garrero.maxmar.modul.home.report.hq.siklus.LaporanSiklusHQActivity;
import id.garrero.maxmar.modul.home.report.hq.udang.LaporanHargaUdangHQActivity;

public class LaporanHQActivity extends AppCompatActivity{

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        // Goes through the activity's normal back handling rather than calling finish directly, so
        // any back callbacks the activity has registered still run.
        onBackPressed();
    }



    @OnClick(R.id.btnLaporanSiklus)
    void onClickLaporanSiklus(){
        // Every report button follows this pattern: a fresh explicit Intent to the report activity
        // with nothing in its extras, so each report screen starts from its own defaults.
        startActivity(new Intent(this, LaporanSiklusHQActivity.class));
    }

    @OnClick(R.id.btnLaporanPanen)
    void onClickLaporanPanen(){
        startActivity(new Intent(this, LaporanPanenHQActivity.class));
    }

    @OnClick(R.id.btnLaporanPakan)
    void onClickLaporanPakan(){
        startActivity(new Intent(this, LaporanPakanHQActivity.class));
    }

    @OnClick(R.id.btnLaporanEnergi)
    void onClickLaporanEnergi(){
        startActivity(new Intent(this, LaporanEnergiHQActivity.class));
    }

    @OnClick(R.id.btnLaporanBenur)
    void onClickLaporanBenur(){
        startActivity(new Intent(this, LaporanBenurHQActivity.class));
    }

    @OnClick(R.id.btnLaporanUdang)
    void onClickLaporanUdang(){
        startActivity(new Intent(this, LaporanHargaUdangHQActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_h_q);
        // Must come after setContentView, because the binding searches the window's decor view for
        // the button ids and throws if a required view is not there yet.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan HQ", this);
    }

}
