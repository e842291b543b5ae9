/*
 * Turns the activity's local image path into a FileProvider content URI and passes it to
 * AIImageShowActivity.saveImageToAlbum, going through an XXPermissions request first on newer
 * Android versions.
 */
package com.dradanor.orunningplus.function.ai

import android.Manifest
import android.os.Build
import androidx.core.content.FileProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File

/**
 * Hand a local AI image to the activity, asking for the media location permission first on Android 11 and above.
 * */
class ShareAIImageCoroutine(
    private val activity: AIImageShowActivity
) {

    fun execute() {
        // imageUrl must be a local file path here; a null value throws.
        val imageFile = File(activity.imageUrl!!)
        val imageUri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            imageFile
        )

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            XXPermissions.with(activity)
                .permission(listOf(Manifest.permission.ACCESS_MEDIA_LOCATION))
                .request(object : OnPermissionCallback {
                    // Only the granted callback is overridden, so the save runs just after the
                    // permission is granted.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        AIImageShowActivity.saveImageToAlbum(activity, imageUri)
                    }
                })
        } else {
            AIImageShowActivity.saveImageToAlbum(activity, imageUri)
        }
    }
}
