/*
 * Shows the permissions and device settings that still need the user's attention, and lets the
 * user act on each one. initView styles the toolbar and background from the theme colors. initData
 * wires an empty DiagnosticsSettingAdapter into the RecyclerView, and each onResume rebuilds
 * pendingPermissions and pushes a copy of it into that adapter. pendingPermissions is shared
 * state: onResume adds and removes entries on every return to the screen, and checkPermission
 * drops entries once a PermissionX request grants all of them. Row taps go to
 * PermissionItemClickListener, and permissions that must be granted in system settings lead to
 * showSettingDialog.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.permissionx.guolindev.PermissionX
import logging.Logger2
import app.util2.ToastHelper
import kotlin.jvm.internal.Ref
import listener.DialogSettingsListener
import listener.PermissionItemClickListener
import app.callback.DeviceFeatures

class DiagnosticsSettingActivity : BaseActivity<ActivityDiagnosticsSettingBinding>() {

    /**
     * Holds the permissions and setting markers shown as rows. It lives as long as the activity,
     * so every add below first checks contains, which keeps entries unique across repeated
     * onResume calls.
     */
    val pendingPermissions = ArrayList<String>()
    /**
     * Assigned in initData, which must run before onResume or checkPermission use it.
     */
    lateinit var diagnosticsSettingAdapter: DiagnosticsSettingAdapter

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_diagnostics_setting
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar, getString(R.string.permissons_detection), true
        )
        // Theme colors are applied only when the theme defines a global text color. Every color
        // string below falls back to white when it is null or empty.
        if (getThemeColor()?.globalTextColor != null) {
            val isNightMode = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar colors are skipped only when the theme name is "white" and
            // isCustomThemeColor() returns true; in every other case they are applied.
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                getThemeColor()?.navTextColor.let {
                    mBind.includeToolbar.title.setTextColor(
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(this, R.color.white)
                    )
                }
                getThemeColor()?.navBackColor.let {
                    mBind.includeToolbar.container.setBackgroundColor(
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(this, R.color.white)
                    )
                }
            }
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two background colors give a left-to-right gradient. Any other count, or no
            // list at all, gives a solid fill with the first color, or white when there is no
            // first color.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getBackGroundColorLists()?.getOrNull(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(this, R.color.white)
                        },
                        getBackGroundColorLists()?.get(1).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(this, R.color.white)
                        }
                    )
                )
                mBind.container.background = drawable
            } else {
                getBackGroundColorLists()?.getOrNull(0).let {
                    mBind.container.setBackgroundColor(
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(this, R.color.white)
                    )
                }
            }
        }
        // The back icon is tinted only when the nav image color is not an empty string and the
        // theme name is not "white".
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            getThemeColor()?.navImageColor.let {
                mBind.includeToolbar.backImage.setColorFilter(
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else R.color.white
                )
            }
        }
    }

    override fun initData() {
        // Starts with an empty list that onResume fills, so rows appear only after the first
        // resume.
        diagnosticsSettingAdapter = DiagnosticsSettingAdapter(R.layout.item_permission_list, ArrayList())
        diagnosticsSettingAdapter.openLoadAnimation(4)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = diagnosticsSettingAdapter
        // Row taps are handed to this listener together with the permission string of the tapped
        // row.
        diagnosticsSettingAdapter.itemClickListener = PermissionItemClickListener(this)
    }


    /**
     * Shows a dialog with cancel and go-to-settings buttons and msg as its body; a null msg
     * becomes an empty body.
     */
    fun showSettingDialog(msg: String?) {
        val title = ResourceUtils.getString(R.string.reminder)
        // The dialog is kept in a Ref.ObjectRef, and that holder, not the dialog itself, is passed
        // to DialogSettingsListener, which reaches the dialog through it.
        val dialog = Ref.ObjectRef<CommonDialog>()
        dialog.element = getDialog(this, title, msg.orEmpty())
            .setNegtive(ResourceUtils.getString(R.string.picture_cancel))
            .setPositive(ResourceUtils.getString(R.string.picture_go_setting))
        setDiologColor(dialog.element)
        dialog.element.setOnClickBottomListener_2(DialogSettingsListener(dialog, this))
        dialog.element.show()
    }


    override fun initInfo() {
    }

    override fun onClick(v: View) {

    }



    override fun onResume() {

        // Works on a mutable copy of ToastHelper.permissions, so the API-level additions and
        // removals below leave that shared list unchanged.
        var list = ToastHelper.permissions.toMutableList()
        if (isNotificationEnabled()) {
            com.bumptech.glide.d.s = true
        }


        // If this returns a non-empty list, that list later replaces the one built here and
        // pendingPermissions is cleared.
        val hadList = com.bumptech.glide.e_2.permissionsToCheck()

        DeviceFeatures.log(
            "permissionDetection" + "==",
            hadList
        )

        // Each version check adds permissions only on platforms that define them. From API 33 the
        // two storage permissions are replaced by READ_MEDIA_IMAGES and POST_NOTIFICATIONS.
        if (Build.VERSION.SDK_INT >= 28) {
            list.add(Manifest.permission.FOREGROUND_SERVICE)
        }

        // ANSWER_PHONE_CALLS exists from Android 8 (API 26); below it is always reported denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) list.add(Manifest.permission.ANSWER_PHONE_CALLS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN)
            list.add(Manifest.permission.BLUETOOTH_CONNECT)
            // As in the older branch, BLUETOOTH is removed once Bluetooth is on again.
            if (!isBTEnabled()
                && !pendingPermissions.contains(Manifest.permission.BLUETOOTH)
            ) {
                pendingPermissions.add(Manifest.permission.BLUETOOTH)
            } else if (isBTEnabled()) {
                pendingPermissions.remove(Manifest.permission.BLUETOOTH)
            }


        } else {
            if (!isBTEnabled()) {
                if (!pendingPermissions.contains(Manifest.permission.BLUETOOTH)) {
                    pendingPermissions.add(Manifest.permission.BLUETOOTH)
                }

            } else {
                if (pendingPermissions.contains(Manifest.permission.BLUETOOTH)) {
                    pendingPermissions.remove(Manifest.permission.BLUETOOTH)
                }

            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES)
            list.add(Manifest.permission.POST_NOTIFICATIONS)
            list.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        Logger2.log("输出isNotificationEnabled()=" + isNotificationEnabled()+"++￥{"+pendingPermissions)



        // Setting states are tracked as marker entries in pendingPermissions. A marker is added
        // while the setting is off and removed once it is on, so the row disappears on the first
        // resume after the user changes the setting.
        if (!isNotificationEnabled()) {
            if (!pendingPermissions.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                pendingPermissions.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        } else {
            if (pendingPermissions.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                pendingPermissions.remove(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        }

        // Starts at 0, so a missing LOCATION_MODE setting (caught below) counts as location off
        // and adds the LOCATION group marker.
        var GPSStatus = 0
        try {
            GPSStatus = Settings.Secure.getInt(
                contentResolver,
                Settings.Secure.LOCATION_MODE
            )
            GPSStatus = if (GPSStatus != 0) {
                // 判断位置信息模式是否为关闭模式，0为关闭模式，其他值为开启模式
                1
            } else {
                0
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        if (GPSStatus == 0) {
            if (!pendingPermissions.contains(Manifest.permission_group.LOCATION)) {
                pendingPermissions.add(Manifest.permission_group.LOCATION)
            }
        } else {
            if (pendingPermissions.contains(Manifest.permission_group.LOCATION)) {
                pendingPermissions.remove(Manifest.permission_group.LOCATION)
            }
        }


        // Same add-or-remove pattern, driven by whether the app is ignoring battery optimizations.
        if(!isIgnoringBatteryOptimizations()){
            if (!pendingPermissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                pendingPermissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        }else{
            if (pendingPermissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                pendingPermissions.remove(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        }

        Logger2.log("遍历权限：" + pendingPermissions+"++"+list+"+"+hadList)
        // A non-empty hadList takes precedence: pendingPermissions is cleared, which drops the
        // Bluetooth, notification, location and battery markers just set, and only hadList is
        // checked. Example: hadList = [CAMERA] with CAMERA denied leaves pendingPermissions =
        // [CAMERA].
        if(hadList.isEmpty().not()){
            pendingPermissions.clear()
            list=hadList
        }

        for (permission in list) {
            Logger2.log("遍历权限：" + permission)
            // A denied permission is added once; a granted one is removed if it is present.
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                Logger2.log("遍历权限：未同意权限  " + permission)
                if (!pendingPermissions.contains(permission)) {
                    pendingPermissions.add(permission)
                }
            } else {
                if (pendingPermissions.contains(permission)) {
                    pendingPermissions.remove(permission)
                } else if (Build.BRAND == "samsung"
                    && permission.equals(
                        Manifest.permission.READ_SMS,
                        ignoreCase = false
                    )
                ) {
                    // Samsung case: a granted READ_SMS that is not already pending is still
                    // listed, but only when it is the only entry in list. For example, list =
                    // [READ_SMS] with READ_SMS granted still yields one row.
                    if (list.size == 1) {
                        pendingPermissions.add(permission)
                    }
                }

            }
        }
        // The adapter receives a fresh copy, so later changes to pendingPermissions do not reach
        // its data until the next setNewData call.
        diagnosticsSettingAdapter.setNewData(ArrayList<String?>().apply { addAll(pendingPermissions) })
        diagnosticsSettingAdapter.notifyDataSetChanged()
        super.onResume()
    }

    override fun checkPermission(permissions: Array<String>) {
        // Requests the given permissions through PermissionX. Permissions that can only be granted
        // in system settings are passed to showSettingDialog as one string, joined with ", ".
        PermissionX.init(this@DiagnosticsSettingActivity)
            .permissions(permissions.toList())
            .onForwardToSettings { _, deniedList ->
                showSettingDialog(deniedList.joinToString())
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Rows are removed only when every requested permission is granted; after a
                    // partial grant the list stays as it is until the next onResume.
                    pendingPermissions.removeAll(permissions.toSet())
                    diagnosticsSettingAdapter.setNewData(ArrayList(pendingPermissions))
                }
            }
    }




}
