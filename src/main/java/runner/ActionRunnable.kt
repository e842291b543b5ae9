package runner

import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import logging.Logger2

/**
 * The UI-thread follow-ups several screens post; [kind] picks the action and [target] must be the
 * screen of that kind:
 * 4 contact list after the watch refused a delete (the list is reloaded from the watch next),
 * 10 display settings when the watch did not answer in time, 11 notification switches after the
 * X/Twitter switch changed, 12 plan set-up after its pause, 16 weather list when no forecast came.
 */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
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

            12 -> (target as InitializeRunningActivity).finish()

            16 -> {
                val activity = target as WeatherSelectActivity
                if (activity.dialog.isShowing) activity.dialog.dismiss()
            }

            else -> Logger2.log("ActionRunnable: no action $kind")
        }
    }
}
