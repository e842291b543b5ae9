/*
 * Handles the connect screen's events for ConnectActivity: QR scan results, denied permissions,
 * pull-to-refresh, taps on the device list, and a timeout task. The handlers keep no state of
 * their own; they read and write the activity's shared fields (deviceList, macList, scanMac,
 * isScanConnect, loadingHelper). A scan with a valid address shows the loading helper and
 * subscribes a second ConnectCallback with mode 2 on activity.connectTimer, whose run dismisses
 * the helper when the timer fires. The connection itself is handed to activity.connectDevice, or
 * to activity.searchDevice when the scanned device is not yet listed.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.callback.PictureSelectorBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import kotlin.jvm.internal.Ref
import log.LogTool
import permission.PermissionInterceptorCallback
import refresh.OnRefreshCallback
import app.resources.StringResources
import com.journeyapps.barcodescanner.ScanIntentResult

class ConnectCallback(
    val activity: ConnectActivity,
    private val mode : Int)

    : ActivityResultCallback<ScanIntentResult>,
    BaseQuickAdapter.OnItemClickListener,
    OnRefreshCallback,
    PermissionInterceptorCallback,
    Task {

    override fun onActivityResult(result: ScanIntentResult) {
        // A null contents means no code was read; both cases only log and leave the activity state
        // untouched.
        if (result.contents == null) {
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                LogTool.printTagged("Cancelled scan","MainActivity")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                LogTool.printTagged("Cancelled scan due to missing camera permission","MainActivity")
            }
        } else {
            LogTool.printTagged("Scanned","MainActivity")
            val contents = result.contents
            // Accepts only six colon-separated hex pairs, e.g. "A1:B2:C3:D4:E5:F6"; "A1B2C3D4E5F6"
            // or a five-pair value falls to the else branch and posts CONNECTION_FAILED.
            if (Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}\$").matches(contents)){
                activity.scanMac = contents
                activity.isScanConnect = true
                // The loading helper and the 30 000 ms timeout are started only when nothing is
                // showing, so a repeated scan while loading subscribes no extra timer.
                if (!activity.loadingHelper.isShowing()){
                    val string = OSportApplication.context.resources.getString(StringResources.device_state_connecting)
                    activity.loadingHelper.show(activity.mContext, string)
                    val r = ConnectCallback(activity, 2)
                    activity.connectTimer.subscribe(30 * 1000L,r)
                }

                //扫码得到的地址已在列表中则直接连接，否则重新搜索
                val actualBluetoothAddressHex = activity.scanMac
                var connected = false
                try{
                    for (info in activity.deviceList) {
                        val actualBluetoothAddressHex1 = info.scanResult.bleDevice.macAddress
                        // Plain string equality, so the match is case-sensitive: a scanned
                        // "aa:..." does not find a listed "AA:...".
                        if (actualBluetoothAddressHex1 == actualBluetoothAddressHex) {
                            // Clearing isScanConnect marks a connection started from the list;
                            // with no match it stays true while searchDevice(1) runs.
                            activity.isScanConnect = false
                            activity.connectDevice(info)
                            connected = true
                            break
                        }
                    }
                }catch (e: java.lang.Exception){
                }
                if (!connected) {
                    activity.searchDevice(1)
                }

            }else{
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE","CONNECTION_FAILED"))
            }
        }
    }

    override fun onPermissionsDenied(scope: PictureSelectorBuilder, arrayList: ArrayList<String>) {
        LogTool.print("未申请的权限： $arrayList")
        // A denial of READ_PHONE_STATE alone is ignored; any other denied permission, alone or
        // together with it, opens the settings dialog.
        if (arrayList.size == 1 && arrayList.contains(Manifest.permission.READ_PHONE_STATE)) {
            return
        }
        var permissionName = ResourceUtils.getString(StringResources.reminder)
        var permissionText: String
        // From Android 12 (API 31) the text lists nearby devices and location as two numbered
        // items; below that it lists location only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionText = java.lang.StringBuilder().run {
                append(ResourceUtils.getString(StringResources.request_ble_permission_description))
                append("\n1.")
                append(ResourceUtils.getString(StringResources.permission_nearby_devices_title))
                append("\n2.")
                append(ResourceUtils.getString(StringResources.location_permission_title))
                toString()
            }

        } else {
            permissionText = java.lang.StringBuilder().run {
                append(ResourceUtils.getString(StringResources.request_ble_permission_description))
                append("\n1.")
                append(ResourceUtils.getString(StringResources.location_permission_title))
                toString()
            }
        }

        // The dialog is kept in a Ref.ObjectRef so AppSettingsDialogListener receives the same
        // holder as the dialog shown here.
        val dialog = Ref.ObjectRef<CommonDialog>()
        dialog.element = activity.getDialog(activity, permissionName, permissionText)
            .setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
            .setPositive(ResourceUtils.getString(StringResources.picture_go_setting))
        activity.setDiologColor(dialog.element)
        dialog.element.setOnClickBottomListener(
            AppSettingsDialogListener(
                dialog,
                activity
            )
        )
        dialog.element.show()
    }

    override fun onRefresh(layout: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        // The pull animation ends after a 2000 ms delay, while the list is cleared and the scan
        // restarted at once.
        layout.finishRefresh(2000)
        activity.isScanConnect = false
        activity.deviceList.clear()
        activity.macList.clear()
        activity.startScan()

        // Notifying the adapter after clearing keeps stale rows from staying on screen.
        activity.mDeviceAdapter.notifyDataSetChanged()
    }
    override  fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Search is stopped before connecting. position indexes activity.deviceList directly, so
        // that list must be in the adapter's order.
        RealmUpdateManager.getInstance().stopSearch()

        val deviceInfo  = activity.deviceList.get(position)
        activity.connectDevice(deviceInfo)
    }

    override fun run() {
        // Both branches are the same, so a callback of any mode only dismisses the loading helper,
        // and only if it is still showing.
        when(mode) {
            1 -> {
                if (activity.loadingHelper.isShowing()) {
                    activity.loadingHelper.dismiss()
                }
            }
            else -> {
                if (activity.loadingHelper.isShowing()) {
                    activity.loadingHelper.dismiss()
                }
            }
        }
    }

}
