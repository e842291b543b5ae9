/*
 * Builds the delete confirmation for a device entry. The tapped model's address is read into a
 * shared Ref through a blocking write and compared with the current device's address to choose the
 * message. Both values go to DeviceDialogClickListener, which repeats the same comparison when OK
 * is pressed.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.R

import app.db.DatabaseHolder

import kotlin.jvm.internal.Ref

class DeleteDeviceConfirmLambda(private val activity: MySmartDevicesActivity): Function1<Any?, Unit> {

   override fun invoke(p1: Any?) {
      val model = p1 as DeviceInfoManageModel?
      val currDevice = activity.currentDevice.bleAddress
      var content = activity.getString(R.string.settings_mydevices_delete)
      // ReadBleAddressLambda fills this Ref inside writeBlocking, and it is read after that call
      // returns; a null model sets it to null.
      val address = Ref.ObjectRef<String?>()
      address.element = ""

         DatabaseHolder.db.writeBlocking(ReadBleAddressLambda(address,model));
         if(currDevice==address.element){

            content=activity.getString(R.string.disconnect_dialog_message)

            if (!UserManager.getInstance().isConnected())
               content = activity.getString(R.string.disconnect_unconnected_device_message)
         }

      val dialog = activity.getDialog(activity, activity.getString(R.string.reminder), content). setNegtive(OSportApplication.getContext().getResources()
              .getString(R.string.button_cancel)).setPositive(OSportApplication.getContext().getResources()
              .getString(R.string.ok));

         activity.setDiologColor(dialog)
         dialog.setOnClickBottomListener(DeviceDialogClickListener(dialog,currDevice,address,activity,model))
         dialog.show()
   }

}
