package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication

/** The application helper, as the scan consumers name it. */
fun OSportApplication.Companion.getHelper(): OSportApplication.Companion = this

/**
 * Starts the bound BLE service's reconnect timer (every 120 s while a bound device is away)
 * without its background mode.
 */
fun OSportApplication.Companion.startTimerWithoutBackground() {
    getInstance().bleService?.reconnectTimer?.startTimer(false)
}
