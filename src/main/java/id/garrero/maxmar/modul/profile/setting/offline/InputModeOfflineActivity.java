/*
 * Settings screen with five switches, each mirroring one persisted boolean offline-mode flag in
 * PreferenceManager. When the screen is created, each switch is set from its stored flag. A
 * listener then writes every later toggle back at once and confirms it with a toast. The switches
 * are independent: each listener reads and writes only its own flag.
 */
package id.garrero.maxmar.modul.profile.setting.offline;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.util.MethodUtil;

public class InputModeOfflineActivity extends AppCompatActivity {

    @BindView(R.id.switchCultivationWaterPhsycal) SwitchCompat switchCultivationWaterPhsycal;
    @BindView(R.id.switchCultivationWaterChemical) SwitchCompat switchCultivationWaterChemical;
    @BindView(R.id.switchCultivationShrimp) SwitchCompat switchCultivationShrimp;
    @BindView(R.id.switchCultivationFeed) SwitchCompat switchCultivationFeed;
    @BindView(R.id.switchHarvest) SwitchCompat switchHarvest;

    /**
     * Performs normal back navigation. Nothing needs saving here because each toggle is already
     * stored when it happens.
     */
    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_mode_offline);
        ButterKnife.bind(this);

        // initComponent must run after ButterKnife.bind, because it uses the bound switch fields.
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Mode Offline", this);
        initComponent();
    }

    /**
     * Each block follows the same order: setChecked from the stored flag first, then the listener.
     * Because the listener is not attached when the first state is applied, opening the screen
     * neither rewrites a flag nor shows a toast.
     */
    private void initComponent() {

        // CULTIVATION WATER PHYCAL
        switchCultivationWaterPhsycal.setChecked(PreferenceManager.isCultivationWaterPhyscalOffline());
        // A true state stores true and shows the switched-on toast; false stores false and shows
        // the switched-off one. No save step exists elsewhere.
        switchCultivationWaterPhsycal.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                PreferenceManager.setIsCultivationWaterPhsycal(true);
                Toast.makeText(this, "Offline Mode Dinyalakan", Toast.LENGTH_SHORT).show();
            }
            else {
                PreferenceManager.setIsCultivationWaterPhsycal(false);
                Toast.makeText(this, "Offline Mode Dimatikan", Toast.LENGTH_SHORT).show();
            }
        });

        // CULTIVATION WATER CHEMICAL
        switchCultivationWaterChemical.setChecked(PreferenceManager.isCultivationWaterChemicalOffline());
        // The getter and setter names differ in form, for example
        // isCultivationWaterChemicalOffline against setIsCultivationWaterChemical. When adding a
        // switch, take both names from PreferenceManager rather than deriving one from the other.
        switchCultivationWaterChemical.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                PreferenceManager.setIsCultivationWaterChemical(true);
                Toast.makeText(this, "Offline Mode Dinyalakan", Toast.LENGTH_SHORT).show();
            }
            else {
                PreferenceManager.setIsCultivationWaterChemical(false);
                Toast.makeText(this, "Offline Mode Dimatikan", Toast.LENGTH_SHORT).show();
            }
        });

        // CULTIVATION SHRIMP
        switchCultivationShrimp.setChecked(PreferenceManager.isCultivationShrimpOffline());
        // Same pattern again; toggling this switch touches only its own flag.
        switchCultivationShrimp.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                PreferenceManager.setIsCultivationShrimp(true);
                Toast.makeText(this, "Offline Mode Dinyalakan", Toast.LENGTH_SHORT).show();
            }
            else {
                PreferenceManager.setIsCultivationShrimp(false);
                Toast.makeText(this, "Offline Mode Dimatikan", Toast.LENGTH_SHORT).show();
            }
        });

        // CULTIVATION FEED
        switchCultivationFeed.setChecked(PreferenceManager.isCultivationFeedOffline());
        switchCultivationFeed.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                PreferenceManager.setIsCultivationFeed(true);
                Toast.makeText(this, "Offline Mode Dinyalakan", Toast.LENGTH_SHORT).show();
            }
            else {
                PreferenceManager.setIsCultivationFeed(false);
                Toast.makeText(this, "Offline Mode Dimatikan", Toast.LENGTH_SHORT).show();
            }
        });

        // HARVEST
        switchHarvest.setChecked(PreferenceManager.isHarvestOffline());
        // The last of the five pairs follows the same order, so the switched-on state shown on
        // open always comes from isHarvestOffline.
        switchHarvest.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                PreferenceManager.setIsHarvest(true);
                Toast.makeText(this, "Offline Mode Dinyalakan", Toast.LENGTH_SHORT).show();
            }
            else {
                PreferenceManager.setIsHarvest(false);
                Toast.makeText(this, "Offline Mode Dimatikan", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
