/*
 * Handles a tap on a device entry: it reads the tapped model's BLE address and name, closes the
 * screen if that device is already current and connected, and otherwise shows a reminder dialog
 * whose bottom buttons are handled by DeviceDeleteTransaction.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.R

import app.db.DatabaseHolder
import event.EventMessage

import org.greenrobot.eventbus.EventBus

class ConnectDeviceClickLambda(val activity: MySmartDevicesActivity):Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The argument is cast to a nullable model, so a null model leaves both bleAddress and
        // name null.
        val model = it as DeviceInfoManageModel?
        val currDevice = activity.currentDevice.bleName
        var bleAddress :String?= ""
        var name :String?= ""
        DatabaseHolder.db.writeBlocking {
            bleAddress = model?.bleAddress
            name = model?.bleName
        }
        LogConfig.log("currDevicecurrDevice=" + activity.currentDevice)

        // Tapping the device that is both current and connected posts the my_devices_date_null
        // event and finishes the activity without showing a dialog.
        if (activity.currentDevice.bleAddress == bleAddress && UserManager.getInstance().isConnected()) {
            EventBus.getDefault().post(EventMessage("my_devices_date_null"))
            activity.finish()
            return
        }
        // Taps within 100 ms of lastBackTime are dropped: with lastBackTime 5000, a tap at 5060
        // shows nothing, and a tap at 5100 shows the dialog.
        if (System.currentTimeMillis() - activity.lastBackTime >= 100) {
            activity.lastBackTime = System.currentTimeMillis()

            var content =  ResourceUtils.getString(R.string.settings_mydevices_change_connect_tip).replace("%s", ""+currDevice).replace("%p", ""+name).replace("%s", ""+currDevice)
            // When nothing is connected, the switch message is replaced by the plain connect tip,
            // which names only the tapped device.
            if (!UserManager.getInstance().isConnected())
                content = ResourceUtils.getString(R.string.settings_mydevices_connect_tip).replace("%s", ""+name)
            val dialog = activity.getDialog(activity, ResourceUtils.getString(R.string.reminder), content)
                .setNegtive(ResourceUtils.getString(R.string.button_cancel))
                .setPositive(ResourceUtils.getString(R.string.ok));
            activity.setDiologColor(dialog);
            dialog.setOnClickBottomListener(DeviceDeleteTransaction(dialog,model,activity))
            dialog.show();

        }

    }

}
