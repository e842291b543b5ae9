/*
 * Posts an ActionRunnable built from the activity and 16 onto the activity's UI thread.
 */
package com.dradanor.orunningplus.function.weather

import runner.ActionRunnable

class ShowWeatherOnUiThread(private val activity: WeatherSelectActivity) : () -> Unit {

    override fun invoke() {
        activity.runOnUiThread(ActionRunnable(activity, 16))
    }
}
