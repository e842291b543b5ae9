/*
 * Click callback that requests the camera permission for the activity and routes the result to a
 * CameraPermissionCallback built with the same activity and presenter.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.Manifest
import androidx.fragment.app.FragmentActivity
import collections.ListUtils
import permission.AppPermissions

class RequestCameraPermission(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        // 相机权限
        AppPermissions(activity).permission(ListUtils.toList(arrayOf(Manifest.permission.CAMERA))).request(CameraPermissionCallback(activity, presenter))
    }
}
