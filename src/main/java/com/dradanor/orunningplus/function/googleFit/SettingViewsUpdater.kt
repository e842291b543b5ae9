package com.dradanor.orunningplus.function.googleFit

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SettingViewsUpdater(
    private val activity: HealthConnectSettingActivity
) {
    suspend fun update(scope: CoroutineScope) {
        // Waits half a second before reading the switch state, then applies it to the views.
        delay(500)
        try {
            var health: Boolean = false;
            val job = scope.launch() {
                health = RefreshSwitchCoroutine(activity)
            }
            // The launched job must finish before health is read, or both layouts would use the
            // initial false.
            job.join()
            activity.mBind.connectedLayout.visibility = if (health) View.VISIBLE else View.GONE
            activity.mBind.connectedOptions.visibility = if (health) View.VISIBLE else View.GONE
            activity.mBind.syncSwitch.setOnCheckedChangeListener { view, isChecked ->
                activity.SwitchActions(isChecked)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
