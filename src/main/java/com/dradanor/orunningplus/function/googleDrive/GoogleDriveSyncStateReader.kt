package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Reads the stored sync-day type from the sync model.
 */
internal class GoogleDriveSyncStateReader(
    private val owner: DriveSyncStore,
) : Function1<RealmWriteScope, Any?> {
    override fun invoke(realm: RealmWriteScope): Any? = com.brinevia.openai.client.internal.SharedFunction.FIND_GOOGLE_DRIVE_SYN.findGoogleDriveSyn(realm)?.syncDayType ?: 0
}
