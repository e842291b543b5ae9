/*
 * Runs as a no-argument click callback: when the Health Connect manager reports sdkStatus 1 it
 * opens the Health Connect settings screen, and otherwise it shows the fragment's reminder dialog
 * with the install tip, as a single OK button styled by setDiologColor.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.R as RU

class HealthConnectInstallDialog(private val settingsFragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        // Every sdkStatus other than 1 takes the dialog branch.
        if (OSportApplication.getInstance().getHealthConnectManager().sdkStatus == 1){
            settingsFragment.startTo(settingsFragment.mActivity, HealthConnectSettingActivity::class.java, false)
        }else {
            val dialog = settingsFragment.getDialog(
                settingsFragment.mActivity,
                settingsFragment.getString(RU.string.reminder),
                settingsFragment.getString(RU.string.health_connect_install_tip)
            )
            val singleDialog = dialog.setPositive(ApplicationHolder.context.resources.getString(RU.string.ok)).setSingle(true)
            settingsFragment.setDiologColor(singleDialog)
            // Both buttons only dismiss the dialog; it starts no other screen itself.
            singleDialog.setOnClickBottomListener(object : com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
                override fun onOkClick() = singleDialog.dismiss()
                override fun onCancelClick() = singleDialog.dismiss()
            })
            singleDialog.setSingle(true)
            singleDialog.show()
        }
    }
}
