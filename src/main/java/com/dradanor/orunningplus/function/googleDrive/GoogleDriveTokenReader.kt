package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Returns the stored Google id, or an empty string when none is set.
 */
internal class GoogleDriveTokenReader(
    private val owner: DriveSyncStore,
) : Function1<RealmWriteScope, Any?> {
    override fun invoke(realm: RealmWriteScope): Any? = com.brinevia.openai.client.internal.SharedFunction.FIND_GOOGLE_DRIVE_SYN.findGoogleDriveSyn(realm)?.google_id ?: ""
}
