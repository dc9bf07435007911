/*
 * Screen for creating or editing an article from a title, a category picked in a spinner, HTML
 * content from EditorActivity and an optional image from the camera or library. Saving runs as a
 * chain: onClickSimpan validates the form, and uploadImage posts any image as multipart. The
 * presenter reports the file id through onSuccessUploadImage, then submitRequest builds the
 * ArticleRequest and calls updateArticle or createArticle depending on isEditData. With no image,
 * submitRequest runs at once. Edit mode is driven by the "isEditData" and "json" extras read in
 * initData, and the category spinner is preselected once categories arrive in
 * onSuccessCategoryRequest.
 */
package id.garrero.maxmar.modul.study.add;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinalwb.are.render.AreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomImagePickerDialog;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.ArticleRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddArticleActivity extends AppCompatActivity implements CommonInterface,
        AddArticleView, CustomImagePickerDialog.customImagePickerListener {

    private static final int PERMISSION_REQUEST_CODE = 11;
    /**
     * Request code matched in onActivityResult for the camera capture launched with
     * startActivityForResult.
     */
    private static int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private AddArticlePresenter presenter;
    /**
     * Maps category id to label. The spinner shows the labels, and a selection is turned back into
     * an id by a value lookup.
     */
    private HashMap<Integer, String> categoryList = new HashMap<>();
    /**
     * Stays null until a spinner item is chosen, and onClickSimpan refuses to save while it is
     * null.
     */
    private Integer categoryIdSelected;
    /**
     * Camera output file. It is set before the camera starts and cleared when capture is cancelled
     * or compression cannot bring it within size. uploadImage prefers it over a library pick.
     */
    private File photoFile = null;
    /**
     * Library pick copied into a File by MethodUtil.uriToFile; it is used for both the preview and
     * the upload.
     */
    private File selectedImageFileUri = null;
    /**
     * Display name from the content resolver, sent as the multipart filename for library picks.
     */
    private String selectedFileUriName = "";
    private boolean scrollerAtEnd, isEditData = false;
    private int REQUEST_EDITOR = 1111;
    /**
     * HTML returned by the editor. It starts as the text read from etContent in onCreate, and
     * onClickSimpan treats that unchanged value as missing content.
     */
    private String resultContent;
    /**
     * File id from a successful upload; it stays null when no image has been uploaded.
     */
    private Integer imageId;
    private ArticleResponse article;

    private ActivityResultLauncher<Intent> openDocumentLauncher;
    private ActivityResultLauncher<Intent> editorLauncher;

    @BindView(R.id.imgArticle)
    ImageView imgArticle;
    @BindView(R.id.spinnerCategory)
    SmartMaterialSpinner<String> spinnerCategory;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etContent)
    AreTextView etContent;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnContent)
    void onClickContent() {
        // Passes the current HTML so the editor resumes from it; editorLauncher handles the
        // returned content.
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("isEditData", true);
        intent.putExtra("content", resultContent);
        editorLauncher.launch(intent);
    }

    @OnClick(R.id.etContent)
    void onClickContent2() {
        // Tapping the content view itself opens the editor exactly as the content button does.
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("isEditData", true);
        intent.putExtra("content", resultContent);
        editorLauncher.launch(intent);
    }

    @OnClick(R.id.l_item_cam)
    void onClickCam() {
        CustomImagePickerDialog.show(this, this);
    }

    @OnClick(R.id.btnSimpan)
    void onClickSimpan() {
        // Checks run in order (title, then category, then content), and the first failure shows a
        // toast and stops the save.
        if(etTitle.getText().toString().equals("")) {
            MethodUtil.showCustomToast(this,
                    "Title must be filled...", R.drawable.ic_error_login);
            etTitle.setError("Title must be filled");
        } else if(categoryIdSelected == null) {
            MethodUtil.showCustomToast(this,
                    "Category must be filled...", R.drawable.ic_error_login);
        } else if(resultContent.equalsIgnoreCase(etContent.getText().toString())) {
            MethodUtil.showCustomToast(this,
                    "Content must be filled...", R.drawable.ic_error_login);
        } else {
            uploadImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_article);
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Add Article", this);
        // Captured before initData so that this text serves as the empty-content baseline. In edit
        // mode, initData replaces it with the article's description.
        resultContent = etContent.getText().toString();
        presenter = new AddArticlePresenter(this, this);
        // onSuccessCategoryRequest reads isEditData and article, which initData sets at the end of
        // onCreate.
        presenter.getListCategory();

        // Result launchers are registered in onCreate because registerForActivityResult must be
        // called before the activity is started.
        editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode() == Activity.RESULT_OK) {
                        try{
                            Intent data = result.getData();

                            // The editor returns its HTML under "data". It replaces resultContent
                            // and is rendered into etContent.
                            if(data != null && data.hasExtra("data")) {
                                resultContent = data.getStringExtra("data");
                                etContent.fromHtml(resultContent);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

        openDocumentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // The display name is read from the original content Uri before the
                        // content is copied into a local file for the preview and the upload.
                        Uri uri = result.getData().getData();
                        handleSelectedFile(uri);
                        selectedImageFileUri = MethodUtil.uriToFile(uri, this);
                        Glide.with(this).load(selectedImageFileUri.getAbsoluteFile()).into(imgArticle);
                    }
                });

        initData();
    }

    private void initData() {
        // Without the extra, the screen stays in add mode and keeps the defaults set in onCreate.
        isEditData = getIntent().getBooleanExtra("isEditData", false);
        if(isEditData) {
            MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Edit Article", this);

            String json = getIntent().getStringExtra("json");
            article = new Gson().fromJson(json, ArticleResponse.class);
            // Articles may be saved without an image
            String image = article.getImage() != null ? article.getImage() : "";
            // Adds a leading slash when one is missing, so "img/a.jpg" becomes "/img/a.jpg" before
            // it is joined to the base address; an empty image becomes "/".
            String imagePath = image.startsWith("/") ? image : "/" + image;
            String imageUrl = "https://core-v2.example" + imagePath;

            // A null description falls back to the current etContent text, which keeps the
            // empty-content check in onClickSimpan meaningful.
            resultContent = article.getDeskripsi() != null ? article.getDeskripsi() : etContent.getText().toString();
            Glide.with(this).load(imageUrl).into(imgArticle);
            etTitle.setText(article.getJudul() != null ? article.getJudul() : "");
            etContent.fromHtml(resultContent);
        }
    }

    private void uploadImage() {
        RequestBody requestBody = null;

        // If both a camera photo and a library pick are set, the camera photo is the one uploaded.
        if (photoFile != null) {
            try {
                requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("filename", photoFile.getName(),
                                RequestBody.create(MultipartBody.FORM, photoFile.getAbsoluteFile()))
                        .build();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (selectedImageFileUri != null) {
            try {
                // Build the MultipartBody with the file
                requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("filename", selectedFileUriName,
                                RequestBody.create(MultipartBody.FORM, selectedImageFileUri.getAbsoluteFile()))
                        .build();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            submitRequest();
            return;
        }

        presenter.uploadImage(requestBody);
    }

    private void requestPermission(){
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    private void dispatchTakePictureIntent(){
        // If MethodUtil.checkPermission returns false, camera permission is requested, and
        // onRequestPermissionsResult retries this method once it is granted.
        if(MethodUtil.checkPermission(this)){
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens when no installed app can handle image capture.
            if(takePictureIntent.resolveActivity(getPackageManager())!=null){
                try {
                    photoFile = createImageFile();
                } catch (IOException ex){
                    ex.printStackTrace();
                }
                if(photoFile!=null) {
                    // The authority must match the FileProvider declared for the app. The camera
                    // writes the full image into photoFile through EXTRA_OUTPUT, so
                    // onActivityResult reads the file rather than the returned intent.
                    Uri photoURI = FileProvider.getUriForFile(this, "id.garrero.maxmar.fileprovider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                }
            }
        } else {
            requestPermission();
        }
    }

    /**
     * Rotates the camera image upright using its EXIF angle and re-encodes it as JPEG, lowering
     * quality from 100 in steps of 5 until it fits 100 KB or quality reaches 0. That is at most 21
     * encodings. The result overwrites the same file, and photoFile is kept only if
     * MethodUtil.isFileSizeValid accepts the new size.
     */
    public void compressAndSaveImage(File imageFile) {
        try {
            int rotationAngle = MethodUtil.getRotationFromExif(imageFile.getAbsolutePath());
            Bitmap originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            originalBitmap = MethodUtil.rotateBitmap(originalBitmap, rotationAngle);

            // 100 * 1024 = 102400 bytes.
            int targetFileSizeInBytes = 100 * 1024;
            int quality = 100;

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

            // The quality > 0 guard ends the loop after the quality-0 encoding, whatever its size.
            while (stream.size() > targetFileSizeInBytes && quality > 0) {
                quality -= 5;
                stream.reset();
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }

            // Writing back over the capture file means the later upload sends the rotated,
            // compressed bytes.
            FileOutputStream fos = new FileOutputStream(imageFile);
            fos.write(stream.toByteArray());
            fos.flush();
            fos.close();

            long compressedFileSize = imageFile.length();
            if (MethodUtil.isFileSizeValid(imageFile)) {
                photoFile = imageFile;
            } else {
                Log.i("TAG", "compressAndSaveImage: " + compressedFileSize);
                Toast.makeText(this, "Image size still too large", Toast.LENGTH_SHORT).show();
                photoFile = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File createImageFile() throws IOException {
        // The timestamp only prefixes the name; File.createTempFile adds random characters, so two
        // captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This app-specific external directory needs no storage permission.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    private void handleSelectedFile(Uri uri) {
        selectedFileUriName = getFileNameFromUri(uri);
    }

    /**
     * Returns null for Uris whose scheme is not "content", or when the query yields no row.
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    result = cursor.getString(columnIndex);
                }
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful capture, the preview loads first, then the file is compressed only
        // when its size fails MethodUtil.isFileSizeValid.
        if(requestCode==CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode==RESULT_OK){
            if(photoFile != null) {
                Glide.with(this).load(photoFile.getAbsoluteFile()).into(imgArticle);

                if(!MethodUtil.isFileSizeValid(photoFile)) {
                    compressAndSaveImage(photoFile);
                }
            }
        }
        // A cancelled capture clears photoFile, so the empty temp file made for it is not
        // uploaded.
        if(requestCode==CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode!=RESULT_OK){
            photoFile = null;
        }
        if(requestCode==PERMISSION_REQUEST_CODE && resultCode==RESULT_OK){
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once camera permission is granted, the capture flow restarts.
        if(requestCode==PERMISSION_REQUEST_CODE && grantResults.length>0
                && grantResults[0]==PackageManager.PERMISSION_GRANTED){
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Process your request...", false);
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
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest() {
        MethodUtil.showCustomToast(this, "Article successfully created", R.drawable.checklist);
        onBackPressed();
    }

    @Override
    public void onSuccessUpdateRequest() {
        MethodUtil.showCustomToast(this, "Article successfully updated", R.drawable.checklist);
        onBackPressed();
    }

    @Override
    public void onSuccessCategoryRequest(List<SettingsByCategoryResponse> categoryResponseList) {
        // The HashMap keeps one label per id, and values() has no defined order, so the spinner's
        // order need not match the server's. getKeyByValue finds an id from a label, so two
        // categories with the same label resolve to a single id.
        for (SettingsByCategoryResponse settings : categoryResponseList) {
            categoryList.put(settings.getId(), settings.getValue());
        }
        spinnerCategory.setItem(new ArrayList<>(categoryList.values()));
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                categoryIdSelected = MethodUtil.getKeyByValue(categoryList, parent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if(isEditData) {
            // Maps the article's category id to its label, then finds that label's index in the
            // spinner.
            spinnerCategory.setSelection(MethodUtil.getIndex(
                    spinnerCategory, categoryList.get(article.getKategoriId() != null ? article.getKategoriId() : "")));
        }
    }

    @Override
    public void onSuccessUploadImage(Integer fileId) {
        // Continues the save chain by sending the article with the id of the file just uploaded.
        imageId = fileId;
        submitRequest();
    }

    private void submitRequest() {
        ArticleRequest articleRequest = new ArticleRequest();
        articleRequest.setFileId(imageId);
        articleRequest.setJudul(etTitle.getText().toString());
        articleRequest.setKategoriId(categoryIdSelected);
        articleRequest.setDeskripsi(resultContent);
        // Likes and views are sent as 0 and status as 1 on both create and update.
        articleRequest.setNoOfLike(0);
        articleRequest.setNoOfView(0);
        articleRequest.setStatus(1);

        if (isEditData) {
            // Updates use the id of the article parsed from the "json" extra in initData.
            presenter.updateArticle(article.getId(), articleRequest);
        } else {
            presenter.createArticle(articleRequest);
        }
    }

    @Override
    public void onClickTakePhoto() {
        dispatchTakePictureIntent();
    }

    @Override
    public void onClickLibrary() {
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream;
        // openDocumentLauncher handles the result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*"); // You can change this to specify the MIME type you want to pick.
        openDocumentLauncher.launch(intent);
    }
}
