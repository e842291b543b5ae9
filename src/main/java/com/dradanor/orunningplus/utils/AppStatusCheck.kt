package com.dradanor.orunningplus.utils

/**
 * Asks the app-status server in the background whether the service is up
 * (ServiceHealthCheck ends the process when it reports it is not).
 */
fun checkAppStatus(url: String) {
    Thread(ServiceHealthCheck(url), "checkAppStatus").start()
}
