/*
 * Handles the delete dialog's buttons. OK on the current device (address equal to the Ref's value)
 * resets and disconnects via UserManager and refreshes the empty state on the main thread without
 * deleting a row. OK on any other device deletes it through DeleteDeviceLambda in a blocking
 * write. In both cases the dialog closes and the adapter redraws; Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.connect

import androidx.lifecycle.lifecycleScope

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.view.CommonDialog

import app.db.DatabaseHolder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceDialogClickListener(val dialog: CommonDialog,val address:String?,val addressRef: Ref.ObjectRef<String?>,val activity: MySmartDevicesActivity,val device:DeviceInfoManageModel?): CommonDialog.OnClickBottomListener {

            override fun onOkClick() {
                if (address == addressRef.element) {
                    UserManager.getInstance().resetAndDisconnect()
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ShowEmptyStateCoroutine(activity)
                    );

                } else {

                    DatabaseHolder.db.writeBlocking(DeleteDeviceLambda(device, activity))
                }
                dialog.dismiss()
                activity.mMySmartDeviceAdapter.notifyDataSetChanged()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }


    }
