package runner

import android.view.View
import app.resources.StringResources
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2

/**
 * The UI-thread follow-ups several screens post; [kind] picks the action and [target] must be the
 * screen of that kind:
 * 1 camera: hide the focus marker once its animation has run, 8 firmware update: the download
 * failed (network error alert), 19 ECG samples (an IntArray) handed to the measuring screen,
 * 4 contact list after the watch refused a delete (the list is reloaded from the watch next),
 * 10 display settings when the watch did not answer in time, 11 notification switches after the
 * X/Twitter switch changed, 12 plan set up after its pause (event_initialize posted, initialize_plan
 * set, the screen closed), 16 weather list when no forecast came.
 */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as CameraActivity).mBind.focusIndex.visibility = View.INVISIBLE

            8 -> {
                val activity = target as FirmwareUpdateActivity
                activity.showAlert(activity.getString(StringResources.network_error), false, DrawableIds2.settings_firmware, true)
            }

            19 -> EventBus.getDefault().post(EventMessage("ECG_INFO_DATA", target as IntArray))

            4 -> {
                val activity = target as ContactActivity
                Logger2.log("contact delete refused by the watch")
                activity.contactList.clear()
                activity.adapter?.notifyDataSetChanged()
            }

            10 -> {
                val activity = target as DeviceDisplayActivity
                activity.progressDialog?.dismiss()
                activity.finish()
            }

            11 -> {
                val activity = target as NotifiManagerActivity
                activity.settingsAdapter.notifyDataSetChanged()
            }

            12 -> {
                EventBus.getDefault().post(EventMessage("event_initialize"))
                SharedPrefUtils.putValue(true, "initialize_plan")
                (target as InitializeRunningActivity).finish()
            }

            16 -> {
                val activity = target as WeatherSelectActivity
                if (activity.dialog.isShowing) activity.dialog.dismiss()
            }

            else -> Logger2.log("ActionRunnable: no action $kind")
        }
    }
}
