/*
 * Shows the pathogen-growth input screen. onCreate sets the layout, binds the views, titles the
 * toolbar and fills the spinner with two choices. The toolbar back button calls onBackPressed.
 * ButterKnife.bind must run after setContentView and before setSpinner, since spinner_patogen
 * stays null until it is bound.
 */
package id.garrero.maxmar.modul.home.input.persiapan;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MethodUtil;

public class InputPertumbuhanPatogenActivity extends AppCompatActivity {

    @BindView(R.id.spinner_patogen)
    Spinner spinner_patogen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pertumbuhan_patogen);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Pertumbuhan Patogen", this);
        setSpinner();
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    private void setSpinner() {
        String[] options = {"Ada", "Tidak Ada"};
        // spinner_text styles the closed spinner and simple_spinner_dropdown styles the open list.
        // Position 0 is "Ada" and position 1 is "Tidak Ada".
        ArrayAdapter<CharSequence> langAdapter = new ArrayAdapter(InputPertumbuhanPatogenActivity.this, R.layout.spinner_text, options);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_patogen.setAdapter(langAdapter);
    }
}
