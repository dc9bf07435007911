/*
 * Shows the plankton-growth input screen. onCreate sets the layout, binds the views, titles the
 * toolbar and fills the spinner with two choices. Back in the toolbar calls onBackPressed. Binding
 * must come after setContentView and before setSpinner, because spinner_teridentifikasi is null
 * until ButterKnife sets it.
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

public class InputPertumbuhanPlanktonActivity extends AppCompatActivity {

    @BindView(R.id.spinner_teridentifikasi)
    Spinner spinner_teridentifikasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pertumbuhan_plankton);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Pertumbuhan Plankton", this);
        setSpinner();
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    private void setSpinner() {
        String[] options = {"Ada", "Tidak Ada"};
        // The closed spinner uses spinner_text and the open list uses simple_spinner_dropdown.
        // Index 0 is "Ada" and index 1 is "Tidak Ada".
        ArrayAdapter<CharSequence> langAdapter = new ArrayAdapter(InputPertumbuhanPlanktonActivity.this, R.layout.spinner_text, options);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_teridentifikasi.setAdapter(langAdapter);
    }
}
