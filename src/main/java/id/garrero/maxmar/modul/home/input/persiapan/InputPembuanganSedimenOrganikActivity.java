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
public class InputPembuanganSedimenOrganikActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pembuangan_sedimen_organik);
        // This must follow setContentView, because views are found in the inflated layout.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Pembuangan Sedimen Organik", this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }
}
