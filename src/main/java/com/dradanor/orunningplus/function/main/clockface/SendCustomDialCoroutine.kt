/*
 * Sends a user-chosen image as a custom watch dial by matching the type of the user manager's
 * current device manager and calling that manager's own send method. The image path and width are
 * read from the activity each time it runs. Any exception thrown by a branch is printed, posted on
 * EventBus as a failed DIAL_SEND_END event, and logged.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.CameraController
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.manager.DialSendCoroutine
import com.dradanor.orunningplus.manager.DeviceSyncManager as MelriTecDeviceManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import logging.Logger2
import coroutines.CoroutineLauncher
import org.greenrobot.eventbus.EventBus
import event.EventMessage

internal class SendCustomDialCoroutine(private val activity: CustomClockFaceActivity) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val userManager = RealmUpdateManager.getUserManager()
        val imagePath = activity.selectedImagePath
        // pendingValue is used only by the ConnectionManager branch, as the width passed to
        // buildDialFile.
        val sendWidth = activity.pendingValue
        Logger2.log("snedDial  $imagePath")
        try {
            // A manager type that matches no branch falls into the empty else, so nothing is sent
            // and no end event is posted.
            when (val device = userManager.currentManager) {
                is ConnectionManager -> device.buildDialFile(sendWidth, imagePath)
                is MelriTecDeviceManager -> {
                    val dialPushInfo2 = device.dialPushInfo
                    // Without dial push info, the MelriTec branch sends nothing and reports
                    // nothing.
                    if (dialPushInfo2 != null) {
                        // Hands the send to a coroutine launched through CoroutineLauncher in
                        // GlobalScope, with the device, the push info and the image path.
                        CoroutineLauncher.launch(
                            kotlinx.coroutines.GlobalScope,
                            null,
                            DialSendCoroutine(device, dialPushInfo2, imagePath),
                            3,
                        )
                    }
                }
                is FunDoManager -> device.pushCustomBackground(imagePath)
                is CRPManager -> {
                    val crpManager = device
                    // The watch face layout is queried only while connected, and the callback
                    // receives the manager and the image path.
                    if (device.isConnected) {
                        val conn = crpManager.bleConnection
                        conn?.queryWatchFaceLayout(CustomDialLayoutCallback(crpManager, imagePath))
                    }
                }
                is EvmeroManager -> device.snedLocalDial(imagePath)
                is CameraController -> device.sendWatchFaceFile(imagePath)
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Passing false lets DIAL_SEND_END listeners tell that the send ended unsuccessfully.
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            io.reactivex.internal.util.o_2.m("自定义表盘发送失败  ", e)
        }
    }
}
