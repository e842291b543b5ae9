/*
 * Sends the fragment's pendingDialPath through sendDial; a null pending path throws before the
 * call is made.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

suspend fun fragmentFilePathCoroutine(fragment: ClockFaceFragment) {
    RealmUpdateManager.getUserManager()
        .sendDial(fragment.pendingDialPath!!)
}
