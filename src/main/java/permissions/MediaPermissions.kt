package permissions

import android.content.Context
import android.os.Build
import com.luck.picture.lib.config.PictureConfig

/**
 * The read permissions that picking media of a kind needs: the media permissions of that kind from
 * Android 13 on, the storage read permission before.
 */
object MediaPermissions {

    @JvmStatic
    fun getReadPermissionArray(context: Context, chooseMode: Int): Array<String> {
        if (context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {
            return arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        return when (chooseMode) {
            PictureConfig.TYPE_IMAGE -> arrayOf("android.permission.READ_MEDIA_IMAGES")
            PictureConfig.TYPE_VIDEO -> arrayOf("android.permission.READ_MEDIA_VIDEO")
            PictureConfig.TYPE_AUDIO -> arrayOf("android.permission.READ_MEDIA_AUDIO")
            else -> arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        }
    }
}
