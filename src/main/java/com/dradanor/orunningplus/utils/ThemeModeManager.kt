package com.dradanor.orunningplus.utils

/**
 * The app's light or night theme as the user chose it (the "IS_NIGHT" preference the detail and
 * map screens read).
 */
class ThemeModeManager private constructor() {

    fun isNightMode(): Boolean = SharedPrefUtils.getBoolean("IS_NIGHT", false)

    companion object {
        @JvmStatic
        val instance: ThemeModeManager by lazy { ThemeModeManager() }
    }
}
