package id.garrero.maxmar.component.util.easyimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import id.garrero.maxmar.component.util.MethodUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a picture from the gallery through Android's own chooser and hands it back as a file in
 * the app's cache folder. The caller's "type" number travels with the request so that one screen
 * can tell several pickers apart.
 */
public class EasyImage {

    /**
     * Kept below 0xFFFF, the largest code a FragmentActivity accepts, and apart from the screens'
     * own codes.
     */
    private static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x3451;

    private static final String PREFERENCES = "easy_image";
    private static final String KEY_TYPE = "type";

    public enum ImageSource {
        GALLERY, CAMERA_IMAGE
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static void openGallery(Activity activity, int type) {
        // Stored rather than held in memory, so it is still there if the app is recreated while
        // the gallery is open.
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    /**
     * Answers only results of openGallery; any other request code is left to the caller.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        int type = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(ImageSource.GALLERY, type);
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            callbacks.onImagePickerError(new IOException("The gallery returned no picture"), ImageSource.GALLERY, type);
            return;
        }
        File file = MethodUtil.uriToFile(uri, activity);
        if (file == null) {
            callbacks.onImagePickerError(new IOException("The picture could not be read: " + uri), ImageSource.GALLERY, type);
            return;
        }
        List<File> imageFiles = new ArrayList<>();
        imageFiles.add(file);
        callbacks.onImagesPicked(imageFiles, ImageSource.GALLERY, type);
    }

    /**
     * The camera photo left behind by a cancelled capture. Pictures come only from the gallery
     * here, so no such file is ever made and the answer is null.
     */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }
}
