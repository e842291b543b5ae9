/*
 * Receives watch callbacks and turns two of them into phone actions: camera control and the
 * find-phone ring. The widget, sport-list and application callbacks are empty, so those lists are
 * dropped. Photograph modes either open the camera through AppHelpers with the ZHManager or post
 * an EventMessage on the default EventBus. Find-phone modes start or stop one shared RingPlayer.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.zaldevel.ble.bean.WidgetBean
import com.zaldevel.ble.callback.MicroCallBack
import com.zaldevel.ble.callback.MicroCallBack.FindPhoneMode
import com.zaldevel.ble.callback.MicroCallBack.PhotographMode
import event.EventMessage
import app.ringtone.RingPlayer

class MicroCallBackHandler(private val manager: ZHManager) : MicroCallBack {
    override fun onWidgetList(list: List<WidgetBean?>?) {}

    override fun onQuickWidgetList(list: List<WidgetBean?>?) {}

    override fun onSportTypeIconList(list: List<WidgetBean?>?) {}

    override fun onSportTypeOtherList(list: List<WidgetBean?>?) {}

    override fun onSportWidgetSortList(list: List<WidgetBean?>?) {}

    override fun onApplicationList(list: List<WidgetBean?>?) {}

    override fun onPhotograph(mode: Int) {
        when {
            mode == PhotographMode.PHOTOGRAPH_START.getMode() -> {
                // START does nothing when the camera activity is already in front, so a repeated
                // start does not open it again; PHOTOGRAPHING below opens it with no such check.
                if (com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()) return
                com.dradanor.orunningplus.manager.AppHelpers.openCamera(manager)
            }
            mode == PhotographMode.PHOTOGRAPH_STOP.getMode() -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(com.dradanor.orunningplus.utils.EventKeys.CAMERA, "END_CAMERA"))
            }
            mode == PhotographMode.PHOTOGRAPHING.getMode() -> {
                com.dradanor.orunningplus.manager.AppHelpers.openCamera(manager)
            }
        }
    }

    override fun onWearSendFindPhone(mode: Int) {
        when {
            // The player is created on first start and kept in RingPlayer.instance, so later
            // starts and stops reach the same object. A stop before any start does nothing.
            mode == FindPhoneMode.FIND_START.mode -> {
                (RingPlayer.instance ?: RingPlayer(OSportApplication.getContext()).also { RingPlayer.instance = it }).startRingAndVib()
            }
            mode == FindPhoneMode.FIND_STOP.mode -> {
                RingPlayer.instance?.stopRingAndVib()
            }
        }
    }
}
