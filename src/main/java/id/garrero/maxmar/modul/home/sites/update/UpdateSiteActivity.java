/*
 * Edits an existing site record that arrives as a JSON extra: the form is filled from it, three
 * lookup lists (area, province and a code list) are fetched through UpdateSitePresenter, and the
 * user can change the photo by camera or gallery and the address through a map picker. The
 * selected ids, the photo bitmap and the isImageChange flag are fields shared by the spinner
 * listeners, the result handlers and the save path. getValueFromIntent must run before the status
 * spinner and the lookup callbacks, because both read the parsed record and its saved names.
 * Saving validates first, then either uploads the new image and updates the site with the returned
 * image id, or updates the site directly.
 */
package id.garrero.maxmar.modul.home.sites.update;

import static android.Manifest.permission.CAMERA;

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
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.shivtechs.maplocationpicker.LocationPickerActivity;
import com.shivtechs.maplocationpicker.MapUtility;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.InputValidationListener;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.easyimage.DefaultCallback;
import id.garrero.maxmar.component.util.easyimage.EasyImage;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as its own input validator (inputValidationListener points back to this) and as the view
 * the presenter reports to, so validation results and network results all come back as callbacks
 * on this one activity.
 */
public class UpdateSiteActivity extends AppCompatActivity implements CommonInterface, UpdateSiteView, InputValidationListener {
    private static final int SELECT_FILE = 2;

    @BindView(R.id.img_pond)
    ImageView imgPond;

    @BindView(R.id.spinner_province)
    Spinner spinner_province;

    @BindView(R.id.spinner_area)
    Spinner spinner_area;

    @BindView(R.id.spinnerSiteStatus)
    Spinner spinnerSiteStatus;

    @BindView(R.id.spinnerBmkgCode)
    Spinner spinnerBmkgCode;

    @BindView(R.id.etPondName)
    EditText etSiteName;

    @BindView(R.id.etPondAddress)
    EditText etSiteAddress;
    @BindView(R.id.etLatitude)
    EditText etLatitude;
    @BindView(R.id.etLongitude)
    EditText etLongitude;
    @BindView(R.id.pbArea)
    ProgressBar pbArea;
    @BindView(R.id.pbProvince)
    ProgressBar pbProvince;

    /**
     * Created in onCreate with this activity as both context and view, so every presenter result
     * lands in the callbacks below.
     */
    private UpdateSitePresenter presenter;

    /**
     * Parsed once from the intent. setStatusSpinner and the code-list callback read it later, so
     * the extra must be present or those reads fail.
     */
    private SitesResponse sitesResponse;

    /**
     * The unmodified JSON from the intent, forwarded as is to the detail screen after a successful
     * update.
     */
    private String sitesResponseJson;

    /**
     * Zero means "not chosen", and checkInputValidation rejects it. It is overwritten from the
     * record and again by the area spinner listener.
     */
    private Integer areaId = 0;
    /**
     * Same zero-means-unset rule as areaId. It is replaced by the record's value and then by the
     * province spinner listener.
     */
    private Integer provinceId = 0;
    /**
     * Filled only by the status spinner listener; it holds the numeric id mapped from the chosen
     * label.
     */
    private Integer statusId;
    /**
     * Stays null until the code list loads and a selection parses successfully; a null value is
     * sent as is in the update request.
     */
    private Integer bmkgCodeSelected;
    /**
     * Saved names are used only to preselect the matching spinner entries once the lists arrive.
     */
    private String areaName = "";
    private String provinceName = "";

    /**
     * The record's current image id. onSuccessUploadSiteImage replaces it with the id the server
     * returns for a new upload.
     */
    private Integer imageId = 0;
    private Integer siteId;

    /**
     * Latest picked photo, rotated upright by onPhotosReturned. It is written to a temp file when
     * saving with a changed image.
     */
    private Bitmap bitmap;
    /**
     * Set true once a photo is returned. It chooses between upload-then-update and a direct
     * update, and adds the non-null-bitmap check to validation.
     */
    private boolean isImageChange = false;

    /**
     * Holds only the latest batch of returned files; it is cleared before new files are added, so
     * index 0 is always the newest pick.
     */
    private List<File> photos = new ArrayList<>();

    private Uri imgUri;

    /**
     * Request code that marks system camera results in onActivityResult, kept apart from the
     * permission and map-picker codes.
     */
    private int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1;

    private static final int PERMISSION_REQUEST_CODE = 3;

    /**
     * Assigned to this in onCreate, before any click can trigger validation.
     */
    private InputValidationListener inputValidationListener;

    /**
     * Marks map-picker results, so onActivityResult can tell them apart from camera and gallery
     * results.
     */
    private static final int ADDRESS_PICKER_REQUEST = 10;

    @OnClick(R.id.toolbar_back_button)
    void onClickToolbarBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_takepic)
    void onClickCam() {
        // With permission, the source dialog opens at once. Otherwise camera permission is
        // requested, and the dialog opens from onRequestPermissionsResult if it is granted.
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    @OnClick(R.id.et_pond_address)
    void onClickMaps() {
        // The picked address and coordinates come back through onActivityResult under
        // ADDRESS_PICKER_REQUEST.
        Intent i = new Intent(UpdateSiteActivity.this, LocationPickerActivity.class);
        startActivityForResult(i, ADDRESS_PICKER_REQUEST);
    }

    @OnClick(R.id.btnUpdateDetailPond)
    void onClickBtnSimpan() {
        checkInputValidation();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message appears.
     * Example: with an empty name and areaId 0, only the name error shows. Spinner and image
     * failures pass a null field, so they get a toast without a field error.
     */
    private void checkInputValidation() {
        if (etSiteName.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etSiteName, "Silahkan input nama tambak");
        } else if (etSiteAddress.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etSiteAddress, "Silahkan input alamat");
        } else if (areaId.intValue() == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan Pilih Area");
        } else if (provinceId.intValue() == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih provinsi");
        } else if (isImageChange && bitmap == null) {
            inputValidationListener.onFailedValidation(null, "Silahkan upload image");
        } else {
            inputValidationListener.onSuccessValidation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_detail_pond);
        ButterKnife.bind(this);

        // The picker library reads this static key, so it is set before the picker can be opened
        // from onClickMaps.
        MapUtility.apiKey = getResources().getString(R.string.api_key);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Ubah Informasi Tambak", this);

        // Must come before setStatusSpinner and before the lookup results arrive, because those
        // read sitesResponse and the saved area and province names.
        getValueFromIntent();

        inputValidationListener = this;
        this.presenter = new UpdateSitePresenter(this, this);

        // The results come back through onSuccessAreaRequest, onSuccessProvinceRequest and
        // onSuccessBMKGCodeRequest, which build and preselect the matching spinners.
        presenter.getListArea();
        presenter.getListProvince();
        presenter.getBMKGCode();

        setStatusSpinner();

    }

    /**
     * Labels and ids are parallel lists, and a spinner position maps one to the other. Example:
     * choosing "Tidak Aktif" at index 1 sets statusId to 2.
     */
    private void setStatusSpinner() {
        List<String> stringList = new ArrayList<>();
        stringList.add("Aktif");
        stringList.add("Tidak Aktif");

        List<String> stringIdList = new ArrayList<>();
        stringIdList.add("1");
        stringIdList.add("2");

        // Creating adapter for spinner
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, stringList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerSiteStatus.setAdapter(langAdapter);
        spinnerSiteStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                statusId = Integer.valueOf(stringIdList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Preselects the entry whose text matches the record's status name; the selection listener
        // then fills statusId from the id list.
        spinnerSiteStatus.setSelection(MethodUtil.getIndex(spinnerSiteStatus, sitesResponse.getStatusName()));
    }

    private void getValueFromIntent() {
        sitesResponseJson = getIntent().getStringExtra("sitesResponseJson");

        sitesResponse = new Gson().fromJson(sitesResponseJson, SitesResponse.class);

        // The server returns a relative path, which is prefixed with the fixed host. If building
        // the string fails, it falls back to empty.
        String image = "";
        try {
            image = "https://core-v2.example" + sitesResponse.getImage();
        } catch (Exception e) {
            image = "";
        }

        // The same drawable shows while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.tambak_udang)
                .error(R.drawable.tambak_udang);

        // Without an image path, the layout's default image is left in place.
        if (sitesResponse.getImage() != null) {
            Glide.with(this).load(image).apply(options).into(imgPond);
        }

        etSiteName.setText(sitesResponse.getName());
        etSiteAddress.setText(sitesResponse.getAddress());
        etLatitude.setText(MethodUtil.validateStringToView(sitesResponse.getLatitude(),""));
        etLongitude.setText(MethodUtil.validateStringToView(sitesResponse.getLongitude(),""));
        // Copies the record's ids and names into fields, so saving works even if the user never
        // touches the spinners.
        areaId = sitesResponse.getAreaId();
        areaName = sitesResponse.getAreaName();
        provinceId = sitesResponse.getProvinceId();
        provinceName = sitesResponse.getProvinceName();
        imageId = sitesResponse.getImageId();
        siteId = sitesResponse.getId();
    }

    /**
     * Offers three choices. The camera uses the system capture intent and returns a bitmap in the
     * result extras. The gallery goes through EasyImage. Cancel only closes the dialog.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(UpdateSiteActivity.this, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle image capture, the choice does nothing.
                if (takePicture.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePicture,
                            CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            } else if (items[item].equals("Choose from Library")) {
                EasyImage.openGallery(UpdateSiteActivity.this, 0);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage sees every result first and reports gallery picks through onImagesPicked. The
        // checks below then handle map-picker and direct camera results separately.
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
                // A cancelled EasyImage camera capture leaves a file behind, which is deleted
                // here.
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(UpdateSiteActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

        if (requestCode == ADDRESS_PICKER_REQUEST) {

            // data is null when the user leaves the picker without choosing, and the fields stay
            // unchanged.
            if (data != null) {
                try {
                    String address = data.getStringExtra(MapUtility.ADDRESS);
                    if (address != null) {
                        // The coordinates default to 0.0 if the extras are missing.
                        double currentLatitude = data.getDoubleExtra(MapUtility.LATITUDE, 0.0);
                        double currentLongitude = data.getDoubleExtra(MapUtility.LONGITUDE, 0.0);
                        // If the fullAddress bundle is missing, the next line throws and the catch
                        // leaves the address, latitude and longitude all unchanged.
                        Bundle completeAddress = data.getBundleExtra("fullAddress");

                        etSiteAddress.setText(completeAddress.getString("addressline2"));
                        etLatitude.setText(String.valueOf(currentLatitude));
                        etLongitude.setText(String.valueOf(currentLongitude));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE
                && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // The capture intent returns a bitmap under the "data" extra. It is written to a file
            // so that it follows the same decode and rotate path as gallery picks.
            bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                List<File> returnedPhotos = new ArrayList<>();
                returnedPhotos.add(MethodUtil.bitmapToFile(bitmap, this));
                onPhotosReturned(returnedPhotos);
            }
        }
    }

    /**
     * Replaces the stored photos, decodes the first file, reads its EXIF orientation, rotates the
     * bitmap to match, marks the image as changed and shows it after a delay.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        if (photos.size() > 0) {
            photos.clear();
        }
        photos.addAll(returnedPhotos);
        if (photos.size() > 0) {
            // decodeFile returns null for an undecodable file. That null passes through rotation,
            // and validation then rejects it with the upload-image message.
            bitmap = BitmapFactory.decodeFile(photos.get(0).getAbsolutePath());
            // If EXIF cannot be read, the orientation counts as undefined and the bitmap is kept
            // unrotated.
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(photos.get(0).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;

            Bitmap rotatedBitmap = null;
            // Only the three rotation tags rotate the bitmap; for example, ROTATE_90 turns it by
            // 90 degrees. Every other tag, flips included, keeps the decoded bitmap as is.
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
            isImageChange = true;
            final Bitmap displayedBitmap = rotatedBitmap;
            // Only the preview is delayed by one second; the bitmap field already holds the
            // rotated image, so saving right away uses the correct photo.
            new Handler().postDelayed(() -> {
                imgPond.setImageBitmap(displayedBitmap);
            }, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, as when the request is interrupted, is treated as a
                // denial.
                boolean cameraAccepted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    selectImage();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    // While the permission is still missing, a dialog whose OK asks again is
                    // shown; Cancel does nothing further.
                    if (ContextCompat.checkSelfPermission(UpdateSiteActivity.this, CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel((dialog, which) -> requestPermission());
                    }
                }
                break;
        }
    }

    private void showMessageOKCancel(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(UpdateSiteActivity.this)
                .setMessage("You need to allow access permissions")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Memproses perubahan data", false);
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

    /**
     * When the image changed, the bitmap is sent as a multipart "filename" part and the update
     * continues in onSuccessUploadSiteImage with the new id. Otherwise the update request is built
     * at once with the stored imageId.
     */
    @Override
    public void onSuccessValidation() {
        if (isImageChange) {
            File file = MethodUtil.createTempFile(this, bitmap);

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("filename",
                            file.getName(),
                            RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            presenter.uploadSiteImage(requestBody);
        } else {
            SiteRequest siteRequest = new SiteRequest();
            siteRequest.setName(etSiteName.getText().toString());
            siteRequest.setAddress(etSiteAddress.getText().toString());
            siteRequest.setAreaId(areaId);
            siteRequest.setProvinceId(provinceId);
            siteRequest.setStatus(statusId);
            // The logged-in user's id from preferences is recorded as the updater.
            siteRequest.setUpdatedBy(PreferenceManager.getUser().getId());
            siteRequest.setLocation(null);
            siteRequest.setImageId(imageId);
            siteRequest.setBmkgCode(bmkgCodeSelected);
            // Blank coordinate fields are sent as null rather than as empty strings.
            siteRequest.setLatitude(etLatitude.getText().toString().equals("") ? null : etLatitude.getText().toString());
            siteRequest.setLongitude(etLongitude.getText().toString().equals("") ? null : etLongitude.getText().toString());
            presenter.updateSite(siteId, siteRequest);
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        // Spinner and image failures pass null, so only the toast appears.
        if (editText != null) editText.setError(msg);
        MethodUtil.showCustomToast(this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onSuccessRequest(SitesResponse response) {
        Toast.makeText(this, "Berhasil update tambak", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, DetailSiteActivity.class);
        intent.putExtra("sitesResponseJson", sitesResponseJson);
        intent.putExtra("isFromCreateUpdate", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Names and ids arrive as parallel lists; the spinner shows the names and the listener maps a
     * position to its id. Example: ids [5, 7] with index 1 chosen gives provinceId 7.
     */
    @Override
    public void onSuccessProvinceRequest(List<String> provinceList, List<Integer> provinceIdList) {
        pbProvince.setVisibility(View.GONE);

        // Creating adapter for spinner
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, provinceList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_province.setAdapter(langAdapter);
        spinner_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                provinceId = provinceIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The entry matching the saved province name is preselected, so its listener overwrites
        // provinceId with the id from the loaded list.
        spinner_province.setSelection(MethodUtil.getIndex(spinner_province, provinceName));
    }

    /**
     * Same pattern as the province list: the progress bar is hidden, names are shown, ids are
     * mapped by position, and the saved area name is preselected.
     */
    @Override
    public void onSuccessAreaRequest(List<String> areaList, List<Integer> areaIdList) {
        pbArea.setVisibility(View.GONE);

        // Creating adapter for spinner
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, areaList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_area.setAdapter(langAdapter);
        spinner_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                areaId = areaIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_area.setSelection(MethodUtil.getIndex(spinner_area, areaName));
    }

    /**
     * Names are shown while the codes stay strings in a parallel list; each selection parses the
     * code at that position into bmkgCodeSelected.
     */
    @Override
    public void onSuccessBMKGCodeRequest(List<String> bmkgNameList, List<String> bmkgCodeList) {
        // Creating adapter for spinner
        ArrayAdapter langAdapter = new ArrayAdapter(this, R.layout.spinner_text, bmkgNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerBmkgCode.setAdapter(langAdapter);
        spinnerBmkgCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // A code that is not numeric only logs the exception, and bmkgCodeSelected
                    // keeps its previous value.
                    bmkgCodeSelected = Integer.valueOf(bmkgCodeList.get(i));
                } catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The site's stored code is preselected by its position in the code list; an unknown code
        // selects the first entry.
        spinnerBmkgCode.setSelection(Math.max(0, bmkgCodeList.indexOf(sitesResponse.getBmkgCode())));
    }

    /**
     * Called after the image upload succeeds. It stores the new image id and sends the same update
     * request as the direct path, so both paths end in presenter.updateSite.
     */
    @Override
    public void onSuccessUploadSiteImage(Integer imageId) {
        this.imageId = imageId;
        SiteRequest siteRequest = new SiteRequest();
        siteRequest.setName(etSiteName.getText().toString());
        siteRequest.setAddress(etSiteAddress.getText().toString());
        siteRequest.setAreaId(areaId);
        siteRequest.setProvinceId(provinceId);
        siteRequest.setStatus(statusId);
        siteRequest.setUpdatedBy(PreferenceManager.getUser().getId());
        siteRequest.setLocation(null);
        siteRequest.setImageId(imageId);
        siteRequest.setBmkgCode(bmkgCodeSelected);
        siteRequest.setLatitude(etLatitude.getText().toString().equals("") ? null : etLatitude.getText().toString());
        siteRequest.setLongitude(etLongitude.getText().toString().equals("") ? null : etLongitude.getText().toString());
        presenter.updateSite(siteId, siteRequest);
    }

    /**
     * Back, from the toolbar or the device, only shows a confirmation dialog; the screen closes
     * only when btnKeluar calls the superclass method.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(v -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTidak.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
