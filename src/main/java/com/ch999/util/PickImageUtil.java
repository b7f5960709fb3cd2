package com.ch999.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Takes a picture with the camera or picks one from the gallery, and turns the screen's result
 * into the picture's uri. The camera writes into a new entry of the media store, whose uri is kept
 * until its result comes back under {@link #REQUEST_CAMERA}.
 */
public final class PickImageUtil {
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_PHOTO = 101;

    private static Uri cameraUri;

    private PickImageUtil() {
    }

    private static Intent cameraIntent(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
    }

    public static void startCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), REQUEST_CAMERA);
    }

    public static void startCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), REQUEST_CAMERA);
    }

    public static void startPhoto(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO);
    }

    /** The picture of a camera or gallery result; null when it was cancelled or gave none. */
    public static Uri handleResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == REQUEST_CAMERA) {
            return cameraUri;
        }
        return data == null ? null : data.getData();
    }
}
