package com.dradanor.orunningplus.utils

/**
 * Settings of the phone-GPS sport screen, read from the stored preferences: the unit system
 * (CURR_UNIT 0 is metric) and whether the connected watch measures heart rate.
 */
object SportSettings {
    @JvmStatic
    fun getConfig(): Config = Config

    object Config {
        fun isMetric(): Boolean = SharedPrefUtils.getInt("CURR_UNIT", 0) == 0

        fun isSupportHeartRate(): Boolean = SharedPrefUtils.getBoolean("device_support_hr", false)
    }
}
