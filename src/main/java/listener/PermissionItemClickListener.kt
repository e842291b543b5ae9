package listener

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity

/**
 * A tapped row of the diagnostics list. The rows that stand for a system setting (Bluetooth off,
 * notification access, location off, battery optimisation) open that setting; any other row is a
 * runtime permission and is requested through the screen.
 */
class PermissionItemClickListener(val activity: DiagnosticsSettingActivity) {

    fun onItemClick(item: String) {
        when (item) {
            Manifest.permission.BLUETOOTH ->
                activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            Manifest.permission.ACCESS_NOTIFICATION_POLICY ->
                activity.showNotificationDialog()
            Manifest.permission_group.LOCATION ->
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
                activity.startActivity(
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        .setData(Uri.parse("package:" + activity.packageName))
                )
            else -> activity.checkPermission(arrayOf(item))
        }
    }
}
