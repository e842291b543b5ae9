/*
 * After a half-second pause, runs the switch-refresh coroutine in a child job and waits for it. It
 * then shows or hides the settings rows from the result and wires the sync switch.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SettingViewsUpdater(
    private val activity: HealthConnectSettingActivity
) {
    suspend fun update(scope: CoroutineScope) {
        delay(500)
        try {
            var health: Boolean = false;
            val job = scope.launch() {
                val flag = kotlin.jvm.internal.Ref.BooleanRef()
                RefreshSwitchCoroutine(flag, activity).execute()
                health = flag.element
            }
            // The join is required because health is set only inside the child job; reading it
            // earlier would still give false.
            job.join()
            activity.mBind.rvSetting.visibility = if (health) View.VISIBLE else View.GONE
            activity.mBind.rlSetUpWay.visibility = if (health) View.VISIBLE else View.GONE
            activity.mBind.sbSync.setOnCheckedChangeListener { _, isChecked ->
                activity.SwitchActions(isChecked)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
