/*
 * Reads the sync record through the given realm and returns its syncEnable flag, or false when no
 * record is found.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm

internal class GoogleDriveSyncCountReader(
    private val owner: DriveSyncStore,
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? = com.brinevia.openai.client.internal.SharedFunction.FIND_GOOGLE_DRIVE_SYN.findGoogleDriveSyn(realm)?.syncEnable ?: false
}
