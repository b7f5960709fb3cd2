package com.ch999.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks one image for a screen: from the gallery (startPhoto) or the camera (startCamera), both
 * answered under request code 100; handleResult turns the answer into the image's uri, or null
 * when nothing was picked.
 */
public final class PickImageUtil {
    public static final int REQUEST_CODE = 100;

    /** Where the camera's picture is kept, set when the camera is started. */
    private static File cameraDir;

    private PickImageUtil() {
    }

    public static void startPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), REQUEST_CODE);
    }

    public static void startCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), REQUEST_CODE);
    }

    private static Intent cameraIntent(Context context) {
        cameraDir = context.getCacheDir();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /** The picked image: the gallery's uri, or the camera's picture saved as a file; null otherwise. */
    public static Uri handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (data.getData() != null) {
            return data.getData();
        }
        Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(picture instanceof Bitmap) || cameraDir == null) {
            return null;
        }
        File file = new File(cameraDir, "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
