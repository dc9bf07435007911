/*
 * Attaches an activity's form widgets and click handlers to its view hierarchy, and later detaches
 * them. The constructor looks up each widget by resource id, checks its class and stores it in a
 * field of the activity. It then installs debounced click listeners that forward taps on four
 * controls to the activity's handler methods, and keeps those four views in fields here. unbind
 * reverses that work: it nulls every activity field it set and removes the four listeners.
 * Construction must happen after the layout is inflated, and unbind may run only once per
 * instance.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur.input;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import id.garrero.maxmar.R;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and call unbind when its
 * views go away; between construction and unbind the activity's bound widget fields are non-null.
 */
public class InputSkoringBenurActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and cleared at the start of unbind,
   * where its null value marks the binding as already undone.
   */
  private InputSkoringBenurActivity target;

  /**
   * The four views that received click listeners, kept only so unbind can remove those listeners;
   * none of them is stored on the activity, so this class is the only place that can reach them.
   */
  private View btnTanggalPenerimaanView;
  private View btnTanggalPengujianView;
  private View btnSimpanView;
  private View backView;

  /**
   * Convenience constructor for the usual activity case, binding against the whole window.
   */
  public InputSkoringBenurActivity_ViewBinding(InputSkoringBenurActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it; if this runs before the activity has set its content view, the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every lookup below searches only inside source, so
   * passing a subtree limits which ids can be found.
   */
  public InputSkoringBenurActivity_ViewBinding(final InputSkoringBenurActivity target,
      View source) {
    // If any lookup below throws, the constructor never returns, so the activity keeps the fields
    // assigned before the failure and no Unbinder exists to clear them.
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class; a
    // missing id or a view of another class raises IllegalStateException, and the quoted
    // description goes into that message, which is why each one names its field. Each shimmer
    // container here is paired with the spinner bound right after it.
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.shimmerSpinnerKategori = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerKategori, "field 'shimmerSpinnerKategori'", ShimmerFrameLayout.class);
    target.spinner_kategori = Utils.findRequiredViewAsType(source, R.id.spinner_kategori, "field 'spinner_kategori'", SmartMaterialSpinner.class);
    target.shimmerSpinnerJenisSampel = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerJenisSampel, "field 'shimmerSpinnerJenisSampel'", ShimmerFrameLayout.class);
    target.spinnerJenisSampel = Utils.findRequiredViewAsType(source, R.id.spinnerJenisSampel, "field 'spinnerJenisSampel'", SmartMaterialSpinner.class);
    target.shimmerSpinnerAsalBenur = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerAsalBenur, "field 'shimmerSpinnerAsalBenur'", ShimmerFrameLayout.class);
    target.spinner_asal_benur = Utils.findRequiredViewAsType(source, R.id.spinner_asal_benur, "field 'spinner_asal_benur'", SmartMaterialSpinner.class);
    // These TextViews are separate from the tappable views btnTanggalPenerimaan and
    // btnTanggalPengujian, which are looked up near the end and are not stored on the activity.
    target.tvTanggalPenerimaan = Utils.findRequiredViewAsType(source, R.id.tvTanggalPenerimaan, "field 'tvTanggalPenerimaan'", TextView.class);
    target.tvTanggalPengujian = Utils.findRequiredViewAsType(source, R.id.tvTanggalPengujian, "field 'tvTanggalPengujian'", TextView.class);
    // Both the list and its empty-state text are bound; nothing in this class decides which of
    // them is shown.
    target.rvParameter = Utils.findRequiredViewAsType(source, R.id.rvParameter, "field 'rvParameter'", RecyclerView.class);
    target.tvNoDataParameter = Utils.findRequiredViewAsType(source, R.id.tvNoDataParameter, "field 'tvNoDataParameter'", TextView.class);
    target.etIndukBenur = Utils.findRequiredViewAsType(source, R.id.etIndukBenur, "field 'etIndukBenur'", EditText.class);
    target.tvHasilSkoring = Utils.findRequiredViewAsType(source, R.id.tvHasilSkoring, "field 'tvHasilSkoring'", TextView.class);
    // From here the fields follow a repeating group: a TextView header named btn..., a
    // LinearLayout named ll..., then one or more inputs, each followed by its MetodePengukuran
    // spinner. This class attaches no listener to these header TextViews.
    target.btnPl = Utils.findRequiredViewAsType(source, R.id.btnPl, "field 'btnPl'", TextView.class);
    target.llPl = Utils.findRequiredViewAsType(source, R.id.llPl, "field 'llPl'", LinearLayout.class);
    target.spinnerPl = Utils.findRequiredViewAsType(source, R.id.spinnerPl, "field 'spinnerPl'", SmartMaterialSpinner.class);
    target.spinnerPlMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerPlMetodePengukuran, "field 'spinnerPlMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnLumBacteria = Utils.findRequiredViewAsType(source, R.id.btnLumBacteria, "field 'btnLumBacteria'", TextView.class);
    target.llLumBacteria = Utils.findRequiredViewAsType(source, R.id.llLumBacteria, "field 'llLumBacteria'", LinearLayout.class);
    target.spinnerLumBacteria = Utils.findRequiredViewAsType(source, R.id.spinnerLumBacteria, "field 'spinnerLumBacteria'", SmartMaterialSpinner.class);
    target.spinnerLumBacteriaMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLumBacteriaMetodePengukuran, "field 'spinnerLumBacteriaMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnAvgPanjang = Utils.findRequiredViewAsType(source, R.id.btnAvgPanjang, "field 'btnAvgPanjang'", TextView.class);
    target.llAvgPanjang = Utils.findRequiredViewAsType(source, R.id.llAvgPanjang, "field 'llAvgPanjang'", LinearLayout.class);
    // The measured-value inputs in these groups are requested as MaterialEditText, while
    // etIndukBenur and etKodeBak are plain EditText; the class asked for must match the layout's
    // widget or one of its superclasses, otherwise the cast check throws.
    target.etPanjang = Utils.findRequiredViewAsType(source, R.id.etPanjang, "field 'etPanjang'", MaterialEditText.class);
    target.spinnerAvgPanjangMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerAvgPanjangMetodePengukuran, "field 'spinnerAvgPanjangMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnSDV = Utils.findRequiredViewAsType(source, R.id.btnSDV, "field 'btnSDV'", TextView.class);
    target.llSDV = Utils.findRequiredViewAsType(source, R.id.llSDV, "field 'llSDV'", LinearLayout.class);
    target.etSDV = Utils.findRequiredViewAsType(source, R.id.etSDV, "field 'etSDV'", MaterialEditText.class);
    target.spinnerSdvMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerSdvMetodePengukuran, "field 'spinnerSdvMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnSr = Utils.findRequiredViewAsType(source, R.id.btnSr, "field 'btnSr'", TextView.class);
    target.llSurvivalRate = Utils.findRequiredViewAsType(source, R.id.llSurvivalRate, "field 'llSurvivalRate'", LinearLayout.class);
    target.etSr = Utils.findRequiredViewAsType(source, R.id.etSr, "field 'etSr'", MaterialEditText.class);
    target.spinnerSrMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerSrMetodePengukuran, "field 'spinnerSrMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnMgr = Utils.findRequiredViewAsType(source, R.id.btnMgr, "field 'btnMgr'", TextView.class);
    target.llMgr = Utils.findRequiredViewAsType(source, R.id.llMgr, "field 'llMgr'", LinearLayout.class);
    target.etMgr = Utils.findRequiredViewAsType(source, R.id.etMgr, "field 'etMgr'", MaterialEditText.class);
    target.spinnerMgrMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerMgrMetodePengukuran, "field 'spinnerMgrMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnBolitas = Utils.findRequiredViewAsType(source, R.id.btnBolitas, "field 'btnBolitas'", TextView.class);
    target.llBolitas = Utils.findRequiredViewAsType(source, R.id.llBolitas, "field 'llBolitas'", LinearLayout.class);
    target.etBolitas = Utils.findRequiredViewAsType(source, R.id.etBolitas, "field 'etBolitas'", MaterialEditText.class);
    target.spinnerBolitasMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerBolitasMetodePengukuran, "field 'spinnerBolitasMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnHepatopancreas = Utils.findRequiredViewAsType(source, R.id.btnHepatopancreas, "field 'btnHepatopancreas'", TextView.class);
    target.llHepatopancreas = Utils.findRequiredViewAsType(source, R.id.llHepatopancreas, "field 'llHepatopancreas'", LinearLayout.class);
    target.etHepatopancreas = Utils.findRequiredViewAsType(source, R.id.etHepatopancreas, "field 'etHepatopancreas'", MaterialEditText.class);
    target.spinnerHepatopancreasMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerHepatopancreasMetodePengukuran, "field 'spinnerHepatopancreasMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnLipid = Utils.findRequiredViewAsType(source, R.id.btnLipid, "field 'btnLipid'", TextView.class);
    target.llLipid = Utils.findRequiredViewAsType(source, R.id.llLipid, "field 'llLipid'", LinearLayout.class);
    // The lipid group differs from the others: three value spinners come first, then two
    // MaterialEditText inputs, and each of the five is followed by its own method spinner.
    target.spinnerLipidBanyak = Utils.findRequiredViewAsType(source, R.id.spinnerLipidBanyak, "field 'spinnerLipidBanyak'", SmartMaterialSpinner.class);
    target.spinnerLipidBanyakMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLipidBanyakMetodePengukuran, "field 'spinnerLipidBanyakMetodePengukuran'", SmartMaterialSpinner.class);
    target.spinnerLipidSedikit = Utils.findRequiredViewAsType(source, R.id.spinnerLipidSedikit, "field 'spinnerLipidSedikit'", SmartMaterialSpinner.class);
    target.spinnerLipidSedikitMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLipidSedikitMetodePengukuran, "field 'spinnerLipidSedikitMetodePengukuran'", SmartMaterialSpinner.class);
    target.spinnerLipidKosong = Utils.findRequiredViewAsType(source, R.id.spinnerLipidKosong, "field 'spinnerLipidKosong'", SmartMaterialSpinner.class);
    target.spinnerLipidKosongMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLipidKosongMetodePengukuran, "field 'spinnerLipidKosongMetodePengukuran'", SmartMaterialSpinner.class);
    target.etLipidNecrosis = Utils.findRequiredViewAsType(source, R.id.etLipidNecrosis, "field 'etLipidNecrosis'", MaterialEditText.class);
    target.spinnerLipidNecrosisMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLipidNecrosisMetodePengukuran, "field 'spinnerLipidNecrosisMetodePengukuran'", SmartMaterialSpinner.class);
    target.etLipidEktoparasit = Utils.findRequiredViewAsType(source, R.id.etLipidEktoparasit, "field 'etLipidEktoparasit'", MaterialEditText.class);
    target.spinnerLipidEktoparasitMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLipidEktoparasitMetodePengukuran, "field 'spinnerLipidEktoparasitMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnStressTest = Utils.findRequiredViewAsType(source, R.id.btnStressTest, "field 'btnStressTest'", TextView.class);
    target.llStressTest = Utils.findRequiredViewAsType(source, R.id.llStressTest, "field 'llStressTest'", LinearLayout.class);
    // The stress test inputs carry suffixes 10, 20 and 30, matching the 10Min, 20Min and 30Min
    // method spinner ids that follow each one.
    target.etStressTest10 = Utils.findRequiredViewAsType(source, R.id.etStressTest10, "field 'etStressTest10'", MaterialEditText.class);
    target.spinnerStressTest10MinMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerStressTest10MinMetodePengukuran, "field 'spinnerStressTest10MinMetodePengukuran'", SmartMaterialSpinner.class);
    target.etStressTest20 = Utils.findRequiredViewAsType(source, R.id.etStressTest20, "field 'etStressTest20'", MaterialEditText.class);
    target.spinnerStressTest20MinMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerStressTest20MinMetodePengukuran, "field 'spinnerStressTest20MinMetodePengukuran'", SmartMaterialSpinner.class);
    target.etStressTest30 = Utils.findRequiredViewAsType(source, R.id.etStressTest30, "field 'etStressTest30'", MaterialEditText.class);
    target.spinnerStressTest30MinMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerStressTest30MinMetodePengukuran, "field 'spinnerStressTest30MinMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnVibrioAir = Utils.findRequiredViewAsType(source, R.id.btnVibrioAir, "field 'btnVibrioAir'", TextView.class);
    target.llVibrioAir = Utils.findRequiredViewAsType(source, R.id.llVibrioAir, "field 'llVibrioAir'", LinearLayout.class);
    // Here field names and resource ids diverge: etVibrioAirYellow is bound from R.id.etYellow and
    // its spinner from R.id.spinnerYellowMetodePengukuran. Only the id decides which widget is
    // found, so renaming an id in the layout means changing the R.id reference here, not the field
    // name.
    target.etVibrioAirYellow = Utils.findRequiredViewAsType(source, R.id.etYellow, "field 'etVibrioAirYellow'", MaterialEditText.class);
    target.spinnerVibrioAirYellowMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerYellowMetodePengukuran, "field 'spinnerVibrioAirYellowMetodePengukuran'", SmartMaterialSpinner.class);
    target.etVibrioAirGreen = Utils.findRequiredViewAsType(source, R.id.etGreen, "field 'etVibrioAirGreen'", MaterialEditText.class);
    target.spinnerVibrioAirGreenMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerGreenMetodePengukuran, "field 'spinnerVibrioAirGreenMetodePengukuran'", SmartMaterialSpinner.class);
    target.etVibrioAirLuminescent = Utils.findRequiredViewAsType(source, R.id.etLuminescent, "field 'etVibrioAirLuminescent'", MaterialEditText.class);
    target.spinnerVibrioAirLuminescentMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerLuminescentMetodePengukuran, "field 'spinnerVibrioAirLuminescentMetodePengukuran'", SmartMaterialSpinner.class);
    target.etVibrioAirTvc = Utils.findRequiredViewAsType(source, R.id.etTvc, "field 'etVibrioAirTvc'", MaterialEditText.class);
    target.spinnerVibrioAirTvcMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerTvcMetodePengukuran, "field 'spinnerVibrioAirTvcMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnVibrioBenur = Utils.findRequiredViewAsType(source, R.id.btnVibrioBenur, "field 'btnVibrioBenur'", TextView.class);
    target.llVibrioBenur = Utils.findRequiredViewAsType(source, R.id.llVibrioBenur, "field 'llVibrioBenur'", LinearLayout.class);
    // In the benur group the ids carry a Benur prefix, for example R.id.etBenurYellow, and the
    // spinner fields take the id's name directly, unlike the air group's spinner fields above.
    target.etVibrioBenurYellow = Utils.findRequiredViewAsType(source, R.id.etBenurYellow, "field 'etVibrioBenurYellow'", MaterialEditText.class);
    target.spinnerBenurYellowMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerBenurYellowMetodePengukuran, "field 'spinnerBenurYellowMetodePengukuran'", SmartMaterialSpinner.class);
    target.etVibrioBenurGreen = Utils.findRequiredViewAsType(source, R.id.etBenurGreen, "field 'etVibrioBenurGreen'", MaterialEditText.class);
    target.spinnerBenurGreenMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerBenurGreenMetodePengukuran, "field 'spinnerBenurGreenMetodePengukuran'", SmartMaterialSpinner.class);
    target.etVibrioBenurLuminescent = Utils.findRequiredViewAsType(source, R.id.etBenurLuminescent, "field 'etVibrioBenurLuminescent'", MaterialEditText.class);
    target.spinnerBenurLuminescentMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerBenurLuminescentMetodePengukuran, "field 'spinnerBenurLuminescentMetodePengukuran'", SmartMaterialSpinner.class);
    target.etVibrioBenurTvc = Utils.findRequiredViewAsType(source, R.id.etBenurTvc, "field 'etVibrioBenurTvc'", MaterialEditText.class);
    target.spinnerBenurTvcMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerBenurTvcMetodePengukuran, "field 'spinnerBenurTvcMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnChromAir = Utils.findRequiredViewAsType(source, R.id.btnChromAir, "field 'btnChromAir'", TextView.class);
    target.llChromAir = Utils.findRequiredViewAsType(source, R.id.llChromAir, "field 'llChromAir'", LinearLayout.class);
    // The chrom groups also diverge: etAlginoChromAir comes from R.id.etAlginoAir, while
    // etCholeraChromAir and etParahaemaChromAir come from R.id.etCholera and R.id.etParahaema,
    // which lack the Air suffix that the matching benur ids below carry as Benur.
    target.etAlginoChromAir = Utils.findRequiredViewAsType(source, R.id.etAlginoAir, "field 'etAlginoChromAir'", MaterialEditText.class);
    target.spinnerChromAirVAlginolyticusMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromAirVAlginolyticusMetodePengukuran, "field 'spinnerChromAirVAlginolyticusMetodePengukuran'", SmartMaterialSpinner.class);
    target.etCholeraChromAir = Utils.findRequiredViewAsType(source, R.id.etCholera, "field 'etCholeraChromAir'", MaterialEditText.class);
    target.spinnerChromAirVCholeraeMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromAirVCholeraeMetodePengukuran, "field 'spinnerChromAirVCholeraeMetodePengukuran'", SmartMaterialSpinner.class);
    target.etParahaemaChromAir = Utils.findRequiredViewAsType(source, R.id.etParahaema, "field 'etParahaemaChromAir'", MaterialEditText.class);
    target.spinnerChromAirVParahaemaMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromAirVParahaemaMetodePengukuran, "field 'spinnerChromAirVParahaemaMetodePengukuran'", SmartMaterialSpinner.class);
    target.etLuminescentChromAir = Utils.findRequiredViewAsType(source, R.id.etLuminescentAir, "field 'etLuminescentChromAir'", MaterialEditText.class);
    target.spinnerChromAirLuminescentMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromAirLuminescentMetodePengukuran, "field 'spinnerChromAirLuminescentMetodePengukuran'", SmartMaterialSpinner.class);
    target.etTvcChromAir = Utils.findRequiredViewAsType(source, R.id.etTvcAir, "field 'etTvcChromAir'", MaterialEditText.class);
    target.spinnerChromAirTvcMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromAirTvcMetodePengukuran, "field 'spinnerChromAirTvcMetodePengukuran'", SmartMaterialSpinner.class);
    target.btnChromBenur = Utils.findRequiredViewAsType(source, R.id.btnChromBenur, "field 'btnChromBenur'", TextView.class);
    target.llChromBenur = Utils.findRequiredViewAsType(source, R.id.llChromBenur, "field 'llChromBenur'", LinearLayout.class);
    target.etAlginoChromBenur = Utils.findRequiredViewAsType(source, R.id.etAlginoBenur, "field 'etAlginoChromBenur'", MaterialEditText.class);
    target.spinnerChromBenurVAlginolyticusMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromBenurVAlginolyticusMetodePengukuran, "field 'spinnerChromBenurVAlginolyticusMetodePengukuran'", SmartMaterialSpinner.class);
    target.etCholeraChromBenur = Utils.findRequiredViewAsType(source, R.id.etCholeraBenur, "field 'etCholeraChromBenur'", MaterialEditText.class);
    target.spinnerChromBenurVCholeraeMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromBenurVCholeraeMetodePengukuran, "field 'spinnerChromBenurVCholeraeMetodePengukuran'", SmartMaterialSpinner.class);
    target.etParahaemaChromBenur = Utils.findRequiredViewAsType(source, R.id.etParahaemaBenur, "field 'etParahaemaChromBenur'", MaterialEditText.class);
    target.spinnerChromBenurVParahaemaMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromBenurVParahaemaMetodePengukuran, "field 'spinnerChromBenurVParahaemaMetodePengukuran'", SmartMaterialSpinner.class);
    target.etLuminescentChromBenur = Utils.findRequiredViewAsType(source, R.id.etLuminescentBenur, "field 'etLuminescentChromBenur'", MaterialEditText.class);
    target.spinnerChromBenurLuminescentMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromBenurLuminescentMetodePengukuran, "field 'spinnerChromBenurLuminescentMetodePengukuran'", SmartMaterialSpinner.class);
    target.etTvcChromBenur = Utils.findRequiredViewAsType(source, R.id.etTvcBenur, "field 'etTvcChromBenur'", MaterialEditText.class);
    target.spinnerChromBenurTvcMetodePengukuran = Utils.findRequiredViewAsType(source, R.id.spinnerChromBenurTvcMetodePengukuran, "field 'spinnerChromBenurTvcMetodePengukuran'", SmartMaterialSpinner.class);
    // Last field binding; unbind clears this field last as well, so the two lists stay in the same
    // order.
    target.etKodeBak = Utils.findRequiredViewAsType(source, R.id.etKodeBak, "field 'etKodeBak'", EditText.class);
    // findRequiredView finds the view by id without a cast, since only setOnClickListener is
    // needed; the description names the handler so a missing button reports which method it
    // serves. The local view variable is reused for all four clickable views.
    View view = Utils.findRequiredView(source, R.id.btnTanggalPenerimaan, "method 'onClickTanggalPenerimaan'");
    // Saved before the listener is set so unbind can reach this exact view and remove the
    // listener.
    btnTanggalPenerimaanView = view;
    // DebouncingOnClickListener forwards a click to doClick only while its shared enabled flag is
    // set, clears that flag and posts a reset to the main thread; the flag is static, so two taps
    // within one frame, even on different bound buttons, result in one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // the activity reachable until unbind removes it; the clicked view p0 is not passed on.
        target.onClickTanggalPenerimaan();
      }
    });
    // Same wiring for the second date control, forwarding to onClickTanggalPengujian.
    view = Utils.findRequiredView(source, R.id.btnTanggalPengujian, "method 'onClickTanggalPengujian'");
    btnTanggalPengujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalPengujian();
      }
    });
    // The save control forwards to onClickSimpan with the same debounce, so a quick second tap in
    // the same frame does not call it twice.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    btnSimpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
    // The back control's id must also lie under source; if the toolbar holding it is outside that
    // hierarchy, this lookup throws and the three listeners above stay attached.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the local is still used to clear
    // the activity's fields below.
    InputSkoringBenurActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before any other step marks this binding as spent, so a repeated call fails at the
    // check above even if clearing below throws.
    this.target = null;

    // After this block, activity code that reads any of these fields gets null, so it must not
    // touch them once unbind has run.
    target.shimmerSpinnerSite = null;
    target.spinner_site = null;
    target.shimmerSpinnerKategori = null;
    target.spinner_kategori = null;
    target.shimmerSpinnerJenisSampel = null;
    target.spinnerJenisSampel = null;
    target.shimmerSpinnerAsalBenur = null;
    target.spinner_asal_benur = null;
    target.tvTanggalPenerimaan = null;
    target.tvTanggalPengujian = null;
    target.rvParameter = null;
    target.tvNoDataParameter = null;
    target.etIndukBenur = null;
    target.tvHasilSkoring = null;
    target.btnPl = null;
    target.llPl = null;
    target.spinnerPl = null;
    target.spinnerPlMetodePengukuran = null;
    target.btnLumBacteria = null;
    target.llLumBacteria = null;
    target.spinnerLumBacteria = null;
    target.spinnerLumBacteriaMetodePengukuran = null;
    target.btnAvgPanjang = null;
    target.llAvgPanjang = null;
    target.etPanjang = null;
    target.spinnerAvgPanjangMetodePengukuran = null;
    target.btnSDV = null;
    target.llSDV = null;
    target.etSDV = null;
    target.spinnerSdvMetodePengukuran = null;
    target.btnSr = null;
    target.llSurvivalRate = null;
    target.etSr = null;
    target.spinnerSrMetodePengukuran = null;
    target.btnMgr = null;
    target.llMgr = null;
    target.etMgr = null;
    target.spinnerMgrMetodePengukuran = null;
    target.btnBolitas = null;
    target.llBolitas = null;
    target.etBolitas = null;
    target.spinnerBolitasMetodePengukuran = null;
    target.btnHepatopancreas = null;
    target.llHepatopancreas = null;
    target.etHepatopancreas = null;
    target.spinnerHepatopancreasMetodePengukuran = null;
    target.btnLipid = null;
    target.llLipid = null;
    target.spinnerLipidBanyak = null;
    target.spinnerLipidBanyakMetodePengukuran = null;
    target.spinnerLipidSedikit = null;
    target.spinnerLipidSedikitMetodePengukuran = null;
    target.spinnerLipidKosong = null;
    target.spinnerLipidKosongMetodePengukuran = null;
    target.etLipidNecrosis = null;
    target.spinnerLipidNecrosisMetodePengukuran = null;
    target.etLipidEktoparasit = null;
    target.spinnerLipidEktoparasitMetodePengukuran = null;
    target.btnStressTest = null;
    target.llStressTest = null;
    target.etStressTest10 = null;
    target.spinnerStressTest10MinMetodePengukuran = null;
    target.etStressTest20 = null;
    target.spinnerStressTest20MinMetodePengukuran = null;
    target.etStressTest30 = null;
    target.spinnerStressTest30MinMetodePengukuran = null;
    target.btnVibrioAir = null;
    target.llVibrioAir = null;
    target.etVibrioAirYellow = null;
    target.spinnerVibrioAirYellowMetodePengukuran = null;
    target.etVibrioAirGreen = null;
    target.spinnerVibrioAirGreenMetodePengukuran = null;
    target.etVibrioAirLuminescent = null;
    target.spinnerVibrioAirLuminescentMetodePengukuran = null;
    target.etVibrioAirTvc = null;
    target.spinnerVibrioAirTvcMetodePengukuran = null;
    target.btnVibrioBenur = null;
    target.llVibrioBenur = null;
    target.etVibrioBenurYellow = null;
    target.spinnerBenurYellowMetodePengukuran = null;
    target.etVibrioBenurGreen = null;
    target.spinnerBenurGreenMetodePengukuran = null;
    target.etVibrioBenurLuminescent = null;
    target.spinnerBenurLuminescentMetodePengukuran = null;
    target.etVibrioBenurTvc = null;
    target.spinnerBenurTvcMetodePengukuran = null;
    target.btnChromAir = null;
    target.llChromAir = null;
    target.etAlginoChromAir = null;
    target.spinnerChromAirVAlginolyticusMetodePengukuran = null;
    target.etCholeraChromAir = null;
    target.spinnerChromAirVCholeraeMetodePengukuran = null;
    target.etParahaemaChromAir = null;
    target.spinnerChromAirVParahaemaMetodePengukuran = null;
    target.etLuminescentChromAir = null;
    target.spinnerChromAirLuminescentMetodePengukuran = null;
    target.etTvcChromAir = null;
    target.spinnerChromAirTvcMetodePengukuran = null;
    target.btnChromBenur = null;
    target.llChromBenur = null;
    target.etAlginoChromBenur = null;
    target.spinnerChromBenurVAlginolyticusMetodePengukuran = null;
    target.etCholeraChromBenur = null;
    target.spinnerChromBenurVCholeraeMetodePengukuran = null;
    target.etParahaemaChromBenur = null;
    target.spinnerChromBenurVParahaemaMetodePengukuran = null;
    target.etLuminescentChromBenur = null;
    target.spinnerChromBenurLuminescentMetodePengukuran = null;
    target.etTvcChromBenur = null;
    target.spinnerChromBenurTvcMetodePengukuran = null;
    target.etKodeBak = null;

    // Removing the listeners drops the anonymous classes that captured the activity, which would
    // otherwise stay attached to views that may outlive it; each field is then nulled so this
    // object holds no views either.
    btnTanggalPenerimaanView.setOnClickListener(null);
    btnTanggalPenerimaanView = null;
    btnTanggalPengujianView.setOnClickListener(null);
    btnTanggalPengujianView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
