/*
 * Handles taps on the wallpaper screen by actionId. Id 0 forwards to CustomDialActivity when the
 * fragment sits in one. Id 1 opens the image picker or asks for storage access, and any other id
 * opens DialBgActivity for a result.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.function.dialBg.DialBgActivity

/**
 * 壁纸页面点击监听
 */
class WallpaperClickListener(@JvmField val fragment: WallpaperFragment, @JvmField val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                if (fragment.activity is CustomDialActivity) {
                    CustomDialActivity.handleFragmentClick(fragment.activity as CustomDialActivity)
                }
            }
            1 -> {
                // From API 33, only READ_MEDIA_IMAGES is checked. Earlier versions need both read
                // and write external storage granted, and a missing grant shows the permission
                // dialog instead of the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val hasImagePermission = ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    if (hasImagePermission) {
                        fragment.openImagePicker()
                    } else {
                        fragment.showStoragePermissionDialog()
                    }
                } else {
                    val hasReadPermission = ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    val hasWritePermission = ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    if (hasReadPermission && hasWritePermission) {
                        fragment.openImagePicker()
                    } else {
                        fragment.showStoragePermissionDialog()
                    }
                }
            }
            else -> {
                val intent = Intent(fragment.activity, DialBgActivity::class.java)
                // Request code 0 identifies this result when it comes back to the fragment.
                fragment.startActivityForResult(intent, 0)
            }
        }
    }
}
