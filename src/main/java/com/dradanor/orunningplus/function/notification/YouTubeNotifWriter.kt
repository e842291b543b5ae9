/*
 * Builds a NotificationModel for one fixed package, with isOpen set from the constructor flag. It
 * hands the model and the writable realm to ModelWriter.write and returns whatever that call
 * returns.
 */
package com.dradanor.orunningplus.function.notification

import app.reflect.ModelWriter
import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm

class YouTubeNotifWriter(private val enabled: Boolean) : (MutableRealm) -> NotificationModel {
    override fun invoke(scope: MutableRealm): NotificationModel {
        return ModelWriter.write(scope, NotificationModel().apply {
            packageName = "com.google.android.youtube"
            isOpen = enabled
        })
    }
}
