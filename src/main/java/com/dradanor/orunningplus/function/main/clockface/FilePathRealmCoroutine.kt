/*
 * Hands the given file path to the user manager's sendDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

suspend fun filePathRealmCoroutine(filePath: String) {
    RealmUpdateManager.getUserManager().sendDial(filePath)
}
