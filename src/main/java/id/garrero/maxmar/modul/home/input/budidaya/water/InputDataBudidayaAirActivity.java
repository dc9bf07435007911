/*
 * Opens the water-cycle input menu for one pond. It reads the pond as a JSON string from the
 * launching intent and shows its name, size, DOC and cycle, plus today's date. It then passes the
 * same JSON string on to whichever of the physical, chemical or treatment input screens the user
 * picks. The views must be bound before the intent data is written into them.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;

public class InputDataBudidayaAirActivity extends AppCompatActivity {

    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.hometoolbar_title)
    TextView hometoolbar_title;
    @BindView(R.id.tvDateProbiotik)
    TextView tvDateProbiotik;
    /**
     * The extra is kept as raw text, so each child screen receives exactly the string this screen
     * got, under the same pondResponseJson key.
     */
    private String pondResponseJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_budidaya_air);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind because it writes into the bound TextViews, which are
        // null until then.
        setDataFromIntent();
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Siklus Budidaya (Air)", this);
        tvDateProbiotik.setText(MethodUtil.getCurrentDate());
    }

    private void setDataFromIntent() {
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        Gson gson = new Gson();
        // Gson returns null for a null string, so a launch without the pondResponseJson extra
        // fails at the first getter below.
        PondOnSites pondOnSites = gson.fromJson(pondResponseJson, PondOnSites.class);

        tvPondName.setText(pondOnSites.getName());
        tvLuas.setText(pondOnSites.getSizeM2Uom());
        // DOC and cycle period may be null and then show a dash, while name and size are set
        // exactly as returned.
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");

    }


    @OnClick(R.id.btnParameterFisika)
    void onClickFisika() {
        Intent intent = new Intent(this, InputParameterFisikaActivity.class);
        intent.putExtra("pondResponseJson", pondResponseJson);
        startActivity(intent);
    }

    @OnClick(R.id.btnParameterKimia)
    void onClickKimia() {
        Intent intent = new Intent(this, InputParameterKimiaActivity.class);
        intent.putExtra("pondResponseJson", pondResponseJson);
        startActivity(intent);
    }

    @OnClick(R.id.btnTreatment)
    void onClickTreatment() {
        Intent intent = new Intent(this, InputTreatmentActivity.class);
        intent.putExtra("pondResponseJson", pondResponseJson);
        startActivity(intent);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }
}
