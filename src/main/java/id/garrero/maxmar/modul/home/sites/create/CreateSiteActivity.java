/*
 * Form screen for creating a site. onCreate requests provinces, areas and BMKG codes through the
 * presenter, and each success callback fills a spinner whose listener stores the selected ID in a
 * field. A photo can come from the camera thumbnail or the EasyImage gallery; both go through
 * onPhotosReturned, which decodes the image, corrects its EXIF rotation and keeps it as the
 * bitmap. Saving runs checkInputValidation, which reports back to this same activity. On success,
 * if there is a bitmap it is uploaded first and onSuccessUploadSiteImage sends the create request
 * with the returned image ID; otherwise the create request goes out at once with no image ID.
 */
package id.garrero.maxmar.modul.home.sites.create;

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

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.shivtechs.maplocationpicker.LocationPickerActivity;
import com.shivtechs.maplocationpicker.MapUtility;

import id.garrero.maxmar.R;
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
import id.garrero.maxmar.modul.home.sites.ListSiteActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateSiteActivity extends AppCompatActivity implements CreateSiteView, CommonInterface,
    InputValidationListener {

    /**
     * Created in onCreate with this activity as its view; every network call goes through it and
     * answers through the CreateSiteView callbacks below.
     */
    private CreateSitePresenter presenter;
    /**
     * Set to this activity in onCreate, so validation results arrive at onFailedValidation and
     * onSuccessValidation in this class.
     */
    private InputValidationListener inputValidationListener;
    @BindView(R.id.etSiteName)
    EditText etSiteName;
    @BindView(R.id.etSiteAddress)
    EditText etSiteAddress;
    @BindView(R.id.spinnerBmkgCode)
    Spinner spinnerBmkgCode;
    @BindView(R.id.spinner_area)
    Spinner spinner_area;
    @BindView(R.id.spinner_province)
    Spinner spinner_province;
    @BindView(R.id.etLatitude)
    EditText etLatitude;
    @BindView(R.id.etLongitude)
    EditText etLongitude;
    @BindView(R.id.spinnerSiteStatus)
    Spinner spinnerSiteStatus;
    @BindView(R.id.img_pond)
    ImageView img_pond;
    @BindView(R.id.pbArea)
    ProgressBar pbArea;
    @BindView(R.id.pbProvince)
    ProgressBar pbProvince;

    /**
     * Set by the status spinner's listener and sent as is in the request; it stays null until a
     * selection callback fires.
     */
    private Integer statusId;
    /**
     * Zero means "not chosen" to checkInputValidation; once the list loads, it becomes the ID at
     * the selected spinner position.
     */
    private Integer provinceId = 0;
    /**
     * Holds the final, rotated photo; whether it is null decides if saving uploads an image first.
     */
    private Bitmap bitmap = null;
    private Uri imgUri;
    private Integer areaId = 0;
    /**
     * Stays null until a BMKG code is selected and parsed; passed to SiteRequest unchanged, null
     * included.
     */
    private Integer bmkgCodeSelected;
    private int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1;
    /**
     * Holds only the latest pick, because onPhotosReturned clears it before adding new files.
     */
    private List<File> photos = new ArrayList<>();

    private static final int PERMISSION_REQUEST_CODE = 3;
    private static final int ADDRESS_PICKER_REQUEST = 10;
    private static final int SELECT_FILE = 2;

    @OnClick(R.id.ivBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.layCamera)
    void onClickCam() {
        // The chooser opens only once camera permission is held; otherwise the request's result is
        // handled in onRequestPermissionsResult, which opens the chooser if permission is granted.
        if (MethodUtil.checkPermission(this)) {
            selectImage();
        } else {
            requestPermission();
        }
    }

    @OnClick(R.id.tvMaps)
    void onClickMaps() {
        Intent i = new Intent(CreateSiteActivity.this, LocationPickerActivity.class);
        startActivityForResult(i, ADDRESS_PICKER_REQUEST);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        checkInputValidation();
    }

    /**
     * Checks run in order (name, address, area, province) and stop at the first failure, so only
     * one message shows. Example: empty name and area 0 shows only the name error. Area and
     * province pass a null field because spinners have no error text.
     */
    private void checkInputValidation() {
        if (etSiteName.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etSiteName, "Silahkan input nama tambak");
            return;
        } else if (etSiteAddress.getText().toString().equals("")) {
            inputValidationListener.onFailedValidation(etSiteAddress, "Silahkan input alamat");
            return;
        } else if (areaId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan Pilih Area");
            return;
        } else if (provinceId == 0) {
            inputValidationListener.onFailedValidation(null, "Silahkan pilih provinsi");
            return;
        }
        inputValidationListener.onSuccessValidation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tambak);
        ButterKnife.bind(this);
        // The location picker reads this static key, so it has to be set before the maps link can
        // launch the picker.
        MapUtility.apiKey = getResources().getString(R.string.api_key);
        // Installs a VM policy with no checks enabled, replacing the policy in force for the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        inputValidationListener = this;
        presenter = new CreateSitePresenter(CreateSiteActivity.this, this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Tambah Tambak", this);

        // The three remote lists are requested independently; each progress bar is hidden only by
        // its own success callback.
        setProvinceSpinner();
        setAreaSpinner();
        setStatusSpinner();
        presenter.getBMKGCode();
    }

    /**
     * Labels and IDs are parallel lists matched by position: picking "Tidak Aktif" at index 1
     * gives "2", so statusId becomes 2.
     */
    private void setStatusSpinner() {
        List<String> stringList = new ArrayList<>();
        stringList.add("Aktif");
        stringList.add("Tidak Aktif");

        final List<String> stringIdList = new ArrayList<>();
        stringIdList.add("1");
        stringIdList.add("2");

        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, stringList);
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
    }

    private void setAreaSpinner() {
        pbArea.setVisibility(View.VISIBLE);
        presenter.getListArea();
    }

    private void setProvinceSpinner() {
        pbProvince.setVisibility(View.VISIBLE);
        presenter.getListProvince();
    }

    @Override
    public void onSuccessBMKGCodeRequest(List<String> bmkgNameList, final List<String> bmkgCodeList) {
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, bmkgNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerBmkgCode.setAdapter(langAdapter);
        spinnerBmkgCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    bmkgCodeSelected = Integer.valueOf(bmkgCodeList.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Options are matched by their label text, so the array entries and the comparisons below have
     * to stay identical.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle the capture intent, the tap does nothing.
                if (takePicture.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePicture, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            } else if (items[item].equals("Choose from Library")) {
                // The gallery result comes back through onActivityResult and is handled by the
                // EasyImage callback there.
                EasyImage.openGallery(CreateSiteActivity.this, 0);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
            PERMISSION_REQUEST_CODE
        );
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to EasyImage first, which acts only on its own requests; the map and
        // camera checks below then handle their own request codes.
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
                //Cancel handling, you might wanna remove taken photo if it was canceled
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    // Deletes the file EasyImage prepared for a camera capture that was canceled,
                    // if there is one.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(CreateSiteActivity.this);
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                }
            }
        });

        if (requestCode == ADDRESS_PICKER_REQUEST && data != null) {
            try {
                // Only results that carry an address change the form. The address line comes from
                // the fullAddress bundle, and missing coordinates default to 0.0.
                if (data.getStringExtra(MapUtility.ADDRESS) != null) {
                    double currentLatitude = data.getDoubleExtra(MapUtility.LATITUDE, 0.0);
                    double currentLongitude = data.getDoubleExtra(MapUtility.LONGITUDE, 0.0);
                    Bundle completeAdddress = data.getBundleExtra("fullAddress");
                    etSiteAddress.setText(completeAdddress.getString("addressline2"));
                    // Joining with an empty string turns the double into text, e.g. -6.2 becomes
                    // "-6.2".
                    etLatitude.setText("" + currentLatitude);
                    etLongitude.setText("" + currentLongitude);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                // A capture intent with no output URI returns a small thumbnail under the "data"
                // extra; it is written to a file so it follows the same path as gallery picks.
                bitmap = (Bitmap) data.getExtras().get("data");
                if (bitmap != null) {
                    List<File> returnedPhotos = new ArrayList<>();
                    returnedPhotos.add(MethodUtil.bitmapToFile(bitmap, CreateSiteActivity.this));
                    onPhotosReturned(returnedPhotos);
                }
            }
        }

    }

    /**
     * Replaces any earlier selection; only the first returned file is decoded and shown.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        if (photos.size() > 0) {
            photos.clear();
        }

        photos.addAll(returnedPhotos);
        bitmap = BitmapFactory.decodeFile(photos.get(0).getAbsolutePath());
        if (photos.size() > 0) {
            Bitmap rotatedBitmap = bitmap;
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(photos.get(0).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the EXIF data can't be read, orientation counts as undefined. Only 90, 180 and
            // 270 rotations are corrected; every other value, including flips, leaves the decoded
            // bitmap as it is.
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;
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
            }
            // The rotated bitmap is stored, so the file uploaded later matches the preview.
            bitmap = rotatedBitmap;
            img_pond.setImageBitmap(rotatedBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Counts as granted only when the first result, for CAMERA, is granted; an empty
                // result array, as after a cancelled prompt, counts as denied.
                boolean permissionToCamera = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (permissionToCamera) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    selectImage();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();

                    // After a denial, a dialog offers another try: OK requests the permission
                    // again, and Cancel only closes it.
                    if (ContextCompat.checkSelfPermission(CreateSiteActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel((dialog, which) ->
                            requestPermission());
                    }
                }
                break;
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

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    /**
     * Gives the presenter the NetworkService obtained from NetworkManager for this context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Opens the site list with isFromCreateUpdate set to true and the clear-top and clear-task
     * flags; this method never calls finish itself.
     */
    @Override
    public void onSuccessRequest(SitesResponse sitesResponse) {
        Toast.makeText(this, "Berhasil tambah tambak", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, ListSiteActivity.class);
        intent.putExtra("isFromCreateUpdate", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccessProvinceRequest(List<String> provinceList, final List<Integer> provinceIdList) {
        pbProvince.setVisibility(View.GONE);
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, provinceList);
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
    }

    @Override
    public void onSuccessAreaRequest(List<String> areaList, final List<Integer> areaIdList) {
        pbArea.setVisibility(View.GONE);
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, areaList);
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
    }

    @Override
    public void onSuccessUploadSiteImage(Integer imageId) {
        SiteRequest siteRequest = new SiteRequest();
        siteRequest.setName(etSiteName.getText().toString());
        siteRequest.setAddress(etSiteAddress.getText().toString());
        siteRequest.setAreaId(areaId);
        siteRequest.setProvinceId(provinceId);
        siteRequest.setStatus(statusId);
        siteRequest.setImageId(imageId);
        siteRequest.setBmkgCode(bmkgCodeSelected);
        // Empty coordinate text is sent as null rather than as an empty string.
        siteRequest.setLatitude(etLatitude.getText().toString().equals("") ? null : etLatitude.getText().toString());
        siteRequest.setLongitude(etLongitude.getText().toString().equals("") ? null : etLongitude.getText().toString());
        presenter.createSite(siteRequest);
    }

    @Override
    public void onSuccessValidation() {
        if (bitmap != null) {
            File file = MethodUtil.createTempFile(CreateSiteActivity.this, bitmap);
            RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("filename", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

            presenter.uploadSiteImage(requestBody);
        } else {
            // With no photo, the site is created at once with a null image ID.
            SiteRequest siteRequest = new SiteRequest();
            siteRequest.setName(etSiteName.getText().toString());
            siteRequest.setAddress(etSiteAddress.getText().toString());
            siteRequest.setAreaId(areaId);
            siteRequest.setProvinceId(provinceId);
            siteRequest.setStatus(statusId);
            siteRequest.setImageId(null);
            siteRequest.setBmkgCode(bmkgCodeSelected);
            siteRequest.setLatitude(etLatitude.getText().toString().equals("") ? null : etLatitude.getText().toString());
            siteRequest.setLongitude(etLongitude.getText().toString().equals("") ? null : etLongitude.getText().toString());
            presenter.createSite(siteRequest);
        }
    }

    @Override
    public void onFailedValidation(EditText editText, String msg) {
        if (editText != null) {
            editText.setError(msg);
        }
        MethodUtil.showCustomToast(CreateSiteActivity.this, msg, R.drawable.logo_maxmar);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_exit, this);
        Button btnKeluar = dialog.findViewById(R.id.btnKeluar);
        Button btnTidak = dialog.findViewById(R.id.btnTidak);

        btnKeluar.setOnClickListener(view -> {
            dialog.dismiss();
            super.onBackPressed();
        });

        btnTidak.setOnClickListener(v -> dialog.dismiss());
    }
}
