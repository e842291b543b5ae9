/*
 * Nordic DFU service whose notification opens OplayerDfuNotifiActivity when tapped.
 */
package com.dradanor.orunningplus.function.firmware.nordicota

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

class OplayerDfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> {
        return OplayerDfuNotifiActivity::class.java
    }

}
