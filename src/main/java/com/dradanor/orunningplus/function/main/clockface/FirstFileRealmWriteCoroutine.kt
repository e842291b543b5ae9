/*
 * Works like firstFileRealmCoroutine: sends the file's path through the user manager's sendDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import java.io.File

suspend fun firstFileRealmWriteCoroutine(firstFile: File) {
    RealmUpdateManager.getUserManager().sendDial(firstFile.path)
}
