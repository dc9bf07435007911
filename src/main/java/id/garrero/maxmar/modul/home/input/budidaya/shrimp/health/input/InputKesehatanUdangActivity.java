/*
 * Collects a shrimp health scoring record for one pond and sends it through a presenter, either as
 * a new record or as an update of a stored one. setDataFromIntent reads the pond, and in edit mode
 * the stored record, from the launching intent. The presenter then delivers option lists through
 * the onResult callbacks, which fill the spinners and write each chosen option id into a field.
 * Photos for five sections flow from the picker through onPhotosReturned to presenter uploads,
 * whose success callbacks store the returned photo ids. Pressing Lanjut runs isValidationCompleted
 * and, only if every check passes, createCultivationShrimpHealth builds the request from those
 * fields and the text inputs.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.input;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpHealthRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.udang.ShrimpHealthResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.easyimage.DefaultCallback;
import id.garrero.maxmar.component.util.easyimage.EasyImage;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for InputKesehatanUdangPresenter: it starts the presenter's loads, uploads and
 * saves, and the presenter answers through the CommonInterface and InputKesehatanUdangView methods
 * implemented near the end. Selections and photo ids live in the fields below rather than being
 * read back from widgets, so those fields must stay in step with what the screen shows.
 */
public class InputKesehatanUdangActivity extends AppCompatActivity implements CommonInterface, InputKesehatanUdangView {

    /**
     * Header labels for the pond; setDataFromIntent fills them from the pond JSON and, in edit
     * mode, replaces the DOC and cycle labels with values from the stored record.
     */
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvCycle)
    TextView tvCycle;
    @BindView(R.id.tvLuas)
    TextView tvLuas;
    /**
     * Shows the record time as dd-MM-yyyy, HH:mm; createCultivationShrimpHealth parses this text
     * back with the same pattern, so anything that writes here must keep that format.
     */
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    /**
     * Sample count; createCultivationShrimpHealth passes its text to Integer.parseInt, so only
     * whole-number text can be saved from it.
     */
    @BindView(R.id.etSampel)
    EditText etSampel;
    /**
     * Option spinners: each one's onResult callback maps the chosen position to an id field, and
     * validation and the request read those fields, not the spinners themselves.
     */
    @BindView(R.id.spinnerNekrosis)
    SmartMaterialSpinner<String> spinnerNekrosis;
    @BindView(R.id.spinnerMikrofili)
    SmartMaterialSpinner<String> spinnerMikrofili;
    @BindView(R.id.spinnerGregarin)
    SmartMaterialSpinner<String> spinnerGregarin;
    @BindView(R.id.spinnerLipid)
    SmartMaterialSpinner<String> spinnerLipid;
    /**
     * Decimal inputs; both are required, and etKosong also goes through
     * MethodUtil.isNotValidInputDecimal before saving.
     */
    @BindView(R.id.etKosong)
    EditText etKosong;
    @BindView(R.id.etKerut)
    EditText etKerut;
    @BindView(R.id.spinnerGregarinUsus)
    SmartMaterialSpinner<String> spinnerGregarinUsus;
    @BindView(R.id.spinnerKromatofor)
    SmartMaterialSpinner<String> spinnerKromatofor;
    @BindView(R.id.spinnerVisual)
    SmartMaterialSpinner<String> spinnerVisual;
    @BindView(R.id.spinnerEktoparasit)
    SmartMaterialSpinner<String> spinnerEktoparasit;
    @BindView(R.id.spinnerNekrosisInsang)
    SmartMaterialSpinner<String> spinnerNekrosisInsang;
    @BindView(R.id.spinnerEktoparasitKaki)
    SmartMaterialSpinner<String> spinnerEktoparasitKaki;
    @BindView(R.id.spinnerNekrosisKaki)
    SmartMaterialSpinner<String> spinnerNekrosisKaki;
    @BindView(R.id.spinnerEktoparasitEkor)
    SmartMaterialSpinner<String> spinnerEktoparasitEkor;
    @BindView(R.id.spinnerNekrosisEkor)
    SmartMaterialSpinner<String> spinnerNekrosisEkor;
    @BindView(R.id.spinnerJamur)
    SmartMaterialSpinner<String> spinnerJamur;
    /**
     * TVC, Chromagar and THC inputs, all required; etKuning, etNyala, etAlgino, etCholera and
     * etParahaema also go through the decimal check, while etHijau and etThc are only checked for
     * emptiness.
     */
    @BindView(R.id.etKuning)
    EditText etKuning;
    @BindView(R.id.etHijau)
    EditText etHijau;
    @BindView(R.id.etNyala)
    EditText etNyala;
    @BindView(R.id.etAlgino)
    EditText etAlgino;
    @BindView(R.id.etCholera)
    EditText etCholera;
    @BindView(R.id.etParahaema)
    EditText etParahaema;
    @BindView(R.id.etThc)
    EditText etThc;
    /**
     * Two free-text spore descriptions; validation fails if either is empty, and both are sent
     * through MethodUtil.handleEmptyEditText.
     */
    @BindView(R.id.etSporaDesc0)
    EditText etSporaDesc0;
    @BindView(R.id.etSporaDesc1)
    EditText etSporaDesc1;
    /**
     * Section header buttons; each click handler toggles the matching container below and swaps
     * the arrow icon drawn at the header's left edge.
     */
    @BindView(R.id.btnCrhoam)
    TextView btnCrhoam;
    @BindView(R.id.btnTvc)
    TextView btnTvc;
    @BindView(R.id.btnThc)
    TextView btnThc;
    @BindView(R.id.btnSpora)
    TextView btnSpora;
    @BindView(R.id.btnSampel)
    TextView btnSampel;
    @BindView(R.id.btnHepato)
    TextView btnHepato;
    @BindView(R.id.btnUsus)
    TextView btnUsus;
    @BindView(R.id.btnKaki)
    TextView btnKaki;
    @BindView(R.id.btnEkor)
    TextView btnEkor;
    @BindView(R.id.btnInsang)
    TextView btnInsang;
    @BindView(R.id.btnKarapas)
    TextView btnKarapas;
    /**
     * Collapsible section containers; this class only changes their visibility.
     */
    @BindView(R.id.llChroam)
    LinearLayout llChroam;
    @BindView(R.id.llTvc)
    LinearLayout llTvc;
    @BindView(R.id.llThc)
    LinearLayout llThc;
    @BindView(R.id.llSpora)
    LinearLayout llSpora;
    @BindView(R.id.llSampel)
    LinearLayout llSampel;
    @BindView(R.id.llKarapas)
    LinearLayout llKarapas;
    @BindView(R.id.llInsang)
    LinearLayout llInsang;
    @BindView(R.id.llKaki)
    LinearLayout llKaki;
    @BindView(R.id.llEkor)
    LinearLayout llEkor;
    @BindView(R.id.llUsus)
    LinearLayout llUsus;
    @BindView(R.id.llHepatopancreas)
    LinearLayout llHepatopancreas;
    /**
     * Photo previews for the five uploadable sections; each shows the picked bitmap, the stored
     * remote image in edit mode, or the default input drawable after removal.
     */
    @BindView(R.id.imgKaki)
    ImageView imgKaki;
    @BindView(R.id.imgEkor)
    ImageView imgEkor;
    @BindView(R.id.imgInsang)
    ImageView imgInsang;
    @BindView(R.id.imgUsus)
    ImageView imgUsus;
    @BindView(R.id.imgHepatopancreas)
    ImageView imgHepatopancreas;

    /**
     * Cultivation id sent with the request; stays 0 when neither the pond nor, in edit mode, the
     * stored record carries one.
     */
    private int cultivationId = 0;
    /**
     * Created in onCreate before any load call; every load, upload and save goes through it.
     */
    private InputKesehatanUdangPresenter presenter;
    private static final int SELECT_FILE = 2;
    private String pondResponseJson;
    /**
     * Request code for the camera intent; onActivityResult checks it to take the thumbnail bitmap
     * from the result extras.
     */
    private int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1;
    /**
     * Latest decoded photo; onPhotosReturned replaces it with the rotated version before it is
     * shown and uploaded.
     */
    private Bitmap bitmap = null;
    /**
     * Files from the most recent pick; cleared and refilled on each pick, and only its first entry
     * is used.
     */
    private List<File> photos = new ArrayList<>();
    private Uri imageUri;

    /**
     * Pond parsed from the intent JSON; it also supplies the site id, pond id and cycle period for
     * the request.
     */
    private PondOnSites pondOnSites;
    /**
     * Stored record in edit mode. It starts as an empty instance, so the lipid and visual
     * callbacks, which read it without checking isEditData, call getters on that instance rather
     * than on a null reference in create mode.
     */
    private ShrimpHealthResponse shrimpHealthResponse = new ShrimpHealthResponse();
    /**
     * True when the intent asks to edit an existing record; it switches setDataFromIntent to
     * prefilling and createCultivationShrimpHealth to the update call.
     */
    private boolean isEditData;
    /**
     * Section the next picked photo belongs to; set by an upload click handler before the picker
     * opens and read by the switch in onPhotosReturned.
     */
    private String strUploadName;
    /**
     * Ids of the chosen options, written only by the spinner listeners. Null means no selection
     * has reached the listener yet, which isValidationCompleted rejects.
     */
    private Integer hepatoNekrosisId;
    private Integer hepatoMikrofiliId;
    private Integer hepatoGregarinId;
    private Integer hepatoLipidId;
    private Integer ususGregarinId;
    private Integer ususKromatoforId;
    /**
     * Unlike the other selections this holds the chosen option's text itself, because the visual
     * options arrive without an id list.
     */
    private String ususVisualId;
    private Integer insangEktoparasitId;
    private Integer insangNekrosisId;
    private Integer kakiEktoparasitId;
    private Integer kakiNekrosisId;
    private Integer ekorEktoparasitId;
    private Integer ekorNekrosisId;
    private Integer jamurId;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;
    /**
     * Keys stored in strUploadName; the switch in onPhotosReturned matches these exact strings, so
     * a section key must be the same in both places.
     */
    private static final String HEPATO = "hepatopancreas";
    private static final String USUS = "usus";
    private static final String INSANG = "insang";
    private static final String KAKI = "kaki";
    private static final String EKOR = "ekor";

    /**
     * Created in onCreate; the date-time picker helper receives it together with tvDateTime.
     */
    private Calendar calendar;

    /**
     * Pond id copied from the parsed pond; the request itself reads the id from pondOnSites
     * directly.
     */
    private Integer pondId;

    /**
     * Opens the picker for the record time; tvDateTime is handed to the helper, and its text is
     * what createCultivationShrimpHealth later parses as the record date.
     */
    @OnClick(R.id.etDateTime)
    void onClickDateTime() {
        MethodUtil.showDateTimePickerDialog(tvDateTime, calendar, this);
    }

    /**
     * Toggles the section: GONE becomes VISIBLE with a down arrow, and any other state, including
     * INVISIBLE, becomes GONE with a right chevron. What the first click does therefore depends on
     * the visibility the layout starts with. Every section header below repeats this pattern for
     * its own container and button.
     */
    @OnClick(R.id.btnHepato)
    void onClickHepato() {
        if (llHepatopancreas.getVisibility() == View.GONE) {
            llHepatopancreas.setVisibility(View.VISIBLE);
            btnHepato.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llHepatopancreas.setVisibility(View.GONE);
            btnHepato.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Marks the hepatopancreas as the target before opening the picker; the picker result is
     * routed by this value, so it has to be set first.
     */
    @OnClick(R.id.imgBtnFotoHepatopancreas)
    void onClickUploadHepato() {
        strUploadName = HEPATO;
        showImagePickerDialog();
    }

    /**
     * Uploaded or stored photo id for the hepatopancreas; null means the saved record carries no
     * photo for this section.
     */
    private Integer imageHepatoId;

    /**
     * Clears the photo id and resets the preview. An upload still in flight is not stopped, and
     * its success callback would set the id again afterwards.
     */
    @OnClick(R.id.btnRemoveFotoHepatopancreas)
    void onRemoveImageHepato() {
        imageHepatoId = null;
        imgHepatopancreas.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_default_input));
    }

    /**
     * Same toggle as the hepatopancreas header, applied to the usus container and button.
     */
    @OnClick(R.id.btnUsus)
    void onClickUsus() {
        if (llUsus.getVisibility() == View.GONE) {
            llUsus.setVisibility(View.VISIBLE);
            btnUsus.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llUsus.setVisibility(View.GONE);
            btnUsus.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Routes the next picked photo to the usus preview and upload.
     */
    @OnClick(R.id.imgBtnFotoUsus)
    void onClickUploadUsus() {
        strUploadName = USUS;
        showImagePickerDialog();
    }

    /**
     * Photo id for the usus section, filled by onSuccessUploadUsus or, in edit mode, from the
     * stored record.
     */
    private Integer imageUsusId;

    /**
     * Drops the usus photo from the next save and restores the default preview.
     */
    @OnClick(R.id.btnRemoveFotoUsus)
    void onRemoveImageUsus() {
        imageUsusId = null;
        imgUsus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_default_input));
    }

    /**
     * Same toggle pattern for the insang section.
     */
    @OnClick(R.id.btnInsang)
    void onClickInsang() {
        if (llInsang.getVisibility() == View.GONE) {
            llInsang.setVisibility(View.VISIBLE);
            btnInsang.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llInsang.setVisibility(View.GONE);
            btnInsang.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Routes the next picked photo to the insang preview and upload.
     */
    @OnClick(R.id.imgBtnFotoInsang)
    void onClickUploadInsang() {
        strUploadName = INSANG;
        showImagePickerDialog();
    }

    /**
     * Photo id for the insang section, filled by onSuccessUploadInsang or from the stored record
     * when editing.
     */
    private Integer imageInsangId;

    /**
     * Drops the insang photo from the next save and restores the default preview.
     */
    @OnClick(R.id.btnRemoveFotoInsang)
    void onRemoveImageInsang() {
        imageInsangId = null;
        imgInsang.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_default_input));
    }

    /**
     * Same toggle pattern for the kaki section.
     */
    @OnClick(R.id.btnKaki)
    void onClickKaki() {
        if (llKaki.getVisibility() == View.GONE) {
            llKaki.setVisibility(View.VISIBLE);
            btnKaki.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llKaki.setVisibility(View.GONE);
            btnKaki.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Routes the next picked photo to the kaki preview and upload.
     */
    @OnClick(R.id.imgBtnFotoKaki)
    void onClickUploadKaki() {
        strUploadName = KAKI;
        showImagePickerDialog();
    }

    /**
     * Photo id for the kaki section, filled by onSuccessUploadKaki or from the stored record when
     * editing.
     */
    private Integer imageKakiId;

    /**
     * Drops the kaki photo from the next save and restores the default preview.
     */
    @OnClick(R.id.btnRemoveFotoKaki)
    void onRemoveImageKaki() {
        imageKakiId = null;
        imgKaki.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_default_input));
    }

    /**
     * Same toggle pattern for the ekor section.
     */
    @OnClick(R.id.btnEkor)
    void onClickEkor() {
        if (llEkor.getVisibility() == View.GONE) {
            llEkor.setVisibility(View.VISIBLE);
            btnEkor.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llEkor.setVisibility(View.GONE);
            btnEkor.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Routes the next picked photo to the ekor preview and upload.
     */
    @OnClick(R.id.imgBtnFotoEkor)
    void onClickUploadEkor() {
        strUploadName = EKOR;
        showImagePickerDialog();
    }

    /**
     * Photo id for the ekor section, filled by onSuccessUploadEkor or from the stored record when
     * editing.
     */
    private Integer imageEkorId;

    /**
     * Drops the ekor photo from the next save and restores the default preview.
     */
    @OnClick(R.id.btnRemoveFotoEkor)
    void onRemoveImageEkor() {
        imageEkorId = null;
        imgEkor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_default_input));
    }

    /**
     * Toggles the karapas section with the same visibility and icon rule as the other headers.
     */
    @OnClick(R.id.btnKarapas)
    void onClickKarapas() {
        if (llKarapas.getVisibility() == View.GONE) {
            llKarapas.setVisibility(View.VISIBLE);
            btnKarapas.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llKarapas.setVisibility(View.GONE);
            btnKarapas.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Toggles the TVC section with the shared rule.
     */
    @OnClick(R.id.btnTvc)
    void onClickTvc() {
        if (llTvc.getVisibility() == View.GONE) {
            llTvc.setVisibility(View.VISIBLE);
            btnTvc.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llTvc.setVisibility(View.GONE);
            btnTvc.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Toggles the Chromagar section with the shared rule.
     */
    @OnClick(R.id.btnCrhoam)
    void onClickChroam() {
        if (llChroam.getVisibility() == View.GONE) {
            llChroam.setVisibility(View.VISIBLE);
            btnCrhoam.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llChroam.setVisibility(View.GONE);
            btnCrhoam.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Toggles the THC section with the shared rule.
     */
    @OnClick(R.id.btnThc)
    void onClickThc() {
        if (llThc.getVisibility() == View.GONE) {
            llThc.setVisibility(View.VISIBLE);
            btnThc.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llThc.setVisibility(View.GONE);
            btnThc.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Toggles the spore section with the shared rule.
     */
    @OnClick(R.id.btnSpora)
    void onClickSpora() {
        if (llSpora.getVisibility() == View.GONE) {
            llSpora.setVisibility(View.VISIBLE);
            btnSpora.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llSpora.setVisibility(View.GONE);
            btnSpora.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Toggles the sample section with the shared rule.
     */
    @OnClick(R.id.btnSampel)
    void onClickSampel() {
        if (llSampel.getVisibility() == View.GONE) {
            llSampel.setVisibility(View.VISIBLE);
            btnSampel.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llSampel.setVisibility(View.GONE);
            btnSampel.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Goes through onBackPressed, so the toolbar arrow shows the same exit confirmation as the
     * system back action.
     */
    @OnClick(R.id.imgBtnArrowBack)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Saves only when every check passes; a failed check has already shown its own message, so
     * nothing more is done here.
     */
    @OnClick(R.id.btnLanjut)
    void onClickLanjut() {
        if (isValidationCompleted()) {
            createCultivationShrimpHealth();
        }
    }

    /**
     * Checks required inputs in a fixed order and stops at the first failure, showing its message
     * through onFailureRequest and returning false. A spinner counts as filled once its id field
     * is non-null, a text field once its text is non-empty. For example, with every spinner chosen
     * and etKerut empty, the Kerut message appears and nothing is sent, even if later fields are
     * empty too.
     */
    private boolean isValidationCompleted() {

        // The order of these checks decides which message the user sees when several inputs are
        // missing at once.
        if (hepatoMikrofiliId == null) {
            onFailureRequest("Hepatopancreas Mikrofili harus diisi");
            return false;
        }
        if (hepatoNekrosisId == null) {
            onFailureRequest("Hepatopancreas Necrosis harus diisi");
            return false;
        }
        if (hepatoGregarinId == null) {
            onFailureRequest("Hepatopancreas Gregarin harus diisi");
            return false;
        }
        if (hepatoLipidId == null) {
            onFailureRequest("Hepatopancreas Lipid harus diisi");
            return false;
        }
        // Text is compared with the empty string only, so whitespace-only input passes this check.
        if (etKerut.getText().toString().equals("")) {
            onFailureRequest("Hepatopancreas Kerut harus diisi");
            return false;
        }
        if (etKosong.getText().toString().equals("")) {
            onFailureRequest("Hepatopancreas Kosong harus diisi");
            return false;
        }
        if (ususGregarinId == null) {
            onFailureRequest("Usus Gregarin harus diisi");
            return false;
        }
        if (ususKromatoforId == null) {
            onFailureRequest("Usus Kromatofor harus diisi");
            return false;
        }
        if (ususVisualId == null) {
            onFailureRequest("Usus Visual harus diisi");
            return false;
        }
        if (insangEktoparasitId == null) {
            onFailureRequest("Insang Ektoparasit harus diisi");
            return false;
        }
        if (insangNekrosisId == null) {
            onFailureRequest("Insang Necrosis harus diisi");
            return false;
        }
        if (kakiEktoparasitId == null) {
            onFailureRequest("Kaki Ektoparasit harus diisi");
            return false;
        }
        if (kakiNekrosisId == null) {
            onFailureRequest("Kaki Necrosis harus diisi");
            return false;
        }
        if (ekorEktoparasitId == null) {
            onFailureRequest("Ekor Ektoparasit harus diisi");
            return false;
        }
        if (ekorNekrosisId == null) {
            onFailureRequest("Ekor Necrosis harus diisi");
            return false;
        }
        if (jamurId == null) {
            onFailureRequest("Karapas Jamur harus diisi");
            return false;
        }
        if (etKuning.getText().toString().equals("")) {
            onFailureRequest("TVC Kuning harus diisi");
            return false;
        }
        if (etNyala.getText().toString().equals("")) {
            onFailureRequest("TVC Nyala harus diisi");
            return false;
        }
        if (etHijau.getText().toString().equals("")) {
            onFailureRequest("TVC Hijau harus diisi");
            return false;
        }
        if (etAlgino.getText().toString().equals("")) {
            onFailureRequest("Alginolyticus harus diisi");
            return false;
        }
        if (etCholera.getText().toString().equals("")) {
            onFailureRequest("Cholera harus diisi");
            return false;
        }
        if (etParahaema.getText().toString().equals("")) {
            onFailureRequest("Parahaemalyticus harus diisi");
            return false;
        }
        if (etThc.getText().toString().equals("")) {
            onFailureRequest("THC harus diisi");
            return false;
        }
        // Both spore descriptions share one message; either one being empty fails the check.
        if (etSporaDesc0.getText().toString().equals("") || etSporaDesc1.getText().toString().equals("")) {
            onFailureRequest("Spora EHP Deskripsi harus diisi");
            return false;
        }
        if (etSampel.getText().toString().equals("")) {
            onFailureRequest("Sampel harus diisi");
            return false;
        }

        // Format checks run only after every required field is present, so an empty field always
        // reports as missing rather than invalid. All six share one generic message that does not
        // name the failing field.
        if (MethodUtil.isNotValidInputDecimal(etKuning)) {
            onFailureRequest("Terdapat input yang tidak valid");
            return false;
        }

        if (MethodUtil.isNotValidInputDecimal(etNyala)) {
            onFailureRequest("Terdapat input yang tidak valid");
            return false;
        }

        if (MethodUtil.isNotValidInputDecimal(etKosong)) {
            onFailureRequest("Terdapat input yang tidak valid");
            return false;
        }

        if (MethodUtil.isNotValidInputDecimal(etAlgino)) {
            onFailureRequest("Terdapat input yang tidak valid");
            return false;
        }

        if (MethodUtil.isNotValidInputDecimal(etCholera)) {
            onFailureRequest("Terdapat input yang tidak valid");
            return false;
        }

        if (MethodUtil.isNotValidInputDecimal(etParahaema)) {
            onFailureRequest("Terdapat input yang tidak valid");
            return false;
        }

        // Reached only when every presence check and all six decimal checks pass.
        return true;

    }

    /**
     * Binds the views, creates the presenter, reads the intent, then asks the presenter for each
     * spinner's option list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_kesehatan_udang);
        // Binding must happen after setContentView and before any bound field is touched,
        // including inside setDataFromIntent.
        ButterKnife.bind(this);

        // Installs an empty VM policy, replacing any VM policy set earlier in the process, so no
        // VM-level StrictMode checks apply from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        calendar = Calendar.getInstance();
        // The presenter must exist before the load calls below and before any photo pick or save.
        presenter = new InputKesehatanUdangPresenter(this, this);

        // Runs before the option loads so isEditData and shrimpHealthResponse are already set when
        // any onResult callback uses them to preselect stored values.
        setDataFromIntent();
        // Each load answers through its matching onResult callback; the callbacks are independent
        // of each other, so the spinners may fill in any order.
        presenter.getHepatoNecrosisData();
        presenter.getHepatoMikrofiliData();
        presenter.getHepatoGregarinData();
        presenter.getSpinnerLipidData();
        presenter.getUsusGregarinData();
        presenter.getUsusKromatoforData();
        presenter.getInsangEktoparasitData();
        presenter.getInsangNecrosisData();
        presenter.getKakiEktoparasitData();
        presenter.getKakiNecrosisData();
        presenter.getEkorEktoparasitData();
        presenter.getEkorNecrosisData();
        presenter.getKarapasJamurData();
        presenter.getSpinnerVisualData();

        // Called after setDataFromIntent, which in edit mode has already made its own
        // setToolbarTitle call on the same view id.
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Skoring Kesehatan Udang", this);
    }

    /**
     * Asks only for the camera permission; the answer arrives in onRequestPermissionsResult under
     * PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Reads the mode and pond from the intent and fills the header; in edit mode it also loads the
     * stored record into the text inputs, previews and photo ids. The intent must carry
     * pondResponseJson, because the parsed object is dereferenced straight away.
     */
    private void setDataFromIntent() {

        isEditData = getIntent().getBooleanExtra("isEditData", false);

        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        pondId = pondOnSites.getId();

        // Defaults the record time to the current moment; edit mode replaces it below when the
        // stored date parses.
        tvDateTime.setText(new SimpleDateFormat("dd-MM-yyyy, HH:mm").format(new Date()));
        // A missing cultivation id on the pond becomes 0 instead of failing on unboxing.
        cultivationId = pondOnSites.getBudidayaId() != null ? pondOnSites.getBudidayaId() : 0;
        tvPondName.setText(pondOnSites.getName());
        // DOC and cycle show a dash when the pond has no value for them.
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());

        if (isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Data Parameter Fisika", this);
            // In edit mode the intent must also carry shrimpHealthResponse as JSON; its id later
            // selects which record is updated.
            String stringJson = getIntent().getStringExtra("shrimpHealthResponse");
            shrimpHealthResponse = new Gson().fromJson(stringJson, ShrimpHealthResponse.class);
            // The stored record's cultivation id takes precedence over the pond's, and becomes 0
            // when absent.
            cultivationId = shrimpHealthResponse.getCultivationId() != null ? shrimpHealthResponse.getCultivationId() : 0;

            // The stored date uses MM/dd/yyyy, HH:mm:ss and is rewritten in the screen's
            // dd-MM-yyyy, HH:mm, dropping the seconds. If parsing fails, the trace is printed and
            // the current time set above stays shown.
            try {
                Date date = new SimpleDateFormat("MM/dd/yyyy, HH:mm:ss").parse(shrimpHealthResponse.getTanggalInput());
                tvDateTime.setText(new SimpleDateFormat("dd-MM-yyyy, HH:mm").format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Edit mode shows the record's own DOC and cycle, overriding the pond values set
            // earlier.
            tvDoc.setText(shrimpHealthResponse.getDoc() != null ? shrimpHealthResponse.getDoc() : "-");
            tvCycle.setText(shrimpHealthResponse.getPeriodeSiklus() != null ? shrimpHealthResponse.getPeriodeSiklus() : "-");

            // The stored photos stay with the record unless they are removed or replaced.
            imageHepatoId = shrimpHealthResponse.getPhotoHepatopancreasId();
            imageUsusId = shrimpHealthResponse.getPhotoUsusId();
            imageInsangId = shrimpHealthResponse.getPhotoInsangId();
            imageKakiId = shrimpHealthResponse.getPhotoKakiId();
            imageEkorId = shrimpHealthResponse.getPhotoEkorId();

            // One options object serves all five previews: centre-cropped, with the default input
            // image shown while loading and on a load error.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.img_default_input)
                    .error(R.drawable.img_default_input);

            // Each preview loads only when the record has a path for it; the path is appended to a
            // fixed base address, so it is expected to be relative.
            if (shrimpHealthResponse.getImagePathHepatopancreas() != null) {
                Glide.with(this)
                        .load("https://core-v2.example" + shrimpHealthResponse.getImagePathHepatopancreas())
                        .apply(options)
                        .into(imgHepatopancreas);
            }

            if (shrimpHealthResponse.getImagePathInsang() != null) {
                Glide.with(this)
                        .load("https://core-v2.example" + shrimpHealthResponse.getImagePathInsang())
                        .apply(options)
                        .into(imgInsang);
            }

            if (shrimpHealthResponse.getImagePathEkor() != null) {
                Glide.with(this)
                        .load("https://core-v2.example" + shrimpHealthResponse.getImagePathEkor())
                        .apply(options)
                        .into(imgEkor);
            }

            if (shrimpHealthResponse.getImagePathKaki() != null) {
                Glide.with(this)
                        .load("https://core-v2.example" + shrimpHealthResponse.getImagePathKaki())
                        .apply(options)
                        .into(imgKaki);
            }

            if (shrimpHealthResponse.getImagePathUsus() != null) {
                Glide.with(this)
                        .load("https://core-v2.example" + shrimpHealthResponse.getImagePathUsus())
                        .apply(options)
                        .into(imgUsus);
            }

            // Stored decimal values pass through MethodUtil.replaceDotToComma before display; a
            // null value leaves the field empty, which validation then reports as missing.
            if (shrimpHealthResponse.getHepatopankreasKerut() != null)
                etKerut.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getHepatopankreasKerut()));

            if (shrimpHealthResponse.getHepatopankreasKosong() != null)
                etKosong.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getHepatopankreasKosong()));

            if (shrimpHealthResponse.getTvcKuning() != null)
                etKuning.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getTvcKuning()));

            if (shrimpHealthResponse.getTvcHijau() != null)
                etHijau.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getTvcHijau()));

            if (shrimpHealthResponse.getTvcNyala() != null)
                etNyala.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getTvcNyala()));

            if (shrimpHealthResponse.getCrhoramagarAlginOlyticus() != null)
                etAlgino.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getCrhoramagarAlginOlyticus()));

            if (shrimpHealthResponse.getCrhoramagarCholera() != null)
                etCholera.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getCrhoramagarCholera()));

            if (shrimpHealthResponse.getCrhoramagarParahaemolyticus() != null)
                etParahaema.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getCrhoramagarParahaemolyticus()));

            if (shrimpHealthResponse.getThc() != null)
                etThc.setText(MethodUtil.replaceDotToComma(shrimpHealthResponse.getThc()));

            // Spore descriptions are plain text and are shown unchanged.
            if (shrimpHealthResponse.getSporaEhp0() != null)
                etSporaDesc0.setText(shrimpHealthResponse.getSporaEhp0());

            if (shrimpHealthResponse.getSporaEhp1() != null)
                etSporaDesc1.setText(shrimpHealthResponse.getSporaEhp1());

            // The sample count is shown as its integer text, which Integer.parseInt accepts again
            // on save.
            if (shrimpHealthResponse.getJumlahSampel() != null)
                etSampel.setText(shrimpHealthResponse.getJumlahSampel().toString());

        }

    }

    /**
     * Opens the source chooser when MethodUtil.checkPermission allows it; otherwise requests the
     * camera permission, and a grant then opens the chooser from onRequestPermissionsResult.
     */
    private void showImagePickerDialog() {
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    /**
     * Shows a three-item dialog and dispatches on the tapped label text, so any label change must
     * be made both in the array and in the comparisons.
     */
    private void selectImage() {

        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                // The capture intent carries no output location, so the camera returns a small
                // bitmap in the result extras, which onActivityResult picks up.
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle the capture intent, the tap does nothing and no message is
                // shown.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            } else if (items[item].equals("Choose from Library")) {
                // Gallery picks come back through EasyImage.handleActivityResult in
                // onActivityResult, which passes the files on to onPhotosReturned.
                EasyImage.openGallery(this, 0);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Every result is first offered to EasyImage, which delivers gallery picks; the camera
     * thumbnail is then handled separately by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // A picker error only prints its trace; the preview and the photo id stay as they
                // were.
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFiles);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // Deletes the file EasyImage reports for a canceled camera capture, if there is
                // one.
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(InputKesehatanUdangActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

        // Needs a successful result with extras; a canceled capture or one without data changes
        // nothing.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                List<File> returnedPhotos = new ArrayList<>();
                // The thumbnail is written to a file so both sources reach onPhotosReturned the
                // same way, here as a list of one file.
                returnedPhotos.add(MethodUtil.bitmapToFile(bitmap, this));
                onPhotosReturned(returnedPhotos);
            }
        }

    }

    /**
     * Decodes the first picked file, turns it upright from its EXIF orientation, shows it in the
     * preview chosen by strUploadName and uploads it. The list must not be empty, because its
     * first element is read before the size check below.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {

        // Clearing first keeps only the latest pick, so the first entry always comes from this
        // batch.
        if (photos.size() > 0) {
            photos.clear();
        }
        photos.addAll(returnedPhotos);
        bitmap = BitmapFactory.decodeFile(photos.get(0).getAbsolutePath());
        if (photos.size() > 0) {

            ExifInterface ei = null;
            try {
                // If the EXIF data cannot be read, ei stays null and the image is treated as
                // unrotated.
                ei = new ExifInterface(photos.get(0).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;

            Bitmap rotatedBitmap = null;
            // For example, a photo whose EXIF orientation is ROTATE_90 is rotated by 90 degrees;
            // NORMAL, UNDEFINED and any other value, including the mirrored orientations, keep the
            // bitmap as decoded.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = TransformationUtils.rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = TransformationUtils.rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = TransformationUtils.rotateImage(bitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bitmap;
            }

            bitmap = rotatedBitmap;

            // Routes by the section chosen before the picker opened. The uploaded file is a new
            // temporary file written from the rotated bitmap, not the picked original, so the
            // server receives the upright image.
            switch (strUploadName) {

                case HEPATO:
                    imgHepatopancreas.setImageBitmap(bitmap);
                    File fileHepato = MethodUtil.createTempFile(this, bitmap);
                    RequestBody requestBodyHepato = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("filename", fileHepato.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), fileHepato))
                            .build();
                    // The new photo id arrives later in onSuccessUploadHepatopancreas; until then
                    // imageHepatoId keeps its previous value, which is what a save made in between
                    // would send.
                    presenter.uploadHepatopancreas(requestBodyHepato);
                    break;

                // Same display, temporary file and upload steps, sent through uploadUsus.
                case USUS:
                    imgUsus.setImageBitmap(bitmap);
                    File fileUsus = MethodUtil.createTempFile(this, bitmap);
                    RequestBody requestBodyUsus = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("filename", fileUsus.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), fileUsus))
                            .build();
                    presenter.uploadUsus(requestBodyUsus);
                    break;

                // Same steps for the insang preview, sent through uploadInsang.
                case INSANG:
                    imgInsang.setImageBitmap(bitmap);
                    File fileInsang = MethodUtil.createTempFile(this, bitmap);
                    RequestBody requestBodyInsang = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("filename", fileInsang.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), fileInsang))
                            .build();
                    presenter.uploadInsang(requestBodyInsang);
                    break;

                // Same steps for the kaki preview, sent through uploadKaki.
                case KAKI:
                    imgKaki.setImageBitmap(bitmap);
                    File fileKaki = MethodUtil.createTempFile(this, bitmap);
                    RequestBody requestBodyKaki = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("filename", fileKaki.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), fileKaki))
                            .build();
                    presenter.uploadKaki(requestBodyKaki);
                    break;

                // Same steps for the ekor preview, sent through uploadEkor.
                case EKOR:
                    imgEkor.setImageBitmap(bitmap);
                    File fileEkor = MethodUtil.createTempFile(this, bitmap);
                    RequestBody requestBodyEkor = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("filename", fileEkor.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), fileEkor))
                            .build();
                    presenter.uploadEkor(requestBodyEkor);
                    break;

                // Reached when strUploadName holds none of the five keys; nothing is shown or
                // uploaded, though the bitmap field already holds the new image.
                default:
                    break;
            }
        }
    }

    /**
     * Copies the id fields, pond values and text inputs into a ShrimpHealthRequest and sends it as
     * an update when editing, otherwise as a new record. It relies on isValidationCompleted having
     * passed just before.
     */
    private void createCultivationShrimpHealth() {

        ShrimpHealthRequest shrimpHealthRequest = new ShrimpHealthRequest();
        shrimpHealthRequest.setCultivationId(cultivationId);
        // Site, pond and cycle always come from the pond passed in the intent, even in edit mode.
        shrimpHealthRequest.setSiteId(pondOnSites.getSiteId());
        shrimpHealthRequest.setPondId(pondOnSites.getId());
        shrimpHealthRequest.setPeriodeSiklus(pondOnSites.getBudidayaPeriodeSiklus());
        // The date is parsed back from the label text with the same pattern it was written in.
        shrimpHealthRequest.setTanggal(MethodUtil.formatDate("dd-MM-yyyy, HH:mm", tvDateTime.getText().toString()));
        // The empty branch yields null; otherwise the text must be a whole number for parseInt, so
        // "12" is sent as 12.
        shrimpHealthRequest.setJumlahSampel(etSampel.getText().toString().equals("") ? null: Integer.valueOf(Integer.parseInt(etSampel.getText().toString())));
        shrimpHealthRequest.setHepatopankreasNecrosis(hepatoNekrosisId);
        shrimpHealthRequest.setHepatopankreasKerut(MethodUtil.handleDecimalEditText(etKerut));
        shrimpHealthRequest.setHepatopankreasKosong(MethodUtil.handleDecimalEditText(etKosong));
        shrimpHealthRequest.setHepatopankreasRusakMikrofilli(hepatoMikrofiliId);
        shrimpHealthRequest.setHepatopankreasGregarin(hepatoGregarinId);
        shrimpHealthRequest.setHepatopankreasLipid(hepatoLipidId);
        shrimpHealthRequest.setUsusGregarin(ususGregarinId);
        shrimpHealthRequest.setUsusKromatofor(ususKromatoforId);
        // Sent as the chosen option's text, not as an id.
        shrimpHealthRequest.setUsusVisual(ususVisualId);
        shrimpHealthRequest.setInsangEktoparasit(insangEktoparasitId);
        shrimpHealthRequest.setInsangNecrosis(insangNekrosisId);
        shrimpHealthRequest.setKakiEktoparasit(kakiEktoparasitId);
        shrimpHealthRequest.setKakiNecrosis(kakiNekrosisId);
        shrimpHealthRequest.setEkorEktoparasit(ekorEktoparasitId);
        shrimpHealthRequest.setEkorNecrosis(ekorNekrosisId);
        shrimpHealthRequest.setKarapasJamur(jamurId);
        shrimpHealthRequest.setTvcKuning(MethodUtil.handleDecimalEditText(etKuning));
        shrimpHealthRequest.setTvcHijau(MethodUtil.handleDecimalEditText(etHijau));
        shrimpHealthRequest.setTvcNyala(MethodUtil.handleDecimalEditText(etNyala));
        // These values are fixed and not taken from any input on this screen; status is likewise
        // set to a fixed value below.
        shrimpHealthRequest.setTvcTvc("0");
        shrimpHealthRequest.setCrhoramagarAlginOlyticus(MethodUtil.handleDecimalEditText(etAlgino));
        shrimpHealthRequest.setCrhoramagarCholera(MethodUtil.handleDecimalEditText(etCholera));
        shrimpHealthRequest.setCrhoramagarParahaemolyticus(MethodUtil.handleDecimalEditText(etParahaema));
        shrimpHealthRequest.setThc(MethodUtil.handleDecimalEditText(etThc));
        shrimpHealthRequest.setSporaEhp0(MethodUtil.handleEmptyEditText(etSporaDesc0));
        shrimpHealthRequest.setSporaEhp1(MethodUtil.handleEmptyEditText(etSporaDesc1));
        // Photo ids are sent as held at this moment: an upload's id, the stored id in edit mode,
        // or null after removal or when no photo was added.
        shrimpHealthRequest.setPhotoHepatopancreasId(imageHepatoId);
        shrimpHealthRequest.setPhotoUsusId(imageUsusId);
        shrimpHealthRequest.setPhotoInsangId(imageInsangId);
        shrimpHealthRequest.setPhotoKakiId(imageKakiId);
        shrimpHealthRequest.setPhotoEkorId(imageEkorId);
        shrimpHealthRequest.setStatus(1);

        // In edit mode the stored record's id selects which record the update replaces.
        if (isEditData) {
            presenter.updateKesehatanUdang(shrimpHealthResponse.getId(), shrimpHealthRequest);
        } else {
            presenter.createCultivationShrimpHealth(shrimpHealthRequest);
        }

    }

    /**
     * Progress dialog shown while the presenter works; hideProgresLoading closes it again.
     */
    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memproses data...", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    /**
     * Gives the presenter its network service from the NetworkManager instance for this context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Shared error display: presenter failures and local validation messages both appear as the
     * same custom toast.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    /**
     * After a save, calls the superclass back handling directly, skipping the exit confirmation in
     * this class's onBackPressed, so the screen closes right away.
     */
    @Override
    public void onSuccessRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * Left empty, so an empty result from the presenter changes nothing on screen.
     */
    @Override
    public void onEmptyRequest() {

    }

    /**
     * Stores the id the server assigned to the uploaded hepatopancreas photo; the next save sends
     * it.
     */
    @Override
    public void onSuccessUploadHepatopancreas(Integer id) {
        imageHepatoId = id;
    }

    /**
     * Stores the server id for the uploaded insang photo.
     */
    @Override
    public void onSuccessUploadInsang(Integer id) {
        imageInsangId = id;
    }

    /**
     * Stores the server id for the uploaded usus photo.
     */
    @Override
    public void onSuccessUploadUsus(Integer id) {
        imageUsusId = id;
    }

    /**
     * Stores the server id for the uploaded ekor photo.
     */
    @Override
    public void onSuccessUploadEkor(Integer id) {
        imageEkorId = id;
    }

    /**
     * Stores the server id for the uploaded kaki photo.
     */
    @Override
    public void onSuccessUploadKaki(Integer id) {
        imageKakiId = id;
    }

    /**
     * Fills the necrosis spinner from parallel lists in which the name at a position belongs to
     * the id at the same position. The listener copies that id into hepatoNekrosisId; in edit mode
     * MethodUtil.getIndexFromValue turns the stored id into a position, which is then selected.
     */
    @Override
    public void onResultHepatoNecrosisData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerNekrosis.setItem(stringNameList);
        spinnerNekrosis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, names [A, B] with ids [3, 7]: choosing B stores 7.
                hepatoNekrosisId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // hepatoNekrosisId is written only by the listener, so validation accepts this field only
        // once a selection has been delivered to it.
        if (isEditData && shrimpHealthResponse.getHepatopankreasNecrosis() != null) {
            spinnerNekrosis.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getHepatopankreasNecrosis(), stringIdList));
        }
    }

    /**
     * Same pattern for the mikrofili spinner, storing into hepatoMikrofiliId.
     */
    @Override
    public void onResultHepatoMikrofiliData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerMikrofili.setItem(stringNameList);
        spinnerMikrofili.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hepatoMikrofiliId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getHepatopankreasRusakMikrofilli() != null) {
            spinnerMikrofili.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getHepatopankreasRusakMikrofilli(), stringIdList));
        }
    }

    /**
     * Same pattern for the hepatopancreas gregarin spinner, storing into hepatoGregarinId.
     */
    @Override
    public void onResultHepatoGregarinData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerGregarin.setItem(stringNameList);
        spinnerGregarin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hepatoGregarinId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getHepatopankreasGregarin() != null) {
            spinnerGregarin.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getHepatopankreasGregarin(), stringIdList));
        }
    }

    /**
     * Same pattern for the usus gregarin spinner, storing into ususGregarinId.
     */
    @Override
    public void onResultUsusGregarinData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerGregarinUsus.setItem(stringNameList);
        spinnerGregarinUsus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ususGregarinId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getUsusGregarin() != null) {
            spinnerGregarinUsus.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getUsusGregarin(), stringIdList));
        }
    }

    /**
     * Same pattern for the kromatofor spinner, storing into ususKromatoforId.
     */
    @Override
    public void onResultUsusKromatoforData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerKromatofor.setItem(stringNameList);
        spinnerKromatofor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ususKromatoforId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getUsusKromatofor() != null) {
            spinnerKromatofor.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getUsusKromatofor(), stringIdList));
        }
    }

    /**
     * Same pattern for the insang ektoparasit spinner, storing into insangEktoparasitId.
     */
    @Override
    public void onResultInsangEktoparasitData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerEktoparasit.setItem(stringNameList);
        spinnerEktoparasit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                insangEktoparasitId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getInsangEktoparasit() != null) {
            spinnerEktoparasit.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getInsangEktoparasit(), stringIdList));
        }
    }

    /**
     * Same pattern for the insang necrosis spinner, storing into insangNekrosisId.
     */
    @Override
    public void onResultInsangNecrosisData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerNekrosisInsang.setItem(stringNameList);
        spinnerNekrosisInsang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                insangNekrosisId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getInsangNecrosis() != null) {
            spinnerNekrosisInsang.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getInsangNecrosis(), stringIdList));
        }
    }

    /**
     * Same pattern for the kaki ektoparasit spinner, storing into kakiEktoparasitId.
     */
    @Override
    public void onResultKakiEktoparasitData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerEktoparasitKaki.setItem(stringNameList);
        spinnerEktoparasitKaki.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                kakiEktoparasitId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getKakiEktoparasit() != null) {
            spinnerEktoparasitKaki.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getKakiEktoparasit(), stringIdList));
        }
    }

    /**
     * Same pattern for the kaki necrosis spinner, storing into kakiNekrosisId.
     */
    @Override
    public void onResultKakiNecrosisData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerNekrosisKaki.setItem(stringNameList);
        spinnerNekrosisKaki.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                kakiNekrosisId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getKakiNecrosis() != null) {
            spinnerNekrosisKaki.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getKakiNecrosis(), stringIdList));
        }
    }

    /**
     * Same pattern for the ekor ektoparasit spinner, storing into ekorEktoparasitId.
     */
    @Override
    public void onResultEkorEktoparasitData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerEktoparasitEkor.setItem(stringNameList);
        spinnerEktoparasitEkor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ekorEktoparasitId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getEkorEktoparasit() != null) {
            spinnerEktoparasitEkor.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getEkorEktoparasit(), stringIdList));
        }
    }

    /**
     * Same pattern for the ekor necrosis spinner, storing into ekorNekrosisId.
     */
    @Override
    public void onResultEkorNecrosisData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerNekrosisEkor.setItem(stringNameList);
        spinnerNekrosisEkor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ekorNekrosisId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getEkorNecrosis() != null) {
            spinnerNekrosisEkor.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getEkorNecrosis(), stringIdList));
        }
    }

    /**
     * Same pattern for the jamur spinner, storing into jamurId.
     */
    @Override
    public void onResultKarapasJamurData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerJamur.setItem(stringNameList);
        spinnerJamur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                jamurId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isEditData && shrimpHealthResponse.getKarapasJamur() != null) {
            spinnerJamur.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getKarapasJamur(), stringIdList));
        }
    }

    /**
     * Same pattern for the lipid spinner, but the preselection does not check isEditData; in
     * create mode it reads the empty shrimpHealthResponse instance.
     */
    @Override
    public void onResultSpinnerLipidData(List<String> stringNameList, List<Integer> stringIdList) {
        spinnerLipid.setItem(stringNameList);
        spinnerLipid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hepatoLipidId = stringIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (shrimpHealthResponse.getHepatopankreasLipid() != null) {
            spinnerLipid.setSelection(MethodUtil.getIndexFromValue(shrimpHealthResponse.getHepatopankreasLipid(), stringIdList));
        }
    }

    /**
     * Shows the same toast and closes the screen the same way as onSuccessRequest, bypassing the
     * exit confirmation.
     */
    @Override
    public void onSuccessUpdatedRequest() {
        Toast.makeText(this, "Berhasil menyimpan data", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * The visual options arrive as names only, so the listener stores the chosen name in
     * ususVisualId, and preselection matches the stored text against the spinner's items through
     * MethodUtil.getIndex. Like the lipid handler, it does not check isEditData.
     */
    @Override
    public void onResultSpinnerVisualData(List<String> stringNameList) {
        spinnerVisual.setItem(stringNameList);
        spinnerVisual.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ususVisualId = stringNameList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (shrimpHealthResponse.getUsusVisual() != null) {
            spinnerVisual.setSelection(MethodUtil.getIndex(spinnerVisual, shrimpHealthResponse.getUsusVisual()));
        }
    }

    /**
     * Handles only PERMISSION_REQUEST_CODE. A grant opens the source chooser at once; a denial
     * shows a toast and, while the camera permission is still not granted, offers a dialog whose
     * OK asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before the first entry is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    selectImage();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel((dialog, which) -> requestPermission());
                    }
                }
                break;
        }
    }

    /**
     * Cancel has no listener, so it only closes the dialog and the permission stays as it is.
     */
    private void showMessageOKCancel(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog))
                .setMessage("You need to allow access permissions")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Replaces immediate back navigation with an exit confirmation; the activity closes only when
     * the exit button is pressed.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        // super here refers to the activity's superclass, so the confirmation is not shown again
        // and the screen closes.
        btnKeluar.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        // Dismissing keeps the user on the form with all inputs intact.
        btnTidak.setOnClickListener(v -> dialog.dismiss());

    }

}
