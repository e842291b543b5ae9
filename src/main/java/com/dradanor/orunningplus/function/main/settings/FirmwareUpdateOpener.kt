/*
 * Opens the firmware update screen only when a Bluetooth adapter exists and is enabled; otherwise
 * it shows a Bluetooth tip toast. A stored DFU-state flag chooses between resuming an unfinished
 * update and a normal start.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import app.resources.StringResources
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils

class FirmwareUpdateOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A device with no Bluetooth adapter gets null here and takes the toast branch.
        if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()){
            var isDfuModel: Boolean = SharedPrefUtils.getBoolean("kct_device_dfu_state", false)
            if (isDfuModel) {
                // The unfinished-DFU path calls startActivity directly with IsUnfinished set to
                // true, bypassing startToNeedConnection.
                val intent = Intent(fragment.activity, FirmwareUpdateActivity::class.java)
                intent.putExtra("IsUnfinished", true)
                fragment.startActivity(intent)
            } else {
                fragment.startToNeedConnection(FirmwareUpdateActivity::class.java)
            }
        }else{
           fragment.showToast(OSportApplication.getContext().resources.getString(StringResources.bluetooth_tip))
        }
    }
}
