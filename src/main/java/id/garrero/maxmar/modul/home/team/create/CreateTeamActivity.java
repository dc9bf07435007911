/*
 * Form screen that creates a team member account, with an optional profile photo. Save runs
 * checkInputValidation, whose result comes back to this same activity through
 * InputValidationListener. On success the presenter checks the prefixed phone number, and
 * onPhoneNumberAvailable continues the flow. If a new photo was picked, it uploads the photo first
 * and onSuccessUploadImage builds the request with the returned image id; otherwise it builds the
 * request at once. presenter.createUser ends in onSuccessRequest, which opens the success screen.
 * Roles and sites are requested in onCreate; their spinners set roleId and siteId. The photo comes
 * from a camera thumbnail or an EasyImage gallery pick, is rotated by its EXIF tag and is kept in
 * bitmap.
 */
package id.garrero.maxmar.modul.home.team.create;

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
import android.net.Uri;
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
import android.widget.Toast;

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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateTeamActivity extends AppCompatActivity implements CommonInterface, CreateTeamView, InputValidationListener, OnDateSelectedListener {
    /**
     * Assigned to this activity in onCreate, so validation results arrive at onFailedValidation or
     * onSuccessValidation here.
     */
    private InputValidationListener inputValidationListener;

    //region bind view
    @BindView(R.id.etFullname)
    EditText etFullname;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.spinnerPosition)
    Spinner spinnerPosition;
    @BindView(R.id.spinner_pond)
    Spinner spinnerSite;
    @BindView(R.id.imgProfile)
    CircularImageView imgProfile;
    @BindView(R.id.pbRoles)
    ProgressBar pbRoles;
    @BindView(R.id.pbSites)
    ProgressBar pbSites;
    @BindView(R.id.llSiteSpinner)
    LinearLayout llSiteSpinner;

    //endregion

    //region variable
    private CreateTeamPresenter presenter;
    private boolean isFromBirthDate;
    /**
     * Request codes: 1 marks the camera capture intent checked in onActivityResult, and 3 marks
     * the camera permission request checked in onRequestPermissionsResult.
     */
    private final static int SELECT_FILE = 2;
    private static final int PERMISSION_REQUEST_CODE = 3;
    private int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1;
    /**
     * Latest picked or captured image after EXIF rotation; it is uploaded only when isImageChange
     * is true.
     */
    private Bitmap bitmap = null;
    private String birthDate = "-";
    private String joinDate = "-";
    /**
     * siteId stays null until a site is chosen in the spinner; roleId stays 0 until roles load and
     * a selection event fires.
     */
    private Integer siteId = null, roleId = 0, maritalStatusId = 0, genderId = 0;
    private Uri imgUri;
    private User user;

    /**
     * Becomes true once a photo is shown, and selects the upload branch in onPhoneNumberAvailable.
     */
    private boolean isImageChange = false;
    //endregion

    private List<File> photos = new ArrayList<>();

    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnCamera)
    void onClickCam() {
        // When the permission is missing, it is requested instead, and onRequestPermissionsResult
        // opens the picker if it is granted.
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    @OnClick(R.id.btnSave)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Fields are checked in order and the first failure stops the chain, so only one error shows
     * at a time. Example: with both name and username empty, only the name error appears. The
     * phone must start with "8" ("812..." passes, "0812..." fails) because the prefix is added
     * later.
     */
    private void checkInputValidation() {
        if (etFullname.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etFullname, "Silahkan isi nama lengkap");
        } else if (etUsername.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etUsername, "Silahkan isi username");
        } else if (etPassword.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etPassword, "Silahkan isi password");
        } else if (etPhoneNumber.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etPhoneNumber, "Silahkan isi nomor telepon");
        } else if (!etPhoneNumber.getText().toString().startsWith("8")) {
            inputValidationListener.onFailedValidation(etPhoneNumber, "No hp harus diawali dengan angka 8");
        } else inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_team);

        ButterKnife.bind(this);

        // Users of rank 1 see the site spinner; others have it hidden, though sites are still
        // loaded below.
        if (PreferenceManager.getUser().getRoleRank() == 1) {
            llSiteSpinner.setVisibility(View.VISIBLE);
        } else {
            llSiteSpinner.setVisibility(View.GONE);
        }

        inputValidationListener = this;
        presenter = new CreateTeamPresenter(this, this);

        // Roles and sites are requested together, and each success callback hides only its own
        // progress bar.
        presenter.getListRole();
        pbSites.setVisibility(View.VISIBLE);
        presenter.getListSites();

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Tambah Team", this);
    }

    //region functions
    private void selectImage() {
        // The click handler compares these labels by text, so renaming an item means updating both
        // places.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Launched only if some app can handle capture; otherwise the tap does
                    // nothing. The result is the thumbnail in the "data" extra, handled at the end
                    // of onActivityResult.
                    startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }

            } else if (items[item].equals("Choose from Library")) {
                // A gallery pick returns through EasyImage.handleActivityResult in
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result passes through EasyImage first; its callbacks handle gallery picks and
        // cancelled camera captures before the check for this class's own camera request code.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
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
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    // Removes the file left behind by a camera capture that was cancelled.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(CreateTeamActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

        // Requires RESULT_OK and extras. The thumbnail is written to a file so camera and gallery
        // results both go through onPhotosReturned.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");

            if (bitmap != null) {
                List<File> returnedPhotos = new ArrayList<>();
                returnedPhotos.add(MethodUtil.bitmapToFile(bitmap, this));

                onPhotosReturned(returnedPhotos);
            }
        }
    }

    /**
     * Each pick replaces the list, and only the first file in it is decoded and shown.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        photos.clear();
        photos.addAll(returnedPhotos);
        bitmap = BitmapFactory.decodeFile(photos.get(0).getAbsolutePath());

        if (photos.size()>0) {
            ExifInterface ei = null;

            try {
                ei = new ExifInterface(photos.get(0).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // If EXIF cannot be read, the orientation is treated as undefined and the image is
            // shown as decoded.
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;

            // Only the three rotation tags are handled. Example: ORIENTATION_ROTATE_90 turns the
            // bitmap 90 degrees; flips and other values leave it unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = TransformationUtils.rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = TransformationUtils.rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = TransformationUtils.rotateImage(bitmap, 270);
                    break;
            }

            imgProfile.setImageBitmap(bitmap);
            isImageChange = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults counts as denied; a grant opens the picker straight away.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                selectImage();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                // Rechecks the real permission state before offering a retry dialog whose OK asks
                // again.
                if (ContextCompat.checkSelfPermission(CreateTeamActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    showMessageOKCancel((dialog, which) -> requestPermission());
                }
            }
        }
    }

    private void showMessageOKCancel(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog))
                .setMessage("You need to allow access permissions")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    //endregion

    //region override
    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Memproses data anda..", false);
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
    public void onSuccessValidation() {
        // The number sent is Constant.PREFIX_PHONE_NUMBER followed by the typed digits, which were
        // checked to start with 8.
        presenter.checkPhoneNumber(Constant.PREFIX_PHONE_NUMBER + etPhoneNumber.getText().toString());
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // A null field is ignored; otherwise the error shows both on the field and in a dialog.
        if (editText != null) {
            editText.setError(msg);
            MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
        }
    }

    @Override
    public void onSuccessRequest() {
        Intent intent = new Intent(this, SuccessfullyCreateTeamActivity.class);
        // A null siteId is sent as 0.
        intent.putExtra("siteId", siteId != null ? siteId : 0);
        // The form finishes, so going back from the success screen does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccessRequestRoles(List<String> roleList, List<Integer> roleIdList) {
        pbRoles.setVisibility(View.GONE);
        // roleList and roleIdList are parallel, so the spinner position indexes the id. Example:
        // choosing the third role sets roleId to roleIdList.get(2).
        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, roleList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerPosition.setAdapter(langAdapter);

        spinnerPosition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                roleId = roleIdList.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // When user is set, the role whose name matches it is preselected.
        if (user != null) {
            spinnerPosition.setSelection(MethodUtil.getIndex(spinnerPosition, user.getRoleName()));
        }
    }

    @Override
    public void onSuccessUploadImage(Integer imageId) {
        // Builds the same request as the no-photo branch of onPhoneNumberAvailable, except that it
        // carries the uploaded image id. Empty fields become null; email, birth date and join date
        // are null; status and employment status are fixed at 2; gender and marital status are 0.
        RequestRegister requestRegister = new RequestRegister();
        requestRegister.setFullname(etFullname.getText().toString().equals("") ? null : etFullname.getText().toString());
        requestRegister.setUsername(etUsername.getText().toString().equals("") ? null : etUsername.getText().toString());
        requestRegister.setHashpass(etPassword.getText().toString().equals("") ? null : etPassword.getText().toString());
        requestRegister.setEmail(null);
        requestRegister.setPhotoImageId(imageId);
        requestRegister.setPhoneNumber(etPhoneNumber.getText().toString().equals("") ? null : Constant.PREFIX_PHONE_NUMBER + etPhoneNumber.getText().toString());

        requestRegister.setStatus(2);
        requestRegister.setStatusKepegawaian(2);
        requestRegister.setBirthdate(null);
        requestRegister.setJoinDate(null);

        // Site choice: rank 1, or rank 3 with no own site, uses the spinner selection; every other
        // user sends their own site id.
        if (PreferenceManager.getUser().getRoleRank() != 1) {
            if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                requestRegister.setIdSite(siteId);
            } else {
                requestRegister.setIdSite(PreferenceManager.getUser().getSiteId());
            }
        } else {
            requestRegister.setIdSite(siteId);
        }

        requestRegister.setIdRole(roleId);
        requestRegister.setGender(0);
        requestRegister.setHomeAddress(null);
        requestRegister.setMaritalStatus(0);
        // The logged-in user is recorded both as supervisor and as updater.
        requestRegister.setSupervisorId(PreferenceManager.getUser().getId());
        requestRegister.setUpdatedBy(PreferenceManager.getUser().getId());

        presenter.createUser(requestRegister);
    }


    @Override
    public void onDateSelected(String date) {
        // The date goes to birthDate or joinDate depending on isFromBirthDate.
        if (isFromBirthDate) {
            birthDate = date;
        } else {
            joinDate = date;
        }
    }

    @Override
    public void onPhoneNumberAvailable() {
        // With a new photo, bitmap is written to a temp file and sent as the multipart part
        // "filename", and creation continues in onSuccessUploadImage; without one, the request is
        // built here with no photo id.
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
            requestRegister.setUsername(etUsername.getText().toString().equals("") ? null : etUsername.getText().toString());
            requestRegister.setHashpass(etPassword.getText().toString().equals("") ? null : etPassword.getText().toString());
            requestRegister.setEmail(null);
            requestRegister.setPhotoImageId(null);
            requestRegister.setPhoneNumber(etPhoneNumber.getText().toString().equals("") ? null : Constant.PREFIX_PHONE_NUMBER + etPhoneNumber.getText().toString());

            requestRegister.setStatus(2);
            requestRegister.setStatusKepegawaian(2);
            requestRegister.setBirthdate(null);
            requestRegister.setJoinDate(null);

            if (PreferenceManager.getUser().getRoleRank() != 1) {
                if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                    requestRegister.setIdSite(siteId);
                } else {
                    requestRegister.setIdSite(PreferenceManager.getUser().getSiteId());
                }
            } else {
                requestRegister.setIdSite(siteId);
            }

            requestRegister.setIdRole(roleId);
            requestRegister.setGender(0);
            requestRegister.setHomeAddress(null);
            requestRegister.setMaritalStatus(0);
            requestRegister.setSupervisorId(PreferenceManager.getUser().getId());
            requestRegister.setUpdatedBy(PreferenceManager.getUser().getId());

            presenter.createUser(requestRegister);
        }
    }


    @Override
    public void onSuccessRequestSites(List<String> siteNameList, List<Integer> siteIdList) {
        pbSites.setVisibility(View.GONE);
        ArrayAdapter langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, siteNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSite.setAdapter(langAdapter);

        spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                siteId = siteIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onFailedSitesRequest() {
        // Only hides the bar; the spinner stays empty and siteId stays null.
        pbSites.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar back button, first shows an exit dialog. Only btnKeluar
        // calls super.onBackPressed and closes the form; btnTidak just dismisses the dialog.
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);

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
    //endregion
}
