/*
 * Registers a table that maps numeric request codes to Android permission lists and to the title
 * and message shown before asking, then installs a callback so the QR code module's permission
 * requests go through PermissionRequest. Every dialog string is formatted with the app's short
 * name. Several entries are built at call time from the context: storage and media entries come
 * from AndroidVersionCompact and MediaPermissions rather than fixed lists, so what a code asks for
 * can differ between devices. Both the table and the callback are set up by the single
 * requestPermissions call.
 */
package ch999.app.UI.helper

import android.app.Activity
import android.content.Context
import ch999.app.UI.R
import cn.bingoogolapple.qrcode.utils.f_2
import com.ch999.baseres.permission.PermissionDialogConfig
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.util.AndroidVersionCompact
import com.luck.picture.lib.config.PictureMimeType
import permissions.MediaPermissions

/**
 * Holds no state of its own; everything requestPermissions builds is handed to PermissionRequest
 * and f_2.
 */
object PermissionHelper {

    /**
     * Codes fall into groups: 4097, 4099 and 4100 ask for camera, both location levels or
     * microphone; 4101 asks for the fixed read and write storage pair; 4103 and 4104 add camera,
     * or camera and microphone, to whatever set getStoragePermissionCompact13 returns for this
     * context, under the combined title; 4105, 4112, 4113 and 4114 ask for read access to images,
     * video, audio or all media and reuse the storage title and text; 4102 asks for notifications
     * with an empty title and message.
     */
    fun requestPermissions(context: Context) {
        // Resources are looked up once and reused for every getString call below.
        val resources = context.resources
        // appName fills each format argument: the 4104 message takes it three times. 4115 chooses
        // its texts from the size of the list AndroidVersionCompact returns. With one entry, such
        // as camera alone, it shows the camera title and text. With two or more, it shows the
        // combined title and the camera-plus-storage text.
        val appName =  resources.getString(R.string.comp_pririlix_short_name)
        // Request code -> permissions and the dialog texts shown before asking for them
        PermissionRequest.setPermissionConfigs(
            mapOf(
                4097 to PermissionDialogConfig(
                    permissions = listOf("android.permission.CAMERA"),
                    permissionDialogTitle = resources.getString(R.string.permission_camera_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_camera_desc, appName)
                ),
                4099 to PermissionDialogConfig(
                    permissions = listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                    permissionDialogTitle = resources.getString(R.string.permission_location_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_location_desc, appName)
                ),
                4100 to PermissionDialogConfig(
                    permissions = listOf("android.permission.RECORD_AUDIO"),
                    permissionDialogTitle = resources.getString(R.string.permission_record_audio_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_record_audio_desc, appName)
                ),
                4101 to PermissionDialogConfig(
                    permissions = listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                    permissionDialogTitle = resources.getString(R.string.permission_read_write_storage_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_read_write_storage_desc, appName)
                ),

                4103 to PermissionDialogConfig(
                    permissions = AndroidVersionCompact.getStoragePermissionCompact13(context,
                        "android.permission.CAMERA"),
                    permissionDialogTitle = resources.getString(R.string.permission_combine_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_camera_storage_desc, appName)
                ),

                4104 to PermissionDialogConfig(
                    permissions = AndroidVersionCompact.getStoragePermissionCompact13(context,
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"),
                    permissionDialogTitle = resources.getString(R.string.permission_combine_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_audio_camera_storage_desc, appName, appName, appName)
                ),
                4105 to PermissionDialogConfig(
                    permissions = MediaPermissions.getReadPermissionArray(context, PictureMimeType.ofImage()).toList(),
                    permissionDialogTitle = resources.getString(R.string.permission_read_write_storage_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_read_write_storage_desc, appName),
                ),
                4112 to PermissionDialogConfig(
                    permissions = MediaPermissions.getReadPermissionArray(context, PictureMimeType.ofVideo()).toList(),
                    permissionDialogTitle = resources.getString(R.string.permission_read_write_storage_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_read_write_storage_desc, appName),
                ),
                4113 to PermissionDialogConfig(
                    permissions = MediaPermissions.getReadPermissionArray(context, PictureMimeType.ofAudio()).toList(),
                    permissionDialogTitle = resources.getString(R.string.permission_read_write_storage_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_read_write_storage_desc, appName),
                ),
                4114 to PermissionDialogConfig(
                    permissions = MediaPermissions.getReadPermissionArray(context, PictureMimeType.ofAll()).toList(),
                    permissionDialogTitle = resources.getString(R.string.permission_read_write_storage_title, appName),
                    permissionDialogMessage = resources.getString(R.string.permission_read_write_storage_desc, appName),
                ),
                4102 to PermissionDialogConfig(
                    permissions = listOf("android.permission.POST_NOTIFICATIONS"),
                    permissionDialogTitle = "",
                    permissionDialogMessage = "",
                ),

                4115 to AndroidVersionCompact.getCameraAndStoragePermissionCompact10(context).let { cameraAndStoragePermissions ->
                    PermissionDialogConfig(
                        permissions = cameraAndStoragePermissions,
                        permissionDialogTitle = if(cameraAndStoragePermissions.size > 1)
                            resources.getString(R.string.permission_combine_title, appName) else
                            resources.getString(R.string.permission_camera_title, appName),
                        permissionDialogMessage = if(cameraAndStoragePermissions.size > 1)
                            resources.getString(R.string.permission_camera_storage_desc, appName) else
                            resources.getString(R.string.permission_camera_desc, appName),
                    )
                }
            )
        )


        // The QR code module hands its runtime permission requests to the app
        f_2.b(object: f_2.a_2 {
            // Receives the activity and the permission names to request; result is passed on
            // unchanged, so the caller learns the outcome from PermissionRequest's callback.
            override fun a(
                activity: Activity,
                permissions: List<String>,
                result: (Boolean) -> Unit
            ): Boolean {
                // Each request creates a fresh PermissionRequest bound to the calling activity,
                // not to the context given to requestPermissions.
                PermissionRequest(activity).requestPermissions(permissions, result)
                // Returns true on every call, whatever the grant outcome; that outcome reaches the
                // caller only through result.
                return true
            }
        })
    }
}
