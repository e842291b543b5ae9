/*
 * Opens the physiology goals setting screen through the fragment's one-argument startTo overload.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity

class PhysiologyGoalsOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(PhysiologyGoalsSettingActivity::class.java)
    }
}
