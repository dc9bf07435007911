package id.garrero.maxmar.modul.home.input.persiapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MethodUtil;

/**
 * A screen with a toolbar title and a toolbar back button.
 */
public class InputPemupukanDanPemberianMineralActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pemupukan_dan_pemberian_mineral);
        // This must follow setContentView, because views are found in the inflated layout.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Pemupukan dan Pemberian Mineral", this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }
}
