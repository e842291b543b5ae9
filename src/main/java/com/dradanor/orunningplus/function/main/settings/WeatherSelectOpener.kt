/*
 * Opens weather selection through startTo with the fragment's activity and false.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.weather.WeatherSelectActivity

class WeatherSelectOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, WeatherSelectActivity::class.java, false)
    }
}
