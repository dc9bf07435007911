/*
 * Collects a new user's personal details, an optional profile photo, two dates and several
 * dropdown choices, validates them, and submits a registration through PersonalDetailPresenter.
 * The phone number and password come from the launching Intent. Site and role lists load
 * asynchronously and return through onSuccessRequestSites and onSuccessRequestRoles, which fill
 * their spinners. Spinner listeners and the date picker write into shared fields that are read
 * only when the request is built. After validation, a held photo is uploaded first and
 * registration continues in onSuccessUploadImage with the returned image id; without a photo,
 * registration is sent at once with no image id.
 */
package id.garrero.maxmar.modul.auth.register.personal;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.OnDateSelectedListener;
import id.garrero.maxmar.component.util.easyimage.DefaultCallback;
import id.garrero.maxmar.component.util.easyimage.EasyImage;
import id.garrero.maxmar.modul.auth.register.SuccessfullyRegisterActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the validation, view, network and date callbacks itself, so the presenter, the date
 * picker and the validator all call back into this one instance.
 */
public class PersonalDetailActivity extends AppCompatActivity implements InputValidationListener, PersonalDetailView, CommonInterface, OnDateSelectedListener {
    /**
     * Used both to request CAMERA and to recognise that request in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;

    @BindView(R.id.imgProfile)
    CircularImageView imgProfile;
    @BindView(R.id.inputFullname)
    EditText inputFullname;
    @BindView(R.id.inputUsername)
    EditText inputUsername;
    @BindView(R.id.inputEmail)
    EditText inputEmail;
    @BindView(R.id.spinner_pond)
    Spinner spinner_pond;
    @BindView(R.id.spinner_position)
    Spinner spinner_position;
    @BindView(R.id.spinner_gender)
    Spinner spinner_gender;
    @BindView(R.id.spinner_status)
    Spinner spinner_status;
    @BindView(R.id.spinner_status_pernihakan)
    Spinner spinner_status_pernihakan;
    @BindView(R.id.tvBirthDate)
    TextView tvBirthDate;
    @BindView(R.id.tvSignDate)
    TextView tvSignDate;
    @BindView(R.id.inputAddress)
    EditText inputAddress;
    @BindView(R.id.llTambak)
    LinearLayout llTambak;

    @BindView(R.id.pbSites)
    ProgressBar pbSites;
    @BindView(R.id.pbRoles)
    ProgressBar pbRoles;

    /**
     * Set to this in onCreate; checkInputValidation dereferences it, so validation must not run
     * before onCreate.
     */
    private InputValidationListener inputValidationListener;
    private PersonalDetailPresenter personalDetailPresenter;
    /**
     * Both values are read from Intent extras and passed unchanged into RequestRegister; they are
     * null if the launcher did not supply them.
     */
    private String inputNoHp;
    private String inputPassword;
    /**
     * Holds the most recent chosen photo after EXIF rotation; a non-null value selects the
     * upload-first path in onSuccessValidation.
     */
    private Bitmap bitmap = null;


    /**
     * Zero means nothing chosen and fails validation. The listeners only overwrite these ids for
     * positions above 0, so re-selecting the placeholder keeps the earlier choice.
     */
    private Integer genderId = 0;
    private Integer maritalStatusId = 0;
    private Integer roleId = 0;
    /**
     * A siteId of 0 is sent to the server as null rather than 0.
     */
    private Integer siteId = 0;
    private String birthDate = "";
    private String joinDate = "";
    /**
     * Tells onDateSelected which label and field the shared date picker's result belongs to.
     */
    private boolean isFromBirthDate = false;
    /**
     * Replaced on every pick; only the first file is decoded.
     */
    private List<File> photos = new ArrayList<>();
    /**
     * Starts at 1, matching "Aktif" at position 0 of the status spinner, so an untouched spinner
     * still yields a consistent id.
     */
    private Integer statusId = 1;
    /**
     * Rank of the selected role. A non-zero rank makes a site mandatory, and ranks 1 and 3 hide
     * the site row.
     */
    private int rankRole = 0;

    /**
     * Marks the raw camera intent so it is told apart from results that EasyImage handles.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1234;

    @OnClick(R.id.ivBack)
    void onClickBack() {
        this.onBackPressed();
    }

    @OnClick(R.id.btnCam)
    void onClickCam() {
        // When permission is missing, the chooser opens later from onRequestPermissionsResult once
        // CAMERA is granted.
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    @OnClick(R.id.tvBirthDate)
    void onClickBirthDate() {
        // Must be set before the picker opens, because the picker reports back through the single
        // onDateSelected callback.
        isFromBirthDate = true;
        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.tvSignDate)
    void onClickSignDate() {
        isFromBirthDate = false;

        MethodUtil.showDatePicker(this, this);
    }

    @OnClick(R.id.btnProcess)
    void onClickProcess() {
        checkInputValidation();
    }

    /**
     * Checks run in order and stop at the first failure, so only one message appears per tap.
     * Email is optional: an empty value passes and a non-empty value must be valid. Spinner
     * failures pass a null view, so they only toast.
     */
    private void checkInputValidation() {
        if (inputFullname.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(inputFullname, "Silahkan isi nama lengkap anda");
        } else if (inputUsername.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(inputUsername, "Silahkan isi username anda");
        } else if (!inputEmail.getText().toString().equals("") && !MethodUtil.validEmail(inputEmail.getText().toString())) {
            inputValidationListener.onFailedValidation(inputEmail, "Email tidak valid");
        } else if (inputAddress.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(inputAddress, "Silahkan isi alamat anda");
        } else if (maritalStatusId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih status pernikahan");
        } else if (genderId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih jenis kelamin");
        } else if (roleId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih jabatan anda");
        } else if (rankRole != 0 && siteId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih tambak");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_detail);
        ButterKnife.bind(this);

        // The activity is its own validation listener, so onSuccessValidation and
        // onFailedValidation below receive the results.
        inputValidationListener = this;
        personalDetailPresenter = new PersonalDetailPresenter(this, this);

        // The extras are read before the spinners start their requests, so they are available
        // whenever registration fires.
        getValueFromIntent();

        // These start asynchronous loads; each shows its progress bar, which the matching success
        // callback hides.
        setPositionSpinner();
        setPondSpinner();
        setMarrigeStatusSpinner();
        setGenderSpinner();
        setStatusSpinner();
    }

    private void getValueFromIntent() {
        inputNoHp = getIntent().getStringExtra("inputNoHp");
        inputPassword = getIntent().getStringExtra("inputPass");
    }


    private void setPondSpinner() {
        pbSites.setVisibility(View.VISIBLE);
        personalDetailPresenter.getListSites();
    }

    private void setPositionSpinner() {
        pbRoles.setVisibility(View.VISIBLE);
        personalDetailPresenter.getListRole();
    }

    private void setMarrigeStatusSpinner() {
        // Labels and ids are parallel arrays indexed by spinner position; for example, "Belum
        // Menikah" at position 2 maps to id 2.
        final String[] maritalStatusList = {"Pilih Status Pernikahan", "Menikah", "Belum Menikah"};
        Integer[] maritalStatusIdList = {0, 1, 2};
        ArrayAdapter<CharSequence> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, maritalStatusList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_status_pernihakan.setAdapter(langAdapter);
        spinner_status_pernihakan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt entry and never assigns an id.
                if (position > 0) {
                    maritalStatusId = maritalStatusIdList[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void setGenderSpinner() {
        final String[] genderList = {"Pilih Jenis Kelamin", "Laki-laki", "Perempuan"};
        Integer[] genderIdList = {0, 1, 2};
        ArrayAdapter<CharSequence> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, genderList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_gender.setAdapter(langAdapter);
        spinner_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    genderId = genderIdList[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void setStatusSpinner() {
        // There is no placeholder here, so every position is a real choice. "Tidak Aktif" at index
        // 1 maps to "2", giving statusId 2.
        final List<String> stringList = new ArrayList<>();
        stringList.add("Aktif");
        stringList.add("Tidak Aktif");
        final List<String> stringIdList = new ArrayList<>();
        stringIdList.add("1");
        stringIdList.add("2");
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, stringList);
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
    }

    /**
     * Options are matched by their label text, so changing a label needs the same change in the
     * comparisons below. The camera path sends ACTION_IMAGE_CAPTURE without an output URI, which
     * returns only a thumbnail in the "data" extra.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no camera app can handle the intent, nothing happens and no message is shown.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }

            } else if (items[item].equals("Choose from Library")) {
                // Gallery results come back through EasyImage.handleActivityResult in
                // onActivityResult.
                EasyImage.openGallery(this, 0);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Every result goes through both handlers: EasyImage's handler for gallery picks, then the
     * request-code check for the raw camera capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        EasyImage.handleActivityResult(requestCode, resultCode, intent, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFiles);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled EasyImage camera capture can leave an empty file behind, which is
                // deleted here.
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(PersonalDetailActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

        // The thumbnail is saved to a file and passed through the same onPhotosReturned path, so
        // gallery and camera photos get the same EXIF handling.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null && intent.getExtras() != null) {
            bitmap = (Bitmap) intent.getExtras().get("data");

            if (bitmap != null) {
                List<File> returnedPhotos = new ArrayList<>();
                returnedPhotos.add(MethodUtil.bitmapToFile(bitmap, this));
                onPhotosReturned(returnedPhotos);
            }
        }
    }

    /**
     * Callers pass a non-empty list, because photos.get(0) runs before any size check. The first
     * file is decoded, its EXIF orientation is read, and the bitmap is rotated upright before
     * display.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        if (photos.size() > 0) {
            photos.clear();
        }

        photos.addAll(returnedPhotos);

        bitmap = BitmapFactory.decodeFile(photos.get(0).getAbsolutePath());

        if (photos.size() > 0) {
            Bitmap rotatedBitmap = null;
            ExifInterface ei = null;
            try {
                // If EXIF cannot be read, ei stays null and the orientation counts as undefined,
                // so the image is not rotated.
                ei = new ExifInterface(photos.get(0).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;
            // For example, ORIENTATION_ROTATE_90 rotates the decoded bitmap by 90 degrees. Normal,
            // undefined and any other tag, such as flips, keep the bitmap as decoded.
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

            // The rotated bitmap is stored so the later upload sends the corrected orientation,
            // not just the displayed one.
            bitmap = rotatedBitmap;

            imgProfile.setImageBitmap(rotatedBitmap);
        }
    }

    /**
     * On a grant the chooser opens right away. On a denial a dialog is offered whose OK
     * re-requests the permission, and that answer comes back here again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, which is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                selectImage();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showMessageOKCancel((dialog, id) -> requestPermission());
                }
            }
        }
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog.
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
     * With a photo, the bitmap is written to a temporary file and uploaded as the multipart part
     * "filename", and registration resumes in onSuccessUploadImage. Without a photo, the request
     * is built and sent immediately.
     */
    @Override
    public void onSuccessValidation() {
        if (bitmap != null) {
            File file = MethodUtil.createTempFile(this, bitmap);
            RequestBody image = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("filename", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            personalDetailPresenter.uploadImage(image);
        } else {
            RequestRegister requestRegister = new RequestRegister();

            requestRegister.setFullname(inputFullname.getText().toString());
            requestRegister.setUsername(inputUsername.getText().toString());
            requestRegister.setEmail(inputEmail.getText().toString());
            requestRegister.setPhoneNumber(inputNoHp);
            requestRegister.setPhotoImageId(null);
            requestRegister.setGender(genderId);
            requestRegister.setHashpass(inputPassword);
            requestRegister.setHomeAddress(inputAddress.getText().toString());
            requestRegister.setMaritalStatus(maritalStatusId);
            requestRegister.setIdRole(roleId);

            // A siteId of 0, meaning no site chosen, is sent as null.
            if (siteId != 0)
                requestRegister.setIdSite(siteId);
            else
                requestRegister.setIdSite(null);


            // The dates stay as empty strings if never picked, because validation does not check
            // them.
            requestRegister.setBirthdate(birthDate);
            requestRegister.setJoinDate(joinDate);
            // Creator and supervisor are fixed at 1 for every registration from this screen.
            requestRegister.setCreatedBy(1);
            requestRegister.setStatusKepegawaian(statusId);
            requestRegister.setSupervisorId(1);

            personalDetailPresenter.register(requestRegister);
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Spinner failures pass null, so only the toast appears.
        if (editText != null)
            editText.setError(msg);
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memproese registrasi anda..", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    @Override
    public void onSuccessRequest() {
        // setFlags replaces the CLEAR_TOP set by addFlags, so only NEW_TASK and CLEAR_TASK apply.
        // The old task is cleared and back cannot return to this form.
        Intent intent = new Intent(this, SuccessfullyRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccessRequestSites(List<String> siteNameList, final List<Integer> siteIdList) {
        pbSites.setVisibility(View.GONE);

        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, siteNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_pond.setAdapter(langAdapter);
        spinner_pond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                siteId = siteIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onSuccessRequestRoles(List<String> roleNameList, final List<Integer> roleIdList, final List<Integer> rankList) {
        pbRoles.setVisibility(View.GONE);

        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, roleNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_position.setAdapter(langAdapter);
        spinner_position.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                roleId = roleIdList.get(i);
                rankRole = rankList.get(i);

                // Ranks 1 and 3 hide the site row, and any other rank shows it.
                if (rankRole == 1 || rankRole == 3)
                    llTambak.setVisibility(View.GONE);
                else
                    llTambak.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the same request as the no-photo path in onSuccessValidation but with the uploaded
     * image id, so both builders must be kept in step.
     */
    @Override
    public void onSuccessUploadImage(Integer imageId) {

        RequestRegister requestRegister = new RequestRegister();

        requestRegister.setFullname(inputFullname.getText().toString());
        requestRegister.setUsername(inputUsername.getText().toString());
        requestRegister.setEmail(inputEmail.getText().toString());
        requestRegister.setPhoneNumber(inputNoHp);
        requestRegister.setPhotoImageId(imageId);
        requestRegister.setGender(genderId);
        requestRegister.setHashpass(inputPassword);
        requestRegister.setHomeAddress(inputAddress.getText().toString());
        requestRegister.setMaritalStatus(maritalStatusId);
        requestRegister.setIdRole(roleId);

        if (siteId != 0)
            requestRegister.setIdSite(siteId);
        else
            requestRegister.setIdSite(null);

        requestRegister.setBirthdate(birthDate);
        requestRegister.setJoinDate(joinDate);
        requestRegister.setCreatedBy(1);
        requestRegister.setStatusKepegawaian(statusId);
        requestRegister.setSupervisorId(1);

        personalDetailPresenter.register(requestRegister);
    }

    /**
     * The date is stored as the string MethodUtil delivers and sent in that form.
     */
    @Override
    public void onDateSelected(String date) {
        if (isFromBirthDate) {
            birthDate = date;
            tvBirthDate.setText(date);
        } else {
            joinDate = date;
            tvSignDate.setText(date);
        }
    }

    /**
     * Back, including the on-screen back arrow, opens a confirmation dialog; only the exit button
     * actually leaves.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            // Calls the superclass implementation, which bypasses this override so the dialog does
            // not reopen.
            super.onBackPressed();
        });
        btnTidak.setOnClickListener(view -> dialog.dismiss());
    }
}
