// Stands in for PictureSelector's PermissionConfig under its shrunken name (the served 2.7 line has
// no such class): the permissions that reading the media of a kind takes on the running Android.
package l8;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

import com.luck.picture.lib.config.b_2;

public final class a_2 {
    private a_2() {
    }

    /** The read permissions for the media kind [mimeType] of b_2. */
    public static List<String> e(Context context, int mimeType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        switch (mimeType) {
            case b_2.TYPE_IMAGE:
                return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES);
            case b_2.TYPE_VIDEO:
                return Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO);
            case b_2.TYPE_AUDIO:
                return Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO);
            default:
                return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
    }
}
