/*
 * Edits a team member's record, or the signed-in user's own profile when the intent asks for it,
 * and sends the changes through UpdateTeamPresenter. onCreate parses the user from the intent's
 * JSON, fills the form, builds the fixed marital, gender and status spinners and starts loading
 * the site and role lists. Spinner listeners and the date-picker callback write into fields such
 * as siteId, roleId, genderId and birthDate, which the save step later reads. Saving validates the
 * form, then either checks a changed phone number first, uploads a changed photo first, or sends
 * the update at once; onPhoneNumberAvailable and onSuccessUploadImage carry the chain on to
 * updateUser. The shared type field sends a picked image to the banner (1) or to the profile
 * picture (0).
 */
package id.garrero.maxmar.modul.home.team.update;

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
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.easyimage.DefaultCallback;
import id.garrero.maxmar.component.util.easyimage.EasyImage;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.modul.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateTeamActivity extends AppCompatActivity implements CommonInterface, UpdateTeamView, InputValidationListener, OnDateSelectedListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;
    private static final int SELECT_FILE = 2;
    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.etEmail)
    EditText etEmail;

    @BindView(R.id.etFullname)
    EditText etFullname;

    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;

    @BindView(R.id.imgProfile)
    CircularImageView imgProfile;

    @BindView(R.id.imgProfile2)
    CircularImageView imgProfile2;

    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @BindView(R.id.spinnerGender)
    Spinner spinnerGender;

    @BindView(R.id.spinnerMaritalStatus)
    Spinner spinnerMaritalStatus;

    @BindView(R.id.spinnerPosition)
    Spinner spinnerPosition;

    @BindView(R.id.spinnerSite)
    Spinner spinnerSite;

    @BindView(R.id.tvBirthDate)
    TextView tvBirthDate;

    @BindView(R.id.tvSignDate)
    TextView tvSignDate;

    @BindView(R.id.pbSites)
    ProgressBar pbSites;

    @BindView(R.id.pbRoles)
    ProgressBar pbRoles;

    @BindView(R.id.spinner_status)
    Spinner spinner_status;

    @BindView(R.id.llTambakRole)
    LinearLayout llTambakRole;

    @BindView(R.id.llProfile)
    RelativeLayout llProfile;

    @BindView(R.id.llTeam)
    FrameLayout llTeam;

    /**
     * Request code for the direct camera intent; onActivityResult compares against it before
     * reading the thumbnail from the "data" extra.
     */
    private int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1;

    /**
     * Profile picture waiting to be saved; set from a camera thumbnail or a decoded gallery file
     * and rotated by EXIF, then turned into a temp file for upload when isImageChange is true.
     */
    private Bitmap bitmap = null;
    private Uri imgUri;
    /**
     * Both dates hold yyyy-MM-dd strings that go into the update request; setDataFromIntent
     * replaces the "-" defaults, and onDateSelected replaces them again when the user picks.
     */
    private String birthDate = "-";
    private String joinDate = "-";
    /**
     * Stay null until a spinner listener stores a choice; the "-" site entry also carries a null
     * id.
     */
    private Integer siteId = null;
    private Integer roleId = null;
    /**
     * 0 stands for the placeholder entry and checkInputValidation rejects it; the listeners ignore
     * position 0, so choosing the placeholder again keeps the earlier id.
     */
    private Integer maritalStatusId = 0;
    private Integer genderId = 0;
    private User user;
    private InputValidationListener inputValidationListener;
    private UpdateTeamPresenter presenter;
    /**
     * Set only on the profile-picture path of onPhotosReturned; it decides whether saving uploads
     * an image before updating.
     */
    private boolean isImageChange = false;
    /**
     * Read from the intent in setDataFromIntent; it chooses the visible layout, where the picture
     * is drawn and what onSuccessRequest does.
     */
    private boolean isFromProfile;
    private List<File> photos = new ArrayList<>();
    /**
     * 1 for the banner, 0 for the profile picture; set by the click handlers before selectImage
     * and read by onPhotosReturned, which ignores the type value handed to the EasyImage callback.
     */
    private int type = 0;
    /**
     * The banner path is written to preferences only after a successful update made from the
     * profile screen.
     */
    private boolean isBannerChange = false;
    private String bannerPath;
    /**
     * Holds 1 or 2, taken from the status spinner's parallel id list.
     */
    private Integer statusId = 0;
    /**
     * The full lists from the presenter, kept so the role listener can restore them after a rank-0
     * role swapped in the "-" list.
     */
    private List<String> siteNameList = new ArrayList<>();
    private List<Integer> siteIdList = new ArrayList<>();

    /**
     * Set by the two date click handlers before the picker opens, so onDateSelected knows which
     * field gets the date.
     */
    private boolean isFromBirthDate;
    /**
     * The loaded number without its country prefix; onSuccessValidation compares the field against
     * it to decide whether the number must be checked first.
     */
    private String phone;

    /**
     * type must be set before anything else, because the picker may open later from
     * onRequestPermissionsResult, which reads the same field.
     */
    @OnClick(R.id.imgBanner)
    void onClickBanner() {
        type = 1;
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    /**
     * Both camera icons select the profile picture, so each resets type to 0 before opening the
     * picker or asking for permission.
     */
    @OnClick(R.id.imgCam2)
    void onClickCam2() {
        type = 0;
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }


    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.imgCam)
    void onClickCam() {
        type = 0;
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    /**
     * The flag is set before the picker opens, because the picked date only arrives later through
     * onDateSelected.
     */
    @OnClick(R.id.tvSignDate)
    void onClickSignDate() {
        isFromBirthDate = false;
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.tvBirthDate)
    void onClickBirthDate() {
        isFromBirthDate = true;
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: with an empty name and a
     * bad email, only the name error shows. Email may stay empty; only a non-empty email is
     * checked for format. Since inputValidationListener is this activity, success lands in
     * onSuccessValidation.
     */
    private void checkInputValidation() {
        if (isImageChange && bitmap == null) {
            inputValidationListener.onFailedValidation(null, "Silahkan unggah foto anda");
        } else if (etFullname.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etFullname, "Silahkan isi nama lengkap anda");
        } else if (!etEmail.getText().toString().equals("") && !MethodUtil.validEmail(etEmail.getText().toString())) {
            inputValidationListener.onFailedValidation(etEmail, "Email tidak valid");
        } else if (etPhoneNumber.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etPhoneNumber, "Silahkan isi nomor telepon anda");
        } else if (etAddress.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etAddress, "Silahkan isi alamat anda");
        } else if (maritalStatusId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih status pernikahan anda");
        } else if (genderId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih jenis kelamin anda");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDataFromIntent has to run before the spinner setups, because the marital, gender and
        // status builders read the parsed user. The site and role loads finish later, through
        // onSuccessRequestSites and onSuccessRequestRoles.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubah_team);
        ButterKnife.bind(this);
        inputValidationListener = this;
        presenter = new UpdateTeamPresenter(this, this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Ubah Team", this);
        setDataFromIntent();
        setPondSpinner();
        setPositionSpinner();
        setMarrigeStatusSpinner();
        setGenderSpinner();
        setStatusSpinner();
        checkPermission();
    }

    private void checkPermission() {
        // The site and role section stays visible only when the signed-in user's rank is 1.
        if (PreferenceManager.getUser().getRoleRank() != 1) {
            llTambakRole.setVisibility(View.GONE);
        }
    }

    private void setPondSpinner() {
        // The progress bar is hidden again in setSpinnerSites once the presenter returns the
        // sites.
        pbSites.setVisibility(View.VISIBLE);
        presenter.getListSites();
    }

    private void setPositionSpinner() {
        pbRoles.setVisibility(View.VISIBLE);
        // Hidden again in onSuccessRequestRoles.
        presenter.getListRole();
    }

    /**
     * Position i in the list maps to maritalStatusIdList[i], and position 0 is the placeholder.
     */
    private void setMarrigeStatusSpinner() {
        String[] maritalStatusList = {"Pilih Status Pernikahan", "Menikah", "Belum Menikah"};
        Integer[] maritalStatusIdList = {0, 1, 2};
        ArrayAdapter langAdapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_text, maritalStatusList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerMaritalStatus.setAdapter(langAdapter);
        spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    maritalStatusId = maritalStatusIdList[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts at 1, so a missing status preselects "Menikah"; any value other than 1 preselects
        // "Belum Menikah". Example: a stored 2 selects index 2, and the listener then stores id 2.
        int maritalId = 1;
        String maritalStatus;

        if (user.getProfile().getMaritalStatus() != null) {
            maritalId = user.getProfile().getMaritalStatus();
        }

        if (maritalId == 1) {
            maritalStatus = "Menikah";
        } else {
            maritalStatus = "Belum Menikah";
        }

        spinnerMaritalStatus.setSelection(MethodUtil.getIndex(spinnerMaritalStatus, maritalStatus));

    }

    /**
     * Same layout as the marital spinner: index 0 is the placeholder and indexes 1 and 2 map to
     * ids 1 and 2.
     */
    private void setGenderSpinner() {
        String[] genderList = {"Pilih Jenis Kelamin", "Laki-laki", "Perempuan"};
        Integer[] genderIdList = {0, 1, 2};
        ArrayAdapter langAdapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_text, genderList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerGender.setAdapter(langAdapter);
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    genderId = genderIdList[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        String genderStatus;

        // A stored gender of 1 preselects "Laki-laki"; any other value preselects "Perempuan".
        if (user.getProfile().getGender() == 1) {
            genderStatus = "Laki-laki";
        } else {
            genderStatus = "Perempuan";
        }

        spinnerGender.setSelection(MethodUtil.getIndex(spinnerGender, genderStatus));
    }

    private void setStatusSpinner() {
        List<String> stringList = new ArrayList<>();
        stringList.add("Aktif");
        stringList.add("Tidak Aktif");
        // Parallel to stringList, so index 0 gives status 1 and index 1 gives status 2.
        List<String> stringIdList = new ArrayList<>();
        stringIdList.add("1");
        stringIdList.add("2");
        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, stringList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_status.setAdapter(langAdapter);
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                statusId = Integer.valueOf(stringIdList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The member's own status is preselected: 2 shows "Tidak Aktif", any other value "Aktif".
        spinner_status.setSelection(Integer.valueOf(2).equals(user.getStatus()) ? 1 : 0);
    }

    private void setDataFromIntent() {

        // The assignment stores the intent flag and also picks the branch. Profile mode swaps the
        // team frame for the profile layout and renames the toolbar.
        if (isFromProfile = getIntent().getBooleanExtra("isFromProfile", false)) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Ubah Profile", this);
            llTeam.setVisibility(View.GONE);
            llProfile.setVisibility(View.VISIBLE);
        } else {
            llTeam.setVisibility(View.VISIBLE);
            llProfile.setVisibility(View.GONE);
        }

        String userJson = getIntent().getStringExtra("userJson");
        // Everything the form shows, and the unchanged parts of the later request (username, photo
        // id, supervisor, ids), come from this parsed user.
        user = new Gson().fromJson(userJson, User.class);
        String fullname = user.getProfile().getFullname();
        fullname = fullname != null ? user.getProfile().getFullname() : "-";
        String email = user.getEmail() != null ? user.getEmail() : "";
        String birthDate = user.getProfile().getBirthdate() != null ? user.getProfile().getBirthdate() : "-";
        // Turns the server's yyyy-MM-dd'T'HH:mm:ss form into plain yyyy-MM-dd, the form
        // onDateSelected also writes.
        birthDate = MethodUtil.formatDate(birthDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
        String signDate = user.getProfile().getJoinDate() != null ? user.getProfile().getJoinDate() : "-";
        signDate = MethodUtil.formatDate(signDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
        MethodUtil.formatDateAndTime(birthDate);
        MethodUtil.formatDateAndTime(signDate);
        String address = user.getProfile().getHomeAddress() != null ? user.getProfile().getHomeAddress() : "-";
        // Literal "null" text is shown as "-", like a missing address.
        address = address.equalsIgnoreCase("null") ? "-" : address;
        // Both prefix forms are stripped: "+628123" and "628123" each become "8123". The field
        // then shows the bare number, and the prefix is added back when sending.
        phone = user.getPhoneNumber() != null ? user.getPhoneNumber().replace("+62", "") : "";
        phone = phone.startsWith("62") ? phone.substring(2) : phone;
        String imagepath = user.getProfile().getImage() != null ? user.getProfile().getImage() : "";

        String image = "";

        try {
            image = "https://api.example" + imagepath;
        } catch (Exception e) {

        }

        // The profile icon is shown while loading and on error, so a missing image path still
        // shows a picture.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile);

        // The banner appears only in profile mode and comes from the file path saved in
        // preferences, not from the server.
        if (isFromProfile) {
            if (PreferenceManager.getBannerProfilePath() != null) {

                imgBanner.setImageBitmap(BitmapFactory.decodeFile(PreferenceManager.getBannerProfilePath()));

            }
            Glide.with(this).load(image).apply(options).into(imgProfile2);
        } else {
            Glide.with(this).load(image).apply(options).into(imgProfile);
        }
        etFullname.setText(fullname);
        etEmail.setText(email);
        etAddress.setText(address);
        etPhoneNumber.setText(phone);
        tvBirthDate.setText(birthDate);
        tvSignDate.setText(signDate);
        // Stored so that the request sends the loaded dates when the user picks no new ones.
        this.birthDate = birthDate;
        this.joinDate = signDate;
    }


    /**
     * "Take Photo" uses the system capture intent, whose thumbnail arrives in onActivityResult;
     * "Choose from Library" goes through EasyImage with the current type. Capture is started only
     * when some activity can handle it.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePicture.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePicture, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            } else if (items[item].equals("Choose from Library")) {
                EasyImage.openGallery(UpdateTeamActivity.this, type);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void requestPermission() {
        // Only the camera permission is requested; the answer comes back in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes through EasyImage first for gallery picks; the request-code branch
        // below handles the direct camera capture.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e,
                                           EasyImage.ImageSource source,
                                           int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles,
                                       EasyImage.ImageSource source,
                                       int type) {
                onPhotosReturned(imageFiles);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                //Cancel handling, you might wanna remove taken photo if it was canceled
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    // A cancelled camera pick leaves a file behind, which is deleted here.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(UpdateTeamActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
        // The capture intent returns a small bitmap in the "data" extra; it is written to a file
        // so both sources go through onPhotosReturned.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                List<File> returnedPhotos = new ArrayList<>();
                returnedPhotos.add(MethodUtil.bitmapToFile(bitmap, this));
                onPhotosReturned(returnedPhotos);
            }
            System.out.println("onResult");
        }
    }

    private void onPhotosReturned(List<File> returnedPhotos) {
        // Only the latest pick is kept. The display reads element 0, and a banner pick keeps its own path.
        if (photos.size() > 0) {
            photos.clear();
        }
        photos.addAll(returnedPhotos);

        // A banner pick only shows the image and records its path, then returns without touching
        // bitmap or isImageChange.
        if (type == 1) {
            isBannerChange = true;
            bannerPath = photos.get(0).getAbsolutePath();
            Glide.with(this)
                    .load(BitmapFactory.decodeFile(photos.get(0).getAbsolutePath()))
                    .into(imgBanner);
            return;
        }

        // The file is decoded, then turned upright from its EXIF tag: ROTATE_90 rotates by 90
        // degrees, 180 and 270 likewise, and a normal or undefined tag keeps the bitmap as is.
        bitmap = BitmapFactory.decodeFile(photos.get(0).getAbsolutePath());
        if (photos.size() > 0) {
            // If reading EXIF fails, ei stays null and the orientation counts as undefined, so no
            // rotation is applied.
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(photos.get(0).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;
            Bitmap rotatedBitmap;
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
            // From here on, saving uploads this bitmap before the update.
            isImageChange = true;


            // The picture goes to whichever image view setDataFromIntent made visible.
            if (isFromProfile) {
                Glide.with(this)
                        .load(rotatedBitmap)
                        .into(imgProfile2);
            } else {
                Glide.with(this)
                        .load(rotatedBitmap)
                        .into(imgProfile);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant opens the picker at once, using the type set by the click that asked. A denial
        // shows a toast and, while the camera permission is still missing, a dialog whose OK asks
        // again.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                selectImage();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showMessageOKCancel(
                            (dialog, which) -> requestPermission());
                }
            }
        }
    }

    /**
     * OK runs the given listener; Cancel has no listener and only closes the dialog.
     */
    private void showMessageOKCancel(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog))
                .setMessage("You need to allow access permissions")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    @Override
    public void showProgressLoading() {
        // Part of CommonInterface, shown and hidden around the presenter's requests.
        CustomProgressBar.show(this, "Memproses data anda..", false);

    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // Gives the presenter the network service it sends the requests through.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Presenter failures are shown in the same failure dialog that validation uses.
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Three paths: a changed number is checked first and onPhoneNumberAvailable continues; a
     * changed picture is uploaded first and onSuccessUploadImage continues with the new image id;
     * otherwise the update goes out at once. An untouched field equals phone because both lack the
     * prefix.
     */
    @Override
    public void onSuccessValidation() {
        if (!phone.equals(etPhoneNumber.getText().toString())) {
            presenter.checkPhoneNumber(
                    Constant.PREFIX_PHONE_NUMBER + etPhoneNumber.getText().toString()
            );
        } else if (isImageChange) {
            File file = MethodUtil.createTempFile(this, bitmap);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("filename", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();

            presenter.uploadImage(requestBody);

        } else {
            // An empty number becomes null; otherwise the prefix is put back in front.
            String phoneNumber = etPhoneNumber.getText().toString().equals("") ? null : etPhoneNumber.getText().toString();

            if (phoneNumber != null) {
                phoneNumber = Constant.PREFIX_PHONE_NUMBER + phoneNumber;
            }

            // Empty text fields become null. Username, photo id and supervisor come from the
            // loaded user, the ids from the spinner listeners, and updatedBy from the signed-in
            // user in preferences.
            RequestRegister requestRegister = new RequestRegister();
            requestRegister.setFullname(etFullname.getText().toString().equals("") ? null : etFullname.getText().toString());
            requestRegister.setUsername(user.getUsername());
            requestRegister.setEmail(etEmail.getText().toString().equals("") ? null : etEmail.getText().toString());
            requestRegister.setPhotoImageId(user.getProfile().getPhotoImageId());
            requestRegister.setPhoneNumber(phoneNumber);
            requestRegister.setStatus(statusId);
            requestRegister.setBirthdate(birthDate);
            requestRegister.setJoinDate(joinDate);
            requestRegister.setIdSite(siteId);
            requestRegister.setIdRole(roleId);
            requestRegister.setGender(genderId);
            requestRegister.setHomeAddress(!etAddress.getText().toString().equals("") ? etAddress.getText().toString() : null);
            requestRegister.setMaritalStatus(maritalStatusId);
            requestRegister.setSupervisorId(user.getProfile().getSupervisorId());
            requestRegister.setUpdatedBy(PreferenceManager.getUser().getId());

            presenter.updateUser(user.getId(), requestRegister);
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Spinner and photo failures pass a null field, so they get only the dialog.
        if (editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessRequest(User user) {
        // The saved banner path changes only after the update succeeds. The permissions are copied
        // from the stored user because the returned user replaces it in preferences. The flags
        // start MainActivity in a fresh task.
        if (isFromProfile) {
            if (isBannerChange)
                PreferenceManager.setBannerProfilePath(bannerPath);

            Toast.makeText(this, "Berhasil merubah profile", Toast.LENGTH_SHORT).show();
            user.setPermissions(PreferenceManager.getUser().getPermissions());
            PreferenceManager.setUser(user);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isFromUpdateProfile", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        // For a team member, the success screen gets the user and site ids from the server's
        // answer.
        Intent intent = new Intent(UpdateTeamActivity.this, SuccessfullyUpdateTeamActivity.class);
        intent.putExtra("userId", user.getId());
        intent.putExtra("siteId", user.getSiteId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccessRequestSites(List<String> siteNameList, List<Integer> siteIdList) {
        // Kept so the role listener can bring the full site list back later.
        this.siteNameList = siteNameList;
        this.siteIdList = siteIdList;
        setSpinnerSites(siteNameList, siteIdList);
    }

    private void setSpinnerSites(List<String> siteNameList, List<Integer> siteIdList) {
        pbSites.setVisibility(View.GONE);

        // If the edited user's role name is "Super Admin", the given lists are cleared in place
        // and hold only "-" with a null id. Called from onSuccessRequestSites, these are the
        // stored fields, so they shrink too.
        if (user.getRoleName().equals("Super Admin")) {
            siteIdList.clear();
            siteNameList.clear();
            siteIdList.add(null);
            siteNameList.add("-");
        }
        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, siteNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSite.setAdapter(langAdapter);
        spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every site pick, including the "-" entry, writes straight into siteId.
                siteId = siteIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the edited user's current site by name.
        spinnerSite.setSelection(MethodUtil.getIndex(spinnerSite, user.getSiteName()));
    }

    @Override
    public void onSuccessRequestRoles(List<String> roleList, List<Integer> roleIdList, List<Integer> roleRankList) {
        pbRoles.setVisibility(View.GONE);

        // For a "Super Admin" user, the roles become one "-" entry with id 1 and rank 0, and the
        // site spinner is rebuilt from the stored lists.
        if (user.getRoleName().equals("Super Admin")) {
            roleIdList.clear();
            roleList.clear();
            roleRankList.clear();
            roleIdList.add(1);
            roleList.add("-");
            roleRankList.add(0);
            setSpinnerSites(
                    siteNameList,
                    siteIdList
            );
        }

        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, roleList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPosition.setAdapter(langAdapter);
        spinnerPosition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A rank-0 role forces the site spinner to a single "-" entry; rebuilding it makes
                // its listener set siteId to null. Any other rank restores the full stored site
                // list.
                roleId = roleIdList.get(i);
                if (roleRankList.get(i) == 0) {
                    List<String> siteNamesFilter = new ArrayList<>();
                    List<Integer> siteIdsFilter = new ArrayList<>();

                    siteNamesFilter.clear();
                    siteIdsFilter.clear();
                    siteNamesFilter.add("-");
                    siteIdsFilter.add(null);

                    setSpinnerSites(siteNamesFilter, siteIdsFilter);
                } else {
                    setSpinnerSites(siteNameList, siteIdList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the edited user's current role by name, which also triggers the site rebuild
        // above.
        spinnerPosition.setSelection(MethodUtil.getIndex(spinnerPosition, user.getRoleName()));
    }

    /**
     * The same request as the direct path in onSuccessValidation, except that the photo id is the
     * one the upload returned and the number always gets the prefix.
     */
    @Override
    public void onSuccessUploadImage(Integer id) {

        RequestRegister requestRegister = new RequestRegister();
        requestRegister.setFullname(etFullname.getText().toString().equals("") ? null : etFullname.getText().toString());
        requestRegister.setUsername(user.getUsername());
        requestRegister.setEmail(etEmail.getText().toString().equals("") ? null : etEmail.getText().toString());
        requestRegister.setPhotoImageId(id);
        requestRegister.setPhoneNumber(Constant.PREFIX_PHONE_NUMBER + etPhoneNumber.getText().toString());
        requestRegister.setStatus(statusId);
        requestRegister.setBirthdate(birthDate);
        requestRegister.setJoinDate(joinDate);
        requestRegister.setIdSite(siteId);
        requestRegister.setIdRole(roleId);
        requestRegister.setGender(genderId);
        requestRegister.setHomeAddress(!etAddress.getText().toString().equals("") ? etAddress.getText().toString() : null);
        requestRegister.setMaritalStatus(maritalStatusId);
        requestRegister.setSupervisorId(user.getProfile().getSupervisorId());
        requestRegister.setUpdatedBy(PreferenceManager.getUser().getId());

        presenter.updateUser(user.getId(), requestRegister);

    }


    @Override
    public void onPhoneNumberAvailable() {
        // Runs once the changed number is reported free; it then branches on the picture the same
        // way onSuccessValidation does.
        if (isImageChange) {
            File file = MethodUtil.createTempFile(this, bitmap);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("filename", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();

            presenter.uploadImage(requestBody);

        } else {
            RequestRegister requestRegister = new RequestRegister();
            requestRegister.setFullname(etFullname.getText().toString().equals("") ? null : etFullname.getText().toString());
            requestRegister.setUsername(user.getUsername());
            requestRegister.setEmail(etEmail.getText().toString().equals("") ? null : etEmail.getText().toString());
            requestRegister.setPhotoImageId(user.getProfile().getPhotoImageId());
            requestRegister.setPhoneNumber(Constant.PREFIX_PHONE_NUMBER + etPhoneNumber.getText().toString());
            requestRegister.setStatus(statusId);
            requestRegister.setBirthdate(birthDate);
            requestRegister.setJoinDate(joinDate);
            requestRegister.setIdSite(siteId);
            requestRegister.setIdRole(roleId);
            requestRegister.setGender(genderId);
            requestRegister.setHomeAddress(!etAddress.getText().toString().equals("") ? etAddress.getText().toString() : null);
            requestRegister.setMaritalStatus(maritalStatusId);
            requestRegister.setSupervisorId(user.getProfile().getSupervisorId());
            requestRegister.setUpdatedBy(PreferenceManager.getUser().getId());

            presenter.updateUser(user.getId(), requestRegister);
        }

    }

    @Override
    public void onDateSelected(String date) {
        // The flag set by the tapped field decides which date and label change.
        if (isFromBirthDate) {
            this.birthDate = date;
            tvBirthDate.setText(date);
        } else {
            this.joinDate = date;
            tvSignDate.setText(date);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving happens only when btnKeluar is pressed; btnTidak just closes the dialog. btnBack
        // goes through this same dialog.
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);
        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}
