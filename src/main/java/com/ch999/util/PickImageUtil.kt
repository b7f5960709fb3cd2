package com.ch999.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Takes a photo with the camera or picks one from the gallery, and turns the result that comes
 * back into the image's Uri ([handleResult]).
 */
object PickImageUtil {

    /** The request code of the camera. */
    const val REQUEST_CAMERA = 100

    /** The request code of the gallery. */
    const val REQUEST_PHOTO = 101

    /** Where the camera writes the photo being taken. */
    private var cameraUri: Uri? = null

    private fun cameraIntent(context: Context): Intent {
        val dir = File(context.cacheDir, "pick").apply { mkdirs() }
        val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, context.packageName + ".upgrade.fileprovider", file)
        cameraUri = uri
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    private fun photoIntent(): Intent = Intent(Intent.ACTION_PICK).setType("image/*")

    @JvmStatic
    fun startCamera(activity: Activity) {
        activity.startActivityForResult(cameraIntent(activity), REQUEST_CAMERA)
    }

    @JvmStatic
    fun startCamera(fragment: Fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), REQUEST_CAMERA)
    }

    @JvmStatic
    fun startPhoto(activity: Activity) {
        activity.startActivityForResult(photoIntent(), REQUEST_PHOTO)
    }

    @JvmStatic
    fun startPhoto(fragment: Fragment) {
        fragment.startActivityForResult(photoIntent(), REQUEST_PHOTO)
    }

    /**
     * The picked image: the camera's photo or the gallery's choice; null when the result is
     * another request's, or was cancelled.
     */
    @JvmStatic
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) return null
        return when (requestCode) {
            REQUEST_CAMERA -> (cameraUri ?: data?.data).also { cameraUri = null }
            REQUEST_PHOTO -> data?.data
            else -> null
        }
    }
}
